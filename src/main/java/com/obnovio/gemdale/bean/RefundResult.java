/*
 * Wraps one String, JD_ORDERID, with a plain getter and setter; it is null until set.
 */
package com.obnovio.gemdale.bean;

public class RefundResult {
    private String JD_ORDERID;

    public String getJD_ORDERID() {
        return JD_ORDERID;
    }

    public void setJD_ORDERID(String JD_ORDERID) {
        this.JD_ORDERID = JD_ORDERID;
    }
}
