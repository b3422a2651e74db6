package com.welvivex.utils;

/**
 * Same log as L.
 */
public class LogUtil {
    public static void e(String msg) {
        L.e(msg);
    }
}
