/*
 * Exercises the customer report flow end to end. It files a report with field-by-field validation,
 * has the reporter confirm a finished repair and rate it, and checks the pending-review list,
 * which drops a report once it is rated. Tests that change a report first copy a seeded one, with
 * its related rows, under a new id and work on that copy. Results are checked both on screen and
 * in the rows held by the `server` tables.
 */
package com.welvivex.gelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obnovio.gemdale.activities.PendingReviewReportActivity;
import com.welvivex.gelink.customer.activities.MainActivityCustomer;
import com.welvivex.gelink.customer.activities.home.report.CustomerReportAddActivity;
import com.welvivex.gelink.customer.activities.home.report.CustomerReportDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

public class ReportTest extends AppTestBase {

    private static JsonObject report(String id) {
        // Returns the first report whose `new_reportformid` equals `id`, or null when there is
        // none.
        return server.rows("report").stream().filter(r -> r.get("new_reportformid").getAsString().equals(id)).findFirst().orElse(null);
    }

    /** A copy of a seeded report (with its track and equipment rows) that this test may change. */
    private static void copyReport(String from, String id, String content) {
        // The copy gets the new id and content, and is appended to the report table.
        JsonObject r = report(from).deepCopy();
        r.addProperty("new_reportformid", id);
        r.addProperty("new_reportcontent", content);
        server.rows("report").add(r);
        for (String table : new String[]{"new_reportformtrack", "requip"})
            for (JsonObject x : new ArrayList<>(server.rows(table)))
                if (x.get("new_reportformid").getAsString().equals(from)) {
                    JsonObject c = x.deepCopy();
                    c.addProperty("new_reportformid", id);
                    server.rows(table).add(c);
                }
    }

    /**
     * Star ratings are 1-based, so score n taps child n-1 of the star layout; for example, staff 4
     * taps child 3. A `service` of 0 taps no service star and leaves that rating unset. The remark
     * is typed and the grade submitted either way.
     */
    private static void rate(Activity d, int staff, int service, String remark) {
        click(((ViewGroup) d.findViewById(R.id.custom_start)).getChildAt(staff - 1));
        if (service > 0) click(((ViewGroup) d.findViewById(R.id.service_start)).getChildAt(service - 1));
        type(d, R.id.new_remark, remark);
        click(d, R.id.commit_grade);
    }

    /**
     * Scans only the children the list has laid out and returns the first whose collected texts
     * contain `text`, or null.
     */
    private static View row(Activity a, String text) {
        RecyclerView list = a.findViewById(R.id.recyler_report);
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder sb = new StringBuilder();
            collectTexts(list.getChildAt(i), sb);
            if (sb.toString().contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void reportIsFiledAndListed() {
        Activity list = openTile(login("13800000001", "123456"), "报事报修");
        // Both seeded reports must be listed before adding, so the first load is known to have
        // finished.
        waitWithTime(() -> screenText(list).contains("投影仪无法开机") && screenText(list).contains("电梯按钮失灵"));
        click(list, R.id.add);
        CustomerReportAddActivity add = (CustomerReportAddActivity) next(list);
        // The count is taken before the invalid submits, so the later check proves none of them
        // stored anything.
        int before = server.rows("report").size();
        // Each submit reports the first missing field, in this order: area, then type, then
        // location, then content.
        click(add, R.id.commit);
        assertEquals("请选择报事区域", lastToast());
        click(((RadioGroup) add.findViewById(R.id.radioGroup1)).getChildAt(1)); // 自有区域
        click(add, R.id.commit);
        assertEquals("请选择报事类型", lastToast());
        click(((RadioGroup) add.findViewById(R.id.radioGroup2)).getChildAt(0)); // 报修
        click(add, R.id.commit);
        assertEquals("请填写报事位置", lastToast());
        type(add, R.id.ed_location, "A座1201茶水间");
        click(add, R.id.commit);
        assertEquals("请填写报事内容", lastToast());
        assertEquals(before, server.rows("report").size());

        type(add, R.id.ed_content, "水龙头漏水");
        click(add, R.id.commit);
        // The add screen finishes only on a successful submit.
        waitFor(add::isFinishing);
        JsonObject stored = server.rows("report").get(0);
        assertEquals("水龙头漏水", stored.get("new_reportcontent").getAsString());
        assertEquals("A座1201茶水间", stored.get("new_repairlocation").getAsString());
        // These stored codes come from the radio choices above: the second area button and the
        // first type button.
        assertEquals(2, stored.get("new_repairtype").getAsInt());
        assertEquals(1, stored.get("new_reporttype").getAsInt());
        assertEquals("13800000001", stored.get("new_reportornum").getAsString());
        assertEquals("0", stored.get("new_complaintstatus").getAsString());

        // Returning the add screen's result to the list makes it reload and show the new report.
        shadowOf(list).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitWithTime(() -> screenText(list).contains("水龙头漏水"));
    }

    @Test
    public void reporterConfirmsCompletionAndRates() {
        copyReport("r2", "rC", "会议室投影仪无法开机");
        login("13800000001", "123456");
        // The detail screen is opened directly with the copy's id and a `statu` extra of 2.
        Intent show = new Intent(RuntimeEnvironment.getApplication(), CustomerReportDetailsActivity.class).putExtra("reportFormId", "rC").putExtra("statu", 2);
        Activity d = launch(CustomerReportDetailsActivity.class, show);
        waitWithTime(() -> screenText(d).contains("维修完成，待客户确认") && screenText(d).contains("投影仪电源板"));
        // Confirming sets the status to "3" and adds a track row. It also reveals the rating
        // controls the test waits for.
        click(d, R.id.service_comfuse);
        waitWithTime(() -> d.findViewById(R.id.commit_grade).getVisibility() == View.VISIBLE);
        assertEquals("3", report("rC").get("new_complaintstatus").getAsString());
        assertTrue(server.rows("new_reportformtrack").stream().anyMatch(t -> t.get("new_reportformid").getAsString().equals("rC")
                && t.get("new_content").getAsString().equals("客户已确认完成")));

        rate(d, 4, 0, "");
        // A rating with no service star is refused before anything is sent.
        assertEquals("请为人员评分", lastToast()); // the service rating is still 0
        // The refused rating left the stored service grade at "0".
        assertEquals("0", report("rC").get("new_servicegrade").getAsString());
        rate(d, 4, 5, "响应及时");
        waitWithTime(() -> d.findViewById(R.id.commit_grade).getVisibility() == View.GONE);
        assertEquals(4, report("rC").get("new_appusergrade").getAsInt());
        assertEquals(5, report("rC").get("new_servicegrade").getAsInt());
        assertEquals("响应及时", report("rC").get("new_remark").getAsString());
        // Rating does not change the status set by the confirmation.
        assertEquals("3", report("rC").get("new_complaintstatus").getAsString());
    }

    @Test
    public void pendingReviewListsConfirmedUnratedReports() {
        // The copy of `r4` is the report expected to appear in the pending-review list.
        copyReport("r4", "rP", "大堂灯不亮");
        MainActivityCustomer main = login("13800000001", "123456");
        PendingReviewReportActivity pending = (PendingReviewReportActivity) tapGuarded(main, main.findViewById(R.id.la2_setting_baoshi));
        waitWithTime(() -> row(pending, "大堂灯不亮") != null);
        click(row(pending, "大堂灯不亮"));
        Activity d = next(pending);
        waitWithTime(() -> d.findViewById(R.id.commit_grade).getVisibility() == View.VISIBLE);
        rate(d, 5, 5, "");
        // The test polls the server row because the rating is stored asynchronously.
        waitWithTime(() -> report("rP").get("new_servicegrade").getAsInt() == 5);

        // A freshly launched list is used, so the check reflects a new load rather than the old
        // screen.
        Activity again = launch(PendingReviewReportActivity.class);
        waitWithTime(() -> row(again, "电梯按钮失灵") != null);
        // The rated report is gone while the other pending one is still listed.
        assertFalse(screenText(again).contains("大堂灯不亮"));
    }
}
