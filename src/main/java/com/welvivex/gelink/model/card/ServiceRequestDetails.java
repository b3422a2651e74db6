/*
 * Holds the full view of one service request as stored text. That covers its ids, contact details,
 * bill status, unload stop, date range, type and remark, plus the handling side: backend feedback,
 * the person who took the order and when, the approver, a logistics cost and a dispatch note.
 * Several values come as an id next to its display name (contact, bill status, service type, order
 * taker, approver). Each half has its own setter, and nothing keeps the two halves matched, so
 * whoever fills the object must set both. No field has a default, so each one reads null until it
 * is set.
 */
package com.welvivex.gelink.model.card;

public class ServiceRequestDetails {
    /**
     * Request key, kept apart from new_billno, which holds the service number shown to users.
     */
    private String new_servicerequestid;  //服务请求编号
    private String new_billno;    //服务号
    private String new_contactid;                //联系人编号
    private String new_contactidname;            //联系人姓名
    private String new_requestphone;         //联系人电话
    private String new_contact;        //联系人
    /**
     * The raw status code; new_billstatusname below carries its display text, and the two are set
     * on their own.
     */
    private String new_billstatus;     //单据状态
    private String new_billstatusname;     //单据状态名称

    /**
     * Unlike the form object used to add a request, these unload fields start as null rather than
     * empty strings.
     */
    private String new_unloadcompany;   //卸货停车地-公司
    private String new_unloadaddress;   //地址
    private String new_begindate;       //服务申请日期
    private String new_enddate;         //服务申请日期
    /**
     * Type id paired with new_servicetypeidname; updating one does not touch the other.
     */
    private String new_servicetypeid;   //服务申请类型
    private String new_servicetypeidname; //申请类型名称
    private String new_remark;          //备注
    private String createdon;           //创建时间

    /**
     * The fields from here down describe how the request was handled after it was submitted, and
     * they stay null until that data is set.
     */
    private String new_feedbackremark;  //后台反馈信息
    private String new_appuserid;              //接单人编号
    private String new_appuseridname;         //接单人姓名
    private String new_feedbacktime;             //接单时间
    private String new_approveuser;               //审核人
    private String new_approveusername;             //审核人名称
    /**
     * The cost is kept as a string, so any sum or comparison needs the caller to parse it first,
     * and a blank or non-numeric value will fail there, not here.
     */
    private String new_amount;                          //物流费用
    private String new_managerfeedback;                 //调度意见

    public String getNew_approveuser() {
        return new_approveuser;
    }

    public void setNew_approveuser(String new_approveuser) {
        this.new_approveuser = new_approveuser;
    }

    public String getNew_approveusername() {
        return new_approveusername;
    }

    public void setNew_approveusername(String new_approveusername) {
        this.new_approveusername = new_approveusername;
    }

    public String getNew_amount() {
        return new_amount;
    }

    public void setNew_amount(String new_amount) {
        this.new_amount = new_amount;
    }

    public String getNew_managerfeedback() {
        return new_managerfeedback;
    }

    public void setNew_managerfeedback(String new_managerfeedback) {
        this.new_managerfeedback = new_managerfeedback;
    }

    public String getNew_servicerequestid() {
        return new_servicerequestid;
    }

    public void setNew_servicerequestid(String new_servicerequestid) {
        this.new_servicerequestid = new_servicerequestid;
    }

    public String getNew_billno() {
        return new_billno;
    }

    public void setNew_billno(String new_billno) {
        this.new_billno = new_billno;
    }

    public String getNew_contactid() {
        return new_contactid;
    }

    public void setNew_contactid(String new_contactid) {
        this.new_contactid = new_contactid;
    }

    public String getNew_contactidname() {
        return new_contactidname;
    }

    public void setNew_contactidname(String new_contactidname) {
        this.new_contactidname = new_contactidname;
    }

    public String getNew_requestphone() {
        return new_requestphone;
    }

    public void setNew_requestphone(String new_requestphone) {
        this.new_requestphone = new_requestphone;
    }

    public String getNew_contact() {
        return new_contact;
    }

    public void setNew_contact(String new_contact) {
        this.new_contact = new_contact;
    }

    public String getNew_billstatus() {
        return new_billstatus;
    }

    public void setNew_billstatus(String new_billstatus) {
        this.new_billstatus = new_billstatus;
    }

    public String getNew_billstatusname() {
        return new_billstatusname;
    }

    public void setNew_billstatusname(String new_billstatusname) {
        this.new_billstatusname = new_billstatusname;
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

    public String getNew_servicetypeidname() {
        return new_servicetypeidname;
    }

    public void setNew_servicetypeidname(String new_servicetypeidname) {
        this.new_servicetypeidname = new_servicetypeidname;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public String getNew_feedbackremark() {
        return new_feedbackremark;
    }

    public void setNew_feedbackremark(String new_feedbackremark) {
        this.new_feedbackremark = new_feedbackremark;
    }

    public String getNew_appuserid() {
        return new_appuserid;
    }

    public void setNew_appuserid(String new_appuserid) {
        this.new_appuserid = new_appuserid;
    }

    public String getNew_appuseridname() {
        return new_appuseridname;
    }

    public void setNew_appuseridname(String new_appuseridname) {
        this.new_appuseridname = new_appuseridname;
    }

    public String getNew_feedbacktime() {
        return new_feedbacktime;
    }

    public void setNew_feedbacktime(String new_feedbacktime) {
        this.new_feedbacktime = new_feedbacktime;
    }

    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }
}
