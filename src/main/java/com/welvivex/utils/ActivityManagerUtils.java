/*
 * Tracks live activities through the application's lifecycle callbacks. Each created activity is
 * added and each destroyed one removed, and exit() finishes whatever is still listed. The list
 * methods are synchronized on the single instance, so the callbacks and exit() do not interleave.
 */
package com.welvivex.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (registered by MyApplication) so that exit() can finish them all.
 */
public class ActivityManagerUtils implements Application.ActivityLifecycleCallbacks {
    private static final ActivityManagerUtils INSTANCE = new ActivityManagerUtils();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManagerUtils getInstance() {
        return INSTANCE;
    }

    public synchronized void exit() {
        // Iterates a copy, so removals by onActivityDestroyed cannot disturb the loop; activities
        // already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        // Cleared at once; the later destroy callbacks then find nothing to remove.
        activities.clear();
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
