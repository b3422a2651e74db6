/*
 * Keeps the signed-in user's session data and settings in static fields, mirrored into a private
 * SharedPreferences file named after this class. load fills the fields from that file. login
 * copies a server login result into them. Each saveX method changes one field and then rewrites
 * every field through save, while plain setters change memory only, so their values reach disk at
 * the next save of any field. login and the delete methods also clear DBFlow tables, and login
 * does so when a different user id signs in. BaseData writes its own keys into the same
 * preferences file.
 */
package com.welvivex.gelink.acount;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.welvivex.gelink.factory.Factory;
import com.welvivex.gelink.model.api.Acount.AcountRspModel;
import com.welvivex.gelink.model.card.InspectionsafetyCard;
import com.welvivex.gelink.model.card.InspectionsafetylineList;
import com.welvivex.gelink.model.db.Appuser;
import com.welvivex.gelink.model.db.Commercialassets;
import com.welvivex.gelink.model.db.Projectstandard;
import com.welvivex.gelink.model.db.Projectstandardline;
import com.welvivex.gelink.model.db.Servicetype;
import com.welvivex.gelink.model.db.User;
import com.welvivex.gelink.model.db.new_business;
import com.welvivex.gelink.model.db.new_commercialassets;
import com.welvivex.gelink.model.db.new_inspection;
import com.welvivex.gelink.model.db.new_inspectionline;
import com.welvivex.gelink.model.db.new_questiontype1;
import com.welvivex.gelink.model.db.new_questiontype2;
import com.welvivex.gelink.model.db.new_reportform;
import com.welvivex.gelink.model.db.new_routinginspection;
import com.welvivex.gelink.model.db.new_routinginspectionline;
import com.welvivex.gelink.model.db.temp_inspection;

/**
 * 账户管理
 */
public class Account {
    // 进行数据的一个基本的保存

    private static final String KEY_Location = "Location";

    /**
     * Each KEY_ constant names one entry in the preferences file; renaming a string leaves values
     * stored under the old name unreadable, and load then returns its default for that entry.
     */
    private static final String KEY_TOKEN = "KEY_TOKEN";
    private static final String KEY_ACCOUNT = "KEY_ACCOUNT";


    private static final String KEY_NEW_APPUSER_ID = "KEY_NEW_APPUSER_ID";
    private static final String KEY_NEW_SERVICECENTER_ID = "KEY_NEW_SERVICECENTER_ID";
    private static final String KEY_NEW_USERNAME = "KEY_NEW_USERNAME";
    private static final String KEY_NEW_CONTACTID = "KEY_NEW_CONTACTID";
    private static final String KEY_NEW_CONTACTIDNAME = "KEY_NEW_CONTACTIDNAME";
    private static final String KEY_PASSWORD = "KEY_PASSWORD";
    private static final String KEY_PROJECT_ID = "KEY_PROJECT_ID";
    private static final String KEY_ROLENAME = "KEY_ROLENAME";
    private static final String KEY_ROLECODE = "KEY_ROLECODE";
    private static final String KEY_LEVEL = "KEY_LEVEL";
    private static final String KEY_NEW_TYPE = "KEY_NEW_TYPE";
    private static final String KEY_NEW_MOBILE = "KEY_NEW_MOBILE";

    private static final String KEY_NEW_SERVICECENTERIDNAME = "KEY_NEW_SERVICECENTERIDNAME";
    private static final String KEY_NEW_PROJECTIDNAME = "KEY_NEW_PROJECTIDNAME";
    private static final String KEY_NEW_BUSINESS = "KEY_NEW_BUSINESS";
    private static final String KEY_NEW_BUSINESSNAME = "KEY_NEW_BUSINESSNAME";
    private static final String KEY_CANCHANGEPASSWORD = "KEY_CANCHANGEPASSWORD";
    private static final String KEY_IS_UPFILEINWIFI = "KEY_IS_UPFILEINWIFI";
    private static final String KEY_IS_WHETERALLOWREPORT = "KEY_IS_WHETERALLOWREPORT";

    private static final String KEY_LAST_APP_VERSION = "KEY_LAST_APP_VERSION";
    private static final String KEY_APK_URL = "KEY_APK_URL";
    private static final String KEY_APK_IOS_URL = "KEY_APK_IOS_URL";
    private static final String KEY_COMMERCIA_YEAR = "KEY_COMMERCIA_YEAR";
    private static final String KEY_COMMERCIA_MONTH = "KEY_COMMERCIA_MONTH";
    private static final String KEY_COMMERCIA_TYPE = "KEY_COMMERCIA_TYPE";

    private static final String KEY_BASEDATA_UPDATE = "KEY_BASEDATA_UPDATE";

    private static final String KEY_HAS_PROJECT = "KEY_HAS_PROJECT";//是否有project

    private static final String KEY_IEMPPROJECTNO = "KEY_IEMPPROJECTNO";
    private static final String KEY_IEMPACCESSTOKEN = "KEY_IEMPACCESSTOKEN";

    /**
     * Shared static state read by the getters; every String here is null until load runs, so load
     * must be called before any getter is trusted.
     */
    private static String token;
    private static String account;
    private static String new_appuserid;
    private static String new_servicecenterid;
    private static String new_username;
    private static String new_contactid;
    private static String new_contactidname;
    private static String password;
    private static String new_projectid;
    private static String rolename;
    private static String rolecode;
    private static String level;
    private static String new_type;
    private static String new_mobile;

    private static String new_servicecenteridname;
    private static String new_projectidname;
    private static String new_business;
    private static String new_businessname;
    /**
     * These booleans start false in memory and load also defaults them to false when nothing is
     * stored.
     */
    private static boolean canchangepassword;
    private static boolean isupfileinwifi;
    private static boolean new_whetherallowreport;

    private static String apk_ios_url;
    /**
     * load sets these to -100 when no value has been saved, so a getter returning -100 means the
     * value was never stored.
     */
    private static int commercia_year;
    private static int commercia_month;
    private static int commercia_type;


    private static String baseDateUpdate;
    /**
     * Boxed rather than primitive, so it is null until load or saveIshas_project sets it; save
     * unboxes it, which needs a non-null value at that point.
     */
    private static Boolean ishas_project;//是否有项目

    private static String new_iempprojectno;
    private static String new_iempaccesstoken;
    private static String location;

    /**
     * 保存一次
     *
     * @param context 上下文
     */
    private static void save(Context context) {
        // Writes all fields in one editor, not just the one that changed, so every saveX call also
        // persists any values set earlier through the memory-only setters. apply commits
        // asynchronously, but the static fields already hold the new values, so getters see them
        // at once.
        context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_TOKEN, token)
                .putString(KEY_ACCOUNT, account)
                .putString(KEY_NEW_APPUSER_ID, new_appuserid)
                .putString(KEY_NEW_SERVICECENTER_ID, new_servicecenterid)
                .putString(KEY_NEW_USERNAME, new_username)
                .putString(KEY_NEW_CONTACTID, new_contactid)
                .putString(KEY_NEW_CONTACTIDNAME, new_contactidname)
                .putString(KEY_PASSWORD, password)
                .putString(KEY_PROJECT_ID, new_projectid)
                .putString(KEY_ROLENAME, rolename)
                .putString(KEY_ROLECODE, rolecode)
                .putString(KEY_LEVEL, level)
                .putString(KEY_NEW_TYPE, new_type)
                .putString(KEY_NEW_MOBILE, new_mobile)
                .putString(KEY_NEW_SERVICECENTERIDNAME, new_servicecenteridname)
                .putString(KEY_NEW_PROJECTIDNAME, new_projectidname)
                .putString(KEY_NEW_BUSINESS, new_business)
                .putString(KEY_NEW_BUSINESSNAME, new_businessname)
                .putBoolean(KEY_CANCHANGEPASSWORD, canchangepassword)

                .putBoolean(KEY_IS_UPFILEINWIFI, isupfileinwifi)
                .putBoolean(KEY_IS_WHETERALLOWREPORT, new_whetherallowreport)

                .putString(KEY_APK_IOS_URL, apk_ios_url)

                .putInt(KEY_COMMERCIA_YEAR, commercia_year)

                .putInt(KEY_COMMERCIA_MONTH, commercia_month)

                .putInt(KEY_COMMERCIA_TYPE, commercia_type)
                .putString(KEY_BASEDATA_UPDATE, baseDateUpdate)

                .putString(KEY_IEMPPROJECTNO, new_iempprojectno)

                .putString(KEY_IEMPACCESSTOKEN, new_iempaccesstoken)

                .putBoolean(KEY_HAS_PROJECT, ishas_project)

                .putString(KEY_Location, location)

                .apply();
        //保存所有信息
    }

    /**
     * 加载数据,重新初始化
     *
     * @param context 上下文
     */
    public static void load(Context context) {
        // 得到数据然后填移赋初始值

        SharedPreferences sharedPreferences = context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);
        // Each read falls back to a default when the key is absent: an empty string for text,
        // false for flags, a date-shaped sentinel for baseDateUpdate and -100 for the commercia
        // numbers.
        token = sharedPreferences.getString(KEY_TOKEN, "");
        account = sharedPreferences.getString(KEY_ACCOUNT, "");
        new_appuserid = sharedPreferences.getString(KEY_NEW_APPUSER_ID, "");
        new_servicecenterid = sharedPreferences.getString(KEY_NEW_SERVICECENTER_ID, "");
        new_username = sharedPreferences.getString(KEY_NEW_USERNAME, "");
        new_contactid = sharedPreferences.getString(KEY_NEW_CONTACTID, "");
        new_contactidname = sharedPreferences.getString(KEY_NEW_CONTACTIDNAME, "");
        password = sharedPreferences.getString(KEY_PASSWORD, "");
        new_projectid = sharedPreferences.getString(KEY_PROJECT_ID, "");
        rolename = sharedPreferences.getString(KEY_ROLENAME, "");
        rolecode = sharedPreferences.getString(KEY_ROLECODE, "");
        level = sharedPreferences.getString(KEY_LEVEL, "");
        new_type = sharedPreferences.getString(KEY_NEW_TYPE, "");
        new_mobile = sharedPreferences.getString(KEY_NEW_MOBILE, "");
        new_servicecenteridname = sharedPreferences.getString(KEY_NEW_SERVICECENTERIDNAME, "");
        new_projectidname = sharedPreferences.getString(KEY_NEW_PROJECTIDNAME, "");
        new_business = sharedPreferences.getString(KEY_NEW_BUSINESS, "");
        new_businessname = sharedPreferences.getString(KEY_NEW_BUSINESSNAME, "");
        canchangepassword = sharedPreferences.getBoolean(KEY_CANCHANGEPASSWORD, false);
        isupfileinwifi = sharedPreferences.getBoolean(KEY_IS_UPFILEINWIFI, false);
        new_whetherallowreport = sharedPreferences.getBoolean(KEY_IS_WHETERALLOWREPORT, false);
        apk_ios_url = sharedPreferences.getString(KEY_APK_IOS_URL, "");
        // The same sentinel is written back by loginOut, so after a logout getBaseDateUpdate looks
        // the same as on a fresh install.
        baseDateUpdate = sharedPreferences.getString(KEY_BASEDATA_UPDATE, "0000-00-00");
        commercia_year = sharedPreferences.getInt(KEY_COMMERCIA_YEAR, -100);
        commercia_month = sharedPreferences.getInt(KEY_COMMERCIA_MONTH, -100);
        commercia_type = sharedPreferences.getInt(KEY_COMMERCIA_TYPE, -100);

        new_iempprojectno = sharedPreferences.getString(KEY_IEMPPROJECTNO, "");

        new_iempaccesstoken = sharedPreferences.getString(KEY_IEMPACCESSTOKEN, "");

        // Giving a false default here means ishas_project is never null after load, which keeps
        // the unboxing in save from failing.
        ishas_project = sharedPreferences.getBoolean(KEY_HAS_PROJECT, false);

        location = sharedPreferences.getString(KEY_Location, "");
    }

    public static void saveLastversion(String lastversion) {
        save(Factory.getApplication());

    }

    public static String getLocation() {
        return location;
    }

    /**
     * Stores the value in memory first and then persists everything, so a null argument reaches
     * the unboxing in save.
     */
    public static void saveIshas_project(Boolean ishas_project) {
        Account.ishas_project = ishas_project;
        save(Factory.getApplication());
    }

    /**
     * Kept across login and reset by loginOut to the same sentinel load uses.
     */
    public static void saveBaseDataUpdate(String baseDateUpdate) {
        Account.baseDateUpdate = baseDateUpdate;
        save(Factory.getApplication());
    }

    public static String getBaseDateUpdate() {
        return baseDateUpdate;
    }

    public static void saveApk_url(String apk_url) {
        save(Factory.getApplication());
    }

    public static void saveApk_IOS_url(String apk_ios_url) {
        Account.apk_ios_url = apk_ios_url;
        save(Factory.getApplication());
    }

    /**
     * Like the other commercia savers, this persists one number; the three are saved by separate
     * calls, each rewriting the whole file.
     */
    public static void saveCommercia_nonth(int commercia_month) {
        Account.commercia_month = commercia_month;
        save(Factory.getApplication());
    }

    public static void saveCommercia_year(int commercia_year) {
        Account.commercia_year = commercia_year;
        save(Factory.getApplication());
    }

    public static void saveCommercia_type(int commercia_type) {
        Account.commercia_type = commercia_type;
        save(Factory.getApplication());
    }

    /**
     * Returns -100 if no year has been saved since install, because of the load default.
     */
    public static int getCommercia_year() {
        return commercia_year;
    }

    public static int getCommercia_month() {
        return commercia_month;
    }

    public static int getCommercia_type() {
        return commercia_type;
    }

    /**
     * Updates the same field that login fills from the server and that getNew_projectid and
     * setNew_projectid also reach.
     */
    public static void saveProjectId(String new_projectid) {
        Account.new_projectid = new_projectid;
        save(Factory.getApplication());
    }

    public static String getNew_mobile() {
        return new_mobile;
    }

    /**
     * Memory only; the new number is written to disk only when some saveX or login later calls
     * save.
     */
    public static void setNew_mobile(String new_mobile) {
        Account.new_mobile = new_mobile;
    }

    public static String getNew_iempprojectno() {
        return new_iempprojectno;
    }

    public static String getNew_iempaccesstoken() {
        return new_iempaccesstoken;
    }

    public static String getProjectId() {
        return new_projectid;
    }

    /**
     * Unlike setAccount below, this persists immediately; login does not set the account field, so
     * this call is the way it is stored.
     */
    public static void saveAccount(String account) {
        Account.account = account;
        save(Factory.getApplication());
    }

    public static String getAccount() {
        return account;
    }


    /**
     * Memory only; the value survives a restart only if a later save runs.
     */
    public static void setAccount(String account) {
        Account.account = account;
    }

    public static String getUserName() {
        return new_username;
    }

    /**
     * login does not touch the password field, so it is persisted only through this method.
     */
    public static void savePassword(String password) {
        Account.password = password;
        save(Factory.getApplication());
    }

    /**
     * login leaves this flag as it was, while loginOut resets it to false.
     */
    public static void saveIsupfileinwifi(boolean isupfileinwifi) {
        Account.isupfileinwifi = isupfileinwifi;
        save(Factory.getApplication());
    }

    public static void saveNew_whetherallowreport(boolean new_whetherallowreport) {
        Account.new_whetherallowreport = new_whetherallowreport;
        save(Factory.getApplication());
    }

    public static String getPassword() {
        return password;
    }

    public static void setPassword(String password) {
        Account.password = password;
    }


    // 保存用户数据，初始化的方式；换了用户则先清空本地数据
    public static void login(AcountRspModel.LoginRspResult loginRspResult) {
        // Compares the previously stored user id with the incoming one before any field is
        // overwritten; that order is required because the comparison needs the old id. Example:
        // stored id A and login as B clears the base and card tables; stored id empty (first
        // login) or login as A again keeps them.
        if (!TextUtils.isEmpty(new_appuserid) && !Account.new_appuserid.equals(loginRspResult.getNew_appuserid())) {
            deleteDB();
            deleteInpection();
        }
        // Copies each server field into memory; account, password, isupfileinwifi, baseDateUpdate,
        // the commercia numbers and ishas_project are not part of the login result and keep their
        // current values.
        token = loginRspResult.getToken();
        new_appuserid = loginRspResult.getNew_appuserid();
        new_servicecenterid = loginRspResult.getNew_servicecenterid();
        new_username = loginRspResult.getNew_username();
        new_contactid = loginRspResult.getNew_contactid();
        new_contactidname = loginRspResult.getNew_contactidname();
        new_projectid = loginRspResult.getNew_projectid();
        rolename = loginRspResult.getRolename();
        rolecode = loginRspResult.getRolecode();
        level = loginRspResult.getLevel();
        new_type = loginRspResult.getNew_type();
        new_mobile = loginRspResult.getNew_mobile();
        new_servicecenteridname = loginRspResult.getNew_servicecenteridname();
        new_projectidname = loginRspResult.getNew_projectidname();
        new_business = loginRspResult.getNew_business();
        new_businessname = loginRspResult.getNew_businessname();
        canchangepassword = loginRspResult.isCanchangepassword();
        new_whetherallowreport = loginRspResult.isNew_whetherallowreport();
        new_iempprojectno = loginRspResult.getNew_iempprojectno();
        new_iempaccesstoken = loginRspResult.getNew_iempaccesstoken();
        location = loginRspResult.getNew_location();
        // A single save at the end persists all copied fields together rather than one write per
        // field.
        save(Factory.getApplication());
    }

    // 退出，清空用户数据然后保存
    public static void loginOut() {
        // Clears the session fields and resets the flags to false. Account, password, project id,
        // role, level, type, mobile, location, the commercia numbers and ishas_project keep their
        // values. isLogin returns false afterwards because both user id and token become empty.
        token = "";
        new_appuserid = "";
        new_servicecenterid = "";
        new_username = "";
        new_contactid = "";
        new_contactidname = "";
        new_servicecenteridname = "";
        new_projectidname = "";
        new_business = "";
        new_businessname = "";
        canchangepassword = false;
        isupfileinwifi = false;
        new_whetherallowreport = false;//允许上报
        baseDateUpdate = "0000-00-00";
        new_iempprojectno = "";
        new_iempaccesstoken = "";
        save(Factory.getApplication());
    }

    // 是否已经登陆了，取决于appuserid和token
    public static boolean isLogin() {
        // Both checks are needed: a stored user id with an empty token, or the reverse, counts as
        // logged out.
        return !TextUtils.isEmpty(new_appuserid) && !TextUtils.isEmpty(token);
    }

    public static User getUser() {

        // With no user id, returns a new empty User instead of querying the database.
        if (TextUtils.isEmpty(new_appuserid)) {
            return new User();
        }
        // querySingle takes the first User row without a filter, so this relies on the table
        // holding one user; with an empty table DBFlow returns null.
        return SQLite.select().from(User.class).querySingle();
    }

    public static boolean isNew_whetherallowreport() {
        return new_whetherallowreport;
    }

    public static String getUserId() {
        return new_appuserid;
    }


    /**
     * 删除基础数据库的数据
     */
    public static void deleteDB() {
        // Clears the base data tables; login calls this together with deleteInpection when the
        // user id changes.
        SQLite.delete().from(Commercialassets.class).execute();
        SQLite.delete().from(Appuser.class).execute();
        SQLite.delete().from(new_questiontype1.class).execute();
        SQLite.delete().from(new_questiontype2.class).execute();
        SQLite.delete().from(new_routinginspectionline.class).execute();
        SQLite.delete().from(Projectstandard.class).execute();
        SQLite.delete().from(Projectstandardline.class).execute();
        SQLite.delete().from(Servicetype.class).execute();

        SQLite.delete().from(new_reportform.class).execute();
        SQLite.delete().from(new_commercialassets.class).execute();
        SQLite.delete().from(new_business.class).execute();
    }

    /**
     * 删除巡检的信息
     */
    public static void deleteInpection() {
        // Clears the two card tables; deleteAll does not call this method, so these tables are
        // cleared only through login or a direct call.
        SQLite.delete().from(InspectionsafetyCard.class).execute();
        SQLite.delete().from(InspectionsafetylineList.class).execute();
    }

    /**
     * 删除巡检表的信息
     */
    public static void deleteInspectionDB() {
        // Clears the inspection record tables, separate from the card tables handled by
        // deleteInpection.
        SQLite.delete().from(new_inspection.class).execute();
        SQLite.delete().from(new_inspectionline.class).execute();
        SQLite.delete().from(new_routinginspection.class).execute();
        SQLite.delete().from(temp_inspection.class).execute();
    }

    /**
     * 删除所有的信息
     */
    public static void deleteAll() {
        // Runs deleteDB and then deleteInspectionDB; the session fields in memory and in
        // preferences stay unchanged.
        deleteDB();
        deleteInspectionDB();
    }

    public static String getToken() {
        return token;
    }

    /**
     * Memory only; isLogin sees the new token at once, but it is persisted only by a later save.
     */
    public static void setToken(String token) {
        Account.token = token;
    }

    public static String getApk_IOS_url() {
        return apk_ios_url;
    }

    public static String getServicecenterid() {
        return new_servicecenterid;
    }

    public static String getNew_appuserid() {
        return new_appuserid;
    }

    public static void setNew_appuserid(String new_appuserid) {
        Account.new_appuserid = new_appuserid;
    }

    public static String getNew_servicecenterid() {
        return new_servicecenterid;
    }

    public static void setNew_servicecenterid(String new_servicecenterid) {
        Account.new_servicecenterid = new_servicecenterid;
    }

    public static String getNew_username() {
        return new_username;
    }

    public static void setNew_username(String new_username) {
        Account.new_username = new_username;
    }

    public static String getNew_contactid() {
        return new_contactid;
    }

    public static void setNew_contactid(String new_contactid) {
        Account.new_contactid = new_contactid;
    }

    public static String getNew_contactidname() {
        return new_contactidname;
    }

    public static void setNew_contactidname(String new_contactidname) {
        Account.new_contactidname = new_contactidname;
    }

    public static boolean isCanchangepassword() {
        return canchangepassword;
    }

    public static void setCanchangepassword(boolean canchangepassword) {
        Account.canchangepassword = canchangepassword;
    }

    public static String getNew_servicecenteridname() {
        return new_servicecenteridname;
    }

    public static void setNew_servicecenteridname(String new_servicecenteridname) {
        Account.new_servicecenteridname = new_servicecenteridname;
    }

    public static String getNew_projectidname() {
        return new_projectidname;
    }

    public static void setNew_projectidname(String new_projectidname) {
        Account.new_projectidname = new_projectidname;
    }

    public static String getNew_business() {
        return new_business;
    }

    public static void setNew_business(String new_business) {
        Account.new_business = new_business;
    }

    public static String getNew_businessname() {
        return new_businessname;
    }

    public static void setNew_businessname(String new_businessname) {
        Account.new_businessname = new_businessname;
    }

    public static String getNew_projectid() {
        return new_projectid;
    }

    public static void setNew_projectid(String new_projectid) {
        Account.new_projectid = new_projectid;
    }

    public static String getRolename() {
        return rolename;
    }

    public static void setRolename(String rolename) {
        Account.rolename = rolename;
    }

    public static String getRolecode() {
        return rolecode;
    }

    public static void setRolecode(String rolecode) {
        Account.rolecode = rolecode;
    }

    public static String getLevel() {
        return level;
    }

    public static void setLevel(String level) {
        Account.level = level;
    }

    public static String getNew_type() {
        return new_type;
    }

    public static void setNew_type(String new_type) {
        Account.new_type = new_type;
    }

    /**
     * Backed by saveIsupfileinwifi; login does not change it and loginOut resets it to false.
     */
    public static boolean isupfileinwifi() {
        return isupfileinwifi;
    }


    /**
     * May return null if called before load or saveIshas_project has set the field.
     */
    public static Boolean getIshas_project() {
        return ishas_project;
    }
}
