/*
 * Lets a signed-in user change their password. The show method starts the screen, initWidget
 * restricts input in two of the password boxes, and the commit button runs onRePassword.
 * onRePassword validates the fields locally, then sends the old and new password with the account
 * token through ApiService.ChangePassword. The asynchronous reply lands in onDataLoaded or
 * onDataNotAvailable, and both close the progress dialog opened before the request. On success the
 * new password is saved to Account, and a confirmation dialog finishes the screen when its button
 * is pressed.
 */
package com.welvivex.gelink.employee.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.ViewHelper;
import com.obnovio.gemdale.model.net.ApiService;
import com.obnovio.gemdale.model.net.NetWork;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.model.api.RspResult;
import com.welvivex.gelink.model.api.RspResultInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RePasswordActivity extends Activity
{

    /**
     * Puts an int extra named type, which initWidget reads back with 0 as the default.
     */
    public static void show(Context context, int type) {
        Intent intent = new Intent(context, RePasswordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @BindView(R.id.old_password)
    EditText old_password;
    @BindView(R.id.new_password)
    EditText new_password;
    @BindView(R.id.new_password2)
    EditText new_password2;
    @BindView(R.id.ig_back)
    ImageView ig_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.commit)
    TextView commit;

    private int type;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_re_password;
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.commit)
    void onRePassword() {
        // Both values are trimmed, so leading or trailing spaces are not part of the password that
        // is checked or sent.
        String oldpassword = old_password.getText().toString().trim();
        String newpassword = new_password.getText().toString().trim();
         // The checks run in order and each returns right after its toast. Only the first failing
         // rule is reported, and no request is made.
         if (TextUtils.isEmpty(oldpassword)) {
            MyApplication.showToast("请输入旧密码");
             return;
        }
        if (TextUtils.isEmpty(newpassword)) {
            MyApplication.showToast("请输入新密码");
             return;
        }
        // Accepts 6 to 20 characters inclusive after trimming. For example, 'abc12' (5 characters)
        // is rejected and a 20-character password passes.
        if (newpassword.trim().length() < 6 || newpassword.trim().length() > 20) {
            MyApplication.showToast("密码长度不正确");
            return;
        }
        // The confirmation box is compared after the same trim, so ' abc123' and 'abc123' count as
        // equal.
        if (!newpassword.equals(new_password2.getText().toString().trim())) {
            MyApplication.showToast("两次输入密码不一致");
            return;
        }

        // The dialog opened here stays up until onDataLoaded or onDataNotAvailable dismisses it.
        showNotDialog("正在提交数据");

        ApiService api = NetWork.getRetrofit().create(ApiService.class);
        Call<RspResult> call = api.ChangePassword(Account.getToken(), oldpassword, newpassword);
        call.enqueue(new Callback<RspResult>() {
            @Override
            public void onResponse(Call<RspResult> call, Response<RspResult> response) {
                // A null body or a null result throws inside this try and falls through to the
                // generic network failure message.
                try {
                    RspResult rspResult = response.body();
                    RspResultInfo rspResultInfo = rspResult.getResult();
                    if (rspResultInfo.isSucceed()) {
                        onDataLoaded();
                    } else {
                        onDataNotAvailable(rspResultInfo.getMessages());
                    }
                } catch (Exception ex) {
                    onDataNotAvailable("获取网络数据失败");
                }
            }

            @Override
            public void onFailure(Call<RspResult> call, Throwable t) {
                onDataNotAvailable("获取网络数据失败");
            }
        });

    }



    @Override
    protected void initWidget() {
        super.initWidget();

        Intent intent = getIntent();
         type = intent.getIntExtra("type",0) ;

        ViewHelper.setEditTextInhibitInputStrictPassword(old_password);
        ViewHelper.setEditTextInhibitInputStrictPassword(new_password);
    }

    public void onDataLoaded() {
        dismissDialog();
        // Reads new_password again and trims it the same way as onRePassword. The stored value
        // therefore equals the one sent, as long as the box was not edited while the request ran.
        Account.savePassword(new_password.getText().toString().trim());
        MyApplication.showToast("修改密码成功");
        AlertDialog alert2 = new AlertDialog.Builder(this,android.R.style.Theme_DeviceDefault_Light_Dialog)
                .setTitle("修改密码成功")
                .setMessage("下次登录时，请输入新密码")
                .setNeutralButton("确定",
                        (dialog, which) -> {
                            finish();
                        }).create();
         // Outside taps do not close the dialog; pressing its button calls finish.
         alert2.setCanceledOnTouchOutside(false);
        alert2.show();
    }

    public void onDataNotAvailable(String err) {
        dismissDialog();
        MyApplication.showToast(err);
    }

    @Override
    protected int initRansulcent() {
        return 0;
    }


}
