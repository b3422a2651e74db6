/*
 * Maps the login reply. Its top-level "result" object carries the header fields inherited from
 * RspResultInfo, the account's identity, company, service center, project and role fields, and its
 * menu list under "table". toUser replaces the stored user row with this account, and getTable
 * never returns null.
 */
package com.welvivex.gelink.model.api.Acount;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.welvivex.gelink.model.api.RspResultInfo;
import com.welvivex.gelink.model.card.AppMenu;
import com.welvivex.gelink.model.db.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply of login.aspx: {"result": {code, succeed, messages, the account fields, "table": [menus]}}.
 */
public class AcountRspModel {
    private LoginRspResult result;

    public LoginRspResult getResult() {
        return result;
    }

    /**
     * The result header plus the logged-in account and the menus it may use.
     */
    public static class LoginRspResult extends RspResultInfo {
        private String token;
        private String new_appuserid;
        private String new_username;
        private String new_type;  // 用户类型, 100000003 = 未认证
        private String new_mobile;
        private String new_contactid;
        private String new_contactidname;
        private String new_servicecenterid;
        private String new_servicecenteridname;
        private String new_projectid;
        private String new_projectidname;
        private String new_business;
        private String new_businessname;
        private String rolename;
        private String rolecode;
        private String level;
        private boolean canchangepassword;
        private boolean new_whetherallowreport;
        private String new_iempprojectno;
        private String new_iempaccesstoken;
        private String new_location;
        private List<AppMenu> table;

        /**
         * The logged-in user, stored as the only User row (the one Account.getUser reads).
         */
        public User toUser() {
            // Only the id, name and type go into the stored row; the other fields stay on this
            // object.
            User user = new User(new_appuserid, new_username, new_type);
            // Deleting every User row before saving leaves this account as the only one, so a
            // later read cannot return an earlier login.
            SQLite.delete().from(User.class).execute();
            user.save();
            return user;
        }

        public String getToken() {
            return token;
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

        public String getNew_mobile() {
            return new_mobile;
        }

        public String getNew_contactid() {
            return new_contactid;
        }

        public String getNew_contactidname() {
            return new_contactidname;
        }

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

        public String getNew_business() {
            return new_business;
        }

        public String getNew_businessname() {
            return new_businessname;
        }

        public String getRolename() {
            return rolename;
        }

        public String getRolecode() {
            return rolecode;
        }

        public String getLevel() {
            return level;
        }

        public boolean isCanchangepassword() {
            return canchangepassword;
        }

        public boolean isNew_whetherallowreport() {
            return new_whetherallowreport;
        }

        public String getNew_iempprojectno() {
            return new_iempprojectno;
        }

        public String getNew_iempaccesstoken() {
            return new_iempaccesstoken;
        }

        public String getNew_location() {
            return new_location;
        }

        /**
         * The menus of this account; an empty list when the reply has none.
         */
        public List<AppMenu> getTable() {
            // When "table" is missing, each call returns a new empty list, so adding to it does
            // not change this object.
            return table == null ? new ArrayList<>() : table;
        }
    }
}
