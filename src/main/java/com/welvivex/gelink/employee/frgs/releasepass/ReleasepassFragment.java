/*
 * Shows one status's release passes as a paged list with pull-to-refresh, load-more and an
 * optional date range. The refresh and load-more listeners set pageNo and call getData, which asks
 * NetMannager for a page and names this fragment as the callback. onDataLoaded then replaces or
 * extends the shared list, and onDataNotAvailable rolls pageNo back. The first load starts once,
 * from onResume or setUserVisibleHint, whichever sees the fragment visible first, and
 * getDataBydate reuses the same refresh path with a date filter.
 */
package com.welvivex.gelink.employee.frgs.releasepass;

import android.graphics.Color;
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
import com.welvivex.gelink.employee.activities.home.Releasepass.ReleasepassDetailsActivity;
import com.welvivex.gelink.model.card.Releasepass;

import java.util.ArrayList;
import java.util.List;

public class ReleasepassFragment extends Fragment implements DataSource.Callback<Releasepass> {

    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    private MyAdapter myAdapter;
    /**
     * Page asked for next. It is 0 until the first refresh sets it to 1, and each load-more raises
     * it by one.
     */
    private int pageNo;
    private int pageSize=10;
    private List<Releasepass> releasepassList;
    private String status;
    /**
     * Cleared after the first automatic refresh, so later resumes and visibility changes don't
     * reload the list.
     */
    private boolean isfrist=true;
    private boolean isVisibleToUser=false;
    /**
     * Set by getDataBydate and read by the next refresh, which keeps startDate and endDate and
     * then clears this flag.
     */
    private boolean isSearch=false;
    private String startDate;
    private String endDate;
    /**
     * Last page that loaded; onDataNotAvailable returns pageNo to it, so a failed page is asked
     * for again.
     */
    private int oldPageNo;

    /**
     * Stores status in the arguments Bundle under "status", which initWidget reads back. Arguments
     * are kept when the system recreates the fragment.
     */
    public static ReleasepassFragment getInstance(String status)
    {
        ReleasepassFragment fragment=new ReleasepassFragment();
        Bundle bundle=new Bundle();
        bundle.putString("status",status);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_releasepass;
    }


    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        status=getArguments().getString("status");

        releasepassList=new ArrayList<>();
        // The adapter is built on releasepassList, the list that onDataLoaded fills and the click
        // listener reads by position.
        myAdapter=new MyAdapter(releasepassList);


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);

        myAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Hands the whole Releasepass item to the details screen.
            ReleasepassDetailsActivity.show(getContext(),releasepassList.get(position));
        });

        // A plain refresh clears the date filter; a refresh started by a date search keeps it once
        mSmartResfreshLayout.setOnRefreshListener((refreshLayout)->{
            pageNo=1;
            if (!isSearch){startDate="";endDate="";}
            getData();
            if (isSearch){isSearch=false;}
        });
        mSmartResfreshLayout.setOnLoadmoreListener((refreshLayout)->{
            // Example: after page 2 loads, load-more asks for page 3. If that fails,
            // onDataNotAvailable puts pageNo back to 2, so the next load-more asks for 3 again.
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
        // Covers a setUserVisibleHint(true) that came before the fragment was shown: the stored
        // flag lets the first resume start the load.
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
        // isVisible() stops the hint from refreshing before the fragment is on screen. Either this
        // or onResume starts the first refresh, and isfrist stops the other one.
        if (isfrist&&isVisibleToUser&&isVisible()) {mSmartResfreshLayout.autoRefresh();isfrist=false;}

    }

    public void getData()
    {
        // Sends the current page, a page size of 10, status and the date range, with this fragment
        // as the callback.
        NetMannager.new_releasepassList(pageNo,pageSize,null,status,null,startDate,endDate,this);
    }
    public void getDataBydate(String startDate, String endDate)
    {
        this.startDate=startDate;
        this.endDate=endDate;
        isSearch=true;
        // The refresh listener then goes back to page 1 and keeps these dates for this one
        // request.
        mSmartResfreshLayout.autoRefresh();

    }
    @Override
    public void onDataLoaded(String tag, List<Releasepass> list) {
           oldPageNo=pageNo;
        // Page 1 replaces the list, so a refresh shows only fresh rows; later pages are appended.
        if (pageNo==1)
            releasepassList.clear();
        releasepassList.addAll(list);
        myAdapter.notifyDataSetChanged();
        // After unbind the binding sets the layout to null. A late response still updates the list
        // but skips the layout.
        if (mSmartResfreshLayout == null) return;
        // Both are finished because the same callback serves refresh and load-more.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);

    }

    @Override
    public void onDataNotAvailable(String tag, int code,String message) {
        // Undoes the pageNo change made before the failed request.
        pageNo=oldPageNo;
        MyApplication.showToast(message);
        if (mSmartResfreshLayout == null) return;
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);

    }

    class MyAdapter extends BaseQuickAdapter<Releasepass, BaseViewHolder>
    {

        public MyAdapter(List<Releasepass> data) {
            super(R.layout.cell_relreasepass, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Releasepass releasepass) {

            // Rows are recycled, so every branch sets the status colour and icon again, or a row
            // would keep another item's look. No status takes the default branch.
            switch (String.valueOf(releasepass.getNew_billstatus()))
            {
                case "100000004":
                    baseViewHolder.setGone(R.id.rt_ispass,true);
                    baseViewHolder.setImageResource(R.id.rt_ispass,R.mipmap.releaseepass_top_right1);
                  baseViewHolder.setTextColor(R.id.tx_relea_status,getResources().getColor(R.color.colorPrimary));
                    baseViewHolder.setImageResource(R.id.ig_relea_status,R.mipmap.releaseepass_compete);
                    break;
                case "100000005":
                    baseViewHolder.setGone(R.id.rt_ispass,true);
                    baseViewHolder.setImageResource(R.id.rt_ispass,R.mipmap.releaseepass_top_right2);
                    baseViewHolder.setTextColor(R.id.tx_relea_status,getResources().getColor(R.color.colorPrimary));
                    baseViewHolder.setImageResource(R.id.ig_relea_status,R.mipmap.releaseepass_compete);
                    break;

                default:
                    baseViewHolder.setTextColor(R.id.tx_relea_status, Color.parseColor("#FF16C0A0"));
                    baseViewHolder.setImageResource(R.id.ig_relea_status,R.mipmap.releaseepass_un_compete);
                    baseViewHolder.setGone(R.id.rt_ispass,false);
                    break;

            }

            // These texts are set for every row after the switch, whatever its status.
            baseViewHolder.setText(R.id.tx_relea_status,releasepass.getNew_billstatusname());
            baseViewHolder.setText(R.id.tx_company,releasepass.getNew_contactidname());
            baseViewHolder.setText(R.id.tx_appusername,releasepass.getNew_appuseridname());
            baseViewHolder.setText(R.id.tx_time,releasepass.getNew_applytime());
            baseViewHolder.setText(R.id.tx_content,releasepass.getNew_remark());
        }
    }



}
