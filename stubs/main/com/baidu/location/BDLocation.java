// Stand-in for Baidu location SDK BDLocation: one fix (coordinates, accuracy radius in metres, address parts).
package com.baidu.location;

/**
 * There is no getLocType here, so unlike Baidu's class a caller cannot read why a fix failed.
 */
public class BDLocation {
    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    float radius;
    String addrStr, country, province, city, district, street;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
