/*
 * Week-day header for the calendar view. It inflates custom_week_bar into itself, highlights the
 * header cell matching the selected date's weekday, and relabels all cells from a seven-entry
 * string array when the week start changes.
 */
package com.obnovio.gemdale.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.welvivex.gelink.R;

/**
 * 功能:星期标签布局
 */

public class CustomWeekBar extends WeekBar {
    /**
     * Index of the child currently highlighted; starts at 0.
     */
    private int mPreSelectedIndex;

    public CustomWeekBar(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(0xffffffff);

    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        // Only one child is flagged at a time, so clearing the old one before setting the new one
        // keeps a single highlight.
        getChildAt(mPreSelectedIndex).setSelected(false);
        int currentSelectedIndex = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(currentSelectedIndex).setSelected(true);
        mPreSelectedIndex = currentSelectedIndex;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            tv.setText(getWeekString(i, weekStart));
        }
    }

    /**
     * weekStart 1 uses the array order. For 2, labels shift forward by one (index 0 gives
     * weeks[1], index 6 wraps to weeks[0]). Any other value shifts backward (index 0 gives
     * weeks[6], index 3 gives weeks[2]).
     */
    private String getWeekString(int index, int weekStart) {
        String[] weeks = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        if (weekStart == 1){
            return weeks[index];
        } else if (weekStart == 2) {
            return index==6? weeks[0]:weeks[index+1];
        } else {
            return index==0? weeks[6]:weeks[index-1];
        }
    }
}
