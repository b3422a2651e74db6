/*
 * Drives MyWebViewActivity under Robolectric as a logged-in user. Each test launches the screen
 * with a page type, plays the WebView client's callbacks by hand through the shadow, and then
 * checks the URL loaded, the activity started or the dialog shown. The bridge methods that the
 * page's script would call are invoked directly, and one of them runs on a separate thread.
 * Payment tests go from goPaying or goParking through PayDialog3 to the result screen and the
 * server's last payment row. PayTask.payV2 answers resultStatus 6001 unless the PaidAlipay shadow
 * makes it 9000, and a WeChat answer is sent back through MMessageActV2 to WXPayEntryActivity.
 */
package com.welvivex.gelink;

import static com.welvivex.gelink.HomeTest.GD;
import static com.welvivex.gelink.HomeTest.H5;
import static com.welvivex.gelink.HomeTest.screen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.common.dialogs.PayDialog3;
import com.google.gson.JsonObject;
import com.obnovio.gemdale.activities.PaidResultActivity;
import com.obnovio.gemdale.dialogs.ShareDialog2;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.customer.activities.MyWebViewActivity;
import com.welvivex.gelink.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

public class WebViewTest extends AppTestBase {
    /**
     * Token of the session opened in logIn, read once per test; most expected page URLs embed it.
     */
    String t;

    @Before
    public void logIn() {
        login("13800000001", "123456");
        t = Account.getToken();
    }

    /** Opens the screen; the WebView starts the page it loads, as a device's does. */
    private static MyWebViewActivity page(int type, String extra, String value) {
        MyWebViewActivity w = launch(MyWebViewActivity.class, new Intent().putExtra("type", type).putExtra(extra, value));
        // getLastLoadedUrl is the URL the activity loaded while launching; replaying onPageStarted
        // with it runs the activity's page-start handling before the test acts, which, as the
        // bridge test shows, decides what getToken returns.
        shadowOf(web(w)).getWebViewClient().onPageStarted(web(w), shadowOf(web(w)).getLastLoadedUrl(), null);
        return w;
    }

    private static WebView web(MyWebViewActivity w) {
        return w.findViewById(R.id.webview2);
    }

    /**
     * Offers url to the client as a link tap and runs the main looper, then labels the next
     * started activity. getNextStartedActivity removes the intent it returns, so each call sees
     * only what this link started, and the tests expect null where the link stays in the WebView.
     */
    private static String open(MyWebViewActivity w, String url) {
        shadowOf(web(w)).getWebViewClient().shouldOverrideUrlLoading(web(w), url);
        idle();
        return screen(shadowOf(w).getNextStartedActivity());
    }

    @Test
    public void pageTypesAskForTheirPagesAndBackWalksTheServerPages() {
        // Each row holds the page type, the id extra and a prefix that the loaded URL must start
        // with. Type 20 expects id=null from its missing extra, while type 21 expects proj1 though
        // its extra is null, so that id does not come from the intent.
        String[][] pages = {{"1", null, "http://203.0.113.10:8081/message/infodiffusionList.html?token=" + t + "&new_username="},
                {"2", null, H5 + "questionnaireList.html?token=" + t}, {"3", "n1", "http://203.0.113.10:8081/message/infodiffusionInfo.html?token=" + t + "&id=n1"},
                {"4", null, GD + "shoppingCart?Token=" + t + "&entry=android"}, {"5", null, GD + "myOrdersAll?Token=" + t + "&entry=android"},
                {"9", "g1", GD + "productinfo?im=true&id=g1&entry=android"}, {"10", "sh1", GD + "intoshop?im=true&shopId=sh1&entry=android"},
                {"14", "f1", GD + "lifeService/cateDetails?Token=" + t + "&cateid=f1&entry=android"},
                {"20", null, GD + "wisdomPacking/packing?Token=" + t + "&id=null&entry=android"}, {"21", null, GD + "person?Token=" + t + "&id=proj1&entry=android"}};
        for (String[] p : pages) {
            MyWebViewActivity w = page(Integer.parseInt(p[0]), "id", p[1]);
            assertTrue(p[0], shadowOf(web(w)).getLastLoadedUrl().startsWith(p[2]));
        }
        // An unknown type such as 99 makes the activity finish during launch.
        assertTrue(page(99, "id", null).isFinishing());

        MyWebViewActivity w = page(5, "id", null);
        // With history, back calls goBack once and keeps the screen; without history, back
        // finishes it.
        shadowOf(web(w)).setCanGoBack(true);
        click(w, R.id.back);
        assertEquals(1, shadowOf(web(w)).getGoBackInvocations());
        assertFalse(w.isFinishing());
        shadowOf(web(w)).setCanGoBack(false);
        click(w, R.id.back);
        assertTrue(w.isFinishing());
        // Type 8, opened with a url extra, finishes on back even though the WebView could go back,
        // and goBack is never called.
        w = page(8, "url", "http://example.com/x");
        shadowOf(web(w)).setCanGoBack(true);
        click(w, R.id.back);
        assertTrue(w.isFinishing() && shadowOf(web(w)).getGoBackInvocations() == 0);
    }

    @Test
    public void specialLinksOpenTheirScreens() {
        MyWebViewActivity w = page(2, "id", null);
        assertEquals("RoomShowDetailActivity", open(w, "gelink://roomreservation/S1"));
        assertEquals("ExerciseDetailActivity", open(w, "gelink://activity/A1"));
        // An alipays: link starts nothing here, and a plain http link is loaded into the same
        // WebView, as the last loaded URL shows.
        assertNull(open(w, "alipays://platformapi/startApp?appId=1"));
        assertNull(open(w, "http://example.com/b"));
        assertEquals("http://example.com/b", shadowOf(web(w)).getLastLoadedUrl());

        // Granted first because the tel: path ends in ACTION_CALL, which needs this permission;
        // confirming the dialog then starts the call with the same number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        open(w, "tel:0755-11111111");
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent call = shadowOf(w).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:0755-11111111", call.getAction() + " " + call.getDataString());

        // Type 0 loads its url extra. Here a link to another site opens a new screen labelled
        // web8, a link under the same base stays in this WebView, and the Alipay pay page opens as
        // web0 and finishes this screen.
        w = page(0, "url", GD + "index");
        assertEquals("web8 http://example.com/c", open(w, "http://example.com/c"));
        assertNull(open(w, GD + "shop"));
        assertEquals(GD + "shop", shadowOf(web(w)).getLastLoadedUrl());
        assertEquals("web0 https://mclient.alipay.com/pay?x=1", open(w, "https://mclient.alipay.com/pay?x=1"));
        assertTrue(w.isFinishing());
    }

    @Test
    public void bridgeCallsDoTheirWork() throws InterruptedException {
        MyWebViewActivity w = page(5, "id", null);
        WebViewClient client = shadowOf(web(w)).getWebViewClient();
        // The token follows the page: the session token on a page under GD's URL, null on any
        // other page.
        client.onPageStarted(web(w), GD + "myOrdersAll", null);
        assertEquals(t, w.getToken());
        client.onPageStarted(web(w), "http://example.com/", null);
        assertNull(w.getToken());
        // With no token, goFinish and goChatting have no visible effect, even after the network
        // settles: the screen keeps running and no chat-login failure toast appears.
        w.goFinish();
        w.goChatting("seller1");
        settleNetwork();
        assertFalse(w.isFinishing() || String.valueOf(lastToast()).startsWith("聊天模块登陆失败"));
        // The token is restored before the remaining bridge calls, which are expected to act.
        client.onPageStarted(web(w), GD + "myOrdersAll", null);

        MyWebViewActivity orders = w;
        Thread bridge = new Thread(() -> orders.goSharing("标题", "内容", "http://example.com/s")); // the WebView calls its bridge on a thread of its own
        bridge.start();
        // idle after join lets the main looper run whatever the bridge thread handed to it, and
        // only then is the share dialog checked.
        bridge.join();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog2 && ShadowDialog.getLatestDialog().isShowing());
        // goInvoice opens PhotoActivity and passes the image URLs on unchanged as urlArray.
        w.goInvoice(new String[]{"http://203.0.113.10:8089/img/1.png"});
        Intent photo = shadowOf(w).getNextStartedActivity();
        assertEquals("PhotoActivity", screen(photo));
        assertArrayEquals(new String[]{"http://203.0.113.10:8089/img/1.png"}, photo.getStringArrayExtra("urlArray"));
        // An empty seller id gives the no-consultation toast at once. A real id starts the IM
        // login, which JMessageClient.login refuses later on the main thread, so the test waits
        // for that failure toast.
        w.goChatting("");
        assertTrue(toastShown("无法使用在线咨询功能，请与相关工作人员联系。"));
        w.goChatting("seller1");
        waitFor(() -> lastToast().startsWith("聊天模块登陆失败"));
        // false keeps the questionnaire open with an error toast; true shows the success toast and
        // finishes the screen.
        w.getQuestionaireResponse(false);
        assertTrue(toastShown("提交失败，请把信息补充完整并尝试重新提交。") && !w.isFinishing());
        w.getQuestionaireResponse(true);
        assertTrue(toastShown("提交成功") && w.isFinishing());
        // On a fresh page the token is set, so goFinish does finish, unlike the call made without
        // a token earlier in this test.
        w = page(5, "id", null);
        w.goFinish();
        assertTrue(w.isFinishing());
    }

    /**
     * Remembers the latest dialog before the call and waits for a different PayDialog3, since the
     * new dialog may appear only after later work. Without that check, the dialog left from an
     * earlier payment would pass at once.
     */
    private static PayDialog3 payDialog(Runnable bridgeCall) {
        Dialog before = ShadowDialog.getLatestDialog();
        bridgeCall.run();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof PayDialog3);
        return (PayDialog3) ShadowDialog.getLatestDialog();
    }

    /** Picks a payment item in the dialog, confirms, and opens the payment result screen that follows. */
    private static String payWith(MyWebViewActivity w, PayDialog3 d, int item) {
        click(d.findViewById(item));
        click(d.findViewById(R.id.button2_dialog_select));
        return text(next(w), R.id.tv2_paidresult_title);
    }

    /** Pays an order of the page with WeChat, which answers errCode the way it does, through the screen it starts. */
    private static void payWithWechat(MyWebViewActivity w, String order, int errCode) {
        PayDialog3 d = payDialog(() -> w.goPaying(order));
        click(d.findViewById(R.id.la2_dialog3_wechat));
        click(d.findViewById(R.id.button2_dialog_select));
        // Waits until PayDialog3 has registered its WechatResultReceiver, so the answer built
        // below cannot be delivered before the dialog is listening.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().anyMatch(r -> r.broadcastReceiver instanceof PayDialog3.WechatResultReceiver));
        // Builds the reply that the WeChat app would send: a PayResp bundle with the SDK's token
        // key, addressed to the app's WXPayEntryActivity. MMessageActV2.send only starts that
        // activity, so the test launches it from the started intent.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        resp.toBundle(answer.bundle = new Bundle());
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        answer.targetPkgName = "com.welvivex.gelink";
        answer.targetClassName = "com.welvivex.gelink.wxapi.WXPayEntryActivity";
        answer.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), answer));
        // WXPayEntryActivity finishes right after it handles the answer.
        assertTrue(launch(WXPayEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).isFinishing());
    }

    /**
     * The last row of the server's payment table, that is the newest payment request; it fails
     * when no payment was made.
     */
    private JsonObject lastPayment() {
        return server.rows("payment").get(server.rows("payment").size() - 1);
    }

    @Test
    public void paymentsFromThePagesAskTheServerAndShowTheResult() {
        MyWebViewActivity w = page(4, "id", null);
        PayDialog3 d = payDialog(() -> w.goPaying("mo1"));
        // Orders offer all three items. Confirming with none picked keeps the dialog open and
        // shows a hint toast.
        for (int id : new int[]{R.id.la2_dialog3_alipay, R.id.la2_dialog3_wechat, R.id.la2_dialog3_payment}) assertEquals(View.VISIBLE, d.findViewById(id).getVisibility());
        click(d.findViewById(R.id.button2_dialog_select));
        assertTrue(toastShown("请选择支付方式") && d.isShowing());
        // Alipay's answer of 6001 ends in the failure screen, yet the server row still records
        // order mo1 with type 10 and pay 10.
        assertEquals("支付失败", payWith(w, d, R.id.la2_dialog3_alipay));
        assertTrue(toastShown("支付失败"));
        assertEquals("{mo1 10 10}", "{" + lastPayment().get("order").getAsString() + " " + lastPayment().get("type").getAsString() + " " + lastPayment().get("pay").getAsString() + "}");

        // A cancelled WeChat payment also ends in failure; its row has pay 20, where the Alipay
        // row had 10.
        payWithWechat(w, "mo4", BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("mo4 20", lastPayment().get("order").getAsString() + " " + lastPayment().get("pay").getAsString());
        assertEquals("支付失败", text(next(w), R.id.tv2_paidresult_title));

        // The third item asks for confirmation in an AlertDialog. It then opens the pay.aspx page
        // for the new payment id, as web0 on GD's URL without its '#/' part, and finishes the
        // screen.
        d = payDialog(() -> w.goPaying("mo2"));
        click(d.findViewById(R.id.la2_dialog3_payment));
        click(d.findViewById(R.id.button2_dialog_select));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("web0 " + GD.replace("#/", "") + "pay.aspx?id=" + lastPayment().get("id").getAsString(), screen(shadowOf(w).getNextStartedActivity()));
        assertTrue(w.isFinishing());

        // Parking payments hide the third item and show the plate in the dialog, and their rows
        // carry type 30. goParking2 pays by plate and month count, which the row stores as car and
        // months.
        MyWebViewActivity parking = page(20, "id", null);
        d = payDialog(() -> parking.goParking("po1", "粤B12345", "08:00", "10:00"));
        assertEquals(View.GONE, d.findViewById(R.id.la2_dialog3_payment).getVisibility());
        assertEquals("粤B12345", ((android.widget.TextView) d.findViewById(R.id.tv2_dialong3_info1)).getText().toString());
        assertEquals("支付失败", payWith(parking, d, R.id.la2_dialog3_alipay));
        assertEquals("po1 30", lastPayment().get("order").getAsString() + " " + lastPayment().get("type").getAsString());
        d = payDialog(() -> parking.goParking2("粤B12345", 3));
        assertEquals("支付失败", payWith(parking, d, R.id.la2_dialog3_alipay));
        assertEquals("30 粤B12345 3", lastPayment().get("type").getAsString() + " " + lastPayment().get("car").getAsString() + " " + lastPayment().get("months").getAsString());
    }

    /** Test-only: Alipay answers paid. */
    @Implements(PayTask.class)
    public static class PaidAlipay {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            return Collections.singletonMap("resultStatus", "9000");
        }
    }

    /**
     * The PaidAlipay shadow is installed only for this test, so every other test keeps the 6001
     * answer.
     */
    @Test
    @Config(shadows = PaidAlipay.class)
    public void aPaidOrderShowsSuccess() {
        MyWebViewActivity w = page(4, "id", null);
        assertEquals("支付成功", payWith(w, payDialog(() -> w.goPaying("mo3")), R.id.la2_dialog3_alipay));
        assertTrue(toastShown("支付成功") && w.isFinishing());

        MyWebViewActivity shop = page(4, "id", null);
        shadowOf(web(shop)).setCanGoBack(true); // the order was opened from another shop page
        payWithWechat(shop, "mo5", BaseResp.ErrCode.ERR_OK);
        // A successful WeChat payment starts the result screen for a result. The test launches
        // that screen, presses its back and hands its result back to the order page.
        Intent result = shadowOf(shop).getNextStartedActivityForResult().intent;
        Activity paid = launch(PaidResultActivity.class, result);
        assertEquals("支付成功", text(paid, R.id.tv2_paidresult_title));
        click(paid, R.id.iv2_back_paidresult);
        shadowOf(shop).receiveResult(result, shadowOf(paid).getResultCode(), shadowOf(paid).getResultIntent());
        // Once the result comes back, the order page reloads the order list with type=20.
        assertEquals(GD + "myOrdersAll?Token=" + t + "&type=20&entry=android", shadowOf(web(shop)).getLastLoadedUrl());
    }
}
