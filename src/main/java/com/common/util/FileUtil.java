package com.common.util;

import android.content.Context;

import java.io.File;

public class FileUtil {
    /**
     * The app's cache folder: the external one when there is one, else the internal one.
     */
    public static String getCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) dir = context.getCacheDir();
        return dir.getAbsolutePath();
    }

    /**
     * Deletes the file or folder with all it contains; true when it no longer exists.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null) return false;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) deleteDir(child);
        }
        return dir.delete() || !dir.exists();
    }
}
