/*
 * Shows a room-reservation order summary passed in through Intent extras, collects the booker's
 * details and an optional invoice, and submits the order through Aspx. It then sends the user
 * either to payment or straight to the result screens. onCreate reads the amounts, slot and type
 * ids, and closes the screen if an id is missing. goNext validates the input and sends the
 * request. onAspxResponse then either builds a payment dialog whose visible methods come from a
 * server lookup, or opens the result screens directly. Payment outcomes and the code-100 reply
 * both end in startResultActivity.
 */
package com.obnovio.gemdale.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.dialogs.PayDialog3;
import com.common.util.ViewHelper;
import com.google.gson.internal.LinkedTreeMap;
import com.obnovio.gemdale.bean.PaymentMethod;
import com.obnovio.gemdale.bean.PaymentOrderInfo;
import com.obnovio.gemdale.model.Aspx;
import com.obnovio.gemdale.model.JsonBean;
import com.obnovio.gemdale.model.OnAspxResponseListener;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;

import java.util.List;

/**
 * The activity is its own Aspx listener, so the subscribe call in goNext routes onProcessing,
 * onAspxResponse and onFailure back to this class.
 */
public class RoomReservationConfirmActivity extends AppCompatActivity implements OnAspxResponseListener<LinkedTreeMap<String, String>> {

    @BindView(R.id.et2_room_confirm_name)
    EditText etName;

    @BindView(R.id.et2_room_confirm_contact)
    EditText etContact;

    @BindView(R.id.et2_room_confirm_remark)
    EditText etRemark;

    @BindView(R.id.tv2_room_confirm_time)
    TextView tvTime;

    @BindView(R.id.tv2_room_confirm_count)
    TextView tvCount;

    @BindView(R.id.tv2_room_confirm_amount)
    TextView tvAmount;

    @BindView(R.id.tv2_room_confirm_fee)
    TextView tvFee;

    @BindView(R.id.tv2_room_confirm_name2)
    TextView tvName2;

    @BindView(R.id.tv2_room_confirm_discount)
    TextView tvDiscount;

    @BindView(R.id.progressBar_room_confirm)
    ProgressBar progressBar;

    @BindView(R.id.la2_room_confirm_invoice)
    LinearLayout laInvoice;

    @BindView(R.id.radioButton)
    RadioButton radioButtonNone;

    @BindView(R.id.radioButton2)
    RadioButton radioButtonEInvoice;

    @BindView(R.id.radioButton3)
    RadioButton radioButtonPInvoice;

    @BindView(R.id.tv2_room_confirm_invoice)
    TextView tvInvoiceTip;

    @BindView(R.id.et2_room_confirm_invoice0)
    EditText etInvoic0;

    @BindView(R.id.et2_room_confirm_invoice1)
    EditText etInvoic1;



    /**
     * Assigned only inside the payment-method lookup callbacks; the URL callbacks read it to hand
     * the payment URL to the shown dialog.
     */
    PayDialog3 dialog3;
    /**
     * Both are required: onCreate closes the screen when either is null or empty, so goNext can
     * send them without checks.
     */
    String book;
    String guid;
    String sName;
    String sTel;
    String sRemark;

    String sInvoiceType;
    String sInvoiceType2;
    String sInvoice0;
    String sInvoice1;

    /**
     * Read from Intent extras with a default of 0 and sent back in the order request via
     * String.valueOf, e.g. 12.5f is sent as "12.5".
     */
    float actualAmount = 0;
    float totalAmount = 0;
    float totalDiscount = 0;

    private int paytype = -1;

    @OnClick(R.id.button2_room_confirm)
    void goNext() {
        // Checked first, so a rejected tap reads no input and sends nothing.
        if (ViewHelper.isFastClick()) return;
        sName = etName.getText().toString().trim();
        sTel = etContact.getText().toString().trim();
        sRemark = etRemark.getText().toString().trim();

        //处理发票
        sInvoiceType = "";        //电子发票=10 纸质发票=20
        sInvoiceType2 = "";       //1.我要开发票 0-不开发票
        sInvoice0 = etInvoic0.getText().toString().trim();
        sInvoice1 = etInvoic1.getText().toString().trim();

        // If no radio button is checked, both type strings keep the empty values set above, so the
        // invoice check below is skipped; the no-invoice option also clears the typed fields so
        // they are not sent.
        if (radioButtonNone.isChecked()) {
            sInvoiceType = "";
            sInvoice0 = "";
            sInvoice1 = "";
            sInvoiceType2 = "0";
        } else if (radioButtonEInvoice.isChecked()) {
            sInvoiceType = "10";
            sInvoiceType2 = "1";
        } else if (radioButtonPInvoice.isChecked()) {
            sInvoiceType = "20";
            sInvoiceType2 = "1";
        }

        // Title (sInvoice0 → JD_INVOICETITLE) and tax code (sInvoice1 → JD_TAXCODE) are required
        // only when an invoice type was chosen; e.g. electronic invoice with an empty tax code
        // shows a toast and returns before any request.
        if (!sInvoiceType.isEmpty()) {
            if (sInvoice1.isEmpty() || sInvoice0.isEmpty()) {
                MyApplication.showToast("请填写发票信息");
                return;
            }
        }

        // This runs after the invoice check, so an invoice error is reported before a missing name
        // or phone.
        if (sName.isEmpty() || sTel.isEmpty()) {
            MyApplication.showToast("请填写预约人信息");
            return;
        }
        // Names and values are paired by position, e.g. the second name JD_SPACERESERVATIONTYID
        // takes guid, so a new field must go at the same index in both lists; the reply arrives in
        // onAspxResponse.
        Aspx.subscribe(this)
                .params("Token", "JD_SPACERESERVATIONTYID",
                        "JD_TOTALAMOUNT", "JD_NOTES", "JD_ACTUALAMOUNT", "JD_PROMOTIONS", "JD_PAYTYPE",
                        "JD_BOOKTIMESLOTID", "JD_BOOKUSER", "JD_PHONE",
                        "JD_INVOICECLASSIFICA", "JD_INVOICETITLE", "JD_TAXCODE", "JD_INVOICENOYES")
                .values(Account.getToken(), guid,
                        String.valueOf(totalAmount), sRemark, String.valueOf(actualAmount), String.valueOf(totalDiscount), String.valueOf(paytype),
                        book, sName, sTel, sInvoiceType, sInvoice0, sInvoice1, sInvoiceType2)
                .type("JD_SPACERESERVATIONORDER")
                .go();
    }

    @OnClick(R.id.iv2_back_room_confirm)
    void goFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_reservation_confirm);
        // Must follow setContentView and come before any field use below, since every @BindView
        // field is null until bound.
        ButterKnife.bind(this);

        etName.setText(Account.getUserName());
        etContact.setText(Account.getNew_mobile());
        etRemark.setHintTextColor(0xFFD8D8D8);
        progressBar.setVisibility(View.GONE);
        String detail = getIntent().getStringExtra("detail");
        String name = getIntent().getStringExtra("name");

        actualAmount = getIntent().getFloatExtra("actualAmount", 0);
        totalAmount = getIntent().getFloatExtra("totalAmount", 0);
        totalDiscount = getIntent().getFloatExtra("totalDiscount", 0);

        book = getIntent().getStringExtra("book");
        guid = getIntent().getStringExtra("id");

        // Without both ids the order cannot be submitted, so the screen closes and the return
        // skips all view setup below.
        if (guid == null || guid.isEmpty() || book == null || book.isEmpty()) {
            finish();
            return;
        }

        // Count defaults to 1 and is only displayed, never sent; e.g. 3 renders the label followed
        // by *3.
        int count = getIntent().getIntExtra("count", 1);
        tvCount.setText(String.format("数量*%d", count));
        tvName2.setText(name);
        tvTime.setText(detail);
        // Amounts are shown as given, not computed here; e.g. extras 80, 100 and 20 render ￥80.00,
        // ￥100.00 and - ￥20.00.
        tvAmount.setText(String.format("￥%.2f", actualAmount));
        tvFee.setText(String.format("￥%.2f", totalAmount));
        tvDiscount.setText(String.format("- ￥%.2f", totalDiscount));

        // The invoice input area hides while the no-invoice option is checked, and the tip appears
        // only while paper invoice is checked.
        radioButtonNone.setOnCheckedChangeListener((buttonView, isChecked) -> laInvoice.setVisibility(isChecked ? View.GONE : View.VISIBLE));
        radioButtonPInvoice.setOnCheckedChangeListener((buttonView, isChecked) -> tvInvoiceTip.setVisibility(isChecked ? View.VISIBLE : View.GONE));

        etInvoic0.setHintTextColor(0xFF808080);
        etInvoic1.setHintTextColor(0xFF808080);
    }

    @Override
    public void onAspxResponse(JsonBean<LinkedTreeMap<String, String>> jsonBean) {
        // A null reply goes to onFailure, which only shows the failure toast and leaves the screen
        // open.
        if (jsonBean == null) {
            onFailure(-1111);
            return;
        }
        // Code 1 with at least one row leads to payment selection; the order id comes from the
        // first row's JD_BOOKORDERID.
        if (jsonBean.getResult().getCode() == 1 && !jsonBean.getTable().isEmpty()) {
            MyApplication.showToast("确认订单成功");
            // The OK result is set before payment, so the caller sees success even if payment
            // later fails.
            setResult(Activity.RESULT_OK);

            String id = jsonBean.getTable().get(0).get("JD_BOOKORDERID");

            // Both listeners follow the same steps: onSelected fetches a payment URL for this
            // order, then passes it to the dialog. The last argument matches the method code
            // filtered below, "10" on the Alipay path and "20" on the WeChat path. The success and
            // fail callbacks open the result screens with the outcome.
            PayDialog3.Builder builder = new PayDialog3.Builder(this)
                    .addAliListener(new PayDialog3.AliPaySelectedListener() {
                        @Override
                        public void onSelected() {
                            NetMannager.JD_SHOPPAYMENTINTERFACE(id, "20", "10", new DataSource.Callback<PaymentOrderInfo>() {
                                @Override
                                public void onDataNotAvailable(String strRes, int errorCode, String exception) {
                                    MyApplication.showToast("获取订单信息失败");
                                    finish();
                                }

                                @Override
                                public void onDataLoaded(String strRes, List<PaymentOrderInfo> data) {
                                    if (data == null || data.isEmpty()) {
                                        MyApplication.showToast("获取订单信息失败");
                                        finish();
                                        return;
                                    }
                                    // Only the first row's URL is used.
                                    final String url = data.get(0).getURL();
                                    dialog3.initAlipay(url);
                                }
                            });
                        }

                        @Override
                        public void callbackSuccess() {
                            startResultActivity(true, id);
                        }

                        @Override
                        public void callbackFail() {
                            startResultActivity(false, id);
                        }
                    }).addWechatListener(new PayDialog3.WeChatPaySelectedListener() {
                        @Override
                        public void onSelected() {
                            NetMannager.JD_SHOPPAYMENTINTERFACE(id, "20", "20", new DataSource.Callback<PaymentOrderInfo>() {
                                @Override
                                public void onDataNotAvailable(String strRes, int errorCode, String exception) {
                                    MyApplication.showToast("获取订单信息失败");
                                    finish();
                                }

                                @Override
                                public void onDataLoaded(String strRes, List<PaymentOrderInfo> data) {
                                    if (data == null || data.isEmpty()) {
                                        MyApplication.showToast("获取订单信息失败");
                                        finish();
                                        return;
                                    }
                                    final String url = data.get(0).getURL();
                                    dialog3.initWXPay(url);
                                }
                            });
                        }

                        @Override
                        public void callbackSuccess() {
                            startResultActivity(true, id);
                        }

                        @Override
                        public void callbackFail() {
                            startResultActivity(false, id);
                        }
                    });

            // The dialog is built and shown only after this lookup returns. On failure it is still
            // shown, but without showAli or showWechat being called.
            NetMannager.JD_PAYMENTMETHOD(new DataSource.Callback<PaymentMethod>() {
                @Override
                public void onDataNotAvailable(String strRes, int errorCode, String exception) {
                    MyApplication.showToast("获取支付方式失败");
                    dialog3 = builder.build();
                    dialog3.show();
                }

                @Override
                public void onDataLoaded(String strRes, List<PaymentMethod> data) {
                    if (data == null || data.isEmpty()) {
                        MyApplication.showToast("获取支付方式失败");
                        dialog3 = builder.build();
                        dialog3.show();
                        return;
                    }

                    boolean ali = false;
                    boolean wx = false;
                    // Every row is tested against both codes, so rows "10" and "20" enable both
                    // methods. A list holding only other codes passes false for both.
                    for (PaymentMethod method : data) {
                        if (method.getJD_PAYMENTMETHOD().equals("10")) {
                            ali = true;
                        }
                        if (method.getJD_PAYMENTMETHOD().equals("20")) {
                            wx = true;
                        }
                    }

                    builder.showAli(ali);
                    builder.showWechat(wx);
                    dialog3 = builder.build();
                    dialog3.show();
                }
            });
        } else if (jsonBean.getResult().getCode() == 100 && !jsonBean.getTable().isEmpty()) {
            MyApplication.showToast("确认订单成功");
            setResult(Activity.RESULT_OK);
            startResultActivity(true, jsonBean.getTable().get(0).get("JD_BOOKORDERID"));
        } else {
            MyApplication.showToast(jsonBean.getResult().getMesseges());
            finish();
        }
    }

    /**
     * Replaces this screen with a two-level back stack. The reservation detail for id sits below,
     * and the paid-result screen with the outcome is on top, so leaving the result lands on the
     * detail.
     */
    private void startResultActivity(boolean res, String id) {
        Intent intent = new Intent(this, RoomReservationDetailActivity.class);
        Intent intent2 = new Intent(this, PaidResultActivity.class);
        // finish only schedules the close, so the intents below can still be started from this
        // activity.
        finish();
        intent.putExtra("id", id);
        intent2.putExtra("result", res);
        startActivities(new Intent[]{intent, intent2});
    }

    @Override
    public void onProcessing(boolean status) {
        progressBar.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(int error) {
        // The screen stays open, so the user can tap submit again.
        MyApplication.showToast("提交订单失败");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the Aspx request whenever the activity stops, including when the payment or
        // result screens cover it.
        Aspx.cancel();
    }
}
