/*
 * Keeps the running Application in a static field set in onCreate and registers the activity
 * tracker for lifecycle callbacks. Its static helpers let any code show a toast, and they route
 * each toast to the main thread.
 */
package com.welvivex.common.app;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.welvivex.utils.ActivityManagerUtils;

/**
 * The application: holds its instance and shows toasts from any thread.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    /**
     * Handler bound to the main looper, created when the class loads; toasts raised on other
     * threads are posted through it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(ActivityManagerUtils.getInstance());
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static void showToast(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(int strRes) {
        // Before onCreate has run, instance is null, so the resource is not looked up and nothing
        // shows.
        if (instance != null) toast(instance.getString(strRes), Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    /**
     * Empty messages are not shown. Off the main thread the toast is posted to it.
     */
    private static void toast(String msg, int duration) {
        if (TextUtils.isEmpty(msg) || instance == null) return;
        Runnable show = () -> Toast.makeText(instance, msg, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else MAIN.post(show);
    }
}
