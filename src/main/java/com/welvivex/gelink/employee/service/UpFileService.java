/*
 * Uploads locally queued photos and patrol records in the background, working from rows stored in
 * DBFlow tables. onStartCommand runs on each start, including those from NetReceiver on network
 * changes; it reads the network type, applies the Wi-Fi-only setting, and starts one thread
 * running UpLoadRunnable when uploading is allowed and none is running. The thread uploads photos
 * and then patrol records, deleting each row once sent and broadcasting refreshed counts through
 * notifySettingUi. canLoading and isLoading are shared by the service and the upload thread:
 * canLoading can stop the photo loop midway, and isLoading keeps a second thread from starting.
 */
package com.welvivex.gelink.employee.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.model.api.Table;
import com.welvivex.gelink.model.card.routinginspectionlineCard;
import com.welvivex.gelink.model.db.Temp_inspection_Upload;
import com.welvivex.gelink.model.db.UploadPhoto;
import com.welvivex.gelink.model.db.new_reportform;
import com.welvivex.gelink.net.uploadfile.UpLoadFileUtil;
import com.welvivex.utils.JsonUtil;
import com.welvivex.utils.L;
import com.welvivex.utils.LogUtil;
import com.welvivex.utils.NetUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：UpFileService 后台上传文件
 *
 */
public class UpFileService extends Service implements DataSource.Callback{

    /**
     * Read from the account once when the class loads; later changes to the setting reach this
     * field only if it is assigned again.
     */
    public static boolean isUploadInWifi = Account.isupfileinwifi();
    public static int reportCount = 0;
    public static int patrolCount = 0;
    /**
     * Refreshed by checkData and notifySettingUi; the upload thread reads photoCount and
     * patrolCount to decide which uploads to run.
     */
    public static int photoCount = 0;
    public List<UploadPhoto>photoList = new ArrayList<>();
    public List<new_reportform>newReportformList = new ArrayList<>();

    private NetReceiver mNetReceiver;

    private boolean isLoading = false;
    /**
     * True while the current network permits uploading; clearing it also ends a running photo loop
     * before the next photo.
     */
    private boolean canLoading = false;

    // 0: 无网络, 1: wifi
    private int netStateType = 0;
    private UpLoadRunnable upLoadRunnable;

    public static void start(Context context) {
        Intent intent = new Intent(context, UpFileService.class);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Return the communication channel to the service.
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // NetUtil's network type, where 1 means Wi-Fi as the field note says.
        int netNow = NetUtil.getNetworkType(MyApplication.getInstance());
        if (netStateType != netNow){
            netStateType = netNow;
        }
        LogUtil.e("网络状态:" + netNow);
        // Counts are broadcast on every start, even when no upload begins.
        notifySettingUi();
        boolean isLoadNow;

        //根据当前网络状态和 后台上传设置 判断是否可以上传
        if (isUploadInWifi && netStateType != 1){
            canLoading = false;
            isLoadNow = false;
        }else {
            isLoadNow = true;
        }

        //如果当前不可加载且不允许在该网络下上传
        if (!canLoading && !isLoadNow){
            return super.onStartCommand(intent, flags, startId);
        }
        //如果当前不可加载但允许在该网络下加载，则开启线程
        if (!canLoading && isLoadNow){
            canLoading = true;
            if (!isLoading){
                checkData();
                isLoading = true;
                Thread thread = new Thread(upLoadRunnable);
                thread.start();
            }
            return super.onStartCommand(intent, flags, startId);
        }

        //如果当前可加载且未在上传，开启线程
        if (canLoading && !isLoading){
            checkData();
            isLoading = true;
            Thread thread = new Thread(upLoadRunnable);
            thread.start();
            return super.onStartCommand(intent, flags, startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }


    void notifySettingUi() {
        // photoCount comes from a count query; receivers registered for this action can reread the
        // public counts.
        photoCount = (int)SQLite.selectCountOf().from(UploadPhoto.class).count();
        Intent intent = new Intent();
        intent.setAction("com.gemdale.action_msgreciver_reflash");
        sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 注册网络状态变化通知
        if (mNetReceiver == null) {
            mNetReceiver = new NetReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mNetReceiver, intentFilter);
        }
        // Counts are loaded and upLoadRunnable created here because onStartCommand may start a
        // thread with it right away.
        checkData();
        upLoadRunnable = new UpLoadRunnable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mNetReceiver);
    }

    class UpLoadRunnable implements Runnable{
        @Override
        public void run() {
            isLoading = true;
            L.e("run了 "+canLoading);
            // canLoading may have been cleared by a network change between starting the thread and
            // running it.
            if (!canLoading){
                isLoading = false;
                return;
            }

            if (photoCount > 0){
                //上传照片
                uploadPhoto();
            }

            if (patrolCount > 0){
                //上传巡更
                uploadTempInspection();
            }
            photoList.clear();
            newReportformList.clear();
            // Rows that failed stay in their tables, so this re-read shows what remains, and the
            // next start retries them.
            checkData();
            isLoading = false;
        }
    }

    /**
     * 检查有无需要上传的数据
     */
    void checkData(){
        photoList.clear();
        List<UploadPhoto>tempList = SQLite.select().from(UploadPhoto.class).queryList();
        photoList.addAll(tempList);
        photoCount = photoList.size();
        patrolCount = SQLite.select().from(Temp_inspection_Upload.class).queryList().size();
    }

    /**
     * 开始上传照片
     */
    void uploadPhoto(){
        // The canLoading check lets a switch to a disallowed network stop uploads between photos.
        for (int i = 0;i < photoList.size() && canLoading ;i++){
            UploadPhoto n = photoList.get(i);
            String url1 = n.getUrl();
            // Rows whose path lacks the folder marker are deleted without uploading.
            if (!url1.contains("/SampleCorp/img/")){
                n.delete();
                continue;
            }
            // The file name is the text after the folder marker, e.g. "/sdcard/SampleCorp/img/a.jpg"
            // gives "a.jpg".
            String filename = url1.split("/SampleCorp/img/")[1];
            String modulePage = n.getModulePage();
            Boolean isReport = n.isReport();
            boolean u1 = new File(url1).exists();
            if (u1){
                // A null result means the upload failed; returning leaves this and every later row
                // queued for the next run.
                String urls = UpLoadFileUtil.UpFileToInter(url1, modulePage, filename,isReport);
                if (urls!=null){
                    //上传成功 删除这条记录
                    n.delete();
                }else {
                    //上传失败
                    return;
                }
            }else {
                L.e("本地照片已删除");
                //本地文件可能被删除了 直接删除这条记录
                n.delete();
            }
            notifySettingUi();
        }
    }

    /**
     * 开始上传巡更
     */
    void uploadTempInspection(){
        List<Temp_inspection_Upload> tempList =
                SQLite.select().distinct().from(Temp_inspection_Upload.class).queryList();
        patrolCount = tempList.size();
        for (Temp_inspection_Upload t : tempList) {
            routinginspectionlineCard inspectionlineCard = new routinginspectionlineCard();
            inspectionlineCard.setNew_content(t.getNew_content());
            inspectionlineCard.setNew_inspectionlineid(t.getNew_inspectionlineid());
            inspectionlineCard.setNew_finishtime(t.getFinishtime());
            inspectionlineCard.setNew_isreport(t.isReport());
            inspectionlineCard.setNew_no(t.getNew_no());
            inspectionlineCard.setNew_description(t.getCheckNote());
            inspectionlineCard.setNew_picture(t.getCheckPicture());
            // A missing report id is sent as an empty string.
            if (t.getReportformid() == null){
                inspectionlineCard.setNew_reportformid("");
            }else{
                inspectionlineCard.setNew_reportformid(t.getReportformid());
            }
            List<routinginspectionlineCard>inspectionlineCardList = new ArrayList<>();
            inspectionlineCardList.add(inspectionlineCard);
            Table<routinginspectionlineCard> table = new Table<>();
            table.setTable(inspectionlineCardList);
            // Each record is sent on its own, as a one-element table serialized to JSON, under
            // that record's inspection id.
            String jsonBody =JsonUtil.toJson(table);
            L.e(jsonBody);
            boolean up = NetMannager.routinginspectionList(jsonBody,t.getNew_routinginspectionid());
            // A failed record is kept and the loop moves on to the next one.
            if (up){
                //数据库存入上传表
                t.setUpload(true);
                t.save();
                t.delete();
                if (patrolCount>0){
                    patrolCount -- ;
                    notifySettingUi();
                }
            }
        }
    }

    @Override
    public void onDataLoaded(String RequestTag, List data) {
    }

    @Override
    public void onDataNotAvailable(String RequestTag, int errorCode, String msg) {
        MyApplication.showToast(msg);
    }

    /**
     * Saves each element in order, stopping at the first that isn't a BaseModel, or at the first
     * failed save after reporting it through onDataNotAvailable, which shows a toast.
     */
    void saveData(String RequestTag,List data){

        //逐条保存到数据库
        for (Object object : data) {
            //确认对象是数据库的Model
            if (!(object instanceof BaseModel)) {
                break;
            }
            //执行数据库存储操作
            if (!((BaseModel) object).save()) {
                onDataNotAvailable(RequestTag, R.string.error_database_save, "保存数据到本地失败");
                break;
            }
        }
    }
}
