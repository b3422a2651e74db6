/*
 * Tests the entry screen's permission flow and the login screen. launchAndAnswer feeds the entry
 * activity's own permission request back through onRequestPermissionsResult, either with every
 * permission granted or with the last one denied. The remaining tests use the base login helper or
 * type into the login form directly.
 */
package com.welvivex.gelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.obnovio.gemdale.activities.EntryActivity;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.customer.activities.MainActivityCustomer;
import com.welvivex.gelink.employee.activities.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class LaunchAndLoginTest extends AppTestBase {

    private EntryActivity launchAndAnswer(boolean grantAll) {
        Application app = RuntimeEnvironment.getApplication();
        EntryActivity entry = launch(EntryActivity.class);
        String[] asked = shadowOf(entry).getLastRequestedPermission().requestedPermissions;
        // Every result starts as granted. When grantAll is set, the shadow application also holds
        // the permissions. Otherwise only the last answer becomes denied.
        int[] results = new int[asked.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        if (grantAll) shadowOf(app).grantPermissions(asked);
        else results[asked.length - 1] = PackageManager.PERMISSION_DENIED;
        // Robolectric does not answer permission requests itself, so the callback is called
        // directly with the activity's own request code.
        entry.onRequestPermissionsResult(EntryActivity.REQUEST_CODE_PERMISSION, asked, results);
        idle();
        return entry;
    }

    @Test
    public void launchWithAllPermissionsOpensLogin() {
        EntryActivity entry = launchAndAnswer(true);
        Intent started = shadowOf(entry).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // The islogin extra must mirror Account.isLogin(). The default of true means a missing
        // extra passes only while isLogin() is true.
        assertEquals(Account.isLogin(), started.getBooleanExtra("islogin", true));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void launchWithARefusedPermissionShowsSettingsDialog() {
        EntryActivity entry = launchAndAnswer(false);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Intent started = shadowOf(entry).getNextStartedActivity();
        // Passes when nothing was started, when the Intent has no component, or when it targets
        // any screen other than login.
        assertTrue(started == null || started.getComponent() == null
                || !LoginActivity.class.getName().equals(started.getComponent().getClassName()));
    }

    @Test
    public void loginOpensMainWithItsFourPages() {
        MainActivityCustomer main = login("13800000001", "123456");
        assertEquals(MainActivityCustomer.class, main.getClass()); // a tenant account: no role code
        assertTrue(toastShown("登录成功"));
        // A successful login leaves a token and the user id in Account for later screens.
        assertFalse(Account.getToken().isEmpty());
        assertEquals("u1", Account.getNew_appuserid());
        ViewPager pager = findPager(main);
        assertEquals(4, pager.getAdapter().getCount());
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.edit_name, "");
        type(login, R.id.edit_password, "");
        click(login, R.id.btn_submit);
        assertTrue(toastShown("账户名或密码不能为空"));
        // After the empty-field refusal the name field stays enabled, so the user can correct the
        // input.
        assertTrue(login.findViewById(R.id.edit_name).isEnabled());

        type(login, R.id.edit_name, "13800000001");
        type(login, R.id.edit_password, "wrong-password");
        click(login, R.id.btn_submit);
        // The wrong-password text is read from resources, so the test follows the app's string.
        String wrong = RuntimeEnvironment.getApplication().getString(R.string.error_userpassword);
        waitFor(() -> toastShown(wrong));
        assertTrue(login.findViewById(R.id.edit_password).isEnabled());
        // No screen is started after a refused login.
        assertTrue(shadowOf(login).getNextStartedActivity() == null);
    }

    private static ViewPager findPager(Activity a) {
        // The first ViewPager in the decor view is taken as the main pager holding the four pages.
        return findFirst(a.getWindow().getDecorView(), ViewPager.class);
    }

    @SuppressWarnings("unchecked")
    protected static <V> V findFirst(android.view.View v, Class<V> type) {
        // Depth-first search that checks the root first and returns the first view of the given
        // type, or null when none is found.
        if (type.isInstance(v)) return (V) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                V found = findFirst(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
