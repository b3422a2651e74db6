/*
 * Covers room booking end to end. That includes browsing spaces by category, a space's slots,
 * favouriting and sharing, and picking slots on a calendar. It also covers confirming and paying
 * an order, listing orders by status, order details with countdown and QR code, cancelling, and
 * submitting, withdrawing and modifying a refund. Orders come from `order`, which copies the
 * seeded order `o1` under a fresh id with a chosen status, so each test acts on its own rows. The
 * `PaidPayTask` shadow replaces `PayTask.payV2` only in the test that declares it in `@Config`;
 * without it, paying is shown as failed.
 */
package com.welvivex.gelink;

import static com.welvivex.gelink.ExerciseTest.find;
import static com.welvivex.gelink.ExerciseTest.row;
import static com.welvivex.gelink.ExerciseTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;
import com.obnovio.gemdale.activities.PaidResultActivity;
import com.obnovio.gemdale.activities.RoomReservationConfirmActivity;
import com.obnovio.gemdale.activities.RoomReservationDetailActivity;
import com.obnovio.gemdale.activities.RoomReservationRefundActivity;
import com.obnovio.gemdale.activities.RoomReservationRefundDetailActivity;
import com.obnovio.gemdale.activities.RoomReservationRecordActivity;
import com.obnovio.gemdale.activities.RoomShowDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.Map;

public class RoomTest extends AppTestBase {
    /**
     * Slot keys and calendar days in these tests are computed in this fixed zone.
     */
    private static final ZoneId GMT8 = ZoneId.of("GMT+8");
    /**
     * A static counter shared by all tests in the class and never reset. Each `order` call
     * increments it, giving ids `rt1`, `rt2` and so on that never repeat within a run.
     */
    private static int orders;

    /** Alipay answering paid: only this test code may make the stand-in do so. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        /**
         * Ignores its arguments and always returns a single `resultStatus` entry of "9000", which
         * the test expecting success relies on.
         */
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            return Collections.singletonMap("resultStatus", "9000");
        }
    }

    @Test
    public void browseSpacesByCategory() {
        Activity show = openRooms();
        TabLayout tabs = show.findViewById(R.id.tab2_room_record);
        // The test waits for both category tabs and the first seeded room, so the first tab's load
        // has finished.
        waitFor(() -> tabs.getTabCount() == 2 && find(decor(show), "A座12楼会议室") != null);
        assertEquals("活动场地", tabs.getTabAt(1).getText().toString());
        // The first tab lists its own spaces but not a space from the other category.
        assertTrue(find(decor(show), "共享洽谈区") != null && find(decor(show), "一期多功能厅") == null);
        tap(row(find(decor(show), "A座12楼会议室")));
        // Tapping the room opens its detail with id "S1".
        assertEquals("S1", next(show).getIntent().getStringExtra("id"));

        leaveBeforeTheReply(show.getClass(), show.getIntent());
    }

    @Test
    public void spaceDetailSlotsFavouriteAndShare() {
        login("13800000001", "123456");
        // The activity is built through a controller so the test can later drive its lifecycle by
        // hand.
        ActivityController<RoomShowDetailActivity> screen = Robolectric.buildActivity(RoomShowDetailActivity.class, new Intent().putExtra("id", "S1")).setup();
        RoomShowDetailActivity detail = screen.get();
        waitFor(() -> text(detail, R.id.tv2_room_show_name).equals("A座12楼会议室"));
        // The price of 100 with the discount of 20 per slot is why the confirm screen later
        // expects 80.
        assertEquals("￥100.00", text(detail, R.id.tv2_room_show_price));
        assertEquals("园区企业每时段立减20元", text(detail, R.id.tv2_room_show_discount));
        waitFor(() -> find(decor(detail), "09:00") != null);
        // Weekbar item 2 is the day two days from today, matching `plusDays(2)` below.
        tap(item(detail, R.id.recycler2_room_show_weekbar, 2));
        settleNetwork();
        // The booking key is the space id, the day as `yyyyMMdd` (the ISO date with hyphens
        // removed) and the slot start, giving for example "S1-<yyyyMMdd>-1400".
        String book = "S1-" + LocalDate.now(GMT8).plusDays(2).toString().replace("-", "") + "-1400";
        for (int i = 0; i < 2; i++) { // back from the confirm screen, the list still shows the chosen day
            // Slot item 2 is the 14:00 slot, as the expected key shows.
            tap(item(detail, R.id.recycler2_room_show_detail_reserve, 2));
            Intent confirm = shadowOf(detail).getNextStartedActivity();
            assertEquals(book, confirm.getStringExtra("book"));
            // One slot costs 100 minus the 20 discount, which is 80.
            assertEquals(80f, confirm.getFloatExtra("actualAmount", 0), 0);
            // Cycling pause, stop, restart, start and resume plays the return from the confirm
            // screen, and the next pass re-checks the chosen day.
            screen.pause().stop().restart().start().resume();
            settleNetwork();
        }

        View star = detail.findViewById(R.id.tgbutton2_room_show_favorite);
        tap(star);
        waitFor(() -> toastShown("收藏成功"));
        // A favourite adds one collection row for "S1", and removing it drops the count back to 0.
        assertTrue(((Checkable) star).isChecked() && collections("S1") == 1);
        tap(star);
        waitFor(() -> toastShown("已取消收藏"));
        assertTrue(!((Checkable) star).isChecked() && collections("S1") == 0);

        tap(detail.findViewById(R.id.button2_room_show_share));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.la2_share_wechat));
        // No app can take the share under Robolectric, so the share fails with a toast.
        assertEquals("分享失败，请检查是否安装应用", lastToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone tall enough for the month grid and the slot lists
    public void pickSlotsOnTheCalendar() {
        login("13800000001", "123456");
        RoomShowDetailActivity detail = launch(RoomShowDetailActivity.class, new Intent().putExtra("id", "S1"));
        waitFor(() -> text(detail, R.id.tv2_room_show_name).equals("A座12楼会议室"));
        tap(detail.findViewById(R.id.tv2_room_show_calendar));
        Activity time = next(detail);
        // The progress bar going away marks the slot list as loaded.
        waitFor(() -> time.findViewById(R.id.progressBar_room_time).getVisibility() == View.GONE);
        tap(time.findViewById(R.id.button2_room_time));
        // Submitting with nothing picked is refused.
        assertEquals("请至少选择一个时间段", lastToast());
        // Day 10 of next month is picked so the slots are always in the future.
        LocalDate day = LocalDate.now(GMT8).plusMonths(1).withDayOfMonth(10);
        // The calendar is moved to next month first, and the test waits for that month's slots to
        // load before scrolling to the day.
        tap(time.findViewById(R.id.imageButton2_room_time_next));
        waitFor(() -> time.findViewById(R.id.progressBar_room_time).getVisibility() == View.GONE);
        ((CalendarView) time.findViewById(R.id.calendarView_room_time)).scrollToCalendar(day.getYear(), day.getMonthValue(), 10);
        tap(item(time, R.id.recycler2_room_time2, 0));
        tap(item(time, R.id.recycler2_room_time2, 1));
        // Two slots at 80 each make 160.
        assertEquals("￥160.00", text(time, R.id.tv2_room_time_amount));
        tap(time.findViewById(R.id.button2_room_time));
        Intent confirm = shadowOf(time).getNextStartedActivity();
        String date = day.toString().replace("-", "");
        // The keys are comma-joined in the order the slots were tapped.
        assertEquals("S1-" + date + "-0900,S1-" + date + "-1000", confirm.getStringExtra("book"));
        assertEquals(2, confirm.getIntExtra("count", 0));
        assertEquals(160f, confirm.getFloatExtra("actualAmount", 0), 0);
    }

    @Test
    public void confirmChecksThenOrderAndAlipayAnswersUnpaid() {
        login("13800000001", "123456");
        String date = LocalDate.now().plusMonths(2).toString();
        RoomReservationConfirmActivity confirm = launch(RoomReservationConfirmActivity.class, new Intent().putExtra("id", "S1")
                .putExtra("name", "A座12楼会议室").putExtra("detail", date + " 14:00-15:00\n").putExtra("book", "S1-" + date.replace("-", "") + "-1400")
                .putExtra("actualAmount", 80f).putExtra("totalAmount", 100f).putExtra("totalDiscount", 20f));
        // The shown amount comes from the `actualAmount` extra.
        assertEquals("￥80.00", text(confirm, R.id.tv2_room_confirm_amount));
        type(confirm, R.id.et2_room_confirm_name, "");
        tap(confirm.findViewById(R.id.button2_room_confirm));
        assertEquals("请填写预约人信息", lastToast());
        type(confirm, R.id.et2_room_confirm_name, "李明");
        // This choice makes the invoice title and number required, as the next toast shows.
        tap(confirm.findViewById(R.id.radioButton2));
        tap(confirm.findViewById(R.id.button2_room_confirm));
        assertEquals("请填写发票信息", lastToast());
        type(confirm, R.id.et2_room_confirm_invoice0, "云帆科技有限公司");
        type(confirm, R.id.et2_room_confirm_invoice1, "91440300MA5XXXXX0X");
        tap(confirm.findViewById(R.id.button2_room_confirm));
        Dialog pay = payDialog();
        // The valid submit already stored the order with status "10", before any payment.
        JsonObject order = server.rows("order").get(0);
        assertEquals("10", order.get("JD_ORDERSTATUS").getAsString());
        assertEquals("云帆科技有限公司", order.get("JD_INVOICETITLE").getAsString());
        assertEquals(80, order.get("JD_ACTUALAMOUNT").getAsDouble(), 0);

        // Pressing pay before choosing a method is refused.
        tap(pay.findViewById(R.id.button2_dialog_select));
        assertEquals("请选择支付方式", lastToast());
        tap(pay.findViewById(R.id.la2_dialog3_alipay));
        tap(pay.findViewById(R.id.button2_dialog_select));
        // Without the `PaidPayTask` shadow, the payment comes back as failed.
        waitFor(() -> toastShown("支付失败"));
        assertEquals("支付失败", text(next(confirm), R.id.tv2_paidresult_title));
        // After the result screen, the order's detail screen is also started.
        assertEquals(RoomReservationDetailActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        // A failed payment leaves the stored status unchanged.
        assertEquals("10", order.get("JD_ORDERSTATUS").getAsString());
    }

    @Test
    public void freeOrderGoesStraightToSuccess() {
        login("13800000001", "123456");
        String date = LocalDate.now().plusMonths(2).toString().replace("-", "");
        // Space "S3" is passed without any amount extras. Its order needs no payment: no pay
        // dialog appears, the order is stored as "20" and the success screen opens.
        RoomReservationConfirmActivity confirm = launch(RoomReservationConfirmActivity.class, new Intent().putExtra("id", "S3")
                .putExtra("book", "S3-" + date + "-0900"));
        tap(confirm.findViewById(R.id.button2_room_confirm));
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals("20", server.rows("order").get(0).get("JD_ORDERSTATUS").getAsString());
        assertEquals("支付成功", text(next(confirm), R.id.tv2_paidresult_title));
        assertEquals(RoomReservationDetailActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ordersByStatusWithCountdownAndQr() {
        // The two orders differ only in status and id: "10" for unpaid and "20" for paid.
        String unpaid = order("10"), paid = order("20");
        Activity show = openRooms();
        tap(show.findViewById(R.id.tv2_room_toRecord));
        // The screen is only created and started at this point, and resumed after the network has
        // settled.
        ActivityController<?> opening = Robolectric.buildActivity(RoomReservationRecordActivity.class, shadowOf(show).getNextStartedActivity()).create().start();
        settleNetwork(); // a reply to onStart would come before the pager has built its tabs
        Activity record = opening.resume().visible().get();
        waitFor(() -> find(decor(record), "KJ" + unpaid) != null);
        // The copied order's `_t` is set to the current time, so the countdown reads between 14
        // and 15 minutes.
        assertTrue(((android.widget.TextView) row(find(decor(record), "KJ" + unpaid)).findViewById(R.id.tv2_item_room_countdown_timer))
                .getText().toString().matches("1[45]:\\d\\d"));
        ((TabLayout) record.findViewById(R.id.tab2_room_record)).getTabAt(1).select();
        waitFor(() -> find(decor(record), "KJ" + paid) != null);
        View paidRow = row(find(decor(record), "KJ" + paid));
        // Tapping a paid row's QR icon shows a dialog.
        tap(paidRow.findViewById(R.id.iv2_item_room_qrcode));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tap(paidRow);
        // Tapping the row itself opens the detail with that order's id.
        assertEquals(paid, shadowOf(record).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void orderDetailPerStatusCancelAndInvoice() {
        login("13800000001", "123456");
        // The paid order also carries the two invoice fields, which the invoice button uses later.
        String unpaid = order("10"), paid = order("20", "JD_INVOICENOYES", "1", "JD_INVOICEPICTURE", "http://203.0.113.10:8089/img/2.png");
        RoomReservationDetailActivity detail = launch(RoomReservationDetailActivity.class, new Intent().putExtra("id", unpaid));
        // An unpaid order shows the remaining payment time, again between 14 and 15 minutes.
        waitFor(() -> text(detail, R.id.tv2_room_detail_timer).matches("剩余支付时间 1[45]:\\d\\d"));
        tap(detail.findViewById(R.id.tv2_room_detail_cancel));
        waitFor(detail::isFinishing);
        assertTrue(toastShown("取消订单成功"));
        // Cancelling stores status "40".
        assertEquals("40", stored(unpaid).get("JD_ORDERSTATUS").getAsString());
        // This is a second unpaid order, used only to let its timer run out.
        RoomReservationDetailActivity late = launch(RoomReservationDetailActivity.class, new Intent().putExtra("id", order("10")));
        waitFor(() -> text(late, R.id.tv2_room_detail_timer).startsWith("剩余支付时间"));
        // Advancing the main looper by the full 15 minutes ends the countdown, which closes the
        // screen with a toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertTrue(late.isFinishing() && toastShown("订单支付时间结束"));

        RoomReservationDetailActivity detail2 = launch(RoomReservationDetailActivity.class, new Intent().putExtra("id", paid));
        waitFor(() -> detail2.findViewById(R.id.iv2_room_detail_qrcode).getVisibility() == View.VISIBLE);
        // The tip ends with the first slot's code.
        assertTrue(text(detail2, R.id.tv2_room_detail_tip).endsWith("\nL1"));
        tap(item(detail2, R.id.recycler2_room_detail_info, 1)); // the tapped slot's code stays through the 5 s reload
        assertTrue(text(detail2, R.id.tv2_room_detail_tip).endsWith("\nL2"));
        // Six seconds take the screen past its 5 s reload before the tip is checked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        settleNetwork();
        assertTrue(text(detail2, R.id.tv2_room_detail_tip).endsWith("\nL2"));
        assertEquals("KJ" + paid, text(detail2, R.id.tv2_room_detail_code)); // 订单编号
        // A paid order has no pay section.
        assertEquals(View.GONE, detail2.findViewById(R.id.la2_room_detail_pay).getVisibility());
        tap(detail2.findViewById(R.id.button2_room_detail_invoice));
        // The invoice button opens a screen with the stored invoice picture URL.
        assertEquals("http://203.0.113.10:8089/img/2.png", next(detail2).getIntent().getStringExtra("url"));
    }

    @Test
    @Config(shadows = PaidPayTask.class)
    public void payAnUnpaidOrderFromItsDetail() {
        login("13800000001", "123456");
        // This is an unpaid order, so the detail screen offers payment.
        String id = order("10");
        RoomReservationDetailActivity detail = launch(RoomReservationDetailActivity.class, new Intent().putExtra("id", id));
        waitFor(() -> detail.findViewById(R.id.la2_room_detail_pay).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.tv2_room_detail_pay));
        Dialog pay = payDialog();
        tap(pay.findViewById(R.id.la2_dialog3_alipay));
        tap(pay.findViewById(R.id.button2_dialog_select));
        waitFor(() -> toastShown("支付成功"));
        assertEquals(PaidResultActivity.class, next(detail).getClass());
        JsonObject payment = server.rows("payment").get(server.rows("payment").size() - 1);
        // The last payment row must hold the order id, type "20" and pay "10", joined with spaces
        // for a single comparison.
        assertEquals(id + " 20 10", payment.get("order").getAsString() + " " + payment.get("type").getAsString() + " " + payment.get("pay").getAsString());
    }

    @Test
    public void refundChecksThenSubmitAndWithdraw() {
        login("13800000001", "123456");
        String paid = order("20");
        RoomReservationDetailActivity detail = launch(RoomReservationDetailActivity.class, new Intent().putExtra("id", paid));
        waitFor(() -> detail.findViewById(R.id.button2_room_detail_cancel).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.button2_room_detail_cancel));
        RoomReservationRefundActivity refund = (RoomReservationRefundActivity) next(detail);
        // The list holds the order's two slots, copied from `o1`.
        waitFor(() -> ((RecyclerView) refund.findViewById(R.id.recycler2_room_refund)).getChildCount() == 2);
        // Submitting with no reason is refused first.
        tap(refund.findViewById(R.id.button2_room_refund));
        assertEquals("请填写退款原因", lastToast());
        tap(refund.findViewById(R.id.la2_room_refund_reason1));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the reasons dialog is the reason checked next. The following idle lets the
        // click reach the screen.
        reasons.getListView().performItemClick(null, 1, 1);
        idle();
        assertEquals("预约时间选错", text(refund, R.id.tv2_room_refund_reason1));
        tap(refund.findViewById(R.id.button2_room_refund));
        // With a reason set, the next check is that at least one slot is selected.
        assertEquals("未选中退款时间段", lastToast());
        tap(item(refund, R.id.recycler2_room_refund, 0).findViewById(R.id.checkBox2_item_room_refund));
        // Ticking one slot shows its refund amount of 80.
        assertEquals("￥80.00", text(refund, R.id.tv2_room_refund_amount1));
        tap(refund.findViewById(R.id.button2_room_refund));
        waitFor(refund::isFinishing);
        // A submitted refund stores status "50" and the chosen reason.
        assertEquals("50", stored(paid).get("JD_ORDERSTATUS").getAsString());
        assertEquals("预约时间选错", stored(paid).get("JD_REFUNDREASON").getAsString());

        Activity info = next(refund);
        waitFor(() -> text(info, R.id.tv2_room_reservation_refund_detail_status).equals("退款中"));
        assertEquals("退款原因:预约时间选错", text(info, R.id.tv2_room_reservation_refund_detail_reason));
        tap(info.findViewById(R.id.tv2_room_reservation_refund_detail_cancel));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(info::isFinishing);
        assertEquals("20", stored(paid).get("JD_ORDERSTATUS").getAsString());
    }

    @Test
    public void modifyARefundReopensTheFilledForm() {
        login("13800000001", "123456");
        // The order is in refund status "50" and already holds a reason, notes and a refund
        // status, which the form should show again.
        String id = order("50", "JD_REFUNDREASON", "行程有变", "JD_NOTES", "改期", "JD_REFUNDSTATUS", "10");
        RoomReservationRefundDetailActivity info = launch(RoomReservationRefundDetailActivity.class, new Intent().putExtra("id", id));
        // The count line shows 2 slots, copied from `o1`.
        waitFor(() -> text(info, R.id.tv2_room_reservation_refund_detail_count).equals("数量*2"));
        tap(info.findViewById(R.id.tv2_room_reservation_refund_detail_modify));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(info::isFinishing);
        assertEquals("20", stored(id).get("JD_ORDERSTATUS").getAsString());
        RoomReservationRefundActivity form = (RoomReservationRefundActivity) next(info);
        assertEquals(id, form.getIntent().getStringExtra("id"));
        assertEquals("行程有变", text(form, R.id.tv2_room_refund_reason1));
        assertEquals("改期", text(form, R.id.et2_room_refund_reason2));
    }

    /** Logs in and opens room booking from the Mine page. */
    private static Activity openRooms() {
        // Logs in, switches to the Mine tab and taps the room entry. It returns the screen that
        // starts, as taken by `next`.
        Activity main = login("13800000001", "123456");
        click(main, R.id.action_mine);
        tap(main.findViewById(R.id.la2_settings_room));
        return next(main);
    }

    /** A copy of the seed's paid order o1 of user u1, in the given status and with these other fields. */
    private static String order(String status, String... fields) {
        // `o1` is copied so the seed itself is never changed.
        JsonObject o = stored("o1").deepCopy();
        String id = "rt" + (++orders);
        o.addProperty("JD_BOOKORDERID", id);
        o.addProperty("JD_ORDERID", id);
        o.addProperty("JD_BOOKORDERNUM", "KJ" + id);
        o.addProperty("JD_ORDERSTATUS", status);
        // `_t` is set to the current time, which the countdown checks rely on.
        o.addProperty("_t", System.currentTimeMillis());
        // Each booked slot's `confirmStatus` is set to the same status as the order.
        for (JsonElement l : o.getAsJsonArray("JD_BOOKTIMESLOT")) l.getAsJsonObject().addProperty("confirmStatus", status);
        // `fields` is read as key/value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < fields.length; i += 2) o.addProperty(fields[i], fields[i + 1]);
        // The add runs while holding the `server` monitor, so it cannot interleave with other code
        // that synchronizes on `server`.
        synchronized (server) {
            server.rows("order").add(o);
        }
        return id;
    }

    private static Dialog payDialog() {
        // The test waits for the latest dialog to be the one holding the payment choice, not some
        // earlier dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.la2_dialog3_alipay) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static JsonObject stored(String id) {
        // Throws NoSuchElementException when no order has the id.
        return server.rows("order").stream().filter(o -> o.get("JD_BOOKORDERID").getAsString().equals(id)).findFirst().get();
    }

    private static long collections(String id) {
        // Counts the collection rows that point at space `id`.
        return server.rows("collection").stream().filter(c -> c.get("JD_RELATIONID").getAsString().equals(id)).count();
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Row n of a list once it is laid out. */
    private static View item(Activity a, int list, int n) {
        RecyclerView rv = a.findViewById(list);
        waitFor(() -> rv.findViewHolderForAdapterPosition(n) != null);
        return rv.findViewHolderForAdapterPosition(n).itemView;
    }
}
