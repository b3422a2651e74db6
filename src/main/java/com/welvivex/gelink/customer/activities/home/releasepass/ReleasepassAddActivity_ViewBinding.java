/*
 * Finds ReleasepassAddActivity's seven view fields (two labels, three text inputs and two lists)
 * in the given root view and routes its add-goods, submit and back buttons to the matching
 * methods; unbind clears every field and listener and may run only once.
 */
package com.welvivex.gelink.customer.activities.home.releasepass;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class ReleasepassAddActivity_ViewBinding implements Unbinder {
  private ReleasepassAddActivity target;

  private View view7f09002d;

  private View view7f09037b;

  private View view7f09003f;

  /**
   * Takes the window's decor view as root, so setContentView must already have happened.
   */
  public ReleasepassAddActivity_ViewBinding(ReleasepassAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleasepassAddActivity_ViewBinding(final ReleasepassAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the layout or the view has another type, and
    // the message names the field involved.
    target.tx_company = Utils.findRequiredViewAsType(source, R.id.tx_company, "field 'tx_company'", TextView.class);
    target.tx_appusername = Utils.findRequiredViewAsType(source, R.id.tx_appusername, "field 'tx_appusername'", TextView.class);
    target.tx_phone = Utils.findRequiredViewAsType(source, R.id.tx_phone, "field 'tx_phone'", EditText.class);
    target.tx_car_number = Utils.findRequiredViewAsType(source, R.id.tx_car_number, "field 'tx_car_number'", EditText.class);
    target.tx_remark = Utils.findRequiredViewAsType(source, R.id.tx_remark, "field 'tx_remark'", EditText.class);
    target.ir_goods = Utils.findRequiredViewAsType(source, R.id.ir_goods, "field 'ir_goods'", RecyclerView.class);
    target.re_photos = Utils.findRequiredViewAsType(source, R.id.re_photos, "field 're_photos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_goods, "method 'addGoods'");
    view7f09002d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view7f09037b = view;
    // Debouncing keeps a quick double tap on submit from calling submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view7f09003f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    ReleasepassAddActivity target = this.target;
    // The first call clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once bindings are cleared.
    target.tx_company = null;
    target.tx_appusername = null;
    target.tx_phone = null;
    target.tx_car_number = null;
    target.tx_remark = null;
    target.ir_goods = null;
    target.re_photos = null;

    // Each button loses its listener before its reference is dropped, so it no longer calls into
    // the activity.
    view7f09002d.setOnClickListener(null);
    view7f09002d = null;
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
    view7f09003f.setOnClickListener(null);
    view7f09003f = null;
  }
}
