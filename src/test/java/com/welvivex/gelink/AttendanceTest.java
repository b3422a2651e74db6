/*
 * Tests the clock-in screen with the device's location faked: a shadow Geocoder turns every
 * coordinate into PLACE, and device switches the location providers and sets the last known fix.
 * One test punches within range, checks the new attendance row on the server (address and user),
 * and then finds the punch on the history screen. The other checks three refusals: a position out
 * of range, location turned off, and missing attendance parameters. The server's attendance and
 * attparam rows are read directly, and the parameters are put back after the test removes them.
 */
package com.welvivex.gelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.welvivex.gelink.customer.activities.home.attendance.Attendance2Activity;
import com.welvivex.gelink.customer.activities.home.attendance.AttendanceHistoryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Registers the shadow, so every Geocoder in these tests resolves through DeviceGeocoder.
 */
@Config(shadows = AttendanceTest.DeviceGeocoder.class)
public class AttendanceTest extends AppTestBase {
    /**
     * The address expected in the stored punch and on the history screen.
     */
    private static final String PLACE = "科技园一期A座大堂";

    /** The device's reverse geocoder: every fix lies at PLACE. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Under this shadow Geocoder.isPresent reports true.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            Address a = new Address(Locale.CHINA);
            a.setAddressLine(0, PLACE);
            return Collections.singletonList(a);
        }
    }

    /** Location on (or off) at lat/lon; the stand-in's next fix (one a second) reads it. */
    private static void device(boolean on, double lat, double lon) {
        // Both location permissions are granted on each call, so the order of the calls doesn't
        // matter.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        // The fix is stamped with the current time.
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Pending work settles first, and then one second of looper time lets the next fix be
        // taken after the new location is set.
        settleNetwork();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void clockInInsideRangeIsStoredAndListed() {
        device(true, 22.5402, 113.9531); // ~25 m from the attendance point, limit 500 m
        Activity screen = openTile(login("13800000001", "123456"), "考勤打卡");
        // The location is set again once the screen is open, so the screen's own fixes see it.
        device(true, 22.5402, 113.9531);
        int before = server.rows("attendance").size();
        click(screen, R.id.punch_card);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> toastShown("打卡成功"));
        // The new punch is read from the first row, and the size check proves that exactly one row
        // was added.
        JsonObject punch = server.rows("attendance").get(0);
        assertEquals(before + 1, server.rows("attendance").size());
        assertEquals(PLACE, punch.get("new_punchposition").getAsString());
        assertEquals("u1", punch.get("_u").getAsString());

        click(screen, R.id.history);
        Activity history = next(screen);
        assertTrue(history instanceof AttendanceHistoryActivity);
        // History loads asynchronously, so the test waits until both the address and the punch
        // time from the server row appear.
        waitFor(() -> screenText(history).contains(PLACE) && screenText(history).contains(punch.get("new_punchtime").getAsString()));
    }

    @Test
    public void outsideRangeLocationOffAndNoParametersAreRefused() {
        device(true, 22.5600, 113.9530); // ~2.2 km away
        login("13800000001", "123456");
        Attendance2Activity far = launch(Attendance2Activity.class);
        device(true, 22.5600, 113.9530);
        int before = server.rows("attendance").size();
        click(far, R.id.punch_card);
        // The refusal happens without a reply from the server: the toast is the latest right after
        // the click, and the row count is unchanged.
        assertEquals("不在打卡范围", lastToast());
        assertEquals(before, server.rows("attendance").size());

        // With both providers off, opening the screen shows a dialog, and its negative button
        // closes the screen.
        device(false, 22.5402, 113.9531);
        Attendance2Activity off = launch(Attendance2Activity.class);
        AlertDialog gps = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(gps.isShowing());
        gps.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(off.isFinishing());

        device(true, 22.5402, 113.9531);
        // The parameters are copied, then cleared on the server, and restored in finally so later
        // tests still find them.
        List<JsonObject> params = new ArrayList<>(server.rows("attparam"));
        server.rows("attparam").clear();
        try {
            Attendance2Activity none = launch(Attendance2Activity.class);
            // Without parameters the screen closes itself and shows the toast.
            waitFor(none::isFinishing);
            assertTrue(toastShown("无法获取考勤参数"));
        } finally {
            server.rows("attparam").addAll(params);
        }
    }
}
