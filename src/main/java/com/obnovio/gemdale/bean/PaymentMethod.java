/*
 * Wraps one String, JD_PAYMENTMETHOD, with a plain getter and setter; it is null until set.
 */
package com.obnovio.gemdale.bean;

public class PaymentMethod {
    private String JD_PAYMENTMETHOD;

    public String getJD_PAYMENTMETHOD() {
        return JD_PAYMENTMETHOD;
    }

    public void setJD_PAYMENTMETHOD(String JD_PAYMENTMETHOD) {
        this.JD_PAYMENTMETHOD = JD_PAYMENTMETHOD;
    }
}
