// Stand-in for Baidu map SDK MapView: draws the my-location layer (position dot and accuracy circle) relative to the map centre; no tiles.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean active = true;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        active = true;
        invalidate();
    }

    public void onPause() {
        active = false;
    }

    public void onDestroy() {
        active = false;
        map.locationData = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any map type other than normal only changes the fill colour here, where Baidu's view
        // would show that type's tiles.
        canvas.drawColor(map.mapType == BaiduMap.MAP_TYPE_NORMAL ? 0xFFF5F3F0 : 0xFF3A4A3A);
        MyLocationData data = map.locationData;
        if (!active || !map.myLocationEnabled || data == null) return;
        double centreLat = map.status.target != null ? map.status.target.latitude : data.latitude;
        double centreLon = map.status.target != null ? map.status.target.longitude : data.longitude;
        double metresPerPixel = 156543.03 * Math.cos(Math.toRadians(centreLat)) / Math.pow(2, map.status.zoom);
        float x = getWidth() / 2f + (float) ((data.longitude - centreLon) * 111320 * Math.cos(Math.toRadians(centreLat)) / metresPerPixel);
        float y = getHeight() / 2f - (float) ((data.latitude - centreLat) * 110574 / metresPerPixel);
        paint.setColor(0x301E90FF);
        canvas.drawCircle(x, y, (float) (data.accuracy / metresPerPixel), paint);
        paint.setColor(0xFF1E90FF);
        float density = getResources().getDisplayMetrics().density;
        canvas.drawCircle(x, y, 8 * density, paint);
        if (map.configuration.enableDirection) {
            double angle = Math.toRadians(data.direction);
            paint.setStrokeWidth(3 * density);
            canvas.drawLine(x, y, x + (float) (20 * density * Math.sin(angle)), y - (float) (20 * density * Math.cos(angle)), paint);
        }
    }
}
