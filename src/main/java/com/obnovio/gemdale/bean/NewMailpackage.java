/*
 * Holds three String values behind plain getters and setters and implements Serializable, so
 * instances can go through Java object serialization.
 */
package com.obnovio.gemdale.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * changing members alters it.
 */
public class NewMailpackage implements Serializable {
  /*  acceptinformation": "已签收, 取件人:张三",

    "accepttime": "2017-07-20 13:05:00",

    "remarks": "城市"*/

    private String new_acceptinformation;
    private String new_accepttime;
    private String new_remarks;

    public String getNew_acceptinformation() {
        return new_acceptinformation;
    }

    public void setNew_acceptinformation(String new_acceptinformation) {
        this.new_acceptinformation = new_acceptinformation;
    }

    public String getNew_accepttime() {
        return new_accepttime;
    }

    public void setNew_accepttime(String new_accepttime) {
        this.new_accepttime = new_accepttime;
    }

    public String getNew_remarks() {
        return new_remarks;
    }

    public void setNew_remarks(String new_remarks) {
        this.new_remarks = new_remarks;
    }
}
