/*
 * Checks the message list, the unread counters, the app badge, and how the app reacts to JPush
 * broadcasts. The tests mark task rows unread on the server, log in, and compare the counts shown
 * with those rows. Tapping a message or opening a push must start the screen for its category,
 * with the object id in the extra that SCREENS names. Badge updates show up as recorded broadcasts
 * of the BADGE action once installBadgeLauncher has registered a receiver for it.
 */
package com.welvivex.gelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.welvivex.gelink.customer.activities.MainActivityCustomer;
import com.welvivex.gelink.model.card.Taskhistory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

public class MessagesPushTest extends AppTestBase {
    /**
     * appBadgeShown looks for this action among the broadcasts sent so far.
     */
    static final String BADGE = "me.leolin.shortcutbadger.BADGE_COUNT_UPDATE";
    /** Table B: category, object id, screen, extra that carries the id. */
    static final String[][] SCREENS = {{"100000000", "r2", "CustomerReportDetailsActivity", "reportFormId"},
            {"100000001", "sr2", "CusServicerquestDetailsActivity", "new_servicerequestid"},
            {"100000002", "d1", "DecorationDetailActivity", "applicList"}, {"100000004", "rp1", "ReleasepassDetailsCusActivity", "releasepassid"}};
    final Application app = RuntimeEnvironment.getApplication();

    /** A launcher that shows app badges: ShortcutBadger's default badger sends it the count. */
    private void installBadgeLauncher() {
        ComponentName launcher = new ComponentName("com.example.launcher", "com.example.launcher.BadgeReceiver");
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(launcher, new IntentFilter(BADGE));
    }

    private boolean appBadgeShown(int count) {
        // Searches every broadcast recorded in the test, so an earlier badge of the same count
        // also matches. The -1 default keeps a broadcast without the extra from matching any real
        // count.
        return shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> BADGE.equals(i.getAction()) && i.getIntExtra("badge_count", -1) == count);
    }

    private long unread() {
        // A task counts as unread for u1 when new_read is missing or is anything other than 1, for
        // example 0.
        return server.rows("task").stream().filter(t -> t.has("_u") && t.get("_u").getAsString().equals("u1") && !(t.has("new_read") && t.get("new_read").getAsInt() == 1)).count();
    }

    private JsonObject task(String id) {
        // A missing row fails with its id as the message.
        for (JsonObject t : server.rows("task")) if (t.get("activityid").getAsString().equals(id)) return t;
        throw new AssertionError(id);
    }

    private static void assertOpens(String[] screen, Intent i) {
        // The screen name and id are joined into one string, so a failure shows both expected and
        // actual.
        assertEquals(screen[2] + " " + screen[1], HomeTest.screen(i) + " " + i.getStringExtra(screen[3]));
    }

    @Test
    public void messagesCountUnreadAndOpenTheScreenOfTheirCategory() {
        installBadgeLauncher();
        // t1, t2 and t4 are marked unread, so the counters and badge must show 3 of the 4
        // messages.
        for (String id : new String[]{"t1", "t2", "t4"}) task(id).addProperty("new_read", 0);
        MainActivityCustomer main = login("13800000001", "123456");
        RecyclerView list = main.findViewById(R.id.recyclerview_message);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals("你有3条新消息", text(main, R.id.tv2_message_notification_count));
        assertEquals("3", text(main, R.id.tv_msg_count));
        assertTrue(appBadgeShown(3));

        List<Taskhistory> rows = ((BaseQuickAdapter<Taskhistory, ?>) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            // The expected screen comes from the activity id: "t4" gives 4 - 1 = 3, the
            // release-pass entry of SCREENS.
            String[] expected = SCREENS[Integer.parseInt(rows.get(i).getActivityid().substring(1)) - 1];
            HomeTest.tap(list, i);
            assertOpens(expected, shadowOf(main).getNextStartedActivity());
        }
        // Each tapped message is marked read on the server, so the three flags sum to 3.
        waitFor(() -> task("t1").get("new_read").getAsInt() + task("t2").get("new_read").getAsInt() + task("t4").get("new_read").getAsInt() == 3);
        // After this broadcast the count must drop to zero, with the counter view gone and a zero
        // badge sent.
        app.sendBroadcast(new Intent("MyJPushAction"));
        waitFor(() -> text(main, R.id.tv2_message_notification_count).equals("你有0条新消息"));
        assertEquals(View.GONE, main.findViewById(R.id.tv_msg_count).getVisibility());
        assertTrue(appBadgeShown(0));
    }

    private Intent push(String action, String extra) {
        return new Intent(action).setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, extra);
    }

    @Test
    public void pushesSetTheBadgeRefreshMessagesAndOpenTheirScreen() {
        installBadgeLauncher();
        String opened = "cn.jpush.android.intent.NOTIFICATION_OPENED", click = "{\"new_taskcategory\":\"%s\",\"regardingobjectid\":\"%s\",\"activityid\":\"t2\"}";
        app.sendBroadcast(push(opened, String.format(click, "100000001", "sr2")));
        idle();
        // A push opened before login leads to the login screen.
        assertEquals("LoginActivity", HomeTest.screen(shadowOf(app).getNextStartedActivity()));

        task("t2").addProperty("new_read", 0);
        MainActivityCustomer main = login("13800000001", "123456");
        SharedPreferences jpush = app.getSharedPreferences("cn.jpush.android", 0);
        assertEquals("13800000001", jpush.getString("alias", null));
        settleNetwork();
        // Flipping t1's flag makes the server's unread count differ from what is shown, so the
        // wait below proves that the received push caused a reload.
        task("t1").addProperty("new_read", 1 - task("t1").get("new_read").getAsInt());
        // The badge expected is the number in the push's JSON extra.
        app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"badge\":\"5\"}"));
        idle();
        assertTrue(toastShown("你有一条新消息") && appBadgeShown(5));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.lay_container)).getCurrentItem());
        waitFor(() -> text(main, R.id.tv2_message_notification_count).equals("你有" + unread() + "条新消息"));

        // Clearing earlier started activities lets each pass of the loop read only the intent its
        // own push started.
        shadowOf(app).clearNextStartedActivities();
        for (String[] s : SCREENS) {
            app.sendBroadcast(push(opened, String.format(click, s[0], s[1])));
            idle();
            assertOpens(s, shadowOf(app).getNextStartedActivity());
        }
        // Every opened push carries activityid t2, which ends up marked read.
        waitFor(() -> task("t2").get("new_read").getAsInt() == 1);
        app.sendBroadcast(push(opened, String.format(click, "100000009", "x1")));
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        jpush.edit().clear().commit();
        // With the saved alias cleared, a receive-message broadcast with this error code makes the
        // app set the alias again.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName()).putExtra("errorCode", 6002));
        idle();
        assertEquals("13800000001", jpush.getString("alias", null));
        jpush.edit().clear().commit(); // the retry (sequence 1) failing too is not retried again
        app.sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName()).putExtra("errorCode", 6002).putExtra("sequence", 1));
        idle();
        assertNull(jpush.getString("alias", null));
    }
}
