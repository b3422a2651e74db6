package com.obnovio.gemdale.bean;

/**
 * The user's company as JD_SELECTCOMPANYINTERFACE returns it.
 */
public class CompanyInfo {
    private String JD_COMPANYNAME;

    public String getJD_COMPANYNAME() {
        return JD_COMPANYNAME;
    }
}
