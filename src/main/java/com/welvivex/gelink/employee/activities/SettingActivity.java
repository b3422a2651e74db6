/*
 * Shows a settings screen with two switches, each revealing a header row that expands a list: the
 * upload list shows pending item counts read from UpFileService's static counters, and the
 * download list shows fixed entries with size, status and progress. initWidget fills both lists,
 * restores the upload switch from Account and only then attaches the listeners. initData registers
 * a receiver that rebuilds the upload rows whenever the refresh action is broadcast, and onDestroy
 * unregisters it. Each section's open or closed state lives in a boolean flag that both the header
 * click and the switch-off path update, keeping the arrow animation in step with the list's
 * visibility.
 */
package com.welvivex.gelink.employee.activities;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvivex.common.app.Activity;
import com.welvivex.common.widget.LoadProgressView;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.employee.service.UpFileService;
import com.welvivex.gelink.model.db.NeedDownload;
import com.welvivex.gelink.model.db.NeedUpload;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;

public class SettingActivity extends Activity {


    @BindView(R.id.upload_recycler)
    RecyclerView mUpLoadRecyclerView;

    @BindView(R.id.download_recycler)
    RecyclerView mDownLoadRecyclerView;

    DownloadAdapeter mDownloadAdapeter;

    @BindView(R.id.sw_upload)
    Switch uploadSwitch;

    @BindView(R.id.sw_download)
    Switch downloadSwitch;

    private UploadAdapter mUploadAdapter;
    private MsgReceiver msgReceiver;

    public static void show(Context context){
        context.startActivity(new Intent(context,SettingActivity.class));
    }

    @BindView(R.id.la_upload)
    LinearLayout uploadLa;

    @BindView(R.id.la_download)
    LinearLayout downloadLa;
    /**
     * Backs UploadAdapter; initUpLoadRecycle and MsgReceiver both fill this same instance, so it
     * is changed in place and never reassigned.
     */
    List<NeedUpload> needUploadList = new ArrayList<>();

    /**
     * True while the upload list is expanded; it decides whether a header click or isShowUpload
     * plays the close animation.
     */
    private boolean isshowUploadList = false;
    private boolean isshowDownLoadList = false;
    @BindView(R.id.ig_download_turndown)
    ImageView downloadTurndown;

    @BindView(R.id.ig_upload_turndown)
    ImageView uploadTurndown;

    @Override
    protected void initWidget() {
        super.initWidget();
        initUpLoadRecycle();
        initDownLoadRecycle();
        // This runs before the listeners below are attached, so the initial isShow calls neither
        // save the setting nor start the service. The switch and the static flag start from the
        // saved setting.
        uploadSwitch.setChecked(Account.isupfileinwifi());
        UpFileService.isUploadInWifi = uploadSwitch.isChecked();
        isShowUpload(uploadSwitch.isChecked());
        isShowDownload(downloadSwitch.isChecked());

        // Every toggle, on or off, saves the setting, updates UpFileService.isUploadInWifi and
        // calls UpFileService.start again.
        uploadSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isShowUpload(isChecked);
            Account.saveIsupfileinwifi(isChecked);
            UpFileService.isUploadInWifi = isChecked;
            UpFileService.start(this);
        });
        // Only shows or hides the section; nothing saves this switch, so each opening starts from
        // the switch's state as inflated.
        downloadSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isShowDownload(isChecked);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The null check keeps a single receiver registered even if initData runs again on this
        // instance.
        if(msgReceiver ==null){
            msgReceiver = new MsgReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(MsgReceiver.ACTION_REFLASH);
            registerReceiver(msgReceiver, intentFilter);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(msgReceiver);
    }


    public class MsgReceiver extends BroadcastReceiver {
        public static final String ACTION_REFLASH = "com.gemdale.action_msgreciver_reflash";
        List<NeedUpload> newNeedList = new ArrayList<>();
        @Override
        public void onReceive(Context context, Intent intent) {
            // Rebuilt from the service counters on each broadcast, keeping only nonzero counts:
            // photoCount 3, reportCount 0 and patrolCount 2 give two rows, the photo row and then
            // the patrol row.
            newNeedList.clear();
            if(UpFileService.photoCount>0){
                newNeedList.add(new NeedUpload("巡逻图片",UpFileService.photoCount));
            }
            if(UpFileService.reportCount>0){
                newNeedList.add(new NeedUpload("报事单",UpFileService.reportCount));
            }
            if(UpFileService.patrolCount>0){
                newNeedList.add(new NeedUpload("巡逻记录",UpFileService.patrolCount));
            }
            // The swap is posted to the UI thread; clear and addAll keep the list object
            // UploadAdapter was given, so notifyDataSetChanged redraws from the new rows.
            Run.onUiAsync(()->{
                needUploadList.clear();
                needUploadList.addAll(newNeedList);
                mUploadAdapter.notifyDataSetChanged();
            });
        }
    }

    void animShow(ImageView turndown){
        turndown.startAnimation(AnimationUtils.loadAnimation(this,R.anim.setting_shwolist));
    }
    void animClose(ImageView turndown){
        turndown.startAnimation(AnimationUtils.loadAnimation(this,R.anim.setting_closelist));
    }


    /**
     * Turning the section off also collapses its list and clears the open flag, playing the close
     * animation only if the list was open. Re-enabling it then shows a collapsed header with the
     * arrow in its closed position. isShowUpload follows the same rules.
     */
    void isShowDownload(boolean isShow){
        if (isShow){
            downloadLa.setVisibility(View.VISIBLE);
        }else {
            downloadLa.setVisibility(View.GONE);
            mDownLoadRecyclerView.setVisibility(View.GONE);
            if(isshowDownLoadList){
                animClose(downloadTurndown);
            }
            isshowDownLoadList = false;

        }

    }

    void isShowUpload( boolean isShow){
        if (isShow){
            uploadLa.setVisibility(View.VISIBLE);
        }else {
            uploadLa.setVisibility(View.GONE);
            mUpLoadRecyclerView.setVisibility(View.GONE);
            if(isshowUploadList){
                animClose(uploadTurndown);
            }
            isshowUploadList = false;
        }

    }

    /**
     * The flag flips together with the list's visibility, so the next click runs the opposite
     * animation.
     */
    @OnClick(R.id.la_upload)
    void showUploadList(){
        if(isshowUploadList){
            animClose(uploadTurndown);
            mUpLoadRecyclerView.setVisibility(View.GONE);
            isshowUploadList = false;
        }else {
            animShow(uploadTurndown);
            mUpLoadRecyclerView.setVisibility(View.VISIBLE);
            isshowUploadList = true;
        }
    }

    @OnClick(R.id.la_download)
    void showDownLoadList(){

        if(isshowDownLoadList){
            animClose(downloadTurndown);
            mDownLoadRecyclerView.setVisibility(View.GONE);
            isshowDownLoadList = false;
        }else {
            animShow(downloadTurndown);
            mDownLoadRecyclerView.setVisibility(View.VISIBLE);
            isshowDownLoadList = true;
        }

    }


    @OnClick(R.id.back)
    void  onBack(){
        super.onBackPressed();
    }


    /**
     * Row order matches MsgReceiver.onReceive, and a zero count gives no row, so when all three
     * counters are zero the list is empty.
     */
    void initUpLoadRecycle() {
        if(UpFileService.photoCount>0){
            needUploadList.add(new NeedUpload("巡逻图片",UpFileService.photoCount));
        }
        if(UpFileService.reportCount>0){
            needUploadList.add(new NeedUpload("报事单",UpFileService.reportCount));
        }
        if(UpFileService.patrolCount>0){
            needUploadList.add(new NeedUpload("巡逻记录",UpFileService.patrolCount));
        }
        mUploadAdapter = new UploadAdapter(R.layout.cell_setting_need_up, needUploadList);
        mUpLoadRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mUpLoadRecyclerView.setAdapter(mUploadAdapter);
    }

    void initDownLoadRecycle(){

        List<NeedDownload> list =new ArrayList<>();
        list.add(new NeedDownload("商业资产/标识牌",6.6,55,true));
        list.add(new NeedDownload("巡逻/巡检任务包",10.0,0,false));
        mDownloadAdapeter = new DownloadAdapeter(R.layout.cell_setting_download,list);
        mDownLoadRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDownLoadRecyclerView.setAdapter(mDownloadAdapeter);
    }




    public class DownloadAdapeter extends BaseQuickAdapter<NeedDownload, BaseViewHolder> {



        public DownloadAdapeter(int layoutResId, List<NeedDownload> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NeedDownload item) {
            helper.setText(R.id.work_name,item.getDownName());
            // The "#.0" pattern always prints one decimal and drops a leading zero: 6.6 gives
            // "6.6M", 10.0 gives "10.0M" and 0.5 gives ".5M".
            helper.setText(R.id.download_size,new DecimalFormat("#.0").format(item.getSize())+"M");
            if(item.isStop()){
                helper.setText(R.id.stop,"暂停中");
            }else {
                helper.setText(R.id.stop,"等待下载");
            }
            LoadProgressView loadProgressView = helper.getView(R.id.loading_progress);
            // Progress is drawn against a fixed maximum of 100, so getCurrentProgress acts as a
            // percentage: 55 fills just over half the bar.
            loadProgressView.setMaxCount(100f);
            loadProgressView.setCurrentCount(item.getCurrentProgress()
            );
        }
    }


    public class UploadAdapter extends BaseQuickAdapter<NeedUpload, BaseViewHolder> {


        public UploadAdapter(int layoutResId, List<NeedUpload> data) {
            super(layoutResId, data);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, NeedUpload item) {
            helper.setText(R.id.work_name,item.getWorkName());
            helper.setText(R.id.upload_size,"剩余 "+item.getSize()+" 张");
            helper.getAdapterPosition();
        }
    }


    @Override
    protected int getContentLayoutId() {
        // This layout has to contain every id that SettingActivity_ViewBinding looks up.
        return R.layout.activity_setting;
    }


}
