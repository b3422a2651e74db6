/*
 * Shows a paged, pull-to-refresh list of MINESERVICE records for one status, loading the first
 * page lazily the first time the fragment is both resumed and shown to the user. Refresh and
 * load-more gestures set pageNo and call getData, which hands the page request to NetMannager with
 * this fragment as the callback. onDataLoaded or onDataNotAvailable then updates the shared
 * recordlist, which FoodAdapter renders, and ends the refresh animation. Tapping a row opens
 * MyWebViewActivity with that record's JD_FOODORDERID.
 */
package com.obnovio.gemdale.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.util.ViewHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnovio.gemdale.bean.MINESERVICE;
import com.obnovio.gemdale.model.net.NetMannager;
import com.obnovio.gemdale.view.AdapterHelper;
import com.welvivex.common.app.Fragment;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.customer.activities.MyWebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class FoodRecordFragment extends Fragment implements DataSource.Callback<MINESERVICE> {
    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    private FoodAdapter foodAdapter;
    private String status;
    /**
     * Last page that loaded successfully; onDataNotAvailable rolls pageNo back to it so a failed
     * load-more retries the same page.
     */
    private  int oldPageNo;
    /**
     * Page to request next; a refresh sets it to 1 and load-more increments it before getData
     * runs.
     */
    private int pageNo;
    private int pageSize = 10;
    /**
     * True until the first automatic refresh starts, so the lazy first load happens at most once.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;
    /**
     * FoodAdapter renders this same list, so changing it and calling notifyDataSetChanged is how
     * rows are updated.
     */
    private List<MINESERVICE> recordlist = new ArrayList<>();
    private String startDate;
    private String endDate;
    /**
     * Set by getDataBydate so the next refresh keeps the given dates instead of clearing them; the
     * refresh listener clears it again.
     */
    private boolean isSearch = false;
/**
 * Keeping the status in the arguments Bundle lets it survive the fragment being recreated.
 * initWidget reads it back, so instances must come from here or getArguments() is null.
 */
public static FoodRecordFragment getInstance(String status) {
    FoodRecordFragment foodRecordFragment = new FoodRecordFragment();
    Bundle bundle = new Bundle();
    bundle.putString("status", status);
    foodRecordFragment.setArguments(bundle);
    return foodRecordFragment;
}

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        status = getArguments().getString("status");
        foodAdapter = new FoodAdapter(recordlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(foodAdapter);
        foodAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ViewHelper.isFastClick()) return;
            // The position indexes recordlist directly, which matches the rows because the adapter
            // was built on that list.
            MyWebViewActivity.show(getContext(), 17,
                    recordlist.get(position).getJD_FOODORDERID());
        });
        AdapterHelper.setAdapterEmpty(getContext(), foodAdapter);
        // A refresh always restarts at page 1. The dates are cleared unless getDataBydate set
        // isSearch just before; in that case they are kept for this one refresh, and isSearch is
        // reset after the request is sent.
        mSmartResfreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            if (!isSearch) {
                startDate = "";
                endDate="";
            }
            getData();
            if(isSearch) isSearch = false;
        });
        // With page 2 as the last page loaded, this sets pageNo to 3 and requests page 3.
        mSmartResfreshLayout.setOnLoadmoreListener(refreshLayout -> {
            pageNo++;
            getData();
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Handles a visible hint that arrived before the view was shown: the flag was stored, and
        // the first refresh starts here on resume.
        if(isfrist&&isVisibleToUser){

            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() stays false until the fragment is added with its view, so an early hint only
        // records the flag and leaves the load to onResume.
        if(isfrist&&isVisibleToUser&&isVisible()){
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    /**
     * Asks for pageSize records of the current page and status; the result arrives through
     * onDataLoaded or onDataNotAvailable.
     */
    public void getData() {
       NetMannager.JD_MINESERVICELIST("5",
               String.valueOf(pageNo),String.valueOf(pageSize),status,this);
    }
    /**
     * Reloads page 1 without the refresh animation and drops any date search.
     */
    public void reflashData( ) {
        pageNo = 1;
        startDate = "";
        endDate="";
        isSearch = false;
        getData();
    }
    /**
     * Stores the range, then autoRefresh runs the refresh listener, which sees isSearch and keeps
     * these dates.
     */
    public void getDataBydate(String startDate, String endDate) {

        this.startDate = startDate;
        this.endDate=endDate;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_cus_recycler;
    }



    @Override
    public void onDataLoaded(String tag, List<MINESERVICE> json) {
        // With pageNo 3 saved here, a later failed request for page 4 restores pageNo to 3.
        oldPageNo = pageNo;
        if(pageNo == 1){
            // 如果是刷新的话，那么就清空数据
            recordlist.clear();
        }
        // 添加
        recordlist.addAll(json);
        // 通知数据更改
        foodAdapter.notifyDataSetChanged();
        // Stops here if the layout reference has been cleared, as unbind does.
        if (mSmartResfreshLayout == null) {
            return;
        }
        // 结束刷新
        mSmartResfreshLayout.finishLoadmore(true);
        // Both finish calls are made because this callback does not know whether a refresh or a
        // load-more started the request.
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String tag, int strRes, String Msg) {
        // Undoes the reset or increment made before the failed request, so pageNo matches the data
        // shown.
        pageNo = oldPageNo;
        MyApplication.showToast(Msg);
        if (mSmartResfreshLayout == null) {
            return;
        }
        // 结束刷新
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    /**
     * Fills item2_record_myfood rows from each MINESERVICE in the list it was given.
     */
    static class FoodAdapter extends BaseQuickAdapter<MINESERVICE, BaseViewHolder> {

        public FoodAdapter(List<MINESERVICE> data) {
            super(R.layout.item2_record_myfood, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MINESERVICE item) {
            helper.setText(R.id.tv2_item_myfood_order, item.getJD_FOODNUM());
            helper.setText(R.id.tv2_item_myfood_name, item.getJD_FOODNAME());
            helper.setText(R.id.tv2_item_myfood_time, String.format("预约时间：%s",item.getJD_CREATE() ));
            // Shows or hides the cancel view depending on whether JD_FOODSTATUS equals "1".
            helper.setGone(R.id.tv2_item_myfood_cancel, item.getJD_FOODSTATUS().equals("1"));
        }
    }

}
