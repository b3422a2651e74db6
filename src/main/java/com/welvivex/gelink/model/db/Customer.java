/*
 * Holds one customer contact as a DBFlow model keyed by contactid, and makes it Parcelable so it
 * can travel in an Intent extra. writeToParcel writes the four strings in a fixed order, and the
 * Parcel constructor reads them back in that same order.
 */
package com.welvivex.gelink.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A customer contact (LookupList contact), kept locally and passed back under the "Customer" extra.
 */
public class Customer extends BaseModel implements Parcelable {
    @PrimaryKey
    private String contactid;
    private String fullname;
    private String new_mobile;
    private String new_appuseridname;  // 申请人

    public Customer() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field must be added
     * at the same position in both methods, or values land in the wrong fields.
     */
    protected Customer(Parcel in) {
        contactid = in.readString();
        fullname = in.readString();
        new_mobile = in.readString();
        new_appuseridname = in.readString();
    }

    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactid);
        dest.writeString(fullname);
        dest.writeString(new_mobile);
        dest.writeString(new_appuseridname);
    }

    public String getContactid() {
        return contactid;
    }

    public String getFullname() {
        return fullname;
    }

    public String getNew_mobile() {
        return new_mobile;
    }

    public String getNew_appuseridname() {
        return new_appuseridname;
    }
}
