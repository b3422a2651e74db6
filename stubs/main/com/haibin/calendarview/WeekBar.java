// Stand-in for Haibin CalendarView 3.x WeekBar: the row of weekday labels above the month grid.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        if (getClass() == WeekBar.class) {
            for (int i = 0; i < 7; i++) {
                TextView label = new TextView(context);
                label.setGravity(Gravity.CENTER);
                addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    /** weekStart: 1 Sunday, 2 Monday, 7 Saturday. */
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount() && i < 7; i++) {
            ((TextView) getChildAt(i)).setText(String.valueOf("日一二三四五六".charAt((i + weekStart - 1) % 7)));
        }
    }

    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        return (calendar.week - weekStart + 8) % 7;
    }
}
