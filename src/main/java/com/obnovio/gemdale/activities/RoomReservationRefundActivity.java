/*
 * Lets the user request a refund for some time slots of one reservation order, whose id arrives in
 * the "id" extra. Each onStart reloads the order through NetMannager, fills the header and builds
 * a new RefundAdapter. The adapter keeps a checked flag per row in booleanMap and updates the
 * refund total as boxes change. The required reason is picked from a server-fetched list in a
 * dialog. goSubmit joins the checked slots' line ids and sends them with both reasons. On success
 * it opens RoomReservationRefundDetailActivity and finishes with RESULT_OK. A load failure shows a
 * toast and closes the screen.
 */
package com.obnovio.gemdale.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.util.ViewHelper;
import com.obnovio.gemdale.bean.RefundReason;
import com.obnovio.gemdale.bean.RefundResult;
import com.obnovio.gemdale.bean.SpaceReservationDetail2;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomReservationRefundActivity extends AppCompatActivity {

    @BindView(R.id.tv2_room_refund_reason1)
    TextView tvReason1;
    @BindView(R.id.et2_room_refund_reason2)
    EditText etReason2;
    @BindView(R.id.recycler2_room_refund)
    RecyclerView recyclerView;
    @BindView(R.id.tv2_room_refund_name)
    TextView tvName;
    @BindView(R.id.tv2_room_refund_count)
    TextView tvCount;
    @BindView(R.id.tv2_room_refund_amount1)
    TextView tvAmount1;
    @BindView(R.id.tv2_room_refund_amount2)
    TextView tvAmount2;

    private String id;
    /**
     * The slots of the loaded order. They are replaced together with adapter on each load, so
     * index i here matches adapter row i.
     */
    private List<SpaceReservationDetail2.BookTimeSlot> btsList;
    private RefundAdapter adapter;


    @OnClick(R.id.iv2_back_refund_room)
    void goFinish(){
        finish();
    }

    @OnClick(R.id.button2_room_refund)
    void goSubmit(){
        // Returns at once when ViewHelper.isFastClick reports a rapid repeat tap.
        if(ViewHelper.isFastClick()) return;
        // The adapter exists only after the order details have loaded, so a submit before that
        // does nothing.
        if(adapter==null) return;
        String reason1 = tvReason1.getText().toString().trim();
        String reason2 = etReason2.getText().toString().trim();
        // Only the chosen reason is required; the free-text reason may be empty.
        if(reason1.isEmpty()){
            MyApplication.showToast("请填写退款原因");
            return;
        }
        // Joins the line ids of the checked rows in list order, with a comma before each id after
        // the first. For example, rows 0 and 2 with ids A1 and C3 give "A1,C3".
        StringBuilder sb = new StringBuilder();
        for(int i=0; i<btsList.size(); i++){
            // Each index from 0 to size-1 has an entry, put there by the adapter constructor, so
            // the unboxing here always finds a value.
            if(adapter.booleanMap.get(i)){
                if(!sb.toString().isEmpty()){
                    sb.append(',');
                }
                sb.append(btsList.get(i).getLineId());
            }
        }
        if(sb.toString().isEmpty()){
            MyApplication.showToast("未选中退款时间段");
            return;
        }
        NetMannager.JD_SOURCESUBMITREFUND(id,sb.toString(),reason1,reason2,new DataSource.Callback<RefundResult>(){
            @Override
            public void onDataNotAvailable(String strRes,int code,String str) {
                MyApplication.showToast("提交退款申请失败");
            }
            @Override
            public void onDataLoaded(String strRes,List<RefundResult> list) {
                // A reply that succeeds but carries no result is treated as a failed submission.
                if(list==null || list.isEmpty()){
                    MyApplication.showToast("提交退款申请失败");
                    return;
                }
                // The detail screen is opened with the order id from the first result.
                Intent intent = new Intent(RoomReservationRefundActivity.this,RoomReservationRefundDetailActivity.class);
                intent.putExtra("id",list.get(0).getJD_ORDERID());
                startActivity(intent);
                MyApplication.showToast("提交退款申请成功");
                // Tells the caller the refund was submitted before this screen closes.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
    @OnClick(R.id.la2_room_refund_reason1)
    void dialogChoice(){
        // Fetches the reason list each time the row is tapped, passing the code "20" as given.
        NetMannager.JD_SELECTREFUNDREASON("20", new DataSource.Callback<RefundReason>() {
            @Override
            public void onDataNotAvailable(String strRes,int code,String str) {
                MyApplication.showToast("获取数据失败");
            }
            @Override
            public void onDataLoaded(String strRes,List<RefundReason> list) {
                if(list==null || list.isEmpty()){
                    MyApplication.showToast("获取数据失败");
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(RoomReservationRefundActivity.this,R.style.AppTheme_Dialog_Alert_Light);
                builder.setTitle("退款原因");
                // The names are copied in list order, so the dialog's which index also indexes
                // list.
                String[] cs = new String[list.size()];
                for(int i=0;i<list.size();i++) cs[i] = list.get(i).getJD_REFUNDREASON();
                // Item 0 starts highlighted, but tvReason1 changes only when an item is actually
                // tapped; tapping one also closes the dialog.
                builder.setSingleChoiceItems(cs, 0, (dialog, which) -> {
                    dialog.dismiss();
                    tvReason1.setText(list.get(which).getJD_REFUNDREASON());
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_reservation_refund);
        ButterKnife.bind(this);

        //判断id是否为空
        id = getIntent().getStringExtra("id");
        // Without an order id nothing can be loaded, so the screen reports failure and closes.
        if(id == null || id.isEmpty()){
            failLoading();
            return;
        }
        //初始化退款原因
        String reason1 = getIntent().getStringExtra("reason1");
        // The optional reason1 and reason2 extras prefill the two reason fields; if either is
        // absent, that field keeps its layout text.
        if(reason1!=null){
            tvReason1.setText(reason1);
        }
        String reason2 = getIntent().getStringExtra("reason2");
        if(reason2!=null){
            etReason2.setText(reason2);
        }
        etReason2.setHintTextColor(0xFFCCCCCC);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void onStart() {
        super.onStart();
        //请求订单信息
        NetMannager.JD_MYSOURCEDETAIL(id,new DataSource.Callback<SpaceReservationDetail2>(){
            @Override
            public void onDataNotAvailable(String strRes,int code,String str) {
                failLoading();
            }
            @Override
            public void onDataLoaded(String strRes,List<SpaceReservationDetail2> list) {
                if(list==null || list.isEmpty()){
                    failLoading();
                    return;
                }
                SpaceReservationDetail2 detail = list.get(0);
                tvName.setText(detail.getJD_SOURCENAME());
                btsList = detail.getJD_BOOKTIMESLOT();
                // Counts every slot in the order, including ones that cannot be refunded.
                tvCount.setText(String.format("数量*%d",btsList.size()));
                // The maximum refund is the order's actual amount as sent by the server.
                tvAmount2.setText(String.format("最多退￥%s",detail.getJD_ACTUALAMOUNT()));
                //初始化adapter
                adapter = new RefundAdapter(btsList);
                recyclerView.setAdapter(adapter);
                // No row is checked yet, so this shows "￥0.00" until a box is ticked.
                tvAmount1.setText(String.format("￥%.2f",adapter.calculateAmount()));
            }
        });
    }

    //返回
    private void failLoading(){
        MyApplication.showToast("获取订单信息失败");
        finish();
    }



    class RefundAdapter extends BaseQuickAdapter<SpaceReservationDetail2.BookTimeSlot,BaseViewHolder> {
        /**
         * Maps adapter position to whether that row's checkbox is ticked.
         */
        public Map<Integer,Boolean> booleanMap = new HashMap<>();

        public RefundAdapter(List<SpaceReservationDetail2.BookTimeSlot> list) {
            super(R.layout.item2_room_timeslot, list);
            // Seeds every row as unchecked, so lookups by position never find a missing key.
            for(int i=0; i<list.size(); i++) {
                booleanMap.put(i,false);
            }
        }

        /**
         * Sums linePrice over checked rows as recorded in booleanMap. For example, 50.0 + 30.0
         * gives 80.0, shown as "￥80.00".
         */
        private float calculateAmount() {
            float amount = 0f;
            for(int i=0; i<getData().size(); i++) {
                if(booleanMap.get(i)) {
                    amount += getData().get(i).getLinePrice();
                }
            }
            return amount;
        }

        @Override
        protected void convert(BaseViewHolder helper,SpaceReservationDetail2.BookTimeSlot item) {
            helper.setText(R.id.tv2_item_room_refund_time,item.getReservationTime());
            //状态切换
            //是否可以选中
            if(item.getConfirmStatus().equals("30")){
                //已核销
                helper.setGone(R.id.tv2_item_room_refund_cancelled,true);
                helper.setGone(R.id.checkBox2_item_room_refund,false);
                helper.setText(R.id.tv2_item_room_refund_cancelled,"已核销");
            }else if(item.getConfirmStatus().equals("40")){
                //已取消
                helper.setGone(R.id.tv2_item_room_refund_cancelled,true);
                helper.setGone(R.id.checkBox2_item_room_refund,false);
                helper.setText(R.id.tv2_item_room_refund_cancelled,"已取消");
            }else if(item.getConfirmStatus().equals("50")){
                //退款中
                helper.setGone(R.id.tv2_item_room_refund_cancelled,true);
                helper.setGone(R.id.checkBox2_item_room_refund,false);
                helper.setText(R.id.tv2_item_room_refund_cancelled,"退款中");
            }else if(item.getConfirmStatus().equals("60")){
                //已退款
                helper.setGone(R.id.tv2_item_room_refund_cancelled,true);
                helper.setGone(R.id.checkBox2_item_room_refund,false);
                helper.setText(R.id.tv2_item_room_refund_cancelled,"已退款");
            }else if(item.getTimeOut().equals("1") && item.getTimeOutRefundAble().equals("0")){
                //不可退款
                helper.setGone(R.id.tv2_item_room_refund_cancelled,true);
                helper.setGone(R.id.checkBox2_item_room_refund,false);
                helper.setText(R.id.tv2_item_room_refund_cancelled,"不可退款");
            }else{
                //未核销，状态正常
                helper.setGone(R.id.tv2_item_room_refund_cancelled,false);
                // Only this branch shows the checkbox, so only these rows can be selected.
                helper.setGone(R.id.checkBox2_item_room_refund,true);
                helper.setText(R.id.tv2_item_room_refund_cancelled,"");
            }
            //初始化状态
            helper.setChecked(R.id.checkBox2_item_room_refund,booleanMap.get(helper.getAdapterPosition()));
            helper.setOnCheckedChangeListener(R.id.checkBox2_item_room_refund, (buttonView,isChecked) -> {
                // Stores the new state under the row's current position and recalculates the total
                // over all rows.
                booleanMap.put(helper.getAdapterPosition(),isChecked);
                //计算退款
                tvAmount1.setText(String.format("￥%.2f",calculateAmount()));
            });
        }
    }
}
