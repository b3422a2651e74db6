/*
 * Shows reservable venue categories as tabs, one RoomShowFragment page per category. onCreate
 * sends one Aspx request with the account token, and onAspxResponse fills titles and iconUrls in
 * row order before initviewPage builds the pages, tabs and tab icons from those two lists. The
 * page-change listener keeps pageSelected current so that onStart can refresh the visible fragment
 * each time the screen returns. A null reply or an empty table goes to onFailure, which closes the
 * screen and shows a toast.
 */
package com.obnovio.gemdale.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.obnovio.gemdale.fragments.RoomShowFragment;
import com.obnovio.gemdale.model.Aspx;
import com.obnovio.gemdale.model.JsonBean;
import com.obnovio.gemdale.model.OnAspxResponseListener;
import com.welvivex.common.adapter.FixedPagerAdapter;
import com.welvivex.common.app.MyApplication;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoomShowActivity extends AppCompatActivity implements OnAspxResponseListener {

    /**
     * Filled by ButterKnife.bind in onCreate and cleared by the binding's unbind, so these views
     * are usable only between the two.
     */
    @BindView(R.id.tv2_room_toRecord)
    TextView tvToRecord;
    @BindView(R.id.tv2_room_title)
    TextView tvTitle;

    @BindView(R.id.tab2_room_record)
    TabLayout mTabLayout;
    @BindView(R.id.pager2_room_record)
    ViewPager mViewPager;
    @BindView(R.id.progressBar_room)
    ProgressBar progressBar;


    /**
     * titles and iconUrls are parallel lists: index i of each comes from the same table row and
     * belongs to tab i.
     */
    private List<String> titles = new ArrayList<>();
    private List<String> iconUrls = new ArrayList<>();
    /**
     * Stays null until the first successful reply, which is what onStart checks before refreshing.
     */
    private List<RoomShowFragment> fragments;
    private FixedPagerAdapter mPagerAdapter;
    /**
     * Index into fragments, kept up to date by the page-change listener in initviewPage.
     */
    private int pageSelected = 0;



    @OnClick(R.id.iv2_back_room_record)
    void goFinish() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_room_reservation_record);

        ButterKnife.bind(this);
        // Scrollable mode lets any number of categories fit in the tab strip.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        //设置顶部标题
        tvTitle.setText("场地预定");
        tvToRecord.setText("记录");
        tvToRecord.setTextColor(0xff999999);
        tvToRecord.setVisibility(View.VISIBLE);
        // Opening the record screen stops this one, so coming back runs onStart and refreshes the
        // current page.
        tvToRecord.setOnClickListener(v -> startActivity(new Intent(this, RoomReservationRecordActivity.class)));

        //获取信息
        Aspx.subscribe(this).params("Token").values(Account.getToken()).type("JD_SPACERESERVATIONTYPE").go();
    }


    @Override
    protected void onStart() {
        super.onStart();

        //每次都刷新当前页数据
        if (fragments != null && !fragments.isEmpty() && fragments.get(pageSelected) != null)
            fragments.get(pageSelected).reflashData();
    }

    /**
     * Must run after titles and iconUrls are filled, because it reads both by index. Each call
     * makes a new fragment list and adapter.
     */
    void initviewPage() {
        fragments = new ArrayList<>();
        for (String s : titles) {
            fragments.add(RoomShowFragment.getInstance(s));
        }

        mPagerAdapter = new FixedPagerAdapter<RoomShowFragment>(getSupportFragmentManager(),
                fragments, titles);

        // Keeps two pages on each side of the current one alive, so neighbouring pages are not
        // rebuilt on every swipe.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mPagerAdapter);
        // Creates one tab per adapter page and names it from titles; that is why the icon loop
        // below counts tabs.
        mTabLayout.setupWithViewPager(mViewPager);

        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            // A final copy of i, because the anonymous Glide target runs later and needs its own
            // tab index.
            final int pos = i;
            // Icons may load in any order; each callback sets the icon only on the tab at its
            // captured position.
            Glide.with(this).load(iconUrls.get(i)).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    mTabLayout.getTabAt(pos).setIcon(resource);
                }
            });
        }

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //当前页选中的
            @Override
            public void onPageSelected(int position) {
                pageSelected = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
        });
    }

    @Override
    public void onAspxResponse(JsonBean bean) {
        // Glide refuses a destroyed activity, as after back before the reply arrives.
        if (isDestroyed()) return;
        if (bean == null) {
            onFailure(-1111);
            return;
        }
        if (bean.getResult().getCode() == 1) {
            if (bean.getTable() != null && !bean.getTable().isEmpty()) {
                // Both lists are cleared before they are refilled, so a second reply replaces the
                // categories instead of adding to them.
                titles.clear();
                iconUrls.clear();
                for (int i = 0; i < bean.getTable().size(); i++) {
                    // Each table row is a map from column name to value; the type column becomes
                    // the tab title and the picture column its icon URL.
                    Map<String, String> data = (Map<String, String>) bean.getTable().get(i);
                    titles.add(data.get("JD_SPACERESERVATIONTYPE"));
                    iconUrls.add(data.get("JD_PICTURE"));
                }
                initviewPage();
            }else {
                // A success code with an empty table is reported as -1112, which onFailure turns
                // into the no-data message.
                onFailure(-1112);
            }
        }
    }

    @Override
    public void onProcessing(boolean doing) {
        progressBar.setVisibility(doing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(int resId) {
        finish();
        if (resId == -1112) {
            MyApplication.showToast("没有任何数据");
        } else {
            MyApplication.showToast("网络请求失败");
        }
    }
}
