/*
 * Shows the user's activity applications as a paged, pull-to-refresh list, filtered by the status
 * string given to getInstance. Refresh and load-more gestures set pageNo and call getData. The
 * request sends "7" as its first argument, where ContractRecordFragment sends "6", and returns
 * through onDataLoaded or onDataNotAvailable, which update the shared recordlist and end the
 * gesture. The first load runs once, after the fragment is both resumed and visible. Tapping a row
 * opens ExerciseDetailActivity for that record's activity ID.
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
import com.obnovio.gemdale.activities.ExerciseDetailActivity;
import com.obnovio.gemdale.bean.MINESERVICE;
import com.obnovio.gemdale.model.net.NetMannager;
import com.obnovio.gemdale.view.AdapterHelper;
import com.welvivex.common.app.Fragment;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;

import java.util.ArrayList;
import java.util.List;

public class ExerciseRecordFragment extends Fragment implements DataSource.Callback<MINESERVICE> {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    private ExerciseRecordAdapter exerciseRecordAdapter;
    /**
     * Page number of the last successful load. A failed request restores pageNo to it, so after
     * pages 1 and 2 a failed load-more for page 3 leaves pageNo at 2.
     */
    private int oldPageNo;
    private int pageNo;
    private int pageSize=10;
    private String startDate, endDate;
    /**
     * Set to false by the first automatic refresh, so the list is not reloaded on every resume.
     */
    private boolean isfrist=true;
    private boolean isVisibleToUser=false;
    private List<MINESERVICE> recordlist=new ArrayList<>();
    private boolean isSearch=false;
    private String status;

    /**
     * The status is passed through the arguments Bundle, which survives the system recreating the
     * fragment.
     */
    public static ExerciseRecordFragment getInstance(String status){
        ExerciseRecordFragment exerciseRecordFragment = new ExerciseRecordFragment();
        Bundle bundle=new Bundle();
        bundle.putString("status",status);
        exerciseRecordFragment.setArguments(bundle);
        return exerciseRecordFragment;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // getArguments returns null for an instance not made by getInstance, and this line would
        // then throw.
        status=getArguments().getString("status");
        exerciseRecordAdapter = new ExerciseRecordAdapter(recordlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(exerciseRecordAdapter);
        // A tap is ignored when ViewHelper.isFastClick reports true. position is used on
        // recordlist because the adapter holds that same list.
        exerciseRecordAdapter.setOnItemClickListener((adapter, view1, position) ->{
            if (ViewHelper.isFastClick()) return;
            Intent intent=new Intent(getContext(), ExerciseDetailActivity.class);
            intent.putExtra("id",recordlist.get(position).getJD_ACTIVITYID());
            startActivity(intent);
        } );
        AdapterHelper.setAdapterEmpty(getContext(),exerciseRecordAdapter);
        // A date search started by getDataBydate keeps its range for this one refresh. isSearch is
        // reset after getData, so a later manual pull clears the dates again.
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
        // Increments before requesting; onDataNotAvailable puts pageNo back if the page fails.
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
        // Picks up the first load when the fragment became visible before it was resumed.
        if(isfrist&&isVisibleToUser){
            mSmartResfreshLayout.autoRefresh();
            isfrist=false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;
        // The isVisible() check is false before the view is attached, so the bound layout is not
        // used before initWidget.
        if(isfrist&&isVisibleToUser&&isVisible()){
            mSmartResfreshLayout.autoRefresh();
            isfrist=false;
        }
    }

    public void getData() {
        NetMannager.JD_MINESERVICELIST("7",String.valueOf(pageNo), String.valueOf(pageSize),status,this);
    }
    /**
     * Fetches page 1 directly, without the refresh-layout animation.
     */
    public void reflashData(){
        pageNo=1;
        startDate="";
        endDate="";
        isSearch=false;
        getData();
    }
    /**
     * autoRefresh runs the refresh listener, which keeps these dates because isSearch is true.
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
        // Page 1 replaces the records, and every later page adds to them.
        if(pageNo==1){
            recordlist.clear();
        }
        recordlist.addAll(datalist);
        exerciseRecordAdapter.notifyDataSetChanged();
        // A response after unbind finds the layout field null and skips the animation calls.
        if(mSmartResfreshLayout==null) return;
        // Both are finished because this callback serves refresh and load-more alike.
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


    static class ExerciseRecordAdapter extends BaseQuickAdapter<MINESERVICE, BaseViewHolder> {
        public ExerciseRecordAdapter(List<MINESERVICE> datas) {
            super(R.layout.item2_record_myservice, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, MINESERVICE item) {
            helper.setText(R.id.tv2_item_myservice_name,item.getJD_ACTIVITYNAME());
            helper.setText(R.id.tv2_item_myservice_info,String.format("申请时间: %s",item.getJD_ACTIVITYCREATE()));
        }

    }
}
