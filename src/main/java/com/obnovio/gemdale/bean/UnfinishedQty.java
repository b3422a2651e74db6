/*
 * Holds four int counts as a mutable bean, each behind a get/set pair that only returns or assigns
 * it. Because they are primitives, unset counts read 0, and negative values are accepted because
 * no setter checks the range.
 */
package com.obnovio.gemdale.bean;

public class UnfinishedQty {

    private int JD_JPNOQTY;
    private int JD_QYNOQTY;
    private int JD_FWSQNOQTY;
    private int JD_KJYDNOQTY;

    public int getJD_JPNOQTY() {
        return JD_JPNOQTY;
    }

    public void setJD_JPNOQTY(int JD_JPNOQTY) {
        this.JD_JPNOQTY = JD_JPNOQTY;
    }

    public int getJD_QYNOQTY() {
        return JD_QYNOQTY;
    }

    public void setJD_QYNOQTY(int JD_QYNOQTY) {
        this.JD_QYNOQTY = JD_QYNOQTY;
    }

    public int getJD_FWSQNOQTY() {
        return JD_FWSQNOQTY;
    }

    public void setJD_FWSQNOQTY(int JD_FWSQNOQTY) {
        this.JD_FWSQNOQTY = JD_FWSQNOQTY;
    }

    public int getJD_KJYDNOQTY() {
        return JD_KJYDNOQTY;
    }

    public void setJD_KJYDNOQTY(int JD_KJYDNOQTY) {
        this.JD_KJYDNOQTY = JD_KJYDNOQTY;
    }
}
