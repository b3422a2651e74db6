/*
 * Wraps one String, JD_REFUNDREASON, with a plain getter and setter; it is null until set.
 */
package com.obnovio.gemdale.bean;

public class RefundReason {
    private String JD_REFUNDREASON;

    public String getJD_REFUNDREASON() {
        return JD_REFUNDREASON;
    }

    public void setJD_REFUNDREASON(String JD_REFUNDREASON) {
        this.JD_REFUNDREASON = JD_REFUNDREASON;
    }
}
