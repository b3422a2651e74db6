/*
 * Carries one rental listing: text fields for identity, description and location, float fields for
 * the area and the three money amounts, and a token string. Each field has its own getter and
 * setter that store and return the value unchanged, with no checks between fields. String fields
 * default to null and float fields to 0.0f, so an amount that was never set cannot be told apart
 * from a real zero.
 */
package com.obnovio.gemdale.bean;

public class EstateListInfo {
    private String JD_APARTMENTLEASEID; //项目ID
    private String JD_ORDERID; //编码
    private String JD_FEATURESNAME;    //房源特色
    private String JD_LISTINGSTITLE;    //挂牌标题
    private String JD_PICTURE;  //图片
    /**
     * A float keeps about seven significant digits, so large or finely divided values may be
     * rounded when stored.
     */
    private float JD_AREA;  //建筑面积
    private String JD_FLOOR;    //楼层
    private String JD_PARKSPACE; //车位
    private String JD_LOCATION; //坐落
    private String JD_SURROUND; //周边配套
    private float JD_LEASEAMOUNT;    //租金
    private float JD_PROPERTYCOST;  //物管费
    /**
     * The total is a separate stored value, not computed from the two fields above. Setting rent
     * to 3000 and the property fee to 200 leaves this at 0.0 until its own setter is called with
     * 3200.
     */
    private float JD_TOTALAMOUNT;   //租赁费合计
    /**
     * Spelled Token with a capital T, unlike the JD_ fields, and its getter and setter follow that
     * spelling.
     */
    private String Token;   //token

    public String getToken() {
        return Token;
    }
    public void setToken(String value) {
        this.Token = value;
    }

    public String getJD_APARTMENTLEASEID() {
        return JD_APARTMENTLEASEID;
    }
    public void setJD_APARTMENTLEASEID(String value) {
        this.JD_APARTMENTLEASEID = value;
    }

    public String getJD_ORDERID() {
        return JD_ORDERID;
    }
    public void setJD_ORDERID(String value) {
        this.JD_ORDERID = value;
    }

    public String getJD_FEATURESNAME() {
        return JD_FEATURESNAME;
    }
    public void setJD_FEATURESNAME(String value) {
        this.JD_FEATURESNAME = value;
    }

    public String getJD_LISTINGSTITLE() {
        return JD_LISTINGSTITLE;
    }
    public void setJD_LISTINGSTITLE(String value) {
        this.JD_LISTINGSTITLE = value;
    }

    public String getJD_PICTURE() {
        return JD_PICTURE;
    }
    public void setJD_PICTURE(String value) {
        this.JD_PICTURE = value;
    }

    public String getJD_FLOOR() {
        return JD_FLOOR;
    }
    public void setJD_FLOOR(String value) {
        this.JD_FLOOR = value;
    }

    public String getJD_PARKSPACE() {
        return JD_PARKSPACE;
    }
    public void setJD_PARKSPACE(String value) {
        this.JD_PARKSPACE = value;
    }

    public String getJD_LOCATION() {
        return JD_LOCATION;
    }
    public void setJD_LOCATION(String value) {
        this.JD_LOCATION = value;
    }

    public String getJD_SURROUND() {
        return JD_SURROUND;
    }
    public void setJD_SURROUND(String value) {
        this.JD_SURROUND = value;
    }

    public float getJD_AREA() {
        return JD_AREA;
    }
    public void setJD_AREA(float value) {
        this.JD_AREA = value;
    }

    public float getJD_LEASEAMOUNT() {
        return JD_LEASEAMOUNT;
    }
    public void setJD_LEASEAMOUNT(float value) {
        this.JD_LEASEAMOUNT = value;
    }

    public float getJD_PROPERTYCOST() {
        return JD_PROPERTYCOST;
    }
    public void setJD_PROPERTYCOST(float value) {
        this.JD_PROPERTYCOST = value;
    }

    public float getJD_TOTALAMOUNT() {
        return JD_TOTALAMOUNT;
    }
    public void setJD_TOTALAMOUNT(float value) {
        this.JD_TOTALAMOUNT = value;
    }
}
