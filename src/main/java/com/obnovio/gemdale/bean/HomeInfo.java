/*
 * Collects the figures for one user's home screen: profile strings, int counts for this month's
 * reports and services and for orders in each state, and a popup flag. Each value sits behind its
 * own getter and setter, which store and return it unchanged.
 */
package com.obnovio.gemdale.bean;

public class HomeInfo {
    private String JD_USERNAME; //用户名
    private String JD_USERPHONE; //用户手机号
    private String JD_PROJECTNAME; //住户所在楼盘名称
    private String JD_USERPICTURE; //用户头像
    /**
     * The setters accept any int, so nothing here keeps the done count at or below the total, or
     * at zero or above. A record set to done 5 and total 3 is kept as it is.
     */
    private int JD_REPORTFORMDONE; //我的报事当月已完成
    private int JD_REPORTFORMTOTAL; //我的报事当月全部
    /**
     * Only 1 and 0 are named, but the field is a plain int and any other number is stored too.
     */
    private int JD_REPORTFORMPL; //报事是否弹出评价1:弹出0:不弹出
    private int JD_MYSERVICETOTAL; //我的服务当月全部
    private int JD_MYSERVICEDONE; //我的服务当月已完成
    /**
     * These four counts are independent ints that default to 0, so an unset count looks the same
     * as an empty one.
     */
    private int JD_DFKQTY;  //待付款数量
    private int JD_DFHQTY;  //待发货数量
    private int JD_DSHQTY;  //待收货数量
    private int JD_DPJQTY;  //待评价数量

    public String getJD_USERNAME() {
        return JD_USERNAME;
    }
    public void setJD_USERNAME(String value) {
        this.JD_USERNAME = value;
    }

    public String getJD_USERPHONE() {
        return JD_USERPHONE;
    }
    public void setJD_USERPHONE(String value) {
        this.JD_USERPHONE = value;
    }

    public String getJD_PROJECTNAME() {
        return JD_PROJECTNAME;
    }
    public void setJD_PROJECTNAME(String value) {
        this.JD_PROJECTNAME = value;
    }

    public String getJD_USERPICTURE() {
        return JD_USERPICTURE;
    }
    public void setJD_USERPICTURE(String value) {
        this.JD_USERPICTURE = value;
    }

    public int getJD_REPORTFORMDONE() {
        return JD_REPORTFORMDONE;
    }

    public void setJD_REPORTFORMDONE(int value) {
        this.JD_REPORTFORMDONE = value;
    }

    public int getJD_REPORTFORMTOTAL() {
        return JD_REPORTFORMTOTAL;
    }
    public void setJD_REPORTFORMTOTAL(int value) {
        this.JD_REPORTFORMTOTAL = value;
    }

    public int getJD_REPORTFORMPL() {
        return JD_REPORTFORMPL;
    }
    public void setJD_REPORTFORMPL(int value) {
        this.JD_REPORTFORMPL = value;
    }

    public int getJD_MYSERVICETOTAL() {
        return JD_MYSERVICETOTAL;
    }
    public void setJD_MYSERVICETOTAL(int value) {
        this.JD_MYSERVICETOTAL = value;
    }

    public int getJD_MYSERVICEDONE() {
        return JD_MYSERVICEDONE;
    }
    public void setJD_MYSERVICEDONE(int value) {
        this.JD_MYSERVICEDONE = value;
    }

    public int getJD_DFKQTY() {
        return JD_DFKQTY;
    }
    public void setJD_DFKQTY(int value) {
        this.JD_DFKQTY = value;
    }

    public int getJD_DFHQTY() {
        return JD_DFHQTY;
    }
    public void setJD_DFHQTY(int value) {
        this.JD_DFHQTY = value;
    }

    public int getJD_DSHQTY() {
        return JD_DSHQTY;
    }
    public void setJD_DSHQTY(int value) {
        this.JD_DSHQTY = value;
    }

    public int getJD_DPJQTY() {
        return JD_DPJQTY;
    }
    public void setJD_DPJQTY(int value) {
        this.JD_DPJQTY = value;
    }
}
