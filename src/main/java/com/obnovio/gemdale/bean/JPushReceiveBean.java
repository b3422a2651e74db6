/*
 * Holds four strings: a badge, an activity id, a related object id and a task category.
 */
package com.obnovio.gemdale.bean;

public class JPushReceiveBean {
    /**
     * This field has a getter but no setter, so only code that writes the field directly can give
     * it a value; otherwise getBadge returns null.
     */
    private String badge;//徽章


    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    private String activityid;//活动id
    private String regardingobjectid;//外出详情


    public String getRegardingobjectid() {
        return regardingobjectid;
    }

    public void setRegardingobjectid(String regardingobjectid) {
        this.regardingobjectid = regardingobjectid;
    }

    public String getNew_taskcategory() {
        return new_taskcategory;
    }

    public void setNew_taskcategory(String new_taskcategory) {
        this.new_taskcategory = new_taskcategory;
    }

    private String new_taskcategory;//任务类型 可能有空或null的情况



    public String getBadge() {
        return badge;
    }



}
