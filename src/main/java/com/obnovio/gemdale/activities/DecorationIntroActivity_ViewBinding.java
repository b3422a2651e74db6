/*
 * Binds DecorationIntroActivity's two layouts, tab layout, text view, file ListView and progress
 * bar. It wires three clickable views to showDecorIntroActivity, showDecorRecordActivity and
 * goFinish through ButterKnife's DebouncingOnClickListener. The constructor does all lookups and
 * throws on a missing or wrongly typed view. unbind() nulls the six fields and removes the three
 * listeners, and it may run only once.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvivex.gelink.R;

public class DecorationIntroActivity_ViewBinding implements Unbinder {
  private DecorationIntroActivity target;

  /**
   * View for showDecorIntroActivity. Together with the next two fields, it is kept so unbind() can
   * detach the listeners.
   */
  private View view2131296357;

  private View view2131297429;

  private View view2131296603;

  public DecorationIntroActivity_ViewBinding(DecorationIntroActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DecorationIntroActivity_ViewBinding(final DecorationIntroActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup must find a view of the stated class; tabLayout, for example, must be a material
    // TabLayout, or construction throws.
    target.layoutIntro1 = Utils.findRequiredViewAsType(source, R.id.la2_decoration_intro, "field 'layoutIntro1'", LinearLayout.class);
    target.layoutIntro2 = Utils.findRequiredViewAsType(source, R.id.la2_decoration_intro2, "field 'layoutIntro2'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.la2_tab_decoration, "field 'tabLayout'", TabLayout.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv2_decoration_intro, "field 'tvIntro'", TextView.class);
    target.listViewFiles = Utils.findRequiredViewAsType(source, R.id.lv2_decor_files, "field 'listViewFiles'", ListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_decor_intro, "field 'progressBar'", ProgressBar.class);
    // A click passes through this debouncing listener and then the activity's own isFastClick
    // check before a screen is opened.
    view = Utils.findRequiredView(source, R.id.button2_decoration_intro, "method 'showDecorIntroActivity'");
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDecorIntroActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2_record_decoration, "method 'showDecorRecordActivity'");
    view2131297429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDecorRecordActivity();
      }
    });
    // Back view; its handler finishes the activity.
    view = Utils.findRequiredView(source, R.id.iv2_back_intro_decoration, "method 'goFinish'");
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
  }

  @Override
  public void unbind() {
    DecorationIntroActivity target = this.target;
    // Throws on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutIntro1 = null;
    target.layoutIntro2 = null;
    target.tabLayout = null;
    target.tvIntro = null;
    target.listViewFiles = null;
    target.progressBar = null;

    // Removing each listener drops the activity reference captured by its anonymous class.
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
  }
}
