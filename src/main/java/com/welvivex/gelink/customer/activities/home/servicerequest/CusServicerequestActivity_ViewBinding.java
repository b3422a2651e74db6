/*
 * Binds the service-request list activity's tab layout and pager fields, and routes the back, add
 * and search buttons to its handlers through debounced click listeners. The three clickable views
 * are kept in fields so that unbind() can detach their listeners after nulling the two activity
 * fields. unbind() may be called only once.
 */
package com.welvivex.gelink.customer.activities.home.servicerequest;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvivex.gelink.R;

public class CusServicerequestActivity_ViewBinding implements Unbinder {
  private CusServicerequestActivity target;

  private View view7f09003f;

  private View view7f09002c;

  private View view7f09033f;

  /**
   * Uses the decor view as the root, so ids are found anywhere in the activity's content.
   */
  public CusServicerequestActivity_ViewBinding(CusServicerequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CusServicerequestActivity_ViewBinding(final CusServicerequestActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here with the quoted description.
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
    view = Utils.findRequiredView(source, R.id.add, "method 'add'");
    view7f09002c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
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
    CusServicerequestActivity target = this.target;
    // Nulling target before the clears makes a repeated unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    view7f09003f.setOnClickListener(null);
    view7f09003f = null;
    view7f09002c.setOnClickListener(null);
    view7f09002c = null;
    view7f09033f.setOnClickListener(null);
    view7f09033f = null;
  }
}
