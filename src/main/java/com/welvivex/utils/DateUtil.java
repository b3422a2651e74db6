package com.welvivex.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing. The weekday names come from com.common.util.DateUtil.
 */
public class DateUtil {
    /**
     * The server's date-time pattern, used when no pattern is given.
     */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String date2Str(Date date) {
        return date2Str(date, DEFAULT_PATTERN);
    }

    public static String date2Str(Date date, String pattern) {
        if (date == null) return "";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String date2Str(Calendar calendar, String pattern) {
        return calendar == null ? "" : date2Str(calendar.getTime(), pattern);
    }

    /**
     * Null when the text does not match the pattern.
     */
    public static Date str2Date(String str, String pattern) {
        if (TextUtils.isEmpty(str)) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Re-formats a date text; text that does not match fromPattern is returned as it is, null as "".
     */
    public static String str2Str(String str, String fromPattern, String toPattern) {
        Date date = str2Date(str, fromPattern);
        if (date == null) return str == null ? "" : str;
        return date2Str(date, toPattern);
    }

    /**
     * Today's weekday, e.g. "星期一".
     */
    public static String getDayOfWeek() {
        return com.common.util.DateUtil.dateToWeek(date2Str(new Date(), "yyyy-MM-dd"));
    }
}
