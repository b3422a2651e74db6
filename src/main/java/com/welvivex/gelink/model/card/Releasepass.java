/*
 * Goods release pass that is read from the server, passed between screens as a Parcelable and
 * partly filled in by the user for a new application. The Parcel constructor and writeToParcel
 * list the fields in the same order, so a change to one must be mirrored in the other. The bill
 * status is kept as a string, not a number. Setters cover only what an applicant enters: unit,
 * applicant, phone, time, car number, remark and pictures. The approval and feedback fields are
 * read-only here.
 */
package com.welvivex.gelink.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A goods release pass; new_billstatus 100000000 新建 .. 100000003 待放行, 100000004 放行, 100000005 未放行.
 */
public class Releasepass implements Parcelable {
    private String new_releasepassid;
    /**
     * Held as text, so compare it with String.equals rather than numerically.
     */
    private String new_billstatus;
    private String new_billstatusname;
    private String new_contactid;  // 申请单位
    private String new_contactidname;
    private String new_appuserid;  // 申请人
    private String new_appuseridname;
    private String new_applyphone;
    private String new_applytime;
    private String new_carno;
    private String new_remark;
    private String new_picture;  // 物品图片, '#'-separated
    private String new_appuser1idname;  // 放行确认人
    private String new_appuser2id;  // 审核人
    private String new_lettime;  // 放行时间
    private String new_feedbackcontent;  // 放行结果
    private String new_feedbackpicture;
    private boolean new_flag;  // true: 不显示二维码, 显示 new_msg
    private String new_msg;

    /**
     * Empty constructor for a new application; fields that are not set stay null, and new_flag
     * stays false.
     */
    public Releasepass() {
    }

    /**
     * Reads the fields in writeToParcel's order; a mismatch would quietly put values into the
     * wrong fields rather than fail.
     */
    protected Releasepass(Parcel in) {
        new_releasepassid = in.readString();
        new_billstatus = in.readString();
        new_billstatusname = in.readString();
        new_contactid = in.readString();
        new_contactidname = in.readString();
        new_appuserid = in.readString();
        new_appuseridname = in.readString();
        new_applyphone = in.readString();
        new_applytime = in.readString();
        new_carno = in.readString();
        new_remark = in.readString();
        new_picture = in.readString();
        new_appuser1idname = in.readString();
        new_appuser2id = in.readString();
        new_lettime = in.readString();
        new_feedbackcontent = in.readString();
        new_feedbackpicture = in.readString();
        // The boolean travels as one byte, and any non-zero byte reads back as true.
        new_flag = in.readByte() != 0;
        new_msg = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild passes from a Parcel; newArray only
     * allocates the array, which is filled later.
     */
    public static final Creator<Releasepass> CREATOR = new Creator<Releasepass>() {
        @Override
        public Releasepass createFromParcel(Parcel in) {
            return new Releasepass(in);
        }

        @Override
        public Releasepass[] newArray(int size) {
            return new Releasepass[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing in the parcel is a file descriptor, so this returns zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new_releasepassid);
        dest.writeString(new_billstatus);
        dest.writeString(new_billstatusname);
        dest.writeString(new_contactid);
        dest.writeString(new_contactidname);
        dest.writeString(new_appuserid);
        dest.writeString(new_appuseridname);
        dest.writeString(new_applyphone);
        dest.writeString(new_applytime);
        dest.writeString(new_carno);
        dest.writeString(new_remark);
        dest.writeString(new_picture);
        dest.writeString(new_appuser1idname);
        dest.writeString(new_appuser2id);
        dest.writeString(new_lettime);
        dest.writeString(new_feedbackcontent);
        dest.writeString(new_feedbackpicture);
        // Writes 1 for true and 0 for false, which matches the non-zero test in the Parcel
        // constructor.
        dest.writeByte((byte) (new_flag ? 1 : 0));
        dest.writeString(new_msg);
    }

    public String getNew_releasepassid() {
        return new_releasepassid;
    }

    public String getNew_billstatus() {
        return new_billstatus;
    }

    public String getNew_billstatusname() {
        return new_billstatusname;
    }

    /**
     * Only the id can be set; new_contactidname comes from the server and stays null on a new
     * application.
     */
    public void setNew_contactid(String new_contactid) {
        this.new_contactid = new_contactid;
    }

    public String getNew_contactidname() {
        return new_contactidname;
    }

    public String getNew_appuserid() {
        return new_appuserid;
    }

    public void setNew_appuserid(String new_appuserid) {
        this.new_appuserid = new_appuserid;
    }

    public String getNew_appuseridname() {
        return new_appuseridname;
    }

    public String getNew_applyphone() {
        return new_applyphone;
    }

    public void setNew_applyphone(String new_applyphone) {
        this.new_applyphone = new_applyphone;
    }

    public String getNew_applytime() {
        return new_applytime;
    }

    public void setNew_applytime(String new_applytime) {
        this.new_applytime = new_applytime;
    }

    public String getNew_carno() {
        return new_carno;
    }

    public void setNew_carno(String new_carno) {
        this.new_carno = new_carno;
    }

    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    public String getNew_appuser1idname() {
        return new_appuser1idname;
    }

    public String getNew_appuser2id() {
        return new_appuser2id;
    }

    public String getNew_lettime() {
        return new_lettime;
    }

    public String getNew_feedbackcontent() {
        return new_feedbackcontent;
    }

    public String getNew_feedbackpicture() {
        return new_feedbackpicture;
    }

    public boolean getNew_flag() {
        return new_flag;
    }

    public String getNew_msg() {
        return new_msg;
    }
}
