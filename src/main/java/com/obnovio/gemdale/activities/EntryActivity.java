/*
 * Works as a launch gate: it checks a fixed set of runtime permissions and moves on to the login
 * screen only once every one is granted. onCreate either forwards at once or requests the whole
 * set. onRequestPermissionsResult then forwards if every result is granted, or shows the settings
 * dialog from DownApkHper when any permission was refused. goLoginActivity passes the current
 * login state to LoginActivity and finishes this screen so it leaves the back stack.
 */
package com.obnovio.gemdale.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.obnovio.gemdale.model.DownApkHper;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.employee.activities.login.LoginActivity;

public class EntryActivity extends AppCompatActivity {
    /**
     * 动态申请的权限
     */
    public static final String[] permissions = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Matched in onRequestPermissionsResult so that only the result of this screen's own request
     * is handled.
     */
    public static final int REQUEST_CODE_PERMISSION = 99;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With FLAG_ACTIVITY_BROUGHT_TO_FRONT set, an existing task is only being brought forward,
        // so this entry screen closes without repeating the checks and the login forwarding.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        setContentView(R.layout.activity_lunch);
        boolean grantedAll = true;
        // Stops at the first permission that is not granted; one missing permission is enough to
        // request the whole array.
        for (String p : permissions) {
            if (ActivityCompat.checkSelfPermission(getApplicationContext(), p) != PackageManager.PERMISSION_GRANTED) {
                grantedAll = false;
                break;
            }
        }

        if (grantedAll) { //全部已获得权限，直接跳转登录页
            goLoginActivity();
        } else { //如果有未获得权限，申请权限
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //当动态权限申请回调时，拒绝的权限只要有一个，就提示用户
        if (requestCode == REQUEST_CODE_PERMISSION) {
            boolean finish = false;
            // A single refused permission selects the dialog path; an empty grantResults array
            // leaves finish false and forwards to login.
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    finish = true;
                    break;
                }
            }
            if (finish) {
                DownApkHper.showPermissionSettingDialog(this);
            } else { //权限满足，跳转登录页
                goLoginActivity();
            }
        }
    }

    private void goLoginActivity() {
        LoginActivity.show(this, Account.isLogin());
        finish();
    }
}
