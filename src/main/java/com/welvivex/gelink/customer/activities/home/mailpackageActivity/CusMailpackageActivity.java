/*
 * Shows a customer's mail packages in two tabbed pagers, each holding two list fragments, with a
 * top tab strip that switches which pager is visible (the scan area goes with the first).
 * Page-change listeners record the current page of each pager. The date picker uses those indices
 * and the second pager's visibility to decide which fragment gets the chosen range. A scanned code
 * comes back through onActivityResult and is looked up over the network. The lookup then opens a
 * detail screen for the first match or shows a not-found dialog.
 */
package com.welvivex.gelink.customer.activities.home.mailpackageActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.activities.WeChatCaptureActivity;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.adapter.FixedPagerAdapter;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.customer.frgs.mailpackage.MailpacaageFragment;
import com.welvivex.gelink.employee.dialog.ChoeseDatePopu;
import com.welvivex.gelink.model.card.Mailpackage;
import com.welvivex.utils.L;

import java.util.ArrayList;
import java.util.List;

public class CusMailpackageActivity extends Activity {


    /**
     * Built in initChooseDate; onsearch shows it, so it must exist before the search button is
     * tapped.
     */
    private  ChoeseDatePopu choeseDatePopu;
    public static void show(Context context) {
        context.startActivity(new Intent(context, CusMailpackageActivity.class));
    }
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;

    @BindView(R.id.tab2_mail_post)
    TabLayout mTabLayout2 ;
    @BindView(R.id.pager2_mail_post)
    ViewPager mViewPager2;
    @BindView(R.id.maintab_mail)
    TabLayout mainTablayout;
    @BindView(R.id.la2_mail_scan)
    FrameLayout laMailScan;
    /**
     * Current page index of the first and second pager, kept by their page-change listeners; both
     * start at 0, matching each pager's first page.
     */
    private int  pageSelected=0,pageSelected2;
    /**
     * Each list holds two fragments, filled in initviewPage and initviewPagePost, and indexed by
     * the page positions above.
     */
    private List<MailpacaageFragment> fragments2,fragments;
    private FixedPagerAdapter mPagerAdapter, mPagerAdapter2;
    private List<String> titles,titles2;


    //首次进入时不刷新，之后每次回到页面刷新可见的列表
    @Override
    protected void onStart() {
        super.onStart();

        if(isInitialized){
            // The loops rely on both fragment lists already being built, which holds once the
            // first onStart has passed.
            for (MailpacaageFragment fr:fragments) {
                if(fr.isVisible()){
                    fr.refreshData();
                }

            }
            for (MailpacaageFragment fr:fragments2) {
                if(fr.isVisible()){
                    fr.refreshData();
                }


            }
        }else {
            isInitialized=true;
        }
    }
    /**
     * Declared after onStart but still a field set to false before any lifecycle call runs.
     */
    private boolean  isInitialized  = false;
    @Override
    protected void initWidget() {
        super.initWidget();
        // Both pagers are built before initChooseDate, whose callback indexes fragments and
        // fragments2. initviewPagePost hides the second pager, so the screen starts on the first
        // set, matching main tab 0.
        initviewPage();
        initviewPagePost();
        initMainTab();
        initChooseDate();


    }

    private void initChooseDate() {
        // The chosen range goes to the current page of the pager the main tab shows.
        choeseDatePopu = new ChoeseDatePopu(this ,mViewPager) {
            @Override
            public void getDate(String startDate, String endDate) {
                // The second pager's visibility stands in for which main tab is chosen. For
                // example, with main tab 1 selected and its pager on the second page,
                // pageSelected2 is 1, so fragments2.get(1) receives the range.
                MailpacaageFragment mailpacaageFragment = mViewPager2.getVisibility() == View.VISIBLE ? fragments2.get(pageSelected2) : fragments.get(pageSelected);
                mailpacaageFragment.getDataBydate(startDate,endDate);

            }
        };
        choeseDatePopu.setCustomerType(true);
    }

    private void initMainTab() {



        for(int i=0;i<mainTablayout.getTabCount();i++){
            // Reaches into the TabLayout's view tree: child 0 is taken as the strip of tab views,
            // each is cast to LinearLayout, and its label is taken from child index 1; a different
            // internal layout would make these casts fail.
            LinearLayout tab = (LinearLayout)((LinearLayout) mainTablayout.getChildAt(0)).getChildAt(i);
            tab.setOrientation(LinearLayout.HORIZONTAL);
            TextView textView = (TextView) tab.getChildAt(1);
            // Puts the icon to the left of the label, which is why the tab was made horizontal.
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.melvin_tab_icon,0,0,0);
        }

        LinearLayout tabLayout = ((LinearLayout) mainTablayout.getChildAt(0));
        // Dividers go only between tabs, not at either end.
        tabLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabLayout.setDividerPadding(16);
        tabLayout.setDividerDrawable(ContextCompat.getDrawable(this,R.drawable.melvin_mail_divider));


        mainTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the first pager with its tabs and the scan area; position 1
                // shows the second pager and hides the scan area; any other position changes
                // nothing.
                switch (tab.getPosition()){
                    case 0:
                        mTabLayout.setVisibility(View.VISIBLE);
                        mViewPager.setVisibility(View.VISIBLE);
                        laMailScan.setVisibility(View.VISIBLE);

                        mTabLayout2.setVisibility(View.GONE);
                        mViewPager2.setVisibility(View.GONE);
                        break;
                    case 1:
                        mTabLayout.setVisibility(View.GONE);
                        mViewPager.setVisibility(View.GONE);
                        laMailScan.setVisibility(View.GONE);


                        mTabLayout2.setVisibility(View.VISIBLE);
                        mViewPager2.setVisibility(View.VISIBLE);
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.search)
    void onsearch() {
        choeseDatePopu.show();
    }

    @OnClick(R.id.qr_code)
    void callQRCode() {
        // 10001 is the request code onActivityResult checks to pick up the scan result.
        startActivityForResult(new Intent(this, WeChatCaptureActivity.class), 10001);
    }


    void initviewPage() {

        fragments = new ArrayList<>();
        // The two fragments differ by the first argument (1, then 2); the second argument is 1 for
        // this pager's set, while initviewPagePost uses 2.
        fragments.add(MailpacaageFragment.getInstance(1,1));
        fragments.add(MailpacaageFragment.getInstance(2,1));

        titles = new ArrayList<>();
        titles.add("待签收");
        titles.add("已签收");

        mPagerAdapter = new FixedPagerAdapter(getSupportFragmentManager(), fragments, titles);

        // A limit of 2 covers both pages, so neither fragment is destroyed when swiping between
        // them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mPagerAdapter);
        // Tab labels come from the adapter's page titles, so titles must stay in the same order as
        // fragments.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                pageSelected = position;

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The first set starts visible; initviewPagePost hides the second set.
        mTabLayout.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        laMailScan.setVisibility(View.VISIBLE);

    }

    void initviewPagePost() {

        fragments2 = new ArrayList<>();
        fragments2.add(MailpacaageFragment.getInstance(1,2));
        fragments2.add(MailpacaageFragment.getInstance(2,2));

        titles2 = new ArrayList<>();
        titles2.add("待取件");
        titles2.add("已取件");

        mPagerAdapter2 = new FixedPagerAdapter(getSupportFragmentManager(), fragments2, titles2);

        mViewPager2.setOffscreenPageLimit(2);
        mViewPager2.setAdapter(mPagerAdapter2);
        mTabLayout2.setupWithViewPager(mViewPager2);
        mViewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                pageSelected2 = position;

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //隐藏tab
        mTabLayout2.setVisibility(View.GONE);
        mViewPager2.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10001 && resultCode == RESULT_OK) {
            String code = data.getStringExtra("code");
            L.e(code);
            // A null or empty code is ignored, so no lookup is sent.
            if (!TextUtils.isEmpty(code)) {
                checkCode(code);
            }
        }
    }

    void checkCode(String code) {
        // Sends the scanned code as a lookup filter; the callback below handles both failure and
        // result.
        NetMannager.new_mailpackageList(1, 10, null, null, null, null, null, code,"1", new DataSource.Callback<Mailpackage>() {
            @Override
            public void onDataNotAvailable(String strRes, int errorId, String throwable) {
                // Failures show the third callback argument as a toast.
                MyApplication.showToast(throwable);
            }

            @Override
            public void onDataLoaded(String tag, List<Mailpackage> mailpackageList) {
                // Only the first match is opened, even if the lookup returns several.
                if (mailpackageList.size() > 0) {
                    Mailpackage mailpackage = mailpackageList.get(0);
                    CusMailpackageDetailsActivity.show2(CusMailpackageActivity.this, mailpackage);
                } else {
                    // An empty result shows a non-cancelable notice whose single button just
                    // closes it.
                    new AlertDialog.Builder(CusMailpackageActivity.this, android.R.style.Theme_DeviceDefault_Light_Dialog)
                            .setTitle("提示")
                            .setMessage("未找到该邮包")
                            .setCancelable(false)
                            .setNeutralButton("确定", null)
                            .show();
                }

            }
        });

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cus_mailpackage;
    }


}
