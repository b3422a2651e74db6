/*
 * Covers the customer visitor screens: the project visitor list and its status tabs, the register
 * form's required-field checks and the row it stores, and the release and refuse actions on a
 * detail screen. The first two tests reach the list through the 全部 tile's 访客登记 row and reuse
 * ServiceRequestTest's page, row and confirmPicker helpers, while the last opens a detail screen
 * directly for a row it copied.
 */
package com.welvivex.gelink;

import static com.welvivex.gelink.ServiceRequestTest.confirmPicker;
import static com.welvivex.gelink.ServiceRequestTest.page;
import static com.welvivex.gelink.ServiceRequestTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.welvivex.gelink.customer.activities.home.visitor.CusVisitorDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

public class VisitorTest extends AppTestBase {

    private static Activity openList() {
        Activity more = openTile(login("13800000001", "123456"), "全部");
        // The entry's text must be shown before row can climb from it to its list item.
        waitFor(() -> ServiceRequestTest.find(more.getWindow().getDecorView(), "访客登记") != null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(row(more.getWindow().getDecorView(), "访客登记"));
        return next(more);
    }

    @Test
    public void listShowsProjectVisitorsByStatus() {
        Activity list = openList();
        // The first tab shows one visit purpose but not the other; tab 2 swaps them.
        waitFor(() -> page(list).contains("商务洽谈"));
        assertFalse(page(list).contains("方案交流"));
        ((TabLayout) list.findViewById(R.id.tab)).getTabAt(2).select();
        waitFor(() -> page(list).contains("方案交流") && !page(list).contains("商务洽谈"));
        click(row(list.findViewById(R.id.pager), "方案交流"));
        Activity detail = next(list);
        waitFor(() -> text(detail, R.id.new_visit_status).equals("已同意"));
        // The company name is read from the view with id new_mobile2.
        assertEquals("北辰设计有限公司", text(detail, R.id.new_mobile2));
    }

    @Test
    public void registerChecksRequiredFieldsAndStoresTheVisitor() {
        Activity list = openList();
        click(list, R.id.iv2_add2);
        Activity add = next(list);
        click(add, R.id.button2_visitor);
        // The form reports the first missing field only, in the order name, visit time, count.
        assertEquals("姓名 不能为空", lastToast());
        type(add, R.id.tv2_edit_visitor_name, "孙磊");
        type(add, R.id.tv2_edit_visitor_contact, "13900000009");
        click(add, R.id.button2_visitor);
        assertEquals("来访时间 不能为空", lastToast());
        click(add, R.id.la2_visitor_time);
        confirmPicker();
        click(add, R.id.button2_visitor);
        assertEquals("来访人数 不能为空", lastToast());
        type(add, R.id.tv2_edit_visitor_count, "3");
        type(add, R.id.tv2_edit_visitor_idcard, "440300199001011234");
        type(add, R.id.tv2_edit_visitor_org, "东方贸易公司");
        type(add, R.id.tv2_edit_visitor_purpose, "设备验收");
        click(add, R.id.button2_visitor);
        waitFor(add::isFinishing);
        assertTrue(toastShown("提交成功"));

        // The new visitor is expected at index 0 of the visitor table.
        JsonObject stored = server.rows("visitor").get(0);
        assertEquals("孙磊", stored.get("new_visitor").getAsString());
        // The visit time shown on the form is stored as JD_VISITIME.
        assertEquals(text(add, R.id.tv2_edit_visitor_time), stored.get("JD_VISITIME").getAsString());
        assertEquals("440300199001011234", stored.get("JD_IDCARD").getAsString());
        assertEquals("李明", stored.get("new_person").getAsString());
        // The list shows the new visitor only after its onStart runs again, as on return from the
        // add screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(list);
        waitFor(() -> page(list).contains("设备验收"));
        click(row(list.findViewById(R.id.pager), "设备验收"));
        Activity detail = next(list);
        waitFor(() -> text(detail, R.id.new_begindate).equals(text(add, R.id.tv2_edit_visitor_time))); // begin date from JD_VISITIME
    }

    @Test
    public void releaseAndRefuseChangeTheStoredStatus() {
        Activity main = login("13800000001", "123456");
        // A copy of v1 with a unique id is added, so this test changes only its own row and v1
        // keeps its status for other tests.
        JsonObject v = server.rows("visitor").stream().filter(x -> x.get("new_lobbyvisitorid").getAsString().equals("v1")).findFirst().get().deepCopy();
        v.addProperty("new_lobbyvisitorid", "vt" + System.nanoTime());
        server.rows("visitor").add(v);
        CusVisitorDetailsActivity.show(main, v.get("new_lobbyvisitorid").getAsString());
        Activity detail = next(main);
        waitFor(() -> text(detail, R.id.new_visit_status).equals("待审核"));
        click(detail, R.id.release);
        waitFor(() -> text(detail, R.id.new_visit_status).equals("已同意"));
        // The test reads the copy after each action, relying on the server changing that row in
        // place.
        assertEquals("100000002", v.get("new_billstatus").getAsString());
        assertEquals("true", v.get("new_isvisitor").getAsString());
        click(detail, R.id.release_not);
        waitFor(() -> text(detail, R.id.new_visit_status).equals("已拒绝"));
        // Refusing stores the flag as false.
        assertEquals("false", v.get("new_isvisitor").getAsString());
        click(detail, R.id.release);
        waitFor(() -> toastShown("当前状态不能进行此操作"));
        // After the refusal and the refused release, the stored status reads 100000001.
        assertEquals("100000001", v.get("new_billstatus").getAsString());
    }
}
