/*
 * Shows a paged list of bookable spaces for one status, following the same loading pattern as the
 * reservation list. There is one automatic first refresh once the fragment is resumed and visible,
 * pull-to-refresh starts again from page 1, and load-more increments the page. Each
 * SpaceReservation from NetMannager is copied into a map with "image", "price", "name" and "id"
 * keys, and MyAdapter draws each row from such a map. Tapping a row opens RoomShowDetailActivity
 * with that row's "id".
 */
package com.obnovio.gemdale.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.util.ViewHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnovio.gemdale.activities.RoomShowDetailActivity;
import com.obnovio.gemdale.bean.SpaceReservation;
import com.obnovio.gemdale.model.net.NetMannager;
import com.obnovio.gemdale.view.AdapterHelper;
import com.welvivex.common.app.Fragment;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomShowFragment extends Fragment implements DataSource.Callback<SpaceReservation> {

    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    /**
     * Page to request next. It is reset to 1 on refresh and incremented on load-more.
     */
    private int pageNo;
    /**
     * Last page that loaded, restored into pageNo after a failed request.
     */
    private int oldPageNo;
    private int pageSize=10;
    private String status;
    /**
     * Cleared by whichever of onResume or setUserVisibleHint triggers the first refresh, so that
     * refresh happens only once.
     */
    private boolean isfrist=true;
    private boolean isVisibleToUser=false;
    private MyAdapter myAdapter;
    /**
     * Rows stored as string maps built in onDataLoaded. MyAdapter and the click listener read the
     * same keys.
     */
    private List<Map<String,String>> roomList=new ArrayList<>();
    private String startDate;
    private String endDate;
    private boolean isSearch=false;

    public static RoomShowFragment getInstance(String status) {
        RoomShowFragment fragment =  new RoomShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status",status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Depends on the arguments set by getInstance.
        status=getArguments().getString("status");
        myAdapter=new MyAdapter(roomList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ViewHelper.isFastClick()) return;
            Intent intent = new Intent(getContext(), RoomShowDetailActivity.class);
            intent.putExtra("id",roomList.get(position).get("id"));
            startActivity(intent);
        });
        AdapterHelper.setAdapterEmpty(getContext(),myAdapter);

        // Dates are kept only for a refresh started by getDataBydate. isSearch is cleared after
        // the request.
        mSmartResfreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo=1;
            if (!isSearch){
                startDate="";
                endDate="";
            }
            getData();
            if (isSearch){
                isSearch=false;
            }
        });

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
        if (isfrist&&isVisibleToUser){
            mSmartResfreshLayout.autoRefresh();
            isfrist=false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;
        // Also requires the fragment to be shown. Otherwise onResume performs the first refresh
        // once isVisibleToUser is true.
        if (isfrist&&isVisibleToUser&&isVisible()){
            mSmartResfreshLayout.autoRefresh();
            isfrist=false;
        }
    }

    public void getData(){
        // Passes the page number and size as ints. Results arrive in onDataLoaded or
        // onDataNotAvailable.
        NetMannager.JD_SPACERESERVATIONLIST(status,pageNo, pageSize,this);
    }

    /**
     * Reloads page 1 without the refresh animation and drops the date search.
     */
    public void reflashData(){
        pageNo=1;
        startDate="";
        endDate="";
        isSearch=false;
        getData();
    }

    public void getDataBydate(String start,String end){
        startDate=start;
        endDate=end;
        isSearch=true;
        mSmartResfreshLayout.autoRefresh();

    }

    @Override
    public void onDataLoaded(String tag, List<SpaceReservation> list) {
        // Remembers the page just loaded so that a later failure can fall back to it.
        oldPageNo=pageNo;
        // A first page replaces the list; later pages are appended.
        if (pageNo==1) {
            roomList.clear();
        }

        for (SpaceReservation reservation : list) {
            Map<String,String> map =new HashMap<>();
            map.put("image",reservation.getJD_PICTURE());
            // The price is stored as its String.valueOf text. If that text is "88", the row shows
            // "￥88起".
            map.put("price",String.valueOf(reservation.getJD_PRICE()));
            map.put("name",reservation.getJD_SPACERESERVATIONNAME());
            map.put("id",reservation.getJD_SPACERESERVATIONID());
            roomList.add(map);
        }
        myAdapter.notifyDataSetChanged();
        // Skips finishing the spinners when the layout is already unbound.
        if(null == mSmartResfreshLayout){return;}
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }


    @Override
    public void onDataNotAvailable(String tag, int errorCode, String msg) {
        // Rolls a failed load-more back, for example from page 3 to 2, and shows the message that
        // came with the failure.
        pageNo= oldPageNo;
        MyApplication.showToast(msg);
        if(null == mSmartResfreshLayout){return;}
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_cus_recycler;
    }

    static class MyAdapter extends BaseQuickAdapter<Map<String,String>,BaseViewHolder>{

        public MyAdapter(List<Map<String, String>> data) {
            super(R.layout.item2_room_show, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Map<String, String> item) {
            helper.setText(R.id.tv2_item_room_show_name,item.get("name"));
            helper.setText(R.id.tv2_item_room_show_price,"￥"+item.get("price")+"起");
            String path = item.get("image");
            // Loads the image path into the row using Glide tied to the application instance
            // rather than to the fragment.
            Glide.with(MyApplication.getInstance()).load(path).into((ImageView) helper.getView(R.id.iv2_item_room_show));
        }
    }
}
