/*
 * Binds ServicerequestAddActivity's form. Eleven view fields are looked up under the given root
 * view, and five views get debounced click listeners that call choeseType, begianTime, endTime,
 * onCommit and onBack. Three views are both a field and a click target, so each is found once,
 * cast to TextView for the field and kept for its listener. unbind first clears the activity
 * reference, so a second call throws IllegalStateException; it then nulls every view field and
 * detaches each listener.
 */
package com.welvivex.gelink.employee.activities.home.servicerequest;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class ServicerequestAddActivity_ViewBinding implements Unbinder {
  private ServicerequestAddActivity target;

  private View view2131297540;

  private View view2131296479;

  private View view2131296484;

  private View view2131296408;

  private View view2131296319;

  @UiThread
  public ServicerequestAddActivity_ViewBinding(ServicerequestAddActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicerequestAddActivity_ViewBinding(final ServicerequestAddActivity target,
      View source) {
    this.target = target;

    View view;
    // No listener is attached to ed_customer here; the activity sets its click handler itself in
    // initWidget.
    target.ed_customer = Utils.findRequiredViewAsType(source, R.id.ed_customer, "field 'ed_customer'", TextView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.tx_service_type, "field 'tx_service_type' and method 'choeseType'");
    // castView checks the found view against TextView before storing it in the field. The same
    // view then receives the click listener.
    target.tx_service_type = Utils.castView(view, R.id.tx_service_type, "field 'tx_service_type'", TextView.class);
    view2131297540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choeseType();
      }
    });
    target.tx_downgoods_company = Utils.findRequiredViewAsType(source, R.id.tx_downgoods_company, "field 'tx_downgoods_company'", EditText.class);
    // The two unloading rows are bound as plain View, since the activity only changes their
    // visibility.
    target.la_downgoods_company = Utils.findRequiredView(source, R.id.la_downgoods_company, "field 'la_downgoods_company'");
    target.ed_downgoods_location = Utils.findRequiredViewAsType(source, R.id.ed_downgoods_location, "field 'ed_downgoods_location'", EditText.class);
    target.la_downgoods_location = Utils.findRequiredView(source, R.id.la_downgoods_location, "field 'la_downgoods_location'");
    view = Utils.findRequiredView(source, R.id.ed_begian_time, "field 'ed_begian_time' and method 'begianTime'");
    target.ed_begian_time = Utils.castView(view, R.id.ed_begian_time, "field 'ed_begian_time'", TextView.class);
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.begianTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_end_time, "field 'ed_end_time' and method 'endTime'");
    target.ed_end_time = Utils.castView(view, R.id.ed_end_time, "field 'ed_end_time'", TextView.class);
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    target.ed_applicant = Utils.findRequiredViewAsType(source, R.id.ed_applicant, "field 'ed_applicant'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", TextView.class);
    target.ed_note = Utils.findRequiredViewAsType(source, R.id.ed_note, "field 'ed_note'", TextView.class);
    // commit and back are click targets only; no activity field holds them, so only this class
    // keeps a reference for unbinding.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onCommit'");
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicerequestAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so any later use of them in the
    // activity meets null.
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

    view2131297540.setOnClickListener(null);
    view2131297540 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
  }
}
