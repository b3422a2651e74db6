/*
 * Covers face registration from an album photo, and the door-access QR code and records. Both
 * features are reached through the all-services page. openService finds a tile by the joined text
 * of its views. pickFromAlbum answers the album Intent the way a gallery would, using a file the
 * test wrote into the cache. The tests read the server's "face" and "acct" rows directly. One test
 * edits an account row and puts it back in finally, so later tests see the original data.
 */
package com.welvivex.gelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obnovio.gemdale.activities.FaceRecogActivity;
import com.obnovio.gemdale.activities.SecuredEntryActivity;
import com.welvivex.utils.UiTool;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;

public class FaceAndDoorTest extends AppTestBase {
    /**
     * Decoded once per class. The test writes these bytes to a file so the album pick returns a
     * readable image.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mN4VqGBFTEMLQkASIJhgZlubGUAAAAASUVORK5CYII=");

    /** Logs in, taps "全部" on the home grid and then the named tile of all services. */
    private static Activity openService(String account, String name) {
        // openTile is the base helper that taps the named tile on the home grid and returns the
        // screen it opens.
        Activity more = openTile(login(account, "123456"), "全部");
        RecyclerView tiles = more.findViewById(R.id.recycler2_more_icon1);
        waitFor(() -> tiles.getChildCount() > 0);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            StringBuilder sb = new StringBuilder();
            collectTexts(tiles.getChildAt(i), sb);
            // A tile matches only when all its texts joined with no separator equal the name
            // exactly. A tile whose label merely contains the name is skipped.
            if (!sb.toString().equals(name)) continue;
            // Moves the clock a second forward so the tile click is not dropped as a fast click.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            click(tiles.getChildAt(i));
            return next(more);
        }
        // Reaching here means no tile among those laid out had the name.
        throw new AssertionError("no tile " + name);
    }

    /** Taps "从相册选择" and answers the album pick with the file, as the gallery would. */
    private static void pickFromAlbum(FaceRecogActivity face, File file) {
        // The album button is used only after the progress bar has gone, so the activity has
        // finished its start-up loading.
        waitFor(() -> face.findViewById(R.id.progressBar2_face).getVisibility() == View.GONE);
        click(face, R.id.button2_face2);
        Intent pick = shadowOf(face).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The reply carries a file Uri as its data, in the same shape as a gallery reply.
        shadowOf(face).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static JsonObject faceOf(String user) {
        // Returns the first face row of this user, or null when there is none.
        return server.rows("face").stream().filter(r -> r.get("_u").getAsString().equals(user)).findFirst().orElse(null);
    }

    private static void submit(FaceRecogActivity face, String name, String gender) {
        type(face, R.id.et2_face_name, name);
        type(face, R.id.et2_face_gender, gender);
        click(face, R.id.button2_face4);
        // The tip layout becoming visible marks the submit as finished.
        waitFor(() -> face.findViewById(R.id.la2_face_tip).getVisibility() == View.VISIBLE);
    }

    @Test
    public void faceFromAlbumIsRegisteredThenUpdated() throws Exception {
        FaceRecogActivity face = (FaceRecogActivity) openService("13800000001", "人脸识别");
        File photo = new File(face.getCacheDir(), "me.png");
        Files.write(photo.toPath(), PNG);
        pickFromAlbum(face, photo);
        waitFor(() -> "识别成功".equals(text(face, R.id.tv2_face_result)));
        submit(face, "李明", "男");
        JsonObject row = faceOf("u1");
        assertEquals("李明", row.get("JD_USERNAME").getAsString());
        // Gender is stored as a code: the test expects "10" for 男 here and "20" for 女 after the
        // update below.
        assertEquals("10", row.get("JD_GENDER").getAsString());
        // The stored image path ends with the uploaded file's own name under /face/.
        assertTrue(row.get("JD_FACEIMAGE").getAsString().endsWith("/face/me.png"));

        FaceRecogActivity again = launch(FaceRecogActivity.class); // JD_FLAG 1: the form is filled, submit updates
        waitFor(() -> "李明".equals(text(again, R.id.et2_face_name)));
        assertEquals("男", text(again, R.id.et2_face_gender));
        submit(again, "李明", "女");
        assertEquals("20", faceOf("u1").get("JD_GENDER").getAsString());
        // Exactly one row for u1 remains, so the second submit updated the row rather than adding
        // one.
        assertEquals(1, server.rows("face").stream().filter(r -> r.get("_u").getAsString().equals("u1")).count());
    }

    @Test
    public void missingAlbumFileIsReportedAndButtonsStayUsable() {
        FaceRecogActivity face = (FaceRecogActivity) openService("13800000002", "人脸识别");
        // This file is never written, so the activity cannot read the picked image.
        pickFromAlbum(face, new File(face.getCacheDir(), "gone.jpg"));
        waitFor(() -> toastShown("无法获取图片文件"));
        // After the failure the progress bar is hidden again, and the album button still starts a
        // new pick.
        assertEquals(View.GONE, face.findViewById(R.id.progressBar2_face).getVisibility());
        click(face, R.id.button2_face2);
        assertNotNull(shadowOf(face).getNextStartedActivityForResult());
    }

    @Test
    public void doorQrIsShownAndRecordsAreGroupedByDay() {
        SecuredEntryActivity door = (SecuredEntryActivity) openService("13800000001", "门禁通行");
        ImageView qr = door.findViewById(R.id.iv2_secured_qrcode);
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        // The QR bitmap's width is 60% of the screen width, truncated by the int cast. For
        // example, a 1080-pixel screen gives 648.
        assertEquals((int) (UiTool.getScreenWidth(door) * 0.6), ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, door.findViewById(R.id.tv2_secured_not_open).getVisibility());

        click(door, R.id.tv2_secured_to_record);
        Activity records = next(door);
        RecyclerView list = records.findViewById(R.id.recycler2_secured);
        // Three rows are expected: one day heading followed by two records, as the joined text
        // below shows.
        waitFor(() -> list.getChildCount() == 3);
        StringBuilder sb = new StringBuilder();
        collectTexts(list, sb);
        // collectTexts concatenates every text with no separator, so the expected string runs the
        // heading, times and places together.
        assertEquals("2026-12-1618:32A座大堂闸机08:55A座大堂闸机", sb.toString());
    }

    @Test
    public void doorNotOpenedShowsTheNotOpenImage() {
        // Finds the server account row for u4 and keeps its project value, so finally can restore
        // it for later tests.
        JsonObject me = server.rows("acct").stream().filter(r -> r.get("new_appuserid").getAsString().equals("u4")).findFirst().get();
        JsonElement project = me.get("new_projectid");
        login("13800000004", "123456");
        try {
            me.remove("new_projectid"); // the server has no door access for this user
            SecuredEntryActivity door = launch(SecuredEntryActivity.class);
            waitFor(() -> door.findViewById(R.id.tv2_secured_not_open).getVisibility() == View.VISIBLE);
            // The toast starts with the not-opened message, and anything after it is not checked.
            assertTrue(lastToast().startsWith("门禁未开通"));
        } finally {
            me.add("new_projectid", project);
        }
    }
}
