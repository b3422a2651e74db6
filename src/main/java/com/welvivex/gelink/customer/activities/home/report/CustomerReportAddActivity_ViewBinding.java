/*
 * Binds the report-adding activity's views and click handlers onto its fields, and undoes that
 * binding later. The constructor looks up each view by id, assigns it to the activity's field, and
 * sets click listeners on the commit and back views that call the activity's commit() and
 * onback(). unbind() clears the fields and listeners and may be called only once per binding.
 */
package com.welvivex.gelink.customer.activities.home.report;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class CustomerReportAddActivity_ViewBinding implements Unbinder {
  private CustomerReportAddActivity target;

  private View backView;

  private View commitView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below will fail.
   */
  public CustomerReportAddActivity_ViewBinding(CustomerReportAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerReportAddActivity_ViewBinding(final CustomerReportAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.rcTakePhoto = Utils.findRequiredViewAsType(source, R.id.take_photo, "field 'rcTakePhoto'", RecyclerView.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radioGroup2, "field 'radioGroup2'", RadioGroup.class);
    // Bound as a plain View, so no type check is made for this one.
    target.report_customer = Utils.findRequiredView(source, R.id.report_customer, "field 'report_customer'");
    target.ed_report_customer = Utils.findRequiredViewAsType(source, R.id.ed_report_customer, "field 'ed_report_customer'", TextView.class);
    target.ed_location = Utils.findRequiredViewAsType(source, R.id.ed_location, "field 'ed_location'", EditText.class);
    target.ed_contact = Utils.findRequiredViewAsType(source, R.id.ed_contact, "field 'ed_contact'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "method 'commit'");
    // Kept so unbind() can detach this listener later.
    commitView = view;
    // A debouncing listener drops rapid repeat taps, so a double tap does not run commit() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onback'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onback();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerReportAddActivity target = this.target;
    // A second unbind() on the same binding throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcTakePhoto = null;
    target.radioGroup1 = null;
    target.radioGroup2 = null;
    target.report_customer = null;
    target.ed_report_customer = null;
    target.ed_location = null;
    target.ed_contact = null;
    target.ed_phone = null;
    target.ed_content = null;

    // Detaching the listeners stops the anonymous classes, which capture the activity, from
    // keeping it alive through the views.
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
