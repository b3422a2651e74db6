/*
 * Read-only summary of one report for a list: its ids, who reported it and when, the location, the
 * content, and the complaint status as both a code and a name. With no setters, its fields can
 * only be filled by reflection.
 */
package com.welvivex.gelink.model.card;

/**
 * A report (报事单) of the list with its complaint status code and name.
 */
public class ReportForm {
    private String new_reportformid;
    private String new_name;  // 单号
    private String new_reportappuseridname;
    private String new_reporttime;
    private String new_repairlocation;
    private String new_reportcontent;
    /**
     * The numeric status is for comparisons, and the name field next to it holds the text to show.
     */
    private int new_complaintstatus;
    private String new_complaintstatusname;

    public String getNew_reportformid() {
        return new_reportformid;
    }

    public String getNew_name() {
        return new_name;
    }

    public String getNew_reportappuseridname() {
        return new_reportappuseridname;
    }

    public String getNew_reporttime() {
        return new_reporttime;
    }

    public String getNew_repairlocation() {
        return new_repairlocation;
    }

    public String getNew_reportcontent() {
        return new_reportcontent;
    }

    public int getNew_complaintstatus() {
        return new_complaintstatus;
    }

    public String getNew_complaintstatusname() {
        return new_complaintstatusname;
    }
}
