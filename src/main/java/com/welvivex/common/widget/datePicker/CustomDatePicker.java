/*
 * Parses the range bounds and builds one entry per calendar day from the start day to the end day.
 * These fill a day wheel that sits beside hour and minute wheels, all made in code. Changing the
 * day or hour calls updateRanges, which narrows the hour and minute wheels on the first and last
 * day so the picked time stays in range. show(time) sets the wheels, getTime reads them back, and
 * the confirm button passes that string to the callback.
 */
package com.welvivex.common.widget.datePicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Dialog for picking a date (and, with showSpecificTime(true), hour and minute) between a start and
 * an end time, both "yyyy-MM-dd HH:mm". Confirm reports the chosen time in that format and leaves
 * the dialog open for the callback to dismiss.
 */
public class CustomDatePicker extends Dialog {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    private final Callback callback;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final List<Calendar> days = new ArrayList<>();
    private final NumberPicker dayPicker, hourPicker, minutePicker;

    public interface Callback {
        void onTimeSelected(String time, CustomDatePicker dialog);
    }

    public CustomDatePicker(Context context, Callback callback, String startDate, String endDate) {
        super(context);
        this.callback = callback;
        // A missing or unreadable start becomes now, and a bad end falls back to the start. An end
        // before the start is raised to it, so the range is never empty.
        start.setTime(parse(startDate, new Date()));
        end.setTime(parse(endDate, start.getTime()));
        if (end.before(start)) end.setTime(start.getTime());
        // The first entry is the start moment itself, later days keep the start's time of day, and
        // the last entry is the end moment: start at 09:30 on day 1 and end at 18:00 on day 3 give
        // day 1 09:30, day 2 09:30, day 3 18:00.
        Calendar day = (Calendar) start.clone();
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd EEE", Locale.getDefault());
        List<String> labels = new ArrayList<>();
        // The loop stops on the end's day, which is then added once as end itself; with start and
        // end on the same day the list has one entry.
        while (!sameDay(day, end) && day.before(end)) {
            days.add((Calendar) day.clone());
            labels.add(dayFormat.format(day.getTime()));
            day.add(Calendar.DATE, 1);
        }
        days.add((Calendar) end.clone());
        labels.add(dayFormat.format(end.getTime()));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button("取消", v -> dismiss()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button("确定", v -> {
            if (this.callback != null) this.callback.onTimeSelected(getTime(), this);
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout pickers = new LinearLayout(context);
        pickers.setGravity(Gravity.CENTER);
        dayPicker = new NumberPicker(context);
        dayPicker.setMinValue(0);
        // days always has at least one entry, so the max is never below the min.
        dayPicker.setMaxValue(days.size() - 1);
        dayPicker.setDisplayedValues(labels.toArray(new String[0]));
        hourPicker = new NumberPicker(context);
        minutePicker = new NumberPicker(context);
        // Pads hour and minute to two digits, so 7 shows as 07.
        NumberPicker.Formatter twoDigits = value -> String.format(Locale.ROOT, "%02d", value);
        hourPicker.setFormatter(twoDigits);
        minutePicker.setFormatter(twoDigits);
        dayPicker.setOnValueChangedListener((p, o, n) -> updateRanges());
        hourPicker.setOnValueChangedListener((p, o, n) -> updateRanges());
        pickers.addView(dayPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        pickers.addView(hourPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        pickers.addView(minutePicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(pickers);
        setContentView(root);
        // The time wheels start hidden and the wheels do not wrap until the caller changes them.
        showSpecificTime(false);
        setIsLoop(false);
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 30, 0, 30);
        view.setTextColor(0xff1e88e5);
        view.setOnClickListener(listener);
        return view;
    }

    private static Date parse(String text, Date fallback) {
        try {
            return new SimpleDateFormat(FORMAT, Locale.getDefault()).parse(text);
        } catch (ParseException | NullPointerException e) {
            return fallback;
        }
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Compares calendar year and day of year only, ignoring the time.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Keeps hour and minute inside the range on the first and last day.
     */
    private void updateRanges() {
        Calendar day = days.get(dayPicker.getValue());
        boolean first = sameDay(day, start), last = sameDay(day, end);
        int hour = hourPicker.getValue(), minute = minutePicker.getValue();
        // With a start at 09:30 on the first day, hours run 9..23 and at hour 9 minutes run
        // 30..59. With an end at 18:15 on the last day, hours run 0..18 and at hour 18 minutes run
        // 0..15.
        hourPicker.setMinValue(first ? start.get(Calendar.HOUR_OF_DAY) : 0);
        hourPicker.setMaxValue(last ? end.get(Calendar.HOUR_OF_DAY) : 23);
        hourPicker.setValue(Math.max(hourPicker.getMinValue(), Math.min(hour, hourPicker.getMaxValue())));
        // The hour is re-read after clamping so the minute bounds use the hour actually shown.
        hour = hourPicker.getValue();
        minutePicker.setMinValue(first && hour == start.get(Calendar.HOUR_OF_DAY) ? start.get(Calendar.MINUTE) : 0);
        minutePicker.setMaxValue(last && hour == end.get(Calendar.HOUR_OF_DAY) ? end.get(Calendar.MINUTE) : 59);
        minutePicker.setValue(Math.max(minutePicker.getMinValue(), Math.min(minute, minutePicker.getMaxValue())));
    }

    /**
     * The selected time, "yyyy-MM-dd HH:mm" (hour and minute of the start when they are hidden).
     */
    public String getTime() {
        Calendar c = (Calendar) days.get(dayPicker.getValue()).clone();
        // With the time wheels hidden, the day entry keeps its own time: the start's time of day,
        // or the end's on the last day.
        if (hourPicker.getVisibility() == View.VISIBLE) {
            c.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
            c.set(Calendar.MINUTE, minutePicker.getValue());
        }
        return new SimpleDateFormat(FORMAT, Locale.getDefault()).format(c.getTime());
    }

    public void showSpecificTime(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        hourPicker.setVisibility(visibility);
        minutePicker.setVisibility(visibility);
    }

    /**
     * Whether the wheels wrap around from their last value to their first.
     */
    public void setIsLoop(boolean loop) {
        dayPicker.setWrapSelectorWheel(loop);
        hourPicker.setWrapSelectorWheel(loop);
        minutePicker.setWrapSelectorWheel(loop);
    }

    /**
     * Shows the dialog at time ("yyyy-MM-dd HH:mm"), kept inside the range.
     */
    public void show(String time) {
        Calendar c = Calendar.getInstance();
        c.setTime(parse(time, start.getTime()));
        // A time outside the range moves to the nearest bound; an unreadable string means the
        // start.
        if (c.before(start)) c.setTime(start.getTime());
        if (c.after(end)) c.setTime(end.getTime());
        for (int i = 0; i < days.size(); i++) {
            if (sameDay(days.get(i), c)) dayPicker.setValue(i);
        }
        // The wheels are opened to the full day first so the parsed hour and minute can be set
        // before updateRanges narrows them.
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        hourPicker.setValue(c.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(c.get(Calendar.MINUTE));
        updateRanges();
        show();
    }
}
