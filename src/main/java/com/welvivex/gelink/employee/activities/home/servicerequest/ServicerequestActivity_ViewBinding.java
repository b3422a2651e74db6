/*
 * Binds ServicerequestActivity's tab layout and pager fields. It gives three views (back, add and
 * search) debounced click listeners that call onBack, add and onsearch. Each clickable view is
 * kept in its own field so unbind can detach its listener later. unbind first nulls the activity
 * reference, so a repeated call throws IllegalStateException; it then clears both fields and all
 * three listeners.
 */
package com.welvivex.gelink.employee.activities.home.servicerequest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvivex.gelink.R;

public class ServicerequestActivity_ViewBinding implements Unbinder {
  private ServicerequestActivity target;

  private View view2131296319;

  private View view2131296300;

  private View view2131297087;

  @UiThread
  public ServicerequestActivity_ViewBinding(ServicerequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicerequestActivity_ViewBinding(final ServicerequestActivity target, View source) {
    this.target = target;

    // This one local variable is reused for every clickable lookup, and each result is copied into
    // its own field before the next lookup overwrites it.
    View view;
    // A required lookup throws if the id is absent or the view is of another type, and its
    // description string names the field in the error. The layout must therefore contain every
    // view bound here.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'add'");
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onsearch'");
    view2131297087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onsearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicerequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    view2131296319.setOnClickListener(null);
    view2131296319 = null;
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
  }
}
