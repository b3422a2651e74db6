/*
 * Wraps one String, new_releasepassid, with a plain getter and setter; it is kept as text and
 * never parsed or checked for length.
 */
package com.obnovio.gemdale.bean;

public class ReleasePassInfo {
    /**
     * new_releasepassid : 0b23e2f922aee65b1da203c2d0351aa9
     */

    private String new_releasepassid;

    public String getNew_releasepassid() {
        return new_releasepassid;
    }

    public void setNew_releasepassid(String new_releasepassid) {
        this.new_releasepassid = new_releasepassid;
    }
}
