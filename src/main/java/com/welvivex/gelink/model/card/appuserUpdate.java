/*
 * Write-only request body that binds the user to a contact, project and service centre; it has
 * setters but no getters, so its values leave only through serialisation.
 */
package com.welvivex.gelink.model.card;

/**
 * The user binding sent with new_appuserUpdate (contact, project, service centre).
 */
public class appuserUpdate {
    private String new_contactid;
    private String new_projectid;
    private String new_servicecenterid;

    public void setNew_contactid(String new_contactid) {
        this.new_contactid = new_contactid;
    }

    public void setNew_projectid(String new_projectid) {
        this.new_projectid = new_projectid;
    }

    public void setNew_servicecenterid(String new_servicecenterid) {
        this.new_servicecenterid = new_servicecenterid;
    }
}
