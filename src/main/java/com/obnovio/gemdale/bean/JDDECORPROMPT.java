/*
 * Holds one document's id, number and detail text as strings. Each sits behind a plain getter and
 * setter that store the value as given and return it unchanged, and all three start null.
 */
package com.obnovio.gemdale.bean;

public class JDDECORPROMPT {
    private String JD_DECORPROMPTID; //单据ID
    private String JD_NUM; //单据编号
    private String JD_INFO; //详情

    public String getJD_DECORPROMPTID() {
        return JD_DECORPROMPTID;
    }

    public void setJD_DECORPROMPTID(String value) {
        this.JD_DECORPROMPTID = value;
    }

    public String getJD_NUM() {
        return JD_NUM;
    }
    public void setJD_NUM(String value) {
        this.JD_NUM = value;
    }
    public String getJD_INFO() {
        return JD_INFO;
    }
    public void setJD_INFO(String value) {
        this.JD_INFO = value;
    }
}
