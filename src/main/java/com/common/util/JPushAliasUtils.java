/*
 * Static helper that sets the value from Account.getAccount() as the JPush alias for this device.
 */
package com.common.util;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.welvivex.gelink.acount.Account;

//Jpush工具类
public class JPushAliasUtils {

    //Logcat tag
    private static final String TAG = "JPushAliasUtils";

    //设置了极光推送的别名
    private static final int MSG_SET_ALIAS = 1001;

    //是否打开调试模式
    private static boolean debug;

    //私有化工具类的构造方法
    private JPushAliasUtils() {
    }

    /**
     * 设置一个新的别名。
     *
     * @param context 上下文
     */
    public static void setNewAlias(Context context) {
        // The second argument is JPush's operation sequence number, fixed here at 0.
        JPushInterface.setAlias(context, 0,
                Account.getAccount());
    }
}
