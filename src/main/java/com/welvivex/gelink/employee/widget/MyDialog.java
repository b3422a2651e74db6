/*
 * Builds a dialog with the given theme style, shows the supplied view as its content, and centres
 * its window at a fixed width. A height of 0 keeps the window's existing height; the two-size
 * constructor falls back to 160 by 120.
 */
package com.welvivex.gelink.employee.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class MyDialog extends Dialog {
    private static int default_width = 160; //默认宽度
    private static int default_height = 120;//默认高度
    public MyDialog(Context context, View layout, int style) {
        this(context, default_width, default_height, layout, style);
    }

    public MyDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        // These are the window's current attributes, changed here and written back below; width
        // and height are in pixels.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = width;
        // A height of 0 means "leave unchanged", so the window keeps the height it already had.
        if (height != 0) {
            params.height = height;
        }
        window.setAttributes(params);
    }

}
