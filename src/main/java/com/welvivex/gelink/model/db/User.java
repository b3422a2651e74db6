/*
 * Holds the logged-in user as a DBFlow model: id, user name and user type. The no-argument
 * constructor lets the model library build instances when loading rows; the three-argument one
 * fills every field at once.
 */
package com.welvivex.gelink.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The logged-in user, stored by AcountRspModel.LoginRspResult.toUser.
 */
public class User extends BaseModel {
    private String new_appuserid;
    private String new_username;
    private String new_type;  // 用户类型, 100000003 = 未认证

    public User() {
    }

    public User(String new_appuserid, String new_username, String new_type) {
        this.new_appuserid = new_appuserid;
        this.new_username = new_username;
        this.new_type = new_type;
    }

    public String getNew_appuserid() {
        return new_appuserid;
    }

    public String getNew_username() {
        return new_username;
    }

    public String getNew_type() {
        return new_type;
    }
}
