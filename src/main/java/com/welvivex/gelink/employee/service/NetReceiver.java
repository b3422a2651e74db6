/*
 * Reacts to connectivity broadcasts by logging the network state and, when the active connection
 * is Wi-Fi or mobile, starting UpFileService so queued uploads can resume. Below API 21 it reads
 * the Wi-Fi and mobile networks separately and only logs their four combinations. From API 21 it
 * inspects the single active network, and only this branch starts the service. UpFileService
 * registers this receiver for CONNECTIVITY_ACTION in its onCreate, so every network change
 * re-enters the service's onStartCommand.
 */
package com.welvivex.gelink.employee.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.welvivex.utils.LogUtil;

/**
 * 类描述：NetReceiver 用于监听网络状态
 *
 */
public class NetReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
           LogUtil.e("网络状态发生变化");
            //如果api level 小于21,通过ConnectivityManager判断网络连接状态
            if (Build.VERSION.SDK_INT < 21) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Looks up Wi-Fi and mobile states by type rather than by active network, so both
                // can be reported as connected at once.
                NetworkInfo mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo dataNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mWifi.isConnected()) {
                    if (dataNetworkInfo != null && dataNetworkInfo.isConnected()) {
                        //WIFI已连接,移动数据已连接
                        LogUtil.e("WIFI已连接,移动数据已连接");
                    } else {
                        //WIFI已连接,移动数据已断开
                        LogUtil.e("WIFI已连接,移动数据已断开");
                    }
                } else {
                    if (dataNetworkInfo != null && dataNetworkInfo.isConnected()) {
                        //WIFI已断开,移动数据已连接
                        LogUtil.e("WIFI已断开,移动数据已连接");
                    } else {
                        //WIFI已断开,移动数据已断开
                        LogUtil.e("WIFI已断开,移动数据已断开");
                    }
                }
            } else {
                // 通过NetworkInfo判断网络连接状态，需要ACCESS_NETWORK_STATE权限
                LogUtil.e("API level 大于23");
                //获取ConnectivityManager对象对应的NetworkInfo对象
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // A null active network means no connection at all and falls to the last log
                // branch.
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();

                if(info != null){
                    // 网络可用
                    if(info.isConnected()){
                        if(info.getType() == ConnectivityManager.TYPE_WIFI){
                            // 连接到wifi
                            LogUtil.e("连接到wifi");
                            // Starting an already running service calls its onStartCommand again,
                            // where the network type and Wi-Fi-only setting decide whether
                            // uploading proceeds; connected types other than Wi-Fi and mobile only
                            // log.
                            UpFileService.start(context);
                        } else if(info.getType() == ConnectivityManager.TYPE_MOBILE){
                            // 连接到手机网络
                            LogUtil.e("连接到手机网络");
                            UpFileService.start(context);
                        }
                    }else{
                        // 无网络连接
                        LogUtil.e("无网络连接");
                    }
                }else{
                    // not connected to the internet
                    LogUtil.e("not connected to the internet");
                }
            }
    }
}
