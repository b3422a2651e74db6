/*
 * Binds DecorationActivity's three TextViews, eight EditTexts and progress bar to the views found
 * under a root view. It also wires four clickable views to the activity's goFinish,
 * setTvStartTime, setTvEndTime and submitTable through ButterKnife's DebouncingOnClickListener.
 * The constructor does every lookup at once and throws if a required view is absent. unbind() then
 * nulls each bound field and detaches the four listeners, and it may be called only once per
 * binding.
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

public class DecorationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind() sets this to null, which is how a second
   * unbind() call is detected.
   */
  private DecorationActivity target;

  /**
   * Holds the back view so unbind() can clear its click listener. The three fields below do the
   * same for the start-time, end-time and submit views.
   */
  private View view2131296600;

  private View view2131296704;

  private View view2131296701;

  private View view2131296356;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found. The
   * content must already be set, or every lookup fails.
   */
  public DecorationActivity_ViewBinding(DecorationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DecorationActivity_ViewBinding(final DecorationActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call looks up the id under source and casts the view. A missing
    // view or a wrong type throws, with the quoted field description in the message. The layout
    // must therefore supply an EditText for tvBlock and the other edit fields.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_decoration, "field 'progressBar'", ProgressBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv2_edit_decoration_name, "field 'tvName'", TextView.class);
    target.tvBlock = Utils.findRequiredViewAsType(source, R.id.tv2_edit_decoration_block, "field 'tvBlock'", EditText.class);
    target.tvCompanyContact = Utils.findRequiredViewAsType(source, R.id.tv2_edit_decoration_companycontact, "field 'tvCompanyContact'", EditText.class);
    target.tvCompanyPhone = Utils.findRequiredViewAsType(source, R.id.tv2_edit_decoration_companyphone, "field 'tvCompanyPhone'", EditText.class);
    target.tvCompanyDecoration = Utils.findRequiredViewAsType(source, R.id.tv2_edit_decoration_companydecoration, "field 'tvCompanyDecoration'", EditText.class);
    target.tvPersonalityDecoration = Utils.findRequiredViewAsType(source, R.id.tv2_edit_decoration_personalitydecoration, "field 'tvPersonalityDecoration'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv2_edit_decoration_contacttel, "field 'tvPhone'", EditText.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv2_edit_decoration_content, "field 'tvContent'", EditText.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv2_edit_decoration_remark, "field 'tvRemark'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv2_edit_decoration_starttime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv2_edit_decoration_endtime, "field 'tvEndTime'", TextView.class);
    // Each click target is stored in its view field before the listener is attached, because
    // unbind() needs the same view objects to detach them.
    view = Utils.findRequiredView(source, R.id.iv2_back_edit_decoration, "method 'goFinish'");
    view2131296600 = view;
    // The debouncing listener ignores further clicks until a re-enable posted after the first
    // click has run on the main thread. A quick double tap therefore calls goFinish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_decoration_starttime, "method 'setTvStartTime'");
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_decoration_endtime, "method 'setTvEndTime'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvEndTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2_decoration, "method 'submitTable'");
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitTable();
      }
    });
  }

  @Override
  public void unbind() {
    DecorationActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referencing the activity.
    this.target = null;

    target.progressBar = null;
    target.tvName = null;
    target.tvBlock = null;
    target.tvCompanyContact = null;
    target.tvCompanyPhone = null;
    target.tvCompanyDecoration = null;
    target.tvPersonalityDecoration = null;
    target.tvPhone = null;
    target.tvContent = null;
    target.tvRemark = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Listeners are removed, not only dereferenced, because each anonymous listener holds the
    // activity through the captured target.
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
  }
}
