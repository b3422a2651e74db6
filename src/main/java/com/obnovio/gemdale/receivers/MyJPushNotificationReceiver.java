/*
 * Handles JPush broadcasts whose extras JSON is parsed with Gson into JPushReceiveBean. A
 * notification-received action sets the launcher badge from the payload and broadcasts a plain
 * "MyJPushAction" intent. Any other action is treated as a tap, which opens a detail screen when a
 * category and object id are present. Logged-in users get the task marked read and a screen picked
 * by category code; users who are not logged in get LoginActivity.
 */
package com.obnovio.gemdale.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.common.util.ShortcutBadgerHelper;
import com.google.gson.Gson;
import com.obnovio.gemdale.activities.DecorationDetailActivity;
import com.obnovio.gemdale.bean.JPushReceiveBean;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.customer.activities.home.releasepass.ReleasepassDetailsCusActivity;
import com.welvivex.gelink.customer.activities.home.report.CustomerReportDetailsActivity;
import com.welvivex.gelink.customer.activities.home.servicerequest.CusServicerquestDetailsActivity;
import com.welvivex.gelink.employee.activities.login.LoginActivity;

/**
 * 功能:极光通知广播
 */

public class MyJPushNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String json = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        // Broadcasts without extras are ignored, taps included.
        if (json == null) return;

        Gson gson = new Gson();
        JPushReceiveBean jPushReceiveBean = gson.fromJson(json, JPushReceiveBean.class);

        if (intent.getAction() != null && intent.getAction().equals(JPushInterface.ACTION_NOTIFICATION_RECEIVED)) {
            //通知栏已到达

            //设置角标
            int count = 0;
            try {
                // A null or non-numeric badge throws NumberFormatException, so count falls back to
                // 0.
                count = Integer.valueOf(jPushReceiveBean.getBadge());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            ShortcutBadgerHelper.setBadge(context, count);

            //发出广播
            Intent intent2 = new Intent();
            // The rebroadcast carries no extras; receivers learn only that a notification arrived.
            intent2.setAction("MyJPushAction");
            context.sendBroadcast(intent2);

        } else {
            //点击通知栏启动
            String new_taskcategory = jPushReceiveBean.getNew_taskcategory();
            String regardingobjectid = jPushReceiveBean.getRegardingobjectid();
            String activityid = jPushReceiveBean.getActivityid();

            // activityid is not required here and may reach taskread as null.
            if (new_taskcategory != null && regardingobjectid != null)
                startActicityByMessage(context, new_taskcategory, regardingobjectid, activityid);
        }
    }

    /**
     * 点击通知启动页面
     */
    void startActicityByMessage(Context context, String taskCategory, String objectId, String activityId) {
        Intent intent = new Intent();
        // Starting an activity from a receiver's non-activity Context requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Account.isLogin()) {

            //已登录，置为已读
            NetMannager.taskread(activityId, null);

            // Two steps: the category code string maps to 0 to 3, and unknown codes stay -1. For
            // example "100000004" becomes 2, which opens ReleasepassDetailsCusActivity with
            // releasepassid set to objectId.
            int taskcategory = -1;
            switch (taskCategory) {
                case "100000001":
                    //客服维修请求
                    taskcategory = 0;
                    break;
                case "100000000":
                    //客服投诉
                    taskcategory = 1;
                    break;
                case "100000004":
                    //访客审核事件
                    taskcategory = 2;
                    break;
                case "100000002":
                    //装修申请事件
                    taskcategory = 3;
                    break;
            }

            switch (taskcategory) {
                case 0:
                    intent.setClass(context, CusServicerquestDetailsActivity.class);
                    intent.putExtra("new_servicerequestid", objectId);
                    break;
                case 1:
                    intent.setClass(context, CustomerReportDetailsActivity.class);
                    intent.putExtra("reportFormId", objectId);
                    intent.putExtra("statu", 0);
                    break;
                case 2:
                    intent.setClass(context, ReleasepassDetailsCusActivity.class);
                    intent.putExtra("releasepassid", objectId);
                    break;
                case 3:
                    intent.setClass(MyApplication.getInstance(), DecorationDetailActivity.class);
                    intent.putExtra("applicList", objectId);
                    break;
                default:
                    // An unknown category returns without starting anything, though the task has
                    // already been marked read.
                    return;
            }

        } else {

            //未登录
            intent.setClass(context, LoginActivity.class);
        }

        context.startActivity(intent);
    }
}
