/*
 * Mail package record that moves between screens as a Parcelable and goes back to the server in an
 * update. The Parcel constructor reads the fields in exactly the order writeToParcel writes them,
 * so both lists must change together; a field added to only one side shifts every later value. The
 * signed flag is a nullable Boolean so that an update can leave it out. Setters exist only for the
 * id, the signature picture and the pickup time, the values an update fills in.
 */
package com.welvivex.gelink.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mail package, received (快件代收) or sent (快件代发); the update sends id, signature and pickup time.
 */
public class Mailpackage implements Parcelable {
    private String new_mailpackageid;
    private String new_type;  // 快件代收 / 快件代发
    private String new_takor;  // 收件人
    private String new_recipientcompanyname;
    private String new_receiveraddress;
    private String new_telephone;
    private String new_sendername;  // 发件人
    private String new_sendor;  // 发件人公司
    private String new_senderphone;
    private String new_sendappuseridname;  // 发放经办人
    private String new_espressno;  // 快递单号
    private String new_deliverycompany;
    private String CREATEDATE;  // 派件时间
    private String new_receivetime;  // 客服收取时间
    private String new_expuptime;
    private String new_pickuptime;  // 签收时间
    private String new_pickuptime1;  // 取件时间
    private Boolean new_status;  // 已签收; left null in an update so it is not sent
    private String new_picture;  // 签名
    private String new_picture1;  // 包裹图片, '#'-separated

    /**
     * Empty constructor for building an update by hand: only the fields set afterwards hold
     * values, and the rest stay null.
     */
    public Mailpackage() {
    }

    /**
     * Rebuilds a package from a Parcel; each read must match the write at the same position in
     * writeToParcel, or values land in the wrong fields without any error.
     */
    protected Mailpackage(Parcel in) {
        new_mailpackageid = in.readString();
        new_type = in.readString();
        new_takor = in.readString();
        new_recipientcompanyname = in.readString();
        new_receiveraddress = in.readString();
        new_telephone = in.readString();
        new_sendername = in.readString();
        new_sendor = in.readString();
        new_senderphone = in.readString();
        new_sendappuseridname = in.readString();
        new_espressno = in.readString();
        new_deliverycompany = in.readString();
        CREATEDATE = in.readString();
        new_receivetime = in.readString();
        new_expuptime = in.readString();
        new_pickuptime = in.readString();
        new_pickuptime1 = in.readString();
        // readValue pairs with writeValue in writeToParcel and keeps null apart from false, which
        // a single byte flag could not do.
        new_status = (Boolean) in.readValue(Boolean.class.getClassLoader());
        new_picture = in.readString();
        new_picture1 = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild packages from a Parcel, for example an
     * Intent extra; newArray only allocates the array.
     */
    public static final Creator<Mailpackage> CREATOR = new Creator<Mailpackage>() {
        @Override
        public Mailpackage createFromParcel(Parcel in) {
            return new Mailpackage(in);
        }

        @Override
        public Mailpackage[] newArray(int size) {
            return new Mailpackage[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new_mailpackageid);
        dest.writeString(new_type);
        dest.writeString(new_takor);
        dest.writeString(new_recipientcompanyname);
        dest.writeString(new_receiveraddress);
        dest.writeString(new_telephone);
        dest.writeString(new_sendername);
        dest.writeString(new_sendor);
        dest.writeString(new_senderphone);
        dest.writeString(new_sendappuseridname);
        dest.writeString(new_espressno);
        dest.writeString(new_deliverycompany);
        dest.writeString(CREATEDATE);
        dest.writeString(new_receivetime);
        dest.writeString(new_expuptime);
        dest.writeString(new_pickuptime);
        dest.writeString(new_pickuptime1);
        // writeValue stores a type tag before the value, so a null status comes back as null
        // rather than false.
        dest.writeValue(new_status);
        dest.writeString(new_picture);
        dest.writeString(new_picture1);
    }

    public String getNew_mailpackageid() {
        return new_mailpackageid;
    }

    public void setNew_mailpackageid(String new_mailpackageid) {
        this.new_mailpackageid = new_mailpackageid;
    }

    public String getNew_type() {
        return new_type;
    }

    public String getNew_takor() {
        return new_takor;
    }

    public String getNew_recipientcompanyname() {
        return new_recipientcompanyname;
    }

    public String getNew_receiveraddress() {
        return new_receiveraddress;
    }

    public String getNew_telephone() {
        return new_telephone;
    }

    public String getNew_sendername() {
        return new_sendername;
    }

    public String getNew_sendor() {
        return new_sendor;
    }

    public String getNew_senderphone() {
        return new_senderphone;
    }

    public String getNew_sendappuseridname() {
        return new_sendappuseridname;
    }

    public String getNew_espressno() {
        return new_espressno;
    }

    public String getNew_deliverycompany() {
        return new_deliverycompany;
    }

    public String getCREATEDATE() {
        return CREATEDATE;
    }

    public String getNew_receivetime() {
        return new_receivetime;
    }

    public String getNew_expuptime() {
        return new_expuptime;
    }

    public String getNew_pickuptime() {
        return new_pickuptime;
    }

    /**
     * Sets the time sent with the signature in an update; it stays null until set.
     */
    public void setNew_pickuptime(String new_pickuptime) {
        this.new_pickuptime = new_pickuptime;
    }

    public String getNew_pickuptime1() {
        return new_pickuptime1;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    public String getNew_picture1() {
        return new_picture1;
    }

    /**
     * Treats an unknown (null) status as not signed, so callers get a plain boolean: null gives
     * false, and Boolean.TRUE gives true.
     */
    public boolean isNew_status() {
        return new_status != null && new_status;
    }
}
