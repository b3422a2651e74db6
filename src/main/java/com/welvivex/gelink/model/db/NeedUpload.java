package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A kind of work waiting for upload in the settings and how many are left.
 */
public class NeedUpload extends BaseModel {
    private String workName;
    private int size;

    public NeedUpload(String workName, int size) {
        this.workName = workName;
        this.size = size;
    }

    public String getWorkName() {
        return workName;
    }

    public int getSize() {
        return size;
    }
}
