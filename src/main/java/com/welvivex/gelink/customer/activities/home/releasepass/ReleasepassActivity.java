/*
 * Shows a release-pass list split across four tabbed pages of one fragment type, each built with a
 * different filter string. It tracks which page is showing, so that refreshes, date searches and
 * reloads after creating a pass all act on that page. initWidget wires the pager, adapter and
 * tabs, and builds the date picker. Returning from ReleasepassAddActivity with RESULT_OK reloads
 * the current page, shows a tip dialog and may open the new entry's details.
 */
package com.welvivex.gelink.customer.activities.home.releasepass;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obnovio.gemdale.dialogs.AlertDialogUtil;
import com.welvivex.common.adapter.FixedPagerAdapter;
import com.welvivex.common.app.Activity;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.customer.frgs.ReleasepassFragment;
import com.welvivex.gelink.employee.dialog.ChoeseDatePopu;

import java.util.ArrayList;
import java.util.List;

public class ReleasepassActivity extends Activity {

    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;

    /**
     * Index-aligned with titles: pager position i shows fragments.get(i) under titles.get(i).
     */
    private List<ReleasepassFragment> fragments;//放至Fragment页面数组
    private List<String> titles;//导航栏标题
    private FixedPagerAdapter mPagerAdapter;//viewpager的适配器
    /**
     * Changed only by the page-change listener; starts at 0 to match the pager's first page.
     */
    private int pageSelected = 0;
private ChoeseDatePopu choeseDatePopu;

    public static void show(Context context) {
        Intent intent = new Intent(context, ReleasepassActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_releasepass2;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // fragments is null until initWidget has run, and this guard skips the refresh then;
        // otherwise the visible page reloads each time the activity starts again.
        if(fragments!=null&&fragments.get(pageSelected)!=null)
        fragments.get(pageSelected).reflashData();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initviewPage();
        // The callback reads pageSelected when the dates are picked, so the range goes to
        // whichever tab is showing at that moment.
        choeseDatePopu=new ChoeseDatePopu(this,mViewPager) {
            @Override
            public void getDate(String date, String date1) {
                fragments.get(pageSelected).getDataBydate(date,date1);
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

    @OnClick(R.id.add)
    void add() {
        ReleasepassAddActivity.show(this);
    }

    void initviewPage() {
        fragments = new ArrayList<>();
        fragments.add(ReleasepassFragment.getInstance(""));
        fragments.add(ReleasepassFragment.getInstance("100000001"));
        fragments.add(ReleasepassFragment.getInstance("100000002"));
        fragments.add(ReleasepassFragment.getInstance("100000003"));

        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待确认");
        titles.add("待审批");
        titles.add("待放行");

        mPagerAdapter = new FixedPagerAdapter<>(getSupportFragmentManager(), fragments, titles);
        // With four pages, a limit of 4 keeps every page alive, so switching tabs does not rebuild
        // fragments or drop their loaded data.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mPagerAdapter);
        // Must follow setAdapter, because the tabs and their titles come from the pager's adapter.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches only the request started by ReleasepassAddActivity.show, which sets RESULT_OK
        // only after a successful submit.
        if (requestCode == ReleasepassAddActivity.REQUESTT_CODE && resultCode == RESULT_OK) {
            fragments.get(pageSelected).reflashData();
            AlertDialogUtil.tipDialogShow1(this,"物业审核中，待状态变为待放行后凭详情中的二维码到门岗处扫码通行");
            //类型为100000002时直接跳转到详情
            if (Account.getNew_type().equals("100000002") && data != null) {
                ReleasepassDetailsCusActivity.show(this, data.getStringExtra("id"), false);
            }
        }

    }

}
