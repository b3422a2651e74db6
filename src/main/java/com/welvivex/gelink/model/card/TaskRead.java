/*
 * Wraps a single activity id, which can be given at construction or set later; the field is
 * package-private, so classes in the same package can also reach it directly.
 */
package com.welvivex.gelink.model.card;

public class TaskRead {

    String activityid;

    public TaskRead() {
    }

    public TaskRead(String activityid) {
        this.activityid = activityid;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }
}
