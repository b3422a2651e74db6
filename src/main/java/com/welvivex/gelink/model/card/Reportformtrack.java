/*
 * Holds one track entry for a report form as four plain strings: a work time, content text, the
 * entry's own id and a creation time. No getter or setter converts or checks a value, so times
 * stay in whatever text form they arrive in.
 */
package com.welvivex.gelink.model.card;

public class Reportformtrack {
    private String new_worktime;
    private String new_content;
    private String new_reportformtrackid;
    private String createdon;

    public String getNew_worktime() {
        return new_worktime;
    }

    public void setNew_worktime(String new_worktime) {
        this.new_worktime = new_worktime;
    }

    public String getNew_content() {
        return new_content;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }

    public String getNew_reportformtrackid() {
        return new_reportformtrackid;
    }

    public void setNew_reportformtrackid(String new_reportformtrackid) {
        this.new_reportformtrackid = new_reportformtrackid;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }
}
