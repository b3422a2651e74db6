/*
 * Holds four String values and one float behind plain getters and setters that store and return
 * them unchanged.
 */
package com.obnovio.gemdale.bean;

public class MerchandiseCollection {
    private String JD_ACTIVITYLOGO;
    private String JD_PRODUCTNAME;
    /**
     * A primitive float, so it reads 0.0 rather than null when never set, and a missing value
     * looks the same as a real zero. As a binary float it holds many decimal amounts only
     * approximately.
     */
    private float JD_PRODUCTPRICE;
    private String JD_COLLECTIONTIME;
    private String JD_RELATIONID;

    public String getJD_RELATIONID() {
        return JD_RELATIONID;
    }

    public void setJD_RELATIONID(String JD_RELATIONID) {
        this.JD_RELATIONID = JD_RELATIONID;
    }

    public String getJD_COLLECTIONTIME() {
        return JD_COLLECTIONTIME;
    }

    public void setJD_COLLECTIONTIME(String JD_COLLECTIONTIME) {
        this.JD_COLLECTIONTIME = JD_COLLECTIONTIME;
    }

    public String getJD_PRODUCTNAME() {
        return JD_PRODUCTNAME;
    }

    public void setJD_PRODUCTNAME(String JD_PRODUCTNAME) {
        this.JD_PRODUCTNAME = JD_PRODUCTNAME;
    }

    public String getJD_ACTIVITYLOGO() {
        return JD_ACTIVITYLOGO;
    }

    public void setJD_ACTIVITYLOGO(String JD_ACTIVITYLOGO) {
        this.JD_ACTIVITYLOGO = JD_ACTIVITYLOGO;
    }

    public float getJD_PRODUCTPRICE() {
        return JD_PRODUCTPRICE;
    }

    public void setJD_PRODUCTPRICE(float JD_PRODUCTPRICE) {
        this.JD_PRODUCTPRICE = JD_PRODUCTPRICE;
    }
}
