/*
 * Read-only record of one visit as the server returns it. The class declares no setter, so its
 * fields can only be filled from outside by reflection, as a JSON parser does, and callers only
 * read them back. Dates and the visitor count stay strings in whatever format the server sends.
 * Only the bill status is numeric, and it sits next to its display name.
 */
package com.welvivex.gelink.model.card;

/**
 * A visitor record as the server lists it (new_lobbyvisitorList / new_lobbyvisitor).
 */
public class Lobbyvisitor {
    private String new_lobbyvisitorid;
    private String new_visitor;  // 访客姓名
    private String new_mobile;  // 访客电话
    private String new_visitorcompany;  // 访客单位
    private String new_visitcompanyname;  // 受访单位
    private String new_visitorappuseridname;  // 受访人
    private String new_tomobile;  // 受访人电话
    /**
     * Begin and end of the visit are kept as the server's text, and nothing here parses or checks
     * them.
     */
    private String new_begindate;
    private String new_enddate;
    private String new_visitpeople;  // 来访人数
    private String new_visitpurpose;
    /**
     * The numeric code is the one to compare against, while new_billstatusname below holds the
     * text to show.
     */
    private int new_billstatus;  // 100000003 = 已放行
    private String new_billstatusname;
    private String new_releasetime;

    public String getNew_lobbyvisitorid() {
        return new_lobbyvisitorid;
    }

    public String getNew_visitor() {
        return new_visitor;
    }

    public String getNew_mobile() {
        return new_mobile;
    }

    public String getNew_visitorcompany() {
        return new_visitorcompany;
    }

    public String getNew_visitcompanyname() {
        return new_visitcompanyname;
    }

    public String getNew_visitorappuseridname() {
        return new_visitorappuseridname;
    }

    public String getNew_tomobile() {
        return new_tomobile;
    }

    public String getNew_begindate() {
        return new_begindate;
    }

    public String getNew_enddate() {
        return new_enddate;
    }

    public String getNew_visitpeople() {
        return new_visitpeople;
    }

    public String getNew_visitpurpose() {
        return new_visitpurpose;
    }

    public int getNew_billstatus() {
        return new_billstatus;
    }

    public String getNew_billstatusname() {
        return new_billstatusname;
    }

    public String getNew_releasetime() {
        return new_releasetime;
    }
}
