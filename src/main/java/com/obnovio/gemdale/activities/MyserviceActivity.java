/*
 * Shows four record fragments in a ViewPager with tabs above it. The fragments list and the titles
 * list are matched by index, so page i gets title i, and both lists must stay in the same order.
 */
package com.obnovio.gemdale.activities;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obnovio.gemdale.fragments.ContractRecordFragment;
import com.obnovio.gemdale.fragments.ExerciseRecordFragment;
import com.obnovio.gemdale.fragments.FoodRecordFragment;
import com.obnovio.gemdale.fragments.OrgServiceFragment;
import com.welvivex.common.adapter.FixedPagerAdapter;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.Fragment;
import com.welvivex.gelink.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的服务：合同、活动、美食订单和企业服务四个页签，各自分页拉取 JD_MINESERVICELIST 的全部状态记录。
 */
public class MyserviceActivity extends Activity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_myservice;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        findViewById(R.id.back).setOnClickListener(v -> finish());
        List<Fragment> fragments = new ArrayList<>();
        // Each fragment gets an empty first argument.
        fragments.add(ContractRecordFragment.getInstance(""));
        fragments.add(ExerciseRecordFragment.getInstance(""));
        fragments.add(FoodRecordFragment.getInstance(""));
        // 企业服务记录的服务类型（美食5、合同6、活动7之后）
        fragments.add(OrgServiceFragment.getInstance("", "8"));
        List<String> titles = new ArrayList<>();
        titles.add("我的合同");
        titles.add("我的活动");
        titles.add("我的美食");
        titles.add("企业服务");
        ViewPager viewPager = findViewById(R.id.pager);
        // An offscreen limit equal to the page count keeps every page's fragment alive while other
        // tabs are shown.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FixedPagerAdapter<>(getSupportFragmentManager(), fragments, titles));
        ((TabLayout) findViewById(R.id.tab)).setupWithViewPager(viewPager);
    }
}
