/*
 * Holds one service type as a DBFlow model with its id, display name and code, exposed only
 * through getters; nothing in this class sets the fields.
 */
package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A service type (LookupList new_servicetype), kept locally.
 */
public class Servicetype extends BaseModel {
    private String new_servicetypeid;
    private String new_servicetypeidname;
    private String new_code;

    public String getNew_servicetypeid() {
        return new_servicetypeid;
    }

    public String getNew_servicetypeidname() {
        return new_servicetypeidname;
    }

    public String getNew_code() {
        return new_code;
    }
}
