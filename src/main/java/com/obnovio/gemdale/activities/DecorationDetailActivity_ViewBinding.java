/*
 * Binds DecorationDetailActivity's eleven display TextViews and its progress bar to views found
 * under a root view. Clicks on the back view go to goFinish through ButterKnife's
 * DebouncingOnClickListener. All lookups happen in the constructor, which throws if a view is
 * missing or has the wrong type. unbind() clears every bound field and the single listener, and it
 * throws if called a second time.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class DecorationDetailActivity_ViewBinding implements Unbinder {
  private DecorationDetailActivity target;

  /**
   * Back view, kept only so unbind() can detach its listener.
   */
  private View view2131296596;

  public DecorationDetailActivity_ViewBinding(DecorationDetailActivity target) {
    // Searches from the window's decor view, so the layout must be set first. onCreate calls
    // ButterKnife.bind after setContentView, which satisfies this.
    this(target, target.getWindow().getDecorView());
  }

  public DecorationDetailActivity_ViewBinding(final DecorationDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every text field here is bound as a TextView. The types must match the activity's
    // declarations and the views in activity2_decoration_detail, or the lookup throws.
    target.tvBlock = Utils.findRequiredViewAsType(source, R.id.tv2_detail_decoration_block, "field 'tvBlock'", TextView.class);
    target.tvCompanyContact = Utils.findRequiredViewAsType(source, R.id.tv2_detail_decoration_companycontact, "field 'tvCompanyContact'", TextView.class);
    target.tvCompanyDecoration = Utils.findRequiredViewAsType(source, R.id.tv2_detail_decoration_companydecoration, "field 'tvCompanyDecoration'", TextView.class);
    target.tvCompanyPhone = Utils.findRequiredViewAsType(source, R.id.tv2_detail_decoration_companyphone, "field 'tvCompanyPhone'", TextView.class);
    target.tvContactTel = Utils.findRequiredViewAsType(source, R.id.tv2_detail_decoration_contacttel, "field 'tvContactTel'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv2_detail_decoration_content, "field 'tvContent'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv2_detail_decoration_remark, "field 'tvRemark'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv2_detail_decoration_starttime, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv2_detail_decoration_endtime, "field 'tvEnd'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv2_detail_decoration_name, "field 'tvName'", TextView.class);
    target.tvPersonality = Utils.findRequiredViewAsType(source, R.id.tv2_detail_decoration_personalitydecoration, "field 'tvPersonality'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_decoration_detail, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv2_back_detail_decoration, "method 'goFinish'");
    view2131296596 = view;
    // Repeat clicks are ignored until the previous one has been released on the main thread, so
    // one double tap does not request finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
  }

  @Override
  public void unbind() {
    DecorationDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBlock = null;
    target.tvCompanyContact = null;
    target.tvCompanyDecoration = null;
    target.tvCompanyPhone = null;
    target.tvContactTel = null;
    target.tvContent = null;
    target.tvRemark = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvName = null;
    target.tvPersonality = null;
    target.progressBar = null;

    // Detaching the listener releases the anonymous class's captured reference to the activity.
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
  }
}
