/*
 * Covers the Mine page and the screens it opens: counts per user type, invoices, collections,
 * feedback, settings with its update check, and the my-services tabs. Tests log in, open screens
 * with a tap that first moves the clock forward, and wait for list rows or toasts because replies
 * arrive asynchronously. Expected counts are worked out from the rows the server object holds
 * rather than fixed. The paging and update tests undo their changes to those rows. row waits for a
 * visible list child showing a given text, and page reaches the list inside the activity's i-th
 * fragment.
 */
package com.welvivex.gelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.welvivex.gelink.customer.activities.MainActivityCustomer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineTest extends AppTestBase {

    private static void tap(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past ViewHelper's fast-click window
        click(v);
    }

    /**
     * Finds the view by id in the activity and taps it with the same clock advance.
     */
    private static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Logs in as the first account and opens a row of the Mine page. */
    private static Activity openFromMine(int row) {
        MainActivityCustomer main = login("13800000001", "123456");
        tap(main, row);
        return next(main);
    }

    /** Waits until a row of the list shows this text in the view id, and returns the row. */
    private static View row(RecyclerView list, int id, String text) {
        // A one-element array carries the found view out of the lambda, since captured locals must
        // be effectively final.
        View[] found = new View[1];
        waitFor(() -> {
            // Only children currently laid out are searched, so the row must be on screen, not
            // merely in the adapter.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(id);
                // The assignment yields a child that is never null within range, so this returns
                // true and ends the wait with found[0] set.
                if (t != null && text.contentEquals(t.getText())) return (found[0] = list.getChildAt(i)) != null;
            }
            return false;
        });
        return found[0];
    }

    private static RecyclerView page(Activity a, int i) {
        // Takes fragment i in the order the fragment manager lists them and finds its list by
        // recyler_report. The fragment's view must already exist.
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.recyler_report);
    }

    @Test
    public void minePageShowsCountsAndEntriesForTheUserType() {
        long[] n = new long[5]; // my services: open, done; my reports: open, done, done but unrated (other tests add rows)
        server.rows("mine").stream().filter(m -> m.get("_u").getAsString().equals("u1"))
                .forEach(m -> n[m.has("JD_STATUS") && m.get("JD_STATUS").getAsString().equals("20") ? 1 : 0]++);
        server.rows("report").stream().filter(r -> r.get("new_reportappuserid").getAsString().equals("u1"))
                .forEach(r -> {
                    String st = r.get("new_complaintstatus").getAsString();
                    // Complaint status 3 or 4 counts as done. A status-3 report counts as unrated
                    // when both grades joined contain only zeros or nothing: grades "0" and "0"
                    // give "00", which matches "0*".
                    n[st.matches("3|4") ? 3 : 2]++;
                    if (st.equals("3") && (r.get("new_appusergrade").getAsString() + r.get("new_servicegrade").getAsString()).matches("0*")) n[4]++;
                });
        MainActivityCustomer main = login("13800000001", "123456");
        // With two open services and one done, the text reads "已完成 1 /3", done over total.
        waitFor(() -> text(main, R.id.tv2_setting_myservice_count).equals("已完成 " + n[1] + " /" + (n[0] + n[1])));
        assertEquals("(已完成 " + n[3] + " /" + (n[2] + n[3]) + ")", text(main, R.id.tv2_setting_baoshi_count));
        assertEquals("待评论报事" + n[4] + "条", text(main, R.id.tv2_setting_baoshi_remark_count));
        assertEquals("科技园一期", text(main, R.id.tv2_weixinsoft));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv2_settings_mall_a).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.la_updata_sencond_password).getVisibility());

        // An account that is not verified hides the report, service and second-password entries.
        MainActivityCustomer unverified = login("13800000003", "123456");
        for (int id : new int[]{R.id.la2_setting_baoshi, R.id.la2_setting_myservice, R.id.la_updata_sencond_password})
            assertEquals(View.GONE, unverified.findViewById(id).getVisibility());
    }

    @Test
    public void anElectronicInvoiceOpensItsImageWhichIsSavedToPictures() {
        Activity invoices = openFromMine(R.id.la2_setting_invoice);
        View item = row(invoices.findViewById(R.id.recyler_report), R.id.tv2_item_invoice_name, "一期多功能厅预约");
        assertEquals("电子发票", ((TextView) item.findViewById(R.id.tv2_item_invoice_type)).getText().toString());
        tap(item);
        Activity photo = next(invoices);
        assertEquals("我的发票", text(photo, R.id.tv2_photo_title));
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Gemdale");
        // Counting the files before the save, with zero if the directory is absent, lets the check
        // hold whatever earlier runs left there.
        int before = dir.exists() ? dir.list().length : 0;
        tap(photo, R.id.button2_photo);
        waitFor(() -> toastShown("保存成功"));
        // A successful save adds exactly one file.
        assertEquals(before + 1, dir.list().length);
    }

    @Test
    public void collectionsListByTypeSearchAndDeleteTheSelected() {
        Activity coll = openFromMine(R.id.la2_setting_collection);
        RecyclerView types = coll.findViewById(R.id.recycler2_collection_type), list = coll.findViewById(R.id.recycler2_collection_list);
        row(list, R.id.tv2_item_collection_title, "人体工学椅");
        tap(row(types, R.id.tv2_item_collection, "活动"));
        row(list, R.id.tv2_item_collection_title, "园区新年音乐会");
        // The fourth type child lists 一期多功能厅.
        tap(types.getChildAt(3));
        row(list, R.id.tv2_item_collection_title, "一期多功能厅");
        int shown = list.getAdapter().getItemCount();

        tap(coll, R.id.tv2_collection_search);
        android.app.Dialog search = ShadowDialog.getLatestDialog();
        ((TextView) search.findViewById(R.id.et2_dialog_search)).setText("多功能");
        tap(search.findViewById(R.id.button2_dialog_search));
        row(search.findViewById(R.id.recycler2_dialog_search), R.id.tv2_item_collection_title, "一期多功能厅");
        // Search results fill the dialog's own list and leave the main list's count unchanged.
        assertEquals(shown, list.getAdapter().getItemCount());
        ((TextView) search.findViewById(R.id.et2_dialog_search)).setText("篮球");
        tap(search.findViewById(R.id.button2_dialog_search));
        waitFor(() -> toastShown("暂无记录"));
        search.dismiss();

        // Back on the first type, the edit toggle turns on selection. Deleting with nothing
        // selected only shows a toast.
        tap(types.getChildAt(0));
        tap(coll, R.id.tgbutton2_collection_edit);
        tap(coll, R.id.button2_collection_delete);
        assertEquals("请选择删除项目", lastToast());
        tap(row(list, R.id.tv2_item_collection_title, "人体工学椅").findViewById(R.id.tgButton2_item_collection));
        tap(coll, R.id.button2_collection_delete);
        waitFor(() -> toastShown("操作成功"));
        // The chair's collection row, relation id g1, must be gone from the server.
        assertFalse(server.rows("collection").stream().anyMatch(c -> c.get("JD_RELATIONID").getAsString().equals("g1")));
        // The list may have no children, or a first child without a title view, such as an empty
        // placeholder.
        waitFor(() -> list.getChildCount() == 0 || list.getChildAt(0).findViewById(R.id.tv2_item_collection_title) == null);
    }

    @Test
    public void collectionsLoadTheNextPageAtTheEndOfTheList() {
        // Eleven new rows in category 10 for u1 guarantee more than one page of ten.
        List<JsonObject> added = new ArrayList<>();
        for (int i = 1; i <= 11; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("_u", "u1");
            c.addProperty("JD_COLLECTIONCATEGORY", "10");
            c.addProperty("JD_RELATIONID", "gp" + i);
            c.addProperty("JD_PRODUCTNAME", "收藏商品" + i);
            added.add(c);
        }
        long total;
        // The insertion and the count run under the server's monitor, as the removal below does.
        // total also includes seed rows of the same user and category.
        synchronized (server) {
            server.rows("collection").addAll(added);
            total = server.rows("collection").stream().filter(c -> c.get("_u").getAsString().equals("u1")
                    && c.get("JD_COLLECTIONCATEGORY").getAsString().equals("10")).count();
        }
        try {
            Activity coll = openFromMine(R.id.la2_setting_collection);
            RecyclerView list = coll.findViewById(R.id.recycler2_collection_list);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            // The first load brings ten rows. Scrolling to the last item must load the rest, until
            // all total rows are in the adapter.
            waitFor(() -> adapter.getData().size() == 10);
            list.scrollToPosition(adapter.getItemCount() - 1);
            waitFor(() -> adapter.getData().size() == total);
        } finally {
            // Removing the added rows in finally keeps them out of other tests even when a wait
            // fails.
            synchronized (server) {
                server.rows("collection").removeAll(added);
            }
        }
    }

    @Test
    public void feedbackIsStored() {
        Activity settings = openFromMine(R.id.tv2_setting_detail);
        tap(settings, R.id.la2_feedback);
        Activity feedback = next(settings);
        type(feedback, R.id.et2_feedback1, "停车场照明");
        type(feedback, R.id.et2_feedback2, "B2层东侧灯管不亮");
        tap(feedback, R.id.button2_feedback);
        waitFor(() -> toastShown("提交成功"));
        assertTrue(feedback.isFinishing());
        // Reads the first feedback row, so that row must be the one this test stored.
        JsonObject row = server.rows("feedback").get(0);
        assertEquals("停车场照明", row.get("JD_THEME").getAsString());
        assertEquals("B2层东侧灯管不亮", row.get("JD_INFO").getAsString());
    }

    @Test
    public void settingsShowAboutAndCheckForUpdates() {
        Activity settings = openFromMine(R.id.tv2_setting_detail);
        assertEquals("1.0", text(settings, R.id.tv2_setting_version));
        tap(settings, R.id.la_about);
        assertEquals("版本 1.0", text(next(settings), R.id.tv_about_version));

        // Lets the requests started by opening settings finish before the version row is changed.
        settleNetwork();
        JsonObject version = server.rows("appversion").get(0);
        version.addProperty("version", "1.1");
        // The first tap right after the bump still reports the latest version. Only once the
        // update marker appears does a tap open the update dialog.
        tap(settings, R.id.la2_setting_update);
        assertTrue(toastShown("已经是最新版本"));
        waitFor(() -> settings.findViewById(R.id.iv2_setting_update2).getVisibility() == View.VISIBLE);
        tap(settings, R.id.la2_setting_update);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // Restores the seed version for other tests.
        version.addProperty("version", "1.0");
    }

    @Test
    public void myServicesListEachTypeAndOpenAttachmentsAndEvents() {
        Activity services = openFromMine(R.id.la2_setting_myservice);
        tap(row(page(services, 0), R.id.tv2_item_myservice_name, "A座1201租赁合同"));
        // A service item with an attachment opens the image viewer with its URL array.
        Intent photo = shadowOf(services).getNextStartedActivity();
        assertEquals(Arrays.asList("http://203.0.113.10:8089/img/2.png"), Arrays.asList(photo.getStringArrayExtra("urlArray")));
        TabLayout tabs = services.findViewById(R.id.tab);
        tabs.getTabAt(1).select();
        tap(row(page(services, 1), R.id.tv2_item_myservice_name, "企业篮球友谊赛"));
        // An event item passes its id, A2, to the screen it starts.
        assertEquals("A2", shadowOf(services).getNextStartedActivity().getStringExtra("id"));
        tabs.getTabAt(2).select();
        // The food and organisation tabs are only checked for their rows.
        row(page(services, 2), R.id.tv2_item_myfood_name, "商务套餐");
        tabs.getTabAt(3).select();
        row(page(services, 3), R.id.tv2_item_orgservice_name, "工商变更代办");
    }
}
