/*
 * Mutable bean for seven values, each behind a get/set pair that only returns or assigns it. It
 * shares JD_SPACERESERVATIONNAME, JD_SPACERESERVATIONID and JD_PRICE with SpaceReservation, but
 * JD_PICTURE is a list here.
 */
package com.obnovio.gemdale.bean;

import java.util.List;

public class SpaceReservationDetail {

    private String JD_REDUCTIONINFO;
    private String JD_SOURCEINFO;
    /**
     * An int rather than a boolean, so the setter accepts any integer, and an unset value reads 0.
     */
    private int JD_NOYESCOLLECTION;
    private String JD_SPACERESERVATIONNAME;
    private String JD_SPACERESERVATIONID;
    /**
     * The setter stores the given list reference itself, so the bean and the caller share one
     * list; null is accepted.
     */
    private List<String> JD_PICTURE;
    /**
     * A primitive float: an unset price is 0.0 and cannot be told apart from a real zero.
     */
    private float JD_PRICE;

    public String getJD_REDUCTIONINFO() {
        return JD_REDUCTIONINFO;
    }

    public void setJD_REDUCTIONINFO(String JD_REDUCTIONINFO) {
        this.JD_REDUCTIONINFO = JD_REDUCTIONINFO;
    }

    public String getJD_SOURCEINFO() {
        return JD_SOURCEINFO;
    }

    public void setJD_SOURCEINFO(String JD_SOURCEINFO) {
        this.JD_SOURCEINFO = JD_SOURCEINFO;
    }

    public int getJD_NOYESCOLLECTION() {
        return JD_NOYESCOLLECTION;
    }

    public void setJD_NOYESCOLLECTION(int JD_NOYESCOLLECTION) {
        this.JD_NOYESCOLLECTION = JD_NOYESCOLLECTION;
    }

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

    public List<String> getJD_PICTURE() {
        return JD_PICTURE;
    }

    public void setJD_PICTURE(List<String> JD_PICTURE) {
        this.JD_PICTURE = JD_PICTURE;
    }

    public float getJD_PRICE() {
        return JD_PRICE;
    }

    public void setJD_PRICE(float JD_PRICE) {
        this.JD_PRICE = JD_PRICE;
    }
}
