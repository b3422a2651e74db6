/*
 * Clears stored data by delegating to Account.deleteDB.
 */
package com.welvivex.gelink.helper;

import com.welvivex.gelink.acount.Account;

public class BaseDataHelper {

    public static void deleteAllTables(){
        Account.deleteDB();
    }

}
