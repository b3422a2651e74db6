/*
 * Shows one room-reservation refund record and lets the user withdraw it, or withdraw it and edit
 * it again. onCreate reads the "id" extra, fetches the record through NetMannager, keeps the first
 * result in rrf and fills the views, switching the layout on the record's status. Cancel and
 * modify each ask for confirmation in a dialog before calling the server with the same id. Modify
 * also needs rrf, to carry the old reasons into RoomReservationRefundActivity along with the order
 * id the server returns.
 */
package com.obnovio.gemdale.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnovio.gemdale.bean.RefundResult;
import com.obnovio.gemdale.bean.RoomRefundInfo;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;

import java.util.List;

public class RoomReservationRefundDetailActivity extends AppCompatActivity {

    @BindView(R.id.tv2_room_reservation_refund_detail_status)
    TextView tvStatus;
    @BindView(R.id.tv2_room_reservation_refund_detail_timer)
    TextView tvTimer;
    @BindView(R.id.tv2_room_reservation_refund_detail_name)
    TextView tvName;
    @BindView(R.id.tv2_room_reservation_refund_detail_count)
    TextView tvCount;
    @BindView(R.id.tv2_room_reservation_refund_detail_book)
    TextView tvBook;
    @BindView(R.id.tv2_room_reservation_refund_detail_amount)
    TextView tvAmount;
    @BindView(R.id.tv2_room_reservation_refund_detail_reason)
    TextView tvReason;
    @BindView(R.id.tv2_room_reservation_refund_detail_starttime)
    TextView tvStartTime;
    @BindView(R.id.tv2_room_reservation_refund_detail_statement)
    TextView tvStatement;
    @BindView(R.id.tv2_room_reservation_refund_detail_shtgtime)
    TextView tvReview;
    @BindView(R.id.tv2_room_reservation_refund_detail_tktime)
    TextView tvRefund;
    @BindView(R.id.tv2_room_reservation_refund_detail_tip)
    TextView tvTip;
    @BindView(R.id.tv2_room_reservation_refund_detail_amount2)
    TextView tvAmount2;
    @BindView(R.id.la2_room_reservation_refund_detail_amount2)
    LinearLayout laAmount2;
    @BindView(R.id.la2_room_reservation_refund_detail_buttons)
    LinearLayout laButtons;

    /**
     * Holds the first record from the info request. It stays null until that request succeeds,
     * which modifyRefund checks before reading it.
     */
    RoomRefundInfo rrf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_reservation_refund_detail);
        // Binding must follow setContentView, since the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        String id = getIntent().getStringExtra("id");
        // A missing or empty id closes the screen with a failure toast and skips the request.
        // finish only schedules the close, so the toast after it still shows.
        if (id == null || id.isEmpty()) {
            finish();
            MyApplication.showToast("获取信息失败");
            return;
        }
        NetMannager.JD_RESOURCEREFUNDINFO(id, new DataSource.Callback<RoomRefundInfo>() {
            @Override
            public void onDataNotAvailable(String tag, int errorCode, String errorMessage) {
                finish();
                MyApplication.showToast("获取信息失败");
            }

            @Override
            public void onDataLoaded(String tag, List<RoomRefundInfo> t) {
                // A null or empty result list is handled the same way as a failed request.
                if (t == null || t.isEmpty()) {
                    finish();
                    MyApplication.showToast("获取信息失败");
                    return;
                }
                rrf = t.get(0);
                List<String> bookTimes = rrf.getJD_STARTDATETIME();
                // The count is the number of booked start times. For three entries the text
                // becomes "数量*3", and tvBook lists each time on its own line, with a newline after
                // the last one too.
                if (bookTimes == null || bookTimes.isEmpty()) {
                    tvCount.setText("数量*0");
                } else {
                    tvCount.setText(String.format("数量*%s", bookTimes.size()));
                    StringBuilder sb = new StringBuilder();
                    for (String bookTime : bookTimes) {
                        sb.append(bookTime);
                        sb.append('\n');
                    }
                    tvBook.setText(sb.toString());
                }
                // Status "60" gets one layout: tip, second amount row, and review and refund times
                // visible; statement, first amount and action buttons hidden. Any other status
                // gets the reverse, which keeps the cancel and modify buttons reachable. Both
                // branches set all nine views, so nothing depends on the layout's defaults.
                if (rrf.getStatus().equals("60")) {
                    tvStatus.setText("退款成功");
                    tvTip.setVisibility(View.VISIBLE);
                    tvStatement.setVisibility(View.GONE);
                    tvAmount2.setVisibility(View.VISIBLE);
                    laAmount2.setVisibility(View.VISIBLE);
                    tvAmount.setVisibility(View.GONE);
                    tvReview.setVisibility(View.VISIBLE);
                    tvRefund.setVisibility(View.VISIBLE);
                    laButtons.setVisibility(View.GONE);
                } else {
                    tvStatus.setText("退款中");
                    tvTip.setVisibility(View.GONE);
                    tvStatement.setVisibility(View.VISIBLE);
                    tvAmount2.setVisibility(View.GONE);
                    laAmount2.setVisibility(View.GONE);
                    tvAmount.setVisibility(View.VISIBLE);
                    tvReview.setVisibility(View.GONE);
                    tvRefund.setVisibility(View.GONE);
                    laButtons.setVisibility(View.VISIBLE);
                }

                tvName.setText(rrf.getJD_SOURCENAME());
                tvTimer.setText(rrf.getJD_TIMEOUTINFO());
                tvStartTime.setText("申请时间:" + rrf.getJD_CREATEDATE());
                // Both amount views are filled whatever the status, though only one is visible.
                // %.2f gives two decimals, so 12.5 shows as ￥12.50.
                tvAmount.setText(String.format("退款金额：￥%.2f", rrf.getJD_REFUNDAMONT()));
                tvAmount2.setText(String.format("￥%.2f", rrf.getJD_REFUNDAMONT()));
                tvReason.setText("退款原因:" + rrf.getJD_REFUNDREASON());
                tvStatement.setText("退款说明:" + rrf.getJD_NOTES());
                tvRefund.setText("退款时间:" + rrf.getJD_TKDATETIME());
                tvReview.setText("审核通过时间:" + rrf.getJD_SHTGDATETIME());
            }
        });
    }

    @OnClick(R.id.iv2_back_refund_room)
    void goFinish() {
        finish();
    }

    @OnClick(R.id.tv2_room_reservation_refund_detail_cancel)
    void cancelRefund() {
        // Nothing is sent until the positive button is pressed; the negative button only dismisses
        // the dialog.
        new AlertDialog.Builder(this, R.style.MyDialog2)
                .setTitle("注意")
                .setMessage("确认撤销退款申请？")
                .setNegativeButton(com.welvivex.common.R.string.cancle, null)
                .setPositiveButton(R.string.text_confirm, (a, b) -> {
                    MyApplication.showToast("撤销中...");
                    // The id is read again from the intent rather than from rrf, so cancelling
                    // works even before the info request returns. On success the screen closes; on
                    // failure it stays open and shows the server's message.
                    NetMannager.JD_CANCELSPACERESERVATIONREFUND(getIntent().getStringExtra("id"), new DataSource.Callback() {
                        @Override
                        public void onDataNotAvailable(String tag, int errorCode, String errorMessage) {
                            MyApplication.showLongToast("撤销失败:" + errorMessage);
                        }

                        @Override
                        public void onDataLoaded(String tag, List result) {
                            finish();
                            MyApplication.showToast("撤销成功");
                        }
                    });
                })
                .show();
    }

    @OnClick(R.id.tv2_room_reservation_refund_detail_modify)
    void modifyRefund() {
        new AlertDialog.Builder(this, R.style.MyDialog2)
                .setTitle("注意")
                .setMessage("修改退款申请前，该退款单将会撤销，是否继续操作？")
                .setNegativeButton(com.welvivex.common.R.string.cancle, null)
                .setPositiveButton(R.string.text_confirm, (a, b) -> {
                    MyApplication.showToast("撤销中...");
                    // Same confirmation pattern, but this server call withdraws the refund and
                    // replies with the order it belongs to.
                    NetMannager.JD_UPDATESPACERESERVATIONREFUND(getIntent().getStringExtra("id"), new DataSource.Callback<RefundResult>() {
                        @Override
                        public void onDataNotAvailable(String tag, int errorCode, String errorMessage) {
                            MyApplication.showLongToast("撤销失败:" + errorMessage);
                        }

                        @Override
                        public void onDataLoaded(String tag, List<RefundResult> result) {
                            // rrf is null if the info request failed or has not finished. In that
                            // case the old reasons cannot be carried over, so the edit screen is
                            // not opened.
                            if (result == null || result.isEmpty() || rrf == null) {
                                MyApplication.showLongToast("修改退款申请失败");
                                return;
                            }
                            // The edit screen receives the order id from the server's reply, not
                            // this refund's id, plus the old reason and notes as "reason1" and
                            // "reason2".
                            String id = result.get(0).getJD_ORDERID();
                            Intent intent = new Intent(RoomReservationRefundDetailActivity.this, RoomReservationRefundActivity.class);
                            intent.putExtra("reason1", rrf.getJD_REFUNDREASON());
                            intent.putExtra("reason2", rrf.getJD_NOTES());
                            intent.putExtra("id", id);
                            startActivity(intent);
                            // Finishing after startActivity removes this screen from the back
                            // stack, so going back from the edit screen does not return to the
                            // withdrawn refund.
                            finish();
                            MyApplication.showToast("撤销成功");
                        }
                    });
                })
                .show();
    }
}
