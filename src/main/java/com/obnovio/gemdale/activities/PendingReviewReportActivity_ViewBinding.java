/*
 * Binds PendingReviewReportActivity's tab strip, pager, title and two icons. It also connects the
 * back view to onBack through a debouncing click listener. unbind nulls each of these fields and
 * detaches the listener; after that the binding cannot be used again.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvivex.gelink.R;

public class PendingReviewReportActivity_ViewBinding implements Unbinder {
  private PendingReviewReportActivity target;

  private View view29b0;

  public PendingReviewReportActivity_ViewBinding(PendingReviewReportActivity target) {
    // Without a given root, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PendingReviewReportActivity_ViewBinding(final PendingReviewReportActivity target,
      View source) {
    this.target = target;

    View view;
    // Fields are assigned in a different order from their declarations in the activity; each one
    // is independent, so the order does not matter.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv2_report_title, "field 'tvTitle'", TextView.class);
    // The add icon is resolved through com.google.zxing.R.id.add, the same id the activity's
    // annotation names.
    target.ivAdd = Utils.findRequiredViewAsType(source, com.google.zxing.R.id.add, "field 'ivAdd'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    // Held so the listener set below can be removed in unbind.
    view29b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    PendingReviewReportActivity target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.ivSearch = null;

    // Detaching the listener stops a late click from calling onBack on an activity whose bindings
    // are gone.
    view29b0.setOnClickListener(null);
    view29b0 = null;
  }
}
