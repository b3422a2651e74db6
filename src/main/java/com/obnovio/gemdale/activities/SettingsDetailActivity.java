/*
 * Settings screen that shows the installed version, checks a server version list for an update,
 * and offers cache clearing, feedback, about, logout and app exit. onCreate reads the installed
 * versionName and requests the version list. onDataLoaded stores the Android entry's version and
 * download URL and sets the update badge. updataApp later reads those fields to choose between a
 * download dialog, an up-to-date toast, or a retry. An empty version string means that value is
 * not yet known, which is why both fields start empty.
 */
package com.obnovio.gemdale.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.chat.activity.ChatActivity;
import com.common.util.FileUtil;
import com.common.util.MyTextUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.obnovio.gemdale.model.DownApkHper;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.App;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.employee.dialog.VisitorCloseDialog;
import com.welvivex.gelink.helper.BaseDataHelper;
import com.welvivex.gelink.model.card.ServerAppVersion;
import com.welvivex.utils.CacheDataManager;

import java.io.File;
import java.util.List;

public class SettingsDetailActivity extends AppCompatActivity implements DataSource.Callback {
    /**
     * Intent extra keys used when login starts ChatActivity.
     */
    public static final String TARGET_ID = "targetId";
    public static final String TARGET_APP_KEY = "targetAppKey";
    @BindView(R.id.iv2_setting_update2)
    ImageView ivUpdate;
    @BindView(R.id.tv2_setting_version)
    TextView tvVersion;
    private String serverApkVersion = "";//从服务器取得的版本号
    private String currentVersion = "";//当前版本号
    private String apkUrl = "";//当前应用的安装包地址
    /**
     * Held in a field so the confirm callback in loginout can dismiss the dialog it belongs to.
     */
    VisitorCloseDialog closeDialog;

    /**
     * 进入登录聊天页面
     *
     * @param userName
     * @param password
     */
    private void login(String userName, String password) {
        // resultCode 0 is success; any other code shows a toast with the response message and
        // opens nothing.
        JMessageClient.login(userName, password, new BasicCallback() {
            @Override
            public void gotResult(int resultCode, String responseMessage) {
                if (resultCode == 0) {
                    MyApplication.showToast("登陆成功");
                    Intent intent=new Intent(SettingsDetailActivity.this, ChatActivity.class);
                    intent.putExtra(TARGET_ID, "test002");
                    intent.putExtra(TARGET_APP_KEY, "YOUR_JPUSH_APP_KEY");
                    intent.putExtra("conv_title", "在线聊天:test002");

                    startActivity(intent);
                } else {
                    MyApplication.showToast("登陆失败" + responseMessage);
                }
            }
        });
    }

    /**
     * 点击关于
     */
    @OnClick(R.id.tv2_settings_about)
    void onAbout() {
        startActivity(new Intent(this, NewAboutActivity.class));
    }

    /**
     * 点击意见反馈
     */
    @OnClick(R.id.tv2_settings_feedback)
    void goFeedback() {
        startActivity(new Intent(this, FeedbackActivity.class));
    }


    /**
     * 清除缓存
     */
    @OnClick(R.id.tv2_setting_cache)
    void onClearCache() {
        // File deletion, cache clearing and Account.deleteAll run on a new thread, while the
        // preferences are cleared and the toast shown at once, so the toast can appear before the
        // background work ends.
        new Thread(() -> {
            ClearFiles();
            CacheDataManager.clearAllCache(FlowManager.getContext());
            Account.deleteAll();
        }).start();
        SharedPreferences table = getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);
        table.edit().clear().apply();
        MyApplication.showToast("清除缓存成功");
    }

    void ClearFiles() {
        // The first directory is the Gemdale folder at the external storage root; the second is
        // the cache path given by FileUtil.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Gemdale/");
        File file1 = new File(FileUtil.getCachePath(getApplicationContext()));
        // 缓存目录只在外部目录删除成功后才清理
        if (FileUtil.deleteDir(file)) {
            FileUtil.deleteDir(file1);

        }
    }

    /**
     * 退出应用
     */
    @OnClick(R.id.tv2_setting_exit2)
    void goExit() {
        // Unlike logout2, this ends the whole app after wiping the tables and the login.
        BaseDataHelper.deleteAllTables();
        Account.loginOut();
        App.getApp().exit();
    }

    @OnClick(R.id.iv2_back_set)
    void goFinish() {
        finish();
    }

    /**
     * 注销登录
     */
    @OnClick(R.id.tv2_setting_exit)
    void loginout() {
        // The lambda reads closeDialog through the field, which is assigned before the user can
        // press confirm.
        closeDialog = new VisitorCloseDialog(this, () -> {
            closeDialog.dismiss();
            logout2();
        });
        closeDialog.setTitle("提示");
        closeDialog.setContent("确定注销登录吗？");
        closeDialog.show();

    }

    void logout2() {
        BaseDataHelper.deleteAllTables();
        Account.loginOut();
        // Reports result code 888 to the starting activity before closing.
        setResult(888);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_settings_detail);
        ButterKnife.bind(this);
        currentVersion = getVersionName();
        tvVersion.setText(currentVersion);
        NetMannager.AppCurVersionList(this);
    }


    private String getVersionName() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        // Stays empty if the package lookup fails, which makes updataApp report missing version
        // info.
        String version = "";
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    @Override
    public void onDataLoaded(String tag, List resp) {
        // Only the first entry whose filetype is "android" is used; if none matches, the version
        // and URL keep their previous values and the badge is unchanged.
        for (ServerAppVersion appVersion : (List<ServerAppVersion>) resp) {
            if ("android".equals(appVersion.getFiletype())) {
                serverApkVersion = appVersion.getVersion();
                // MyTextUtils.compareVersion compares versions part by part as numbers, e.g.
                // "1.9.0" < "1.10.0" shows the update badge.
                int isShow = (MyTextUtils.compareVersion(currentVersion, serverApkVersion)) < 0 ? View.VISIBLE : View.INVISIBLE;
                ivUpdate.setVisibility(isShow);
                apkUrl = appVersion.getUrl();
                return;
            }
        }

    }

    /**
     * Does nothing, so the version fields keep their previous values, empty if never loaded, and
     * the next update click requests the list again.
     */
    @Override
    public void onDataNotAvailable(String tag, int err, String msg) {
    }

    @OnClick(R.id.tv2_setting_update2)
    public void updataApp() {
        // Either empty string means a version is unknown, so the list is requested again instead
        // of comparing.
        if (currentVersion.isEmpty() || serverApkVersion.isEmpty()) {
            MyApplication.showToast("获取版本信息失败");
            NetMannager.AppCurVersionList(this);
            return;
        }
        if (MyTextUtils.compareVersion(currentVersion, serverApkVersion) < 0) {
            // Back presses and outside taps cannot cancel the dialog; choosing update passes the
            // stored URL and server version to DownApkHper.
            new AlertDialog.Builder(this, R.style.myLightDialog)
                    .setTitle("版本更新")
                    .setMessage("发现新版本，是否下载安装？")
                    .setCancelable(false)
                    .setNegativeButton("稍后更新", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("更新", (dialog, which) -> {
                        DownApkHper.retrofitDownload(this, apkUrl, false, serverApkVersion);
                    }).show();

        } else {
            MyApplication.showToast("已经是最新版本");
            // The list is refreshed even when up to date, so a release published later is seen on
            // the next click.
            NetMannager.AppCurVersionList(this);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 98 runs the update check again.
        if (requestCode == 98) {
            updataApp();
        }

    }
}
