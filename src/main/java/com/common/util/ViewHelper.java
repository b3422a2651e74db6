package com.common.util;

import android.os.SystemClock;
import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;

public class ViewHelper {
    private static final long FAST_CLICK_INTERVAL = 500;
    private static long lastClickTime = -FAST_CLICK_INTERVAL;

    /**
     * True when called again within 500 ms of the last accepted click, which the caller drops.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A clock that went back (a new run) counts as a long pause.
        if (now >= lastClickTime && now - lastClickTime < FAST_CLICK_INTERVAL) return true;
        lastClickTime = now;
        return false;
    }

    /**
     * Lets the field take only letters, digits and the ASCII symbols of a password (no spaces, no
     * other characters).
     */
    public static void setEditTextInhibitInputStrictPassword(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (c > ' ' && c < 127) kept.append(c);
            }
            return kept.length() == end - start ? null : kept;
        };
        InputFilter[] filters = editText.getFilters();
        InputFilter[] all = Arrays.copyOf(filters, filters.length + 1);
        all[filters.length] = filter;
        editText.setFilters(all);
    }
}
