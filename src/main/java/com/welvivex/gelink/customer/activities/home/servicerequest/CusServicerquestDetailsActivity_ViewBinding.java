/*
 * Binds the @BindView fields of CusServicerquestDetailsActivity to views found by id and wires its
 * back view to onBack, in the form ButterKnife generates. All the fields are display views with no
 * listeners. Besides the target, the only View this class holds is back, which unbind needs in
 * order to remove its listener. unbind nulls every field on the target and may run only once.
 */
package com.welvivex.gelink.customer.activities.home.servicerequest;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class CusServicerquestDetailsActivity_ViewBinding implements Unbinder {
  private CusServicerquestDetailsActivity target;

  private View backView;

  public CusServicerquestDetailsActivity_ViewBinding(CusServicerquestDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CusServicerquestDetailsActivity_ViewBinding(final CusServicerquestDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view is not a TextView, so binding stops at the first failure.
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
    // The row containers are bound as plain View with no cast, so any view type with these ids is
    // accepted.
    target.la_downgoods_company = Utils.findRequiredView(source, R.id.la_downgoods_company, "field 'la_downgoods_company'");
    target.la_downgoods_location = Utils.findRequiredView(source, R.id.la_downgoods_location, "field 'la_downgoods_location'");
    target.la_deal_man = Utils.findRequiredView(source, R.id.la_deal_man, "field 'la_deal_man'");
    target.lay_deal_time = Utils.findRequiredView(source, R.id.lay_deal_time, "field 'lay_deal_time'");
    target.lay_deal_note = Utils.findRequiredView(source, R.id.lay_deal_note, "field 'lay_deal_note'");
    target.la_fair = Utils.findRequiredView(source, R.id.la_fair, "field 'la_fair'");
    target.la_fankui = Utils.findRequiredView(source, R.id.la_fankui, "field 'la_fankui'");
    // Only back has a click binding; the activity's onBack calls super.onBackPressed.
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
    CusServicerquestDetailsActivity target = this.target;
    // this.target is nulled just below, so a second unbind call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 21 view fields the constructor set, one for each lookup above.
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
    target.la_downgoods_company = null;
    target.la_downgoods_location = null;
    target.la_deal_man = null;
    target.lay_deal_time = null;
    target.lay_deal_note = null;
    target.la_fair = null;
    target.la_fankui = null;

    // Detaching the listener drops the anonymous class's reference to the target that the
    // constructor captured.
    backView.setOnClickListener(null);
    backView = null;
  }
}
