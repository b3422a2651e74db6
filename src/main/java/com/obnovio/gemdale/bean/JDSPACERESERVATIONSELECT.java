/*
 * Describes one bookable time slot: a booked flag, the date, start and end times, a slot id,
 * discount details and a price. Every field has its own getter and setter with no checks, and the
 * class computes nothing from these values.
 */
package com.obnovio.gemdale.bean;

public class JDSPACERESERVATIONSELECT {
    /**
     * Kept as a string, unlike the int yes/no flags in the activity beans, so callers read it by
     * comparing text.
     */
    private String JD_BOOKNOYES;    //是否已被预定
    private String JD_DATE; //日期
    private String JD_STARTDATETIME;    //开始时间
    private String JD_ENDDATETIME;  //结束时间
    private String JD_BOOKTIMESLOTID;   //时段预定ID
    private String JD_DISCOUNTCATEGORY; //折扣类别
    /**
     * Float fields default to 0.0f, so a discount that was never set reads the same as no
     * discount.
     */
    private float JD_REDUCTIONAMOUNT;   //优惠金额
    private String JD_REDUCTIONINFO;    //优惠信息
    private String JD_REDUCTIONDATE;    //优惠时间段
    /**
     * The rate is given per half hour, but the slot length is never worked out here. For a slot
     * from 10:00 to 11:00 at 25.0, the caller must work out the 50.0 charge.
     */
    private float JD_AMOUNT;    //金额/半小时

    public String getJD_BOOKNOYES() {
        return JD_BOOKNOYES;
    }

    public void setJD_BOOKNOYES(String value) {
        this.JD_BOOKNOYES = value;
    }

    public String getJD_DATE() {
        return JD_DATE;
    }
    public void setJD_DATE(String value) {
        this.JD_DATE = value;
    }

    public String getJD_STARTDATETIME() {
        return JD_STARTDATETIME;
    }
    public void setJD_STARTDATETIME(String value) {
        this.JD_STARTDATETIME = value;
    }

    public String getJD_ENDDATETIME() {
        return JD_ENDDATETIME;
    }
    public void setJD_ENDDATETIME(String value) {
        this.JD_ENDDATETIME = value;
    }

    public String getJD_BOOKTIMESLOTID() {
        return JD_BOOKTIMESLOTID;
    }
    public void setJD_BOOKTIMESLOTID(String value) {
        this.JD_BOOKTIMESLOTID = value;
    }

    public String getJD_DISCOUNTCATEGORY() {
        return JD_DISCOUNTCATEGORY;
    }
    public void setJD_DISCOUNTCATEGORY(String value) {
        this.JD_DISCOUNTCATEGORY = value;
    }

    public float getJD_REDUCTIONAMOUNT() {
        return JD_REDUCTIONAMOUNT;
    }
    public void setJD_REDUCTIONAMOUNT(float value) {
        this.JD_REDUCTIONAMOUNT = value;
    }

    public String getJD_REDUCTIONINFO() {
        return JD_REDUCTIONINFO;
    }
    public void setJD_REDUCTIONINFO(String value) {
        this.JD_REDUCTIONINFO = value;
    }

    public String getJD_REDUCTIONDATE() {
        return JD_REDUCTIONDATE;
    }
    public void setJD_REDUCTIONDATE(String value) {
        this.JD_REDUCTIONDATE = value;
    }

    public float getJD_AMOUNT() {
        return JD_AMOUNT;
    }
    public void setJD_AMOUNT(float value) {
        this.JD_AMOUNT = value;
    }
}
