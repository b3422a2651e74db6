/*
 * Edits the current user's profile and licence plates through the screens, then checks what the
 * server object stores. The profile test goes through the edit screen's checks for an empty name
 * and phone. It picks a park and building in the area screen through GeneralDialog2 and hands the
 * area result back to the edit screen by hand. It then picks an album image, submits, and reopens
 * the profile. Changed values are restored at the end from a deep copy or a seed value, since
 * other tests expect the seed profile. tap moves the clock a second before each click.
 */
package com.welvivex.gelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obnovio.gemdale.activities.ProfileActivity;
import com.obnovio.gemdale.activities.ProfileEditActivity;
import com.obnovio.gemdale.dialogs.GeneralDialog2;
import com.welvivex.gelink.customer.activities.MainActivityCustomer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

public class ProfileTest extends AppTestBase {

    private static void tap(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past ViewHelper's fast-click window
        click(v);
    }

    private static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Hands the child's result back to the screen that started it for a result. */
    private static void returnResult(Activity parent, Activity child) {
        // Robolectric does not deliver a finished activity's result to its parent, so it is passed
        // on here; idle then runs the parent's handling.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Picks row i (none if negative) of the open GeneralDialog2 and commits. */
    private static void choose(int i) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GeneralDialog2 && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rows = d.findViewById(R.id.re_appuser);
        // Waits for more rows than max(i, 0): choose(1) waits for two rows and choose(-1) for one,
        // so the list has loaded before the commit.
        waitFor(() -> rows.getChildCount() > Math.max(i, 0));
        if (i >= 0) tap(rows.getChildAt(i));
        tap(d.findViewById(R.id.commit));
    }

    private static JsonObject me() {
        // get() throws when no acct row has id u1.
        return server.rows("acct").stream().filter(a -> a.get("new_appuserid").getAsString().equals("u1")).findFirst().get();
    }

    @Test
    public void profileIsShownAndEditedWithAreaAndAvatar() throws Exception {
        // Taken before any edit and written back below.
        JsonObject saved = me().deepCopy();
        MainActivityCustomer main = login("13800000001", "123456");
        tap(main, R.id.la2_setting_profile);
        Activity profile = next(main);
        waitFor(() -> text(profile, R.id.tv2_profile_name).equals("李明"));
        assertEquals("13800000001", text(profile, R.id.tv2_profile_phone));
        assertEquals("粤B12345", text(profile, R.id.tv2_profile_car));

        tap(profile, R.id.tv2_profile_edit);
        Activity edit = next(profile);
        waitFor(() -> edit.findViewById(R.id.button2_profile_edit).isEnabled() && text(edit, R.id.tv2_edit_profile_name).equals("李明"));
        // An empty name is refused with a toast. The phone is emptied only after a valid name is
        // typed, so each check is hit on its own.
        type(edit, R.id.tv2_edit_profile_name, "");
        tap(edit, R.id.button2_profile_edit);
        assertEquals("请输入名称", lastToast());
        type(edit, R.id.tv2_edit_profile_name, "李明远");
        ((TextView) edit.findViewById(R.id.tv2_edit_profile_phone)).setText("");
        tap(edit, R.id.button2_profile_edit);
        assertEquals("请输入手机", lastToast());
        ((TextView) edit.findViewById(R.id.tv2_edit_profile_phone)).setText("13800000001");

        tap(edit, R.id.la2_profile_address);
        Activity area = next(edit);
        tap(area, R.id.la2_area2);
        // A building cannot be picked before a park.
        assertEquals("请先选择园区", lastToast());
        tap(area, R.id.la2_area1);
        // Committing with no row picked leaves the park empty.
        choose(-1);
        assertEquals("", text(area, R.id.tv2_edit_area1));
        tap(area, R.id.la2_area1);
        choose(1);
        assertEquals("科技园二期", text(area, R.id.tv2_edit_area1));
        tap(area, R.id.la2_area2);
        choose(0);
        type(area, R.id.et2_area3, "整层");
        tap(area, R.id.button2_area);
        returnResult(edit, area);
        // The address joins the park, the first building row and the typed detail: "科技园二期" +
        // "C座0801" + "整层".
        assertEquals("科技园二期C座0801整层", text(edit, R.id.tv2_edit_profile_address));

        type(edit, R.id.tv2_edit_profile_mail, "li.ming+park@example.com");
        tap(edit, R.id.la2_profile_icon);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button2_album));
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(edit.getCacheDir(), "album.jpg");
        // A 16 by 16 JPEG is written to the cache directory, and its file URI is returned as the
        // picked album image.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        tap(edit, R.id.button2_profile_edit);
        waitFor(() -> toastShown("提交成功"));
        assertTrue(edit.isFinishing());
        JsonObject me = me();
        assertEquals("李明远", me.get("JD_USERNAME").getAsString());
        assertEquals("科技园二期C座0801整层", me.get("JD_DETAILADDRESS").getAsString());
        assertEquals("li.ming+park@example.com", me.get("JD_EMAIL").getAsString());
        // The message argument shows the stored URL if the prefix check fails.
        assertTrue(me.get("JD_USERPICTURE").getAsString(), me.get("JD_USERPICTURE").getAsString().startsWith("http://203.0.113.10:8089/UploadFile/SystemUser/images/"));

        tap(main, R.id.la2_setting_profile);
        Activity again = next(main);
        waitFor(() -> text(again, R.id.tv2_profile_name).equals("李明远"));
        assertEquals("li.ming+park@example.com", text(again, R.id.tv2_profile_mail));
        // retainAll drops keys the edit added, and then every saved value is written back.
        me.keySet().retainAll(saved.keySet()); // the other tests expect the seed profile
        saved.entrySet().forEach(e -> me.add(e.getKey(), e.getValue()));

        for (Class<? extends Activity> screen : Arrays.asList(ProfileActivity.class, ProfileEditActivity.class)) {
            // Leaving either screen before its reply arrives must not show the network failure
            // toast.
            leaveBeforeTheReply(screen, new Intent());
            assertFalse(screen.getSimpleName(), toastShown("网络请求失败"));
        }
    }

    @Test
    public void twoPlatesAreEnteredOnThePlateKeyboardAndStored() {
        MainActivityCustomer main = login("13800000001", "123456");
        tap(main, R.id.la2_setting_licensePlate);
        Activity plates = next(main);
        TextView first = plates.findViewById(R.id.tv2_edit_license), second = plates.findViewById(R.id.tv2_edit_license_b);
        // A touch down on the first field brings up the plate keyboard, which is found by its view
        // tag.
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ViewGroup keys = plates.getWindow().getDecorView().findViewWithTag("plate_keyboard");
        // split("") gives one string per character, so the keys are pressed in order: the province
        // first, then the letters and digits.
        for (String k : "粤B66888".split("")) keyPress(keys, k);
        // The second field is typed directly, without the plate keyboard.
        type(plates, R.id.tv2_edit_license_b, "沪A12345");
        assertEquals("粤B66888", first.getText().toString());
        assertEquals("沪A12345", second.getText().toString());
        tap(plates, R.id.button2_license_edit);
        waitFor(() -> toastShown("提交成功"));
        // The two plates are stored joined by a comma, and the same string goes back to the caller
        // as the "car" extra.
        assertEquals("粤B66888,沪A12345", me().get("JD_CARNUMBER").getAsString());
        assertEquals("粤B66888,沪A12345", shadowOf(plates).getResultIntent().getStringExtra("car"));
        // Restores the seed plate for other tests.
        me().addProperty("JD_CARNUMBER", "粤B12345");
    }

    /** Taps the key with this label; after a province the keyboard shows letters and digits. */
    private static void keyPress(ViewGroup keys, String label) {
        for (int i = 0; i < keys.getChildCount(); i++) {
            // Only direct children of the keyboard are searched, and each must be a TextView.
            if (((TextView) keys.getChildAt(i)).getText().toString().equals(label)) {
                // performClick skips the clock advance that tap adds.
                keys.getChildAt(i).performClick();
                return;
            }
        }
        // Fails when no key has the label, for example a digit pressed while the keyboard still
        // shows provinces.
        throw new AssertionError("no key " + label);
    }
}
