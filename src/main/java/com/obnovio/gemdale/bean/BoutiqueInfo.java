/*
 * Holds one favourite service as the reply gives it, with getters only.
 */
package com.obnovio.gemdale.bean;

/**
 * A favourite boutique service: picture, id, name and price.
 */
public class BoutiqueInfo {
    private String JD_PICTURE;
    private String JD_SERVICEITEMID;
    private String JD_SERVICEITEMNAME;
    /**
     * Stays 0.0 unless the reply fills it.
     */
    private double JD_PRICE;

    public String getJD_PICTURE() {
        return JD_PICTURE;
    }

    public String getJD_SERVICEITEMID() {
        return JD_SERVICEITEMID;
    }

    public String getJD_SERVICEITEMNAME() {
        return JD_SERVICEITEMNAME;
    }

    public double getJD_PRICE() {
        return JD_PRICE;
    }
}
