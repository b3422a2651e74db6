/*
 * Shows a paged list of lobby visitors for one status in a pull-to-refresh list, and opens a
 * visitor's details when a row is tapped. The list loads itself the first time the fragment is
 * both resumed and visible to the user. Pull-to-refresh, load-more and the date filter all go
 * through getData. The network answers come back to onDataLoaded or onDataNotAvailable, which fill
 * the shared tempList or roll the page number back, and then close the refresh and load-more
 * indicators.
 */
package com.welvivex.gelink.customer.frgs.visitor;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obnovio.gemdale.interfaces.FragmentRefreshInterface;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Fragment;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.customer.activities.home.visitor.CusVisitorDetailsActivity;
import com.welvivex.gelink.model.card.Lobbyvisitor;

import java.util.ArrayList;
import java.util.List;

public class CusVisitorFragment extends Fragment implements DataSource.Callback<Lobbyvisitor>, FragmentRefreshInterface {
    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    /**
     * Backing list owned by myAdapter: page 1 replaces its content, and later pages are appended
     * to it.
     */
    private List<Lobbyvisitor> tempList;
    private MyAdapter myAdapter;

    private String status;
    private int pageNo;
    /**
     * Last page number that loaded successfully, used to roll pageNo back when a request fails.
     */
    private int oldPageNo;
    private int pageSize = 10;
    private String startDate;
    private String endDate;
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;

    private boolean isSearch = false; // 是否为根据日期筛选数据 默认为否，true 按筛选的时间下拉刷新 时间清空

    /**
     * The status string is passed through the arguments Bundle, so it is read back in initWidget
     * and sent with every list request.
     */
    public static CusVisitorFragment getInstance(String status) {
        CusVisitorFragment cusVisitorFragment = new CusVisitorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        cusVisitorFragment.setArguments(bundle);
        return cusVisitorFragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_cus_visitor;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        status = getArguments().getString("status");

        tempList = new ArrayList<>();
        myAdapter = new MyAdapter(tempList);
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            Lobbyvisitor lobbyvisitor = (Lobbyvisitor) adapter.getItem(position);

            CusVisitorDetailsActivity.show(getContext(), lobbyvisitor.getNew_lobbyvisitorid());
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);

        // A refresh always restarts at page 1. The date range is kept only for the one refresh
        // started by getDataBydate, and isSearch is cleared right after, so the next manual pull
        // drops the filter.
        mSmartResfreshLayout.setOnRefreshListener((RefreshLayout layout) -> {
            pageNo = 1;
            if (!isSearch) {
                startDate = "";
                endDate = "";
            }
            getData();

            if (isSearch) {
                isSearch = false;
            }
        });
        // Asks for the next page. If it fails, onDataNotAvailable restores the previous number.
        // For example, after page 2 loads, a load-more asks for 3; a failure sets pageNo back to
        // 2, so the next load-more asks for 3 again.
        mSmartResfreshLayout.setOnLoadmoreListener((RefreshLayout layout) -> {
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
        // Together with setUserVisibleHint, this makes sure the first load runs once, from
        // whichever of the two calls first sees the fragment resumed and visible.
        if (isfrist && isVisibleToUser) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() is false until the fragment is added and its view is shown, so a hint that
        // arrives earlier leaves the load to onResume.
        if (isfrist && isVisibleToUser && isVisible()) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    public void getData() {
        // The request type is 0 when the account type is exactly "100000000" and 1 for any other
        // value.
        int type = Account.getNew_type().equals("100000000") ? 0 : 1;

        NetMannager.new_lobbyvisitorList(pageNo, pageSize, type,status, startDate, endDate, this);
    }

    /**
     * Stores the range and sets isSearch before autoRefresh. The refresh listener then keeps these
     * dates for this one load instead of clearing them.
     */
    public void getDataBydate(String startDate,String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    public void onDataLoaded(String tag, List<Lobbyvisitor> list) {
        // The requested page counts as confirmed once its data arrives.
        oldPageNo = pageNo;
        if (pageNo == 1) {
            tempList.clear();
        }

        tempList.addAll(list);
        myAdapter.notifyDataSetChanged();

        // The view fields are nulled when the bindings are released, so indicators are only closed
        // while the view is still bound.
        if (mSmartResfreshLayout == null) return;
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String tag, int code, String message) {
        pageNo = oldPageNo;
        MyApplication.showToast(message);
        if (mSmartResfreshLayout == null) return;
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }


    /**
     * Fills each visitor row with six text fields from the Lobbyvisitor.
     */
    public class MyAdapter extends BaseQuickAdapter<Lobbyvisitor, BaseViewHolder> {
        public MyAdapter(List<Lobbyvisitor> list) {
            super(R.layout.cell_cus_visitor, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, Lobbyvisitor item) {
            holder.setText(R.id.new_visito, item.getNew_visitor());
            holder.setText(R.id.new_mobile, item.getNew_mobile());
            holder.setText(R.id.new_person, item.getNew_visitorappuseridname());
            holder.setText(R.id.new_tomobile, item.getNew_tomobile());
            holder.setText(R.id.new_visitpurpose, item.getNew_visitpurpose());
            holder.setText(R.id.new_visitcompanyname, item.getNew_visitcompanyname());
        }
    }

    @Override
    public void notifyRefresh() {
        if (mSmartResfreshLayout != null)
            mSmartResfreshLayout.autoRefresh();
    }
}
