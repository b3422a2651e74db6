/*
 * Hosts three tabbed lists of the customer's service requests in a ViewPager, plus a date-range
 * search and a button that opens the add screen. Each tab is a fragment built with a different
 * filter string. pageSelected tracks the visible tab and routes three kinds of refresh to that
 * tab's fragment: returning to the foreground, a successful result from the add screen, and a date
 * range chosen in the popup. initWidget builds the fragments before creating the popup, whose
 * callback reads the fragments list.
 */
package com.welvivex.gelink.customer.activities.home.servicerequest;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.welvivex.common.adapter.FixedPagerAdapter;
import com.welvivex.common.app.Activity;
import com.welvivex.gelink.R;
import com.welvivex.gelink.customer.frgs.servicerequest.CusServicerequestFragment;
import com.welvivex.gelink.employee.dialog.ChoeseDatePopu;

import java.util.ArrayList;
import java.util.List;

public class CusServicerequestActivity extends Activity {
    @BindView(R.id.tab)
    TabLayout mTabLayout;

    @BindView(R.id.pager)
    ViewPager mViewPager;

    private FixedPagerAdapter mPagerAdapter;
    private List<CusServicerequestFragment> fragments;
    private List<String> titles;
    /**
     * Index of the tab on screen. It starts at 0 to match the pager's first page and only the
     * page-change listener updates it.
     */
    private int pageSelected = 0;
    private ChoeseDatePopu choeseDatePopu;

    public static void show(Context context) {
        context.startActivity(new Intent(context, CusServicerequestActivity.class));
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.add)
    void add() {
        CusServicerequestAddActivity.show(this);
    }
    @OnClick(R.id.search)
    void onsearch() {
        choeseDatePopu.show();
    }


    private boolean isFirstStart = true;

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads the visible tab every time the activity comes back to the foreground. The first
        // start is skipped: the pager has not built the tab yet, and the tab loads itself.
        if (!isFirstStart && fragments != null && fragments.get(pageSelected) != null) {
            fragments.get(pageSelected).reflashData();
        }
        isFirstStart = false;
    }

    @Override protected int getContentLayoutId() {
        return R.layout.activity_cus_servicerequest;
    }

    @Override protected void initWidget() {
        super.initWidget();
        initviewPage();
        // The popup's date callback filters only the fragment of the tab visible when the range is
        // picked; the other tabs keep their current data.
        choeseDatePopu = new ChoeseDatePopu(this,mViewPager) {
            @Override
            public void getDate(String startTime, String endTime) {
                fragments.get(pageSelected).getDataBydate(startTime, endTime);
            }

        };
        choeseDatePopu.setCustomerType(true);
    }

    void initviewPage() {
        fragments = new ArrayList<>();

        // Fragment order must match titles order, because the adapter pairs them by index.
        fragments.add(CusServicerequestFragment.getInstance(""));
        fragments.add(CusServicerequestFragment.getInstance("100000001,100000002"));
        fragments.add(CusServicerequestFragment.getInstance("100000003"));


        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("已受理");
        titles.add("已处理");

        mPagerAdapter = new FixedPagerAdapter<CusServicerequestFragment>(getSupportFragmentManager(),
                fragments, titles);
        // An offscreen limit equal to the page count keeps every tab's fragment alive once
        // created, so switching tabs does not rebuild them or lose their data.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(mPagerAdapter);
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
        // Only a successful submit from the add screen, which was started with its REQUEST_CODE,
        // reloads the visible tab.
        if (CusServicerequestAddActivity.REQUEST_CODE == requestCode && resultCode == RESULT_OK){
            fragments.get(pageSelected).reflashData();
        }

    }
}
