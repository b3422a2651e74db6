/*
 * One task or to-do entry for a user, with its category, subject, description, linked record,
 * creation time and read state. It extends DBFlow's BaseModel and also implements Parcelable so it
 * can be passed between Android components. writeToParcel and the Parcel constructor handle the
 * same thirteen values in the same order: nine strings, then isRead as a byte, new_read as an int,
 * and two more strings. Read state is tracked three ways: the boolean isRead, the integer new_read
 * tested by hasRead, and isCheckRead. isCheckRead is never parceled, so it always comes back false
 * on a rebuilt copy.
 */
package com.welvivex.gelink.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Taskhistory extends BaseModel implements Parcelable {

    private String activityid;                    //待办ID
    private String userId;
    private String new_taskcategory;              //任务类别
    private String subject;                       //任务名称
    private String description;                    //描述
    private String regardingobjectid;           //关联单据ID
    private String regardingobjectidname;           //关联单据名称
    private String tablename;                          //关联实体名称
    private String createdon;                          //创建时间
    /**
     * A local boolean flag, set only through setRead; it is separate from new_read, so the two can
     * disagree.
     */
    private boolean isRead; //是否已查看
    /**
     * Integer read marker; hasRead treats only the value 1 as read.
     */
    private int new_read;                             //是否已阅读
    private String new_readtime;                           //阅读时间
    private String new_sendtime;
    /**
     * Not included in the parcel, so it survives only on the original instance.
     */
    private boolean isCheckRead;


    /**
     * Leaves every string null, both booleans false and new_read at 0.
     */
    public Taskhistory() {
    }


    protected Taskhistory(Parcel in) {
        activityid = in.readString();
        userId = in.readString();
        new_taskcategory = in.readString();
        subject = in.readString();
        description = in.readString();
        regardingobjectid = in.readString();
        regardingobjectidname = in.readString();
        tablename = in.readString();
        createdon = in.readString();
        // The byte written as 1 or 0 is read back as true for any non-zero value.
        isRead = in.readByte() != 0;
        new_read = in.readInt();
        new_readtime = in.readString();
        new_sendtime = in.readString();
    }

    public static final Creator<Taskhistory> CREATOR = new Creator<Taskhistory>() {
        @Override
        public Taskhistory createFromParcel(Parcel in) {
            return new Taskhistory(in);
        }

        @Override
        public Taskhistory[] newArray(int size) {
            return new Taskhistory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityid);
        dest.writeString(userId);
        dest.writeString(new_taskcategory);
        dest.writeString(subject);
        dest.writeString(description);
        dest.writeString(regardingobjectid);
        dest.writeString(regardingobjectidname);
        dest.writeString(tablename);
        dest.writeString(createdon);
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeInt(new_read);
        dest.writeString(new_readtime);
        dest.writeString(new_sendtime);
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public int getNew_read() {
        return new_read;
    }

    public void setNew_read(int new_read) {
        this.new_read = new_read;
    }

    public String getNew_readtime() {
        return new_readtime;
    }

    public void setNew_readtime(String new_readtime) {
        this.new_readtime = new_readtime;
    }

    public String getNew_sendtime() {
        return new_sendtime;
    }

    public void setNew_sendtime(String new_sendtime) {
        this.new_sendtime = new_sendtime;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * Returns true only when new_read equals 1; 0, 2 or any negative value all count as unread. It
     * ignores isRead.
     */
    public boolean hasRead(){
        if (1 == new_read){
            return true;
        }
        return false;
    }

    /**
     * Alias of getActivityid and setActivityid on the same field, so both spellings read and write
     * one value.
     */
    public String getActivityId() {
        return activityid;
    }

    public void setActivityId(String activityId) {
        this.activityid = activityId;
    }

    public String getNew_taskcategory() {
        return new_taskcategory;
    }

    public void setNew_taskcategory(String new_taskcategory) {
        this.new_taskcategory = new_taskcategory;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRegardingobjectid() {
        return regardingobjectid;
    }

    public void setRegardingobjectid(String regardingobjectid) {
        this.regardingobjectid = regardingobjectid;
    }

    public String getRegardingobjectidname() {
        return regardingobjectidname;
    }

    public void setRegardingobjectidname(String regardingobjectidname) {
        this.regardingobjectidname = regardingobjectidname;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public boolean isCheckRead() {
        return isCheckRead;
    }

    public void setCheckRead(boolean checkRead) {
        isCheckRead = checkRead;
    }
}
