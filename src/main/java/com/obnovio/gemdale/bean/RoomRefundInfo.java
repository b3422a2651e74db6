/*
 * Holds one record's values as a mutable bean: ten private fields, each read and written through a
 * get/set pair that only returns or assigns it. Nothing validates the values, sets defaults or
 * links one field to another. No call order is needed, and any field not yet set reads as null, or
 * 0.0 for the float.
 */
package com.obnovio.gemdale.bean;

import java.util.List;

public class RoomRefundInfo {

    private String JD_SHTGDATETIME;
    private String JD_TKDATETIME;
    private String JD_REFUNDSTATUS;
    private String JD_SOURCENAME;
    private String JD_TIMEOUTINFO;
    /**
     * A primitive float, so when it is unset it reads 0.0 rather than null, the same value as a
     * real zero amount.
     */
    private float JD_REFUNDAMONT;
    private String JD_REFUNDREASON;
    private String JD_CREATEDATE;
    private String JD_NOTES;
    /**
     * The setter keeps the caller's list reference without copying it, so later changes to that
     * list show through the getter; null is accepted.
     */
    private List<String> JD_STARTDATETIME;

    public String getJD_SHTGDATETIME() {
        return JD_SHTGDATETIME;
    }

    public void setJD_SHTGDATETIME(String JD_SHTGDATETIME) {
        this.JD_SHTGDATETIME = JD_SHTGDATETIME;
    }

    public String getJD_TKDATETIME() {
        return JD_TKDATETIME;
    }

    public void setJD_TKDATETIME(String JD_TKDATETIME) {
        this.JD_TKDATETIME = JD_TKDATETIME;
    }

    /**
     * Unlike the other accessors, this pair is named status, so code that goes through bean
     * accessors sees JD_REFUNDSTATUS under the property name status.
     */
    public String getStatus() {
        return JD_REFUNDSTATUS;
    }

    public void setStatus(String JD_REFUNDSTATUS) {
        this.JD_REFUNDSTATUS = JD_REFUNDSTATUS;
    }

    public String getJD_SOURCENAME() {
        return JD_SOURCENAME;
    }

    public void setJD_SOURCENAME(String JD_SOURCENAME) {
        this.JD_SOURCENAME = JD_SOURCENAME;
    }

    public String getJD_TIMEOUTINFO() {
        return JD_TIMEOUTINFO;
    }

    public void setJD_TIMEOUTINFO(String JD_TIMEOUTINFO) {
        this.JD_TIMEOUTINFO = JD_TIMEOUTINFO;
    }

    public float getJD_REFUNDAMONT() {
        return JD_REFUNDAMONT;
    }

    public void setJD_REFUNDAMONT(float JD_REFUNDAMONT) {
        this.JD_REFUNDAMONT = JD_REFUNDAMONT;
    }

    public String getJD_REFUNDREASON() {
        return JD_REFUNDREASON;
    }

    public void setJD_REFUNDREASON(String JD_REFUNDREASON) {
        this.JD_REFUNDREASON = JD_REFUNDREASON;
    }

    public String getJD_CREATEDATE() {
        return JD_CREATEDATE;
    }

    public void setJD_CREATEDATE(String JD_CREATEDATE) {
        this.JD_CREATEDATE = JD_CREATEDATE;
    }

    public String getJD_NOTES() {
        return JD_NOTES;
    }

    public void setJD_NOTES(String JD_NOTES) {
        this.JD_NOTES = JD_NOTES;
    }

    public List<String> getJD_STARTDATETIME() {
        return JD_STARTDATETIME;
    }

    public void setJD_STARTDATETIME(List<String> JD_STARTDATETIME) {
        this.JD_STARTDATETIME = JD_STARTDATETIME;
    }

}
