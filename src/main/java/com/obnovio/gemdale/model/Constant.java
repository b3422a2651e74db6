/*
 * App-wide constants: request and result codes, a login preference key and a directory for
 * received files.
 */
package com.obnovio.gemdale.model;

public class Constant {
    public static final int REQUEST_TO_ADD = 666;//添加联系人请求码
    public static final String KEY_IS_LOGIN = "islogin";//是否登录
    public static final int RESULT_SUCCESS = 777;
    public static final int RESULT_LOGOUT = 888;//是否退出登录

    /**
     * Not final, so code elsewhere can reassign the directory at run time.
     */
    public static String FILE_DIR = "sdcard/gemdale/recvFiles/";

}
