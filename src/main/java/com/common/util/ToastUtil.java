/*
 * Builds the toast's view in code: a vertical LinearLayout with a rounded, translucent black
 * background holds the image above white text. The toast is centred on screen for the short
 * duration. All sizes are given in dp and converted with the screen density.
 */
package com.common.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtil {
    /**
     * A centred toast with a picture above the text.
     */
    public static void toastPic(Context context, int drawableRes, String text) {
        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp of padding; for example, density 2 gives 32 px. The text sits half that below the
        // image.
        int pad = (int) (16 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // An alpha of 0xcc makes the background black at about 80% opacity.
        bg.setColor(0xcc000000);
        bg.setCornerRadius(8 * density);
        layout.setBackground(bg);
        ImageView image = new ImageView(context);
        image.setImageResource(drawableRes);
        layout.addView(image);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(0, pad / 2, 0, 0);
        layout.addView(textView);
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
