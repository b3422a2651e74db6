package com.welvivex.gelink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.welvivex.gelink.customer.activities.MainActivityCustomer;
import com.welvivex.gelink.employee.activities.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import gdservice.GdService;

/** Runs the app in Robolectric against the GDSERVICE stand-in, reached through the JVM proxy settings. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static GdService server;

    @Before
    public void startServer() {
        if (server == null) server = GdService.start();
        GdService.useAsProxy(server);
    }

    private static int runs;

    /** Starts each test's clock later than the last one's, so times kept in statics (ViewHelper.isFastClick) lie in the past. */
    @Before
    public void laterClock() {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(++runs));
    }

    @After
    public void settle() {
        idle(); // ButterKnife re-enables clicks through a post to the main looper
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until cond holds; network replies arrive from other threads. */
    protected static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** waitFor that also lets time pass (50 ms a round), for refresh animations and delayed posts. */
    protected static void waitWithTime(BooleanSupplier cond) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return cond.getAsBoolean();
        });
    }

    /** Lets pending network work finish for a while, for checks that something did not happen. */
    protected static void settleNetwork() {
        for (int i = 0; i < 25; i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent());
    }

    /** Opens the screen and goes back before the stand-in answers, so its replies reach the closed screen. */
    protected static void leaveBeforeTheReply(Class<? extends Activity> cls, Intent intent) {
        synchronized (server) {
            Robolectric.buildActivity(cls, intent).setup().pause().stop().destroy();
        }
        settleNetwork();
    }

    /** Waits until from starts an activity, then opens it as the system would. */
    protected static Activity next(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<? extends Activity> cls = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
            return launch(cls, started[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the login screen, as a user does, and opens the main screen that the login starts. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T login(String account, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.edit_name, account);
        type(login, R.id.edit_password, password);
        click(login, R.id.btn_submit);
        T main = (T) next(login);
        settleNetwork();
        return main;
    }

    /** Taps the home grid tile with this name, as a user does, and opens the screen it starts. */
    protected static Activity openTile(MainActivityCustomer main, String name) {
        androidx.recyclerview.widget.RecyclerView grid = main.findViewById(R.id.recycler2_home);
        for (int i = 0; i < grid.getChildCount(); i++) {
            StringBuilder sb = new StringBuilder();
            collectTexts(grid.getChildAt(i), sb);
            if (sb.toString().equals(name)) return tapGuarded(main, grid.getChildAt(i));
        }
        throw new AssertionError("no tile " + name);
    }

    /** Taps a view guarded by ViewHelper.isFastClick (its last tap may come from an earlier test) and opens the screen it starts. */
    protected static Activity tapGuarded(Activity from, View v) {
        for (int i = 0; i < 2 && shadowOf(from).peekNextStartedActivity() == null; i++) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
            click(v);
        }
        return next(from);
    }

    /** All texts the screen shows, lists included. */
    protected static String screenText(Activity a) {
        StringBuilder sb = new StringBuilder();
        collectTexts(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void click(View v) {
        v.performClick();
        idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Text of the latest toast, also of a toast with a custom view. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            StringBuilder sb = new StringBuilder();
            collectTexts(toast.getView(), sb);
            if (sb.length() > 0) return sb.toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether a toast with this text was shown in this test, also one with a custom view. */
    protected static boolean toastShown(String text) {
        if (ShadowToast.showedToast(text)) return true;
        for (Toast t : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            StringBuilder sb = new StringBuilder();
            if (t.getView() != null) collectTexts(t.getView(), sb);
            if (sb.toString().equals(text)) return true;
        }
        return false;
    }

    protected static void collectTexts(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
