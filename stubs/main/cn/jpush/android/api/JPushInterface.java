// Stand-in for JPush JPushInterface: keeps the device alias locally and reports each alias operation to the app's JPushMessageReceiver; pushes arrive as ordinary broadcasts.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    /** Action of the alias results delivered to JPushMessageReceiver subclasses (declare it in their intent filter). */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    private static final String PREFS = "cn.jpush.android";

    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
        report(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("alias").apply();
        report(context, sequence, null);
    }

    private static void report(Context context, int sequence, String alias) {
        context.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName()).addCategory(context.getPackageName())
                .putExtra("sequence", sequence).putExtra("alias", alias).putExtra("errorCode", 0));
    }
}
