/*
 * Full view of one report: who reported it, where, what was found, who handled it, the costs and
 * the ratings. Most fields are read-only, but the complaint status, both grades and the remark
 * have setters. This lets the object read from the server be changed and sent back whole as the
 * rating update. The report id has neither getter nor setter and only rides along through
 * serialisation, so the object must be reused rather than rebuilt, or the id is lost.
 */
package com.welvivex.gelink.model.card;

/**
 * A report in detail; the customer's rating is sent back whole in new_reportformUpdate.
 */
public class ReportformDatails {
    private String new_reportformid;  // 报事单ID, sent back with the rating
    private String new_reportappuserid;
    private int new_complaintstatus;
    private String new_reporttypename;
    private int new_repairtype;  // 1 公共区域, 2 自有区域
    private String new_repairlocation;
    private String new_reporterinfo;  // 报事人
    private String new_reportornum;  // 报事人电话
    private String new_reportcontent;
    private String new_picture;  // '#'-separated
    private String new_complcond;  // 处理结果
    private String new_dealpicture;
    private String new_appuseridname;  // 处理人
    private String new_appusermobile;
    /**
     * The service, material and total amounts are plain doubles, so a missing value reads as 0.0,
     * not null.
     */
    private double new_servicesum;
    private double new_materielsum;
    private double new_serviceamount;
    /**
     * Grades are ints, so an unrated report reads 0; the setters below overwrite them before the
     * rating is sent back.
     */
    private int new_appusergrade;
    private int new_servicegrade;
    private String new_remark;

    public String getNew_reportappuserid() {
        return new_reportappuserid;
    }

    public int getNew_complaintstatus() {
        return new_complaintstatus;
    }

    public void setNew_complaintstatus(int new_complaintstatus) {
        this.new_complaintstatus = new_complaintstatus;
    }

    public String getNew_reporttypename() {
        return new_reporttypename;
    }

    public int getNew_repairtype() {
        return new_repairtype;
    }

    public String getNew_repairlocation() {
        return new_repairlocation;
    }

    public String getNew_reporterinfo() {
        return new_reporterinfo;
    }

    public String getNew_reportornum() {
        return new_reportornum;
    }

    public String getNew_reportcontent() {
        return new_reportcontent;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public String getNew_complcond() {
        return new_complcond;
    }

    public String getNew_dealpicture() {
        return new_dealpicture;
    }

    public String getNew_appuseridname() {
        return new_appuseridname;
    }

    public String getNew_appusermobile() {
        return new_appusermobile;
    }

    public double getNew_servicesum() {
        return new_servicesum;
    }

    public double getNew_materielsum() {
        return new_materielsum;
    }

    public double getNew_serviceamount() {
        return new_serviceamount;
    }

    public int getNew_appusergrade() {
        return new_appusergrade;
    }

    public void setNew_appusergrade(int new_appusergrade) {
        this.new_appusergrade = new_appusergrade;
    }

    public int getNew_servicegrade() {
        return new_servicegrade;
    }

    public void setNew_servicegrade(int new_servicegrade) {
        this.new_servicegrade = new_servicegrade;
    }

    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }
}
