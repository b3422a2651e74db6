// Stand-in for Baidu map SDK BaiduMap: the state of a MapView (status, map type, my-location layer); FOLLOWING mode centres on each new position.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    private final MapView view;
    MapStatus status = new MapStatus.Builder().build();
    int mapType = MAP_TYPE_NORMAL;
    boolean myLocationEnabled;
    MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, null);
    MyLocationData locationData;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        view.invalidate();
    }

    /**
     * The new status takes effect at once here, whereas Baidu's map animates to it over a short
     * time.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        status = update.applyTo(status);
        view.invalidate();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        if (myLocationEnabled && data != null && configuration.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
            status = new MapStatus(new LatLng(data.latitude, data.longitude), status.zoom, status.overlook);
        }
        view.invalidate();
    }
}
