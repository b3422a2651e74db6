/*
 * Holds an id, a name and a list of file entries, each entry a map of string keys to string
 * values.
 */
package com.obnovio.gemdale.bean;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class JDRENOVAPPLINFO {//入住指南、装修指南、敬请期待的实体类
    private String JD_RENOVAPPLINFOID;   //ID
    private String JD_RENOVAPPLINFONAME;   //名称
    /**
     * Typed with Gson's LinkedTreeMap, which keeps keys in insertion order. The list is passed
     * through by reference and is null until set.
     */
    private List<LinkedTreeMap<String, String>> JD_FILES;   //文件

    public List<LinkedTreeMap<String, String>> getJD_FILES() {
        return JD_FILES;
    }

    public void setJD_FILES(List<LinkedTreeMap<String, String>> value) {
        this.JD_FILES = value;
    }

    public String getJD_RENOVAPPLINFOID() {
        return JD_RENOVAPPLINFOID;
    }

    public void setJD_RENOVAPPLINFOID(String value) {
        this.JD_RENOVAPPLINFOID = value;
    }

    public String getJD_RENOVAPPLINFONAME() {
        return JD_RENOVAPPLINFONAME;
    }
    public void setJD_RENOVAPPLINFONAME(String value) {
        this.JD_RENOVAPPLINFONAME = value;
    }

}
