/*
 * Password-change screen. It checks the new password locally, then sends the new and old passwords
 * to the server through NetMannager.contactUpdatePassword. On success it closes itself; on failure
 * it shows the server's message and keeps the form open. The type passed to show is read into a
 * field when the widgets are set up.
 */
package com.welvivex.gelink.customer.activities;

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
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;

import java.util.List;

public class UpdataSencondPasswordActivity extends Activity {
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.ig_back)
    ImageView ig_back;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.old_password)
    EditText old_password;

    @BindView(R.id.new_password)
    EditText new_password;
    private int type;

    /**
     * The type extra is read back in initWidget, defaulting to 0 when absent.
     */
    public static void show(Context context, int type) {
        Intent intent = new Intent(context, UpdataSencondPasswordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.commit)
    void onRePassword() {
        String old_pw = old_password.getText().toString();
        String new_pw = new_password.getText().toString();
        // An empty new password, or one under 6 characters, is refused before any request: length
        // 5 fails and 6 passes. The old password isn't checked and may be empty.
        if (TextUtils.isEmpty(new_pw)) {
            MyApplication.showToast("请输入新密码");
            return;
        } else if (new_pw.length() < 6) {
            MyApplication.showToast("密码长度需大于6");
            return;
        }

        showNotDialog("正在提交数据");
        // The new password is the first argument and the old one the second.
        NetMannager.contactUpdatePassword(new_pw, old_pw,new DataSource.Callback(){
            @Override
            public void onDataLoaded(String key, List val) {
                // Both callbacks close the progress dialog opened above before reporting.
                dismissDialog();


                MyApplication.showToast("更改密码成功");
                finish();
            }

            @Override
            public void onDataNotAvailable(String key, int resId, String errorStr) {
                dismissDialog();

                MyApplication.showToast(errorStr);
            }
        });

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_updata_sencond_password;
    }

    @Override
    protected int initRansulcent() {
        return 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        type = getIntent().getIntExtra("type", 0);

        ViewHelper.setEditTextInhibitInputStrictPassword(old_password);
        ViewHelper.setEditTextInhibitInputStrictPassword(new_password);

    }


    public void onDataLoaded() {
        dismissDialog();

        MyApplication.showToast("修改密码成功");

        // The dialog closes through its button, which finishes the screen; touches outside it are
        // ignored.
        AlertDialog dialog = new AlertDialog.Builder(this,  android.R.style.Theme_DeviceDefault_Light_Dialog)
                .setTitle("修改密码成功")
                .setMessage("下次登录时，请输入新密码")
                .setNeutralButton("确定", (dialog1, which) -> {
                    finish();
                }).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * Closes the progress dialog and shows the given message; the screen stays open.
     */
    public void onDataNotAvailable(String msg) {
        dismissDialog();
        MyApplication.showToast(msg);

    }


}
