package com.common.util;

public class MyTextUtils {
    /**
     * Whether the text is a plain number such as "200" or "88.5".
     */
    public static boolean isNumeric(String str) {
        return str != null && str.trim().matches("-?\\d+(\\.\\d+)?");
    }
}
