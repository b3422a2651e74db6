/*
 * Carries twenty-one String values and one boolean with getters and setters, and implements
 * Android Parcelable so an instance can be flattened into a Parcel and rebuilt. writeToParcel
 * writes every field in a fixed sequence, and the Parcel constructor reads them back in that same
 * sequence. CREATOR is the hook the framework calls to run that constructor or to allocate typed
 * arrays. A Parcel holds no field names, so the two lists must stay in step: adding, removing or
 * reordering a field in one without the other shifts every later value into the wrong field.
 */
package com.obnovio.gemdale.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MailpackageAdd implements Parcelable {
    /**
     * Android finds this public static field by name when unparcelling. createFromParcel hands the
     * Parcel to the protected constructor, and newArray only allocates an array of the given size
     * whose slots are all null.
     */
    public static final Creator<MailpackageAdd> CREATOR = new Creator<MailpackageAdd>() {
        @Override
        public MailpackageAdd createFromParcel(Parcel in) {
            return new MailpackageAdd(in);
        }

        @Override
        public MailpackageAdd[] newArray(int size) {
            return new MailpackageAdd[size];
        }
    };
    /**
     * new_espressno : 4114345
     * new_senderaddress : 来宾地址A
     * new_sender : 来宾公司A
     * new_sendertime : 2017-07-20T06:06:03+00:00
     * new_status : false
     * new_receiveraddress : 住户房号
     * new_pickuptime : 2017-07-21T10:00:00+08:00
     * new_receivetime : 2017-07-21T10:05:00+08:00
     */

    private String new_espressno;
    /**
     * Fields are declared in the same order the parcel methods write and read them, so this list
     * doubles as a guide to the parcel layout.
     */
    private String new_senderaddress;
    private String new_sender;
    private String new_sendersphone;
    private String new_sendertime;
    /**
     * The one non-String field. As a primitive it defaults to false, and it crosses the Parcel as
     * a single byte rather than a string.
     */
    private boolean new_status;
    private String new_receiveraddress;
    private String new_takor;
    private String new_telephone;
    private String new_pickuptime;
    private String new_receivetime;
    private String new_picture;
    private String new_picture1;
    private String new_type;
    private String new_deliverycompany;
    private String new_recipientcompany;
    private String new_sendor;
    private String new_sendsponsor;
    /**
     * new_memo, new_sendtime, new_expuptime and new_senders are written and read last by the
     * parcel methods.
     */
    private String new_memo;
    private String new_sendtime;
    private String new_expuptime;
    private String new_senders;

    /**
     * A public no-argument constructor is needed here because declaring the Parcel constructor
     * removes the implicit one. Every String starts null and new_status starts false.
     */
    public MailpackageAdd() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, because a Parcel is read
     * sequentially by position. The first readString returns what writeString(new_espressno)
     * stored, the sixth read is the status byte, and so on through to new_senders.
     */
    protected MailpackageAdd(Parcel in) {
        new_espressno = in.readString();
        new_senderaddress = in.readString();
        new_sender = in.readString();
        new_sendersphone = in.readString();
        new_sendertime = in.readString();
        // Any non-zero byte becomes true. writeToParcel writes 1 for true and 0 for false, so the
        // value survives the round trip unchanged.
        new_status = in.readByte() != 0;
        new_receiveraddress = in.readString();
        new_takor = in.readString();
        new_telephone = in.readString();
        new_pickuptime = in.readString();
        new_receivetime = in.readString();
        new_picture = in.readString();
        new_picture1 = in.readString();
        new_type = in.readString();
        new_deliverycompany = in.readString();
        new_recipientcompany = in.readString();
        new_sendor = in.readString();
        new_sendsponsor = in.readString();
        new_memo = in.readString();
        new_sendtime = in.readString();
        new_expuptime = in.readString();
        new_senders = in.readString();
    }

    public String getNew_senders() {
        return new_senders;
    }

    public void setNew_senders(String new_senders) {
        this.new_senders = new_senders;
    }

    public String getNew_expuptime() {
        return new_expuptime;
    }

    public void setNew_expuptime(String new_expuptime) {
        this.new_expuptime = new_expuptime;
    }

    public String getNew_sendtime() {
        return new_sendtime;
    }

    public void setNew_sendtime(String new_sendtime) {
        this.new_sendtime = new_sendtime;
    }

    public String getNew_sendsponsor() {
        return new_sendsponsor;
    }

    public void setNew_sendsponsor(String new_sendsponsor) {
        this.new_sendsponsor = new_sendsponsor;
    }

    public String getNew_sendor() {
        return new_sendor;
    }

    public void setNew_sendor(String new_sendor) {
        this.new_sendor = new_sendor;
    }

    public String getNew_memo() {
        return new_memo;
    }

    public void setNew_memo(String new_memo) {
        this.new_memo = new_memo;
    }

    public String getNew_recipientcompany() {
        return new_recipientcompany;
    }

    public void setNew_recipientcompany(String new_recipientcompany) {
        this.new_recipientcompany = new_recipientcompany;
    }

    public String getNew_type() {
        return new_type;
    }

    public void setNew_type(String new_type) {
        this.new_type = new_type;
    }

    public String getNew_deliverycompany() {
        return new_deliverycompany;
    }

    public void setNew_deliverycompany(String new_deliverycompany) {
        this.new_deliverycompany = new_deliverycompany;
    }

    public String getNew_picture1() {
        return new_picture1;
    }

    public void setNew_picture1(String new_picture1) {
        this.new_picture1 = new_picture1;
    }

    public String getNew_espressno() {
        return new_espressno;
    }

    public void setNew_espressno(String new_espressno) {
        this.new_espressno = new_espressno;
    }

    public String getNew_senderaddress() {
        return new_senderaddress;
    }

    public void setNew_senderaddress(String new_senderaddress) {
        this.new_senderaddress = new_senderaddress;
    }

    public String getNew_sender() {
        return new_sender;
    }

    public void setNew_sender(String new_sender) {
        this.new_sender = new_sender;
    }

    public String getNew_sendersphone() {
        return new_sendersphone;
    }

    public void setNew_sendersphone(String new_sendersphone) {
        this.new_sendersphone = new_sendersphone;
    }

    public String getNew_sendertime() {
        return new_sendertime;
    }

    public void setNew_sendertime(String new_sendertime) {
        this.new_sendertime = new_sendertime;
    }

    public boolean isNew_status() {
        return new_status;
    }

    public void setNew_status(boolean new_status) {
        this.new_status = new_status;
    }

    public String getNew_receiveraddress() {
        return new_receiveraddress;
    }

    public void setNew_receiveraddress(String new_receiveraddress) {
        this.new_receiveraddress = new_receiveraddress;
    }

    public String getNew_takor() {
        return new_takor;
    }

    public void setNew_takor(String new_takor) {
        this.new_takor = new_takor;
    }

    public String getNew_telephone() {
        return new_telephone;
    }

    public void setNew_telephone(String new_telephone) {
        this.new_telephone = new_telephone;
    }

    public String getNew_pickuptime() {
        return new_pickuptime;
    }

    public void setNew_pickuptime(String new_pickuptime) {
        this.new_pickuptime = new_pickuptime;
    }

    public String getNew_receivetime() {
        return new_receivetime;
    }

    public void setNew_receivetime(String new_receivetime) {
        this.new_receivetime = new_receivetime;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new_espressno);
        dest.writeString(new_senderaddress);
        dest.writeString(new_sender);
        dest.writeString(new_sendersphone);
        dest.writeString(new_sendertime);
        // Encodes the boolean as 1 or 0 so that the constructor's non-zero test can restore it.
        dest.writeByte((byte) (new_status ? 1 : 0));
        dest.writeString(new_receiveraddress);
        dest.writeString(new_takor);
        dest.writeString(new_telephone);
        dest.writeString(new_pickuptime);
        dest.writeString(new_receivetime);
        dest.writeString(new_picture);
        dest.writeString(new_picture1);
        dest.writeString(new_type);
        dest.writeString(new_deliverycompany);
        dest.writeString(new_recipientcompany);
        dest.writeString(new_sendor);
        dest.writeString(new_sendsponsor);
        dest.writeString(new_memo);
        dest.writeString(new_sendtime);
        dest.writeString(new_expuptime);
        dest.writeString(new_senders);
    }
}
