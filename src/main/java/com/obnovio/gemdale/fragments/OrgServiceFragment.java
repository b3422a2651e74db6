/*
 * Shows a paged, pull-to-refresh list of MINESERVICE records selected by the status and type
 * passed to getInstance, loading the first page lazily when the fragment is first both resumed and
 * visible. Refresh and load-more set pageNo and call getData, which sends type, page, page size
 * and status to NetMannager.JD_MINESERVICELIST with this fragment as callback. The callbacks
 * rebuild or extend recordlist, which OrgAdapter renders, and end the refresh animation. Tapping a
 * row opens MyWebViewActivity with its JD_SERVICEID.
 */
package com.obnovio.gemdale.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.util.MyTextUtils;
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

public class OrgServiceFragment extends Fragment implements DataSource.Callback<MINESERVICE> {
    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    private OrgAdapter orgAdapter;
    private String status;
    /**
     * Last page that loaded; onDataNotAvailable restores pageNo from it.
     */
    private  int oldPageNo;
    /**
     * Read from the arguments and passed as the first argument of the list request, selecting
     * which records this instance shows.
     */
    private String type;

    private int pageNo;
    private int pageSize = 10;
    /**
     * Prevents a second automatic refresh once the first lazy load has started.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;
    private List<MINESERVICE> recordlist = new ArrayList<>();
    private String startDate;
    private String endDate;
    /**
     * Marks a refresh started by getDataBydate so its dates are not cleared; the refresh listener
     * resets it.
     */
    private boolean isSearch = false;
/**
 * Both status and type are kept in the arguments Bundle so they survive recreation; initWidget
 * requires them, so create instances here.
 */
public static OrgServiceFragment getInstance(String status,String type) {
    OrgServiceFragment orgServiceFragment = new OrgServiceFragment();
    Bundle bundle = new Bundle();
    bundle.putString("status", status);
    bundle.putString("type", type);
    orgServiceFragment.setArguments(bundle);
    return orgServiceFragment;
}

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        status = getArguments().getString("status");
        type = getArguments().getString("type");
        orgAdapter = new OrgAdapter(recordlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(orgAdapter);
        orgAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ViewHelper.isFastClick()) return;
            // The position indexes recordlist directly, the same list the adapter displays.
            MyWebViewActivity.show(getContext(), 19,
                    recordlist.get(position).getJD_SERVICEID());
        });
        AdapterHelper.setAdapterEmpty(getContext(), orgAdapter);
        // A refresh restarts at page 1 and clears the dates unless isSearch marks a date search;
        // the flag is dropped after the request is sent.
        mSmartResfreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            if (!isSearch) {
                startDate = "";
                endDate="";
            }
            getData();
            if(isSearch) isSearch = false;
        });
        // Advances the page before requesting it, e.g. from 1 to 2; a failure rolls it back.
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
        // Covers a visible hint that arrived before resume: the first refresh starts now.
        if(isfrist&&isVisibleToUser){

            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() is false before the view is attached, so an early hint waits for onResume.
        if(isfrist&&isVisibleToUser&&isVisible()){
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    public void getData() {
       // Results come back asynchronously through onDataLoaded or onDataNotAvailable.
       NetMannager.JD_MINESERVICELIST( type,
               String.valueOf(pageNo),String.valueOf(pageSize),status,this);
    }
    /**
     * Reloads page 1 without the refresh animation and drops the date search.
     */
    public void reflashData( ) {
        pageNo = 1;
        startDate = "";
        endDate="";
        isSearch = false;
        getData();
    }
    /**
     * Saves the range and starts a refresh that keeps it because isSearch is set.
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
        // Saves the page that just loaded; page 1 replaces the list, and later pages append.
        oldPageNo = pageNo;
        if(pageNo == 1){
            // 如果是刷新的话，那么就清空数据
            recordlist.clear();
        }
        // 添加
        recordlist.addAll(json);
        // 通知数据更改
        orgAdapter.notifyDataSetChanged();
        // Stops if unbind has cleared the layout reference.
        if (mSmartResfreshLayout == null) return;
        // 结束刷新
        mSmartResfreshLayout.finishLoadmore(true);
        // Both finish calls end whichever of refresh or load-more was running.
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String tag, int strRes, String Msg) {
        // Returns pageNo to the last page that loaded, so a retry asks for the same page.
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
     * Fills item2_record_orgservice rows with name, price, creation time and notes from each
     * MINESERVICE.
     */
    static class OrgAdapter extends BaseQuickAdapter<MINESERVICE, BaseViewHolder> {

        public OrgAdapter(List<MINESERVICE> data) {
            super(R.layout.item2_record_orgservice, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MINESERVICE item) {
            helper.setText(R.id.tv2_item_orgservice_name, item.getJD_SERVICENAME());
            // A numeric price such as "300" is shown as "￥300/件（含官费）" (per item, official fees
            // included); any other text is shown unchanged.
            if(MyTextUtils.isNumeric(item.getJD_SERVICEPRICE())){
                helper.setText(R.id.tv2_item_orgservice_price,
                        String.format("￥%s/件（含官费）",item.getJD_SERVICEPRICE() ));
            }else{
                helper.setText(R.id.tv2_item_orgservice_price, item.getJD_SERVICEPRICE());
            }

            helper.setText(R.id.tv2_item_orgservice_time, item.getJD_SERVICECREATE());
            helper.setText(R.id.tv2_item_orgservice_note, item.getJD_SERVICENOTES());
        }
    }

}
