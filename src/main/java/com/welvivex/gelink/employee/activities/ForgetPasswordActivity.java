/*
 * Resets a forgotten password using a phone number, an SMS verification code and a new password
 * entered twice. The code button requests a code and, on success, starts a 60-second countdown
 * that disables the button and shows the seconds left. The submit button checks the inputs and
 * sends the reset request with the activity as callback. Success logs the account out and closes
 * the screen, and failure shows the server's message.
 */
package com.welvivex.gelink.employee.activities;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.ToastUtil;
import com.common.util.ViewHelper;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.model.api.RspResult;
import com.welvivex.gelink.model.api.RspResultInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

//修改密码界面
public class ForgetPasswordActivity extends Activity implements DataSource.Callback {
    @BindView(R.id.phonenumber)
    EditText phonenumber;
    @BindView(R.id.check_code)
    TextView check_code;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.password2)
    EditText password2;
    @BindView(R.id.getcode)
    TextView getcode;


    /**
     * Counts 60,000 ms in 1,000 ms ticks, and is only started after the server confirms the code
     * was sent.
     */
    private MyCountDownTimer myCountDownTimer = new MyCountDownTimer(1000 * 60, 1000);
    private String phoneNum;

    /**
     * @param context  The source context
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, ForgetPasswordActivity.class));

    }

    @OnClick(R.id.ivBack)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.viewpagertab_new)
    void getNewPassword() {
        // The phone number is checked without trimming, but it is trimmed when sent. The other
        // fields are trimmed for both the checks and the request.
        if (phonenumber.getText().toString().isEmpty()) {
            MyApplication.showToast("请填写手机号码");
            return;
        }
        if (check_code.getText().toString().trim().isEmpty()) {
            MyApplication.showToast("请填写验证码");
            return;
        }
        // The trimmed password must have 6 to 20 characters. For example, "12345" is rejected and
        // a 20-character password is accepted.
        if (password.getText().toString().trim().length() < 6 || password.getText().toString().trim().length() > 20) {
            MyApplication.showToast("密码长度不正确");
            return;
        }
        if (!password.getText().toString().trim().equals(password2.getText().toString().trim())) {
            MyApplication.showToast("两次输入密码不一致");
            return;
        }
        phoneNum = "";
        showNotDialog("正在重制密码");
        NetMannager.ForgetPassword(phonenumber.getText().toString().trim(),
                password.getText().toString().trim(),
                check_code.getText().toString().trim(), this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        ViewHelper.setEditTextInhibitInputStrictPassword(password);
    }

    /**
     * 获取验证码
     */

    @OnClick(R.id.getcode)
    void getCode() {
        //判断手机号
        phoneNum = phonenumber.getText().toString();
        // An empty field stops here before any request is made or a dialog is shown.
        if (TextUtils.isEmpty(phoneNum)) {
            MyApplication.showToast("请输入电话号码");
            return;
        }
        showNotDialog("正在获验证码");
        NetMannager.new_identifyingcode(phoneNum, "1", new retrofit2.Callback<RspResult>() {
            @Override
            public void onResponse(Call<RspResult> call, Response<RspResult> response) {
                dismissDialog();
                try {
                    RspResult rspmodel = response.body();
                    // A missing body or result is treated as a failure, and the button is reset so
                    // the user can try again.
                    RspResultInfo rspResultInfo = rspmodel == null ? null : rspmodel.getResult();
                    if (rspmodel == null || rspResultInfo == null) {
                        MyApplication.showToast("获取网络数据失败");
                        // Calling onFinish directly only resets the button text and makes it
                        // clickable; it does not start or stop the timer.
                        myCountDownTimer.onFinish();
                        return;
                    }
                    if (rspResultInfo.isSucceed()) {
                        MyApplication.showToast("发送验证码成功!");

                        myCountDownTimer.start();

                    } else {
                        MyApplication.showToast(rspResultInfo.getMessages());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MyApplication.showToast("数据解析失败");
                    myCountDownTimer.onFinish();
                }
            }

            @Override
            public void onFailure(Call<RspResult> call, Throwable t) {
                MyApplication.showToast("获取数据失败");
                dismissDialog();
            }
        });
    }

    /**
     * Returns false for null or empty input. Otherwise it matches 11 digits starting with 1 and
     * then 3, 5 or 8; for example, "13800000000" matches and "12800000000" does not.
     */
    public static boolean isMobile(String mobile) {
        if (TextUtils.isEmpty(mobile))
            return false;
        return mobile.matches("[1][358]\\d{9}");
    }

    @Override
    public void onDataLoaded(String tag, List data) {
        //因为需要密码修改成功后再登录，所以注布登录用户
        dismissDialog();
        Account.loginOut();
        finish();
        // The toast uses the application instance, because finish() has already been called on
        // this activity.
        ToastUtil.toastPic(MyApplication.getInstance(), R.drawable.icon2_tick, "密码修改成功，请使用新密码登录");
    }

    @Override
    public void onDataNotAvailable(String tag, int code, String message) {
        dismissDialog();
        MyApplication.showToast(message);
    }

    private class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getcode.setClickable(false);
            // Integer division shows whole seconds left. For example, 59,800 ms left shows "59s".
            getcode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            getcode.setText("重新获取验证码");
            getcode.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks, which would otherwise keep updating the button after the
        // activity is destroyed.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_forget_password;
    }
}
