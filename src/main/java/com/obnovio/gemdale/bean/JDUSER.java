/*
 * Holds one user's profile strings: picture, name, addresses, phone, mail, chat id, plate and
 * notes, each behind a plain getter and setter. Because it is Serializable, it can be written
 * through Java object streams, and all its fields are Strings, which serialize as well.
 */
package com.obnovio.gemdale.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and copies written before the change then fail to read back with
 * InvalidClassException.
 */
public class JDUSER implements Serializable {
    private String JD_USERPICTURE;//用户头像
    private String JD_USERNAME; //名称
    private String JD_DETAILADDRESS; //详细地址
    private String JD_PHONE; //电话
    private String JD_EMAIL; //电邮
    private String JD_WXCHAT; //微信
    private String JD_CARNUMBER; //车牌
    private String JD_NOTES; //服务目标
    private String JD_RECEIPTADDRESS;   //收货地址

    public String getJD_RECEIPTADDRESS() {
        return JD_RECEIPTADDRESS;
    }

    public void setJD_RECEIPTADDRESS(String value) {
        this.JD_RECEIPTADDRESS = value;
    }

    public String getJD_USERPICTURE() {
        return JD_USERPICTURE;
    }

    public void setJD_USERPICTURE(String value) {
        this.JD_USERPICTURE = value;
    }

    public String getJD_USERNAME() {
        return JD_USERNAME;
    }

    public void setJD_USERNAME(String value) {
        this.JD_USERNAME = value;
    }

    public String getJD_DETAILADDRESS() {
        return JD_DETAILADDRESS;
    }

    public void setJD_DETAILADDRESS(String value) {
        this.JD_DETAILADDRESS = value;
    }

    public String getJD_PHONE() {
        return JD_PHONE;
    }

    public void setJD_PHONE(String value) {
        this.JD_PHONE = value;
    }

    public String getJD_EMAIL() {
        return JD_EMAIL;
    }
    public void setJD_EMAIL(String value) {
        this.JD_EMAIL = value;
    }

    public String getJD_WXCHAT() {
        return JD_WXCHAT;
    }
    public void setJD_WXCHAT(String value) {
        this.JD_WXCHAT = value;
    }

    public String getJD_CARNUMBER() {
        return JD_CARNUMBER;
    }
    public void setJD_CARNUMBER(String value) {
        this.JD_CARNUMBER = value;
    }

    public String getJD_NOTES() {
        return JD_NOTES;
    }
    public void setJD_NOTES(String value) {
        this.JD_NOTES = value;
    }
}
