package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A local photo waiting for upload: its path, the module folder it goes to, and whether it is a report photo.
 */
public class UploadPhoto extends BaseModel {
    private String url;
    private String modulePage;
    private boolean report;

    public UploadPhoto(String url, String modulePage, boolean report) {
        this.url = url;
        this.modulePage = modulePage;
        this.report = report;
    }

    public String getUrl() {
        return url;
    }

    public String getModulePage() {
        return modulePage;
    }

    public boolean isReport() {
        return report;
    }
}
