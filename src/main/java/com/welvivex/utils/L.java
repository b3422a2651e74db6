/*
 * Writes error-level messages under the tag "gelink"; String.valueOf turns a null message into
 * "null".
 */
package com.welvivex.utils;

import android.util.Log;

/**
 * Short debug log.
 */
public class L {
    private static final String TAG = "gelink";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
