package com.common.util;

public class MyTextUtils {
    /**
     * Whether the text is a plain number such as "200" or "88.5".
     */
    public static boolean isNumeric(String str) {
        return str != null && str.trim().matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * Compares two dotted versions part by part as numbers, so "1.10" is higher than "1.9". A
     * missing part counts as 0, only a part's leading digits count, and a null version compares
     * equal to anything.
     */
    public static int compareVersion(String a, String b) {
        if (a == null || b == null) return 0;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(versionPart(x, i), versionPart(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static long versionPart(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].trim().replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
