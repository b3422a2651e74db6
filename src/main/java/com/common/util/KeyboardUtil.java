/*
 * Attaches one GridLayout of TextView keys to the activity's content view and finds it again by
 * tag, so a second KeyboardUtil on the same activity reuses it. Each showChinese or showNumber
 * call clears the panel and builds new keys whose listeners write into the EditText of the
 * instance that built them. The constructor must run after the activity's content view exists.
 */
package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * On-screen keyboard for licence plates, shown at the bottom of the activity: province
 * abbreviations (showChinese), or digits and letters (showNumber). The panel is shared by all
 * instances on one activity; entering a province switches to digits and letters.
 */
public class KeyboardUtil {
    /**
     * 31 one-character keys; with 10 columns they fill three rows and one key of a fourth, where
     * the two wide keys follow.
     */
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    private static final String LETTERS = "1234567890QWERTYUPASDFGHJKLZXCVBNM";
    private static final String TAG = "plate_keyboard";
    private static final int COLUMNS = 10;

    private final Context context;
    private final EditText editText;
    private final GridLayout panel;

    public KeyboardUtil(Activity activity, Context context, EditText editText) {
        this.context = context;
        this.editText = editText;
        FrameLayout content = activity.findViewById(android.R.id.content);
        View old = content.findViewWithTag(TAG);
        // A reused panel keeps its old keys until fill clears them.
        if (old instanceof GridLayout) {
            panel = (GridLayout) old;
        } else {
            panel = new GridLayout(context);
            panel.setTag(TAG);
            panel.setColumnCount(COLUMNS);
            panel.setBackgroundColor(0xffd1d5db);
            content.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void showChinese() {
        fill(PROVINCES, true);
    }

    public void showNumber() {
        fill(LETTERS, false);
    }

    private void fill(String keys, boolean provinces) {
        panel.removeAllViews();
        for (int i = 0; i < keys.length(); i++) {
            String key = String.valueOf(keys.charAt(i));
            addKey(key, 1, v -> {
                Editable text = editText.getText();
                // A selection index of -1 (no selection) is clamped to 0. Taking min and max
                // handles a selection made backwards, so the key replaces the selected text or is
                // inserted at the cursor.
                int start = Math.max(editText.getSelectionStart(), 0), end = Math.max(editText.getSelectionEnd(), 0);
                text.replace(Math.min(start, end), Math.max(start, end), key);
                // After a province is entered, the panel switches to digits and letters.
                if (provinces) showNumber();
            });
        }
        addKey("删除", 2, v -> {
            Editable text = editText.getText();
            int start = editText.getSelectionStart(), end = editText.getSelectionEnd();
            // With a selection, the selection is deleted; otherwise one character before the
            // cursor is removed. Nothing happens at position 0 or when there is no cursor (-1).
            if (start != end) text.delete(Math.min(start, end), Math.max(start, end));
            else if (start > 0) text.delete(start - 1, start);
        });
        // Only hides the panel; the next showChinese or showNumber call makes it visible again.
        addKey("完成", 2, v -> panel.setVisibility(View.GONE));
        panel.setVisibility(View.VISIBLE);
    }

    private void addKey(String label, int span, View.OnClickListener listener) {
        TextView key = new TextView(context);
        key.setText(label);
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.BLACK);
        key.setBackgroundColor(Color.WHITE);
        // 44 dp in pixels; for example, density 3 gives 132 px.
        int px = (int) (context.getResources().getDisplayMetrics().density * 44);
        key.setMinHeight(px);
        key.setOnClickListener(listener);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, span, 1f));
        // Width 0 with column weight 1 shares the row width equally between columns, so span-2
        // keys are twice as wide.
        lp.width = 0;
        lp.setMargins(2, 2, 2, 2);
        panel.addView(key, lp);
    }
}
