/*
 * Carries four String values as a plain mutable bean; each accessor only returns or assigns its
 * own field, none is validated, and an unset field reads as null.
 */
package com.obnovio.gemdale.bean;

public class SearchResult {
    /**
     * The four fields are independent, and no accessor derives one from another.
     */
    private String JD_NAME;
    private String JD_ID;
    private String JD_TABLENAME;
    private String JD_PROJECTID;

    public String getJD_NAME() {
        return JD_NAME;
    }

    public void setJD_NAME(String JD_NAME) {
        this.JD_NAME = JD_NAME;
    }

    public String getJD_ID() {
        return JD_ID;
    }

    public void setJD_ID(String JD_ID) {
        this.JD_ID = JD_ID;
    }

    public String getJD_TABLENAME() {
        return JD_TABLENAME;
    }

    public void setJD_TABLENAME(String JD_TABLENAME) {
        this.JD_TABLENAME = JD_TABLENAME;
    }

    public String getJD_PROJECTID() {
        return JD_PROJECTID;
    }

    public void setJD_PROJECTID(String JD_PROJECTID) {
        this.JD_PROJECTID = JD_PROJECTID;
    }
}
