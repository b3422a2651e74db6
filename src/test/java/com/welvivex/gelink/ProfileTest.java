package com.welvivex.gelink;

import static org.junit.Assert.assertEquals;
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
import com.obnovio.gemdale.dialogs.GeneralDialog2;
import com.welvivex.gelink.customer.activities.MainActivityCustomer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;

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
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Picks row i of the open GeneralDialog2 and commits. */
    private static void choose(int i) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GeneralDialog2 && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rows = d.findViewById(R.id.re_appuser);
        waitFor(() -> rows.getChildCount() > i);
        tap(rows.getChildAt(i));
        tap(d.findViewById(R.id.commit));
    }

    private static JsonObject me() {
        return server.rows("acct").stream().filter(a -> a.get("new_appuserid").getAsString().equals("u1")).findFirst().get();
    }

    @Test
    public void profileIsShownAndEditedWithAreaAndAvatar() throws Exception {
        MainActivityCustomer main = login("13800000001", "123456");
        System.out.println("TT 62 " + System.currentTimeMillis());
        tap(main, R.id.la2_setting_profile);
        System.out.println("TT 63 " + System.currentTimeMillis());
        Activity profile = next(main);
        System.out.println("TT 64 " + System.currentTimeMillis());
        waitFor(() -> text(profile, R.id.tv2_profile_name).equals("李明"));
        System.out.println("TT 65 " + System.currentTimeMillis());
        assertEquals("13800000001", text(profile, R.id.tv2_profile_phone));
        System.out.println("TT 66 " + System.currentTimeMillis());
        assertEquals("粤B12345", text(profile, R.id.tv2_profile_car));
        System.out.println("TT 67 " + System.currentTimeMillis());

        tap(profile, R.id.tv2_profile_edit);
        System.out.println("TT 69 " + System.currentTimeMillis());
        Activity edit = next(profile);
        System.out.println("TT 70 " + System.currentTimeMillis());
        waitFor(() -> edit.findViewById(R.id.button2_profile_edit).isEnabled() && text(edit, R.id.tv2_edit_profile_name).equals("李明"));
        System.out.println("TT 71 " + System.currentTimeMillis());
        type(edit, R.id.tv2_edit_profile_name, "");
        System.out.println("TT 72 " + System.currentTimeMillis());
        tap(edit, R.id.button2_profile_edit);
        System.out.println("TT 73 " + System.currentTimeMillis());
        assertEquals("请输入名称", lastToast());
        System.out.println("TT 74 " + System.currentTimeMillis());
        type(edit, R.id.tv2_edit_profile_name, "李明远");
        System.out.println("TT 75 " + System.currentTimeMillis());
        ((TextView) edit.findViewById(R.id.tv2_edit_profile_phone)).setText("");
        System.out.println("TT 76 " + System.currentTimeMillis());
        tap(edit, R.id.button2_profile_edit);
        System.out.println("TT 77 " + System.currentTimeMillis());
        assertEquals("请输入手机", lastToast());
        System.out.println("TT 78 " + System.currentTimeMillis());
        ((TextView) edit.findViewById(R.id.tv2_edit_profile_phone)).setText("13800000001");
        System.out.println("TT 79 " + System.currentTimeMillis());

        tap(edit, R.id.la2_profile_address);
        System.out.println("TT 81 " + System.currentTimeMillis());
        Activity area = next(edit);
        System.out.println("TT 82 " + System.currentTimeMillis());
        tap(area, R.id.la2_area2);
        System.out.println("TT 83 " + System.currentTimeMillis());
        assertEquals("请先选择园区", lastToast());
        System.out.println("TT 84 " + System.currentTimeMillis());
        tap(area, R.id.la2_area1);
        System.out.println("TT 85 " + System.currentTimeMillis());
        choose(1);
        System.out.println("TT 86 " + System.currentTimeMillis());
        assertEquals("科技园二期", text(area, R.id.tv2_edit_area1));
        System.out.println("TT 87 " + System.currentTimeMillis());
        tap(area, R.id.la2_area2);
        System.out.println("TT 88 " + System.currentTimeMillis());
        choose(0);
        System.out.println("TT 89 " + System.currentTimeMillis());
        type(area, R.id.et2_area3, "整层");
        System.out.println("TT 90 " + System.currentTimeMillis());
        tap(area, R.id.button2_area);
        System.out.println("TT 91 " + System.currentTimeMillis());
        returnResult(edit, area);
        System.out.println("TT 92 " + System.currentTimeMillis());
        assertEquals("科技园二期C座0801整层", text(edit, R.id.tv2_edit_profile_address));
        System.out.println("TT 93 " + System.currentTimeMillis());

        type(edit, R.id.tv2_edit_profile_mail, "liming@example.com");
        System.out.println("TT 95 " + System.currentTimeMillis());
        tap(edit, R.id.la2_profile_icon);
        System.out.println("TT 96 " + System.currentTimeMillis());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button2_album));
        System.out.println("TT 97 " + System.currentTimeMillis());
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        System.out.println("TT 98 " + System.currentTimeMillis());
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        System.out.println("TT 99 " + System.currentTimeMillis());
        File photo = new File(edit.getCacheDir(), "album.jpg");
        System.out.println("TT 100 " + System.currentTimeMillis());
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        System.out.println("TT 101 " + System.currentTimeMillis());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        System.out.println("TT 102 " + System.currentTimeMillis());

        tap(edit, R.id.button2_profile_edit);
        System.out.println("TT 104 " + System.currentTimeMillis());
        waitFor(() -> toastShown("提交成功"));
        System.out.println("TT 105 " + System.currentTimeMillis());
        assertTrue(edit.isFinishing());
        System.out.println("TT 106 " + System.currentTimeMillis());
        JsonObject me = me();
        System.out.println("TT 107 " + System.currentTimeMillis());
        assertEquals("李明远", me.get("JD_USERNAME").getAsString());
        System.out.println("TT 108 " + System.currentTimeMillis());
        assertEquals("科技园二期C座0801整层", me.get("JD_DETAILADDRESS").getAsString());
        System.out.println("TT 109 " + System.currentTimeMillis());
        assertEquals("liming@example.com", me.get("JD_EMAIL").getAsString());
        System.out.println("TT 110 " + System.currentTimeMillis());
        assertTrue(me.get("JD_USERPICTURE").getAsString(), me.get("JD_USERPICTURE").getAsString().startsWith("http://203.0.113.10:8089/UploadFile/SystemUser/images/"));
        System.out.println("TT 111 " + System.currentTimeMillis());

        tap(main, R.id.la2_setting_profile);
        System.out.println("TT 113 " + System.currentTimeMillis());
        Activity again = next(main);
        System.out.println("TT 114 " + System.currentTimeMillis());
        waitFor(() -> text(again, R.id.tv2_profile_name).equals("李明远"));
        System.out.println("TT 115 " + System.currentTimeMillis());
        assertEquals("liming@example.com", text(again, R.id.tv2_profile_mail));
        System.out.println("TT 116 " + System.currentTimeMillis());
    }

    @Test
    public void twoPlatesAreEnteredOnThePlateKeyboardAndStored() {
        MainActivityCustomer main = login("13800000001", "123456");
        tap(main, R.id.la2_setting_licensePlate);
        Activity plates = next(main);
        TextView first = plates.findViewById(R.id.tv2_edit_license), second = plates.findViewById(R.id.tv2_edit_license_b);
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ViewGroup keys = plates.getWindow().getDecorView().findViewWithTag("plate_keyboard");
        for (String k : "粤B66888".split("")) keyPress(keys, k);
        type(plates, R.id.tv2_edit_license_b, "沪A12345");
        assertEquals("粤B66888", first.getText().toString());
        assertEquals("沪A12345", second.getText().toString());
        tap(plates, R.id.button2_license_edit);
        waitFor(() -> toastShown("提交成功"));
        assertEquals("粤B66888,沪A12345", me().get("JD_CARNUMBER").getAsString());
        assertEquals("粤B66888,沪A12345", shadowOf(plates).getResultIntent().getStringExtra("car"));
    }

    /** Taps the key with this label; after a province the keyboard shows letters and digits. */
    private static void keyPress(ViewGroup keys, String label) {
        for (int i = 0; i < keys.getChildCount(); i++) {
            if (((TextView) keys.getChildAt(i)).getText().toString().equals(label)) {
                keys.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no key " + label);
    }
}
