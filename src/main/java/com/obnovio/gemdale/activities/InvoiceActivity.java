/*
 * Shows the user's invoices in a one-page ViewPager by reusing the room reservation record layout
 * with its own title, a search label and the tab strip hidden. initviewPage builds one
 * InvoiceFragment created with argument "10" and titled 待支付, and a listener records the selected
 * page. Each onStart, including the first one after onCreate, asks the selected fragment to reload
 * its data.
 */
package com.obnovio.gemdale.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obnovio.gemdale.fragments.InvoiceFragment;
import com.welvivex.common.adapter.FixedPagerAdapter;
import com.welvivex.gelink.R;

import java.util.ArrayList;
import java.util.List;

public class InvoiceActivity extends AppCompatActivity {

    @BindView(R.id.tab2_room_record)
    TabLayout mTabLayout;
    @BindView(R.id.pager2_room_record)
    ViewPager mViewPager;
    @BindView(R.id.tv2_room_toRecord)
    TextView tvToRecord;
    @BindView(R.id.tv2_room_title)
    TextView tvTitle;

    private List<InvoiceFragment> fragments;
    private List<String> titles;
    private FixedPagerAdapter mPagerAdapter;
    /**
     * Index into fragments, kept current by the page listener; with the single page it stays 0.
     */
    private int pageSelected=0;//页面选择对应的序号

    @OnClick(R.id.iv2_back_room_record)
    void goFinish(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_room_reservation_record);
        ButterKnife.bind(this);
        tvToRecord.setText("搜索");
        tvTitle.setText("我的发票");
        mTabLayout.setVisibility(View.GONE);
        initviewPage();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Guards a start before initviewPage; pageSelected must be a valid index, which holds
        // while it comes only from the pager.
        if (fragments==null || fragments.get(pageSelected)==null)return;
        fragments.get(pageSelected).reflashData();
    }

    void initviewPage(){
        fragments=new ArrayList<>();
        fragments.add(InvoiceFragment.getInstance("10"));
        titles=new ArrayList<>();
        titles.add("待支付");
        mPagerAdapter=new FixedPagerAdapter(getSupportFragmentManager(),fragments,titles);
        // Keeps one neighbouring page alive on each side; with a single page there is no neighbour
        // to keep.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Lets onStart refresh the page the user last viewed.
                pageSelected=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
