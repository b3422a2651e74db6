/*
 * Holds one finished patrol point as a DBFlow model until it is uploaded: the routine inspection
 * and line it belongs to, the content, finish time, note, picture and any linked report id. Only
 * upload has a setter, so it is the one field this class lets callers change.
 */
package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A checked patrol point waiting for upload to new_routinginspectionlineUpdate.
 */
public class Temp_inspection_Upload extends BaseModel {
    private String new_routinginspectionid;
    private String new_inspectionlineid;
    private String new_content;
    private String finishtime;
    private boolean report;  // 是否报事
    private int new_no;
    private String checkNote;
    private String checkPicture;
    private String reportformid;
    /**
     * Changed only through setUpload, the sole mutator of this class.
     */
    private boolean upload;

    public String getNew_routinginspectionid() {
        return new_routinginspectionid;
    }

    public String getNew_inspectionlineid() {
        return new_inspectionlineid;
    }

    public String getNew_content() {
        return new_content;
    }

    public String getFinishtime() {
        return finishtime;
    }

    public boolean isReport() {
        return report;
    }

    public int getNew_no() {
        return new_no;
    }

    public String getCheckNote() {
        return checkNote;
    }

    public String getCheckPicture() {
        return checkPicture;
    }

    public String getReportformid() {
        return reportformid;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }
}
