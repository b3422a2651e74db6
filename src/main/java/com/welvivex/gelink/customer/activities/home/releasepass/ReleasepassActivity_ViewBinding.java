/*
 * Finds ReleasepassActivity's tab strip and pager in the given root view and routes clicks on its
 * back, search and add buttons to the matching methods; unbind undoes all of it and may run only
 * once.
 */
package com.welvivex.gelink.customer.activities.home.releasepass;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvivex.gelink.R;

public class ReleasepassActivity_ViewBinding implements Unbinder {
  private ReleasepassActivity target;

  private View view7f09003f;

  private View view7f09033f;

  private View view7f09002c;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public ReleasepassActivity_ViewBinding(ReleasepassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleasepassActivity_ViewBinding(final ReleasepassActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view7f09003f = view;
    // The debouncing listener keeps rapid repeated taps from each calling the method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onsearch'");
    view7f09033f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onsearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'add'");
    view7f09002c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  public void unbind() {
    ReleasepassActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listeners stops the kept views from calling back into the activity after
    // unbinding.
    view7f09003f.setOnClickListener(null);
    view7f09003f = null;
    view7f09033f.setOnClickListener(null);
    view7f09033f = null;
    view7f09002c.setOnClickListener(null);
    view7f09002c = null;
  }
}
