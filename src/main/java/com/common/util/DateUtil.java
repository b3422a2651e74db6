/*
 * Two calendar helpers using the device's default time zone and locale: one maps a yyyy-MM-dd
 * string to a Chinese weekday name, the other tests whether today is the last day of its month.
 */
package com.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtil {
    public static String dateToWeek(String datetime) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        try {
            cal.setTime(f.parse(datetime));
        } catch (ParseException e) {
            // An unparseable string is rethrown unchecked, so callers see IllegalArgumentException
            // rather than ParseException.
            throw new IllegalArgumentException(e);
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
        // weekDays directly; a Wednesday gives 4 - 1 = 3.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        if (w < 0)
            w = 0;

        return weekDays[w];
    }

    //判断今天是否是月末
    public static boolean isLastDayOfMonth() {

        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1); // 日期加一天

        // Calendar is lenient by default, so adding one day rolls over, e.g. April 30 plus one
        // becomes May 1 and returns true.
        if (calendar.get(Calendar.DATE) == 1) {
            return true;
        }
        return false;
    }
}
