/*
 * Robolectric tests of the customer's account settings: choosing another service centre, logging
 * out after a confirmation, clearing the cache and exiting, and toggling the report switch and
 * then resyncing. Each test logs in through AppTestBase.login against the GdService server and
 * checks both sides: toasts, dialogs and started screens in the app, and the account row on the
 * server read through AccountTest.acct. The settings entry is opened with AccountTest.tap because
 * its click handler drops taps that come too close together. Activity results are not delivered
 * between screens here, so the tests pass them back to the calling screen by hand.
 */
package com.welvivex.gelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obnovio.gemdale.activities.SettingsDetailActivity;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.customer.activities.MainActivityCustomer;
import com.welvivex.gelink.employee.activities.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class AccountSettingsTest extends AppTestBase {

    /**
     * Logs in with the phone number whose server row is u9, as the assertions on acct("u9") show,
     * and switches the existing main screen to the tab behind action_mine instead of opening a new
     * screen.
     */
    private static MainActivityCustomer mine() {
        MainActivityCustomer main = login("13800000009", "123456");
        click(main, R.id.action_mine);
        return main;
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text; partial
     * matches don't count, and it returns null when nothing matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void chooseAnotherServiceCentre() {
        MainActivityCustomer main = login("13800000009", "123456");
        click(main, R.id.project_name);
        // The picker is taken as the most recently shown dialog, and its rows load asynchronously,
        // so the test waits until both rows and the wanted name are present.
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.re_appuser);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && find(list, "科技园二期") != null);
        // Committing before a row is chosen must be refused with a toast and leave the picker
        // usable for the next step.
        click(picker.findViewById(R.id.commit));
        assertTrue(toastShown("请选择服务中心"));

        View row = find(list, "科技园二期");
        while (row.getParent() != list) row = (View) row.getParent();
        click(row);
        click(picker.findViewById(R.id.commit));
        waitFor(() -> toastShown("已设置服务中心，请重新登录"));
        // The server row must now carry the chosen project and service centre ids.
        JsonObject me = AccountTest.acct("u9");
        assertEquals("proj2", me.get("new_projectid").getAsString());
        assertEquals("sc2", me.get("new_servicecenterid").getAsString());
        // Setting the centre ends the session and sends the user to the login screen.
        assertTrue(next(main) instanceof LoginActivity);
        assertFalse(Account.isLogin());

        // Logging in again must show the new project's name, which proves the choice was kept on
        // the server and not only on the device.
        login("13800000009", "123456");
        assertEquals("科技园二期", Account.getNew_projectidname());
    }

    @Test
    public void logoutAfterConfirmReturnsToLogin() {
        MainActivityCustomer main = mine();
        AccountTest.tap(main, R.id.tv2_setting_detail);
        // peek leaves the intent in the queue, so next(main) can still open it, and the kept
        // intent is needed later to hand the result back to main.
        Intent started = shadowOf(main).peekNextStartedActivityForResult().intent;
        SettingsDetailActivity settings = (SettingsDetailActivity) next(main);
        click(settings, R.id.bt_loginout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(find(confirm.getWindow().getDecorView(), "确定注销登录吗？") != null);
        click(confirm.findViewById(R.id.commit));
        assertTrue(settings.isFinishing());
        // The settings screen finishes with result code 888, and the main screen must react to
        // that code.
        assertEquals(888, shadowOf(settings).getResultCode());
        assertFalse(Account.isLogin());

        // The result goes to main by hand with the original request intent; main then opens the
        // login screen and finishes.
        shadowOf(main).receiveResult(started, 888, null);
        assertTrue(next(main) instanceof LoginActivity);
        assertTrue(main.isFinishing());
    }

    @Test
    public void clearCacheThenExit() throws Exception {
        MainActivityCustomer main = mine();
        AccountTest.tap(main, R.id.tv2_setting_detail);
        SettingsDetailActivity settings = (SettingsDetailActivity) next(main);
        // A file in the cache directory gives the clear action something observable to delete.
        File cached = new File(settings.getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        click(settings, R.id.clear_cache);
        assertTrue(toastShown("清除缓存成功"));
        // The deletion may finish after the click returns, so the test waits for it instead of
        // asserting at once.
        waitFor(() -> !cached.exists());
        // The Account preferences file, named after the Account class, must be emptied as well.
        assertTrue(settings.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE).getAll().isEmpty());

        click(settings, R.id.la2_all_exit);
        assertTrue(settings.isFinishing() && main.isFinishing());
        assertFalse(Account.isLogin());
    }

    @Test
    public void allowReportSwitchAndResync() {
        // The flag is set on the server before logging in, so the state the app loads at login has
        // the switch on.
        AccountTest.acct("u9").addProperty("new_whetherallowreport", true);
        MainActivityCustomer main = mine();
        Switch report = main.findViewById(R.id.can_report);
        assertTrue(report.isChecked());
        click(main, R.id.setCanReport);
        // The toggle is written to the server, so the switch may change only after the reply; the
        // server row is checked afterwards as well.
        waitFor(() -> !report.isChecked());
        assertFalse(Account.isNew_whetherallowreport());
        assertFalse(AccountTest.acct("u9").get("new_whetherallowreport").getAsBoolean());

        // Syncing logs in again and yields a new token, so a changed token shows that the sync
        // ran.
        String token = Account.getToken();
        click(main, R.id.la_syncData);
        waitFor(() -> !Account.getToken().equals(token));
        // After pending network work settles, the main screen must still be open and the session
        // must still belong to u9.
        settleNetwork();
        assertFalse(main.isFinishing());
        assertEquals("u9", Account.getNew_appuserid());
    }
}
