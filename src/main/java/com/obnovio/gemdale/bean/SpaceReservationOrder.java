/*
 * Mutable bean for one record's values, read and written through get/set pairs that only return or
 * assign the fields. It mixes primitive and reference types: the float and long read 0.0 and 0
 * when unset, and the Strings and the list read null. No method reads another field, so calls can
 * come in any order.
 */
package com.obnovio.gemdale.bean;

import java.util.List;
import java.util.Map;

public class SpaceReservationOrder {
    private float JD_ACTUALAMOUNT;
    private String JD_BOOKORDERLINEID;
    private String JD_BOOKORDERID;
    /**
     * A long here, while SpaceReservationDetail2 holds a field of the same name as a String;
     * nothing in either class converts between the two.
     */
    private long JD_REMAINTIME;
    private String JD_ORDERSTATUS;
    private String JD_BOOKORDERNUM;
    private String JD_BOOKNAME;

    private String JD_INVOICENOYES;
    private String JD_INVOICEPICTURE;

    public String getJD_INVOICENOYES() {
        return JD_INVOICENOYES;
    }

    public void setJD_INVOICENOYES(String JD_INVOICENOYES) {
        this.JD_INVOICENOYES = JD_INVOICENOYES;
    }

    public String getJD_INVOICEPICTURE() {
        return JD_INVOICEPICTURE;
    }

    public void setJD_INVOICEPICTURE(String JD_INVOICEPICTURE) {
        this.JD_INVOICEPICTURE = JD_INVOICEPICTURE;
    }

    public String getJD_BOOKORDERLINEID() {
        return JD_BOOKORDERLINEID;
    }

    public void setJD_BOOKORDERLINEID(String JD_BOOKORDERLINEID) {
        this.JD_BOOKORDERLINEID = JD_BOOKORDERLINEID;
    }

    public String getJD_BOOKORDERNUM() {
        return JD_BOOKORDERNUM;
    }

    public void setJD_BOOKORDERNUM(String JD_BOOKORDERNUM) {
        this.JD_BOOKORDERNUM = JD_BOOKORDERNUM;
    }

    public long getJD_REMAINTIME() {
        return JD_REMAINTIME;
    }

    public void setJD_REMAINTIME(long JD_REMAINTIME) {
        this.JD_REMAINTIME = JD_REMAINTIME;
    }

    public String getJD_ORDERSTATUS() {
        return JD_ORDERSTATUS;
    }

    public void setJD_ORDERSTATUS(String JD_ORDERSTATUS) {
        this.JD_ORDERSTATUS = JD_ORDERSTATUS;
    }

    public String getJD_BOOKNAME() {
        return JD_BOOKNAME;
    }

    public void setJD_BOOKNAME(String JD_BOOKNAME) {
        this.JD_BOOKNAME = JD_BOOKNAME;
    }

    public float getJD_ACTUALAMOUNT() {
        return JD_ACTUALAMOUNT;
    }

    public void setJD_ACTUALAMOUNT(float JD_ACTUALAMOUNT) {
        this.JD_ACTUALAMOUNT = JD_ACTUALAMOUNT;
    }

    /**
     * Declared after the accessors above but it is an ordinary instance field. Each list element
     * is a String-to-String map, and the setter keeps the caller's list without copying it, so its
     * maps stay shared.
     */
    private List<Map<String, String>> JD_STARTDATETIME;

    public List<Map<String, String>> getJD_STARTDATETIME() {
        return JD_STARTDATETIME;
    }

    public void setJD_STARTDATETIME(List<Map<String, String>> JD_STARTDATETIME) {
        this.JD_STARTDATETIME = JD_STARTDATETIME;
    }

    public String getJD_BOOKORDERID() {
        return JD_BOOKORDERID;
    }

    public void setJD_BOOKORDERID(String JD_BOOKORDERID) {
        this.JD_BOOKORDERID = JD_BOOKORDERID;
    }
}
