// Stand-in for Baidu location SDK LocationClientOption: which providers, how often, and whether to look up the address.
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    int scanSpan;
    boolean isNeedAddress;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** Fixes are reported in the device's own coordinates, whatever type is asked for. */
    public void setCoorType(String coorType) {
    }

    /** At least 1000 ms repeats the fix at that interval; less gives one fix per start. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
