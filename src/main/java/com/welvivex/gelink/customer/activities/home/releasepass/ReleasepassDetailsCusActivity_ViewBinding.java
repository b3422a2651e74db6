/*
 * Butter Knife binder that wires the detail activity to its layout. The constructor looks up each
 * view by id, stores it in the matching activity field, and attaches a DebouncingOnClickListener
 * to the five clickable views, each forwarding to one activity method. It also keeps its own
 * references to those five views, so unbind can detach their listeners after the activity fields
 * are nulled.
 */
package com.welvivex.gelink.customer.activities.home.releasepass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;
import com.welvivex.gelink.employee.widget.InnerRecycleView;

public class ReleasepassDetailsCusActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released.
   */
  private ReleasepassDetailsCusActivity target;

  private View updataView;
  private View backView;
  private View disagreeRealseView;
  private View agreeRealseView;
  private View releaseQrcodeView;


  /**
   * Binds against the window's decor view, so the content layout must already be set or the
   * lookups fail.
   */
  public ReleasepassDetailsCusActivity_ViewBinding(ReleasepassDetailsCusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleasepassDetailsCusActivity_ViewBinding(ReleasepassDetailsCusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tx_company = Utils.findRequiredViewAsType(source, R.id.tx_company, "field 'tx_company'", TextView.class);
    target.tx_appusername = Utils.findRequiredViewAsType(source, R.id.tx_appusername, "field 'tx_appusername'", TextView.class);
    target.tx_phone = Utils.findRequiredViewAsType(source, R.id.tx_phone, "field 'tx_phone'", TextView.class);
    target.tx_car_number = Utils.findRequiredViewAsType(source, R.id.tx_car_number, "field 'tx_car_number'", TextView.class);
    target.tx_remark = Utils.findRequiredViewAsType(source, R.id.tx_remark, "field 'tx_remark'", TextView.class);
    target.excute_man = Utils.findRequiredViewAsType(source, R.id.excute_man, "field 'excute_man'", TextView.class);
    target.tx_excute_time = Utils.findRequiredViewAsType(source, R.id.tx_excute_time, "field 'tx_excute_time'", TextView.class);
    target.result_content = Utils.findRequiredViewAsType(source, R.id.result_content, "field 'result_content'", TextView.class);
    target.innerRecycleView = Utils.findRequiredViewAsType(source, R.id.ir_goods, "field 'innerRecycleView'", InnerRecycleView.class);
    target.ig_pass_status = Utils.findRequiredViewAsType(source, R.id.ig_pass_status, "field 'ig_pass_status'", ImageView.class);
    target.re_photos = Utils.findRequiredViewAsType(source, R.id.re_photos, "field 're_photos'", RecyclerView.class);
    target.re_photos_result = Utils.findRequiredViewAsType(source, R.id.re_photos_result, "field 're_photos_result'", RecyclerView.class);
    // These two are only shown or hidden, so a plain View lookup without a cast is enough.
    target.la_is_compete = Utils.findRequiredView(source, R.id.la_is_compete, "field 'la_is_compete'");
    target.la_opretion = Utils.findRequiredView(source, R.id.la_opretion, "field 'la_opretion'");
    View view;
    // One lookup serves both the updata field and its click handler.
    view = Utils.findRequiredView(source, R.id.updata, "field 'updata' and method 'updata'");
    target.updata = view;
    updataView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a double tap does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updata();
      }
    });
    target.ivQrcode=Utils.findRequiredViewAsType(source, R.id.iv2_releasepass_qrcode, "field 'ivQrcode'", ImageView.class);
    // back, disagree_realse, agree_realse and release_qrcode are bound for clicks only; no
    // activity field holds them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.disagree_realse, "method 'disagreeRealse'");
    disagreeRealseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.disagreeRealse();
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_realse, "method 'agreeRealse'");
    agreeRealseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeRealse();
      }
    });
    view=Utils.findRequiredView(source,R.id.release_qrcode,"method 'release_qrcode'");
    releaseQrcodeView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.release_qrcode();
      }
    });

  }

  @Override
  public void unbind() {
    ReleasepassDetailsCusActivity target = this.target;
    // target guards against unbinding twice: the first call nulls it, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.tx_company = null;
    target.tx_appusername = null;
    target.tx_phone = null;
    target.tx_car_number = null;
    target.tx_remark = null;
    target.excute_man = null;
    target.tx_excute_time = null;
    target.result_content = null;
    target.innerRecycleView = null;
    target.ig_pass_status = null;
    target.re_photos = null;
    target.re_photos_result = null;
    target.la_is_compete = null;
    target.la_opretion = null;
    target.updata = null;
    target.ivQrcode=null;


    // Listeners are removed through the binder's own references because target.updata is already
    // null and the other four views have no field.
    updataView.setOnClickListener(null);
    updataView = null;
    backView.setOnClickListener(null);
    backView = null;
    disagreeRealseView.setOnClickListener(null);
    disagreeRealseView = null;
    agreeRealseView.setOnClickListener(null);
    agreeRealseView = null;
    releaseQrcodeView.setOnClickListener(null);
    releaseQrcodeView=null;
  }
}
