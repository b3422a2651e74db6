/*
 * Connects ReleasepassActivity's two annotated view fields and three click methods to views in its
 * layout, and undoes that link on unbind. The one-argument constructor searches from the activity
 * window's decor view. Each required lookup through Utils fails at bind time if the id is missing
 * or the view has the wrong type. Clicks reach the activity through DebouncingOnClickListener, so
 * taps in quick succession are collapsed.
 */
package com.welvivex.gelink.employee.activities.home.Releasepass;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvivex.gelink.R;

public class ReleasepassActivity_ViewBinding implements Unbinder {
  private ReleasepassActivity target;

  /**
   * The clicked views are kept only so that unbind can detach their listeners.
   */
  private View view7f09003f;

  private View view7f0902ee;

  private View view7f09033f;

  public ReleasepassActivity_ViewBinding(ReleasepassActivity target) {
    // Uses the window decor view as the root, so ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ReleasepassActivity_ViewBinding(final ReleasepassActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view7f09003f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code, "method 'callQRCode'");
    view7f0902ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callQRCode();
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
  }

  @Override
  public void unbind() {
    ReleasepassActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields and the listeners drops the references that tie the binding, the
    // views and the activity together.
    target.mTabLayout = null;
    target.mViewPager = null;

    view7f09003f.setOnClickListener(null);
    view7f09003f = null;
    view7f0902ee.setOnClickListener(null);
    view7f0902ee = null;
    view7f09033f.setOnClickListener(null);
    view7f09033f = null;
  }
}
