/*
 * Wires the report-detail activity's views and click handlers from a root view, and later tears
 * them down. The constructor looks up each view by id, casts it into a field of the target
 * activity, and attaches debounced click listeners that forward to the activity's handler methods.
 * Each view that gets a listener is also kept in a field of this class. unbind() may run only once
 * after construction: it clears every activity field the constructor set and detaches the four
 * listeners through those kept references.
 */
package com.welvivex.gelink.customer.activities.home.report;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class CustomerReportDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null value afterwards marks the binding as already cleared.
   */
  private CustomerReportDetailsActivity target;

  /**
   * Views that received click listeners are kept here so unbind() can detach them; the activity
   * fields alone would not do, since the back button has no activity field.
   */
  private View view7f090099;

  private View view7f09009c;

  private View view7f090352;

  private View view7f09003f;

  /**
   * Binds against the window's decor view, so every id is searched across the activity's whole
   * content hierarchy; the activity's layout must already be set when this runs.
   */
  public CustomerReportDetailsActivity_ViewBinding(CustomerReportDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerReportDetailsActivity_ViewBinding(final CustomerReportDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws with the quoted description if the id is missing, and the
    // typed variants also throw if the view is of another class. A layout change that drops one of
    // these ids therefore fails here at bind time rather than later as a null field.
    target.pictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.picture, "field 'pictureRecyclerView'", RecyclerView.class);
    target.equtakmatRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_equtakmat, "field 'equtakmatRecyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview2_report, "field 'scrollView'", ScrollView.class);
    target.task_recycler = Utils.findRequiredViewAsType(source, R.id.task_recycler, "field 'task_recycler'", RecyclerView.class);
    target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", ImageView.class);
    target.custom_start = Utils.findRequiredView(source, R.id.custom_start, "field 'custom_start'");
    target.moreDetails = Utils.findRequiredViewAsType(source, R.id.more_details, "field 'moreDetails'", TextView.class);
    target.service_start = Utils.findRequiredView(source, R.id.service_start, "field 'service_start'");
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.biglocation = Utils.findRequiredViewAsType(source, R.id.biglocation, "field 'biglocation'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.la_equtakmat = Utils.findRequiredView(source, R.id.la_equtakmat, "field 'la_equtakmat'");
    target.user_start = Utils.findRequiredView(source, R.id.user_start, "field 'user_start'");
    // The same view goes into the activity field and into view7f090099, so unbind() can still
    // reach it to remove the listener after the activity field is nulled.
    view = Utils.findRequiredView(source, R.id.commit_grade, "field 'commit_grade' and method 'commitGrade'");
    target.commit_grade = view;
    view7f090099 = view;
    // Debounced listener: a rapid second tap is dropped, so commitGrade runs once per burst of
    // taps rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitGrade();
      }
    });
    target.compete_peple = Utils.findRequiredViewAsType(source, R.id.compete_peple, "field 'compete_peple'", TextView.class);
    view = Utils.findRequiredView(source, R.id.compete_peple_phone, "field 'compete_peple_phone' and method 'onClickCallPhone'");
    // castView checks the already-found view against TextView, giving the activity a typed field
    // while the untyped reference is kept for the listener.
    target.compete_peple_phone = Utils.castView(view, R.id.compete_peple_phone, "field 'compete_peple_phone'", TextView.class);
    view7f09009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallPhone();
      }
    });
    target.service_statu = Utils.findRequiredViewAsType(source, R.id.service_statu, "field 'service_statu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_comfuse, "field 'service_comfuse' and method 'onServiceStatu'");
    target.service_comfuse = Utils.castView(view, R.id.service_comfuse, "field 'service_comfuse'", TextView.class);
    view7f090352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceStatu();
      }
    });
    target.la_compete_people = Utils.findRequiredView(source, R.id.la_compete_people, "field 'la_compete_people'");
    target.la_compete_phone = Utils.findRequiredView(source, R.id.la_compete_phone, "field 'la_compete_phone'");
    target.la_statu = Utils.findRequiredView(source, R.id.la_statu, "field 'la_statu'");
    target.new_remark = Utils.findRequiredViewAsType(source, R.id.new_remark, "field 'new_remark'", EditText.class);
    target.lay_pay = Utils.findRequiredView(source, R.id.lay_pay, "field 'lay_pay'");
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.new_materielsum = Utils.findRequiredViewAsType(source, R.id.new_materielsum, "field 'new_materielsum'", TextView.class);
    target.new_serviceamount = Utils.findRequiredViewAsType(source, R.id.new_serviceamount, "field 'new_serviceamount'", TextView.class);
    target.la_compete_back = Utils.findRequiredView(source, R.id.la_compete_back, "field 'la_compete_back'");
    target.new_complcond = Utils.findRequiredViewAsType(source, R.id.new_complcond, "field 'new_complcond'", TextView.class);
    target.del_picture = Utils.findRequiredViewAsType(source, R.id.del_picture, "field 'del_picture'", RecyclerView.class);
    // The back view has no activity field, only a click handler, so view7f09003f is its sole
    // reference.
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
    CustomerReportDetailsActivity target = this.target;
    // Clearing target before anything else makes a second unbind() throw instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field the constructor set is reset here; a field added to the constructor needs a
    // matching line here, or the activity keeps a reference to the view.
    target.pictureRecyclerView = null;
    target.equtakmatRecyclerView = null;
    target.scrollView = null;
    target.task_recycler = null;
    target.signature = null;
    target.custom_start = null;
    target.moreDetails = null;
    target.service_start = null;
    target.type = null;
    target.biglocation = null;
    target.location = null;
    target.contact = null;
    target.phonenumber = null;
    target.content = null;
    target.la_equtakmat = null;
    target.user_start = null;
    target.commit_grade = null;
    target.compete_peple = null;
    target.compete_peple_phone = null;
    target.service_statu = null;
    target.service_comfuse = null;
    target.la_compete_people = null;
    target.la_compete_phone = null;
    target.la_statu = null;
    target.new_remark = null;
    target.lay_pay = null;
    target.money = null;
    target.new_materielsum = null;
    target.new_serviceamount = null;
    target.la_compete_back = null;
    target.new_complcond = null;
    target.del_picture = null;

    // Listeners are detached before the references are dropped, so these views no longer call back
    // into the activity once it is unbound.
    view7f090099.setOnClickListener(null);
    view7f090099 = null;
    view7f09009c.setOnClickListener(null);
    view7f09009c = null;
    view7f090352.setOnClickListener(null);
    view7f090352 = null;
    view7f09003f.setOnClickListener(null);
    view7f09003f = null;
  }
}
