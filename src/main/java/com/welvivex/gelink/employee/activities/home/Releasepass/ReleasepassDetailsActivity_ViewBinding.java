/*
 * Connects ReleasepassDetailsActivity's sixteen annotated view fields and four click methods to
 * its layout, and clears them on unbind. Each field is looked up by id in the source view through
 * Utils; the typed lookups also check the view's class. A missing or mismatched view therefore
 * fails at bind time rather than at first use. The agree view is both a field and a click target,
 * so one lookup serves both. Clicks reach the activity through DebouncingOnClickListener, and
 * unbind may be called once to null the fields and detach the four listeners.
 */
package com.welvivex.gelink.employee.activities.home.Releasepass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;
import com.welvivex.gelink.employee.widget.InnerRecycleView;

public class ReleasepassDetailsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeat call is detected.
   */
  private ReleasepassDetailsActivity target;

  /**
   * These four references to the clicked views are kept only so that unbind can remove their
   * listeners.
   */
  private View view7f09002e;

  private View view7f09003f;

  private View view7f0904f8;

  private View view7f090501;

  public ReleasepassDetailsActivity_ViewBinding(ReleasepassDetailsActivity target) {
    // Uses the window decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ReleasepassDetailsActivity_ViewBinding(final ReleasepassDetailsActivity target,
      View source) {
    this.target = target;

    View view;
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
    // These two are bound as plain View, so any view type with these ids is accepted.
    target.la_is_compete = Utils.findRequiredView(source, R.id.la_is_compete, "field 'la_is_compete'");
    // The field la_compete_excute is paired with the layout id compete_excute; renaming either
    // side must keep this pairing.
    target.la_compete_excute = Utils.findRequiredView(source, R.id.compete_excute, "field 'la_compete_excute'");
    // One lookup fills the agree field and also registers the agree() click handler on the same
    // view.
    view = Utils.findRequiredView(source, R.id.agree, "field 'agree' and method 'agree'");
    target.agree = view;
    view7f09002e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree();
      }
    });
    target.new_billstatusname = Utils.findRequiredViewAsType(source, R.id.new_billstatusname, "field 'new_billstatusname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view7f09003f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The allow and refuse buttons have no field in the activity; they are reached only through
    // these listeners.
    view = Utils.findRequiredView(source, R.id.tx_allow, "method 'onAllow'");
    view7f0904f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllow();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_refuse, "method 'onRefuse'");
    view7f090501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefuse();
      }
    });
  }

  @Override
  public void unbind() {
    ReleasepassDetailsActivity target = this.target;
    // Guards against a second unbind; the target is copied to a local before this.target is
    // cleared, so the rest of the method can still use it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding or touching these views after unbind.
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
    target.la_compete_excute = null;
    target.agree = null;
    target.new_billstatusname = null;

    // Listeners are detached before the references are dropped, because each listener holds the
    // activity through target.
    view7f09002e.setOnClickListener(null);
    view7f09002e = null;
    view7f09003f.setOnClickListener(null);
    view7f09003f = null;
    view7f0904f8.setOnClickListener(null);
    view7f0904f8 = null;
    view7f090501.setOnClickListener(null);
    view7f090501 = null;
  }
}
