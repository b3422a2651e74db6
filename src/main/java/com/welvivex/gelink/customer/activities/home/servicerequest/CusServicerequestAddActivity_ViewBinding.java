/*
 * Binds the views of the service-request add screen to fields of CusServicerequestAddActivity and
 * sends their clicks to its methods, in the form ButterKnife generates. The constructor looks up
 * each view by id and casts it to the field's type. It then stores the view on the target. For
 * each clickable view it also keeps its own reference so that unbind can detach the listener
 * later. unbind undoes all of this and may run only once; afterwards the target's view fields are
 * null.
 */
package com.welvivex.gelink.customer.activities.home.servicerequest;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class CusServicerequestAddActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here means the bindings are already
   * released.
   */
  private CusServicerequestAddActivity target;

  private View edCustomerView;

  private View txServiceTypeView;

  private View edBegianTimeView;

  private View edEndTimeView;

  private View commitView;

  private View backView;

  public CusServicerequestAddActivity_ViewBinding(CusServicerequestAddActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public CusServicerequestAddActivity_ViewBinding(final CusServicerequestAddActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, with the quoted field
    // and method in the message, so a layout missing this view fails when binding rather than on a
    // click.
    view = Utils.findRequiredView(source, R.id.ed_customer, "field 'ed_customer' and method 'choeseCustomer'");
    target.ed_customer = Utils.castView(view, R.id.ed_customer, "field 'ed_customer'", TextView.class);
    edCustomerView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one, so a quick double tap calls choeseCustomer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choeseCustomer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_service_type, "field 'tx_service_type' and method 'choeseType'");
    target.tx_service_type = Utils.castView(view, R.id.tx_service_type, "field 'tx_service_type'", TextView.class);
    txServiceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choeseType();
      }
    });
    // These four views get only field bindings and no click handler, so this class keeps no
    // reference to them; the la_ rows are bound as plain View with no cast.
    target.tx_downgoods_company = Utils.findRequiredViewAsType(source, R.id.tx_downgoods_company, "field 'tx_downgoods_company'", EditText.class);
    target.la_downgoods_company = Utils.findRequiredView(source, R.id.la_downgoods_company, "field 'la_downgoods_company'");
    target.ed_downgoods_location = Utils.findRequiredViewAsType(source, R.id.ed_downgoods_location, "field 'ed_downgoods_location'", EditText.class);
    target.la_downgoods_location = Utils.findRequiredView(source, R.id.la_downgoods_location, "field 'la_downgoods_location'");
    view = Utils.findRequiredView(source, R.id.ed_begian_time, "field 'ed_begian_time' and method 'begianTime'");
    target.ed_begian_time = Utils.castView(view, R.id.ed_begian_time, "field 'ed_begian_time'", TextView.class);
    edBegianTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.begianTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_end_time, "field 'ed_end_time' and method 'endTime'");
    target.ed_end_time = Utils.castView(view, R.id.ed_end_time, "field 'ed_end_time'", TextView.class);
    edEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    target.ed_applicant = Utils.findRequiredViewAsType(source, R.id.ed_applicant, "field 'ed_applicant'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", TextView.class);
    target.ed_note = Utils.findRequiredViewAsType(source, R.id.ed_note, "field 'ed_note'", TextView.class);
    // commit and back carry only methods, so the target gets no field for them; the view is kept
    // here only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onCommit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    CusServicerequestAddActivity target = this.target;
    // The first unbind nulls this.target before returning, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the views; the listeners are detached
    // separately below through the references this binding kept.
    target.ed_customer = null;
    target.tx_service_type = null;
    target.tx_downgoods_company = null;
    target.la_downgoods_company = null;
    target.ed_downgoods_location = null;
    target.la_downgoods_location = null;
    target.ed_begian_time = null;
    target.ed_end_time = null;
    target.ed_applicant = null;
    target.ed_phone = null;
    target.ed_note = null;

    edCustomerView.setOnClickListener(null);
    edCustomerView = null;
    txServiceTypeView.setOnClickListener(null);
    txServiceTypeView = null;
    edBegianTimeView.setOnClickListener(null);
    edBegianTimeView = null;
    edEndTimeView.setOnClickListener(null);
    edEndTimeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
