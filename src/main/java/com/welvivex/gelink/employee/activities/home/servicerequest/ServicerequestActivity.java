/*
 * Shows service requests on four tabbed pages, each a ServicerequestFragment built with a
 * different filter string, and opens a date-range popup that reloads only the page currently
 * shown. initWidget builds the pager before the popup. The popup's getDate callback indexes the
 * fragment list with pageSelected, so that list must exist before any date is picked. The
 * page-change listener keeps pageSelected in step with the visible tab.
 */
package com.welvivex.gelink.employee.activities.home.servicerequest;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.welvivex.common.adapter.FixedPagerAdapter;
import com.welvivex.common.app.Activity;
import com.welvivex.gelink.R;
import com.welvivex.gelink.employee.dialog.ChoeseDatePopu;
import com.welvivex.gelink.employee.frgs.servicerequest.ServicerequestFragment;

import java.util.ArrayList;
import java.util.List;

public class ServicerequestActivity extends Activity {

    private FixedPagerAdapter mPagerAdapter;
    private List<ServicerequestFragment> fragments;
    private List<String> titles;
    private ChoeseDatePopu choeseDatePopu;
    /**
     * Index into fragments of the visible page. Only onPageSelected sets it, so it stays 0, the
     * first page, until the user changes tabs.
     */
    private int pageSelected = 0;
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    public static void show(Context context) {
        context.startActivity(new Intent(context, ServicerequestActivity.class));

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_servicerequest;
    }
    @Override
    protected void initWidget() {
        super.initWidget();

        initviewPage();

        choeseDatePopu = new ChoeseDatePopu(ServicerequestActivity.this,mViewPager) {
            @Override
            public void getDate(String start,String edn) {
                // Only the fragment at pageSelected is filtered by the picked start and end
                // strings; the other pages keep their earlier data.
                fragments.get(pageSelected).getDataBydate(start,edn);
            }
        };
    }

    @OnClick(R.id.back)
    void onBack(){
        super.onBackPressed();
    }

    @OnClick(R.id.add)
    void add(){
        ServicerequestAddActivity.show(this);
    }

    @OnClick(R.id.search)
    void onsearch(){
        choeseDatePopu.show();
    }

    void initviewPage(){
        fragments = new ArrayList<>();
        fragments.add(ServicerequestFragment.getInstance(""));
        fragments.add(ServicerequestFragment.getInstance("100000001"));//待审批
        fragments.add(ServicerequestFragment.getInstance("100000002"));
        fragments.add(ServicerequestFragment.getInstance("100000003"));
        // Titles are added in the same order as fragments, four of each, and both lists go
        // together to FixedPagerAdapter.
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待审批");
        titles.add("待处理");
        titles.add("已处理");

        mPagerAdapter = new FixedPagerAdapter(getSupportFragmentManager(),fragments,titles);
        /* 给ViewPager添加一个适配器 */
        mViewPager.setOffscreenPageLimit(3);
        // With an offscreen limit of 3, set just above, all four pages stay created, because the
        // limit counts pages on each side of the current one. Each fragment therefore keeps its
        // loaded data across tab switches.
        mViewPager.setAdapter(mPagerAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter must be set
        // first.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int pos) {
                pageSelected = pos;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }
}
