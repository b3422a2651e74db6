// Stand-in for Baidu map SDK BitmapDescriptor: a custom marker image (none is used; the default dot is drawn).
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    private BitmapDescriptor() {
    }
}
