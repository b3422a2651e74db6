/*
 * Fills the activity's annotated view fields and click handlers by looking views up by id under a
 * root view, and later undoes this. The constructor must run before those fields or clicks are
 * used. unbind clears every field and listener it set and can run only once.
 */
package com.welvivex.gelink.customer.activities.home.mailpackageActivity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvivex.gelink.R;

public class CusMailpackageActivity_ViewBinding implements Unbinder {
  private CusMailpackageActivity target;

  private View backView;
  private View searchView;
  private View qrCodeView;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole activity layout.
   */
  public CusMailpackageActivity_ViewBinding(CusMailpackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CusMailpackageActivity_ViewBinding(final CusMailpackageActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout2 = Utils.findRequiredViewAsType(source, R.id.tab2_mail_post, "field 'mTabLayout2'", TabLayout.class);
    target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.pager2_mail_post, "field 'mViewPager2'", ViewPager.class);
    target.laMailScan = Utils.findRequiredViewAsType(source, R.id.la2_mail_scan, "field 'laMailScan'", FrameLayout.class);
    target.mainTablayout = Utils.findRequiredViewAsType(source, R.id.maintab_mail, "field 'mainTablayout'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    // The view is kept so unbind can remove its listener.
    backView = view;
    // Taps go through a debouncing listener, so near-simultaneous repeat taps are dropped instead
    // of all reaching onBack.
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
    view = Utils.findRequiredView(source, R.id.qr_code, "method 'callQRCode'");
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callQRCode();
      }
    });
  }

  @Override
  public void unbind() {
    CusMailpackageActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling fields and listeners drops the references between the views and the activity.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTabLayout2 = null;
    target.mViewPager2 = null;
    target.laMailScan = null;
    target.mainTablayout = null;

    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
  }
}
