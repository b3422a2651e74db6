/*
 * Shows the questionnaire web pages in a WebView with JavaScript enabled. This activity is exposed
 * to the page under the name given to addJavascriptInterface. Back, from the on-screen button or
 * the back key, first steps back through the page history and leaves the screen only when there is
 * none. The page calls getQuestionaireResponse with its submit result, or goFinish to close the
 * screen.
 */
package com.welvivex.gelink.employee.activities.home.questionnaire;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;

/**
 * 问卷页面：加载带令牌的问卷列表，网页通过 window.gemdale 回报提交结果。
 */
public class QuestionnaireActivity extends Activity {
    @BindView(R.id.webview1)
    WebView webView;

    @OnClick(R.id.back)
    void onBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handling the key here sends hardware back through the same history-first logic, and
        // returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_questionnaire;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void initWidget() {
        super.initWidget();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Public methods marked @JavascriptInterface become callable from page script under this
        // name.
        webView.addJavascriptInterface(this, "gemdale");
        // 问卷内的链接都在本页打开
        webView.setWebViewClient(new WebViewClient());
        // The URL carries the account token as the token query parameter.
        webView.loadUrl("http://203.0.113.10:8081/H5/questionnaireList.html?token=" + Account.getToken());
    }

    @JavascriptInterface
    public void getQuestionaireResponse(boolean result) {
        // On success the screen closes after a toast; on failure it stays open so the user can
        // complete the form and submit again.
        if (result) {
            MyApplication.showToast("提交成功");
            finish();
        } else {
            MyApplication.showToast("提交失败，请把信息补充完整并尝试重新提交。");
        }
    }

    @JavascriptInterface
    public void goFinish() {
        finish();
    }
}
