package com.welvivex.gelink;

import android.content.Context;

import com.welvivex.common.app.MyApplication;
import com.welvivex.gelink.factory.Factory;
import com.welvivex.utils.ActivityManagerUtils;

/**
 * The manifest's application: sets up the factory (database, account, base data) at start.
 */
public class App extends MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Factory.setup();
    }

    public static App getApp() {
        return (App) getInstance();
    }

    public static Context getMyContext() {
        return getInstance();
    }

    /**
     * Leaves the app: every open screen is finished.
     */
    public void exit() {
        ActivityManagerUtils.getInstance().exit();
    }
}
