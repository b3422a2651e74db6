/*
 * Syncs server base data into the local database after login. It checks the app version, deletes
 * local data, and downloads about a dozen reference lists. getLoginData logs in again and asks for
 * the version list, with the activity itself as callback. That reply may trigger a forced update,
 * and otherwise sends eleven requests at once to the inner callback, which counts the outstanding
 * answers in callCount. A separate chain of cases in the activity's own onDataLoaded runs the same
 * requests one after another, each reply sending the next. Both paths save through saveData and
 * end by starting UpFileService, dismissing the dialog and calling syncSuccee.
 */
package com.welvivex.gelink.employee.activities;

import android.text.TextUtils;

import com.common.util.MyTextUtils;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.acount.BaseData;
import com.welvivex.gelink.employee.activities.login.LoginActivity;
import com.welvivex.gelink.employee.service.UpFileService;
import com.welvivex.gelink.helper.AcountHelper;
import com.welvivex.gelink.model.api.Acount.LoginModel;
import com.welvivex.gelink.model.card.ServerAppVersion;
import com.welvivex.gelink.model.card.Wearhter;
import com.welvivex.gelink.model.db.AppDatabase;
import com.welvivex.gelink.model.db.User;
import com.welvivex.gelink.model.db.new_commercialassets;
import com.welvivex.gelink.model.db.new_inspection;
import com.welvivex.gelink.model.db.new_inspectionline;
import com.welvivex.gelink.model.db.new_routinginspection;
import com.welvivex.utils.DateUtil;

import java.util.Date;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;

//基础类，实现获取服务器的各种基础数据功能
public abstract class BaseSyncDataActivity2 extends Activity implements DataSource.Callback {
    /**
     * Page of the routing inspection download, starting at 1, with pages of 200 rows.
     */
    private int pageIndex = 1;
    /**
     * Number of answers the parallel sync is still waiting for. Zero means the sync is done, or a
     * failure has already ended it.
     */
    private int callCount = 0;
    /**
     * Yesterday's date as yyyy-MM-dd, sent as the lower date bound of every routing inspection
     * request.
     */
    private String fromdata = "";

    @Override
    public void onDataNotAvailable(String tag, int code, String message) {
        MyApplication.showToast(message);
        dismissDialog();
        callCount = 0;
        syncSuccee();
        UpFileService.start(this);
    }

    @Override
    public void onDataLoaded(String tag, List data) {
        switch (tag) {
            case "AppCurVersionList":

                // 更新日期
                Account.saveBaseDataUpdate(DateUtil.date2Str(new Date(System.currentTimeMillis()), "yyyy-MM-dd"));
                // Subtracts 86,400,000 ms, which is 24 hours. This fits in an int, so the date is
                // exactly one day before now.
                fromdata = DateUtil.date2Str(new Date(System.currentTimeMillis() - 1000 * 60 * 60 * 24), "yyyy-MM-dd");

                //检查更新
                List<ServerAppVersion> appVersions = data;
                for (ServerAppVersion serverAppVersion : appVersions
                ) {
                    if ("android".equals(serverAppVersion.getFiletype())) {
                        Account.saveLastversion(serverAppVersion.getVersion());
                        Account.saveApk_url(serverAppVersion.getUrl());
                        // A forced update needs istoupdate to be 1 and a local version name that
                        // is lower than the server one, compared part by part. It returns before
                        // any local data is deleted or any request is sent.
                        if (serverAppVersion.getIstoupdate() != null && serverAppVersion.getIstoupdate() == 1) {
                            if (MyTextUtils.compareVersion(getVersionName(), serverAppVersion.getVersion()) < 0) {
                                updataApp(true);
                                return;
                            }
                        }
                    } else if ("ios".equals(serverAppVersion.getFiletype())) {
                        Account.saveApk_IOS_url(serverAppVersion.getUrl());
                    }
                }
                // Local data is cleared before the downloads are sent. These deletes run on the
                // current thread, while saves run later on worker threads, so new rows are never
                // deleted by this step.
                Account.deleteDB();
                SQLite.delete().from(new_inspection.class).execute();
                SQLite.delete().from(new_inspectionline.class).execute();
                SQLite.delete().from(new_routinginspection.class).execute();
                // Matches the eleven requests sent below. Each answer decrements the counter, and
                // the sync finishes when it reaches zero.
                callCount = 11;
                NetMannager.new_systemconfiguration(callback);
                NetMannager.lookupList1(callback);
                NetMannager.OptionList("new_appuser", "new_business", callback);
                NetMannager.lookupList2(callback);
                NetMannager.new_projectstandardList(callback);
                NetMannager.new_projectstandardlineList(callback);
                NetMannager.Customer("", callback);
                NetMannager.new_commercialassetsList(null, null, callback);
                NetMannager.inspectionList(Account.getServicecenterid(), callback);
                NetMannager.inspectionlineList(Account.getServicecenterid(), callback);
                pageIndex = 1;
                NetMannager.routinginspectionList(Account.getServicecenterid(), null, pageIndex, 200, "", "", fromdata, "", callback);
                break;
            case "new_subappuserList":
                saveData(tag, data);
                NetMannager.lookupList1(this);
                break;
            case "lookupList1":
                saveData(tag, data);
                NetMannager.OptionList("new_appuser", "new_business", this);
                break;
            case "OptionList":
                saveData(tag, data);
                NetMannager.lookupList2(this);
                break;
            case "lookupList2":
                saveData(tag, data);
                NetMannager.new_projectstandardList(this);
                break;
            case "new_projectstandardList":
                saveData(tag, data);
                NetMannager.new_projectstandardlineList(this);
                break;
            case "new_projectstandardlineList":
                saveData(tag, data);
                NetMannager.Customer("", this);
                break;
            case "Customer":
                saveData(tag, data);
                NetMannager.new_commercialassetsList(null, null, this);
                break;
            case "new_commercialassetsList":
                // The old assets are deleted synchronously before saveData starts its worker
                // thread, so the table holds only the freshly downloaded rows.
                SQLite.delete().from(new_commercialassets.class).execute();
                saveData(tag, data);
                NetMannager.inspectionList(Account.getServicecenterid(), this);
                break;
            case "inspectionList":
                SQLite.delete().from(new_inspection.class).execute();
                SQLite.delete().from(new_inspectionline.class).execute();
                SQLite.delete().from(new_routinginspection.class).execute();
                saveData(tag, data);
                NetMannager.inspectionlineList(Account.getServicecenterid(), this);
                break;
            case "inspectionlineList":
                saveData(tag, data);
                updataDialog("正在更新数据");
                pageIndex = 1;
                NetMannager.routinginspectionList(Account.getServicecenterid(), null, pageIndex, 200, "", "", fromdata, "", this);
                break;
            case "routinginspectionList":
                saveData(tag, data);
                // A full page of 200 rows means there may be more, so the next page is requested.
                // For example, 450 rows arrive as 200, 200 and 50, and the short third page ends
                // the sync.
                if (data.size() == 200) {
                    pageIndex++;
                    NetMannager.routinginspectionList(Account.getServicecenterid(), null, pageIndex, 200, "", "", fromdata, "", this);
                } else {
                    UpFileService.start(this);
                    dismissDialog();
                    syncSuccee();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles the parallel requests sent after the version check. Paging and the extra
     * new_subappuserList request each raise callCount before sending, so completion waits for them
     * too.
     */
    private DataSource.Callback callback = new DataSource.Callback() {
        @Override
        public void onDataNotAvailable(String tag, int code, String message) {
            // The first failure sets callCount to 0, so later failures from the same batch return
            // here without another toast or a second finish.
            if (callCount <= 0) {
                return;
            }
            MyApplication.showToast(message);
            dismissDialog();
            callCount = 0;
            pageIndex = 1;
            syncSuccee();
            UpFileService.start(BaseSyncDataActivity2.this);
        }

        @Override
        public void onDataLoaded(String tag, List data) {
            // Counts this answer before handling it, so a paged request can add itself back before
            // the zero check below.
            callCount--;
            switch (tag) {
                case "routinginspectionList":
                    saveData(tag, data);
                    if (data.size() == 200) {
                        callCount++;
                        pageIndex++;
                        NetMannager.routinginspectionList(Account.getServicecenterid(), null, pageIndex, 200, "", "", fromdata, "", callback);
                    }
                    break;

                case "new_systemconfiguration":
                    if (data != null && data.size() > 0) {
                        Wearhter weather = (Wearhter) data.get(0);
                        saveWeather(weather.getNew_specialweathe());
                    } else {
                        saveWeather("");
                    }
                    // A twelfth answer to this callback, counted so that the sync waits for it.
                    callCount++;
                    // Inside this anonymous class, this is the callback itself, so the answer
                    // comes back here and is saved by the default case.
                    NetMannager.new_subappuserList(this);
                    break;
                default:
                    saveData(tag, data);
                    break;
            }
            if (callCount == 0) {
                UpFileService.start(BaseSyncDataActivity2.this);
                dismissDialog();
                syncSuccee();
            }
        }
    };

    /**
     * Saves the rows in an asynchronous DBFlow transaction started from a new thread, so the
     * caller returns before anything is written. The loop stops at the first element that is not a
     * BaseModel, and anything after it is not saved.
     */
    void saveData(String tag, List data) {
        new Thread(() -> {
            DatabaseDefinition database = FlowManager.getDatabase(AppDatabase.class);
            Transaction transaction = database.beginTransactionAsync((wrapper) -> {
                for (Object i : data) {
                    if (!(i instanceof BaseModel)) {
                        break;
                    }
                    ((BaseModel) i).save();
                }
            }).build();
            transaction.execute();
        }).start();

    }

    void saveInspection(String tag, List<new_inspection> data) {
        for (new_inspection item : data
        ) {
            item.setUserId(Account.getUserId());
            item.setModifiedon(item.getModifiedon());
            item.save();
        }
    }

    void saveWeather(String new_specialweathe) {
        // When the server gives no weather value, code 100000005 is stored.
        int id = TextUtils.isEmpty(new_specialweathe) ? 100000005 : Integer.parseInt(new_specialweathe);
        BaseData.saveWeatherCode(this, id);
    }

    void updateNews() {
    }

    /**
     * Logs in again with the stored account and password. On success it asks for the version list,
     * which starts the sync in onDataLoaded. On failure it returns to the login screen on the UI
     * thread and closes this activity.
     */
    void getLoginData() {
        showNotDialog("正在更新基础数据");
        AcountHelper.login(new LoginModel(Account.getAccount(), Account.getPassword()), new DataSource.Callback<User>() {
            @Override
            public void onDataLoaded(String tag, List<User> data) {
                switch (data.get(0).getNew_type()) {
                    case "100000001":
                        break;
                    case "100000000":
                        break;
                    case "100000002":
                        break;
                }
                NetMannager.AppCurVersionList(BaseSyncDataActivity2.this);
            }

            @Override
            public void onDataNotAvailable(String tag, int code, String message) {
                MyApplication.showToast(message);
                Run.onUiAsync(() -> {
                    dismissDialog();
                    MyApplication.showToast(message);
                    LoginActivity.show(BaseSyncDataActivity2.this);
                    finish();
                });
            }
        });
    }

    /**
     * Empty here. Subclasses can override it: it receives true from a forced update and false when
     * a sync ends.
     */
    public void updataApp(boolean isLogin) {

    }

    public void syncSuccee() {
        updataApp(false);
    }

    /**
     * Falls back to "a" if the package info cannot be read, and that value is then compared with
     * the server version.
     */
    private String getVersionName() {
        String packageName = getPackageName();
        String appVersion = null;
        try {
            appVersion = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            appVersion = "a";
            e.printStackTrace();
        }
        return appVersion;
    }
}
