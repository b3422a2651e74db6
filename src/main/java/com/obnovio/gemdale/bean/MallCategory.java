/*
 * Holds four String values behind plain getters and setters that store and return them unchanged;
 * every value is null until set.
 */
package com.obnovio.gemdale.bean;

public class MallCategory {
    private String JD_PRODUCTTYPEMANAGENAME;
    private String JD_PRODUCTTYPEMANAGEID;

    public String getJD_PRODUCTTYPEMANAGEID() {
        return JD_PRODUCTTYPEMANAGEID;
    }

    public void setJD_PRODUCTTYPEMANAGEID(String JD_PRODUCTTYPEMANAGEID) {
        this.JD_PRODUCTTYPEMANAGEID = JD_PRODUCTTYPEMANAGEID;
    }

    public String getJD_NUM() {
        return JD_NUM;
    }

    public void setJD_NUM(String JD_NUM) {
        this.JD_NUM = JD_NUM;
    }

    public String getJD_PICTURE() {
        return JD_PICTURE;
    }

    public void setJD_PICTURE(String JD_PICTURE) {
        this.JD_PICTURE = JD_PICTURE;
    }

    /**
     * Declared after the accessors that use them, which Java allows. JD_NUM is a String, so any
     * numeric use needs parsing by the caller.
     */
    private String JD_NUM;
    private String JD_PICTURE;

    public String getJD_PRODUCTTYPEMANAGENAME() {
        return JD_PRODUCTTYPEMANAGENAME;
    }

    public void setJD_PRODUCTTYPEMANAGENAME(String JD_PRODUCTTYPEMANAGENAME) {
        this.JD_PRODUCTTYPEMANAGENAME = JD_PRODUCTTYPEMANAGENAME;
    }


}
