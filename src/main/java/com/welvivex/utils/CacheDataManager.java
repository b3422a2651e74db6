package com.welvivex.utils;

import android.content.Context;

import com.common.util.FileUtil;

import java.io.File;

public class CacheDataManager {
    /**
     * Deletes the contents of the app's internal and external cache folders.
     */
    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) FileUtil.deleteDir(child);
    }
}
