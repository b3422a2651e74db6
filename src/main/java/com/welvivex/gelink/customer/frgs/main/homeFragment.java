/*
 * Builds the customer home screen from several server requests: a rotating news headline, a grid
 * of menu entries, an image banner for the recommend tab, three auto-scrolling ad pagers, and an
 * embedded WebView for the three service tabs. initWidget wires the views and sends the news
 * request and all four ad requests. initData sends the menu request and shows the shortened
 * project name. Each ad callback turns its beans into maps with "pic" and "url" keys, held in one
 * of the data*Maplist fields, which both the pagers and their click handlers read by index. The
 * tab listener swaps which pager and which page are visible, and the WebView client hands every
 * followed link to MyWebViewActivity.
 */
package com.welvivex.gelink.customer.frgs.main;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.util.ViewHelper;
import com.google.android.material.tabs.TabLayout;
import com.obnovio.gemdale.bean.HomeAd;
import com.obnovio.gemdale.bean.HomeAd2;
import com.obnovio.gemdale.bean.ModelHomeEntrance;
import com.obnovio.gemdale.bean.PURCHPRODUCTAD;
import com.obnovio.gemdale.model.MenuEntryUtil;
import com.obnovio.gemdale.model.net.NetMannager;
import com.obnovio.gemdale.view.AdapterHelper;
import com.welvivex.common.app.Fragment;
import com.welvivex.common.app.MyApplication;
import com.welvivex.common.widget.autoViewPager.AutoScrollViewPager;
import com.welvivex.common.widget.autoViewPager.BaseViewPagerAdapter;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.customer.activities.MainActivityCustomer;
import com.welvivex.gelink.customer.activities.MyWebViewActivity;
import com.welvivex.gelink.mannager.FullyGridLayoutManager;
import com.welvivex.gelink.model.card.Infodiffusion;
import com.welvivex.gelink.model.db.New_contactconfigurationlist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class homeFragment extends Fragment {
    @BindView(R.id.imageButton_home_scrolltop)
    ImageButton imageButtonScrollTop;

    @BindView(R.id.ml_qr_code2)
    ImageView ivQrcode;
    /**
     * Returns the outer scroll view to its top; the button is made visible only on tabs 2 and 3.
     */
    @OnClick({R.id.imageButton_home_scrolltop})
    void goScrollingTop() {
        scrollView.scrollTo(0, 0);
    }
    @BindView(R.id.la2_home_autoscroll)
    ConstraintLayout laAutoscroll;


    /**
     * Delegates to the host activity; the cast assumes the host is MainActivityCustomer, and the
     * null check skips the click once the fragment is detached.
     */
    @OnClick({R.id.serviceCenter})
    void showServiceDialog() {
        if (getActivity() != null)
            ((MainActivityCustomer) getActivity()).choeseSericeCenter();
    }

    /**
     * Unlike showServiceDialog, this checks the host type with instanceof, so a different host
     * simply ignores the click; isFastClick drops repeated taps.
     */
    @OnClick({R.id.getCode})
    void getCode() {
        if (ViewHelper.isFastClick())return;
        if(getActivity() instanceof  MainActivityCustomer){
            ((MainActivityCustomer) getActivity()).getCode();
        }
    }

    @BindView(R.id.tv2_news_detail)
    TextView tvNews;

    @BindView(R.id.convenientBanner2_home)
    ConvenientBanner convenientBanner;

    /**
     * Opens the news list with the same call as onMoreClick; it is also the click target of every
     * news banner item.
     */
    @OnClick({R.id.getInfo})
    void goInfoList() {
        if (ViewHelper.isFastClick())return;
        MyWebViewActivity.show(getContext(), 1);
    }

    @BindView(R.id.iv2_home_ad)
    ImageView ivAd;

    @BindView(R.id.convenientBanner2_ad1)
    ConvenientBanner convenientBannerAd1;

    @BindView(R.id.la2_home_news)
    LinearLayout laNews;

    @BindView(R.id.la2_home_recommand)
    LinearLayout laRecommand;

    @BindView(R.id.la2_entrance_home)
    LinearLayout homeEntranceLayout;

    @BindView(R.id.la2_tab_home)
    TabLayout tabHome;

    @BindView(R.id.recycler2_home)
    RecyclerView recyclerViewHome;

    @BindView(R.id.autoscrollviewpager2)
    AutoScrollViewPager autoscrollviewpager2;

    @BindView(R.id.autoscrollviewpager3)
    AutoScrollViewPager autoscrollviewpager3;


    /**
     * Adapters for pagers 2, 3 and 4, created in initPagerData1234 before any ad request is sent,
     * because the ad callbacks call notifySetChanged on them.
     */
    ViewPageAdapterX viewPageAdapterHomex2;
    ViewPageAdapterX viewPageAdapterHomex3;

    @BindView(R.id.autoscrollviewpager4)
    AutoScrollViewPager autoscrollviewpager4;
    ViewPageAdapterX viewPageAdapterHomex4;
    /**
     * Ad items for pager 4 (tab 3), each a map with "pic" and "url" keys, filled by callbackProdu.
     */
    List<Map<String, String>> data4Maplist = new ArrayList<>();

    @BindView(R.id.webview2_home)
    WebView webView;


    @BindView(R.id.progressBar_home_web)
    ProgressBar progressBar;

    @BindView(R.id.scrollview2_home)
    NestedScrollView scrollView;

    /**
     * Ad items for the recommend banner (tab 0), the life-service pager (tab 2) and the
     * enterprise-service pager (tab 1), filled by callbackHomeRec, callbackLifeAd and
     * callbackOrgAd. The callbacks clear and refill these same list objects rather than replacing
     * them, and the tab listener uses their emptiness to decide whether to request again.
     */
    List<Map<String, String>> data1Maplist = new ArrayList<>();
    List<Map<String, String>> data2Maplist = new ArrayList<>();
    List<Map<String, String>> data3Maplist = new ArrayList<>();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initWidget(View view) {
        // Order matters: initPagerData1234 creates the pager adapters before it sends the requests
        // whose callbacks use them, and initWebview installs the clients before initHomeTab lets a
        // tab selection call loadUrl.
        super.initWidget(view);


        initNews();

        initPagerData1234();

        initWebview();

        initHomeTab();

        initScrollView();

    }

    private void initScrollView() {
        scrollView.setNestedScrollingEnabled(false);
        // The scroll listener API exists only from Android M, so on older devices the page never
        // receives the loadMore call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

                private boolean isScrolledToTop = true;
                private boolean isScrolledToBottom = false;

                // When the bottom is reached, ask the page to load its next items
                private void notifyScrollChangedListeners() {
                    if (isScrolledToBottom) {
                        webView.loadUrl("javascript:loadMore()");
                    }
                }

                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Sorts the position into top, bottom or in between. The bottom is reached
                    // when the scroll offset plus the visible height (view height minus vertical
                    // padding) equals the content height; for example, scrollY 1200 with an 800 px
                    // view and no padding reaches the bottom of a 2000 px child. Because the test
                    // is exact equality, a position one pixel short does not count as the bottom.
                    if (v.getScrollY() == 0) {
                        isScrolledToTop = true;
                        isScrolledToBottom = false;
                    } else if (v.getScrollY() + v.getHeight() - v.getPaddingTop() - v.getPaddingBottom() == scrollView.getChildAt(0).getHeight()) {
                        isScrolledToBottom = true;
                        isScrolledToTop = false;
                    } else {
                        isScrolledToTop = false;
                        isScrolledToBottom = false;
                    }
                    // Runs on every scroll event, so loadMore is sent for each event reported
                    // while the view rests at the bottom, not once per arrival.
                    notifyScrollChangedListeners();
                }
            });
        }
    }

    /**
     * Called only from callback1 after the menu configuration has loaded, so homeEntrances is
     * already filled when the adapter is created; FullyGridLayoutManager lays the entries out four
     * per row.
     */
    private void initMenuRecycler() {
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getActivity(), 4);
        recyclerViewHome.setLayoutManager(layoutManager);

        RiconAdapter adapterR = new RiconAdapter(homeEntrances);
        AdapterHelper.setAdapterEmpty(getContext(), adapterR);
        recyclerViewHome.setAdapter(adapterR);

        // The position indexes homeEntrances directly, so the list must stay in step with the
        // adapter's data. The id and target url decide in MenuEntryUtil which screen opens,
        // including for the appended entry with id "-99".
        adapterR.setOnItemClickListener((adapter, view, position) -> {
            if (ViewHelper.isFastClick())return;
            String id = homeEntrances.get(position).getId();
            String targetUrl = homeEntrances.get(position).getTargetUrl();
            MenuEntryUtil.startSpecificActivity(getContext(), id, targetUrl);
        });
    }

    private void initNews() {
        // On failure shows a toast. On success shows the first item's name in the headline and
        // cycles all items through the text banner.
        NetMannager.new_infodiffusionList(1, 5, "", true, true, "", "", new DataSource.Callback<Infodiffusion>() {

            @Override
            public void onDataNotAvailable(String key, int errorCode, String errorMessage) {
                MyApplication.showToast("获取数据失败");
            }

            @Override
            public void onDataLoaded(String key, List<Infodiffusion> list) {
                if (list != null && !list.isEmpty()) {
                    tvNews.setText(list.get(0).getNew_name());
                    // Looping is enabled only with more than one item, so a single headline stays
                    // still; tapping any item opens the same news list as the getInfo button.
                    convenientBanner.setPages(new CBViewHolderCreator() {
                                @Override
                                public homeFragment.LocalTextHolderView createHolder(View itemView) {
                                    return new homeFragment.LocalTextHolderView(itemView);
                                }

                                @Override
                                public int getLayoutId() {
                                    return R.layout.item2_text;
                                }
                            }, list).setCanLoop(list.size() > 1)
                            .startTurning()
                            .setOnItemClickListener(position -> goInfoList());
                }
            }
        });

    }

    /**
     * Same destination as goInfoList, bound to the news section title.
     */
    @OnClick({R.id.la2_home_news_title})
    void onMoreClick() {
        if (ViewHelper.isFastClick())return;
        MyWebViewActivity.show(getContext(), 1);
    }


    private void initHomeTab() {
        tabHome.addOnTabSelectedListener(homeTabListener);
    }

    /**
     * The URL the tab listener loads into the WebView and shouldOverrideUrlLoading reloads; tab 0
     * uses about:blank so the hidden WebView holds no service page.
     */
    String currentUrl = "about:blank";

    /**
     * Tab 0 shows the native recommend section with the image banner, project name and QR code.
     * Tabs 1 to 3 show the WebView with their own page, each URL carrying the account token as a
     * query parameter, plus the matching ad pager: pager 3, 2 and 4 respectively.
     */
    TabLayout.OnTabSelectedListener homeTabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            switch (tab.getPosition()) {
                case 0:
                    laRecommand.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    imageButtonScrollTop.setVisibility(View.GONE);
                    currentUrl = "about:blank";


                    convenientBannerAd1.setVisibility(View.VISIBLE);
                    autoscrollviewpager2.setVisibility(View.GONE);
                    autoscrollviewpager3.setVisibility(View.GONE);
                    autoscrollviewpager4.setVisibility(View.GONE);
                    laProjectName.setVisibility(View.VISIBLE);
                    ivQrcode.setVisibility(View.VISIBLE);
                    // The request is repeated on selection only while the list is empty, for
                    // example when the first load in initPagerData1234 failed or returned nothing;
                    // otherwise the stored items are kept.
                    if (data1Maplist.isEmpty()) {
                        NetMannager.JD_APPHOMEUPPER(callbackHomeRec);
                    }

                    break;
                case 1:
                    laRecommand.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    imageButtonScrollTop.setVisibility(View.GONE);
                    // Account.getToken() is read at selection time, so a changed token takes
                    // effect the next time the tab is chosen.
                    currentUrl = "http://203.0.113.10:8081/GDSERVICE/#/enterpriseService/enterpriseService?Token=" + Account.getToken();


                    convenientBannerAd1.setVisibility(View.GONE);
                    autoscrollviewpager2.setVisibility(View.GONE);
                    autoscrollviewpager3.setVisibility(View.VISIBLE);
                    autoscrollviewpager4.setVisibility(View.GONE);
                    laProjectName.setVisibility(View.GONE);
                    ivQrcode.setVisibility(View.GONE);
                    if (data3Maplist.isEmpty()) {
                        NetMannager.JD_BSERVICEHOMEAD(callbackOrgAd);
                    }

                    break;
                case 2:
                    laRecommand.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    imageButtonScrollTop.setVisibility(View.VISIBLE);
                    currentUrl = "http://203.0.113.10:8081/GDSERVICE/#/lifeService/lifeServiceIndex?Token=" + Account.getToken();

                    convenientBannerAd1.setVisibility(View.GONE);
                    autoscrollviewpager2.setVisibility(View.VISIBLE);
                    autoscrollviewpager3.setVisibility(View.GONE);
                    autoscrollviewpager4.setVisibility(View.GONE);
                    laProjectName.setVisibility(View.GONE);
                    ivQrcode.setVisibility(View.GONE);
                    if (data2Maplist.isEmpty()) {
                        NetMannager.JD_LIFESERVICEAD(callbackLifeAd);
                    }

                    break;

                case 3:
                    laRecommand.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    imageButtonScrollTop.setVisibility(View.VISIBLE);
                    currentUrl = "http://203.0.113.10:8081/GDSERVICE/#/index?Token=" + Account.getToken();

                    convenientBannerAd1.setVisibility(View.GONE);
                    autoscrollviewpager2.setVisibility(View.GONE);
                    autoscrollviewpager3.setVisibility(View.GONE);
                    autoscrollviewpager4.setVisibility(View.VISIBLE);
                    laProjectName.setVisibility(View.GONE);
                    ivQrcode.setVisibility(View.GONE);
                    if (data4Maplist.isEmpty()) {
                        NetMannager.JD_PURCHPRODUCTAD(callbackProdu);
                    }
                    break;


                // An unexpected position changes no visibility and leaves currentUrl as it was, so
                // the previous page is loaded again.
                default:
            }
            // Runs for every selection, so the page reloads whenever a tab is chosen after another
            // one; reselecting the current tab goes to onTabReselected, which does nothing.
            webView.loadUrl(currentUrl);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebview() {

        // JavaScript must stay on for the javascript:loadMore() call sent by the scroll listener.
        // Wide viewport together with overview mode fits the page to the view width.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCachePath(MyApplication.getInstance().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // Scripts are not allowed to open windows on their own.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

        webView.setWebViewClient(new WebViewClient() {

            // The string variant used before Android N. It first sends the WebView back to
            // currentUrl so the embedded tab stays on its page, then opens the link in
            // MyWebViewActivity. Links outside the service base path open with a title via
            // showUrlWithTitle; links inside it get "&entry=android" appended, so
            // "…#/index?Token=t" becomes "…#/index?Token=t&entry=android". Returning true stops
            // the WebView from following the link itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(currentUrl); // 过滤掉网站自带跳转的网址，重新跳转
                if (!url.contains("http://203.0.113.10:8081/GDSERVICE/")) {
                    MyWebViewActivity.showUrlWithTitle(getContext(), url);
                } else {
                    String targetUrl = url + "&entry=android";
                    MyWebViewActivity.showUrl(getContext(), targetUrl);
                }
                return true;
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(currentUrl);
                String url = request.getUrl().toString();
                if (!url.contains("http://203.0.113.10:8081/GDSERVICE/")) {
                    MyWebViewActivity.showUrlWithTitle(getContext(), url);
                } else {
                    String targetUrl = request.getUrl() + "&entry=android";
                    MyWebViewActivity.showUrl(getContext(), targetUrl);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                MyApplication.showToast(errorCode + ":" + description);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            // The bar stays visible with the current percentage until progress reaches 100, then
            // it is hidden.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }

            }

        });


        webView.loadUrl(null);
    }

    /**
     * Each pager's click listener looks up the url by index in the same list passed to its adapter
     * and opens it only when it is non-empty. The four ad requests go out at the end, after every
     * adapter exists, because their callbacks call notifySetChanged on the adapters.
     */
    private void initPagerData1234() {
        viewPageAdapterHomex2 = new ViewPageAdapterX(getContext(), data2Maplist);
        viewPageAdapterHomex2.setListener((index, entity) -> {
            if (ViewHelper.isFastClick())return;
            String url = data2Maplist.get(index).get("url");
            if (url != null && !url.isEmpty()) {
                MyWebViewActivity.showUrlWithTitle(getContext(), url);
            }

        });
        autoscrollviewpager2.setAdapter(viewPageAdapterHomex2);

        viewPageAdapterHomex3 = new ViewPageAdapterX(getContext(), data3Maplist);

        viewPageAdapterHomex3.setListener((index, entity) -> {
            if (ViewHelper.isFastClick())return;
            String url = data3Maplist.get(index).get("url");
            if (url != null && !url.isEmpty()) {
                MyWebViewActivity.showUrlWithTitle(getContext(), url);
            }
        });
        autoscrollviewpager3.setAdapter(viewPageAdapterHomex3);


        viewPageAdapterHomex4 = new ViewPageAdapterX(getContext(), data4Maplist);
        viewPageAdapterHomex4.setListener((index, entity) -> {
            if (ViewHelper.isFastClick())return;
            String url = data4Maplist.get(index).get("url");
            if (url != null && !url.isEmpty()) {
                MyWebViewActivity.showUrlWithTitle(getContext(), url);
            }
        });
        autoscrollviewpager4.setAdapter(viewPageAdapterHomex4);

        NetMannager.JD_APPHOMEUPPER(callbackHomeRec);
        NetMannager.JD_LIFESERVICEAD(callbackLifeAd);
        NetMannager.JD_BSERVICEHOMEAD(callbackOrgAd);
        NetMannager.JD_PURCHPRODUCTAD(callbackProdu);
    }

    /**
     * Maps each product ad to a "pic" entry from getJD_UPPERPART and a "url" entry; errors are
     * ignored, leaving any earlier items in place.
     */
    DataSource.Callback<PURCHPRODUCTAD> callbackProdu = new DataSource.Callback<PURCHPRODUCTAD>() {
        @Override
        public void onDataNotAvailable(String key, int errorCode, String errorMessage) {
        }

        @Override
        public void onDataLoaded(String key, List<PURCHPRODUCTAD> list) {
            // The list is cleared before the empty check, so a null or empty response empties it,
            // while the adapter is notified only when at least one item was added.
            data4Maplist.clear();
            if (list != null && !list.isEmpty()) {
                for (PURCHPRODUCTAD ad : list) {
                    Map<String, String> map = new HashMap<>();
                    map.put("pic", ad.getJD_UPPERPART());
                    map.put("url", ad.getJD_URL());
                    data4Maplist.add(map);
                }
                viewPageAdapterHomex4.notifySetChanged();
            }
        }
    };

    /**
     * Fills the recommend tab: the first response element supplies the upper banner items, and
     * from getJD_DOWN a single ad image shown below the banner.
     */
    DataSource.Callback<HomeAd2> callbackHomeRec = new DataSource.Callback<HomeAd2>() {
        @Override
        public void onDataNotAvailable(String key, int errorCode, String errorMessage) {
        }

        @Override
        public void onDataLoaded(String key, List<HomeAd2> list) {
            // Skips the update once the fragment is detached, since Glide.with and the click
            // handlers below need a Context.
            if (getContext() == null) return;
            if (list != null && !list.isEmpty()) {
                HomeAd2 homead = list.get(0);


                data1Maplist.clear();
                for (HomeAd2.Ad ad : homead.getJD_UPPERPART()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("pic", ad.getPIC());
                    map.put("url", ad.getJD_URL());
                    data1Maplist.add(map);
                }

                List<HomeAd2.Ad> listDown = homead.getJD_DOWN();
                if (listDown != null && !listDown.isEmpty()) {
                    // Only the first lower ad is shown. Its url is read again from homead at click
                    // time, and a tap does nothing when that url is null or empty.
                    Glide.with(getContext()).load(homead.getJD_DOWN().get(0).getPIC()).into(ivAd);
                    ivAd.setOnClickListener(v -> {
                        String url = homead.getJD_DOWN().get(0).getJD_URL();
                        if (url != null && !url.isEmpty()) {
                            MyWebViewActivity.showUrlWithTitle(getContext(), url);
                        }
                    });
                    ivAd.setVisibility(View.VISIBLE);
                } else {
                    ivAd.setVisibility(View.GONE);
                }


                // The banner pages are rebuilt from data1Maplist on every successful load; looping
                // and the page dots are turned on only for more than one image.
                convenientBannerAd1.setPages(new CBViewHolderCreator() {
                            @Override
                            public LocalImageHolderView createHolder(View itemView) {
                                return new LocalImageHolderView(itemView);
                            }

                            @Override
                            public int getLayoutId() {
                                return R.layout.item2_image;
                            }
                        }, data1Maplist).setCanLoop(data1Maplist.size() > 1)
                        .startTurning()
                        .setPageIndicator(new int[]{R.drawable.melvin_point_normal_small, R.drawable.melvin_point_check_small})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                        .setPointViewVisible(data1Maplist.size() > 1)
                        .setOnItemClickListener(position -> {
                            if (ViewHelper.isFastClick())return;
                            String url = data1Maplist.get(position).get("url");
                            if (url != null && !url.isEmpty()) {
                                MyWebViewActivity.showUrlWithTitle(getContext(), url);
                            }


                        });
            }
        }
    };

    /**
     * Fills the life-service pager (tab 2) from the first response element's upper list, reading
     * links with getURL rather than getJD_URL; errors are ignored.
     */
    DataSource.Callback<HomeAd> callbackLifeAd = new DataSource.Callback<HomeAd>() {

        @Override
        public void onDataNotAvailable(String key, int errorCode, String errorMessage) {
        }

        @Override
        public void onDataLoaded(String key, List<HomeAd> list) {
            if (list != null && !list.isEmpty()) {
                HomeAd homead = list.get(0);

                data2Maplist.clear();
                for (HomeAd.Ad ad : homead.getJD_UPPERPART()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("pic", ad.getPIC());
                    map.put("url", ad.getURL());
                    data2Maplist.add(map);
                }
                viewPageAdapterHomex2.notifySetChanged();
            }
        }
    };


    /**
     * Same conversion as callbackLifeAd, for the enterprise-service pager on tab 1.
     */
    DataSource.Callback<HomeAd> callbackOrgAd = new DataSource.Callback<HomeAd>() {

        @Override
        public void onDataNotAvailable(String key, int errorCode, String errorMessage) {
        }

        @Override
        public void onDataLoaded(String key, List<HomeAd> list) {
            if (list != null && !list.isEmpty()) {
                HomeAd homead = list.get(0);

                data3Maplist.clear();
                for (HomeAd.Ad ad : homead.getJD_UPPERPART()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("pic", ad.getPIC());
                    map.put("url", ad.getURL());
                    data3Maplist.add(map);
                }
                viewPageAdapterHomex3.notifySetChanged();
            }
        }
    };


    /**
     * Pager adapter over "pic"/"url" maps using the cus_autoviewpager layout; it keeps its own
     * Context because loadImage runs once per page and Glide needs one.
     */
    public static class ViewPageAdapterX extends BaseViewPagerAdapter<Map<String, String>> {

        Context context;

        public ViewPageAdapterX(Context context, List<Map<String, String>> listData) {
            super(context, R.layout.cus_autoviewpager, listData);
            this.context = context;
        }

        @Override
        public void loadImage(View item, int index, Map<String, String> entity) {
            ImageView imageView = (ImageView) item.findViewById(R.id.ig_pic);
            // An empty "pic" shows a placeholder drawable instead of a bundled ad or a remote
            // image.
            if (entity.get("pic").isEmpty()) {
                Glide.with(context).load(R.drawable.icon2_home_show1).into(imageView);
            } else {
                // "1".."4" pick a bundled ad image, anything else is loaded as an image url
                switch (entity.get("pic")) {
                    case "1":
                        Glide.with(context).load(R.drawable.ad1_compress).into(imageView);
                        break;
                    case "2":
                        Glide.with(context).load(R.drawable.ad2_compress).into(imageView);
                        break;
                    case "3":
                        Glide.with(context).load(R.drawable.ad3_compress).into(imageView);
                        break;
                    case "4":
                        Glide.with(context).load(R.drawable.ad4_compress).into(imageView);
                        break;
                    default:
                        Glide.with(context).load(entity.get("pic")).into(imageView);
                        break;
                }

            }
            
        }
    }

    /**
     * Page holder for the recommend banner. initView finds the image view, and updateUI loads the
     * "pic" value straight as an image source, without the bundled-image codes used by
     * ViewPageAdapterX.
     */
    private static class LocalImageHolderView extends Holder<Map<String, String>> {
        private ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = itemView.findViewById(R.id.iv2_item_banner);
        }

        @Override
        public void updateUI(Map<String, String> map) {
            // A missing image view returns early, and any exception is printed, leaving that page
            // without a new image rather than stopping the banner.
            try {
                if (imageView == null) {
                    return;
                }
                Glide.with(imageView).load(map.get("pic")).into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Page holder for the news banner, showing each item's name as text.
     */
    private static class LocalTextHolderView extends Holder<Infodiffusion> {
        private TextView textView;

        public LocalTextHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            textView = itemView.findViewById(R.id.iv2_item_banner);
        }

        @Override
        public void updateUI(Infodiffusion content) {
            textView.setText(content.getNew_name());
        }
    }


    /**
     * Menu grid adapter: each cell shows the entry name and loads its image from getImageUrl when
     * that is non-null, otherwise from getImage.
     */
    private static class RiconAdapter extends BaseQuickAdapter<ModelHomeEntrance, BaseViewHolder> {


        RiconAdapter(List<ModelHomeEntrance> listData) {
            super(R.layout.item_home_entrance, listData);
        }

        @Override
        protected void convert(BaseViewHolder helper, ModelHomeEntrance item) {


            helper.setText(R.id.entrance_name, item.getName());

            if (item.getImageUrl() != null) {
                Glide.with(mContext).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.entrance_image));
            } else {
                Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.entrance_image));
            }


        }
    }

    /**
     * Menu entries shown by the grid, filled by callback1 and read by index in the grid's click
     * listener.
     */
    private List<ModelHomeEntrance> homeEntrances = new ArrayList<>();
    DataSource.Callback<New_contactconfigurationlist> callback1 = new DataSource.Callback<New_contactconfigurationlist>() {

        @Override
        public void onDataNotAvailable(String key, int errorCode, String errorMessage) {
            MyApplication.showToast("获取菜单配置表失败");
        }

        // MenuEntryUtil turns the configuration list into entries in homeEntrances. A fixed last
        // entry with id "-99" and the more icon is then added before the grid is built, so the
        // grid exists only after a successful load; on failure a toast is shown and no adapter is
        // set.
        @Override
        public void onDataLoaded(String key, List<New_contactconfigurationlist> list) {
            MenuEntryUtil.configureMenusTitleAndIcon(list, homeEntrances, 7);
            homeEntrances.add(new ModelHomeEntrance("全部", R.drawable.icon2_more, "-99"));
            initMenuRecycler();

        }
    };

    @Override
    protected void initData() {
        super.initData();

        // Menu request; the grid is built in its callback.
        NetMannager.lookupList3(callback1);


        // trim runs first, so outer spaces are not counted. Names longer than nine characters are
        // cut to nine plus "...", e.g. "Riverside Garden" (16) becomes "Riverside..."; names of
        // nine or fewer characters stay whole.
        String projectName = Account.getNew_projectidname().trim();
        String projectName2 = "";
        if (projectName.length() <= 9) {
            projectName2 = projectName;
        } else {
            projectName2 = projectName.substring(0, 9) + "...";
        }
        tvProjectName.setText(projectName2);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_home;
    }


    /**
     * Clears history and cache, detaches the WebView from homeEntranceLayout, then destroys it and
     * nulls the field, so a repeated call does nothing.
     */
    private void destroyWebView() {
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.loadUrl(null);


            homeEntranceLayout.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onDestroy() {
        // super runs first, then the WebView is torn down.
        super.onDestroy();

        destroyWebView();
    }

    /**
     * Bound with the other views and written in initData; hidden along with laProjectName on every
     * tab except tab 0.
     */
    @BindView(R.id.project_name)
    TextView tvProjectName;
    @BindView(R.id.la2_project)
    LinearLayout laProjectName;
}
