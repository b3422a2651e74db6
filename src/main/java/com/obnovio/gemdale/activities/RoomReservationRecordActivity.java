/*
 * Lists the user's room reservation orders in four tabs, each a RoomReservationFragment created
 * with a status code. onCreate binds the views, sets the title and builds the pager. A page-change
 * listener records which tab is showing, so onStart can tell that tab to reload each time the
 * screen returns. A result for request code 666 with result code 0 also closes this screen.
 */
package com.obnovio.gemdale.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obnovio.gemdale.fragments.RoomReservationFragment;
import com.welvivex.common.adapter.FixedPagerAdapter;
import com.welvivex.gelink.R;

import java.util.ArrayList;
import java.util.List;

public class RoomReservationRecordActivity extends AppCompatActivity {

    @BindView(R.id.tab2_room_record)
    TabLayout mTabLayout;
    @BindView(R.id.pager2_room_record)
    ViewPager mViewPager;
    @BindView(R.id.tv2_room_toRecord)
    TextView tvToRecord;
    @BindView(R.id.tv2_room_title)
    TextView tvTitle;

    private List<RoomReservationFragment> fragments;
    private List<String> titles;
    private FixedPagerAdapter mPagerAdapter;
    /**
     * Index into fragments of the tab now showing. It starts at 0 (the first tab) and is updated
     * only by the page-change listener.
     */
    private int pageSelected = 0;



    @OnClick(R.id.iv2_back_room_record)
    void goFinish(){
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_room_reservation_record);
        ButterKnife.bind(this);
        tvTitle.setText("我的订单");
        initviewPage();
    }

    /**
     * True until the first onStart completes, so the reload in onStart is skipped the first time.
     */
    private boolean isFirstStart = true;

    @Override
    protected void onStart() {
        super.onStart();

        //更新数据！！
        if(!isFirstStart && fragments!=null && fragments.get(pageSelected)!=null) {
            // Only the visible tab reloads each time the screen returns to the foreground. Hidden
            // tabs keep their older data. The first start is skipped: the pager has not built
            // the tab yet, and the tab loads itself.
            fragments.get(pageSelected).reflashData();
        }
        isFirstStart=false;
    }

    void initviewPage(){
        //init Views
        fragments = new ArrayList<>();
        // The status codes are added in the same order as the titles below, so the fragment at
        // index i goes with the title at index i. Reordering one list without the other mislabels
        // the tabs.
        fragments.add(RoomReservationFragment.getInstance("10"));
        fragments.add(RoomReservationFragment.getInstance("20"));
        fragments.add(RoomReservationFragment.getInstance("30"));
        fragments.add(RoomReservationFragment.getInstance("40"));

        titles = new ArrayList<>();
        titles.add("待支付");
        titles.add("未核销");
        titles.add("已核销");
        titles.add("已取消");
        //初始化viewpage
        mPagerAdapter = new FixedPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // With four pages, a limit of 4 keeps every tab's fragment alive, so switching tabs does
        // not recreate them.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mPagerAdapter);
        // The tab strip takes its labels and its selection from the pager, so a tap on a tab also
        // moves the pager and fires onPageSelected.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Only a completed selection is recorded; scroll callbacks are ignored.
                pageSelected = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 666 is handled. A result code of 0, the value of RESULT_CANCELED,
        // closes this list too; any other result leaves it open.
        if(requestCode == 666) {
            if(resultCode == 0) {
                finish();
            }
        }
    }
}
