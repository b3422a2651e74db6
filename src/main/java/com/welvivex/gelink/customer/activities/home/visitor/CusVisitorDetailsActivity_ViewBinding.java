/*
 * Connects CusVisitorDetailsActivity's twelve view fields and three click handlers to views found
 * under a root view, and clears them all in unbind. The one-argument constructor uses the window's
 * decor view as root. Every lookup is required, so a layout missing any id fails when binding,
 * with a message naming the field or method involved. The ten text fields are cast to TextView,
 * while la_isrelease and la_opretion are bound as plain View because only their visibility is
 * needed. The three clickable views are kept so unbind can remove their listeners, and calling
 * unbind twice throws.
 */
package com.welvivex.gelink.customer.activities.home.visitor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class CusVisitorDetailsActivity_ViewBinding implements Unbinder {
  private CusVisitorDetailsActivity target;

  private View backView;

  private View releaseNotView;

  private View releaseView;

  public CusVisitorDetailsActivity_ViewBinding(CusVisitorDetailsActivity target) {
    // Uses the whole window as root, so the ids may be anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public CusVisitorDetailsActivity_ViewBinding(final CusVisitorDetailsActivity target,
      View source) {
    this.target = target;

    // Throws an error naming new_visitor if the id is missing or the view is not a TextView.
    target.new_visitor = Utils.findRequiredViewAsType(source, R.id.new_visitor, "field 'new_visitor'", TextView.class);
    target.new_mobile = Utils.findRequiredViewAsType(source, R.id.new_mobile, "field 'new_mobile'", TextView.class);
    target.new_mobile2 = Utils.findRequiredViewAsType(source, R.id.new_mobile2, "field 'new_mobile2'", TextView.class);
    target.new_begindate = Utils.findRequiredViewAsType(source, R.id.new_begindate, "field 'new_begindate'", TextView.class);
    target.new_enddate = Utils.findRequiredViewAsType(source, R.id.new_enddate, "field 'new_enddate'", TextView.class);
    target.new_visitpeople = Utils.findRequiredViewAsType(source, R.id.new_visitpeople, "field 'new_visitpeople'", TextView.class);
    target.new_person = Utils.findRequiredViewAsType(source, R.id.new_person, "field 'new_person'", TextView.class);
    target.new_visitpurpose = Utils.findRequiredViewAsType(source, R.id.new_visitpurpose, "field 'new_visitpurpose'", TextView.class);
    target.new_releasetime = Utils.findRequiredViewAsType(source, R.id.new_releasetime, "field 'new_releasetime'", TextView.class);
    // No cast: any view type is accepted for the release-time row.
    target.la_isrelease = Utils.findRequiredView(source, R.id.la_isrelease, "field 'la_isrelease'");
    target.la_opretion = Utils.findRequiredView(source, R.id.la_opretion, "field 'la_opretion'");
    target.new_visit_status = Utils.findRequiredViewAsType(source, R.id.new_visit_status, "field 'new_visit_status'", TextView.class);
    View view;
    // Each click view is stored before its listener is set, so unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The release_not button leads to onCloce, which sends the reject update.
    view = Utils.findRequiredView(source, R.id.release_not, "method 'onCloce'");
    releaseNotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloce();
      }
    });
    // The release button leads to onAgree, which sends the approve update.
    view = Utils.findRequiredView(source, R.id.release, "method 'onAgree'");
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgree();
      }
    });
  }

  @Override
  public void unbind() {
    CusVisitorDetailsActivity target = this.target;
    // A null target means bindings were already cleared, so a second call fails here instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views after unbinding.
    target.new_visitor = null;
    target.new_mobile = null;
    target.new_mobile2 = null;
    target.new_begindate = null;
    target.new_enddate = null;
    target.new_visitpeople = null;
    target.new_person = null;
    target.new_visitpurpose = null;
    target.new_releasetime = null;
    target.la_isrelease = null;
    target.la_opretion = null;
    target.new_visit_status = null;

    // Removing listeners breaks the link from each view back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    releaseNotView.setOnClickListener(null);
    releaseNotView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
