/*
 * Holds two String values, JD_UPPERPART and JD_URL, stored and returned unchanged; JD_URL is kept
 * as plain text and never parsed.
 */
package com.obnovio.gemdale.bean;

public class PURCHPRODUCTAD {
    private String JD_UPPERPART;
    private String JD_URL;

    public String getJD_UPPERPART() {
        return JD_UPPERPART;
    }

    public void setJD_UPPERPART(String JD_UPPERPART) {
        this.JD_UPPERPART = JD_UPPERPART;
    }

    public String getJD_URL() {
        return JD_URL;
    }

    public void setJD_URL(String JD_URL) {
        this.JD_URL = JD_URL;
    }
}
