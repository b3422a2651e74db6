/*
 * Drives the customer service-request screens under Robolectric against the test server: the
 * tabbed list and its date search popup, the add form's checks and the row it stores, and the
 * detail screen. Each test logs in, opens screens, taps views and polls texts read from the view
 * tree until the network answers land. The static helpers at the end walk the current pager page
 * or the latest dialog, and the other test classes reuse them. A helper reads only what is showing
 * now, so a test must switch tabs or open a dialog before calling the helper that reads it.
 */
package com.welvivex.gelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.welvivex.common.adapter.FixedPagerAdapter;
import com.welvivex.gelink.customer.activities.home.servicerequest.CusServicerequestActivity;
import com.welvivex.gelink.customer.activities.home.servicerequest.CusServicerequestAddActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ServiceRequestTest extends AppTestBase {

    /**
     * Checks that tab 2 keeps only one of the two bills, that a start-date-only search on tab 0
     * keeps only the other bill, and that a recreated screen can run the same search again.
     */
    @Test
    public void listShowsRequestsByTabAndDate() {
        login("13800000001", "123456");
        // The screen is created and started but not yet resumed, so the reply that onStart asks
        // for can be settled and checked for a parse-failure toast first.
        ActivityController<CusServicerequestActivity> opening = Robolectric.buildActivity(CusServicerequestActivity.class).create().start();
        settleNetwork(); // a reply to onStart would come before the pager has built its tabs
        assertFalse(toastShown("数据解析失败"));
        Activity list = opening.resume().visible().get();
        // Both bills must show on the first page before any filter, so the later disappearance
        // checks mean something.
        waitFor(() -> page(list).contains("FW20261202") && page(list).contains("FW20261130"));
        ((TabLayout) list.findViewById(R.id.tab)).getTabAt(2).select();
        waitFor(() -> page(list).contains("FW20261130") && !page(list).contains("FW20261202"));

        ((TabLayout) list.findViewById(R.id.tab)).getTabAt(0).select();
        click(list, R.id.search);
        // Search opens a PopupWindow rather than a dialog, so its content view comes from the
        // application shadow's latest popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(popup.findViewById(R.id.la_startDate));
        // Month is zero-based, as DatePickerDialog.updateDate takes it; only the start date is
        // set, and the empty end field shows the filter stays open-ended.
        pickDate(2026, 11, 1);
        assertEquals("", ((TextView) popup.findViewById(R.id.end_date)).getText().toString());
        click(popup.findViewById(R.id.commit));
        waitFor(() -> page(list).contains("FW20261202") && !page(list).contains("FW20261130"));

        // Recreated, as on rotation, the screen filters the tab that its pager shows.
        Activity again = opening.recreate().get();
        // The recreated activity is a new instance with a new popup, so the search is set up again
        // from scratch.
        waitFor(() -> page(again).contains("FW20261130"));
        click(again, R.id.search);
        View popup2 = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(popup2.findViewById(R.id.la_startDate));
        pickDate(2026, 11, 1);
        click(popup2.findViewById(R.id.commit));
        waitFor(() -> page(again).contains("FW20261202") && !page(again).contains("FW20261130"));
    }

    /**
     * Walks the add form's checks in the order it reports them: missing service times first, then
     * missing details, and after the 卸货平台 type is chosen, the unloading fields that this type
     * reveals.
     */
    @Test
    public void newRequestIsCheckedStoredAndListed() {
        Activity list = openTile(login("13800000001", "123456"), "服务申请");
        click(list, R.id.add);
        CusServicerequestAddActivity add = (CusServicerequestAddActivity) next(list);
        settleNetwork();
        click(add, R.id.commit);
        assertEquals("请把服务时间补充完整", lastToast());
        click(add, R.id.ed_begian_time);
        confirmPicker();
        click(add, R.id.ed_end_time);
        confirmPicker();
        // Confirming both pickers unchanged gives the begin and end fields the same shown time.
        assertEquals(text(add, R.id.ed_begian_time), text(add, R.id.ed_end_time));
        click(add, R.id.commit);
        assertEquals("请把信息补充完整", lastToast());
        click(add, R.id.tx_service_type);
        // The type list sits in the latest dialog; row climbs from the matching text to its
        // RecyclerView item so the click lands on the item view.
        click(row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "卸货平台"));
        assertTrue(add.findViewById(R.id.la_downgoods_company).isShown());
        click(add, R.id.commit);
        assertEquals("请把信息补充完整", lastToast());
        type(add, R.id.ed_downgoods_location, "B2卸货区");
        type(add, R.id.tx_downgoods_company, "快运物流");
        click(add, R.id.commit);
        // The form finishes only once the server accepted the request, so the stored row can be
        // read next.
        waitFor(add::isFinishing);

        JsonObject stored = server.rows("sr").get(0);
        assertEquals("st2", stored.get("new_servicetypeid").getAsString());
        assertEquals("快运物流", stored.get("new_unloadcompany").getAsString());
        // The contact and service centre were not entered on the form, so these checks cover
        // values the app fills in by itself.
        assertEquals("李明", stored.get("new_contact").getAsString());
        assertEquals("sc1", stored.get("new_servicecenterid").getAsString());
        // The list was paused while the add screen was open, so its result is handed back by hand
        // with the add screen's intent and result code.
        shadowOf(list).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), null);
        waitFor(() -> page(list).contains(stored.get("new_billno").getAsString()));
    }

    /**
     * The detail fields fill only after the detail request answers, so the test waits on the
     * handler text before checking the rest.
     */
    @Test
    public void detailShowsUnloadingHandlerAndFeedback() {
        Activity list = openTile(login("13800000001", "123456"), "服务申请");
        waitFor(() -> page(list).contains("FW20261130"));
        click(row(list.findViewById(R.id.pager), "FW20261130"));
        Activity detail = next(list);
        waitFor(() -> text(detail, R.id.deal_man).equals("物业张工"));
        assertEquals("卸货平台", text(detail, R.id.tx_service_type));
        assertEquals("顺达物流", text(detail, R.id.tx_downgoods_company));
        assertEquals("B1卸货区", text(detail, R.id.ed_downgoods_location));
        assertEquals("已完成", text(detail, R.id.deal_note));
        assertTrue(detail.findViewById(R.id.lay_deal_time).isShown());
    }

    /** Texts of the page the list's pager shows. */
    static String page(Activity a) {
        return page(a, R.id.pager);
    }

    /**
     * Reads the fragment that the FixedPagerAdapter holds for the pager's current item; before
     * that fragment has a view getView is null, the result is empty and waitFor keeps polling.
     */
    static String page(Activity a, int pagerId) {
        ViewPager pager = a.findViewById(pagerId);
        StringBuilder sb = new StringBuilder();
        View v = ((FixedPagerAdapter<?>) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        if (v != null) collectTexts(v, sb);
        return sb.toString();
    }

    /** The shown list row holding this text. */
    static View row(View root, String text) {
        // Callers must pass a text that is shown inside a RecyclerView item: with no match find
        // returns null and the climb below cannot start.
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The shown TextView with this text, or null. */
    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) return v;
        // The instanceof test in the loop condition makes the loop run zero times for views that
        // are not groups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Picks a day in the open date dialog and confirms it. */
    static void pickDate(int year, int month, int day) {
        // The cast expects the latest dialog to be a DatePickerDialog, opened by the tap just
        // before.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        // updateDate only moves the picker; the app's date listener fires when the positive button
        // is pressed.
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Confirms the open time picker (CustomDatePicker) at the time it shows. */
    static void confirmPicker() {
        // The confirm button is found by its shown text 确定 in the dialog's decor view, so the
        // picker's current time is taken unchanged.
        Dialog d = ShadowDialog.getLatestDialog();
        click(find(d.getWindow().getDecorView(), "确定"));
    }
}
