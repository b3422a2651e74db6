/*
 * Plain mutable bean of three Strings and one float, each exposed by a get/set pair that only
 * returns or assigns the field.
 */
package com.obnovio.gemdale.bean;

public class SpaceReservation {

    private String JD_SPACERESERVATIONNAME;
    private String JD_SPACERESERVATIONID;
    /**
     * A single String here, whereas SpaceReservationDetail holds JD_PICTURE as a list of Strings.
     */
    private String JD_PICTURE;
    /**
     * A primitive float, so an unset price reads 0.0 rather than null.
     */
    private float JD_PRICE;

    public String getJD_SPACERESERVATIONNAME() {
        return JD_SPACERESERVATIONNAME;
    }

    public void setJD_SPACERESERVATIONNAME(String JD_SPACERESERVATIONNAME) {
        this.JD_SPACERESERVATIONNAME = JD_SPACERESERVATIONNAME;
    }

    public String getJD_SPACERESERVATIONID() {
        return JD_SPACERESERVATIONID;
    }

    public void setJD_SPACERESERVATIONID(String JD_SPACERESERVATIONID) {
        this.JD_SPACERESERVATIONID = JD_SPACERESERVATIONID;
    }

    public String getJD_PICTURE() {
        return JD_PICTURE;
    }

    public void setJD_PICTURE(String JD_PICTURE) {
        this.JD_PICTURE = JD_PICTURE;
    }

    public float getJD_PRICE() {
        return JD_PRICE;
    }

    public void setJD_PRICE(float JD_PRICE) {
        this.JD_PRICE = JD_PRICE;
    }
}
