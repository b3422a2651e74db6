package com.welvivex.utils;

import java.util.ArrayList;
import java.util.List;

public class StringUtil {
    /**
     * Splits a '#'-joined list ("a.jpg#b.jpg"), skipping empty parts; null gives an empty list.
     */
    public static List<String> splitStringSharp(String str) {
        List<String> list = new ArrayList<>();
        if (str == null) return list;
        for (String s : str.split("#")) {
            if (!s.trim().isEmpty()) list.add(s.trim());
        }
        return list;
    }
}
