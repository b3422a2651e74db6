/*
 * Holds one face record: image and data strings, a user name, a gender string and an int flag,
 * each behind a plain getter and setter with no checks.
 */
package com.obnovio.gemdale.bean;

public class FaceInfo {
    private String JD_FACEIMAGE;
    private String JD_FACEDATA;
    private String JD_USERNAME;
    private String JD_GENDER;
    /**
     * An int, so it reads 0 until set and any int is accepted; the bean gives no meaning to
     * particular values.
     */
    private int JD_FLAG;

    public int getJD_FLAG() {
        return JD_FLAG;
    }
    public void setJD_FLAG(int value) {
        this.JD_FLAG = value;
    }

    public String getJD_FACEIMAGE() {
        return JD_FACEIMAGE;
    }
    public void setJD_FACEIMAGE(String value) {
        this.JD_FACEIMAGE = value;
    }

    public String getJD_FACEDATA() {
        return JD_FACEDATA;
    }
    public void setJD_FACEDATA(String value) {
        this.JD_FACEDATA = value;
    }

    public String getJD_USERNAME() {
        return JD_USERNAME;
    }
    public void setJD_USERNAME(String value) {
        this.JD_USERNAME = value;
    }

    public String getJD_GENDER() {
        return JD_GENDER;
    }
    public void setJD_GENDER(String value) {
        this.JD_GENDER = value;
    }
}
