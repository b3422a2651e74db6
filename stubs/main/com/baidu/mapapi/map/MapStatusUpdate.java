// Stand-in for Baidu map SDK MapStatusUpdate: a change to apply to the map status.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    private final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }

    MapStatus applyTo(MapStatus current) {
        return new MapStatus(status.target != null ? status.target : current.target, status.zoom, status.overlook);
    }
}
