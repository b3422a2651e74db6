/*
 * Summary of a service request that can travel between Android components as a Parcelable. It
 * covers the ids, bill number, contact, fault description, bill status, service type and creation
 * time, all as strings. writeToParcel writes the eleven fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. Any field added, removed or moved has to change
 * on both sides together, or every later value lands in the wrong field. CREATOR is how the
 * platform rebuilds instances, since the only constructor takes a Parcel and is protected.
 */
package com.welvivex.gelink.model.card;

import android.os.Parcel;
import android.os.Parcelable;

public class Servicerequest implements Parcelable {
    private String new_servicerequestid;
    private String new_billno;    //服务号
    private String new_contactid;                //联系人编号
    private String new_contactidname;            //联系人姓名
    private String new_descrition;
    private String new_contact;        //联系人
    private String new_billstatus;     //单据状态
    private String new_billstatusname;     //单据状态

    private String new_servicetypeid;   //服务申请类型
    private String new_servicetypeidname;
    private String createdon;           //创建时间

    /**
     * Reads exactly eleven strings, mirroring writeToParcel from new_servicerequestid through
     * createdon; a null written by writeString comes back as null.
     */
    protected Servicerequest(Parcel in) {
        new_servicerequestid = in.readString();
        new_billno = in.readString();
        new_contactid = in.readString();
        new_contactidname = in.readString();
        new_descrition = in.readString();
        new_contact = in.readString();
        new_billstatus = in.readString();
        new_billstatusname = in.readString();
        new_servicetypeid = in.readString();
        new_servicetypeidname = in.readString();
        createdon = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling, so renaming it or
     * making it non-static breaks reading the object back.
     */
    public static final Creator<Servicerequest> CREATOR = new Creator<Servicerequest>() {
        @Override
        public Servicerequest createFromParcel(Parcel in) {
            return new Servicerequest(in);
        }

        @Override
        public Servicerequest[] newArray(int size) {
            return new Servicerequest[size];
        }
    };

    /**
     * Zero because no field holds a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new_servicerequestid);
        dest.writeString(new_billno);
        dest.writeString(new_contactid);
        dest.writeString(new_contactidname);
        dest.writeString(new_descrition);
        dest.writeString(new_contact);
        dest.writeString(new_billstatus);
        dest.writeString(new_billstatusname);
        dest.writeString(new_servicetypeid);
        dest.writeString(new_servicetypeidname);
        dest.writeString(createdon);
    }

    public String getNew_servicerequestid() {
        return new_servicerequestid;
    }

    public void setNew_servicerequestid(String new_servicerequestid) {
        this.new_servicerequestid = new_servicerequestid;
    }

    public String getNew_billno() {
        return new_billno;
    }

    public void setNew_billno(String new_billno) {
        this.new_billno = new_billno;
    }

    public String getNew_contactid() {
        return new_contactid;
    }

    public void setNew_contactid(String new_contactid) {
        this.new_contactid = new_contactid;
    }

    public String getNew_contactidname() {
        return new_contactidname;
    }

    public void setNew_contactidname(String new_contactidname) {
        this.new_contactidname = new_contactidname;
    }

    public String getNew_descrition() {
        return new_descrition;
    }

    public void setNew_descrition(String new_descrition) {
        this.new_descrition = new_descrition;
    }

    public String getNew_contact() {
        return new_contact;
    }

    public void setNew_contact(String new_contact) {
        this.new_contact = new_contact;
    }

    public String getNew_billstatus() {
        return new_billstatus;
    }

    public void setNew_billstatus(String new_billstatus) {
        this.new_billstatus = new_billstatus;
    }

    public String getNew_billstatusname() {
        return new_billstatusname;
    }

    public void setNew_billstatusname(String new_billstatusname) {
        this.new_billstatusname = new_billstatusname;
    }

    public String getNew_servicetypeid() {
        return new_servicetypeid;
    }

    public void setNew_servicetypeid(String new_servicetypeid) {
        this.new_servicetypeid = new_servicetypeid;
    }

    public String getNew_servicetypeidname() {
        return new_servicetypeidname;
    }

    public void setNew_servicetypeidname(String new_servicetypeidname) {
        this.new_servicetypeidname = new_servicetypeidname;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }
}
