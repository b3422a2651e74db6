/*
 * Shows four icon grids: menu entries from a configuration list, a fixed set of five local
 * entries, business-service categories with nested sub-grids, and mall categories. onCreate binds
 * views and calls initRecycler. initRecycler fills the fixed list, builds each adapter over one of
 * the activity's list fields and starts three network lookups. Their callbacks refill those same
 * lists and notify the matching adapter, so the adapters must exist before any request returns.
 * Taps in the first and third grids go to MenuEntryUtil; taps in the mall grid and in the service
 * sub-grids open a web page built from the tapped category's name.
 */
package com.obnovio.gemdale.activities;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.util.ViewHelper;
import com.obnovio.gemdale.bean.BussineCategory;
import com.obnovio.gemdale.bean.MallCategory;
import com.obnovio.gemdale.bean.ModelHomeEntrance;
import com.obnovio.gemdale.model.MenuEntryUtil;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.customer.activities.MyWebViewActivity;
import com.welvivex.gelink.model.db.New_contactconfigurationlist;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class MoreIconActivity extends AppCompatActivity {

    @BindView(R.id.recycler2_more_icon1)
    RecyclerView rView1;
    @BindView(R.id.recycler2_more_icon2)
    RecyclerView rView2;
    @BindView(R.id.recycler2_more_icon3)
    RecyclerView rView3;
    @BindView(R.id.recycler2_more_icon4)
    RecyclerView rView4;

    RiconAdapter adapter1,adapter3;
    RiconAdapter2Big adapter2;
    RiconAdapter4 adapter4;

    // 点击事件监听器
    BaseQuickAdapter.OnItemClickListener listener = (adapter,view,i) ->{
        if (ViewHelper.isFastClick()) {
            return;
        }
        MenuEntryUtil.startSpecificActivity(MoreIconActivity.this,
                ((ModelHomeEntrance)adapter.getData().get(i)).getId(),
                ((ModelHomeEntrance)adapter.getData().get(i)).getTargetUrl());
    };

    @OnClick(R.id.iv2_back_more)
    void goFinish(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_icon);
        ButterKnife.bind(this);
        initRecycler();
    }
    private List<ModelHomeEntrance> homeEntrances1 = new ArrayList<>();
    /**
     * Handles the configuration-list lookup started in initRecycler.
     */
    DataSource.Callback<New_contactconfigurationlist> callback1 = new DataSource.Callback<New_contactconfigurationlist>() {
        @Override
        public void onDataNotAvailable(String tag, int errorCode, String errorMessage) {
            MyApplication.showToast("获取菜单配置表失败");
        }

        @Override
        public void onDataLoaded(String tag, List<New_contactconfigurationlist> data) {
            // Fills homeEntrances1 from the loaded configuration rows. adapter1 was built over
            // this list, so notifying it redraws the first grid.
            MenuEntryUtil.configureMenusTitleAndIcon(data,homeEntrances1,0);
            adapter1.notifyDataSetChanged();
        }
    };

    // 图标数据列表 ， 静态
    private List<ModelHomeEntrance> homeEntrances3 = new ArrayList<>();

    // 商城分类 图标数据列表 ，由接口返回
    private List<MallCategory> homeEntrances4 = new ArrayList<>();
    DataSource.Callback<MallCategory> callback4 = new DataSource.Callback<MallCategory>() {
        @Override
        public void onDataNotAvailable(String tag, int errorCode, String errorMessage) {
            MyApplication.showToast("获取菜单配置表失败");
        }

        @Override
        public void onDataLoaded(String tag, List<MallCategory> data) {
            // Clearing first makes a load replace the list rather than append to it. A null result
            // leaves the list empty and shows the failure toast.
            homeEntrances4.clear();
            if (data==null) {
                MyApplication.showToast("获取菜单配置表失败");
                return;
            }
            homeEntrances4.addAll(data);
            adapter4.notifyDataSetChanged();
        }
    };

    // 企业服务 数据列表
    private List<BussineCategory> homeEntrances2 = new ArrayList<>();
    DataSource.Callback<BussineCategory> callback2 = new DataSource.Callback<BussineCategory>() {
        @Override
        public void onDataNotAvailable(String tag, int errorCode, String errorMessage) {
            MyApplication.showToast("获取菜单配置表失败");
        }

        @Override
        public void onDataLoaded(String tag, List<BussineCategory> data) {
            // Same replace-then-notify pattern as the mall callback, here for adapter2 and the
            // business-service rows.
            homeEntrances2.clear();
            if (data==null) {
                MyApplication.showToast("获取菜单配置表失败");
                return;
            }
            homeEntrances2.addAll(data);
            adapter2.notifyDataSetChanged();
        }
    };
    private void initRecycler() {
        // Five fixed local entries with drawable icons. Their id strings are what MenuEntryUtil
        // receives when one is tapped.
        homeEntrances3.add(new ModelHomeEntrance("美食",R.drawable.icon2_food2,"-101"));
        homeEntrances3.add(new ModelHomeEntrance("房源",R.drawable.icon2_estates2,"-102"));
        homeEntrances3.add(new ModelHomeEntrance("外卖",R.drawable.icon2_waimai2,"-103"));
        homeEntrances3.add(new ModelHomeEntrance("出行",R.drawable.icon2_leaveout2,"-104"));
        homeEntrances3.add(new ModelHomeEntrance("金融",R.drawable.icon2_finance2,"-105"));

        // Three grids use four columns. rView2 is a vertical list because each of its rows holds
        // its own grid.
        rView1.setLayoutManager(new GridLayoutManager(this,4));
        rView2.setLayoutManager(new LinearLayoutManager(this));
        rView3.setLayoutManager(new GridLayoutManager(this,4));
        rView4.setLayoutManager(new GridLayoutManager(this,4));
        rView1.setHasFixedSize(true);
        rView2.setHasFixedSize(true);
        rView3.setHasFixedSize(true);
        rView4.setHasFixedSize(true);
        // With nested scrolling off, the lists do not consume nested scroll events themselves.
        rView1.setNestedScrollingEnabled(false);
        rView2.setNestedScrollingEnabled(false);
        rView3.setNestedScrollingEnabled(false);
        rView4.setNestedScrollingEnabled(false);
        adapter1 = new RiconAdapter(homeEntrances1);
        adapter2 = new RiconAdapter2Big(homeEntrances2);
        adapter3 = new RiconAdapter(homeEntrances3);
        adapter4 = new RiconAdapter4(homeEntrances4);
        // Only adapter1 and adapter3 share the activity listener. adapter4 and the sub-grid
        // adapters set their own in their constructors, and adapter2 rows have no click handler.
        adapter1.setOnItemClickListener(listener);
        adapter3.setOnItemClickListener(listener);
        // rView2 gets no spacing, because each inner grid adds its own in RiconAdapter2Big.
        rView1.addItemDecoration(new SpaceItemDecoration(10));
        rView3.addItemDecoration(new SpaceItemDecoration(10));
        rView4.addItemDecoration(new SpaceItemDecoration(10));
        rView1.setAdapter(adapter1);
        rView2.setAdapter(adapter2);
        rView3.setAdapter(adapter3);
        rView4.setAdapter(adapter4);

        // 网络请求，获取菜单配置表、企业服务分类和商城分类
        NetMannager.lookupList3(callback1);
        NetMannager.JD_BUSINESSCATEGORY(callback2);
        NetMannager.JD_PRODUCTTYPEMANAGE(callback4);
    }
    /*
     * 自定义item间距
     * */
    private static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * The same space is applied on all four sides, so two neighbouring items end up 2 × space
         * apart. With 10, that gap is 10 + 10 = 20 pixels.
         */
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.bottom = space;
            outRect.top = space;
            outRect.right = space;
        }
    }
    /*
     * 商城点击分类适配器
     * */
    private static class RiconAdapter4 extends BaseQuickAdapter<MallCategory,BaseViewHolder> {

        RiconAdapter4(List<MallCategory> dataList) {
            super(R.layout.item_home_entrance, dataList);
            // Position i indexes the list passed to the constructor, which is the same list the
            // callback refills. The category name is URL-encoded into the type parameter and
            // opened in MyWebViewActivity.
            setOnItemClickListener((adapter,view,i) ->{
                String typeUrl = "http://203.0.113.10:8081/GDSERVICE/#/producttypemanage?im=true&entry=android&type=" + URLEncoder.encode(dataList.get(i).getJD_PRODUCTTYPEMANAGENAME());
                MyWebViewActivity.showUrl(mContext,typeUrl);
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, MallCategory item) {
            helper.setText(R.id.entrance_name,item.getJD_PRODUCTTYPEMANAGENAME());
            Glide.with(mContext).load(item.getJD_PICTURE()).into((ImageView)helper.getView(R.id.entrance_image));
        }

    }
    /*
    * 企业服务分类适配器
    * */
    private static class RiconAdapter2Big extends BaseQuickAdapter<BussineCategory,BaseViewHolder> {

        RiconAdapter2Big(List<BussineCategory> dataList) {
            super(R.layout.item2_big_category, dataList);
        }

        @Override
        protected void convert(BaseViewHolder helper, BussineCategory item) {
            // convert runs on every bind, including when a recycled row is reused. The layout
            // manager and adapter are therefore replaced each time.
            helper.setText(R.id.tv2_item_big_category,item.getJD_SUPERIOR());
            RecyclerView recyclerView = helper.getView(R.id.recycler2_item_big_category);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            // The count check stops spacing from stacking when a recycled row's inner RecyclerView
            // is bound again.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SpaceItemDecoration(10));
            }
            // The parent title is passed down so child clicks know which category they belong to.
            RiconAdapter2 adapter2 = new RiconAdapter2(item.getChildCategoryList(),item.getJD_SUPERIOR());
            recyclerView.setAdapter(adapter2);
        }
    }

    private static class RiconAdapter2 extends BaseQuickAdapter<BussineCategory.ChildCategory,BaseViewHolder> {
        RiconAdapter2(List<BussineCategory.ChildCategory> dataList, String title) {
            super(R.layout.item_home_entrance, dataList);
            setOnItemClickListener((adapter,view,i) ->{
                BussineCategory.ChildCategory childCategory = dataList.get(i);
                String url;
                // Only the parent titled "政务指南" opens the government page path; every other parent
                // opens the service list. Both pages carry the encoded parent and child names and
                // entry=android.
                if (!title.equals("政务指南"))
                    url = "http://203.0.113.10:8081/GDSERVICE/#/enterpriseService/corporateserviceslist?sup="
                            + URLEncoder.encode(title)+
                            "&sub=" + URLEncoder.encode(childCategory.getJD_BSERVICECATEGORYNAME())+
                            "&entry=android";
                else {
                    url = "http://203.0.113.10:8081/GDSERVICE/#/enterpriseService/government?sup="
                            + URLEncoder.encode(title)+
                            "&sub=" + URLEncoder.encode(childCategory.getJD_BSERVICECATEGORYNAME()) +
                            "&entry=android";
                }
                MyWebViewActivity.showUrl(mContext,url);
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, BussineCategory.ChildCategory item) {
            helper.setText(R.id.entrance_name,item.getJD_BSERVICECATEGORYNAME());
            /*
            * 企业服务图片
             */
            Glide.with(mContext).load(item.getJD_PICTURE()).into((ImageView)helper.getView(R.id.entrance_image));
        }
    }

    /*
    * 适配器，图标列表适配器
    * 动态获取的图标和本地图标的加载都在这里进行
    * */
    private static class RiconAdapter extends BaseQuickAdapter<ModelHomeEntrance,BaseViewHolder> {

        RiconAdapter(List<ModelHomeEntrance> dataList) {
            super(R.layout.item_home_entrance,dataList);
        }

        @Override
        protected void convert(BaseViewHolder helper, ModelHomeEntrance item) {
            helper.setText(R.id.entrance_name,item.getName());
            // 加载网络图片
            if(item.getImageUrl() != null ) {
                Glide.with(mContext).load(item.getImageUrl()).into((ImageView)helper.getView(R.id.entrance_image));
            } else {
                Glide.with(mContext).load(item.getImage()).into((ImageView)helper.getView(R.id.entrance_image));
            }
        }
    }
}
