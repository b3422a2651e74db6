/*
 * Connects CusVisitorActivity's two view fields and three click handlers to views found under a
 * root view, and undoes that in unbind. The one-argument constructor uses the window's decor view
 * as that root. Each lookup is required, so a layout missing one of the ids fails at bind time
 * with a message naming the field or method. The clicked views are kept so unbind can detach their
 * listeners, and a second unbind throws.
 */
package com.welvivex.gelink.customer.activities.home.visitor;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvivex.gelink.R;

public class CusVisitorActivity_ViewBinding implements Unbinder {
  private CusVisitorActivity target;

  private View addView;

  private View backView;

  private View searchView;

  public CusVisitorActivity_ViewBinding(CusVisitorActivity target) {
    // Binds against the whole window, so the ids may be anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public CusVisitorActivity_ViewBinding(final CusVisitorActivity target, View source) {
    this.target = target;

    // Fails with an error naming mTabLayout if the id is absent or the view is not a TabLayout.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv2_add2, "method 'showVistorAddActivity'");
    addView = view;
    // Debouncing listener drops rapid repeated taps, so one tap cannot start VisitorAddActivity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVistorAddActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onsearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onsearch();
      }
    });
  }

  @Override
  public void unbind() {
    CusVisitorActivity target = this.target;
    // A null target means unbind has already run; throwing here stops the listener cleanup from
    // hitting already cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Detaches the listener so the view no longer holds a reference to the activity.
    addView.setOnClickListener(null);
    addView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
