/*
 * Wraps a single int behind a get/set pair; when unset it reads 0.
 */
package com.obnovio.gemdale.bean;

public class VerificationResult {

    private int JD_FLAG;

    public int getJD_FLAG() {
        return JD_FLAG;
    }

    public void setJD_FLAG(int JD_FLAG) {
        this.JD_FLAG = JD_FLAG;
    }
}
