/*
 * Robolectric tests of account flows: registering, resetting a forgotten password, changing the
 * login and secondary passwords, ending a session whose stored password no longer works,
 * downloading a newer app version, and verifying a colleague by QR code in both directions. Tests
 * arrange state by editing account rows on the shared GdService server through acct and check the
 * result in those same rows. tap clicks views whose handler drops fast repeated clicks, and
 * refused checks that a validation toast appears while the screen stays open. The server is static
 * and shared across tests, so a test that changes a shared row, such as the app version row,
 * restores it in a finally block.
 */
package com.welvivex.gelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.common.util.ViewHelper;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.customer.activities.MainActivityCustomer;
import com.welvivex.gelink.customer.activities.UpdataSencondPasswordActivity;
import com.welvivex.gelink.employee.activities.ForgetPasswordActivity;
import com.welvivex.gelink.employee.activities.RePasswordActivity;
import com.welvivex.gelink.employee.activities.RegisterActivity;
import com.welvivex.gelink.employee.activities.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

public class AccountTest extends AppTestBase {

    /** The stand-in's live row of an account; tests arrange the fields they rely on. */
    static JsonObject acct(String id) {
        // Searches the server's acct rows one by one by new_appuserid; an unknown id fails the
        // test with that id as the message.
        for (JsonObject row : server.rows("acct")) if (row.get("new_appuserid").getAsString().equals(id)) return row;
        throw new AssertionError(id);
    }

    /** Clicks a view whose handler drops a click within 0.5 s of the last one (ViewHelper.isFastClick), after a pause. */
    static void tap(Activity a, int id) {
        ViewHelper.isFastClick(); // the clock restarts with each test: mark the last tap as now
        // One second of looper time moves the clock past the 0.5 s window started by the call
        // above, so the click that follows is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(a, id);
    }

    /**
     * Clicks, asserts that the toast was shown (the toast text doubles as the failure message),
     * and asserts that the screen stayed open, which shows the input was rejected on the device.
     */
    private static void refused(Activity a, int button, String toast) {
        click(a, button);
        assertTrue(toast, toastShown(toast));
        assertFalse(a.isFinishing());
    }

    @Test
    public void registerThenLogInWithTheNewAccount() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.register);
        RegisterActivity reg = (RegisterActivity) next(login);
        // Each refused step fills in just enough input to get past the previous check, so the
        // checks are reached in the order the screen runs them.
        refused(reg, R.id.getcode, "请输入电话号码");
        type(reg, R.id.phonenumber, "13900000001");
        // Five characters fail the length check, while the six-character "abc123" passes it, so
        // the next refusal comes from the unticked terms box.
        type(reg, R.id.password, "12345");
        refused(reg, R.id.register, "密码长度不正确");
        type(reg, R.id.password, "abc123");
        refused(reg, R.id.register, "请先阅读并同意《服务使用条款》");

        click(reg, R.id.getcode);
        waitFor(() -> toastShown("发送验证码成功！"));
        // The code is taken from the SMS the server recorded for this number, so it matches what
        // the server expects.
        type(reg, R.id.check_code, server.smsCode("13900000001"));
        ((CheckBox) reg.findViewById(R.id.cb2_register)).setChecked(true);
        click(reg, R.id.register);
        waitFor(reg::isFinishing);
        // Registration ends with result code 996, and the result intent is handed to the login
        // screen by hand, which then fills in the new phone number.
        assertEquals(996, shadowOf(reg).getResultCode());
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, 996, shadowOf(reg).getResultIntent());
        assertEquals("13900000001", text(login, R.id.edit_name));
        // The login screen goes on to the main screen without another button press, and the new
        // account's type is 100000003.
        assertTrue(next(login) instanceof MainActivityCustomer);
        assertEquals("100000003", Account.getNew_type());
    }

    @Test
    public void forgotPasswordSetsANewOne() {
        // A known password is put on the server row, so the test does not depend on what earlier
        // tests left there.
        acct("u9").addProperty("_pw", "123456");
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.forget_password);
        ForgetPasswordActivity forget = (ForgetPasswordActivity) next(login);
        refused(forget, R.id.get_new_password, "请填写手机号码");
        type(forget, R.id.phonenumber, "13800000009");
        refused(forget, R.id.get_new_password, "请填写验证码");
        // A wrong code is enough to get past the empty-code check; the length check refuses the
        // request before any code is compared.
        type(forget, R.id.check_code, "000000");
        type(forget, R.id.password, "6543");
        refused(forget, R.id.get_new_password, "密码长度不正确");
        type(forget, R.id.password, "654321");
        type(forget, R.id.password2, "654320");
        refused(forget, R.id.get_new_password, "两次输入密码不一致");

        click(forget, R.id.getcode);
        // The exclamation mark here differs from the one in the registration toast, and toastShown
        // compares the whole text, so the exact character matters.
        waitFor(() -> toastShown("发送验证码成功!"));
        type(forget, R.id.check_code, server.smsCode("13800000009"));
        type(forget, R.id.password2, "654321");
        click(forget, R.id.get_new_password);
        waitFor(forget::isFinishing);
        assertTrue(toastShown("密码修改成功，请使用新密码登录"));
        // Logging in with the new password proves that the server stored it.
        login("13800000009", "654321");
        assertEquals("u9", Account.getNew_appuserid());
    }

    @Test
    public void changeLoginPasswordKeepsTheSessionWorking() {
        acct("u9").addProperty("_pw", "123456");
        MainActivityCustomer main = login("13800000009", "123456");
        click(main, R.id.action_mine);
        click(main, R.id.la_updata_password);
        RePasswordActivity re = (RePasswordActivity) next(main);
        refused(re, R.id.commit, "请输入旧密码");
        // A wrong old password passes every check on the device, so the refusal must come from the
        // server's reply.
        type(re, R.id.old_password, "111111");
        refused(re, R.id.commit, "请输入新密码");
        type(re, R.id.new_password, "65432");
        refused(re, R.id.commit, "密码长度不正确");
        type(re, R.id.new_password, "654321");
        type(re, R.id.new_password2, "654322");
        refused(re, R.id.commit, "两次输入密码不一致");
        type(re, R.id.new_password2, "654321");
        click(re, R.id.commit);
        waitFor(() -> toastShown("原密码错误"));

        type(re, R.id.old_password, "123456");
        click(re, R.id.commit);
        // Success shows an AlertDialog, and its neutral button closes the screen.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        click(done.getButton(DialogInterface.BUTTON_NEUTRAL));
        assertTrue(re.isFinishing());
        assertEquals("654321", acct("u9").get("_pw").getAsString());

        MainActivityCustomer again = launch(MainActivityCustomer.class); // the next start re-logs in silently
        settleNetwork();
        // No started activity means the silent re-login with the new password succeeded and
        // nothing redirected to the login screen.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertFalse(again.isFinishing());
    }

    @Test
    public void changeSecondaryPassword() {
        // The current secondary password is put on the server row before the screen is opened.
        acct("u9").addProperty("_pw2", "666666");
        MainActivityCustomer main = login("13800000009", "123456");
        click(main, R.id.action_mine);
        click(main, R.id.la_updata_sencond_password);
        UpdataSencondPasswordActivity second = (UpdataSencondPasswordActivity) next(main);
        refused(second, R.id.commit, "请输入新密码");
        type(second, R.id.new_password, "77777");
        // The new password is checked before the old one is, so the old password is typed only
        // after these refusals.
        refused(second, R.id.commit, "密码长度需大于6");
        type(second, R.id.old_password, "666666");
        type(second, R.id.new_password, "777777");
        click(second, R.id.commit);
        waitFor(second::isFinishing);
        assertTrue(toastShown("更改密码成功"));
        assertEquals("777777", acct("u9").get("_pw2").getAsString());
    }

    @Test
    public void sessionEndsWhenTheStoredPasswordNoLongerWorks() {
        acct("u9").addProperty("_pw", "123456");
        login("13800000009", "123456");
        // The password changes on the server only, so the credentials the app stored at login now
        // fail when it starts again.
        acct("u9").addProperty("_pw", "changed-elsewhere");
        MainActivityCustomer main = launch(MainActivityCustomer.class);
        // The failed silent re-login sends the user to the login screen and closes the main
        // screen.
        assertTrue(next(main) instanceof LoginActivity);
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerServerVersionIsDownloadedAndOfferedForInstall() throws Exception {
        // The first appversion row is changed to announce 1.1 and is put back in the finally
        // block, because later tests share the same server.
        JsonObject version = server.rows("appversion").get(0);
        String url = version.get("url").getAsString();
        try {
            version.addProperty("version", "1.1");
            version.addProperty("url", url.replace("1.0", "1.1"));
            // Package installs are allowed, so the app can go on to start the installer.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
            Field roots = FileProvider.class.getDeclaredField("sCache"); // static, while each test has new folders
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            MainActivityCustomer main = login("13800000001", "123456");
            // The update offer appears on its own after login, so the test waits for a dialog with
            // that title.
            waitFor(() -> dialogTitled("版本更新") != null);
            click(dialogTitled("版本更新").getButton(DialogInterface.BUTTON_POSITIVE));
            File apk = new File(main.getExternalCacheDir(), "1.1.apk");
            // After the download a dialog with the same title is showing again, and its negative
            // button is the one that leads to the install intent.
            waitFor(() -> apk.length() > 0 && dialogTitled("版本更新") != null);
            assertEquals("stand-in application package 1.1", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
            click(dialogTitled("版本更新").getButton(DialogInterface.BUTTON_NEGATIVE));
            // The intent asks to view the downloaded file as an Android package.
            Intent install = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            version.addProperty("version", "1.0");
            version.addProperty("url", url);
        }
    }

    /**
     * Looks only at the most recent dialog and returns null unless it is a showing AlertDialog
     * with a text view whose whole text is the title, so waitFor can poll it.
     */
    private static AlertDialog dialogTitled(String title) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() && has(d.getWindow().getDecorView(), title) ? (AlertDialog) d : null;
    }

    /**
     * Same depth-first search as a full-text match on views, returning only whether a match
     * exists.
     */
    static boolean has(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void verifyAColleagueByScanningTheirCode() {
        // u8 starts with type 100000003, the value that the scan is expected to change.
        acct("u8").addProperty("new_type", "100000003");
        MainActivityCustomer main = login("13800000001", "123456");
        // The scan entry is guarded against fast clicks, so it goes through tap; the scanner is
        // started for a result, and its intent is kept to return that result.
        tap(main, R.id.ml_qr_code2);
        Intent scan = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity scanner = next(main);
        // The scanner screen's content view holds a form whose first child is an EditText and
        // whose second is a button; typing u8 there provides the scanned text.
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("u8");
        click(form.getChildAt(1));
        // The scanner's result code and intent are forwarded to main by hand.
        shadowOf(main).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitFor(() -> toastShown("认证成功，请对方重新登陆APP"));
        // After verification the server row of u8 has type 100000001 and project proj1.
        assertEquals("100000001", acct("u8").get("new_type").getAsString());
        assertEquals("proj1", acct("u8").get("new_projectid").getAsString());
    }

    @Test
    public void myQrCardShowsMyIdAndLogsInAgainOnceVerified() throws Exception {
        acct("u8").addProperty("new_type", "100000003");
        MainActivityCustomer main = login("13800000008", "123456");
        click(main, R.id.action_mine);
        tap(main, R.id.la2_qrcode);
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        // The QR image is read back from the card's ImageView and decoded with ZXing; getPixels
        // fills the array row by row with a stride equal to the width.
        Bitmap qr = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.ig_qrcode)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The decoded text must be the user's own id.
        assertEquals("u8", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText());

        acct("u8").addProperty("new_type", "100000001"); // a colleague has scanned the card
        // The toast appears without any further action in the test, so the app notices the changed
        // type by itself.
        waitFor(() -> toastShown("验证成功"));
        Intent relogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), relogin.getComponent().getClassName());
        // The screen it starts is the login screen, with the islogin extra set to true.
        assertTrue(relogin.getBooleanExtra("islogin", false));
    }
}
