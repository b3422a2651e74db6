/*
 * Connects a homeFragment to its inflated layout. The constructor finds each required view by
 * resource id and casts it into the fragment's field; for five views it also attaches a click
 * listener that forwards to a fragment method. Those five clickable views are kept in private
 * fields so unbind can remove their listeners. unbind clears the fragment's fields and then the
 * listeners, and throws if called a second time.
 */
package com.welvivex.gelink.customer.frgs.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.tabs.TabLayout;
import com.welvivex.common.widget.autoViewPager.AutoScrollViewPager;
import com.welvivex.gelink.R;

public class homeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind's null check on it is what makes a
   * repeat call throw.
   */
  private homeFragment target;

  /**
   * References kept only so unbind can detach listeners; moreNewsView has no matching fragment
   * field, so this is its sole reference in the binding.
   */
  private View projectNameView;

  private View qrcodeView;

  private View laNewsView;

  private View imageButtonScrollTopView;

  private View moreNewsView;

  /**
   * Every id must exist in source with the stated type. A missing or mistyped view makes the Utils
   * helpers throw with the description string, so a successful return means each field below was
   * assigned.
   */
  public homeFragment_ViewBinding(homeFragment target, View source) {
    this.target = target;

    View view;
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv2_news_detail, "field 'tvNews'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview2_home, "field 'webView'", WebView.class);
    // project_name is both stored as the fragment's tvProjectName TextView and made clickable, so
    // tapping the project name calls showServiceDialog.
    view = Utils.findRequiredView(source, R.id.project_name, "field 'tvProjectName' and method 'showServiceDialog'");
    target.tvProjectName = Utils.castView(view, R.id.project_name, "field 'tvProjectName'", TextView.class);
    projectNameView = view;
    // Debounced: a click arriving before the previous click's re-enable has run on the main thread
    // is dropped, and this holds across all such listeners because the flag is shared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showServiceDialog();
      }
    });
    target.laProjectName = Utils.findRequiredViewAsType(source, R.id.la2_project, "field 'laProjectName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ml_qr_code2, "field 'ivQrcode' and method 'getCode'");
    target.ivQrcode = Utils.castView(view, R.id.ml_qr_code2, "field 'ivQrcode'", ImageView.class);
    qrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.la2_tab_home, "field 'tabHome'", TabLayout.class);
    target.laAutoscroll = Utils.findRequiredViewAsType(source, R.id.la2_home_autoscroll, "field 'laAutoscroll'", ConstraintLayout.class);
    target.homeEntranceLayout = Utils.findRequiredViewAsType(source, R.id.la2_entrance_home, "field 'homeEntranceLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.la2_home_news, "field 'laNews' and method 'goInfoList'");
    target.laNews = Utils.castView(view, R.id.la2_home_news, "field 'laNews'", LinearLayout.class);
    laNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goInfoList();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_home_web, "field 'progressBar'", ProgressBar.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv2_home_ad, "field 'ivAd'", ImageView.class);
    target.laRecommand = Utils.findRequiredViewAsType(source, R.id.la2_home_recommand, "field 'laRecommand'", LinearLayout.class);
    target.convenientBannerAd1 = Utils.findRequiredViewAsType(source, R.id.convenientBanner2_ad1, "field 'convenientBannerAd1'", ConvenientBanner.class);
    target.autoscrollviewpager2 = Utils.findRequiredViewAsType(source, R.id.autoscrollviewpager2, "field 'autoscrollviewpager2'", AutoScrollViewPager.class);
    target.autoscrollviewpager3 = Utils.findRequiredViewAsType(source, R.id.autoscrollviewpager3, "field 'autoscrollviewpager3'", AutoScrollViewPager.class);
    target.autoscrollviewpager4 = Utils.findRequiredViewAsType(source, R.id.autoscrollviewpager4, "field 'autoscrollviewpager4'", AutoScrollViewPager.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner2_home, "field 'convenientBanner'", ConvenientBanner.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview2_home, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.imageButton_home_scrolltop, "field 'imageButtonScrollTop' and method 'goScrollingTop'");
    target.imageButtonScrollTop = Utils.castView(view, R.id.imageButton_home_scrolltop, "field 'imageButtonScrollTop'", ImageButton.class);
    imageButtonScrollTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goScrollingTop();
      }
    });
    target.recyclerViewHome = Utils.findRequiredViewAsType(source, R.id.recycler2_home, "field 'recyclerViewHome'", RecyclerView.class);
    // Bound for its click only; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.more_news, "method 'onMoreClick'");
    moreNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
  }

  /**
   * Takes target into a local and clears the field so a second call throws. It then nulls each
   * fragment field set by the constructor and finally removes the five listeners.
   */
  @Override
  public void unbind() {
    homeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer keeps the old hierarchy, including the WebView and
    // banners, reachable through its fields.
    target.tvNews = null;
    target.webView = null;
    target.tvProjectName = null;
    target.laProjectName = null;
    target.ivQrcode = null;
    target.tabHome = null;
    target.laAutoscroll = null;
    target.homeEntranceLayout = null;
    target.laNews = null;
    target.progressBar = null;
    target.ivAd = null;
    target.laRecommand = null;
    target.convenientBannerAd1 = null;
    target.autoscrollviewpager2 = null;
    target.autoscrollviewpager3 = null;
    target.autoscrollviewpager4 = null;
    target.convenientBanner = null;
    target.scrollView = null;
    target.imageButtonScrollTop = null;
    target.recyclerViewHome = null;

    // The listeners captured the constructor's target parameter, so the fragment stays reachable
    // from these views until each listener is set to null here.
    projectNameView.setOnClickListener(null);
    projectNameView = null;
    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
    laNewsView.setOnClickListener(null);
    laNewsView = null;
    imageButtonScrollTopView.setOnClickListener(null);
    imageButtonScrollTopView = null;
    moreNewsView.setOnClickListener(null);
    moreNewsView = null;
  }
}
