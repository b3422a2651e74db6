/*
 * Connects VisitorAddActivity's form views and click handlers to its layout. The constructor looks
 * up eight views by resource ID and stores them in the activity's fields. It also gives three
 * clickable views debouncing listeners that call showVisitDate, submitVisitor or goFinish. Those
 * three views are also kept here so that unbind can detach their listeners and clear the
 * activity's fields.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class VisitorAddActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees the null and throws.
   */
  private VisitorAddActivity target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View laVisitorTime;

  private View buttonVisitor;

  private View ivBackEditVisitor;

  public VisitorAddActivity_ViewBinding(VisitorAddActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public VisitorAddActivity_ViewBinding(final VisitorAddActivity target, View source) {
    this.target = target;

    View view;
    target.etVisitorName = Utils.findRequiredViewAsType(source, R.id.tv2_edit_visitor_name, "field 'etVisitorName'", EditText.class);
    target.etVisitorContact = Utils.findRequiredViewAsType(source, R.id.tv2_edit_visitor_contact, "field 'etVisitorContact'", EditText.class);
    target.etVisitorIdcard = Utils.findRequiredViewAsType(source, R.id.tv2_edit_visitor_idcard, "field 'etVisitorIdcard'", EditText.class);
    // The visit time is a TextView, not an EditText, because it is only filled in by the date
    // picker.
    target.tvVisitorTime = Utils.findRequiredViewAsType(source, R.id.tv2_edit_visitor_time, "field 'tvVisitorTime'", TextView.class);
    target.etVisitorOrg = Utils.findRequiredViewAsType(source, R.id.tv2_edit_visitor_org, "field 'etVisitorOrg'", EditText.class);
    target.etVisitorCount = Utils.findRequiredViewAsType(source, R.id.tv2_edit_visitor_count, "field 'etVisitorCount'", EditText.class);
    target.etVisitorPurpose = Utils.findRequiredViewAsType(source, R.id.tv2_edit_visitor_purpose, "field 'etVisitorPurpose'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_visitor, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.la2_visitor_time, "method 'showVisitDate'");
    laVisitorTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVisitDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2_visitor, "method 'submitVisitor'");
    buttonVisitor = view;
    // Debouncing keeps a quick double tap from running submitVisitor twice and sending two
    // identical visitor records.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitVisitor();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2_back_edit_visitor, "method 'goFinish'");
    ivBackEditVisitor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
  }

  @Override
  public void unbind() {
    VisitorAddActivity target = this.target;
    // Throws when bindings were already cleared, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVisitorName = null;
    target.etVisitorContact = null;
    target.etVisitorIdcard = null;
    target.tvVisitorTime = null;
    target.etVisitorOrg = null;
    target.etVisitorCount = null;
    target.etVisitorPurpose = null;
    target.progressBar = null;

    // Removing the listener first means a later click on the still-attached view cannot call into
    // the released activity.
    laVisitorTime.setOnClickListener(null);
    laVisitorTime = null;
    buttonVisitor.setOnClickListener(null);
    buttonVisitor = null;
    ivBackEditVisitor.setOnClickListener(null);
    ivBackEditVisitor = null;
  }
}
