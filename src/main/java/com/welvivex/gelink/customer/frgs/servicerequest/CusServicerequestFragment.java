/*
 * Shows a paged, pull-to-refresh list of service requests for one status string given through the
 * fragment arguments. The refresh listener, the load-more listener and reflashData all send their
 * request through getData. Replies arrive at onDataLoaded, which replaces the list on page 1 and
 * appends on later pages, or at onDataNotAvailable, which restores the last successful page
 * number. The first automatic refresh runs once, from whichever of onResume or setUserVisibleHint
 * first sees the fragment visible. Tapping a row opens the request's details activity.
 */
package com.welvivex.gelink.customer.frgs.servicerequest;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.customer.activities.home.servicerequest.CusServicerquestDetailsActivity;
import com.welvivex.gelink.model.card.Servicerequest;

import java.util.ArrayList;
import java.util.List;

public class CusServicerequestFragment extends com.welvivex.common.app.Fragment implements DataSource.Callback<Servicerequest> {
    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    private MyAdapter myAdapter;
    private List<Servicerequest> servicerequestList;

    private String status;

    private int pageNo;
    private int oldPageNo;
    private int pageSize = 10;
    private String startDate;
    private String endDate;
    /**
     * True until the first automatic refresh has been started.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;
    /**
     * Makes the next refresh keep the dates set by getDataBydate; the refresh listener clears it
     * after that request.
     */
    private boolean isSearch = false;

    public static CusServicerequestFragment getInstance(String status) {
        CusServicerequestFragment cusReportFragment = new CusServicerequestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        cusReportFragment.setArguments(bundle);
        return cusReportFragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_cus_recycler;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Reads the "status" argument written by getInstance.
        status = getArguments().getString("status");
        servicerequestList = new ArrayList<>();
        myAdapter = new MyAdapter(servicerequestList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            // servicerequestList is the adapter's data list, so the position indexes it directly.
            Servicerequest item = servicerequestList.get(position);
            CusServicerquestDetailsActivity.show(getContext(), item.getNew_servicerequestid());
        });
        // Without a pending search, a pull clears the date filter before reloading page 1.
        mSmartResfreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            if (!isSearch) {
                this.startDate = "";
                this.endDate = "";
            }
            getData();
            if (isSearch) {
                isSearch = false;
            }
        });
        // Load more keeps the current date filter; on failure the incremented page is undone.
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
        // and onResume refreshes later.
        if (isfrist && isVisibleToUser && isVisible()) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    /**
     * Sends the current pageNo, pageSize, status and date range, with this fragment as the
     * callback.
     */
    public void getData() {
        NetMannager.new_servicerequestList(pageNo, pageSize, status, startDate, endDate, this);
    }

    /**
     * Unlike the pull path, this clears isSearch before requesting and shows no refresh animation.
     */
    public void reflashData() {
        pageNo = 1;
        this.startDate = "";
        this.endDate = "";
        isSearch = false;
        getData();
    }

    /**
     * The refresh this triggers keeps these dates because isSearch is set.
     */
    public void getDataBydate(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    public void onDataLoaded(String from, List<Servicerequest> data) {
        oldPageNo = pageNo;
        // Page 1 replaces the rows and later pages append; for example, page 2 with 10 items grows
        // 10 rows to 20.
        if (pageNo == 1) {
            servicerequestList.clear();
        }
        servicerequestList.addAll(data);
        myAdapter.notifyDataSetChanged();
        // Skips finishing when the bindings are already cleared; both finish calls run because one
        // callback serves refresh and load more.
        if (mSmartResfreshLayout == null) return;
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String from, int strRes, String err) {
        pageNo = oldPageNo;
        MyApplication.showToast(err);
        if (mSmartResfreshLayout == null) return;
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    class MyAdapter extends BaseQuickAdapter<Servicerequest, BaseViewHolder> {

        public MyAdapter(List<Servicerequest> data) {
            super(R.layout.cell_servicerequest_cus, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Servicerequest item) {
            helper.setText(R.id.customer, item.getNew_contactidname());
            helper.setText(R.id.descrition, item.getNew_servicetypeidname());
            helper.setText(R.id.appusername, item.getNew_contact());
            helper.setText(R.id.time, item.getCreatedon());
            helper.setText(R.id.report_id, item.getNew_billno());
            // map the bill status code to a display state; only 0 counts as handled
            int status = -1;
            // A code not listed, or no status, leaves status at -1.
            switch (String.valueOf(item.getNew_billstatus())) {
                // Example: 100000003 maps to 0, which shows the finish icon with 已处理, while
                // 100000000 maps to 3 and shows the time icon with 待处理.
                case "100000000":
                    status = 3;
                    break;
                case "100000001":
                    status = 2;
                    break;
                case "100000002":
                    status = 1;
                    break;
                case "100000003":
                    status = 0;
                    break;
            }
            // -1 clears the icon and text, so a recycled row shows nothing of its last item.
            switch (status) {
                case 0:
                    helper.setImageResource(R.id.ig_status, R.mipmap.service_finish);
                    helper.setText(R.id.text_status,"已处理");
                    break;
                // Codes 1, 2 and 3 all show the same time icon and the same text.
                case 1:
                    helper.setImageResource(R.id.ig_status, R.mipmap.service_time);
                    helper.setText(R.id.text_status,"待处理");
                    break;
                case 2:
                    helper.setImageResource(R.id.ig_status, R.mipmap.service_time);
                    helper.setText(R.id.text_status,"待处理");
                    break;
                case 3:
                    helper.setImageResource(R.id.ig_status, R.mipmap.service_time);
                    helper.setText(R.id.text_status,"待处理");
                    break;
                default:
                    helper.setImageResource(R.id.ig_status, 0);
                    helper.setText(R.id.text_status, "");
                    break;
            }
        }
    }


}
