/*
 * Stores eleven String values, each behind a getter and setter that keep or return the reference
 * exactly as passed. There are no checks, copies or defaults, so every value is null until its
 * setter runs. No method relates one field to another.
 */
package com.obnovio.gemdale.bean;

public class LobbyVisitor {
    private String new_visitor;
    private String new_visitorcompany;
    private String new_mobile;
    private String new_person;
    private String new_tomobile;
    /**
     * new_begindate and new_enddate are plain Strings. No date format is enforced and nothing
     * checks that one comes before the other, so callers must parse and compare them.
     */
    private String new_begindate;
    private String new_enddate;
    private String new_visitpeople;
    private String new_visitpurpose;
    /**
     * JD_VISITIME and JD_IDCARD keep their upper-case names in their accessors too
     * (getJD_VISITIME, setJD_IDCARD), so any code that finds properties by name must match that
     * exact casing.
     */
    private String JD_VISITIME;
    private String JD_IDCARD;

    public String getNew_visitor() {
        return new_visitor;
    }

    public void setNew_visitor(String new_visitor) {
        this.new_visitor = new_visitor;
    }

    public String getNew_visitorcompany() {
        return new_visitorcompany;
    }

    public void setNew_visitorcompany(String new_visitorcompany) {
        this.new_visitorcompany = new_visitorcompany;
    }

    public String getNew_mobile() {
        return new_mobile;
    }

    public void setNew_mobile(String new_mobile) {
        this.new_mobile = new_mobile;
    }

    public String getNew_person() {
        return new_person;
    }

    public void setNew_person(String new_person) {
        this.new_person = new_person;
    }

    public String getNew_tomobile() {
        return new_tomobile;
    }

    public void setNew_tomobile(String new_tomobile) {
        this.new_tomobile = new_tomobile;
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

    public String getNew_visitpeople() {
        return new_visitpeople;
    }

    public void setNew_visitpeople(String new_visitpeople) {
        this.new_visitpeople = new_visitpeople;
    }

    public String getNew_visitpurpose() {
        return new_visitpurpose;
    }

    public void setNew_visitpurpose(String new_visitpurpose) {
        this.new_visitpurpose = new_visitpurpose;
    }

    public String getJD_VISITIME() {
        return JD_VISITIME;
    }

    public void setJD_VISITIME(String JD_VISITIME) {
        this.JD_VISITIME = JD_VISITIME;
    }

    public String getJD_IDCARD() {
        return JD_IDCARD;
    }

    public void setJD_IDCARD(String JD_IDCARD) {
        this.JD_IDCARD = JD_IDCARD;
    }
}
