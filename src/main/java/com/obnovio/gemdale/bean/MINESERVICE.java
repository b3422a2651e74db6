/*
 * Stores twenty-seven String values and one String array, each behind a getter and setter that
 * keep or return the reference exactly as passed, with no parsing, trimming or validation. No
 * field has an initialiser, so every value is null until its setter runs. Fields are declared in
 * several places among the methods, including after the accessors that use them; Java resolves
 * fields across the whole class body, so where a declaration sits has no effect. No method links
 * one field to another or requires any group of them to be set together.
 */
package com.obnovio.gemdale.bean;

public class MINESERVICE {
    /**
     * Every value here is a String, including ones like JD_FOODNUM and JD_RESOURCEQTY. Any numeric
     * use needs the caller to parse it, and a null or non-numeric value is not caught in this
     * class.
     */
    private String JD_SERVICEAPPLINAME;
    private String JD_SERVICEAPPLICREATE;
    private String JD_SERVICEAPPLIID;
    private String JD_FOODORDERID;
    private String JD_FOODNAME;
    private String JD_FOODNUM;
    private String JD_FOODSTATUS;
    private String JD_RESOURCEORDERID;
    private String JD_RESOURCENAME;
    private String JD_RESOURCENUM;
    private String JD_RESOURCEQTY;
    private String JD_RESOURCESLOT;
    private String JD_RESOURCEAMOUNT;
    private String JD_SERVICEID;
    private String JD_SERVICENAME;
    private String JD_SERVICENOTES;
    private String JD_ACTIVITYID;
    private String JD_ACTIVITYNAME;

    /**
     * Accessors do not follow the field order above, but each getter and setter pair still reads
     * and writes only its own field.
     */
    public String getJD_FOODSTATUS() {
        return JD_FOODSTATUS;
    }

    public void setJD_FOODSTATUS(String JD_FOODSTATUS) {
        this.JD_FOODSTATUS = JD_FOODSTATUS;
    }

    public String getJD_FOODORDERID() {
        return JD_FOODORDERID;
    }

    public void setJD_FOODORDERID(String JD_FOODORDERID) {
        this.JD_FOODORDERID = JD_FOODORDERID;
    }

    /**
     * Declared mid-class between accessors, which has the same effect as declaring it with the
     * fields at the top.
     */
    private String JD_STATUS;

    public String getJD_STATUS() {
        return JD_STATUS;
    }

    public void setJD_STATUS(String JD_STATUS) {
        this.JD_STATUS = JD_STATUS;
    }

    public String getJD_SERVICENAME() {
        return JD_SERVICENAME;
    }

    public void setJD_SERVICENAME(String JD_SERVICENAME) {
        this.JD_SERVICENAME = JD_SERVICENAME;
    }

    private String JD_CREATE;
    private String JD_SERVICECREATE;
    /**
     * JD_SERVICEPRICE is a String, while MerchandiseCollection and MyFood in this package hold
     * their price-named values as float. Code moving values between these classes must convert
     * them.
     */
    private String JD_SERVICEPRICE;

    public String getJD_SERVICEPRICE() {
        return JD_SERVICEPRICE;
    }

    public void setJD_SERVICEPRICE(String JD_SERVICEPRICE) {
        this.JD_SERVICEPRICE = JD_SERVICEPRICE;
    }

    public String getJD_SERVICECREATE() {
        return JD_SERVICECREATE;
    }

    public void setJD_SERVICECREATE(String JD_SERVICECREATE) {
        this.JD_SERVICECREATE = JD_SERVICECREATE;
    }

    public String getJD_SERVICENOTES() {
        return JD_SERVICENOTES;
    }

    public void setJD_SERVICENOTES(String JD_SERVICENOTES) {
        this.JD_SERVICENOTES = JD_SERVICENOTES;
    }

    public String getJD_SERVICEID() {
        return JD_SERVICEID;
    }

    public void setJD_SERVICEID(String JD_SERVICEID) {
        this.JD_SERVICEID = JD_SERVICEID;
    }

    public String getJD_SERVICEAPPLINAME() {
        return JD_SERVICEAPPLINAME;
    }

    public void setJD_SERVICEAPPLINAME(String JD_SERVICEAPPLINAME) {
        this.JD_SERVICEAPPLINAME = JD_SERVICEAPPLINAME;
    }

    public String getJD_SERVICEAPPLICREATE() {
        return JD_SERVICEAPPLICREATE;
    }

    public void setJD_SERVICEAPPLICREATE(String JD_SERVICEAPPLICREATE) {
        this.JD_SERVICEAPPLICREATE = JD_SERVICEAPPLICREATE;
    }

    public String getJD_SERVICEAPPLIID() {
        return JD_SERVICEAPPLIID;
    }

    public void setJD_SERVICEAPPLIID(String JD_SERVICEAPPLIID) {
        this.JD_SERVICEAPPLIID = JD_SERVICEAPPLIID;
    }

    public String getJD_RESOURCENUM() {
        return JD_RESOURCENUM;
    }

    public void setJD_RESOURCENUM(String JD_RESOURCENUM) {
        this.JD_RESOURCENUM = JD_RESOURCENUM;
    }

    public String getJD_RESOURCENAME() {
        return JD_RESOURCENAME;
    }

    public void setJD_RESOURCENAME(String JD_RESOURCENAME) {
        this.JD_RESOURCENAME = JD_RESOURCENAME;
    }

    public String getJD_RESOURCEQTY() {
        return JD_RESOURCEQTY;
    }

    public void setJD_RESOURCEQTY(String JD_RESOURCEQTY) {
        this.JD_RESOURCEQTY = JD_RESOURCEQTY;
    }

    public String getJD_RESOURCEAMOUNT() {
        return JD_RESOURCEAMOUNT;
    }

    public void setJD_RESOURCEAMOUNT(String JD_RESOURCEAMOUNT) {
        this.JD_RESOURCEAMOUNT = JD_RESOURCEAMOUNT;
    }

    public String getJD_RESOURCESLOT() {
        return JD_RESOURCESLOT;
    }

    public void setJD_RESOURCESLOT(String JD_RESOURCESLOT) {
        this.JD_RESOURCESLOT = JD_RESOURCESLOT;
    }

    public String getJD_RESOURCEORDERID() {
        return JD_RESOURCEORDERID;
    }

    public void setJD_RESOURCEORDERID(String JD_RESOURCEORDERID) {
        this.JD_RESOURCEORDERID = JD_RESOURCEORDERID;
    }

    public String getJD_FOODNUM() {
        return JD_FOODNUM;
    }

    public void setJD_FOODNUM(String JD_FOODNUM) {
        this.JD_FOODNUM = JD_FOODNUM;
    }

    public String getJD_FOODNAME() {
        return JD_FOODNAME;
    }

    public void setJD_FOODNAME(String JD_FOODNAME) {
        this.JD_FOODNAME = JD_FOODNAME;
    }

    public String getJD_CREATE() {
        return JD_CREATE;
    }

    public void setJD_CREATE(String JD_CREATE) {
        this.JD_CREATE = JD_CREATE;
    }

    private String JD_CONTRACTNAME;

    public String getJD_CONTRACTNAME() {
        return JD_CONTRACTNAME;
    }

    public void setJD_CONTRACTNAME(String JD_CONTRACTNAME) {
        this.JD_CONTRACTNAME = JD_CONTRACTNAME;
    }

    public String getJD_CONTRACTSTART() {
        return JD_CONTRACTSTART;
    }

    public void setJD_CONTRACTSTART(String JD_CONTRACTSTART) {
        this.JD_CONTRACTSTART = JD_CONTRACTSTART;
    }

    public String getJD_CONTRACTEND() {
        return JD_CONTRACTEND;
    }

    public void setJD_CONTRACTEND(String JD_CONTRACTEND) {
        this.JD_CONTRACTEND = JD_CONTRACTEND;
    }

    /**
     * Returns the stored array itself, not a copy, so element changes made by the caller are
     * visible through this object. It returns null if the setter was never called.
     */
    public String[] getJD_ATTACHMENT() {
        return JD_ATTACHMENT;
    }

    /**
     * Keeps the caller's array reference, so later writes to that array by the caller show up here
     * too.
     */
    public void setJD_ATTACHMENT(String[] JD_ATTACHMENT) {
        this.JD_ATTACHMENT = JD_ATTACHMENT;
    }

    public String getJD_ATTACHID() {
        return JD_ATTACHID;
    }

    public void setJD_ATTACHID(String JD_ATTACHID) {
        this.JD_ATTACHID = JD_ATTACHID;
    }

    public String getJD_ACTIVITYNAME() {
        return JD_ACTIVITYNAME;
    }

    public void setJD_ACTIVITYNAME(String JD_ACTIVITYNAME) {
        this.JD_ACTIVITYNAME = JD_ACTIVITYNAME;
    }

    public String getJD_ACTIVITYCREATE() {
        return JD_ACTIVITYCREATE;
    }

    public void setJD_ACTIVITYCREATE(String JD_ACTIVITYCREATE) {
        this.JD_ACTIVITYCREATE = JD_ACTIVITYCREATE;
    }

    /**
     * Declared after its own getter and setter, which Java allows since fields can be used in
     * methods before their declaration.
     */
    private String JD_ACTIVITYCREATE;

    public String getJD_ACTIVITYID() {
        return JD_ACTIVITYID;
    }

    public void setJD_ACTIVITYID(String JD_ACTIVITYID) {
        this.JD_ACTIVITYID = JD_ACTIVITYID;
    }

    /**
     * These last four fields, including the only array-typed one, sit at the end of the class
     * below every accessor.
     */
    private String JD_ATTACHID;
    private String[] JD_ATTACHMENT;
    private String JD_CONTRACTSTART;
    private String JD_CONTRACTEND;
}
