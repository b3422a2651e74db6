/*
 * A shorter activity record than JDACTIVITY, holding an id, theme, one logo string, status,
 * address, start date and the two 1/0 int flags. Each field sits behind a plain getter and setter.
 */
package com.obnovio.gemdale.bean;

public class JDACTIVITY2 {
    private String JD_ACTIVITYID;   //活动ID
    private String JD_ACTIVITYTHEME;    //活动主题
    /**
     * A single string where JDACTIVITY uses String[], so logo values cannot pass between the two
     * classes without conversion.
     */
    private String JD_ACTIVITYLOGO;   //logo
    private String JD_ACTIVITYSTATUS;   //活动状态
    private String JD_ACTIVITYADDRESS;  //地址
    /**
     * There is no end date field here, unlike JDACTIVITY.
     */
    private String JD_STARTDATE;    //开始时间
    /**
     * Both flags are ints that default to 0, so an object whose flags were never set reads as not
     * collected and not registered.
     */
    private int JD_NOYESCOLLECTION; //是否收藏:1.已收藏0.未收藏
    private int JD_NOYESREGISTRATION;   //是否报名1:已报名0:未报名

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

    public String getJD_ACTIVITYLOGO() {
        return JD_ACTIVITYLOGO;
    }
    public void setJD_ACTIVITYLOGO(String value) {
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
}
