package com.obnovio.gemdale.receivers;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.welvivex.gelink.acount.Account;

/**
 * 功能:极光别名设置失败回调
 */

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);


        //别名设置失败，重新赋值
        if (jPushMessage.getErrorCode() != 0 && jPushMessage.getSequence() == 0) {
            // A failed first setting (sequence 0) is retried once with sequence 1 and the current
            // account. A retry that fails again (sequence 1) is not repeated.
            JPushInterface.setAlias(context, 1, Account.getAccount());
        }
    }
}
