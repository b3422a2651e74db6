/*
 * Tests the activities feature: browsing the list on the main tab, favouriting and sharing, and
 * enrolment through the confirm form. openActivity gives every test the same start. It logs in,
 * opens the tab, waits for the titled row, taps it and waits for the detail to load. After UI
 * actions the tests read the server's "mine" and "collection" rows directly, so both screen state
 * and stored data are checked. The static helpers tap, find, text and row can be used by other
 * tests in the package.
 */
package com.welvivex.gelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnovio.gemdale.activities.ExerciseConfirmActivity;
import com.obnovio.gemdale.activities.ExerciseDetailActivity;
import com.obnovio.gemdale.activities.MycollectionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ExerciseTest extends AppTestBase {

    /** Logs in, opens the activities page and taps the row with this title. */
    private static ExerciseDetailActivity openActivity(String account, String title) {
        Activity main = login(account, "123456");
        click(main, R.id.action_exercise);
        // The list fills asynchronously. Waiting for the title keeps the test from tapping before
        // the row exists.
        waitFor(() -> find(main.getWindow().getDecorView(), title) != null);
        // row() climbs from the title view to the RecyclerView's direct child, so the whole row is
        // clicked rather than one label.
        View row = row(find(main.getWindow().getDecorView(), title));
        assertTrue(text(row, R.id.tv2_item_exercise_time).endsWith("(报名中)")); // status 未开始 shows as open for enrolment
        click(row);
        ExerciseDetailActivity detail = (ExerciseDetailActivity) next(main);
        // The detail screen loads its own data. Returning only once the title shows lets callers
        // assert on loaded fields.
        waitFor(() -> text(detail, R.id.tv2_exercise_name).equals(title));
        return detail;
    }

    @Test
    public void browseAndOpenAnActivity() {
        ExerciseDetailActivity detail = openActivity("13800000001", "园区新年音乐会");
        assertEquals("一期多功能厅", text(detail, R.id.tv2_exercise_loc));
        assertEquals("未开始", text(detail, R.id.tv2_exercise_status));
        assertEquals("我要报名", text(detail, R.id.button2_exercise_enroll));
        // The description is put into the WebView as data with a base URL, so the check reads the
        // last loaded data, not a loaded URL.
        assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.webview2_exercise_detail)).getLastLoadDataWithBaseURL().data.contains("新年音乐会"));
        // With null text, find returns any view group that has children, so this only asserts that
        // the banner holds content.
        assertNotNull(find(detail.findViewById(R.id.convenientBanner), null));

        // A detail started with an empty Intent, which has no id extra, is expected to finish at
        // once.
        assertTrue(launch(ExerciseDetailActivity.class, new Intent()).isFinishing());
    }

    @Test
    public void favouriteTogglesAndShareNeedsAPlatform() {
        ExerciseDetailActivity detail = openActivity("13800000001", "园区新年音乐会");
        View star = detail.findViewById(R.id.tgbutton2_exercise_favorite);
        // For this account the activity starts out collected, so the first tap removes it and the
        // second adds it back.
        assertTrue(((android.widget.Checkable) star).isChecked());
        click(star);
        waitFor(() -> toastShown("已取消收藏"));
        assertFalse(((android.widget.Checkable) star).isChecked());
        // collected() reads the server rows, so the unfavourite is checked both on screen and in
        // stored data.
        assertFalse(collected("A1"));
        click(star);
        waitFor(() -> toastShown("收藏成功"));
        assertTrue(((android.widget.Checkable) star).isChecked() && collected("A1"));

        MycollectionActivity collections = launch(MycollectionActivity.class);
        // Opens the collection category row by its label. The list below must then show the
        // re-collected activity.
        click(row(find(collections.getWindow().getDecorView(), "活动")));
        waitFor(() -> find(collections.findViewById(R.id.recycler2_collection_list), "园区新年音乐会") != null);

        click(detail, R.id.button2_exercise_share);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        click(share.findViewById(R.id.la2_share_wechat));
        // With no share app installed, choosing the share option only shows the install hint.
        assertTrue(toastShown("分享失败，请检查是否安装应用"));

        PackageInfo wechat = new PackageInfo(); // with WeChat installed the share's own result reaches the user
        wechat.packageName = "com.tencent.mm";
        // Registering a package with this name in the shadow package manager lets the app go on to
        // the share call itself. The expected toast then carries that call's own error text and
        // code.
        shadowOf(detail.getPackageManager()).installPackage(wechat);
        click(detail, R.id.button2_exercise_share);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.la2_share_wechat));
        waitFor(() -> toastShown("分享失败:no share service for Wechat (share type 3)---40009"));
    }

    @Test
    public void enrolWithRequiredAnswers() {
        ExerciseDetailActivity detail = openActivity("13800000002", "园区新年音乐会");
        tap(detail.findViewById(R.id.button2_exercise_enroll));
        // Enrolment starts the confirm form for a result. Robolectric does not run started
        // activities, so the test launches the form from the captured Intent.
        Intent started = shadowOf(detail).getNextStartedActivityForResult().intent;
        ExerciseConfirmActivity form = launch(ExerciseConfirmActivity.class, started);
        // The company and the two question rows load from the server. Submitting before they
        // appear would test an unfilled form.
        waitFor(() -> text(form, R.id.tv2_exercise_confirm_company).equals("云帆科技有限公司")
                && ((RecyclerView) form.findViewById(R.id.recycler2_exercise_confirm)).getChildCount() == 2);
        tap(form.findViewById(R.id.button2_exercise_confirm));
        // Required checks run in order: contact first, then the first question.
        assertEquals("请输入联系人", lastToast());
        type(form, R.id.et2_exercise_confirm_contact, "王芳");
        type(form, R.id.et2_exercise_confirm_tel, "13800000002");
        tap(form.findViewById(R.id.button2_exercise_confirm));
        assertEquals("请输入参加人数", lastToast());
        RecyclerView questions = form.findViewById(R.id.recycler2_exercise_confirm);
        ((EditText) questions.getChildAt(0).findViewById(R.id.atv2_item_exercise_confirm)).setText("3");
        tap(form.findViewById(R.id.button2_exercise_confirm));
        waitFor(form::isFinishing);

        // Picks the sign-up row written for user u2, the account used in this test. get() fails
        // the test if there is none.
        JsonObject signup = server.rows("mine").stream().filter(m -> m.get("_u").getAsString().equals("u2")).findFirst().get();
        assertEquals("A1", signup.get("JD_ACTIVITYID").getAsString());
        // Comparing parsed JSON makes key order and spacing irrelevant.
        assertEquals(JsonParser.parseString("{\"参加人数\":\"3\",\"是否需要停车位\":\"需要\"}"), JsonParser.parseString(signup.get("JD_INFO").getAsString()));
        // The detail learns of the result only when RESULT_OK is delivered for the same Intent. It
        // then shows the success toast.
        shadowOf(detail).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(toastShown("提交成功"));
        // A fresh detail built from the same Intent reloads from the server and now shows the
        // enrolled state. A further tap on the button starts nothing.
        ExerciseDetailActivity again = launch(ExerciseDetailActivity.class, detail.getIntent());
        waitFor(() -> text(again, R.id.button2_exercise_enroll).equals("已报名"));
        assertEquals("未开始(已报名)", text(again, R.id.tv2_exercise_status));
        shadowOf(again).clearNextStartedActivities();
        tap(again.findViewById(R.id.button2_exercise_enroll));
        assertTrue(shadowOf(again).getNextStartedActivity() == null);
        for (String[] closing : new String[][]{{"A2", "报名人数已满"}, {"A3", "活动已结束"}}) { // full, ended: not signed up, and the sign-up is refused
            // For A2 and A3 the detail still offers sign-up and opens the form. The server refuses
            // the submit with the listed reason, and the form stays open.
            ExerciseDetailActivity closed = launch(ExerciseDetailActivity.class, new Intent().putExtra("id", closing[0]));
            waitFor(() -> text(closed, R.id.button2_exercise_enroll).equals("我要报名"));
            assertFalse(text(closed, R.id.tv2_exercise_status).contains("已报名"));
            tap(closed.findViewById(R.id.button2_exercise_enroll));
            ExerciseConfirmActivity refused = launch(ExerciseConfirmActivity.class, shadowOf(closed).getNextStartedActivityForResult().intent);
            waitFor(() -> text(refused, R.id.tv2_exercise_confirm_company).equals("云帆科技有限公司"));
            type(refused, R.id.et2_exercise_confirm_contact, "王芳");
            type(refused, R.id.et2_exercise_confirm_tel, "13800000002");
            tap(refused.findViewById(R.id.button2_exercise_confirm));
            waitFor(() -> toastShown("提交失败:" + closing[1]));
            assertFalse(refused.isFinishing());
        }
        login("13800000004", "123456"); // the form shows the caller's own company
        ExerciseConfirmActivity other = launch(ExerciseConfirmActivity.class, started);
        // The same started Intent now shows the second account's company, not the company of the
        // account that opened the detail.
        waitFor(() -> text(other, R.id.tv2_exercise_confirm_company).equals("北辰设计有限公司"));
    }

    /**
     * True when user u1 has a collection row with category "50" and this relation id. "50" is the
     * category value this test expects the favourite star to store.
     */
    private static boolean collected(String id) {
        return server.rows("collection").stream().anyMatch(c -> c.get("_u").getAsString().equals("u1")
                && c.get("JD_COLLECTIONCATEGORY").getAsString().equals("50") && c.get("JD_RELATIONID").getAsString().equals(id));
    }

    /** Taps as a user does, after the app's fast-click guard has passed. */
    static void tap(View v) {
        // Idling the main looper for 600 ms advances the clock and also runs any work posted in
        // that time, before the click is sent.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        click(v);
    }

    /** The first view showing this text (any view with children when text is null). */
    static View find(View v, String text) {
        // With null text, the first view group with at least one child matches, and that can be
        // the root itself. With text, only a shown TextView whose whole text equals it matches, so
        // hidden copies of a label are skipped.
        if (text == null ? v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0
                : v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String text(View v, int id) {
        // Fails with a ClassCastException if the id is not a TextView, and with a
        // NullPointerException if the id is not found.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The list row that holds this view. */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
