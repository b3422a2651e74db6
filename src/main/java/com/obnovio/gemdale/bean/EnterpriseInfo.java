/*
 * Holds one service item's fields as plain strings, read and written through matching getter and
 * setter pairs with no checks or conversion. Every field starts null and stays null until its
 * setter runs.
 */
package com.obnovio.gemdale.bean;

public class EnterpriseInfo {
    private String JD_SUPERIOR; //企业服务分类
    private String JD_SERVICEITEMNAME; //服务项目名称
    private String JD_NOTES; //备注
    private String JD_PICTURE; //服务项目图片
    private String JD_SERVICEITEMID; //服务项目ID
    private String JD_UNIT; //计价单位
    /**
     * The price is kept as text rather than a number, so the bean never parses it. A value such as
     * "12.50" comes back exactly as given, and any sum or comparison needs the caller to convert
     * it first.
     */
    private String JD_PRICE; //单价（元）

    public String getJD_SUPERIOR() {
        return JD_SUPERIOR;
    }
    public void setJD_SUPERIOR(String value) {
        this.JD_SUPERIOR = value;
    }

    public String getJD_SERVICEITEMNAME() {
        return JD_SERVICEITEMNAME;
    }
    public void setJD_SERVICEITEMNAME(String value) {
        this.JD_SERVICEITEMNAME = value;
    }

    public String getJD_NOTES() {
        return JD_NOTES;
    }
    public void setJD_NOTES(String value) {
        this.JD_NOTES = value;
    }

    public String getJD_PICTURE() {
        return JD_PICTURE;
    }
    public void setJD_PICTURE(String value) {
        this.JD_PICTURE = value;
    }

    public String getJD_SERVICEITEMID() {
        return JD_SERVICEITEMID;
    }
    public void setJD_SERVICEITEMID(String value) {
        this.JD_SERVICEITEMID = value;
    }

    public String getJD_UNIT() {
        return JD_UNIT;
    }
    public void setJD_UNIT(String value) {
        this.JD_UNIT = value;
    }

    public String getJD_PRICE() {
        return JD_PRICE;
    }
    public void setJD_PRICE(String value) {
        this.JD_PRICE = value;
    }
}
