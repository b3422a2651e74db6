/*
 * Shows one status's service requests as a paged list with pull-to-refresh, load-more and an
 * optional date range. The refresh and load-more listeners set pageNo and call getData, which asks
 * NetMannager for a page with this fragment as the callback. onDataLoaded replaces or extends the
 * list shared with the adapter, and onDataNotAvailable puts pageNo back. The first load starts
 * once, from onResume or setUserVisibleHint, and getDataBydate sends a dated search through the
 * same refresh.
 */
package com.welvivex.gelink.employee.frgs.servicerequest;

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
import com.welvivex.gelink.employee.activities.home.servicerequest.ServicerquestDetailsActivity;
import com.welvivex.gelink.model.card.Servicerequest;

import java.util.ArrayList;
import java.util.List;

public class ServicerequestFragment extends Fragment implements DataSource.Callback<Servicerequest> {

    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    private MyAdapter myAdapter;
    /**
     * Page asked for next: 0 until the first refresh sets 1, then one higher on each load-more.
     */
    private int pageNo;
    private int pageSize=10;
    private List<Servicerequest> servicerequestList;
    private String status;
    /**
     * Cleared after the first automatic refresh, so the list isn't reloaded on later visits.
     */
    private boolean isfrist=true;
    private boolean isVisibleToUser=false;
    /**
     * Tells the next refresh to keep the dates set by getDataBydate; that refresh clears it.
     */
    private boolean isSearch=false;
    private String startDate;
    private String endDate;
    /**
     * Page of the last success, restored into pageNo when a request fails.
     */
    private int oldPageNo;

    /**
     * status goes into the arguments Bundle under "status", and initWidget reads it back from
     * there.
     */
    public static ServicerequestFragment getInstance(String status)
    {
        ServicerequestFragment fragment=new ServicerequestFragment();
        Bundle bundle=new Bundle();
        bundle.putString("status",status);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_servicerequest;
    }


    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        status=getArguments().getString("status");

        servicerequestList=new ArrayList<>();
        // The adapter and the click listener use the same servicerequestList that onDataLoaded
        // fills.
        myAdapter=new MyAdapter(servicerequestList);


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);

        myAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Only the request's id is passed to the details screen, not the whole item.
            ServicerquestDetailsActivity.show(getContext(),servicerequestList.get(position).getNew_servicerequestid());
        });

        // A plain refresh clears the date filter; a refresh started by a date search keeps it once
        mSmartResfreshLayout.setOnRefreshListener((refreshLayout)->{
            pageNo=1;
            if (!isSearch){startDate="";endDate="";}
            getData();
            if (isSearch){isSearch=false;}
        });
        mSmartResfreshLayout.setOnLoadmoreListener((refreshLayout)->{
            // Example: with page 2 loaded, load-more asks for 3. On failure pageNo returns to 2,
            // so the next load-more tries 3 again.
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
        // Starts the first load here if the visibility hint arrived before the fragment was shown.
        if (isfrist&&isVisibleToUser)
        {
            mSmartResfreshLayout.autoRefresh();
            isfrist=false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;

        // isVisible() stops the hint from refreshing before the fragment is on screen. Whichever
        // of this or onResume runs first clears isfrist.
        if (isfrist&&isVisibleToUser&&isVisible()) {mSmartResfreshLayout.autoRefresh();isfrist=false;}
    }

    public void getData()
    {
        // Sends page, a page size of 10, status and the date range, which is empty after a plain
        // refresh.
        NetMannager.new_servicerequestList(pageNo,pageSize,status,startDate,endDate,this);
    }

    public void getDataBydate(String startDate, String endDate)
    {
        this.startDate=startDate;
        this.endDate=endDate;
        isSearch=true;
        // The refresh listener resets to page 1 and uses these dates for that one request.
        mSmartResfreshLayout.autoRefresh();

    }
    @Override
    public void onDataLoaded(String tag, List<Servicerequest> list) {
        oldPageNo=pageNo;
        // A first page replaces all rows, and any later page is added to the end.
        if (pageNo==1)
            servicerequestList.clear();
        servicerequestList.addAll(list);
        myAdapter.notifyDataSetChanged();
        // unbind sets this to null, so a response after that updates only the list.
        if (mSmartResfreshLayout == null) return;
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);

    }

    @Override
    public void onDataNotAvailable(String tag, int code,String message) {
       // Undoes the pageNo change made before this failed request.
       pageNo=oldPageNo;

        MyApplication.showToast(message);
        if (mSmartResfreshLayout == null) return;
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);

    }

    class MyAdapter extends BaseQuickAdapter<Servicerequest, BaseViewHolder>
    {

        public MyAdapter(List<Servicerequest> data) {
            super(R.layout.cell_servicerequest, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Servicerequest servicerequest) {
            baseViewHolder.setText(R.id.customer,servicerequest.getNew_contactidname());
            baseViewHolder.setText(R.id.descrition,servicerequest.getNew_descrition());
            baseViewHolder.setText(R.id.appusername,servicerequest.getNew_contact());
            baseViewHolder.setText(R.id.time,servicerequest.getCreatedon());
            baseViewHolder.setText(R.id.report_id,servicerequest.getNew_billno());


            // 100000000 to 100000002 share one icon and 100000003 uses another. Any other code,
            // or no status, clears ig_status so a recycled row shows no stale icon.
            switch (String.valueOf(servicerequest.getNew_billstatus()))
            {
                case "100000000":
                    baseViewHolder.setImageResource(R.id.ig_status,R.mipmap.service_time);
                    break;

                case "100000001":
                    baseViewHolder.setImageResource(R.id.ig_status,R.mipmap.service_time);
                    break;

                case "100000002":
                    baseViewHolder.setImageResource(R.id.ig_status,R.mipmap.service_time);
                    break;
                case "100000003":
                    baseViewHolder.setImageResource(R.id.ig_status,R.mipmap.service_finish);
                    break;
                default:
                    baseViewHolder.setImageResource(R.id.ig_status,0);
                    break;


            }

            // The status text is set for every row after the icon is chosen.
            baseViewHolder.setText(R.id.text_status,servicerequest.getNew_billstatusname());
        }
    }



}
