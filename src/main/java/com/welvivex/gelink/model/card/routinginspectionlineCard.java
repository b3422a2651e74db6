/*
 * Write-only request body for one checked inspection point: the caller sets the fields and a
 * serialiser reads them, because there are no getters.
 */
package com.welvivex.gelink.model.card;

/**
 * A checked routine inspection point as new_routinginspectionlineUpdate takes it.
 */
public class routinginspectionlineCard {
    private String new_inspectionlineid;
    private String new_content;
    private String new_finishtime;
    /**
     * Primitive flag, so an unset value goes out as false rather than being left out.
     */
    private boolean new_isreport;
    /**
     * Also primitive: if setNew_no is never called, the point is sent with number 0.
     */
    private int new_no;
    private String new_description;
    private String new_picture;
    private String new_reportformid;

    public void setNew_inspectionlineid(String new_inspectionlineid) {
        this.new_inspectionlineid = new_inspectionlineid;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }

    public void setNew_finishtime(String new_finishtime) {
        this.new_finishtime = new_finishtime;
    }

    public void setNew_isreport(boolean new_isreport) {
        this.new_isreport = new_isreport;
    }

    public void setNew_no(int new_no) {
        this.new_no = new_no;
    }

    public void setNew_description(String new_description) {
        this.new_description = new_description;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    public void setNew_reportformid(String new_reportformid) {
        this.new_reportformid = new_reportformid;
    }
}
