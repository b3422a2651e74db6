/*
 * Base for customer screens that refreshes shared data after login. It fetches the current app
 * version list and the user's service-center list in parallel, stores in Account whether any
 * service center exists, and offers an update dialog when the server's Android version is newer
 * than the installed one. syncBaseData either starts both requests at once or first logs in again
 * with the stored credentials. The callCount field counts outstanding replies so the progress
 * dialog closes once both have answered. The last version record received is kept in
 * serverAppVersion, so a later return with request code 98 can repeat the update check.
 */
package com.welvivex.gelink.customer.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.common.util.MyTextUtils;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.obnovio.gemdale.model.DownApkHper;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.employee.activities.login.LoginActivity;
import com.welvivex.gelink.helper.AcountHelper;
import com.welvivex.gelink.model.api.Acount.LoginModel;
import com.welvivex.gelink.model.card.ServerAppVersion;
import com.welvivex.gelink.model.db.User;

import java.util.List;

import net.qiujuer.genius.kit.handler.Run;

public abstract class CusSysDateActivity extends Activity implements DataSource.Callback {
    /**
     * Outstanding replies from the two parallel requests; set to 2 before they start and
     * decremented in onDataLoaded.
     */
    private int callCount = 0;

    @Override
    public void onDataNotAvailable(String key, int resId, String errorStr) {
        MyApplication.showToast(errorStr);

        dismissDialog();

    }


    @Override
    public void onDataLoaded(String key, List val) {

        switch (key) {
            case "AppCurVersionList":
                // Each record is stored and checked in turn, so with several records the last one
                // stays in serverAppVersion for later checks.
                for (Object card : val) {
                    serverAppVersion = (ServerAppVersion) card;

                    checkUpdate();
                }


                break;
            case "new_appuserservicecenterList":

                // A non-empty service-center list sets the account's project flag; a null or empty
                // list clears it.
                if (val != null && val.size() > 0) Account.saveIshas_project(true);
                else Account.saveIshas_project(false);

                break;
        }


        // Runs for every key: with callCount at 2, the first reply leaves 1 and the second reaches
        // 0 and closes the dialog.
        callCount--;
        if (callCount == 0) dismissDialog();


    }

    /**
     * With true the two requests start straight away; with false the stored account and password
     * go to login first, and the requests follow only on its success.
     */
    public void syncBaseData(boolean isRegisterToSevice) {
        if (isRegisterToSevice) {
            showNotDialog("正在更新基础数据");
            callCount = 2;
            NetMannager.AppCurVersionList(this);
            NetMannager.new_appuserservicecenterList(this);
        } else  {
            getLoginData();
        }

    }

    void getLoginData() {
        showNotDialog("正在更新基础数据");
        AcountHelper.login(new LoginModel(Account.getAccount(), Account.getPassword()), new  DataSource.Callback<User>() {


            @Override
            public void onDataLoaded(String key, List<User> val) {
                switch (val.get(0).getNew_type()) {
                    case "100000000":

                        break;
                    case "100000001":

                        break;
                    case "100000002":

                        break;
                }
                // Local account data is cleared before the fresh lists are requested; callCount is
                // set here because this path does not pass through the setup in syncBaseData.
                Account.deleteDB();

                callCount=2;
                NetMannager.AppCurVersionList(CusSysDateActivity.this);
                NetMannager.new_appuserservicecenterList(CusSysDateActivity.this);
            }

            @Override
            public void onDataNotAvailable(String key, int resId, String errorStr) {
                // The failure is handled on the UI thread, then the user is sent back to login and
                // this screen is closed.
                Run.onUiAsync(() -> {
                    dismissDialog();
                    MyApplication.showToast(errorStr);
                    LoginActivity.show(CusSysDateActivity.this, false);
                    finish();
                });
            }
        });
    }

    /**
     * Saves each element in list order. It stops silently at the first element that isn't a
     * BaseModel, and stops at the first failed save after reporting it through onDataNotAvailable.
     * An empty list saves nothing.
     */
    void saveData(String key, List val) {
        for (Object model : val) {
            if (model instanceof BaseModel == false) return;
            boolean isSave = ((BaseModel) model).save();
            if (!isSave) {
                onDataNotAvailable(key, R.string.error_database_save, "保存数据到本地失败");
                break;
            }
        }
    }

    private ServerAppVersion serverAppVersion;


    /**
     * Returns the installed versionName, or an empty string when the package lookup throws.
     */
    private String getVersionName() {
        String version = "";
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Returns false when no version record has arrived or when the record's file type isn't
     * android. True only means updataApp was asked to compare, not that a newer version exists.
     */
    private boolean checkUpdate() {
        if (serverAppVersion == null) return false;
        if (!"android".equals(serverAppVersion.getFiletype())) return false;
        updataApp(false, serverAppVersion.getVersion(), serverAppVersion.getUrl());
        return true;
    }

    public void updataApp(boolean forceUpdate, String version, String url) {
        // The comparison is numeric, part by part, so "1.10" is higher than "1.9". Missing parts
        // count as 0, and a null server version never prompts an update.
        int isCompareVersionCode = MyTextUtils.compareVersion(getVersionName(), version);//小于0表示本地版本较低
        if (isCompareVersionCode < 0) {
            // With forceUpdate the negative button exits the process instead of postponing the
            // update.
            String negative = forceUpdate ? "退出App" : "稍后更新";
            // The builder is assembled on the calling thread and only its show call is posted to
            // the UI thread, so this works from network callbacks. Because the dialog is not
            // cancelable, back and outside touches don't close it. The positive button hands the
            // url, force flag and version to DownApkHper.
            Run.onUiAsync(
                    new AlertDialog.Builder(CusSysDateActivity.this, R.style.myLightDialog)
                            .setTitle("版本更新")
                            .setMessage("发现新版本，是否下载安装？")
                            .setCancelable(false)
                            .setNegativeButton(negative, (dialog, which) -> {
                                dialog.dismiss();
                                // Also closes this activity's progress dialog, which may still be
                                // open from the base-data sync.
                                dismissDialog();
                                if (forceUpdate) {
                                    System.exit(1);
                                    finish();
                                }
                            }).setPositiveButton("更新", (dialog, which) -> DownApkHper.retrofitDownload(this, url, forceUpdate, version))
                            ::show);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 98 repeats the check against the stored serverAppVersion.
        if (requestCode == 98) {
            checkUpdate();
        }
    }

}
