/*
 * Wraps one String, URL, stored and returned without parsing.
 */
package com.obnovio.gemdale.bean;

public class PaymentOrderInfo {
    private String URL;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
