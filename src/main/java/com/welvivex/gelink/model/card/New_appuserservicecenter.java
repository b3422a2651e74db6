/*
 * Read-only pairing of a service centre with the project it belongs to, each given as an id for
 * requests and a name for display; with no setters, the fields are only filled by reflection.
 */
package com.welvivex.gelink.model.card;

/**
 * A service centre (with its project) the user belongs to.
 */
public class New_appuserservicecenter {
    private String new_servicecenterid;
    private String new_servicecenteridname;
    private String new_projectid;
    private String new_projectidname;

    public String getNew_servicecenterid() {
        return new_servicecenterid;
    }

    public String getNew_servicecenteridname() {
        return new_servicecenteridname;
    }

    public String getNew_projectid() {
        return new_projectid;
    }

    public String getNew_projectidname() {
        return new_projectidname;
    }
}
