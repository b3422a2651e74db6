/*
 * Shows the customer's visitor list as three tabbed pages, each a CusVisitorFragment built from a
 * different status string and paired by position with a tab title. initWidget builds the pager
 * first and then a date popup whose callback sends the chosen range to the fragment at
 * pageSelected, which the page-change listener keeps in step with the visible tab. Every onStart
 * after the first asks all fragments to refresh, so coming back from another screen reloads the
 * lists. The add button opens VisitorAddActivity for a result, and the search button opens the
 * date popup.
 */
package com.welvivex.gelink.customer.activities.home.visitor;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obnovio.gemdale.activities.VisitorAddActivity;
import com.welvivex.common.adapter.FixedPagerAdapter;
import com.welvivex.common.app.Activity;
import com.welvivex.gelink.R;
import com.welvivex.gelink.customer.frgs.visitor.CusVisitorFragment;
import com.welvivex.gelink.employee.dialog.ChoeseDatePopu;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户端访客列表页面
 */
public class CusVisitorActivity extends Activity {

    @BindView(R.id.tab)
    TabLayout mTabLayout;//标签
    @BindView(R.id.pager)
    ViewPager mViewPager;

    /**
     * Parallel to titles: the fragment at index i is shown under the title at index i, and both
     * lists are filled in initviewPage.
     */
    private List<CusVisitorFragment> fragments;
    private List<String> titles;//标题
    private FixedPagerAdapter mPagerAdapter;

    /**
     * Starts at 0 to match the pager's first page and is changed only by onPageSelected, so the
     * date popup always targets the tab on screen.
     */
    private int pageSelected=0;//当前正在显示的fragment
    private ChoeseDatePopu choeseDatePopu;//选择日期的弹出框

    public static void show(Context context) {
        context.startActivity(new Intent(context, CusVisitorActivity.class));
    }

    @OnClick(R.id.iv2_add2)
    void showVistorAddActivity() {
        Intent intent = new Intent(getApplicationContext(), VisitorAddActivity.class);
        startActivityForResult(intent, 666);
    }

    @Override
    protected int getContentLayoutId() {

        return R.layout.activity_cus_visitor;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        initviewPage();
        // Created after initviewPage, so fragments already exists whenever the popup can report a
        // date range.
        choeseDatePopu=new ChoeseDatePopu(this,mViewPager) {
            @Override
            public void getDate(String begindate,String enddate) {
                // If the user is on the second tab, pageSelected is 1 and only the fragment built
                // with "100000001" reloads for the range.
                fragments.get(pageSelected).getDataBydate(begindate,enddate);
            }
        };
        choeseDatePopu.setCustomerType(true);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.search)
    void onsearch() {
        choeseDatePopu.show();
    }

    /**
     * The first onStart only clears this flag; later ones, such as after returning from
     * VisitorAddActivity, refresh every fragment.
     */
    private boolean isFirstStart = true;
    @Override
    protected void onStart() {
        super.onStart();
        if (!isFirstStart){
            for (CusVisitorFragment fragment: fragments) {
                if(fragment!=null)
                    fragment.notifyRefresh();
            }
        }
        isFirstStart=false;
    }

    /**
     * 初始化导航栏，并关联ViewPage
     */
    void initviewPage() {
        // 初始化Fragment
        fragments = new ArrayList<>();
        fragments.add(CusVisitorFragment.getInstance("100000000"));
        fragments.add(CusVisitorFragment.getInstance("100000001"));
        fragments.add(CusVisitorFragment.getInstance("100000002"));

        // 初始化标题
        titles = new ArrayList<>();
        titles.add("待确认");
        titles.add("已确认");
        titles.add("已通过");

        mPagerAdapter = new FixedPagerAdapter<>(getSupportFragmentManager(), fragments, titles);
        // With three pages and a limit of 3, no page is ever destroyed, so every fragment in the
        // list stays attached for notifyRefresh and getDataBydate.
        mViewPager.setOffscreenPageLimit(3);//设置ViewPage 预加载的页数
        mViewPager.setAdapter(mPagerAdapter);
        // Tabs are created from the adapter's pages, so their order follows the fragments and
        // titles lists.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageSelected = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
