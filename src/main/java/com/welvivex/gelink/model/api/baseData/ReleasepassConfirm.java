package com.welvivex.gelink.model.api.baseData;

/**
 * The approval (or refusal) of a release pass with the feedback text and photos, sent in a Table.
 */
public class ReleasepassConfirm {
    private String new_releasepassid;
    private boolean new_approve;  // true 放行, false 拒绝
    private String new_feedbackcontent;
    private String new_feedbackpicture;  // 反馈图片, comma-separated names

    public void setNew_releasepassid(String new_releasepassid) {
        this.new_releasepassid = new_releasepassid;
    }

    public void setNew_approve(boolean new_approve) {
        this.new_approve = new_approve;
    }

    public void setNew_feedbackcontent(String new_feedbackcontent) {
        this.new_feedbackcontent = new_feedbackcontent;
    }

    public void setNew_feedbackpicture(String new_feedbackpicture) {
        this.new_feedbackpicture = new_feedbackpicture;
    }
}
