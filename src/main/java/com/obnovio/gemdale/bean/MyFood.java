/*
 * Holds six String values and one float behind plain getters and setters that store and return
 * values unchanged, with no checks. The Strings start as null.
 */
package com.obnovio.gemdale.bean;

public class MyFood {
    /**
     * JD_RESTAURANTNAME : 一号门店
     * JD_RESTAURANTSERVICE : 餐饮服务
     * JD_ADDRESS : 餐饮服务
     * JD_PROMOTIONS : 无
     * JD_PICTURE : /Image/Food/xyk_logo.png
     */

    private String JD_RESTAURANTNAME;
    private String JD_RESTAURANTSERVICE;
    private String JD_ADDRESS;
    private String JD_PROMOTIONS;
    private String JD_PICTURE;
    /**
     * JD_RESTAURANTID is not among the sample keys above; like them, it is a String with no format
     * check.
     */
    private String JD_RESTAURANTID;

    public String getJD_RESTAURANTID() {
        return JD_RESTAURANTID;
    }

    public void setJD_RESTAURANTID(String JD_RESTAURANTID) {
        this.JD_RESTAURANTID = JD_RESTAURANTID;
    }

    public float getJD_AVERAGEPRICE() {
        return JD_AVERAGEPRICE;
    }

    public void setJD_AVERAGEPRICE(float JD_AVERAGEPRICE) {
        this.JD_AVERAGEPRICE = JD_AVERAGEPRICE;
    }

    /**
     * Declared after its accessors, which Java permits. As a primitive float it reads 0.0 until
     * set, so an unset value cannot be told from zero, and it is the only field here not held as
     * text.
     */
    private float JD_AVERAGEPRICE;
    public String getJD_RESTAURANTNAME() {
        return JD_RESTAURANTNAME;
    }

    public void setJD_RESTAURANTNAME(String JD_RESTAURANTNAME) {
        this.JD_RESTAURANTNAME = JD_RESTAURANTNAME;
    }

    public String getJD_RESTAURANTSERVICE() {
        return JD_RESTAURANTSERVICE;
    }

    public void setJD_RESTAURANTSERVICE(String JD_RESTAURANTSERVICE) {
        this.JD_RESTAURANTSERVICE = JD_RESTAURANTSERVICE;
    }

    public String getJD_ADDRESS() {
        return JD_ADDRESS;
    }

    public void setJD_ADDRESS(String JD_ADDRESS) {
        this.JD_ADDRESS = JD_ADDRESS;
    }

    public String getJD_PROMOTIONS() {
        return JD_PROMOTIONS;
    }

    public void setJD_PROMOTIONS(String JD_PROMOTIONS) {
        this.JD_PROMOTIONS = JD_PROMOTIONS;
    }

    public String getJD_PICTURE() {
        return JD_PICTURE;
    }

    public void setJD_PICTURE(String JD_PICTURE) {
        this.JD_PICTURE = JD_PICTURE;
    }
}
