/*
 * Shows the user's contract records as a paged, pull-to-refresh list, filtered by the status
 * string given to getInstance. Pull-to-refresh and load-more gestures set pageNo and call getData,
 * which sends the request with this fragment as the callback. onDataLoaded or onDataNotAvailable
 * then updates recordlist, which the adapter shares, and ends the gesture animation. The first
 * load starts only once, when the fragment is both resumed and visible to the user, whichever of
 * onResume or setUserVisibleHint comes last. Tapping a row opens PhotoActivity with that record's
 * attachment URLs.
 */
package com.obnovio.gemdale.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.util.ViewHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnovio.gemdale.activities.PhotoActivity;
import com.obnovio.gemdale.bean.MINESERVICE;
import com.obnovio.gemdale.model.net.NetMannager;
import com.obnovio.gemdale.view.AdapterHelper;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;

import java.util.ArrayList;
import java.util.List;

public class ContractRecordFragment extends com.welvivex.common.app.Fragment implements DataSource.Callback<MINESERVICE> {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    private ContractAdapter contractAdapter;
    /**
     * Last page number that loaded without error. onDataNotAvailable rolls pageNo back to it, so a
     * failed load-more retries the same page. For example, after pages 1 and 2 load, a load-more
     * moves pageNo to 3; if that fails, pageNo returns to 2 and the next load-more asks for 3
     * again.
     */
    private int oldPageNo;
    private int pageNo;
    private int pageSize=10;
    private String startDate, endDate;
    /**
     * Cleared after the first automatic refresh, so later resumes or visibility changes do not
     * reload the list.
     */
    private boolean isfrist=true;
    private boolean isVisibleToUser=false;
    private List<MINESERVICE> recordlist=new ArrayList<>();
    private boolean isSearch=false;
    private String status;

    /**
     * The status goes into the arguments Bundle, which Android keeps when it recreates the
     * fragment; initWidget reads it back from there.
     */
    public static ContractRecordFragment getInstance(String status){
        ContractRecordFragment contractSuperviseFragment = new ContractRecordFragment();
        Bundle bundle=new Bundle();
        bundle.putString("status",status);
        contractSuperviseFragment.setArguments(bundle);
        return contractSuperviseFragment;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // Requires creation through getInstance, because without arguments getArguments returns
        // null and this line throws.
        status=getArguments().getString("status");
        contractAdapter = new ContractAdapter(recordlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(contractAdapter);
        // Returns early when ViewHelper.isFastClick reports true. position indexes recordlist
        // directly because the adapter was built on that same list.
        contractAdapter.setOnItemClickListener((adapter, view1, position) ->{
            if (ViewHelper.isFastClick()) return;
            Intent intent=new Intent(getContext(), PhotoActivity.class);
            intent.putExtra("urlArray",recordlist.get(position).getJD_ATTACHMENT());
            intent.putExtra("title","我的合同");
            startActivity(intent);
        } );
        AdapterHelper.setAdapterEmpty(getContext(),contractAdapter);
        // A plain pull resets to page 1 and clears the date range. A refresh started by
        // getDataBydate keeps its dates, and isSearch is cleared only after getData, so the next
        // plain pull goes back to the unfiltered range.
        mSmartResfreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo=1;
            if(!isSearch) {
                startDate = "";
                endDate = "";
            }
            getData();
            if(isSearch){
                isSearch=false;
            }
        });
        // pageNo is advanced before the request, and onDataNotAvailable undoes the step if the
        // request fails.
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
        // Handles the case where the visibility hint arrived before the view existed, so the first
        // refresh waits until resume.
        if(isfrist&&isVisibleToUser){
            mSmartResfreshLayout.autoRefresh();
            isfrist=false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;
        // isVisible() is false until the view is attached, which keeps this from touching the
        // bound layout before initWidget has run.
        if(isfrist&&isVisibleToUser&&isVisible()){
            mSmartResfreshLayout.autoRefresh();
            isfrist=false;
        }
    }

    public void getData() {
        NetMannager.JD_MINESERVICELIST("6",String.valueOf(pageNo), String.valueOf(pageSize),status,this);
    }
    /**
     * Reloads page 1 by calling getData directly, without the layout's refresh animation.
     */
    public void reflashData(){
        pageNo=1;
        startDate="";
        endDate="";
        isSearch=false;
        getData();
    }
    /**
     * autoRefresh fires the refresh listener set in initWidget, which sees isSearch and keeps
     * these dates.
     */
    public void getDataBydate(String begindate,String enddate){
        startDate=begindate;
        endDate=enddate;
        isSearch=true;
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    public void onDataLoaded(String key, List<MINESERVICE> datalist) {
        oldPageNo=pageNo;
        // Page 1 replaces the list, and any later page is appended to it.
        if(pageNo==1){
            recordlist.clear();
        }
        recordlist.addAll(datalist);
        contractAdapter.notifyDataSetChanged();
        // unbind nulls the layout field, so a response that arrives after the view is gone skips
        // the animation calls.
        if(mSmartResfreshLayout==null) return;
        // Both finish calls are made because the callback cannot tell whether a refresh or a
        // load-more started the request.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String key, int errorno, String msg) {
        pageNo=oldPageNo;
        MyApplication.showToast(msg);
        if(mSmartResfreshLayout==null) return;
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_cus_recycler;
    }


    static class ContractAdapter extends BaseQuickAdapter<MINESERVICE, BaseViewHolder> {
        public ContractAdapter(List<MINESERVICE> datas) {
            super(R.layout.item2_record_myservice, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, MINESERVICE item) {

            helper.setText(R.id.tv2_item_myservice_name,item.getJD_CONTRACTNAME());
            helper.setText(R.id.tv2_item_myservice_info,String.format("时间：%s - %s",item.getJD_CONTRACTSTART(),item.getJD_CONTRACTEND()));
        }

    }
}
