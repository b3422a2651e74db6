/*
 * The read-only counterpart of ApplicAdd: it has getters only, and its fields are filled from the
 * reply. It uses the same keys except JD_CUSTOMERID, and adds JD_CUSTNAME. Any key missing from
 * the reply makes its getter return null.
 */
package com.obnovio.gemdale.bean;

/**
 * A submitted decoration application as applicSelect returns it.
 */
public class ApplicSelect {
    private String JD_ADDRESS;
    private String JD_NOTES;
    private String JD_CUSTCONTACT;
    private String JD_CONTACTPHONE;
    private String JD_DECORATIONCOMP;
    private String JD_DECORATIONPRIN;
    private String JD_DECORATIONINFO;
    private String JD_DECORATIONSTART;
    private String JD_DECORATIONEND;
    private String JD_DECORATIONPHONE;
    private String JD_CUSTNAME;  // 申请单位

    public String getJD_ADDRESS() {
        return JD_ADDRESS;
    }

    public String getJD_NOTES() {
        return JD_NOTES;
    }

    public String getJD_CUSTCONTACT() {
        return JD_CUSTCONTACT;
    }

    public String getJD_CONTACTPHONE() {
        return JD_CONTACTPHONE;
    }

    public String getJD_DECORATIONCOMP() {
        return JD_DECORATIONCOMP;
    }

    public String getJD_DECORATIONPRIN() {
        return JD_DECORATIONPRIN;
    }

    public String getJD_DECORATIONINFO() {
        return JD_DECORATIONINFO;
    }

    public String getJD_DECORATIONSTART() {
        return JD_DECORATIONSTART;
    }

    public String getJD_DECORATIONEND() {
        return JD_DECORATIONEND;
    }

    public String getJD_DECORATIONPHONE() {
        return JD_DECORATIONPHONE;
    }

    public String getJD_CUSTNAME() {
        return JD_CUSTNAME;
    }
}
