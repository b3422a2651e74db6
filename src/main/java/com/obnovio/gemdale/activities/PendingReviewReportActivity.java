/*
 * Lists reports that are waiting for a comment, reusing the customer report layout. initWidget
 * builds a pager with a single Cus_ReportFragment created with "4" and sets the title. It hides
 * the tab strip and the add and search icons. pageSelected tracks the visible page. A result with
 * request code 1001 and RESULT_OK makes that page's fragment reload its data.
 */
package com.obnovio.gemdale.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.R;
import com.welvivex.common.adapter.FixedPagerAdapter;
import com.welvivex.common.app.Activity;
import com.welvivex.gelink.customer.frgs.report.Cus_ReportFragment;

import java.util.ArrayList;
import java.util.List;

public class PendingReviewReportActivity extends Activity {
    @BindView(com.welvivex.gelink.R.id.pager)
    ViewPager mViewPager;
    @BindView(com.welvivex.gelink.R.id.tab)
    TabLayout mTabLayout;
    @BindView(com.welvivex.gelink.R.id.tv2_report_title)
    TextView tvTitle;
    /**
     * This id comes from the imported com.google.zxing.R, while the other bindings name
     * com.welvivex.gelink.R in full.
     */
    @BindView(R.id.add)
    ImageView ivAdd;
    @BindView(com.welvivex.gelink.R.id.search)
    ImageView ivSearch;

    /**
     * fragments and titles are matched by index and must stay the same length for
     * FixedPagerAdapter.
     */
    private List<Cus_ReportFragment> fragments ;
    private List<String> titles ;
    private FixedPagerAdapter mPagerAdapter;

    /**
     * Starts at 0, the only page, and changes only through onPageSelected.
     */
    private int pageSelected = 0;

    @Override
    protected int getContentLayoutId() {
        return com.welvivex.gelink.R.layout.activity_customer_report;
    }
    /**
     * Starts the screen with no extras; initWidget needs none.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, PendingReviewReportActivity.class));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initviewPage();
        tvTitle.setText("待评论报事列表");
        ivAdd.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        // Hidden because there is one page. setupWithViewPager still runs on it in initviewPage.
        mTabLayout.setVisibility(View.GONE);
    }

    @OnClick(com.welvivex.gelink.R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    void initviewPage(){
        fragments = new ArrayList<>();
        // The argument "4" is passed to the fragment as is.
        fragments.add(Cus_ReportFragment.getInstance("4"));//待评论
        titles = new ArrayList<>();
        titles.add("待评论");
        mPagerAdapter = new FixedPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // Keeps one page on each side alive; with a single page this has no visible effect.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Remembered so onActivityResult refreshes the page the user is looking at.
                pageSelected = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, is ignored. fragments is built in
        // initWidget, so it must exist before a result arrives.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            fragments.get(pageSelected).getReflashData();//提交了报事记录就刷新
        }
    }
}
