package com.obnovio.gemdale.bean;

/**
 * The clock-in parameters: the allowed distance in metres from the point "longitude,latitude".
 */
public class AttendanceInfo {
    private double new_effectivedistance;
    private String new_longitudeandaatitude;

    public double getNew_effectivedistance() {
        return new_effectivedistance;
    }

    public String getNew_longitudeandaatitude() {
        return new_longitudeandaatitude;
    }
}
