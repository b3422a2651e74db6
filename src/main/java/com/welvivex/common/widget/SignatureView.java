/*
 * Collects touch strokes in a Path, smoothed with quadratic curves, and shows the live stroke over
 * an off-screen white bitmap. On finger up it burns the stroke into that bitmap, and onDraw paints
 * the bitmap and then the live path. The bitmap is created lazily and resized by ensureBitmap,
 * which every method touching it calls first.
 */
package com.welvivex.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A signature pad: finger strokes are drawn into a white bitmap (getCachebBitmap), which
 * BitmapUtil can save to a file.
 */
public class SignatureView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private float lastX, lastY;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width is 6 dp, converted to pixels by the display density.
        paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    private void ensureBitmap() {
        // Sizes are at least 1 so a bitmap can be created before layout, while width and height
        // are still 0.
        int w = Math.max(getWidth(), 1), h = Math.max(getHeight(), 1);
        if (cacheBitmap != null && cacheBitmap.getWidth() == w && cacheBitmap.getHeight() == h) return;
        Bitmap old = cacheBitmap;
        cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        cacheCanvas.drawColor(Color.WHITE);
        // On resize the old content is copied into the top-left of the new white bitmap, so
        // strokes survive; anything outside a smaller size is cut off.
        if (old != null) cacheCanvas.drawBitmap(old, 0, 0, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ensureBitmap();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ensureBitmap();
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // lastX and lastY still hold the previous point here; the curve uses it as the
                // control point and ends at the midpoint, so from (10,10) to (20,30) it ends at
                // (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                // Only finished strokes reach the bitmap that getCachebBitmap returns; a stroke
                // still in progress lives only in path.
                cacheCanvas.drawPath(path, paint);
                path.reset();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ensureBitmap();
        canvas.drawBitmap(cacheBitmap, 0, 0, null);
        canvas.drawPath(path, paint);
    }

    public void clear() {
        path.reset();
        if (cacheCanvas != null) cacheCanvas.drawColor(Color.WHITE);
        invalidate();
    }

    public Bitmap getCachebBitmap() {
        ensureBitmap();
        return cacheBitmap;
    }
}
