/*
 * Checks that each entry on the customer home screen opens the expected screen. That covers the
 * menu grid, the all-services lists, the news ticker and ads, the home tabs' web page and ad
 * pagers, and the call button. screen() reduces each started Intent to a short string: the class
 * name, or for the web container "web", its type and its url. The expectations can therefore be
 * plain strings such as MENUS. Taps go through tap or clickLater, which idle the main looper first
 * and lay out a list whose row is not yet created.
 */
package com.welvivex.gelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obnovio.gemdale.activities.MoreIconActivity;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.customer.activities.MainActivityCustomer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.time.Duration;

public class HomeTest extends AppTestBase {
    /**
     * Base URLs of the two web apps. Tests append paths, the token and entry parameters to them.
     */
    static final String H5 = "http://203.0.113.10:8081/H5/", GD = "http://203.0.113.10:8081/GDSERVICE/#/";
    /** Table A: the screen of each configured menu row, in the order the server sends them. */
    static final String[] MENUS = {"Attendance2Activity", "web21", "web2", "CustomerReportActivity", "ReleasepassActivity",
            "CusServicerequestActivity", "CusMailpackageActivity", "CusVisitorActivity", "RoomShowActivity", "DecorationIntroActivity",
            "SecuredEntryActivity", "web20", "FaceRecogActivity", "web0 " + H5 + "guide.html"};

    /** The screen an Intent opens: the class, for the web container "web" + type and its url. */
    static String screen(Intent i) {
        // A null Intent, as when nothing was started, yields null so that assertNull and
        // assertEquals can compare it directly.
        if (i == null) return null;
        // Removes everything up to the last dot, leaving the simple class name.
        String cls = i.getComponent().getClassName().replaceAll(".*\\.", "");
        if (!cls.equals("MyWebViewActivity")) return cls;
        // A missing type gives -1, and a missing url adds nothing. For example, type 0 with url u
        // gives "web0 u".
        return "web" + i.getIntExtra("type", -1) + (i.hasExtra("url") ? " " + i.getStringExtra("url") : "");
    }

    /** Taps child n of a list or pager as the user does, laying it out first if it has not been. */
    static void tap(ViewGroup g, int n) {
        // RecyclerViews and pagers create children only during layout. Measuring at a fixed 1080
        // by 4000 pixels binds rows further down before child n is read.
        if (g.getChildCount() <= n) {
            g.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            g.layout(0, 0, 1080, 4000);
        }
        clickLater(g.getChildAt(n));
    }

    static void clickLater(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // past ViewHelper.isFastClick
        click(v);
    }

    static String tapped(Activity a, ViewGroup g, int n) {
        tap(g, n);
        // getNextStartedActivity takes the Intent off the shadow's queue, so each call sees only
        // what this tap started.
        return screen(shadowOf(a).getNextStartedActivity());
    }

    static RecyclerView list(Activity a, int id, int count) {
        RecyclerView rv = a.findViewById(id);
        // Waits on the adapter's item count rather than on child views, which exist only after
        // layout.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        return rv;
    }

    @Test
    public void gridAndAllServicesOpenTheScreenOfEachCode() throws Exception {
        MainActivityCustomer main = login("13800000001", "123456");
        // The grid holds 8 items. The first 7 follow the MENUS order, and the last opens all
        // services.
        RecyclerView grid = list(main, R.id.recycler2_home, 8);
        for (int i = 0; i < 7; i++) assertEquals(MENUS[i], tapped(main, grid, i));
        tap(grid, 7);
        Intent all = shadowOf(main).getNextStartedActivity();
        assertEquals("MoreIconActivity", screen(all));

        // The all-services screen is launched from the captured Intent, because started activities
        // do not run by themselves.
        MoreIconActivity more = launch(MoreIconActivity.class, all);
        RecyclerView menus = list(more, R.id.recycler2_more_icon1, MENUS.length);
        for (int i = 0; i < MENUS.length; i++) assertEquals(MENUS[i], tapped(more, menus, i));
        String t = Account.getToken();
        // These URLs embed the current token, so they can only be built after login.
        String[] life = {"web0 " + GD + "lifeService/cate?Token=" + t + "&entry=android", "web0 " + GD + "lifeService/housingList?Token=" + t + "&entry=android",
                "web8 http://i.waimai.meituan.com/mti/home", "web0 " + GD + "lifeService/travel?Token=" + t + "&entry=android",
                "web0 " + GD + "lifeService/financial?Token=" + t + "&entry=android"};
        RecyclerView local = list(more, R.id.recycler2_more_icon3, life.length);
        for (int i = 0; i < life.length; i++) assertEquals(life[i], tapped(more, local, i));
        RecyclerView business = list(more, R.id.recycler2_more_icon2, 1);
        // Tapping the single business category shows its inner list, which is read from the item
        // view at position 0.
        tap(business, 0);
        RecyclerView children = business.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler2_item_big_category);
        assertEquals("web0 " + GD + "enterpriseService/corporateserviceslist?sup=" + URLEncoder.encode("企业服务", "UTF-8")
                + "&sub=" + URLEncoder.encode("财税代理", "UTF-8") + "&entry=android", tapped(more, children, 1));
        assertEquals("web0 http://203.0.113.10:8081/GDSERVICE/#/producttypemanage?im=true&entry=android&type=" + URLEncoder.encode("鲜花绿植", "UTF-8"),
                tapped(more, list(more, R.id.recycler2_more_icon4, 2), 1));
    }

    @Test
    public void unverifiedUsersAndUsersWithoutProjectAreStopped() {
        MainActivityCustomer main = login("13800000003", "123456");
        // This account is stopped by a certification dialog, and no screen is started.
        tap(list(main, R.id.recycler2_home, 8), 0);
        Dialog tip = ShadowDialog.getLatestDialog();
        StringBuilder texts = new StringBuilder();
        collectTexts(tip.getWindow().getDecorView(), texts);
        assertTrue(tip.isShowing() && texts.toString().contains("认证温馨提示"));
        assertNull(shadowOf(main).getNextStartedActivity());

        main = login("13800000006", "123456");
        // This account is stopped by a toast instead of a dialog, and again nothing is started.
        tap(list(main, R.id.recycler2_home, 8), 0);
        assertTrue(toastShown("您还未进行身份验证"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void newsAdsAndTabsOpenTheirPages() {
        MainActivityCustomer main = login("13800000001", "123456");
        String t = Account.getToken();
        // The banner's first child is the RecyclerView that holds its pages.
        ViewGroup ticker = (ViewGroup) ((ViewGroup) main.findViewById(R.id.convenientBanner2_home)).getChildAt(0);
        waitFor(() -> ((RecyclerView) ticker).getAdapter() != null);
        tap(ticker, 0);
        // Tapping the ticker item puts its title in the news text and opens web type 1 with no url
        // extra.
        assertEquals("园区12月消防演练通知", text(main, R.id.tv2_news_detail));
        assertEquals("web1", screen(shadowOf(main).getNextStartedActivity()));
        clickLater(main.findViewById(R.id.more_news));
        WebView news = next(main).findViewById(R.id.webview2);
        assertTrue(shadowOf(news).getLastLoadedUrl().startsWith("http://203.0.113.10:8081/message/infodiffusionList.html?token=" + t + "&new_username="));
        // The news list URL carries the token and the account's ids. Only its start and end are
        // checked, so the user-name value in the middle is not compared.
        assertTrue(shadowOf(news).getLastLoadedUrl().endsWith("&new_appuserid=u1&servicecenterid=sc1&projectid=proj1&new_contactid=c1"));

        ViewGroup banner = (ViewGroup) ((ViewGroup) main.findViewById(R.id.convenientBanner2_ad1)).getChildAt(0);
        // Waits for both the banner adapter and the single image ad, which becomes visible only
        // after its data loads.
        waitFor(() -> ((RecyclerView) banner).getAdapter() != null && main.findViewById(R.id.iv2_home_ad).getVisibility() == View.VISIBLE);
        assertEquals("web8 " + H5 + "ad1.html", tapped(main, banner, 0));
        clickLater(main.findViewById(R.id.iv2_home_ad));
        assertEquals("web8 " + H5 + "ad3.html", screen(shadowOf(main).getNextStartedActivity()));

        TabLayout tabs = main.findViewById(R.id.la2_tab_home);
        WebView home = main.findViewById(R.id.webview2_home);
        String[][] pages = {{"enterpriseService/enterpriseService", "org1"}, {"lifeService/lifeServiceIndex", "life1"}, {"index", "prod1"}};
        int[] pagers = {R.id.autoscrollviewpager3, R.id.autoscrollviewpager2, R.id.autoscrollviewpager4};
        // Tabs 1 to 3 each load their own page, with the token, into the shared home WebView and
        // fill their own ad pager. The first ad opens web type 8 with that ad's page.
        for (int i = 0; i < 3; i++) {
            tabs.getTabAt(i + 1).select();
            idle();
            assertEquals(GD + pages[i][0] + "?Token=" + t, shadowOf(home).getLastLoadedUrl());
            ViewGroup ads = main.findViewById(pagers[i]);
            waitFor(() -> ((androidx.viewpager.widget.ViewPager) ads).getAdapter().getCount() > 0);
            assertEquals("web8 " + H5 + pages[i][1] + ".html", tapped(main, ads, 0));
        }
        // The WebViewClient is driven directly. A URL on the service base opens web type 0 with
        // entry=android appended, and any other URL opens type 8 unchanged.
        shadowOf(home).getWebViewClient().shouldOverrideUrlLoading(home, GD + "shop?id=1");
        assertEquals("web0 " + GD + "shop?id=1&entry=android", screen(shadowOf(main).getNextStartedActivity()));
        shadowOf(home).getWebViewClient().shouldOverrideUrlLoading(home, "http://example.com/a");
        assertEquals("web8 http://example.com/a", screen(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void callThePropertyCentreAsksThenDials() {
        MainActivityCustomer main = login("13800000001", "123456");
        // Round 0 runs without CALL_PHONE, and round 1 runs after the shadow application has been
        // granted it.
        for (int granted = 0; granted < 2; granted++) {
            click(main, R.id.la2_setting_call);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            Intent call = shadowOf(main).getNextStartedActivity();
            if (granted == 0) {
                // Without the permission the app toasts and requests CALL_PHONE. Some Intent is
                // still started, but it is not ACTION_CALL.
                assertTrue(toastShown("开启拨号权限") && !Intent.ACTION_CALL.equals(call.getAction()));
                assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
            } else {
                assertEquals(Intent.ACTION_CALL, call.getAction());
                // With the permission granted, the positive button dials the centre's number
                // directly.
                assertEquals("tel:0755-00000000", call.getDataString());
            }
        }
    }
}
