// Stand-in for Haibin CalendarView 3.x CalendarView: a week bar over a month grid, paged by month within a range, with scheme marks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    /**
     * The week always starts on Sunday here, so the grid's first column and onWeekStartChange
     * always get 1. The library lets the first day of the week be configured.
     */
    private static final int WEEK_START = 1;
    private final WeekBar mWeekBar;
    private final MonthView mMonthView;
    private final Calendar mToday;
    private int mMinIndex = 1971 * 12, mMaxIndex = 2055 * 12 + 11;
    private int mShownIndex;
    private Map<String, Calendar> mSchemes;
    private OnMonthChangeListener mMonthChangeListener;
    private OnDateSelectedListener mDateSelectedListener;
    Calendar mSelected;

    public CalendarView(Context context) {
        this(context, null);
    }

    /** Reads the attributes month_view and week_bar_view (class names of the MonthView and WeekBar subclasses). */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String monthClass = null, weekClass = null;
        // Only these two attributes are read. The library also takes its colours, text sizes and
        // other styling from layout attributes, which this stub ignores.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) monthClass = attrs.getAttributeValue(i);
            if ("week_bar_view".equals(attrs.getAttributeName(i))) weekClass = attrs.getAttributeValue(i);
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        mToday.currentDay = true;
        mSelected = mToday;
        mShownIndex = index(mToday);
        mWeekBar = weekClass == null ? new WeekBar(context) : (WeekBar) create(weekClass, context);
        mMonthView = monthClass == null ? new DefaultMonthView(context) : (MonthView) create(monthClass, context);
        mMonthView.mCalendarView = this;
        addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mWeekBar.onWeekStartChange(WEEK_START);
        update();
    }

    private static Object create(String className, Context context) {
        try {
            return Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + className, e);
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mDateSelectedListener = listener;
    }

    public int getCurYear() {
        return mToday.getYear();
    }

    public int getCurMonth() {
        return mToday.getMonth();
    }

    public void setRange(int minYear, int minYearMonth, int maxYear, int maxYearMonth) {
        int oldPosition = mShownIndex - mMinIndex;
        mMinIndex = minYear * 12 + minYearMonth - 1;
        mMaxIndex = maxYear * 12 + maxYearMonth - 1;
        mShownIndex = Math.max(mMinIndex, Math.min(mMaxIndex, mShownIndex));
        update();
        if (mShownIndex - mMinIndex != oldPosition) notifyMonthChange();
    }

    public void scrollToNext() {
        showMonth(mShownIndex + 1);
    }

    public void scrollToPre() {
        showMonth(mShownIndex - 1);
    }

    public void scrollToCurrent() {
        scrollToCalendar(mToday.getYear(), mToday.getMonth(), mToday.getDay());
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = day(year, month, day);
        if (!inRange(calendar)) return;
        mSelected = calendar;
        showMonth(index(calendar));
        select(calendar, false);
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemes = schemeDates;
        update();
    }

    public void update() {
        List<Calendar> items = new ArrayList<>(42);
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(mShownIndex / 12, mShownIndex % 12, 1);
        cursor.add(java.util.Calendar.DATE, -((cursor.get(java.util.Calendar.DAY_OF_WEEK) - WEEK_START + 7) % 7));
        for (int i = 0; i < 42; i++) {
            Calendar calendar = day(cursor.get(java.util.Calendar.YEAR), cursor.get(java.util.Calendar.MONTH) + 1, cursor.get(java.util.Calendar.DAY_OF_MONTH));
            calendar.currentMonth = index(calendar) == mShownIndex;
            Calendar scheme = mSchemes == null ? null : mSchemes.get(calendar.toString());
            if (scheme != null) {
                calendar.setScheme(scheme.getScheme());
                calendar.setSchemeColor(scheme.getSchemeColor());
            }
            items.add(calendar);
            cursor.add(java.util.Calendar.DATE, 1);
        }
        mMonthView.mItems = items;
        mMonthView.invalidate();
    }

    void onDayClick(Calendar calendar) {
        if (!inRange(calendar)) return;
        mSelected = calendar;
        showMonth(index(calendar));
        select(calendar, true);
    }

    private void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        mMonthView.invalidate();
        if (mDateSelectedListener != null) mDateSelectedListener.onDateSelected(calendar, isClick);
        mWeekBar.onDateSelected(calendar, WEEK_START, isClick);
    }

    private void showMonth(int monthIndex) {
        if (monthIndex < mMinIndex || monthIndex > mMaxIndex || monthIndex == mShownIndex) return;
        mShownIndex = monthIndex;
        update();
        notifyMonthChange();
    }

    private void notifyMonthChange() {
        if (mMonthChangeListener != null) mMonthChangeListener.onMonthChange(mShownIndex / 12, mShownIndex % 12 + 1);
    }

    private boolean inRange(Calendar calendar) {
        int i = index(calendar);
        return i >= mMinIndex && i <= mMaxIndex;
    }

    private static int index(Calendar calendar) {
        return calendar.getYear() * 12 + calendar.getMonth() - 1;
    }

    private Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        calendar.week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        calendar.currentDay = calendar.equals(mToday);
        return calendar;
    }

    private static class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 8, 4, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, isSelected ? mSelectTextPaint
                    : calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
