/*
 * Drives the decoration feature through Robolectric, starting from a logged-in customer whose main
 * screen opens the intro page by menu code. One test taps a listed file twice. The first tap
 * downloads the file into the app cache path and opens it. The second tap opens the cached copy
 * without showing a new dialog. The other test walks the application form through its
 * required-field toasts, checks the row the test server stored, and then follows the records list
 * into a detail page. Each step waits on UI or server state, so it runs only after the previous
 * screen has settled.
 */
package com.welvivex.gelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.common.util.FileUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.obnovio.gemdale.activities.DecorationIntroActivity;
import com.obnovio.gemdale.model.MenuEntryUtil;
import com.welvivex.gelink.customer.activities.MainActivityCustomer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

public class DecorationTest extends AppTestBase {

    /**
     * Logs in and starts the screen for menu code "1040". next(main) returns the activity that
     * main started, which is then cast to the intro screen.
     */
    private DecorationIntroActivity openIntro() {
        MainActivityCustomer main = login("13800000001", "123456");
        MenuEntryUtil.startSpecificActivity(main, "1040", null);
        return (DecorationIntroActivity) next(main);
    }

    /**
     * Every tap on the form's buttons goes through here, because the app drops a click that
     * follows another too closely. Dialog buttons and list item clicks use plain click instead.
     */
    private static void tap(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past ViewHelper's fast-click window
        click(v);
    }

    @Test
    public void filesDownloadIntoTheCacheAndOpenCachedOnesDirectly() throws Exception {
        DecorationIntroActivity intro = openIntro();
        ListView files = intro.findViewById(R.id.lv2_decor_files);
        // Both the two-entry file list and the intro text arrive asynchronously. The test waits
        // for both before it selects the second tab.
        waitFor(() -> files.getCount() == 2 && text(intro, R.id.tv2_decoration_intro).startsWith("1.装修施工时间"));
        ((TabLayout) intro.findViewById(R.id.la2_tab_decoration)).getTabAt(1).select();
        File cached = new File(FileUtil.getCachePath(intro), "装修须知.pdf");
        // Deleting any cached copy first makes the first tap take the download path, even when an
        // earlier run left the file in the cache.
        cached.delete();

        // With no cached file, tapping entry 0 brings up an AlertDialog. The test waits for it,
        // then presses its negative button.
        files.performItemClick(null, 0, 0);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE)); // "打开文件"
        Intent view = shadowOf(intro).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The cached file must start with the PDF header. This shows the download was written to
        // the cache path that the tap checks.
        assertTrue(new String(Files.readAllBytes(cached.toPath()), "UTF-8").startsWith("%PDF-1.4"));

        // Keeps the latest dialog so the second tap can be shown to create none.
        Dialog done = ShadowDialog.getLatestDialog();
        // The file now exists, so the second tap only toasts and starts ACTION_VIEW at once.
        files.performItemClick(null, 0, 0);
        assertTrue(toastShown("文件已存在"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(intro).getNextStartedActivity().getAction());
        assertTrue(ShadowDialog.getLatestDialog() == done); // no second download
    }

    @Test
    public void applicationChecksRequiredFieldsIsStoredListedAndOpens() {
        DecorationIntroActivity intro = openIntro();
        tap(intro.findViewById(R.id.button2_decoration_intro));
        Activity apply = next(intro);
        // Submitting the empty form reports the start time first. Each later submit reports the
        // next empty required field in form order: responsible person, then content.
        tap(apply.findViewById(R.id.button2_decoration));
        assertEquals("装修开始时间 不能为空", lastToast());
        // Both time rows are filled through their pickers, so they hold whatever time each picker
        // offers.
        pickTime(apply, R.id.la2_decoration_starttime);
        pickTime(apply, R.id.la2_decoration_endtime);
        type(apply, R.id.tv2_edit_decoration_block, "A座1203");
        type(apply, R.id.tv2_edit_decoration_companydecoration, "华美装饰有限公司");
        tap(apply.findViewById(R.id.button2_decoration));
        assertEquals("装修负责人 不能为空", lastToast());
        type(apply, R.id.tv2_edit_decoration_personalitydecoration, "周工");
        type(apply, R.id.tv2_edit_decoration_contacttel, "13600000009");
        tap(apply.findViewById(R.id.button2_decoration));
        assertEquals("装修内容 不能为空", lastToast());
        type(apply, R.id.tv2_edit_decoration_content, "会议室吊顶翻新");
        tap(apply.findViewById(R.id.button2_decoration));
        waitFor(() -> toastShown("提交成功"));
        assertTrue(apply.isFinishing());
        // Row 0 of the server's decor rows is this submission. The contact and project were never
        // typed into the form, so they come from the logged-in account.
        JsonObject row = server.rows("decor").get(0);
        assertEquals("会议室吊顶翻新", row.get("JD_DECORATIONINFO").getAsString());
        assertEquals("李明", row.get("JD_CUSTCONTACT").getAsString());
        assertEquals("proj1", row.get("ORGID").getAsString());
        // The stored start time must equal the text the picker wrote into the form.
        assertEquals(text(apply, R.id.tv2_edit_decoration_starttime), row.get("JD_DECORATIONSTART").getAsString());

        tap(intro.findViewById(R.id.tv2_record_decoration));
        Activity records = next(intro);
        RecyclerView list = records.findViewById(R.id.recycler2_recordlist);
        // The list binds its rows after a server call, so the test waits until two children exist.
        // The first row is expected to show the company typed above.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("华美装饰有限公司", ((TextView) list.getChildAt(0).findViewById(R.id.tv2_item2_decor_record_lable)).getText().toString());
        tap(list.getChildAt(0));
        Activity detail = next(records);
        waitFor(() -> text(detail, R.id.tv2_detail_decoration_content).equals("会议室吊顶翻新"));
        assertEquals("A座1203", text(detail, R.id.tv2_detail_decoration_block));
        // This name field was never filled in on the form, so its value comes from the account
        // rather than from the application.
        assertEquals("云帆科技有限公司", text(detail, R.id.tv2_detail_decoration_name));
    }

    /** Opens the date picker of a row and confirms the time it offers. */
    private static void pickTime(Activity a, int row) {
        // The picker is taken as the latest dialog after the row is tapped. Its confirm button is
        // found by its label, and idle() lets the chosen time reach the row's text.
        tap(a.findViewById(row));
        Dialog picker = ShadowDialog.getLatestDialog();
        View ok = findText(picker.getWindow().getDecorView(), "确定");
        ok.performClick();
        idle();
    }

    /**
     * Depth-first search for the first TextView whose text equals the string, starting with the
     * root itself. Returns null when nothing matches. contentEquals compares against the
     * CharSequence without first turning it into a String.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
