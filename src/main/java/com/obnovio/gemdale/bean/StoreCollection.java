/*
 * Plain mutable bean of four Strings; each getter returns its field and each setter assigns it
 * without checks, so null and empty values are stored as given.
 */
package com.obnovio.gemdale.bean;

public class StoreCollection {
    private String JD_RELATIONID;
    private String JD_COLLECTIONTIME;
    private String JD_ACTIVITYLOGO;
    private String JD_SHOPNAME;

    public String getJD_RELATIONID() {
        return JD_RELATIONID;
    }

    public void setJD_RELATIONID(String JD_RELATIONID) {
        this.JD_RELATIONID = JD_RELATIONID;
    }

    public String getJD_COLLECTIONTIME() {
        return JD_COLLECTIONTIME;
    }

    /**
     * The parameter is named time, but the value goes into JD_COLLECTIONTIME, the property the
     * method name exposes.
     */
    public void setJD_COLLECTIONTIME(String time) {
        this.JD_COLLECTIONTIME = time;
    }

    public String getJD_ACTIVITYLOGO() {
        return JD_ACTIVITYLOGO;
    }

    public void setJD_ACTIVITYLOGO(String logo) {
        this.JD_ACTIVITYLOGO = logo;
    }

    public String getJD_SHOPNAME() {
        return JD_SHOPNAME;
    }

    public void setJD_SHOPNAME(String name) {
        this.JD_SHOPNAME = name;
    }
}
