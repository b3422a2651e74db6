/*
 * Lists the user's reports in four tabs, one fragment per status filter. It tracks the selected
 * tab so that a date search, and the reload after a new report is created, act on that tab only.
 * New reports are made in CustomerReportAddActivity, which is opened for a result under its
 * request code.
 */
package com.welvivex.gelink.customer.activities.home.report;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welvivex.common.adapter.FixedPagerAdapter;
import com.welvivex.common.app.Activity;
import com.welvivex.gelink.R;
import com.welvivex.gelink.customer.frgs.report.Cus_ReportFragment;
import com.welvivex.gelink.employee.dialog.ChoeseDatePopu;

import java.util.ArrayList;
import java.util.List;

/**
 * 报事列表：按状态分页签，右上角新建报事，搜索按日期筛选当前页签。
 */
public class CustomerReportActivity extends Activity {
    private ViewPager mViewPager;
    private List<Cus_ReportFragment> fragments;
    /**
     * Index of the selected tab, kept in step with the pager by the page change listener; it stays
     * 0 until the user switches tabs.
     */
    private int pageSelected = 0;
    private ChoeseDatePopu choeseDatePopu;

    public static void show(Context context) {
        context.startActivity(new Intent(context, CustomerReportActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cus_report_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mViewPager = findViewById(R.id.pager);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.add).setOnClickListener(v -> CustomerReportAddActivity.show(this));
        // The popup is only built further down in initWidget, but it exists before any click can
        // arrive.
        findViewById(R.id.search).setOnClickListener(v -> choeseDatePopu.show());
        initviewPage();
        // The chosen start and end dates go only to the fragment of the selected tab.
        choeseDatePopu = new ChoeseDatePopu(this, mViewPager) {
            @Override
            public void getDate(String startTime, String endTime) {
                fragments.get(pageSelected).getDataBydate(startTime, endTime);
            }
        };
        choeseDatePopu.setCustomerType(true);
    }

    void initviewPage() {
        fragments = new ArrayList<>();
        // Status filter per tab: the empty string for all, then "0,1", "2" and "3". The titles
        // added below must stay in the same order.
        fragments.add(Cus_ReportFragment.getInstance(""));
        fragments.add(Cus_ReportFragment.getInstance("0,1"));
        fragments.add(Cus_ReportFragment.getInstance("2"));
        fragments.add(Cus_ReportFragment.getInstance("3"));
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("处理中");
        titles.add("待确认");
        titles.add("已确认");
        // Keeping every page alive means fragments.get(pageSelected) always reaches a fragment
        // that has been created.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(new FixedPagerAdapter<>(getSupportFragmentManager(), fragments, titles));
        ((TabLayout) findViewById(R.id.tab)).setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageSelected = position;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 新建报事成功后刷新当前页签
        if (requestCode == CustomerReportAddActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            fragments.get(pageSelected).getReflashData();
        }
    }
}
