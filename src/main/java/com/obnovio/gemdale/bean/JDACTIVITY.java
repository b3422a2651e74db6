/*
 * Describes one activity with its theme, logo list, status, address, dates, sign-up count, detail
 * text, link and two 1/0 int flags for the current user. Each field has a getter and setter that
 * store and return values unchanged, with no parsing of dates or counts. It is a fuller form of
 * JDACTIVITY2, which keeps fewer fields and types the logo as one string.
 */
package com.obnovio.gemdale.bean;

public class JDACTIVITY {
    private String JD_ACTIVITYID;   //活动ID
    private String JD_ACTIVITYTHEME;    //活动主题
    /**
     * An array here, not the single string used in JDACTIVITY2. The getter returns the same array,
     * so writing into it changes this object, and it is null until set.
     */
    private String[] JD_ACTIVITYLOGO;   //logo
    private String JD_ACTIVITYSTATUS;   //活动状态
    private String JD_ACTIVITYADDRESS;  //地址
    /**
     * Dates stay as text, so the bean does no ordering check; an end date earlier than the start
     * is stored as given.
     */
    private String JD_STARTDATE;    //开始时间
    private String JD_ENDDATE;  //结束时间
    private String JD_CREATEDATE;   //创建时间
    /**
     * The sign-up count is a string, so any arithmetic on it needs the caller to parse it first.
     */
    private String JD_SIGNUPQTY;    //报名数
    private String JD_ACTIVITYINFO; //活动信息
    private int JD_NOYESCOLLECTION; //是否收藏:1.已收藏0.未收藏
    private int JD_NOYESREGISTRATION;   //是否报名1:已报名0:未报名
    private String JD_URL;  //限时活动APP内置URL

    public String getJD_URL() {
        return JD_URL;
    }
    public void setJD_URL(String value) {
        this.JD_URL = value;
    }

    public int getJD_NOYESREGISTRATION() {
        return JD_NOYESREGISTRATION;
    }
    public void setJD_NOYESREGISTRATION(int value) {
        this.JD_NOYESREGISTRATION = value;
    }

    public int getJD_NOYESCOLLECTION() {
        return JD_NOYESCOLLECTION;
    }
    public void setJD_NOYESCOLLECTION(int value) {
        this.JD_NOYESCOLLECTION = value;
    }

    public String getJD_ACTIVITYID() {
        return JD_ACTIVITYID;
    }
    public void setJD_ACTIVITYID(String value) {
        this.JD_ACTIVITYID = value;
    }

    public String getJD_ACTIVITYTHEME() {
        return JD_ACTIVITYTHEME;
    }
    public void setJD_ACTIVITYTHEME(String value) {
        this.JD_ACTIVITYTHEME = value;
    }

    public String[] getJD_ACTIVITYLOGO() {
        return JD_ACTIVITYLOGO;
    }
    public void setJD_ACTIVITYLOGO(String[] value) {
        this.JD_ACTIVITYLOGO = value;
    }

    public String getJD_ACTIVITYSTATUS() {
        return JD_ACTIVITYSTATUS;
    }
    public void setJD_ACTIVITYSTATUS(String value) {
        this.JD_ACTIVITYSTATUS = value;
    }

    public String getJD_ACTIVITYADDRESS() {
        return JD_ACTIVITYADDRESS;
    }
    public void setJD_ACTIVITYADDRESS(String value) {
        this.JD_ACTIVITYADDRESS = value;
    }

    public String getJD_STARTDATE() {
        return JD_STARTDATE;
    }
    public void setJD_STARTDATE(String value) {
        this.JD_STARTDATE = value;
    }

    public String getJD_ENDDATE() {
        return JD_ENDDATE;
    }
    public void setJD_ENDDATE(String value) {
        this.JD_ENDDATE = value;
    }

    public String getJD_CREATEDATE() {
        return JD_CREATEDATE;
    }
    public void setJD_CREATEDATE(String value) {
        this.JD_CREATEDATE = value;
    }

    public String getJD_SIGNUPQTY() {
        return JD_SIGNUPQTY;
    }
    public void setJD_SIGNUPQTY(String value) {
        this.JD_SIGNUPQTY = value;
    }

    public String getJD_ACTIVITYINFO() {
        return JD_ACTIVITYINFO;
    }
    public void setJD_ACTIVITYINFO(String value) {
        this.JD_ACTIVITYINFO = value;
    }
}
