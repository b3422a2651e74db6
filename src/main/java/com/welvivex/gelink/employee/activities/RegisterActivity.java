/*
 * Runs account registration. The user enters a phone number, requests a verification code, types
 * the code and a password, agrees to the terms and submits. setGetcode asks NetMannager for a code
 * and, on success, starts a 60 second countdown that locks the code button. onRegister validates
 * the inputs and calls NetMannager.new_appuserAdd with this activity as the DataSource.Callback.
 * On success the activity logs out the current account, deletes the base data tables and returns
 * the phone number and password with result code 996 before finishing. Both click handlers call
 * checkMobile first, which refreshes the shared phoneNum field.
 */
package com.welvivex.gelink.employee.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.CheckBox;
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
import com.welvivex.gelink.helper.BaseDataHelper;
import com.welvivex.gelink.model.api.RspResult;
import com.welvivex.gelink.model.api.RspResultInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 注册界面
 */

public class RegisterActivity extends Activity implements DataSource.Callback
{

    @BindView(R.id.check_code)
    TextView check_code;
    @BindView(R.id.getcode)
    TextView getcode;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.phonenumber)
    TextView phonenumber;
    @BindView(R.id.cb2_register)
    CheckBox cbAgree;
    /**
     * checkMobile fills this from the phone box on each click, and onRegister then compares it
     * with the box again.
     */
    String phoneNum;
    private String new_code;


    @OnClick(R.id.tv_userterm)
    void openUserTerm(){
        // Opens the terms page through an ACTION_VIEW intent, so whichever app handles web links
        // shows it.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("http://portal.example:8080/SoftwareLicensingandServiceAgreement.html");
        intent.setData(content_url);
        startActivity(intent);
    }

    /**
     * Returns false for null or empty input. Otherwise the number must be 11 digits: a 1, then a
     * 3, 5 or 8, then nine digits. For example, 13812345678 matches and 14812345678 does not.
     */
    public static boolean isMobile(String mobile) {
        if (TextUtils.isEmpty(mobile))
            return false;
        else
            return mobile.matches("[1][358]\\d{9}");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        ViewHelper.setEditTextInhibitInputStrictPassword(password);
    }

    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.bt_login)
    void onLogin() {
        // Going to login only closes this screen, since onBackPressed is overridden to finish.
        onBackPressed();
    }

    @OnClick(R.id.register)
    void onRegister() {
        // The password is sent untrimmed, but the length rule below measures the trimmed text. So
        // ' abc123 ' passes as 6 characters and is sent with its spaces.
        String password_text = password.getText().toString();
        String phone_text = phonenumber.getText().toString();
        String code_text = check_code.getText().toString().trim();

        //判断手机号码是否已输入
        if (!checkMobile()) {
            return;
        }

        if (!phoneNum.equals(phonenumber.getText().toString())) {
            MyApplication.showToast("手机号码不一致");
            return;
        }

        // Length must be between 6 and 20 characters inclusive after trimming.
        if (password_text.trim().length() > 20 || password_text.trim().length() < 6) {
            MyApplication.showToast("密码长度不正确");
            return;
        }

        if (!cbAgree.isChecked()) {
            MyApplication.showToast("请先阅读并同意《服务使用条款》");
            return;
        }

        new_code = "";
        showNotDialog("正在进行注册");
        // The reply comes back through onDataLoaded or onDataNotAvailable, which close the dialog
        // shown just before.
        NetMannager.new_appuserAdd(phone_text, password_text, code_text,this);
    }

    /**
     * Stores the current phone text in phoneNum and fails with a toast when it is empty; no format
     * check is made here.
     */
    boolean checkMobile() {
        phoneNum = phonenumber.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            MyApplication.showToast("请输入电话号码");
            return false;
        }
        return true;
    }

    @OnClick(R.id.getcode)
    void setGetcode() {
        if (!checkMobile()) {
            return;
        }

        phoneNum = phonenumber.getText().toString();
        showNotDialog("正在获验证码");
        NetMannager.new_identifyingcode(phoneNum, null, new Callback<RspResult>()
         {
            @Override
            public void onResponse(Call<RspResult> call, Response<RspResult> response) {
                dismissDialog();
                try {
                    RspResult rspResult = response.body();
                    // A null body and a null result both count as failure. Calling the countdown's
                    // onFinish directly restores the button text and clickability without starting
                    // the timer.
                    RspResultInfo rspResultInfo = rspResult == null ? null : rspResult.getResult();
                    if (rspResult == null || rspResultInfo == null) {
                        MyApplication.showToast("获取网络数据失败");
                        myCountDownTimer.onFinish();
                        return;
                    }
                    if (rspResultInfo.isSucceed()) {
                        MyApplication.showToast("发送验证码成功！");
                        // start begins the 60 second countdown, during which onTick keeps the
                        // button unclickable and shows the seconds left.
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

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick calls that would touch getcode after the activity is
        // gone.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    //计时器
    private MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);

    @Override
    public void onDataLoaded(String key, List list) {
        dismissDialog();
        //注册成功后先退出当前账号再关闭界面
        Account.loginOut();
        BaseDataHelper.deleteAllTables();
        Intent intent = new Intent();
        intent.putExtra("name", phonenumber.getText().toString());
        intent.putExtra("password", password.getText().toString());
        // The caller gets result code 996, with name and password extras holding the phone number
        // and the password as typed.
        setResult(996, intent);
        finish();

        // The toast uses the application instance as its context, so it can show even though
        // finish was already called.
        ToastUtil.toastPic(MyApplication.getInstance(), R.drawable.icon2_tick, "注册成功");
    }

    @Override
    public void onDataNotAvailable(String key, int resId, String strRes) {
        dismissDialog();
        MyApplication.showToast(strRes);
    }


    /**
     * Drives the code button. onTick shows whole seconds left, for example 59400 ms becomes '59s',
     * and keeps the button unclickable. onFinish restores the label and clickability.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getcode.setClickable(false);
            getcode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            getcode.setText("重新获取验证码");
            getcode.setClickable(true);
        }
    }

}
