package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A data package offered for download in the settings: name, size in MB, progress in percent, paused.
 */
public class NeedDownload extends BaseModel {
    private String downName;
    private double size;
    private int currentProgress;
    private boolean stop;

    public NeedDownload(String downName, double size, int currentProgress, boolean stop) {
        this.downName = downName;
        this.size = size;
        this.currentProgress = currentProgress;
        this.stop = stop;
    }

    public String getDownName() {
        return downName;
    }

    public double getSize() {
        return size;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public boolean isStop() {
        return stop;
    }
}
