/*
 * Drives the release-pass screens end to end against the in-memory `server`, whose tables are read
 * through `server.rows`. The tests file a pass with goods and an album photo, approve or return a
 * pass with a secondary password, and edit and resubmit a returned pass. Each test logs in and
 * acts on real views. It then checks both the toasts shown and the rows the server ended up
 * holding. The helpers find a goods row's field, open a detail screen only once its remark is
 * rendered, and look up a stored pass by id.
 */
package com.welvivex.gelink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welvivex.gelink.customer.activities.home.releasepass.ReleasepassAddActivity;
import com.welvivex.gelink.customer.activities.home.releasepass.ReleasepassDetailsCusActivity;
import com.welvivex.gelink.customer.activities.home.releasepass.ReleasepassUpdateActivity;
import com.welvivex.gelink.employee.service.UpFileService;
import com.welvivex.gelink.net.uploadfile.UpLoadFileUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;

public class ReleasepassTest extends AppTestBase {

    /**
     * Finds a field of goods row `row` in the `ir_goods` list, so row 0 is child 1. Only rows
     * already laid out as children of the RecyclerView can be reached this way.
     */
    static EditText goods(Activity a, int row, int field) {
        return ((RecyclerView) a.findViewById(R.id.ir_goods)).getChildAt(row + 1).findViewById(field); // child 0 is the header
    }

    /**
     * Blocks until the stored pass's `new_remark` is on screen, so callers always get a loaded
     * screen. If `pass(id)` finds no row, the wait lambda throws a NullPointerException.
     */
    static Activity detail(String id) {
        Activity d = launch(ReleasepassDetailsCusActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReleasepassDetailsCusActivity.class).putExtra("releasepassid", id));
        waitWithTime(() -> screenText(d).contains(pass(id).get("new_remark").getAsString()));
        return d;
    }

    /**
     * Does a linear scan of the "rp" table by `new_releasepassid`. It returns the first match, or
     * null when none matches.
     */
    private static JsonObject pass(String id) {
        return server.rows("rp").stream().filter(r -> r.get("new_releasepassid").getAsString().equals(id)).findFirst().orElse(null);
    }

    @Test
    public void applyWithGoodsAndAlbumPhotoIsStoredAndPhotoUploaded() throws Exception {
        Activity list = openTile(login("13800000001", "123456"), "物品放行");
        // Both seeded passes must be listed before the add screen opens, so the list's first load
        // is known to have finished.
        waitWithTime(() -> screenText(list).contains("搬出旧显示器") && screenText(list).contains("样品寄出"));
        click(list, R.id.add);
        ReleasepassAddActivity add = (ReleasepassAddActivity) next(list);
        // This count is taken before the invalid submits, so the later size check can prove none
        // of them stored a row.
        int passes = server.rows("rp").size();

        // Validation runs in a fixed order: an empty phone is reported before incomplete goods.
        type(add, R.id.tx_phone, "");
        click(add, R.id.submit);
        assertEquals("请填联系电话", lastToast());
        type(add, R.id.tx_phone, "13800000001");
        click(add, R.id.submit);
        assertEquals("请把放行物品填写完整", lastToast()); // no goods
        // A row with a quantity but no name still counts as incomplete.
        goods(add, 0, R.id.count).setText("2");
        // The toast text is cleared first because the expected toast is identical to the previous
        // one. Without this reset, a submit that showed nothing would still pass the check.
        ShadowToast.reset();
        click(add, R.id.submit);
        assertEquals("请把放行物品填写完整", lastToast()); // a row without a name
        assertEquals(passes, server.rows("rp").size());

        goods(add, 0, R.id.content).setText("旧打印机");
        type(add, R.id.tx_car_number, "粤B54321");
        type(add, R.id.tx_remark, "搬出旧打印机");
        // The picked image is a real file in the cache dir, written from the inline Base64 bytes,
        // so the app can read it back through a `file:` Uri.
        File picked = new File(add.getCacheDir(), "album.png");
        Files.write(picked.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mN4VqGBFTEMLQkASIJhgZlubGUAAAAASUVORK5CYII="));
        RecyclerView photos = add.findViewById(R.id.re_photos);
        click(photos.getChildAt(0).findViewById(R.id.photo)); // the "add photo" tile
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 本地相册
        // Idling runs the item click, which starts the pick request the test then reads back.
        idle();
        // Robolectric records the pick request instead of starting a picker, and the test answers
        // it itself with the file Uri.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Two items means the picked photo plus the add tile.
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        click(add, R.id.submit);
        // The screen finishes only after a successful submit.
        waitFor(add::isFinishing);

        // The test reads the newest pass from index 0 of the table.
        JsonObject stored = server.rows("rp").get(0);
        String id = stored.get("new_releasepassid").getAsString(), photo = stored.get("new_picture").getAsString();
        assertEquals(passes + 1, server.rows("rp").size());
        assertEquals("100000001", stored.get("new_billstatus").getAsString());
        assertEquals("粤B54321", stored.get("new_carno").getAsString());
        // The stored picture name ends in `.jpg` even though the picked file was a `.png`.
        assertTrue(photo.endsWith(".jpg"));
        assertTrue(server.rows("rpline").stream().anyMatch(l -> l.get("new_releasepassid").getAsString().equals(id)
                && l.get("new_name").getAsString().equals("旧打印机") && l.get("new_quantity").getAsInt() == 2));

        // the queued photo goes up through UpFileService -> UpLoadFileUtil, and the server serves it back
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The app only asks for the service to start, and Robolectric does not run it on its own.
        // So the test builds `UpFileService` from the recorded Intent and delivers the start
        // command itself.
        assertEquals(UpFileService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(UpFileService.class, service).create().startCommand(0, 1);
        // A one-element array lets the lambda hand the fetched bytes out.
        byte[][] served = new byte[1][];
        // This polls until `fetch` stops returning null, meaning the server now serves the
        // uploaded file under its image URL.
        waitFor(() -> (served[0] = fetch(UpLoadFileUtil.getImageUrl("new_releasepassImg", photo))) != null);
        // The served bytes must equal the local copy the app saved under external storage with the
        // same name.
        assertArrayEquals(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "SampleCorp/img/" + photo).toPath()), served[0]);

        // the list reloads, shows the tip and, for a company approver, opens the new pass
        shadowOf(list).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Activity detail = next(list);
        waitWithTime(() -> screenText(detail).contains("旧打印机") && screenText(detail).contains("粤B54321"));
        // The detail shows only the one stored photo, with no add tile.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.re_photos)).getAdapter().getItemCount());
    }

    @Test
    public void approverPassesWithSecondaryPasswordOrReturnsAndPassShowsQr() {
        login("13800000001", "123456");
        // Two copies of seeded `rp1` under new ids are added, so approving and returning change
        // the copies, not `rp1` itself.
        for (String id : new String[]{"rpA", "rpR"}) {
            JsonObject copy = pass("rp1").deepCopy();
            copy.addProperty("new_releasepassid", id);
            server.rows("rp").add(copy);
        }
        Activity d = detail("rpA");
        // The approve and return buttons are shown for this pass.
        assertEquals(View.VISIBLE, d.findViewById(R.id.la_opretion).getVisibility());
        click(d, R.id.agree_realse);
        Dialog pw = ShadowDialog.getLatestDialog();
        // An empty password is rejected on the device right away, so a plain assert is enough
        // here.
        click(pw.findViewById(R.id.commit));
        assertEquals("请输入二级密码", lastToast());
        ((TextView) pw.findViewById(R.id.content)).setText("111111");
        click(pw.findViewById(R.id.commit));
        // A wrong password is only reported after the request returns, so the test polls.
        waitFor(() -> "二级密码错误".equals(lastToast()));
        ((TextView) pw.findViewById(R.id.content)).setText("888888");
        click(pw.findViewById(R.id.commit));
        waitFor(d::isFinishing);
        assertEquals("100000002", pass("rpA").get("new_billstatus").getAsString()); // on to the property (待审批)

        Activity r = detail("rpR");
        click(r, R.id.disagree_realse);
        waitFor(r::isFinishing);
        assertEquals("100000000", pass("rpR").get("new_billstatus").getAsString()); // back to the applicant

        Activity ready = detail("rp2"); // 待放行: the pass QR
        assertEquals(View.VISIBLE, ready.findViewById(R.id.iv2_releasepass_qrcode).getVisibility());
        // A pass in this state offers no approve or return actions.
        assertEquals(View.GONE, ready.findViewById(R.id.la_opretion).getVisibility());
    }

    @Test
    public void returnedPassIsEditedAndResubmitted() {
        login("13800000001", "123456");
        // `rp3` is the seeded returned pass, which shows the edit button.
        Activity d = detail("rp3");
        click(d, R.id.updata);
        ReleasepassUpdateActivity edit = (ReleasepassUpdateActivity) next(d);
        // The test waits until the edit screen has filled in the existing goods before changing
        // them.
        waitWithTime(() -> "打印机".equals(goods(edit, 0, R.id.content).getText().toString()));
        type(edit, R.id.tx_remark, "搬出旧激光打印机");
        goods(edit, 0, R.id.content).setText("激光打印机");
        goods(edit, 0, R.id.count).setText("2");
        click(edit, R.id.submit);
        waitFor(edit::isFinishing);
        assertEquals("修改成功", lastToast());
        assertEquals("搬出旧激光打印机", pass("rp3").get("new_remark").getAsString());
        assertEquals("100000001", pass("rp3").get("new_billstatus").getAsString());
        assertTrue(server.rows("rpline").stream().anyMatch(l -> l.get("new_releasepassid").getAsString().equals("rp3")
                && l.get("new_name").getAsString().equals("激光打印机") && l.get("new_quantity").getAsInt() == 2));
        // Exactly one goods line remains for `rp3`, so resubmitting replaced the old line rather
        // than adding a second one.
        assertEquals(1, server.rows("rpline").stream().filter(l -> l.get("new_releasepassid").getAsString().equals("rp3")).count());

        // Handing the edit result back to the detail screen makes it reload the pass.
        shadowOf(d).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitWithTime(() -> screenText(d).contains("搬出旧激光打印机"));
        // Once resubmitted, the pass no longer offers editing.
        assertEquals(View.GONE, d.findViewById(R.id.updata).getVisibility());
    }

    /**
     * Any failure returns null, which the `waitFor` caller treats as "not served yet".
     */
    private static byte[] fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (Exception e) {
            return null;
        }
    }
}
