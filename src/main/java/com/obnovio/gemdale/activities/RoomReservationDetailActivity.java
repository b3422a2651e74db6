/*
 * Shows one space reservation fetched by the "id" intent extra and lets the user pay, cancel,
 * request a refund or open the invoice. onStart calls getData, whose response arrives in
 * onDataLoaded, which fills the views and switches on the order status. A single countDownTimer
 * field serves two uses: the payment-deadline countdown for status "10", and a 5-second poll that
 * re-calls getData while the status is "20". onStop cancels that timer and recycles the QR
 * bitmaps, and the next onStart reloads everything. Payment builds a PayDialog3 only after the
 * enabled payment methods are fetched.
 */
package com.obnovio.gemdale.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.dialogs.PayDialog3;
import com.common.util.ViewHelper;
import com.google.zxing.common.QRImage.QRImageFactor;
import com.obnovio.gemdale.bean.PaymentMethod;
import com.obnovio.gemdale.bean.PaymentOrderInfo;
import com.obnovio.gemdale.bean.SpaceReservationDetail2;
import com.obnovio.gemdale.model.Aspx;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.utils.UiTool;

import java.util.List;

/**
 * Implements the detail callback itself, so getData can pass `this`; onDataLoaded and
 * onDataNotAvailable below receive the JD_MYSOURCEDETAIL response.
 */
public class RoomReservationDetailActivity extends AppCompatActivity implements DataSource.Callback<SpaceReservationDetail2> {
    @BindView(R.id.tv2_room_detail_name)
    TextView tvName;
    @BindView(R.id.tv2_room_detail_man)
    TextView tvMan;
    @BindView(R.id.tv2_room_detail_contact)
    TextView tvContact;
    @BindView(R.id.tv2_room_detail_amount)
    TextView tvAmount;
    @BindView(R.id.tv2_room_detail_timetag)
    TextView tvTimeTag;
    @BindView(R.id.tv2_room_detail_time)
    TextView tvTime;
    @BindView(R.id.tv2_room_detail_time2)
    TextView tvTime2;
    @BindView(R.id.tv2_room_detail_code)
    TextView tvCode;
    @BindView(R.id.recycler2_room_detail_info)
    RecyclerView recyclerView;
    @BindView(R.id.button2_room_detail_cancel)
    Button buttonCancel;
    @BindView(R.id.button2_room_detail_invoice)
    Button buttonInvoice;
    @BindView(R.id.iv2_room_detail_status)
    ImageView ivStatus;
    @BindView(R.id.iv2_room_detail_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv2_room_detail_tip)
    TextView tvQrcodeTip;
    @BindView(R.id.tv2_room_detail_tip2)
    TextView tvQrcodeTip2;
    @BindView(R.id.la2_room_detail_time2)
    LinearLayout laTime2;
    @BindView(R.id.la2_room_detail_reserver)
    LinearLayout laReserver;
    @BindView(R.id.la2_room_detail_code)
    RelativeLayout laCode;
    @BindView(R.id.la2_room_detail_pay)
    LinearLayout laPay;
    @BindView(R.id.tv2_room_detail_timer)
    TextView tvTimerC;

    /**
     * Order id from the "id" extra, required in onCreate and sent with every request on this
     * screen.
     */
    private String id;
    /**
     * Shared by the payment countdown and the status poll; each status branch cancels the old
     * timer before replacing it, so a reload never leaves two running.
     */
    private CountDownTimer countDownTimer;
    private TimeSlotAdapter timeSlotAdapter;
    /**
     * lineId of the slot last tapped; it survives poll reloads so the QR code stays on that slot
     * while the slot is still "20".
     */
    private String selectedLineId;

    /**
     * Request code matched in onActivityResult to tell the refund screen's result apart.
     */
    private static final int REQUEST_REFUND = 0x303;

    /**
     * Stays empty until a response carries a non-empty invoice picture; goInvoice returns early
     * while it is empty.
     */
    private String invoiceUrl = "";

    @OnClick(R.id.button2_room_detail_invoice)
    void goInvoice() {
        //查看发票
        if (invoiceUrl.isEmpty()) return;
        // PhotoActivity gets the invoice picture address and a title through extras.
        Intent intent = new Intent(this, PhotoActivity.class);
        intent.putExtra("url", invoiceUrl);
        intent.putExtra("title", "我的发票");
        startActivity(intent);
    }

    @OnClick(R.id.button2_room_detail)
    void goFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_reservation_detail);
        ButterKnife.bind(this);

        //初始化信息
        id = getIntent().getStringExtra("id");

        // Without an id no request can be made, so the screen closes; the return also skips the
        // layout manager setup.
        if (id == null) {
            finish();
            return;
        }

        //初始化adapter
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void onStart() {
        // Reloading here rather than only in onCreate matters because onStop drops the timer and
        // bitmaps; returning from payment or refund screens then shows the current status.
        super.onStart();
        //取回订单信息
        //刷新信息
        getData();
    }

    @OnClick(R.id.button2_room_detail_cancel)
    void cancelRoom1() {
        // The fast-click guard stops a double tap from opening the refund screen twice.
        if (ViewHelper.isFastClick()) return;
        //前往申请退款页
        Intent intent = new Intent(this, RoomReservationRefundActivity.class);
        intent.putExtra("id", id);
        // Started for a result so that a completed refund closes this screen too.
        startActivityForResult(intent, REQUEST_REFUND);
    }

    @OnClick(R.id.tv2_room_detail_timer)
    void cancelRoom2() {
        // The countdown text in the pay panel doubles as the cancel control, and it cancels at
        // once without asking.
        if (ViewHelper.isFastClick()) return;

        //调用NM，取消申请中订单，无dialog询问
        doCancelRoom();
    }

    /**
     * On success the screen closes; on failure only a toast appears and the screen stays open.
     */
    private void doCancelRoom() {
        //取消申请中订单
        NetMannager.JD_CANCELSPACERESERVATIONORDER(id, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String strRes, int errCode, String errMsg) {
                MyApplication.showToast("操作失败");
            }

            @Override
            public void onDataLoaded(String tag, List content) {
                finish();
                MyApplication.showToast("取消订单成功");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the refund screen closes this one, and it passes RESULT_CANCELED on
        // to its own caller.
        if (requestCode == REQUEST_REFUND && resultCode == RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Assigned inside the payment-method callback; the Alipay and WeChat callbacks call initAlipay
     * and initWXPay on it, so they depend on the dialog having been built and shown first.
     */
    PayDialog3 dialog3;
    @OnClick(R.id.la2_room_detail_pay)
    void goPaying() {
        //获取付款方式后呼出付款dialog

        PayDialog3.Builder builder = new PayDialog3.Builder(this)
            .addAliListener(new PayDialog3.AliPaySelectedListener() {
                // One result intent per listener, reused by both outcome callbacks; putExtra
                // replaces the "result" value, so the latest outcome is what gets sent.
                Intent resultIntent = new Intent(RoomReservationDetailActivity.this, PaidResultActivity.class);
                @Override
                public void onSelected() {
                    //选择了阿里支付
                    NetMannager.JD_SHOPPAYMENTINTERFACE(id, "20", "10", new DataSource.Callback<PaymentOrderInfo>() {
                        @Override
                        public void onDataNotAvailable(String strRes, int errCode, String errMsg) {
                            MyApplication.showToast("获取订单信息失败");
                            finish();
                        }

                        @Override
                        public void onDataLoaded(String tag, List<PaymentOrderInfo> strList) {
                            // An empty list counts as a failure, the same as onDataNotAvailable:
                            // toast, then close the screen.
                            if (strList == null || strList.isEmpty()) {
                                MyApplication.showToast("获取订单信息失败");
                                finish();
                                return;
                            }
                            //初始化alipay
                            String orderInfo = strList.get(0).getURL();
                            dialog3.initAlipay(orderInfo);
                        }
                    });
                }

                @Override
                public void callbackSuccess() {
                    resultIntent.putExtra("result", true);
                    startActivity(resultIntent);
                }

                @Override
                public void callbackFail() {
                    resultIntent.putExtra("result", false);
                    startActivity(resultIntent);
                }
            })
            .addWechatListener(new PayDialog3.WeChatPaySelectedListener() {
                Intent resultIntent = new Intent(RoomReservationDetailActivity.this, PaidResultActivity.class);
                @Override
                public void onSelected() {
                    //选择微信支付
                    NetMannager.JD_SHOPPAYMENTINTERFACE(id, "20", "20", new DataSource.Callback<PaymentOrderInfo>() {
                        @Override
                        public void onDataNotAvailable(String strRes, int errCode, String errMsg) {
                            MyApplication.showToast("获取订单信息失败");
                            finish();
                        }

                        @Override
                        public void onDataLoaded(String tag, List<PaymentOrderInfo> strList) {
                            if (strList == null || strList.isEmpty()) {
                                MyApplication.showToast("获取订单信息失败");
                                finish();
                                return;
                            }
                            //初始化wxpay
                            String orderInfo = strList.get(0).getURL();
                            dialog3.initWXPay(orderInfo);
                        }
                    });
                }

                @Override
                public void callbackSuccess() {
                    resultIntent.putExtra("result", true);
                    startActivity(resultIntent);
                }

                @Override
                public void callbackFail() {
                    resultIntent.putExtra("result", false);
                    startActivity(resultIntent);
                }
            });
        // The methods are fetched before the dialog is built; on failure or an empty list the
        // dialog is still shown with the builder's default option visibility.
        NetMannager.JD_PAYMENTMETHOD(new DataSource.Callback<PaymentMethod>() {
            @Override
            public void onDataNotAvailable(String strRes, int errCode, String errMsg) {
                MyApplication.showToast("获取支付方式失败");
                dialog3 = builder.build();
                dialog3.show();
            }

            @Override
            public void onDataLoaded(String tag, List<PaymentMethod> strList) {
                //判断显示哪些方式
                if (strList == null || strList.isEmpty()) {
                    MyApplication.showToast("获取支付方式失败");
                    dialog3 = builder.build();
                    dialog3.show();
                    return;
                }

                boolean showAli = false;
                boolean showWechat = false;
                // Any entry "10" turns on Alipay and any "20" turns on WeChat, and other codes are
                // ignored; for example, a list holding only "20" shows just WeChat.
                for (PaymentMethod p : strList) {
                    if (p.getJD_PAYMENTMETHOD().equals("10")) showAli = true;
                    if (p.getJD_PAYMENTMETHOD().equals("20")) showWechat = true;
                }
                builder.showAli(showAli);
                builder.showWechat(showWechat);
                dialog3 = builder.build();
                dialog3.show();
            }
        });
    }

    //list adapter
    private static class TimeSlotAdapter extends BaseQuickAdapter<SpaceReservationDetail2.BookTimeSlot, BaseViewHolder> {

        /**
         * Binds each booked slot to the item2_room_timeslot row layout; the list is read-only
         * here.
         */
        public TimeSlotAdapter(List<SpaceReservationDetail2.BookTimeSlot> list) {
            super(R.layout.item2_room_timeslot, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, SpaceReservationDetail2.BookTimeSlot item) {
            // Hides the row's refund checkbox, which this screen doesn't use.
            helper.setGone(R.id.checkBox2_item_room_refund,false);
            helper.setText(R.id.tv2_item_room_refund_time,item.getReservationTime());
            String s = "";
            // Maps the slot's confirm status to its label; codes not listed leave the label empty.
            switch (item.getConfirmStatus()) {
                case "20":
                    s = "未核销";
                    break;
                case "30":
                    s = "已核销";
                    break;
                case "50":
                    s = "退款中";
                    break;
                case "60":
                    s = "已退款";
                    break;
            }
            helper.setText(R.id.tv2_item_room_refund_cancelled,s);
        }
    }

    //回调
    @Override
    public void onDataLoaded(String tag, List<SpaceReservationDetail2> strList) {
        // A null or empty result closes the screen, just as a failed request does.
        if (strList == null || strList.isEmpty()) {
            //数据不可用
            MyApplication.showToast(R.string.toast_data_fail);
            finish();
            return;
        }
        SpaceReservationDetail2 response = strList.get(0);
        //更新信息
        tvName.setText(response.getJD_SOURCENAME());
        tvMan.setText(response.getJD_USERNAME());
        tvContact.setText(response.getJD_CELLPHEON());
        tvCode.setText(response.getJD_NUM());
        tvAmount.setText("￥" + response.getJD_ACTUALAMOUNT());
        tvTime.setText(response.getCREATEDATE());
        tvTime2.setText(response.getJD_CONFIRMTIME());

        // Refund is offered only while the order status is "20".
        buttonCancel.setVisibility(response.getJD_ORDERSTATUS().equals("20") ? View.VISIBLE : View.GONE);

        //更新adapter
        timeSlotAdapter = new TimeSlotAdapter(response.getJD_BOOKTIMESLOT());
        recyclerView.setAdapter(timeSlotAdapter);

        boolean showInvoice = false;//是否显示发票
        boolean showImage = false;//是否显示电子发票
        // The invoice button appears only when the flag is "1"; its label depends on whether a
        // picture exists, for example flag "1" with no picture shows "开票中".
        if (response.getJD_INVOICENOYES() != null && response.getJD_INVOICENOYES().equals("1")) {
            showInvoice = true;
        }
        if (response.getJD_INVOICEPICTURE() != null && !response.getJD_INVOICEPICTURE().isEmpty()) {
            showImage = true;
        }
        if (showImage) {
            invoiceUrl = response.getJD_INVOICEPICTURE();
        }

        // Status decides which panels show: "10" pay, "20" live QR code with polling, "30"
        // confirmed with confirm time, "40" refunded, anything else closes.
        switch (response.getJD_ORDERSTATUS()) {
            case "10":
                //待支付
                buttonInvoice.setVisibility(View.GONE);
                laTime2.setVisibility(View.GONE);
                laCode.setVisibility(View.GONE);
                laPay.setVisibility(View.VISIBLE);
                ivQrcode.setVisibility(View.GONE);
                tvQrcodeTip.setVisibility(View.GONE);
                tvQrcodeTip2.setVisibility(View.GONE);
                ivStatus.setImageResource(R.drawable.icon2_not_cancellation);
                laReserver.setVisibility(View.GONE);

                if (countDownTimer != null)
                    countDownTimer.cancel();

                // Remaining time arrives in seconds and ticks every second; for example "125"
                // gives 125000 ms, and the first tick shows 2:05.
                countDownTimer = new CountDownTimer(Long.valueOf(response.getJD_REMAINTIME())*1000,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long l = millisUntilFinished/1000;
                        tvTimerC.setText(String.format("剩余支付时间 %d:%02d",l/60,l%60));
                    }

                    @Override
                    public void onFinish() {
                        // When the payment window runs out, the screen closes.
                        finish();
                        MyApplication.showToast("订单支付时间结束");
                    }
                };
                countDownTimer.start();

                break;
            case "20":
                //申请中
                buttonInvoice.setVisibility(showInvoice ? View.VISIBLE : View.GONE);
                buttonInvoice.setText(showImage ? "电子发票" : "开票中");
                laTime2.setVisibility(View.GONE);
                laReserver.setVisibility(View.VISIBLE);
                laCode.setVisibility(View.VISIBLE);
                laPay.setVisibility(View.GONE);
                ivQrcode.setVisibility(View.GONE);
                tvQrcodeTip.setVisibility(View.GONE);
                tvQrcodeTip2.setVisibility(View.GONE);
                //遍历各申请状态，取得待核销
                boolean keepSelected = false;
                for (SpaceReservationDetail2.BookTimeSlot s : response.getJD_BOOKTIMESLOT()) {
                    if (s.getConfirmStatus().equals("20") && selectedLineId != null && selectedLineId.equals(s.getLineId()))
                        keepSelected = true;
                }
                for (SpaceReservationDetail2.BookTimeSlot bookTimeSlot : response.getJD_BOOKTIMESLOT()) {
                    // Example: slots A "30", B "20", C "20". If C was tapped, B is skipped and C
                    // is shown; if A was tapped, keepSelected is false and B is shown.
                    if (bookTimeSlot.getConfirmStatus().equals("20") && (!keepSelected || selectedLineId.equals(bookTimeSlot.getLineId()))) {
                        //取得lineId
                        tvQrcodeTip.setText(bookTimeSlot.getReservationTime() + "\n" + bookTimeSlot.getLineId());
                        int screenWidth = UiTool.getScreenWidth(this);
                        // QR side is 60% of screen width, for example 648 px on a 1080 px screen,
                        // with the logo drawn over it; the bitmaps go into fields so onStop can
                        // recycle them.
                        qr_img = QRImageFactor.createQRImage(bookTimeSlot.getLineId(), (int) (screenWidth*0.6), (int) (screenWidth*0.6));
                        logoBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.gelink_logo2);
                        qr_bitMap = QRImageFactor.addLogo(qr_img, logoBitmap);
                        ivQrcode.setImageBitmap(qr_bitMap);
                        tvQrcodeTip.setVisibility(View.VISIBLE);
                        tvQrcodeTip2.setVisibility(View.VISIBLE);
                        ivQrcode.setVisibility(View.VISIBLE);
                        break;
                    }
                }

                // Tapping a "20" slot records its lineId and redraws the QR code; taps on other
                // statuses do nothing. position indexes the same list the adapter was built from.
                timeSlotAdapter.setOnItemClickListener(((adapter, view, position) -> {
                    //更改显示
                    SpaceReservationDetail2.BookTimeSlot slot = response.getJD_BOOKTIMESLOT().get(position);
                    if (slot.getConfirmStatus().equals("20")) {
                        selectedLineId = slot.getLineId();
                        //取得lineId
                        tvQrcodeTip.setText(slot.getReservationTime() + "\n" + slot.getLineId());
                        int screenWidth = UiTool.getScreenWidth(this);
                        qr_img = QRImageFactor.createQRImage(slot.getLineId(), (int)(screenWidth * 0.6), (int)(screenWidth * 0.6));
                        logoBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.gelink_logo2);
                        qr_bitMap = QRImageFactor.addLogo(qr_img, logoBitmap);
                        ivQrcode.setImageBitmap(qr_bitMap);
                        tvQrcodeTip.setVisibility(View.VISIBLE);
                        tvQrcodeTip2.setVisibility(View.VISIBLE);
                        ivQrcode.setVisibility(View.VISIBLE);
                    }
                }));

                ivStatus.setImageResource(R.drawable.icon2_cancellation1);
                if (countDownTimer != null)
                    countDownTimer.cancel();
                //每5秒刷新一次订单信息
                countDownTimer = new CountDownTimer(5000,5000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        getData();
                    }
                };
                countDownTimer.start();
                break;
            case "30":
                //已确认
                buttonInvoice.setVisibility(showInvoice ? View.VISIBLE : View.GONE);
                buttonInvoice.setText(showImage ? "电子发票" : "开票中");
                // Only a confirmed order shows the confirm-time row.
                laTime2.setVisibility(View.VISIBLE);
                laReserver.setVisibility(View.VISIBLE);
                laCode.setVisibility(View.VISIBLE);
                laPay.setVisibility(View.GONE);
                ivQrcode.setVisibility(View.GONE);
                tvQrcodeTip.setVisibility(View.GONE);
                tvQrcodeTip2.setVisibility(View.GONE);
                ivStatus.setImageResource(R.drawable.icon2_has_cancellation);

                break;
            case "40":
                //已退款
                buttonInvoice.setVisibility(showInvoice ? View.VISIBLE : View.GONE);
                buttonInvoice.setText(showImage ? "电子发票" : "开票中");
                laTime2.setVisibility(View.GONE);
                laReserver.setVisibility(View.VISIBLE);
                laCode.setVisibility(View.VISIBLE);
                laPay.setVisibility(View.GONE);
                ivQrcode.setVisibility(View.GONE);
                tvQrcodeTip.setVisibility(View.GONE);
                tvQrcodeTip2.setVisibility(View.GONE);
                ivStatus.setImageResource(R.drawable.icon2_cancelled);

                break;
            default:
                //未知状态，关闭页面
                setResult(RESULT_CANCELED);
                finish();
                buttonInvoice.setVisibility(showInvoice ? View.VISIBLE : View.GONE);
                buttonInvoice.setText(showImage ? "电子发票" : "开票中");
                MyApplication.showToast("订单状态已改变，请稍后重试");
                break;
        }
    }

    @Override
    public void onDataNotAvailable(String strRes, int errCode, String errMsg) {
        // Any failed detail request shows a toast and closes the screen.
        MyApplication.showToast(R.string.toast_data_fail);
        finish();
    }

    private void getData() {
        // Passes this activity as the callback, so the result lands in onDataLoaded or
        // onDataNotAvailable.
        NetMannager.JD_MYSOURCEDETAIL(id,this);
    }

    /**
     * QR bitmaps from the latest draw, kept so onStop can recycle them.
     */
    Bitmap qr_bitMap;
    Bitmap qr_img;
    Bitmap logoBitmap;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled here as well, in case the activity is destroyed without a stop that already
        // cleared the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the timer halts polling and the payment countdown in the background; onStart's
        // reload starts them again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        //释放二维码
        ivQrcode.setImageBitmap(null);
        if (qr_bitMap != null) qr_bitMap.recycle();
        if (logoBitmap != null) logoBitmap.recycle();
        if (qr_img != null) qr_img.recycle();

        //取消请求
        Aspx.cancel();
    }

}
