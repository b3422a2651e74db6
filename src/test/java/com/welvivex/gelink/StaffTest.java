/*
 * Runs the staff side end to end under Robolectric: a tenant account files release passes and
 * service requests, the staff account approves and handles them, and the rows in the test server's
 * tables are checked after each step. staff() logs in the staff account and waits for its
 * base-data sync, so tests call it before they use the staff main screen and again after switching
 * accounts. Screens are reached through entry and tab, list rows are found by polling their texts,
 * and uploads are confirmed by asking the test server over HTTP whether a file is served. The last
 * test drives UpFileService by hand under network states set on the ConnectivityManager shadow.
 */
package com.welvivex.gelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.customer.activities.home.releasepass.ReleasepassAddActivity;
import com.welvivex.gelink.customer.activities.home.servicerequest.CusServicerequestAddActivity;
import com.welvivex.gelink.employee.activities.MainActivityEmployee;
import com.welvivex.gelink.employee.service.UpFileService;
import com.welvivex.gelink.model.db.UploadPhoto;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/** Staff screens, reached from the staff main screen that a staff account's login opens. */
public class StaffTest extends AppTestBase {
    private static final String STAFF = "13800000005";

    /** Logs in the staff account and waits for the base-data sync, which ends by starting the upload service. */
    private static MainActivityEmployee staff() {
        MainActivityEmployee main = login(STAFF, "123456");
        // getNextStartedService removes the intent it returns, so later calls see only services
        // started after the sync.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null);
        assertEquals("登录成功", lastToast()); // no request of the sync failed
        settleNetwork();
        // callCount is read by reflection, so renaming that private field breaks this check.
        assertEquals(0, (int) ReflectionHelpers.getField(main, "callCount")); // every answer of the sync was counted
        return main;
    }

    /** Taps an entry of the staff main screen and opens the screen it starts. */
    private static Activity entry(MainActivityEmployee main, int id) {
        click(main, id);
        return next(main);
    }

    /**
     * Flattens every text under v into one string, used for contains checks on a whole row or
     * screen.
     */
    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collectTexts(v, sb);
        return sb.toString();
    }

    /** The row of a list that shows this text, once the list has loaded it. */
    private static View row(RecyclerView list, String text) {
        // A one-element array lets the lambda hand the matching child out; only the laid-out
        // children of the RecyclerView are scanned, so a row scrolled out of view is not found.
        View[] hit = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) if (texts(hit[0] = list.getChildAt(i)).contains(text)) return true;
            return false;
        });
        return hit[0];
    }

    /** Selects a tab of a list screen and returns its page's list. */
    private static RecyclerView tab(Activity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.pager);
        pager.setCurrentItem(index);
        // Running the looper lets the selected page's fragment build its view before it is read;
        // the list is taken from getItem(index), which this code expects to return that same
        // fragment.
        idle();
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.recyler_report);
    }

    private static JsonObject stored(String table, String key, String id) {
        // get() throws when no row matches, which fails the test at once; tests also read returned
        // rows after later server updates, so they rely on rows being changed in place.
        return server.rows(table).stream().filter(r -> r.has(key) && r.get(key).getAsString().equals(id)).findFirst().get();
    }

    private static String s(JsonObject row, String col) {
        // A missing column reads as an empty string, so joined checks and isEmpty work on fields
        // the row lacks.
        return row.has(col) ? row.get(col).getAsString() : "";
    }

    private static boolean served(String path) {
        // True only for HTTP 200; any connection error or other status counts as not served, so
        // waitFor keeps polling until the upload lands.
        try {
            return ((HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection()).getResponseCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }

    private static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Only the shadow's active network changes; no broadcast is sent, so receivers learn of it
        // only when a test sends CONNECTIVITY_ACTION.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Logs in the company admin 13800000009 on the tenant app, in this staff member's service centre (as the centre picker leaves it). */
    private static void tenantInThisCentre() {
        JsonObject me = AccountTest.acct("u9");
        // The account row u9 is edited in place before login; the second password is the one the
        // approval dialog asks for below, and the centre and project put this tenant's pass and
        // request into the staff member's lists.
        for (String[] kv : new String[][]{{"_pw", "123456"}, {"_pw2", "666666"}, {"new_servicecenterid", "sc2"}, {"new_projectid", "proj2"}}) me.addProperty(kv[0], kv[1]);
        login("13800000009", "123456");
    }

    /**
     * Follows one pass through its states: applied for in the tenant app, passed on by the company
     * admin, found by the staff scan and agreed, shown with its QR to the applicant, then released
     * with a feedback photo that the upload service sends to the server.
     */
    @Test
    public void releasePassIsScannedApprovedAndReleasedWithAPhoto() throws Exception {
        tenantInThisCentre(); // the pass is applied for in the tenant app and passed on by the company admin
        ReleasepassAddActivity apply = launch(ReleasepassAddActivity.class);
        String[] goods = {"文件柜", "碎纸机"};
        for (int i = 0; i < 2; i++) {
            ReleasepassTest.goods(apply, i, R.id.content).setText(goods[i]);
            ReleasepassTest.goods(apply, i, R.id.count).setText("1");
        }
        type(apply, R.id.tx_remark, "设备搬迁");
        click(apply, R.id.submit);
        waitFor(apply::isFinishing);
        // The new pass is expected at index 0 of the table; its id keys every later lookup and the
        // scan result.
        String id = s(server.rows("rp").get(0), "new_releasepassid");
        Activity applied = ReleasepassTest.detail(id);
        click(applied, R.id.agree_realse);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).setText("666666");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.commit));
        waitFor(applied::isFinishing);

        Activity list = entry(staff(), R.id.la_releasepass);
        row(tab(list, 1), "设备搬迁"); // 待审批
        click(list, R.id.qr_code); // the scanner stand-in: the guard enters the pass code
        // The scan button starts an activity for result; its intent is kept so the result can be
        // delivered against it.
        Intent scan = shadowOf(list).getNextStartedActivityForResult().intent;
        while (shadowOf(list).getNextStartedActivity() != null) ; // the scanner's start, answered here
        // Delivering the pass id as the code extra makes the list open that pass's detail screen.
        shadowOf(list).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("code", id));
        Activity detail = next(list);
        // The agree button and the second goods line appear only after the detail request answers.
        waitFor(() -> detail.findViewById(R.id.agree).getVisibility() == View.VISIBLE && screenText(detail).contains("碎纸机"));
        assertTrue(screenText(detail).indexOf("文件柜") < screenText(detail).indexOf("碎纸机")); // the goods in the order entered
        click(detail, R.id.agree);
        waitFor(() -> detail.findViewById(R.id.compete_excute).getVisibility() == View.VISIBLE);
        // Agreeing stores status 100000003 on the pass row.
        assertEquals("100000003", s(stored("rp", "new_releasepassid", id), "new_billstatus"));
        login("13800000009", "123456"); // 待放行: the applicant's pass shows its QR
        assertEquals(View.VISIBLE, ReleasepassTest.detail(id).findViewById(R.id.iv2_releasepass_qrcode).getVisibility());
        // Switches back to the staff account before the release step on the staff detail screen
        // that is still open.
        staff();

        click(detail, R.id.tx_allow);
        Dialog confirm = ShadowDialog.getLatestDialog();
        RecyclerView photos = confirm.findViewById(R.id.take_photo);
        // The first cell of the dialog's photo list opens the chooser between photo sources.
        click(photos.getChildAt(0).findViewById(R.id.photo));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 本地相册
        File picked = new File(detail.getCacheDir(), "goods.png");
        // Only that the picked file exists and can be read matters here, not its content.
        Files.write(picked.toPath(), new byte[64]);
        Intent album = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The photo list reaches two items once the picked image has been added.
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        ((TextView) confirm.findViewById(R.id.content)).setText("货物与清单一致");
        click(confirm.findViewById(R.id.commit));
        // Read before the status wait; as the same row object, it carries the update once the wait
        // ends.
        JsonObject pass = stored("rp", "new_releasepassid", id);
        waitFor(() -> "100000004".equals(s(stored("rp", "new_releasepassid", id), "new_billstatus"))); // read under the stand-in's lock: the whole update is written
        assertEquals("货物与清单一致", s(pass, "new_feedbackcontent"));
        assertEquals("张伟", s(pass, "new_appuser1idname"));
        waitFor(() -> detail.findViewById(R.id.la_is_compete).getVisibility() == View.VISIBLE);

        // Robolectric records started services without running them, so the test builds and starts
        // UpFileService itself with the intent the release queued.
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpFileService.class.getName(), upload.getComponent().getClassName());
        ServiceController<UpFileService> service = Robolectric.buildService(UpFileService.class, upload).create().startCommand(0, 1);
        // The feedback picture name stored on the row is the file name the server must serve once
        // the upload is done.
        waitFor(() -> served("/UploadFile/new_releasepass/images/" + s(pass, "new_feedbackpicture")));
        service.destroy();
    }

    /**
     * Checks the staff add form: a company is required first, then company, type, times and note
     * are set, and the stored row's fields are compared as one joined string.
     */
    @Test
    public void staffCreatesAServiceRequest() {
        Activity list = entry(staff(), R.id.la_servicerequest);
        // Waiting for a known bill makes sure the list has loaded before adding.
        row(tab(list, 0), "FW20261217");
        click(list, R.id.add);
        Activity add = next(list);
        click(add, R.id.commit);
        assertTrue(toastShown("请选择公司"));
        click(add, R.id.ed_customer); // the companies that the staff sync saved
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.customer_recycler), "远航物流有限公司"));
        // Network calls are settled before the type list opens, so that list has its data.
        settleNetwork();
        click(add, R.id.tx_service_type);
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), "空调加时"));
        ((TextView) add.findViewById(R.id.ed_begian_time)).setText("2026-12-22 18:00"); // the date pickers' answers
        ((TextView) add.findViewById(R.id.ed_end_time)).setText("2026-12-22 21:00");
        type(add, R.id.ed_note, "会议加班");
        // The row count taken before submitting shows that exactly one row was added.
        int before = server.rows("sr").size();
        click(add, R.id.commit);
        waitFor(add::isFinishing);
        JsonObject added = server.rows("sr").get(0);
        assertEquals(before + 1, server.rows("sr").size());
        // Joining the fields checks them in one assertion; a missing field shows as an empty gap
        // through s.
        assertEquals("c4 st1 sc2 100000001 2026-12-22 18:00 赵强 会议加班", String.join(" ", s(added, "new_contactid"), s(added, "new_servicetypeid"),
                s(added, "new_servicecenterid"), s(added, "new_billstatus"), s(added, "new_begindate"), s(added, "new_contact"), s(added, "new_remark")));
        RecyclerView all = tab(list, 0);
        ((SmartRefreshLayout) all.getParent()).autoRefresh(); // the pull-down
        // row polls until the refresh shows the new bill number, then its texts must include the
        // chosen company.
        assertTrue(texts(row(all, s(added, "new_billno"))).contains("远航物流有限公司"));
    }

    /**
     * The tenant files a request with the pickers' default times and the 空调加时 type; the staff
     * approves it from tab 1 and handles it from tab 2, and the stored status is checked after
     * each step.
     */
    @Test
    public void staffApprovesAndHandlesARequestMadeInTheApp() {
        tenantInThisCentre();
        CusServicerequestAddActivity ask = launch(CusServicerequestAddActivity.class);
        settleNetwork();
        // Each time field opens its own picker, confirmed at the time it shows.
        for (int field : new int[]{R.id.ed_begian_time, R.id.ed_end_time}) {
            click(ask, field);
            ServiceRequestTest.confirmPicker();
        }
        click(ask, R.id.tx_service_type);
        click(ServiceRequestTest.row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "空调加时"));
        click(ask, R.id.commit);
        waitFor(ask::isFinishing);
        // This row object is read again after approval and handling, relying on the server
        // updating it in place.
        JsonObject sr = server.rows("sr").get(0);

        Activity list = entry(staff(), R.id.la_servicerequest);
        // Tab 1 holds the requests that wait for approval.
        View pending = row(tab(list, 1), s(sr, "new_billno"));
        assertTrue(texts(pending).contains("待审批"));
        click(pending);
        Activity approve = next(list);
        waitFor(() -> approve.findViewById(R.id.la_opretion).getVisibility() == View.VISIBLE);
        click(approve, R.id.agree);
        // The approval dialog is confirmed without entering any text.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.commit));
        waitFor(() -> "100000002".equals(s(stored("sr", "new_servicerequestid", s(sr, "new_servicerequestid")), "new_billstatus")));
        assertEquals("张伟", s(sr, "new_approveusername"));
        // The operation bar hides once the approval has been saved.
        waitFor(() -> approve.findViewById(R.id.la_opretion).getVisibility() == View.GONE);

        click(row(tab(list, 2), s(sr, "new_billno"))); // 待处理, by the centre's staff member
        Activity handle = next(list);
        waitFor(() -> handle.findViewById(R.id.commit).getVisibility() == View.VISIBLE);
        assertEquals("处理", text(handle, R.id.commit));
        click(handle, R.id.commit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting the handling dialog with an empty content is refused with a toast.
        click(dialog.findViewById(R.id.commit));
        assertTrue(toastShown("请填写处理内容"));
        ((TextView) dialog.findViewById(R.id.content)).setText("已安排叉车");
        click(dialog.findViewById(R.id.commit));
        waitFor(handle::isFinishing);
        // Status and feedback are joined so one assertion checks both.
        assertEquals("100000003 已安排叉车", s(sr, "new_billstatus") + " " + s(sr, "new_feedbackremark"));
        assertFalse(s(sr, "new_feedbacktime").isEmpty());
    }

    /**
     * Taps the visitor row in the staff main screen's own list; the detail screen shows each field
     * as label and value in one text.
     */
    @Test
    public void staffVisitorListOpensTheVisitorDetails() {
        MainActivityEmployee main = staff();
        click(row(main.findViewById(R.id.recyler_report), "孙磊"));
        Activity detail = next(main);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("访客姓名：孙磊"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("登记状态：已同意"));
    }

    /**
     * Queues one UploadPhoto row for a real file and turns on the Wi-Fi-only switch; the photo
     * must stay pending on mobile data and be uploaded once a connectivity broadcast reports
     * Wi-Fi. Reopening the settings shows the switch still on, and turning it off clears both the
     * saved setting and the service's static flag.
     */
    @Test
    public void wifiOnlySettingHoldsUploadsUntilNetReceiverSeesWifi() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivityEmployee main = staff();
        // Clearing queued photo rows makes the pending count below exactly one.
        SQLite.delete().from(UploadPhoto.class).execute();
        File dir = new File(Environment.getExternalStorageDirectory(), "SampleCorp/img");
        dir.mkdirs();
        File photo = new File(dir, "patrol1.jpg");
        // The file must exist at the queued path for the upload to send it.
        Files.write(photo.toPath(), new byte[64]);
        new UploadPhoto(photo.getPath(), "new_releasepassImg", false).save();
        Activity setting = entry(main, R.id.la_setting);
        click(setting, R.id.sw_upload);
        assertTrue(Account.isupfileinwifi());
        click(setting, R.id.la_upload);
        ViewGroup pending = setting.findViewById(R.id.upload_recycler);

        // Mobile data is set before the service starts, so its first pass sees no Wi-Fi.
        network(ConnectivityManager.TYPE_MOBILE);
        Intent start = shadowOf(app).getNextStartedService(); // the switch started the service
        ServiceController<UpFileService> service = Robolectric.buildService(UpFileService.class, start).create().startCommand(0, 1);
        waitFor(() -> texts(pending).equals("巡逻图片剩余 1 张"));
        settleNetwork();
        // After the network settles, the photo must still not be on the server.
        assertFalse(served("/UploadFile/new_releasepass/images/patrol1.jpg"));

        network(ConnectivityManager.TYPE_WIFI);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered on the main looper, so idle lets NetReceiver run.
        idle();
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2); // NetReceiver asked for a start
        waitFor(() -> served("/UploadFile/new_releasepass/images/patrol1.jpg"));
        // The pending list empties once the upload finished.
        waitFor(() -> texts(pending).isEmpty());
        service.destroy();

        Activity again = entry(main, R.id.la_setting);
        Switch wifiOnly = again.findViewById(R.id.sw_upload);
        assertTrue(wifiOnly.isChecked());
        // Turning the switch off must clear both the stored account setting and
        // UpFileService.isUploadInWifi.
        click(wifiOnly);
        assertFalse(Account.isupfileinwifi() || UpFileService.isUploadInWifi);
    }
}
