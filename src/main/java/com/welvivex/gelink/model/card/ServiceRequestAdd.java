/*
 * Carries the fields a user fills in for a new service request: contact id, name and phone, the
 * fault description, the unload stop's company and address, the begin and end dates, the service
 * type id and a remark. Every value is a string, and the setters store whatever they are given
 * without checks.
 */
package com.welvivex.gelink.model.card;

public class ServiceRequestAdd {
    private String new_contactid;             //联系人id
    private String new_requestphone;          //联系人电话
    private String new_descrition;            //故障描述
    private String new_contact;               //联系人
    /**
     * These two unload fields alone start as empty strings rather than null, so a request whose
     * caller never sets them still carries a non-null value; passing null to their setters clears
     * that again.
     */
    private String new_unloadcompany = "";    //卸货停车地-公司
    private String new_unloadaddress = "";    //卸货停车地-地址
    /**
     * Both dates are kept as text; nothing here parses them, so the order of begin and end and
     * their format are left to the caller.
     */
    private String new_begindate;   //服务申请日期
    private String new_enddate;       //服务申请日期
    private String new_servicetypeid; //服务申请类型
    private String new_remark;      //备注

    public String getNew_contactid() {
        return new_contactid;
    }

    public void setNew_contactid(String new_contactid) {
        this.new_contactid = new_contactid;
    }

    public String getNew_requestphone() {
        return new_requestphone;
    }

    public void setNew_requestphone(String new_requestphone) {
        this.new_requestphone = new_requestphone;
    }

    public String getNew_descrition() {
        return new_descrition;
    }

    public void setNew_descrition(String new_descrition) {
        this.new_descrition = new_descrition;
    }

    public String getNew_contact() {
        return new_contact;
    }

    public void setNew_contact(String new_contact) {
        this.new_contact = new_contact;
    }

    public String getNew_unloadcompany() {
        return new_unloadcompany;
    }

    public void setNew_unloadcompany(String new_unloadcompany) {
        this.new_unloadcompany = new_unloadcompany;
    }

    public String getNew_unloadaddress() {
        return new_unloadaddress;
    }

    public void setNew_unloadaddress(String new_unloadaddress) {
        this.new_unloadaddress = new_unloadaddress;
    }

    public String getNew_begindate() {
        return new_begindate;
    }

    public void setNew_begindate(String new_begindate) {
        this.new_begindate = new_begindate;
    }

    public String getNew_enddate() {
        return new_enddate;
    }

    public void setNew_enddate(String new_enddate) {
        this.new_enddate = new_enddate;
    }

    public String getNew_servicetypeid() {
        return new_servicetypeid;
    }

    public void setNew_servicetypeid(String new_servicetypeid) {
        this.new_servicetypeid = new_servicetypeid;
    }

    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }
}
