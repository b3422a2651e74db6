/*
 * Carries an application with setters only: the caller fills it field by field. The field names
 * are the request's keys. Every value, including the start and end times, is a string. Fields that
 * are never set stay null.
 */
package com.obnovio.gemdale.bean;

/**
 * A decoration application as the customer submits it (applicAdd, sent inside a Table).
 */
public class ApplicAdd {
    private String JD_CUSTOMERID;  // 申请人(联系人)ID
    private String JD_ADDRESS;  // 装修地址
    private String JD_CUSTCONTACT;  // 公司联系人
    private String JD_CONTACTPHONE;  // 联系人电话
    private String JD_DECORATIONCOMP;  // 装修公司
    private String JD_DECORATIONPRIN;  // 装修负责人
    private String JD_DECORATIONPHONE;  // 负责人电话
    private String JD_DECORATIONSTART;  // 装修开始时间
    private String JD_DECORATIONEND;  // 装修结束时间
    private String JD_NOTES;  // 备注
    private String JD_DECORATIONINFO;  // 装修内容

    /**
     * Each setter stores the value as given, with no check for empty or badly formed input.
     */
    public void setJD_CUSTOMERID(String JD_CUSTOMERID) {
        this.JD_CUSTOMERID = JD_CUSTOMERID;
    }

    public void setJD_ADDRESS(String JD_ADDRESS) {
        this.JD_ADDRESS = JD_ADDRESS;
    }

    public void setJD_CUSTCONTACT(String JD_CUSTCONTACT) {
        this.JD_CUSTCONTACT = JD_CUSTCONTACT;
    }

    public void setJD_CONTACTPHONE(String JD_CONTACTPHONE) {
        this.JD_CONTACTPHONE = JD_CONTACTPHONE;
    }

    public void setJD_DECORATIONCOMP(String JD_DECORATIONCOMP) {
        this.JD_DECORATIONCOMP = JD_DECORATIONCOMP;
    }

    public void setJD_DECORATIONPRIN(String JD_DECORATIONPRIN) {
        this.JD_DECORATIONPRIN = JD_DECORATIONPRIN;
    }

    public void setJD_DECORATIONPHONE(String JD_DECORATIONPHONE) {
        this.JD_DECORATIONPHONE = JD_DECORATIONPHONE;
    }

    public void setJD_DECORATIONSTART(String JD_DECORATIONSTART) {
        this.JD_DECORATIONSTART = JD_DECORATIONSTART;
    }

    public void setJD_DECORATIONEND(String JD_DECORATIONEND) {
        this.JD_DECORATIONEND = JD_DECORATIONEND;
    }

    public void setJD_NOTES(String JD_NOTES) {
        this.JD_NOTES = JD_NOTES;
    }

    public void setJD_DECORATIONINFO(String JD_DECORATIONINFO) {
        this.JD_DECORATIONINFO = JD_DECORATIONINFO;
    }
}
