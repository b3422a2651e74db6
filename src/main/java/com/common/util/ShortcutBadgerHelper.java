package com.common.util;

import android.content.Context;

import me.leolin.shortcutbadger.ShortcutBadger;

public class ShortcutBadgerHelper {
    /**
     * Shows count on the launcher icon; 0 or less removes the badge.
     */
    public static void setBadge(Context context, int count) {
        if (context == null) return;
        if (count > 0) ShortcutBadger.applyCount(context, count);
        else ShortcutBadger.removeCount(context);
    }
}
