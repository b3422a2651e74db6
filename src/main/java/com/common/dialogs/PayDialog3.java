/*
 * Presents a bottom sheet for choosing among WeChat, Alipay and third-party payment rows, and
 * starts Alipay or WeChat payments through their SDKs. The Builder collects row visibility,
 * optional info text and one listener per method. onCreate shows only the enabled rows, and
 * tapping a row records it in selectedItem and restyles the icons through selectItem. The confirm
 * button dismisses the sheet and calls onSelected on the chosen listener. Alipay results return
 * through mHandler. WeChat results return as an in-app broadcast to WechatResultReceiver, which
 * reports to the WeChat listener and then unregisters itself.
 */
package com.common.dialogs;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obnovio.gemdale.bean.PayResult;
import com.welvivex.common.app.MyApplication;
import com.welvivex.gelink.R;

import java.util.Map;

public class PayDialog3 extends Dialog {
    private LinearLayout itemPayment3;
    private LinearLayout itemPaymentWechat;
    private LinearLayout itemPaymentAli;
    private ImageView ivItem1;
    private ImageView ivItem2;
    private ImageView ivItem3;
    private AppCompatActivity activity;
    /**
     * -1 means no row chosen; 1 is WeChat, 2 Alipay and 3 third-party. selectItem writes it, and
     * the confirm button's switch reads it.
     */
    private int selectedItem = -1;
    private WeChatPaySelectedListener weChatPaySelectedListener;
    private AliPaySelectedListener aliListener;
    private ThirdPartyPayListener thirdPartyPayListener;
    /**
     * The visibility flags are read once in onCreate to set each row or the info block to VISIBLE
     * or GONE.
     */
    private boolean isAliVisible;
    private boolean isWechatVisible;
    private boolean isInfoVisible;
    private String info1;
    private String info2;
    private String info3;
    /**
     * Created in onCreate and only used for resumeTimers. That call acts on every WebView in the
     * process, so this instance serves as a handle for it.
     */
    private WebView webView;
    private boolean isThirdPartyVisible;

    /**
     * Used when the third-party row is enabled; the info block is forced hidden and its three
     * texts blank.
     */
    private PayDialog3(AppCompatActivity activity, boolean isAliVisible, boolean isWechatVisible, boolean isThridRoleVisible) {
        super(activity);
        this.activity = activity;
        this.isAliVisible = isAliVisible;
        this.isWechatVisible = isWechatVisible;
        this.isInfoVisible = false;
        this.isThirdPartyVisible = isThridRoleVisible;
        info1 = "";
        info2 = "";
        info3 = "";
    }

    /**
     * Used in every other case; the third-party row is forced hidden, so the third-party row and
     * the info block never show together.
     */
    private PayDialog3(AppCompatActivity activity, boolean isAliVisible, boolean isWechatVisible, boolean isInfoVisible,
                       String info1, String info2, String info3) {
        super(activity);
        this.activity = activity;
        this.isAliVisible = isAliVisible;
        this.isWechatVisible = isWechatVisible;
        this.isInfoVisible = isInfoVisible;
        this.isThirdPartyVisible = false;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
    }

    /**
     * 设置阿里支付
     */
    public void initAlipay(String orderStr) {
        // webView is assigned only in onCreate, so this method needs the dialog to have been
        // created first.
        webView.resumeTimers();
        // payV2 blocks until the Alipay flow ends, so it runs on a new worker thread rather than
        // the caller's thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderStr, true);

            // Posting the result map to mHandler moves the toast and the listener callbacks onto
            // the handler's Looper thread instead of the worker thread.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        new Thread(payRunnable).start();
    }

    /**
     * Parses the order JSON with Gson into WechatPayRequest; on malformed JSON it shows a toast
     * and returns before any SDK call.
     */
    public void initWXPay(String jsonInfo) {
        WechatPayRequest wechatPayRequest;
        try {
            wechatPayRequest = new Gson().fromJson(jsonInfo, WechatPayRequest.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            MyApplication.showToast("解析订单支付数据失败");
            return;
        }
        webView.resumeTimers();
        // The SDK API object is created and registered with the appid carried in the order itself,
        // not a fixed one.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, wechatPayRequest.getAppid());
        iwxapi.registerApp(wechatPayRequest.getAppid());
        Runnable runnable = () -> {
            // A new receiver is registered on every call, but only when a WeChat listener exists.
            // It is registered as not exported, so only broadcasts from inside the app reach it.
            if (weChatPaySelectedListener != null) {
                WechatResultReceiver receiver = new WechatResultReceiver(weChatPaySelectedListener, activity);
                IntentFilter intentFilter = new IntentFilter(WechatResultReceiver.ACTION_CHECK_RESULT);
                ContextCompat.registerReceiver(activity, receiver, intentFilter,
                        ContextCompat.RECEIVER_NOT_EXPORTED);
            }
            //调用微信支付sdk，发起支付；
            PayReq req = new PayReq();
            // Each PayReq field is copied from the parsed order; the JSON key "package" reaches
            // getPack through @SerializedName, since package is a Java keyword.
            req.appId = wechatPayRequest.getAppid();
            req.partnerId = wechatPayRequest.getPartnerid();
            req.prepayId = wechatPayRequest.getPrepayid();
            req.packageValue = wechatPayRequest.getPack();
            req.nonceStr = wechatPayRequest.getNoncestr();
            req.timeStamp = wechatPayRequest.getTimestamp();
            req.sign = wechatPayRequest.getSign();
            req.extData = "app data";
            iwxapi.sendReq(req);
        };
        new Thread(runnable).start();
    }

    /**
     * A Handler built with no Looper argument binds to the Looper of the thread that constructs
     * the dialog, which is where handleMessage runs.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // Only resultStatus decides the outcome; any status other than the success code
                // goes to the failure toast and callbackFail.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    //支付成功后
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                    if (aliListener != null) {
                        aliListener.callbackSuccess();
                    }
                } else {
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                    if (aliListener != null) {
                        aliListener.callbackFail();
                    }
                }
            }
        }
    };

    /**
     * Tags Alipay results so handleMessage ignores any other message sent to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * By default every row is hidden and the info texts are empty; each setter returns the builder
     * so calls can be chained.
     */
    public final static class Builder {
        private AppCompatActivity activity;
        private AliPaySelectedListener aliListener;
        private WeChatPaySelectedListener weChatPaySelectedListener;
        private ThirdPartyPayListener thirdPartyPayListener;
        private boolean isAliVisible = false;
        private boolean isWechatVisible = false;
        private boolean isInfoVisible = false;
        private boolean isThridRoleVisible = false;
        private String info1 = "";
        private String info2 = "";
        private String info3 = "";

        public Builder(AppCompatActivity activity) {
            this.activity = activity;
        }

        public PayDialog3.Builder addAliListener(AliPaySelectedListener listener) {
            aliListener = listener;
            return this;
        }

        public PayDialog3.Builder addWechatListener(WeChatPaySelectedListener listener) {
            weChatPaySelectedListener = listener;
            return this;
        }

        public PayDialog3.Builder addThirdPartyPayListener(ThirdPartyPayListener listener) {
            thirdPartyPayListener = listener;
            return this;
        }

        public PayDialog3.Builder showAli(boolean isVisible) {
            isAliVisible = isVisible;
            return this;
        }

        public PayDialog3.Builder showWechat(boolean isVisible) {
            isWechatVisible = isVisible;
            return this;
        }

        public PayDialog3.Builder showThridRoleVisible(boolean isVisible) {
            isThridRoleVisible = isVisible;
            return this;
        }


        /**
         * The three texts are stored even when isVisible is false; onCreate writes them to the
         * TextViews either way.
         */
        public PayDialog3.Builder showInfo(boolean isVisible, String info1, String info2, String info3) {
            isInfoVisible = isVisible;
            this.info1 = info1;
            this.info2 = info2;
            this.info3 = info3;
            return this;
        }

        /**
         * The choice of constructor decides which options survive. For example,
         * showThridRoleVisible(true) together with showInfo(true, "a", "b", "c") yields a dialog
         * with the third-party row shown and the info block hidden and blank.
         */
        public PayDialog3 build() {
            PayDialog3 dialog;
            if (isThridRoleVisible) {
                dialog = new PayDialog3(activity, isAliVisible, isWechatVisible, isThridRoleVisible);
            } else {
                dialog = new PayDialog3(activity, isAliVisible, isWechatVisible, isInfoVisible,
                        info1, info2, info3);
            }
            // Listeners are copied after construction; any left unset stays null in the dialog,
            // and each call site checks for null before invoking it.
            if (aliListener != null) {
                dialog.aliListener = aliListener;
            }
            if (weChatPaySelectedListener != null) {
                dialog.weChatPaySelectedListener = weChatPaySelectedListener;
            }
            if (thirdPartyPayListener != null) {
                dialog.thirdPartyPayListener = thirdPartyPayListener;
            }
            if (isInfoVisible) {
            }
            return dialog;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(activity, R.layout.la2_dialog_select3, null);
        setContentView(contentView);
        // webView is created here rather than in the constructor, which is why the two payment
        // methods depend on onCreate having run.
        webView = new WebView(getContext());
        webView.resumeTimers();
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        // Keeps only the decor view's top padding, so the sheet can reach the side and bottom
        // edges.
        window.getDecorView().setPadding(0, window.getDecorView().getPaddingTop(), 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        ivItem1 = contentView.findViewById(R.id.iv2_dialog3_wechat);
        ivItem2 = contentView.findViewById(R.id.iv2_dialog3_alipay);
        ivItem3 = contentView.findViewById(R.id.iv2_dialog3_payment);
        // Runs before the rows are looked up because it only touches the three icons, putting them
        // all in the unselected state.
        selectItem(-1);
        itemPaymentWechat = contentView.findViewById(R.id.la2_dialog3_wechat);
        itemPaymentWechat.setVisibility(isWechatVisible ? View.VISIBLE : View.GONE);
        // Row clicks only record the choice; no payment starts until the confirm button is
        // pressed.
        itemPaymentWechat.setOnClickListener(v -> selectItem(1));
        itemPaymentAli = contentView.findViewById(R.id.la2_dialog3_alipay);
        itemPaymentAli.setVisibility(isAliVisible ? View.VISIBLE : View.GONE);
        itemPaymentAli.setOnClickListener(v -> selectItem(2));
        itemPayment3 = contentView.findViewById(R.id.la2_dialog3_payment);
        itemPayment3.setVisibility(isThirdPartyVisible ? View.VISIBLE : View.GONE);
        itemPayment3.setOnClickListener(v -> selectItem(3));

        LinearLayout linearLayoutInfo = contentView.findViewById(R.id.la2_dialog3_info);
        // The info texts are filled below whether or not this block is visible.
        linearLayoutInfo.setVisibility(isInfoVisible ? View.VISIBLE : View.GONE);
        {
            ((TextView) contentView.findViewById(R.id.tv2_dialong3_info1)).setText(info1);
            ((TextView) contentView.findViewById(R.id.tv2_dialong3_info2)).setText(info2);
            ((TextView) contentView.findViewById(R.id.tv2_dialong3_info3)).setText(info3);
        }
        // With no row chosen (-1) it shows a toast and returns, so the sheet stays open. Otherwise
        // it dismisses the sheet before calling the matching listener, and a null listener leaves
        // only the dismissal.
        contentView.findViewById(R.id.button2_dialog_select).setOnClickListener(v -> {
            switch (selectedItem) {
                case 1:
                    dismiss();
                    if (weChatPaySelectedListener != null) {
                        weChatPaySelectedListener.onSelected();
                    }
                    break;
                case 2:
                    dismiss();
                    if (aliListener != null) {
                        aliListener.onSelected();
                    }
                    break;
                case 3:
                    dismiss();
                    if (thirdPartyPayListener != null) {
                        thirdPartyPayListener.onSelected();
                    }
                    break;
                default:
                    MyApplication.showToast("请选择支付方式");
                    return;
            }
            dismiss();
        });
    }

    /**
     * On API 21 and later, the chosen icon gets one tint and the other two share a second tint. On
     * older versions, where setImageTintList is unavailable, the chosen icon stays VISIBLE and the
     * others become INVISIBLE, which keeps their space. Any other value, such as -1, puts all
     * three in the unselected state. It returns its argument unchanged.
     */
    private int selectItem(int item) {
        selectedItem = item;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //需要设置颜色
            switch (item) {
                case 1: {
                    ivItem1.setImageTintList(ColorStateList.valueOf(0xFFFF7E02));
                    ivItem2.setImageTintList(ColorStateList.valueOf(0xFF999999));
                    ivItem3.setImageTintList(ColorStateList.valueOf(0xFF999999));
                }
                break;
                case 2: {
                    ivItem1.setImageTintList(ColorStateList.valueOf(0xFF999999));
                    ivItem2.setImageTintList(ColorStateList.valueOf(0xFFFF7E02));
                    ivItem3.setImageTintList(ColorStateList.valueOf(0xFF999999));
                }
                break;
                case 3: {
                    ivItem1.setImageTintList(ColorStateList.valueOf(0xFF999999));
                    ivItem2.setImageTintList(ColorStateList.valueOf(0xFF999999));
                    ivItem3.setImageTintList(ColorStateList.valueOf(0xFFFF7E02));
                }
                break;
                default: {
                    ivItem1.setImageTintList(ColorStateList.valueOf(0xFF999999));
                    ivItem2.setImageTintList(ColorStateList.valueOf(0xFF999999));
                    ivItem3.setImageTintList(ColorStateList.valueOf(0xFF999999));
                }
            }
        } else {
            switch (item) {
                case 1: {
                    ivItem1.setVisibility(View.VISIBLE);
                    ivItem2.setVisibility(View.INVISIBLE);
                    ivItem3.setVisibility(View.INVISIBLE);
                }
                break;
                case 2: {
                    ivItem2.setVisibility(View.VISIBLE);
                    ivItem1.setVisibility(View.INVISIBLE);
                    ivItem3.setVisibility(View.INVISIBLE);
                }
                break;
                case 3: {
                    ivItem3.setVisibility(View.VISIBLE);
                    ivItem2.setVisibility(View.INVISIBLE);
                    ivItem1.setVisibility(View.INVISIBLE);
                }
                break;
                default: {
                    ivItem1.setVisibility(View.INVISIBLE);
                    ivItem2.setVisibility(View.INVISIBLE);
                    ivItem3.setVisibility(View.INVISIBLE);
                }
            }
        }
        return item;
    }

    /**
     * The confirm button calls onSelected when row 1 is chosen; WechatResultReceiver calls
     * callbackSuccess or callbackFail.
     */
    public interface WeChatPaySelectedListener {
        void onSelected();

        void callbackSuccess();

        void callbackFail();
    }

    /**
     * The confirm button calls onSelected when row 2 is chosen; mHandler calls callbackSuccess or
     * callbackFail after payV2 returns.
     */
    public interface AliPaySelectedListener {
        void onSelected();

        void callbackSuccess();

        void callbackFail();
    }

    /**
     * The confirm button calls onSelected when row 3 is chosen.
     */
    public interface ThirdPartyPayListener {
        void onSelected();

        void callbackSuccess(String url);
    }

    /**
     * 微信支付订单信息封装
     */
    private static class WechatPayRequest {
        /**
         * Field names match the order JSON keys Gson reads, and every value, timestamp included,
         * is parsed as a string.
         */
        private String appid;
        private String noncestr;
        @SerializedName("package")
        private String pack;
        private String partnerid;
        private String prepayid;
        private String sign;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getPack() {
            return pack;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }

    public static class WechatResultReceiver extends BroadcastReceiver {
        private WeChatPaySelectedListener listener;
        private AppCompatActivity activity;
        /**
         * The action the receiver is registered for; the boolean extra under RESULT_IS_SUCCESS
         * carries the outcome.
         */
        public static final String ACTION_CHECK_RESULT = "checkResult";
        public static final String RESULT_IS_SUCCESS = "isSuccess";

        public WechatResultReceiver(WeChatPaySelectedListener listener, AppCompatActivity activity) {
            this.listener = listener;
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra defaults to false, so a broadcast without it counts as a failure.
            boolean isSuccess = intent.getBooleanExtra(RESULT_IS_SUCCESS, false);
            if (isSuccess) {
                listener.callbackSuccess();
            } else {
                listener.callbackFail();
            }
            // Unregistering after the first broadcast means each receiver instance reports exactly
            // one result.
            activity.unregisterReceiver(this);
        }
    }
}
