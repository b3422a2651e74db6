/*
 * Connects ServicerquestDetailsActivity's fields and click handlers to its inflated layout, and
 * later undoes that. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each view by id, casts the ones held as TextView, and sets
 * debounced listeners that call onCommit, onBack, onDissagree and onAgree. unbind then clears
 * those fields and listeners, and it may be called only once.
 */
package com.welvivex.gelink.employee.activities.home.servicerequest;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class ServicerquestDetailsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private ServicerquestDetailsActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners later.
   */
  private View viewCommit;

  private View viewBack;

  private View viewDissagree;

  private View viewAgree;

  public ServicerquestDetailsActivity_ViewBinding(ServicerquestDetailsActivity target) {
    // Searches the whole window view tree, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ServicerquestDetailsActivity_ViewBinding(final ServicerquestDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name in its message if the id is absent or the view
    // is not a TextView.
    target.ed_customer = Utils.findRequiredViewAsType(source, R.id.ed_customer, "field 'ed_customer'", TextView.class);
    target.tx_service_type = Utils.findRequiredViewAsType(source, R.id.tx_service_type, "field 'tx_service_type'", TextView.class);
    target.tx_downgoods_company = Utils.findRequiredViewAsType(source, R.id.tx_downgoods_company, "field 'tx_downgoods_company'", TextView.class);
    target.ed_downgoods_location = Utils.findRequiredViewAsType(source, R.id.ed_downgoods_location, "field 'ed_downgoods_location'", TextView.class);
    target.ed_begian_time = Utils.findRequiredViewAsType(source, R.id.ed_begian_time, "field 'ed_begian_time'", TextView.class);
    target.ed_end_time = Utils.findRequiredViewAsType(source, R.id.ed_end_time, "field 'ed_end_time'", TextView.class);
    target.ed_applicant = Utils.findRequiredViewAsType(source, R.id.ed_applicant, "field 'ed_applicant'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", TextView.class);
    target.ed_note = Utils.findRequiredViewAsType(source, R.id.ed_note, "field 'ed_note'", TextView.class);
    target.fails = Utils.findRequiredViewAsType(source, R.id.fails, "field 'fails'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.deal_man = Utils.findRequiredViewAsType(source, R.id.deal_man, "field 'deal_man'", TextView.class);
    target.deal_time = Utils.findRequiredViewAsType(source, R.id.deal_time, "field 'deal_time'", TextView.class);
    target.deal_note = Utils.findRequiredViewAsType(source, R.id.deal_note, "field 'deal_note'", TextView.class);
    // commit is both a field and a click target, so it is found once, cast for the field, and also
    // kept in viewCommit.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onCommit'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    viewCommit = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, so a double tap
    // opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    // These fields are plain View, so no cast is needed.
    target.la_downgoods_company = Utils.findRequiredView(source, R.id.la_downgoods_company, "field 'la_downgoods_company'");
    target.la_downgoods_location = Utils.findRequiredView(source, R.id.la_downgoods_location, "field 'la_downgoods_location'");
    target.la_deal_man = Utils.findRequiredView(source, R.id.la_deal_man, "field 'la_deal_man'");
    target.lay_deal_time = Utils.findRequiredView(source, R.id.lay_deal_time, "field 'lay_deal_time'");
    target.lay_deal_note = Utils.findRequiredView(source, R.id.lay_deal_note, "field 'lay_deal_note'");
    target.la_opretion = Utils.findRequiredView(source, R.id.la_opretion, "field 'la_opretion'");
    // back, dissagree and agree have no field on the target; their views are held only here, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.dissagree, "method 'onDissagree'");
    viewDissagree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDissagree();
      }
    });
    view = Utils.findRequiredView(source, R.id.agree, "method 'onAgree'");
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgree();
      }
    });
  }

  @Override
  public void unbind() {
    ServicerquestDetailsActivity target = this.target;
    // A second unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.ed_customer = null;
    target.tx_service_type = null;
    target.tx_downgoods_company = null;
    target.ed_downgoods_location = null;
    target.ed_begian_time = null;
    target.ed_end_time = null;
    target.ed_applicant = null;
    target.ed_phone = null;
    target.ed_note = null;
    target.fails = null;
    target.remark = null;
    target.deal_man = null;
    target.deal_time = null;
    target.deal_note = null;
    target.commit = null;
    target.la_downgoods_company = null;
    target.la_downgoods_location = null;
    target.la_deal_man = null;
    target.lay_deal_time = null;
    target.lay_deal_note = null;
    target.la_opretion = null;

    // Removing the listeners stops the views from holding listeners that capture the activity.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDissagree.setOnClickListener(null);
    viewDissagree = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
  }
}
