/*
 * Shows a paged list of space reservation orders for one status, requesting pages through
 * NetMannager and receiving them as its DataSource callback. The first page loads once, after the
 * fragment is both resumed and visible to the user. Pull-to-refresh starts again at page 1, and
 * load-more moves to the next page. Results go into roomList, which MyAdapter renders. Each order
 * with status "10" gets a one-second CountDownTimer, kept in countDownMap by list position, that
 * writes the remaining time back into the order and redraws the list. Timers are cancelled and
 * cleared on every first-page load and when the view, the fragment or its attachment goes away.
 */
package com.obnovio.gemdale.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.util.ViewHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnovio.gemdale.activities.RoomReservationDetailActivity;
import com.obnovio.gemdale.activities.RoomReservationRefundDetailActivity;
import com.obnovio.gemdale.bean.SpaceReservationOrder;
import com.obnovio.gemdale.model.net.NetMannager;
import com.obnovio.gemdale.view.AdapterHelper;
import com.welvivex.common.app.Fragment;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.employee.dialog.QRCodeDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoomReservationFragment extends Fragment implements DataSource.Callback<SpaceReservationOrder> {

    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    /**
     * Page to request next. The refresh listener sets it to 1, and load-more increments it before
     * getData is called.
     */
    private int pageNo;
    /**
     * Last page that loaded successfully. onDataNotAvailable restores it into pageNo, so a failed
     * load-more asks for the same page number next time.
     */
    private int oldPageNo;
    private int pageSize=10;
    /**
     * Order status filter read from the "status" argument and passed unchanged to every list
     * request.
     */
    private String status;
    /**
     * True until the first automatic refresh has run. onResume and setUserVisibleHint both check
     * it and clear it, so the initial load happens only once.
     */
    private boolean isfrist=true;
    private boolean isVisibleToUser=false;
    private MyAdapter myAdapter;
    private List<SpaceReservationOrder> roomList=new ArrayList<>();
    private String startDate;
    private String endDate;
    /**
     * Set by getDataBydate so that the next refresh keeps startDate and endDate instead of
     * blanking them. The refresh listener clears it after requesting data.
     */
    private boolean isSearch=false;

    /**
     * Running countdown timers, keyed by the order's position in roomList.
     */
    private SparseArray<CountDownTimer>countDownMap=new SparseArray<>();

    private boolean cancelFlag = false;

    /**
     * Puts the status filter into the arguments bundle. initWidget reads it back and dereferences
     * the arguments, so the fragment needs to be built through this method.
     */
    public static RoomReservationFragment getInstance(String status) {
        RoomReservationFragment fragment =  new RoomReservationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status",status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        status=getArguments().getString("status");
        myAdapter=new MyAdapter(roomList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);
        // Orders with status "50" or "60" open the refund detail screen, and all others open the
        // normal detail screen. Both screens receive the booking order id under "id".
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Drops the tap when ViewHelper.isFastClick reports a fast click.
            if (ViewHelper.isFastClick()) return;
            String status = roomList.get(position).getJD_ORDERSTATUS();
            Intent intent = new Intent();
            if(status.equals("50") || status.equals("60")){
                intent.setClass(getContext(), RoomReservationRefundDetailActivity.class);
            }else {
                intent.setClass(getContext(), RoomReservationDetailActivity.class);
            }
            intent.putExtra("id",roomList.get(position).getJD_BOOKORDERID());
            // Request code 666 marks this launch in any result delivered back to the fragment.
            startActivityForResult(intent,666);
        });
        AdapterHelper.setAdapterEmpty(getContext(),myAdapter);

        // A refresh always restarts at page 1. The dates are kept only when the refresh came from
        // getDataBydate, and isSearch is cleared after the request so that later pulls blank them
        // again.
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

        // Load-more asks for the next page. If that request fails, onDataNotAvailable rolls pageNo
        // back.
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
        // Covers the case where the visibility hint arrived as true before the fragment resumed.
        if (isfrist&&isVisibleToUser){
            mSmartResfreshLayout.autoRefresh();
            isfrist=false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;
        // Refreshes here only when the fragment is also shown. Otherwise onResume performs the
        // first refresh, using the isVisibleToUser value stored above.
        if (isfrist&&isVisibleToUser&&isVisible()){
            mSmartResfreshLayout.autoRefresh();
            isfrist=false;
        }
    }

    /**
     * Timers are cancelled in onDetach, onDestroy and onDestroyView. Calling cancelAllTimers again
     * does nothing more, because the map is emptied each time.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        cancelAllTimers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelAllTimers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelAllTimers();
    }

    /**
     * Requests page pageNo, with pageSize orders, for the current status. The response arrives in
     * onDataLoaded or onDataNotAvailable on this fragment.
     */
    public void getData(){
        NetMannager.JD_SPACERESERVATIONORDERLIST(status, String.valueOf(pageNo), String.valueOf(pageSize),this);
    }

    /**
     * Reloads page 1 directly, without the refresh animation, and drops any date search.
     */
    public void reflashData(){
        pageNo=1;
        startDate="";
        endDate="";
        isSearch=false;
        getData();
    }

    /**
     * Stores the range and calls autoRefresh. That triggers the refresh listener, which performs
     * the page-1 load.
     */
    public void getDataBydate(String start,String end){
        startDate=start;
        endDate=end;
        isSearch=true;
        mSmartResfreshLayout.autoRefresh();

    }

    /**
     * Cancels each stored timer and empties the map. Returns at once if the map is null.
     */
    public void cancelAllTimers(){
        if (countDownMap==null){
            return;
        }
        cancelFlag = true;
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer ct = countDownMap.valueAt(i);
            if (ct!=null){
                ct.cancel();
            }
        }
        countDownMap.clear();
    }

    @Override
    public void onDataLoaded(String tag, List<SpaceReservationOrder> list) {
        // Records the page that just arrived. For example, if page 3 arrives, a later failed
        // load-more of page 4 falls back to 3.
        oldPageNo=pageNo;
        // A first page replaces the whole list. Old timers are stopped first because their
        // positions no longer match the new rows.
        if (pageNo==1) {
            cancelAllTimers();
            roomList.clear();
        }
        // Offset of this page within roomList. A timer for item i of this page updates row
        // originRoomListSize + i; for example, with 10 rows already loaded, the third new item (i
        // = 2) is row 12.
        int originRoomListSize = roomList.size();
        roomList.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getJD_ORDERSTATUS().equals("10")) {
                int finalI1 = i;
                // The duration is JD_REMAINTIME seconds times 1000 ms, and the timer ticks once
                // per second.
                CountDownTimer countDownTimer = new CountDownTimer(1000L * list.get(i).getJD_REMAINTIME(), 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Stops the timer if its row no longer exists, for example after a refresh
                        // has cleared the list.
                        if (originRoomListSize + finalI1 >= roomList.size()) {
                            cancel();
                            return;
                        }
                        // Stores the milliseconds left in the order so that convert can draw them,
                        // then redraws the whole list.
                        roomList.get(originRoomListSize + finalI1).setJD_REMAINTIME(millisUntilFinished);
                        myAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        cancelFlag = false;
                    }
                };
                countDownTimer.start();
                countDownMap.append(originRoomListSize + i, countDownTimer);
            }
        }

        myAdapter.notifyDataSetChanged();
        // The refresh layout may already be unbound when a response arrives. In that case the
        // spinners are left alone.
        if(null == mSmartResfreshLayout){return;}
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }


    @Override
    public void onDataNotAvailable(String tag, int errorCode, String msg) {
        // Rolls back a failed page advance, for example pageNo 3 back to 2.
        pageNo= oldPageNo;
        MyApplication.showToast("获取信息失败");
        if(null == mSmartResfreshLayout){return;}
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_cus_recycler;
    }

    /**
     * Binds one order row: its code, name, invoice tag, slot count, nested slot list, amount, QR
     * button and the status-dependent widgets.
     */
    private static class MyAdapter extends BaseQuickAdapter<SpaceReservationOrder,BaseViewHolder>{

        public MyAdapter(List<SpaceReservationOrder> data) {
            super(R.layout.item2_room_reservation, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SpaceReservationOrder item) {
            helper.setText(R.id.tv2_item_room_code,item.getJD_BOOKORDERNUM());
            helper.setText(R.id.tv2_item_room_name,item.getJD_BOOKNAME());
            // The invoice tag is shown only when JD_INVOICENOYES is "1"; a null value counts as
            // no.
            boolean needInvoice = item.getJD_INVOICENOYES() != null && item.getJD_INVOICENOYES().equals("1");
            helper.setGone(R.id.tv2_item_room_invoice, needInvoice);
            // Without slot data, this shows the failure toast and binds nothing after the invoice
            // tag.
            if(null == item.getJD_STARTDATETIME()){
                MyApplication.showToast("获取信息失败");
                return;
            }
            // The count is the size of the JD_STARTDATETIME list, so three slots show "数量*3".
            helper.setText(R.id.tv2_item_room_count,String.format("数量*%d",item.getJD_STARTDATETIME().size()));
            RecyclerView timeSlotRcv = helper.getView(R.id.recycler2_item_room_info);
            // Rows are recycled, so the nested list's layout manager is set up only the first
            // time. A fresh TimeSlotAdapter is attached on every bind.
            if (timeSlotRcv.getLayoutManager() == null){
                timeSlotRcv.setLayoutManager(new LinearLayoutManager(mContext));
                timeSlotRcv.setHasFixedSize(true);
                timeSlotRcv.setFocusable(false);
                timeSlotRcv.setFocusableInTouchMode(false);
            }
            timeSlotRcv.setAdapter(new RoomReservationFragment.TimeSlotAdapter(item.getJD_STARTDATETIME()));
            // Both texts are blanked before the status switch so that a recycled row does not keep
            // another order's text.
            helper.setText(R.id.tv2_item_room_refund_status,"");
            helper.setText(R.id.tv2_item_room_countdown_timer,"");
            helper.setText(R.id.tv2_item_room_amount,"￥"+item.getJD_ACTUALAMOUNT());
            String id = item.getJD_BOOKORDERLINEID();
            helper.getView(R.id.iv2_item_room_qrcode).setOnClickListener(v -> {
                if (ViewHelper.isFastClick()) return;
                // No dialog opens when the order has no line id. The id is passed as both QR
                // dialog arguments.
                if (id == null || id.isEmpty()) return;
                QRCodeDialog.show(mContext, id, id);
            });
            // Each status case sets the visibility of the QR icon, countdown, refund label and
            // button. "10" shows the countdown, "20" shows the QR icon and button, "50" and "60"
            // show a refund label, and any other status hides all four.
            switch (item.getJD_ORDERSTATUS()){
                case "10":
                    // Reads JD_REMAINTIME as milliseconds. For example, 125000 gives 2 minutes and
                    // 5 seconds, shown as "2:05".
                    String time = String.format("%d:%02d",
                            item.getJD_REMAINTIME() / 1000 / 60,
                            item.getJD_REMAINTIME() / 1000 % 60);
                    helper.setGone(R.id.iv2_item_room_qrcode, false);
                    helper.setText(R.id.tv2_item_room_countdown_timer, time);
                    helper.setGone(R.id.tv2_item_room_refund_status, false);
                    helper.setGone(R.id.la2_item_room_countdown, true);
                    helper.setGone(R.id.tv2_item_room_button, false);
                    break;
                case "20":
                    helper.setGone(R.id.iv2_item_room_qrcode, true);
                    helper.setGone(R.id.la2_item_room_countdown, false);
                    helper.setGone(R.id.tv2_item_room_refund_status, false);
                    helper.setGone(R.id.tv2_item_room_button, true);
                    break;
                case "40":
                    helper.setGone(R.id.iv2_item_room_qrcode, false);
                    helper.setGone(R.id.tv2_item_room_refund_status, false);
                    helper.setGone(R.id.la2_item_room_countdown, false);
                    helper.setGone(R.id.tv2_item_room_button, false);
                    break;
                case "50":
                    helper.setGone(R.id.iv2_item_room_qrcode, false);
                    helper.setGone(R.id.la2_item_room_countdown, false);
                    helper.setGone(R.id.tv2_item_room_refund_status, true);
                    helper.setText(R.id.tv2_item_room_refund_status, "退款中");
                    helper.setGone(R.id.tv2_item_room_button, false);
                    break;
                case "60":
                    helper.setGone(R.id.iv2_item_room_qrcode, false);
                    helper.setGone(R.id.la2_item_room_countdown, false);
                    helper.setGone(R.id.tv2_item_room_refund_status, true);
                    helper.setText(R.id.tv2_item_room_refund_status, "退款成功");
                    helper.setGone(R.id.tv2_item_room_button, false);
                    break;
                default:
                    helper.setGone(R.id.iv2_item_room_qrcode, false);
                    helper.setGone(R.id.la2_item_room_countdown, false);
                    helper.setGone(R.id.tv2_item_room_refund_status, false);
                    helper.setGone(R.id.tv2_item_room_button, false);
                    break;
            }
        }
    }

    /**
     * Lists each time slot of an order from maps holding "time" and "status". The refund checkbox
     * is always hidden. Status "30" shows the "已核销" label, and any other status blanks it.
     */
    private static class TimeSlotAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

        public TimeSlotAdapter(List<Map<String, String>> data) {
            super(R.layout.item2_room_timeslot, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Map<String, String> item) {
            helper.setText(R.id.tv2_item_room_refund_time, item.get("time"));
            helper.setGone(R.id.checkBox2_item_room_refund, false);
            helper.getView(R.id.checkBox2_item_room_refund).setFocusable(false);
            String status = item.get("status");
            switch (status){
                case "30":
                    helper.setText(R.id.tv2_item_room_refund_cancelled,"已核销");
                    break;

                default:
                    helper.setText(R.id.tv2_item_room_refund_cancelled,"");
                    break;
            }
        }
    }
}
