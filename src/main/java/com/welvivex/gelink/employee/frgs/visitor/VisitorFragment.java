/*
 * Shows a paged, pull-to-refresh list of lobby visitors filtered by the status given to
 * getInstance, and opens a detail screen when a row is tapped. The refresh and load-more listeners
 * set pageNo and call getData, which asks NetMannager for that page and passes this fragment as
 * the callback, so results come back through onDataLoaded or onDataNotAvailable. The first refresh
 * runs once, from whichever of onResume or setUserVisibleHint first sees the fragment visible,
 * guarded by isfrist. getDataBydate stores a date range and forces a refresh that keeps the range
 * for that one request, while an ordinary pull clears it.
 */
package com.welvivex.gelink.employee.frgs.visitor;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Fragment;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.employee.activities.home.visitor.VisitorDetailsActivity;
import com.welvivex.gelink.model.card.Lobbyvisitor;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：VisitorFragment 访客类别Fragment
 *
 */
public class VisitorFragment extends Fragment implements DataSource.Callback<Lobbyvisitor> {

    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    private String status;
    private MyAdapter myAdapter;
    private List<Lobbyvisitor> tempList;
    /**
     * Rows asked for per request; each page is ten visitors.
     */
    private int pageSize = 10;
    /**
     * Page being requested; the refresh listener sets it to 1 and the load-more listener
     * increments it before getData reads it.
     */
    private int pageNo;
    /**
     * Last page that loaded, restored into pageNo on failure so a failed load-more retries the
     * same page: page 2 loaded, load-more asks 3 and fails, pageNo returns to 2, and the next
     * load-more asks 3 again.
     */
    private int oldPageNo;
    /**
     * Cleared after the first automatic refresh so later visibility changes don't reload the list.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;
    private boolean isSearch = false;//是否是按照搜索结果刷新的
    private String startDate;
    private String endDate;

    /**
     * Creates the fragment with its status in the arguments bundle, which initWidget reads back,
     * so instances need a "status" argument.
     */
    public static VisitorFragment getInstance(String status) {
        VisitorFragment Fragment = new VisitorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        Fragment.setArguments(bundle);
        return Fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        status = getArguments().getString("status");
        tempList = new ArrayList<>();
        myAdapter = new MyAdapter(tempList);
        // The adapter shows tempList itself, so clearing or adding to tempList changes what is
        // displayed once notifyDataSetChanged runs.
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            Lobbyvisitor lobbyvisitor = (Lobbyvisitor) adapter.getItem(position);
            VisitorDetailsActivity.show(getContext(),lobbyvisitor.getNew_lobbyvisitorid());
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);
        mSmartResfreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新时请求第一页
            pageNo = 1;
            // A plain pull clears the date range; a refresh started by getDataBydate keeps it for
            // this request, and isSearch is then reset so the next pull drops the range.
            if (!isSearch){
                startDate = "";
                endDate = "";
            }
            getData();
            if (isSearch){
                isSearch = false;
            }

        });
        mSmartResfreshLayout.setOnLoadmoreListener(refreshLayout -> {
            //加载时请求下一页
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
        // Covers the case where the visibility hint arrived before the fragment was shown, so the
        // first refresh waits until onResume.
        if (isfrist && isVisibleToUser) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() is required because autoRefresh uses the refresh layout from the inflated
        // view; otherwise onResume performs the first refresh instead.
        if (isfrist && isVisibleToUser && isVisible()) {
            // 第一次对用户可见时刷新数据
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    /**
     * 获取数据
     */
    public void getData() {
        // n is 0 only when the account type equals "100000000", and 1 otherwise; it is sent with
        // the page, size, status and dates.
        int n = 1;
        if (Account.getNew_type().equals("100000000")){
            n = 0;
        }
        NetMannager.new_lobbyvisitorList(pageNo, pageSize, n, status, startDate, endDate, this);
    }

    public void getDataBydate(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        // Triggers the refresh listener, which sets pageNo to 1 and, because isSearch is true,
        // keeps the dates just stored.
        mSmartResfreshLayout.autoRefresh();
    }
    @Override
    public void onDataLoaded(String RequestTag, List<Lobbyvisitor> data) {
        oldPageNo = pageNo;
        // Page 1 replaces the list; later pages are appended after the rows already shown.
        if (pageNo == 1) {
            tempList.clear();
        }
        tempList.addAll(data);
        myAdapter.notifyDataSetChanged();
        // The layout field is nulled when bindings are released, so a late response still updates
        // the list but skips finishing the spinners; both finish calls are made because one
        // callback serves refresh and load-more.
        if (mSmartResfreshLayout == null) return;
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String RequestTag, int errorCode, String msg) {
        pageNo = oldPageNo;
        MyApplication.showToast(msg);
        if (mSmartResfreshLayout == null) return;
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    public class MyAdapter extends BaseQuickAdapter<Lobbyvisitor, BaseViewHolder> {

        public MyAdapter(List<Lobbyvisitor> data) {
            super(R.layout.cell_visitor, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Lobbyvisitor item) {
            // Each row copies six visitor fields into the cell_visitor layout.
            helper.setText(R.id.new_visito,item.getNew_visitor());
            helper.setText(R.id.new_mobile,item.getNew_mobile());
            helper.setText(R.id.new_person,item.getNew_visitorappuseridname());
            helper.setText(R.id.new_tomobile,item.getNew_tomobile());
            helper.setText(R.id.new_visitpurpose,item.getNew_visitpurpose());
            helper.setText(R.id.new_visitcompanyname,item.getNew_visitcompanyname());
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_visitor;
    }
}
