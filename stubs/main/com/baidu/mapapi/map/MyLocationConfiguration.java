// Stand-in for Baidu map SDK MyLocationConfiguration: how the my-location layer moves the map.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode {NORMAL, FOLLOWING, COMPASS}

    public final LocationMode locationMode;
    public final boolean enableDirection;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode == null ? LocationMode.NORMAL : mode;
        this.enableDirection = enableDirection;
    }
}
