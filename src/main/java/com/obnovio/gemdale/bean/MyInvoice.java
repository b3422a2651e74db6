/*
 * Holds five String values, one int and one float behind plain getters and setters that store and
 * return them unchanged.
 */
package com.obnovio.gemdale.bean;

public class MyInvoice {
    /**
     * JD_ORDERNUM : 1202938928388283
     * JD_PRODUCTNAME : 【渝之恋】 上上签 牛奶蒸蛋 网络中秋月饼 生日礼物礼品2粒中秋节送礼 正宗重庆特产中秋月饼 渝之恋2粒
     * JD_QTY : 2
     * JD_AMOUNT : 58
     * JD_INVOICETYPE : 电子发票
     */

    private String JD_ORDERNUM;
    private String JD_PRODUCTNAME;
    /**
     * JD_QTY reads 0 and JD_AMOUNT 0.0 until set, since both are primitives. Nothing here derives
     * JD_AMOUNT from JD_QTY or checks one against the other.
     */
    private int JD_QTY;
    private float JD_AMOUNT;
    private String JD_INVOICETYPE;
    private String JD_PICTURE;
    private String JD_UNIT;

    public String getJD_UNIT() {
        return JD_UNIT;
    }

    public void setJD_UNIT(String JD_UNIT) {
        this.JD_UNIT = JD_UNIT;
    }

    /**
     * JD_ORDERNUM is a String, so a long digit run like the sample's keeps every digit; as an int
     * it would overflow, and as a float it would lose precision.
     */
    public String getJD_ORDERNUM() {
        return JD_ORDERNUM;
    }

    public void setJD_ORDERNUM(String JD_ORDERNUM) {
        this.JD_ORDERNUM = JD_ORDERNUM;
    }

    public String getJD_PRODUCTNAME() {
        return JD_PRODUCTNAME;
    }

    public void setJD_PRODUCTNAME(String JD_PRODUCTNAME) {
        this.JD_PRODUCTNAME = JD_PRODUCTNAME;
    }

    public int getJD_QTY() {
        return JD_QTY;
    }

    public void setJD_QTY(int JD_QTY) {
        this.JD_QTY = JD_QTY;
    }

    public float getJD_AMOUNT() {
        return JD_AMOUNT;
    }

    public void setJD_AMOUNT(float JD_AMOUNT) {
        this.JD_AMOUNT = JD_AMOUNT;
    }

    public String getJD_INVOICETYPE() {
        return JD_INVOICETYPE;
    }

    public void setJD_INVOICETYPE(String JD_INVOICETYPE) {
        this.JD_INVOICETYPE = JD_INVOICETYPE;
    }

    public String getJD_PICTURE() {
        return JD_PICTURE;
    }

    public void setJD_PICTURE(String JD_PICTURE) {
        this.JD_PICTURE = JD_PICTURE;
    }
}
