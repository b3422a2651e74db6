/*
 * Holds the user code and password of one login attempt; both are set once in the constructor and
 * only read afterwards.
 */
package com.welvivex.gelink.model.api.Acount;

/**
 * The credentials sent to login.aspx.
 */
public class LoginModel {
    private String usercode;
    private String password;

    public LoginModel(String usercode, String password) {
        this.usercode = usercode;
        this.password = password;
    }

    public String getUsercode() {
        return usercode;
    }

    public String getPassword() {
        return password;
    }
}
