/*
 * Shows a paged, pull-to-refresh list of report forms for one status string given through the
 * fragment arguments. Every request goes through NetMannager.new_reportformList with this fragment
 * as the callback, started by the refresh or load-more listener or by getReflashData. onDataLoaded
 * replaces the list on page 1 and appends on later pages. onDataNotAvailable rolls pageNo back to
 * the last page that loaded. The first automatic refresh runs once, from whichever of onResume or
 * setUserVisibleHint first sees the fragment visible. Tapping a row opens the details activity for
 * that form.
 */
package com.welvivex.gelink.customer.frgs.report;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.obnovio.gemdale.model.net.NetMannager;
import com.obnovio.gemdale.view.AdapterHelper;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.customer.activities.home.report.CustomerReportDetailsActivity;
import com.welvivex.gelink.model.card.ReportForm;

import java.util.ArrayList;
import java.util.List;

public class Cus_ReportFragment extends com.welvivex.common.app.Fragment implements DataSource.Callback<ReportForm> {
    private MyAdapter myAdapter;
    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    private List<ReportForm> reportFormList;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;

    /**
     * Page being requested; load more increments it before sending, and a failed request puts it
     * back to oldPageNo.
     */
    private int pageNo;
    /**
     * Page number of the last successful reply, used by onDataNotAvailable to undo a load-more
     * increment.
     */
    private int oldPageNo;
    private int pageSize = 10;
    /**
     * Date filter sent with each request: empty when no date search is active, set by
     * getDataBydate and kept unchanged by load more.
     */
    private String startDate;
    private String endDate;

    private String status;

    /**
     * True until onResume or setUserVisibleHint has started the first automatic refresh.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;
    /**
     * Set by getDataBydate so that the next onRefresh keeps the searched dates instead of clearing
     * them.
     */
    private boolean isSearch = false;


    /**
     * initWidget reads the status back from the "status" argument, so the fragment expects to be
     * created here.
     */
    public static Cus_ReportFragment getInstance(String status) {
        Cus_ReportFragment cus_reportFragment = new Cus_ReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        cus_reportFragment.setArguments(bundle);
        return cus_reportFragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_cus__report;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        status = getArguments().getString("status");
        init();
    }

    void init() {
        reportFormList = new ArrayList<>();
        myAdapter = new MyAdapter(R.layout.cell_report, reportFormList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);

        AdapterHelper.setAdapterEmpty(getContext(), myAdapter);
        mSmartResfreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load more keeps the current date filter; for example, pageNo goes from 2 to 3,
                // and if that request fails onDataNotAvailable restores 2.
                pageNo++;
                NetMannager.new_reportformList(pageNo, pageSize, Account.getServicecenterid(), status, null, "", startDate, endDate, Cus_ReportFragment.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                if (!isSearch) {
                    startDate = "";
                    endDate = "";
                }
                NetMannager.new_reportformList(pageNo, pageSize, Account.getServicecenterid(), status, null, "", startDate, endDate, Cus_ReportFragment.this);
                // The flag is cleared after the request, so only the refresh started by
                // getDataBydate uses the searched dates, and a later pull resets them to empty.
                if (isSearch) {
                    isSearch = false;
                }
            }
        });
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            // reportFormList is the adapter's own data list, so the clicked position indexes it
            // directly.
            ReportForm item = reportFormList.get(position);
            CustomerReportDetailsActivity.show(getContext(), item.getNew_reportformid(), item.getNew_complaintstatus());
        });
    }

    /**
     * Reloads page 1 with no date filter without the refresh animation and ends any pending
     * search.
     */
    public void getReflashData() {
        pageNo = 1;
        startDate = "";
        endDate = "";
        NetMannager.new_reportformList(pageNo, pageSize, Account.getServicecenterid(), status, null, "", startDate, endDate, this);
        isSearch = false;
    }

    /**
     * Stores the range and triggers a refresh; onRefresh keeps these dates because isSearch is now
     * set.
     */
    public void getDataBydate(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    public void onDataLoaded(String from, List<ReportForm> reportFormList) {
        oldPageNo = pageNo;
        // Page 1 replaces the list and any later page appends to it; for example, page 3 with 10
        // items grows 20 rows to 30.
        if (pageNo == 1) {
            this.reportFormList.clear();
        }
        this.reportFormList.addAll(reportFormList);
        myAdapter.notifyDataSetChanged();
        // The layout field becomes null once the view bindings are cleared, so a late reply only
        // updates the list. Both finish calls run because one callback serves both refresh and
        // load more.
        if (mSmartResfreshLayout == null) return;
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String from, int strRes, String err) {
        // Undoes the page increment, so the next load more asks for the same page again.
        pageNo = oldPageNo;
        MyApplication.showToast(err);
        if (mSmartResfreshLayout == null) return;
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isfrist && isVisibleToUser) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() is false before the view exists, so an earlier hint only records the flag
        // and onResume starts the refresh later.
        if (isfrist && isVisibleToUser && isVisible()) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    class MyAdapter extends BaseQuickAdapter<ReportForm, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<ReportForm> data) {
            super(R.layout.cell_repost_cus, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, ReportForm item) {
            helper.setText(R.id.report_id, item.getNew_name());
            helper.setText(R.id.appusername, item.getNew_reportappuseridname());
            helper.setText(R.id.time, item.getNew_reporttime());
            helper.setText(R.id.customer, item.getNew_repairlocation());
            helper.setText(R.id.descrition, item.getNew_reportcontent());
            helper.setText(R.id.text_status, item.getNew_complaintstatusname());

            // Status 2 hides the is_comfuse view and every other status shows it again, which
            // matters because rows are recycled.
            if (2==(item.getNew_complaintstatus())){
                helper.setGone(R.id.is_comfuse, true);
            }else {
                helper.setGone(R.id.is_comfuse, false);
            }

            // Codes 2 and 3 share one icon, and a code outside 0 to 3 sets no image.
            switch (item.getNew_complaintstatus()) {
                case 0:
                    helper.setImageResource(R.id.ig_status, R.mipmap.cus_doing);
                    break;
                case 1:
                    helper.setImageResource(R.id.ig_status, R.mipmap.cus_wait_comfus);
                    break;
                case 2:
                    helper.setImageResource(R.id.ig_status, R.mipmap.cus_compete);
                    break;
                case 3:
                    helper.setImageResource(R.id.ig_status, R.mipmap.cus_compete);

                    break;
            }
        }
    }


}
