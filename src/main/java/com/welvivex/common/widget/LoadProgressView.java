/*
 * Draws a grey rounded track over the whole view and, when there is progress, a blue rounded bar
 * from the left edge over the filled share. The setters store the values and invalidate to redraw.
 */
package com.welvivex.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress bar: the share currentCount / maxCount of its width is filled.
 */
public class LoadProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float maxCount = 100f;
    private float currentCount;

    public LoadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(0xffe5e5e5);
        frontPaint.setColor(0xff1e88e5);
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(float currentCount) {
        // Negative counts become 0, so only the track is drawn.
        this.currentCount = Math.max(0, currentCount);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backPaint);
        if (maxCount > 0 && currentCount > 0) {
            // The count is capped at maxCount so the bar never overruns: on a 200 px wide view
            // with max 100 and count 25, right is 50; a count of 150 gives 200.
            rect.right = getWidth() * Math.min(currentCount, maxCount) / maxCount;
            canvas.drawRoundRect(rect, radius, radius, frontPaint);
        }
    }
}
