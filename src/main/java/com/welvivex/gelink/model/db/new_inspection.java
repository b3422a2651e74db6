package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An inspection sheet of the service centre, kept locally per user.
 */
public class new_inspection extends BaseModel {
    private String userId;
    private String modifiedon;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getModifiedon() {
        return modifiedon;
    }

    public void setModifiedon(String modifiedon) {
        this.modifiedon = modifiedon;
    }
}
