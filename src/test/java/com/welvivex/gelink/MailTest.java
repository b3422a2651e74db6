/*
 * Drives the parcel screens against the rows held by the server object, in four tests: list tabs
 * and date search, scanning a code, signing for a pickup, and the logistics trail. Each test logs
 * in as the same account, opens a screen and then waits for text or state, because replies arrive
 * asynchronously. The signing test adds its own copy of a row, and the others only read rows, so
 * the seed rows stay as other tests expect.
 */
package com.welvivex.gelink;

import static com.welvivex.gelink.ServiceRequestTest.find;
import static com.welvivex.gelink.ServiceRequestTest.page;
import static com.welvivex.gelink.ServiceRequestTest.pickDate;
import static com.welvivex.gelink.ServiceRequestTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welvivex.gelink.customer.activities.home.mailpackageActivity.CusMailpackageDetailsActivity;
import com.welvivex.gelink.model.card.Mailpackage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

public class MailTest extends AppTestBase {

    @Test
    public void listShowsIncomingAndOutgoingByStatusAndDate() {
        Activity list = openTile(login("13800000001", "123456"), "邮包管理");
        // The first tab holds the incoming parcel and shows no sender label. The second tab shows
        // the sender instead of the tracking number, which tells the two lists apart.
        waitFor(() -> page(list).contains("SF1234567890"));
        assertFalse(page(list).contains("发 件 人："));
        ((TabLayout) list.findViewById(R.id.maintab_mail)).getTabAt(1).select();
        waitFor(() -> page(list, R.id.pager2_mail_post).contains("发 件 人：李明"));
        assertFalse(page(list, R.id.pager2_mail_post).contains("SF1234567890"));

        click(list, R.id.search);
        // The search opens as a popup window, so its views are reached through the latest popup
        // rather than through the activity.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(popup.findViewById(R.id.la_startDate));
        pickDate(2026, 11, 16);
        click(popup.findViewById(R.id.commit));
        // After a start date is picked and committed, the row from 李明 must drop out of the list,
        // which shows that the filter reached the request.
        waitFor(() -> !page(list, R.id.pager2_mail_post).contains("李明"));
    }

    @Test
    public void scanFindsTheParcelOrSaysNotFound() {
        Activity list = openTile(login("13800000001", "123456"), "邮包管理");
        scan(list, "SF1234567890");
        Activity detail = next(list);
        assertEquals("SF1234567890", text(detail, R.id.tv2_mail_espressno));
        assertEquals("李明", text(detail, R.id.tv2_mail_s1));

        scan(list, "YT0000000000");
        // An unknown code opens a dialog instead of a screen. The wait covers a lookup reply that
        // arrives later.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "未找到该邮包"));

        // Resetting the dialog record lets the null check below see only dialogs raised by the
        // empty code.
        ShadowDialog.reset();
        shadowOf(list).receiveResult(new Intent(list, com.google.zxing.activities.WeChatCaptureActivity.class), Activity.RESULT_OK, new Intent().putExtra("code", ""));
        // Settling the network first gives any lookup started by the empty code time to show a
        // dialog or open a screen; neither may happen.
        settleNetwork();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void signForPickupUploadsTheSignatureAndStoresIt() throws Exception {
        Activity main = login("13800000001", "123456");
        // The copy gets a fresh id, so signing marks only this row and m1 stays unsigned. Because
        // m itself is the row added to the list, later reads of m see the server's updates.
        JsonObject m = server.rows("mail").stream().filter(x -> x.get("new_mailpackageid").getAsString().equals("m1")).findFirst().get().deepCopy();
        m.addProperty("new_mailpackageid", "mt" + System.nanoTime());
        server.rows("mail").add(m);
        CusMailpackageDetailsActivity.show2(main, new Gson().fromJson(m, Mailpackage.class));
        Activity detail = next(main);

        File blocker = new File(Environment.getExternalStorageDirectory(), "Acmeland");
        blocker.getParentFile().mkdirs();
        // createNewFile returns false if the file already exists, so this requires that no file of
        // this name exists yet. With the file present the save fails with the toast; deleting it
        // below lets the second attempt succeed.
        assertTrue(blocker.createNewFile());
        Dialog sign = openAndSign(detail);
        click(sign.findViewById(R.id.commit));
        waitFor(() -> toastShown("保存签名失败"));
        // On failure the dialog closes and the row's status stays false.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(m.get("new_status").getAsBoolean());

        assertTrue(blocker.delete());
        sign = openAndSign(detail);
        click(sign.findViewById(R.id.commit));
        // Success swaps the commit button for the signature layout and shows the pickup time the
        // server stored.
        waitFor(() -> detail.findViewById(R.id.la_signature).isShown());
        assertFalse(detail.findViewById(R.id.commit).isShown());
        assertTrue(m.get("new_status").getAsBoolean());
        assertEquals(m.get("new_pickuptime").getAsString(), text(detail, R.id.tv2_mail_signtime));
        // The stored picture is fetched back over HTTP from the server's port, and its first two
        // bytes are compared, so an empty upload fails.
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + "/UploadFile/new_mailpackage/images/" + m.get("new_picture").getAsString()).openStream()) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    @Test
    public void logisticsListsTheParcelsTrailOrIsHidden() {
        Activity list = openTile(login("13800000001", "123456"), "邮包管理");
        waitFor(() -> page(list).contains("SF1234567890"));
        click(row(list.findViewById(R.id.pager), "SF1234567890"));
        Activity detail = next(list);
        waitFor(() -> text(detail, R.id.tv2_newmail1).equals("快件已到达园区服务中心"));
        // Moves the clock a second so the click below is not dropped as too soon after the
        // previous one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(detail, R.id.la2_mailpackagelogistic);
        Activity log = next(detail);
        waitFor(() -> find(log.findViewById(R.id.recycler2_mail_log), "快件已从深圳转运中心发出") != null);
        assertEquals("顺丰速运", text(log, R.id.tv2_mail_log_delivercompany));

        JsonObject out = server.rows("mail").stream().filter(x -> x.get("new_mailpackageid").getAsString().equals("m3")).findFirst().get();
        CusMailpackageDetailsActivity.show2(list, new Gson().fromJson(out, Mailpackage.class));
        assertFalse(next(list).findViewById(R.id.la2_mailpackagelogistic).isShown());

        CusMailpackageDetailsActivity.show2(list, new Gson().fromJson(server.rows("mail").get(0), Mailpackage.class));
        // Hands leaveBeforeTheReply the intent that show2 just started for the first mail row.
        leaveBeforeTheReply(CusMailpackageDetailsActivity.class, shadowOf(list).getNextStartedActivity());
    }

    /** Scans a code with the scanner stand-in and hands its answer back to the list. */
    private static void scan(Activity list, String code) {
        click(list, R.id.qr_code);
        Activity scanner = next(list);
        // The first EditText in the scanner's view tree takes the code, and the 确定 button confirms
        // it.
        android.widget.EditText input = LaunchAndLoginTest.findFirst(scanner.getWindow().getDecorView(), android.widget.EditText.class);
        input.setText(code);
        click(find(scanner.getWindow().getDecorView(), "确定"));
        // Robolectric does not deliver a finished activity's result to its caller, so the
        // scanner's result code and intent are passed to the list by hand.
        shadowOf(list).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** Opens the sign dialog and draws a stroke on its pad. */
    private static Dialog openAndSign(Activity detail) {
        click(detail, R.id.commit);
        Dialog d = ShadowDialog.getLatestDialog();
        View pad = d.findViewById(R.id.signature);
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp and run down, move, up, so the pad gets one stroke
        // through three points. The caller decides when to commit.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 120, 50, 0));
        return d;
    }
}
