/*
 * Hosts a WebView that loads one of many pages picked by an integer "type" extra, builds that
 * page's URL with the account token, and bridges the page to native screens, dialing, chat and
 * payment. The static show helpers start the activity with extras. initData then picks baseUrl,
 * the title text and title-bar visibility, and calls init, which configures the WebView, installs
 * both clients and loads baseUrl. Every navigation passes through isSpecialUri, which either
 * handles the link natively, loads it in place or opens a new instance. Script calls arrive
 * through the "gemdale" bridge, and most of them first check isOwnPage against currentPageUrl,
 * which onPageStarted records. Payment calls share the dialog3 field: it is assigned only after
 * the enabled payment methods are fetched, and the order-info callbacks use it later.
 */
package com.welvivex.gelink.customer.activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.chat.activity.ChatActivity;
import com.common.dialogs.PayDialog3;
import com.obnovio.gemdale.activities.ExerciseDetailActivity;
import com.obnovio.gemdale.activities.PaidResultActivity;
import com.obnovio.gemdale.activities.PhotoActivity;
import com.obnovio.gemdale.activities.RoomShowDetailActivity;
import com.obnovio.gemdale.bean.PaymentMethod;
import com.obnovio.gemdale.bean.PaymentOrderInfo;
import com.obnovio.gemdale.dialogs.ShareDialog2;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * 网页容器，有多个类型，每种类型可以提供不同标题和对应的URL
 */
public class MyWebViewActivity extends Activity {

    /**
     * Extra keys read by ChatActivity; login fills them with the seller id, the app key from the
     * manifest and a display title.
     */
    public static final String CONV_TITLE = "conv_title";
    public static final String TARGET_ID = "targetId";
    public static final String TARGET_APP_KEY = "targetAppKey";
    /**
     * Request code for PaidResultActivity after a successful payment; onActivityResult reloads the
     * orders page only when that screen returns RESULT_OK.
     */
    public static final int REQUEST_CODE_PAY = 112;

    /**
     * Ties the image chooser's result back to whichever file-upload callback is pending in
     * uploadMessage or uploadMessageAboveL.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 6669;

    /**
     * webView is set to null in onDestroy, so onBack and other late callers must null-check it.
     */
    @BindView(R.id.webview2)WebView webView;
    @BindView(R.id.progressBar_web)ProgressBar progressBar;
    @BindView(R.id.la2_web_content) LinearLayout laContent;
    @BindView(R.id.la2_web_title)RelativeLayout laTitle;
    @BindView(R.id.title)TextView tvTitle;
    @BindView(R.id.tv_web_more_share)TextView tvShare;

    /**
     * Assigned only inside the payment-method callbacks, just before show(); the order-info
     * callbacks call initAlipay or initWXPay on it, so they rely on that assignment having already
     * happened.
     */
    PayDialog3 dialog3;
    /**
     * Changes only in initData and after a successful payment, so in-page navigation does not
     * change it and the share button keeps sending the URL the page started with.
     */
    private String baseUrl;          //记录当前加载的URL，分享使用
    /**
     * volatile because bridge methods are invoked on a WebView background thread while
     * onPageStarted writes this field on the UI thread.
     */
    private volatile String currentPageUrl;   //当前页面URL，供JS接口判断来源
    /**
     * Set by the legacy openFileChooser path; it receives a single Uri and is cleared once
     * onActivityResult delivers one.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Set by onShowFileChooser; it receives an array (or null on cancel) and is cleared after
     * delivery so a later chooser can register.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Starts a page that needs only a type; types whose URL embeds an id (3, 9, 10, 14–20) need
     * the three-argument overload, otherwise "id" reads as null.
     */
    public static void show(Context context,int type){
        Intent intent = new Intent(context,MyWebViewActivity.class);
        intent.putExtra("type",type);

        context.startActivity(intent);
    }

    /**
     * Type 0 loads the given URL with the title bar hidden and the share button shown;
     * isSpecialUri also uses it to open hosted payment pages in a fresh instance.
     */
    public static void showUrl(Context context,String url){
        Intent intent = new Intent(context,MyWebViewActivity.class);
        intent.putExtra("type",0);
        intent.putExtra("url",url);

        context.startActivity(intent);
    }


    /**
     * The id is inserted into the URL unencoded, so it must already be URL-safe.
     */
    public static void show(Context context,int type,String id){
        Intent intent = new Intent(context,MyWebViewActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("id",id);

        context.startActivity(intent);
    }

    //加载url并尝试获取网页真实title
    public static void showUrlWithTitle(Context context, String url){
        // Type 8 keeps the title bar visible with a preset title, and the autoTitle flag lets
        // onReceivedTitle and onPageFinished replace that title with the page's own.
        Intent intent = new Intent(context,MyWebViewActivity.class);
        intent.putExtra("type",8);
        intent.putExtra("url",url);
        intent.putExtra("autoTitle",true);

        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_web_view;
    }

    /**
     * Steps back in web history only when the current URL lies under one of the three service
     * paths; on any other page, such as an external site, it closes the activity even when history
     * exists. The payment success callbacks also call it.
     */
    @OnClick({R.id.img_back})
    void onBack(){
        if (webView!=null&&webView.canGoBack()
                &&(webView.getUrl().contains("http://203.0.113.10:8081/GDSERVICE/")
                ||webView.getUrl().contains("http://203.0.113.10:8081/H5/")
                ||webView.getUrl().contains("http://203.0.113.10:8081/message/"))){
            webView.goBack();
        }
        else{
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so the default back handling does not also run after
        // onBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        super.initData();

        // The token is read once and baked into the URL, so a token that changes later takes
        // effect only when the page is opened again.
        String token = Account.getToken();
        // A missing "type" extra falls back to 0, the plain-URL case; if "url" is also missing,
        // baseUrl stays null.
        int type = getIntent().getIntExtra("type",0);
        String id = getIntent().getStringExtra("id");

        switch (type){
            case 0://连接
                baseUrl = getIntent().getStringExtra("url");
                //网址页不显示返回和关闭按钮
                laTitle.setVisibility(View.GONE);
                break;
            // Only the user name and the company are URL-encoded, because they are free text; the
            // other parameters are appended raw. If encoding throws, both stay empty strings, but
            // UTF-8 is a charset every Java platform must support.
            case 1://消息列表
                tvTitle.setText("消息");
                String newUserName = "";
                String newCompany = "";
                try {
                    newUserName = URLEncoder.encode(Account.getNew_username(),"utf-8");
                    newCompany = URLEncoder.encode(Account.getNew_contactidname(),"utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                baseUrl = "http://203.0.113.10:8081/message/infodiffusionList.html?token=" + token+"&new_username="+newUserName
                        +"&new_company="+newCompany
                        +"&new_mobile="+Account.getNew_mobile()
                        +"&new_appuserid="+Account.getNew_appuserid()
                        +"&servicecenterid="+Account.getServicecenterid()
                        +"&projectid="+Account.getProjectId()
                        +"&new_contactid="+Account.getNew_contactid();
                break;
            case 2:
                tvTitle.setText("我的问卷");
                baseUrl = "http://203.0.113.10:8081/H5/questionnaireList.html?token=" + token;
                break;
            // Reads "id" from the intent again; it yields the same value as the local id.
            case 3://消息详情
                tvTitle.setText("消息");
                //根据id
                baseUrl = "http://203.0.113.10:8081/message/infodiffusionInfo.html?token=" + token+"&id="+getIntent().getStringExtra("id");
                break;
            // Types 4–7, 9, 10 and 14–21 set a title but hide the bar, so the page draws its own
            // header; they also take the in-page branch of isSpecialUri only for service-path
            // links.
            case 4://购物车
                tvTitle.setText("购物车");
                baseUrl = "http://203.0.113.10:8081/GDSERVICE/#/shoppingCart?Token=" + token+"&entry=android";
                laTitle.setVisibility(View.GONE);
                break;
            case 5://订单列表
                tvTitle.setText("订单列表");
                baseUrl = "http://203.0.113.10:8081/GDSERVICE/#/myOrdersAll?Token=" + token+"&entry=android";
                laTitle.setVisibility(View.GONE);
                break;
            case 6://收货地址
                tvTitle.setText("收货地址");
                baseUrl = "http://203.0.113.10:8081/GDSERVICE/#/deliveryaddress?Token=" + token+"&entry=android";
                laTitle.setVisibility(View.GONE);
                break;

            case 7://商品收藏
                tvTitle.setText("商品收藏");
                baseUrl = "http://203.0.113.10:8081/GDSERVICE/#/productCollection?Token=" + token+"&entry=android";
                laTitle.setVisibility(View.GONE);
                break;
            // The arbitrary-URL page with a visible bar; because the bar is VISIBLE, isSpecialUri
            // loads every ordinary link in place here.
            case 8:
                baseUrl = getIntent().getStringExtra("url");
                laTitle.setVisibility(View.VISIBLE);
                tvTitle.setText("消息");
                break;
            case 9:
                tvTitle.setText("商品详情");
                baseUrl = "http://203.0.113.10:8081/GDSERVICE/#/productinfo?im=true&id="+id+"&entry=android";
                laTitle.setVisibility(View.GONE);
                break;
            case 10:
                tvTitle.setText("商铺详情");
                baseUrl = "http://203.0.113.10:8081/GDSERVICE/#/intoshop?im=true&shopId="+id+"&entry=android";
                laTitle.setVisibility(View.GONE);
                break;
            // Types 11–13 load pages outside the service host with the bar visible, so their links
            // stay in this view, and isOwnPage rejects their bridge calls.
            case 11:
                tvTitle.setText("荣尚荟");
                baseUrl = "http://apartment.example/qy/wap_new/RSHindex.html";
                laTitle.setVisibility(View.VISIBLE);
                break;
            case 12://外卖
                tvTitle.setText("外卖");
                baseUrl = "http://www.meituan.com/";
                laTitle.setVisibility(View.VISIBLE);
                break;
            case 13://出行
                tvTitle.setText("出行");
                baseUrl = "https://www.didiglobal.com/";
                laTitle.setVisibility(View.VISIBLE);
                break;
            case 14://美食
                tvTitle.setText("美食");
                baseUrl = "http://203.0.113.10:8081/GDSERVICE/#/lifeService/cateDetails?Token=" + token+"&cateid="+id+"&entry=android";
                laTitle.setVisibility(View.GONE);
                break;

            case 15://企业服务
                tvTitle.setText("企业服务");
                baseUrl = "http://203.0.113.10:8081/GDSERVICE/#/enterpriseService/serviceDetails?Token=" + token+"&id="+id+"&entry=android";
                laTitle.setVisibility(View.GONE);
                break;
            // Loads the same URL as type 15; only the title differs.
            case 16://精品服务
                tvTitle.setText("精品服务");
                baseUrl = "http://203.0.113.10:8081/GDSERVICE/#/enterpriseService/serviceDetails?Token=" + token+"&id="+id+"&entry=android";
                laTitle.setVisibility(View.GONE);
                break;
            case 17://美食订单详情
                tvTitle.setText("美食订单");
                baseUrl = "http://203.0.113.10:8081/GDSERVICE/#/lifeService/orderDetails?Token=" + token+"&id="+id+"&entry=android";
                laTitle.setVisibility(View.GONE);
                break;
            case 18://房屋详情
                tvTitle.setText("房屋");
                baseUrl = "http://203.0.113.10:8081/GDSERVICE/#/lifeService/housingDetail?Token=" + token+"&id="+id+"&entry=android";
                laTitle.setVisibility(View.GONE);
                break;
            case 19://企业服务工单详情
                tvTitle.setText("企业服务记录");
                baseUrl = "http://203.0.113.10:8081/GDSERVICE/#/enterpriseService/serciceRecordImg?Token=" + token+"&id="+id+"&entry=android";
                laTitle.setVisibility(View.GONE);
                break;
            case 20://智慧停车
                tvTitle.setText("智慧停车");
                baseUrl = "http://203.0.113.10:8081/GDSERVICE/#/wisdomPacking/packing?Token=" + token+"&id="+id+"&entry=android";
                laTitle.setVisibility(View.GONE);
                break;
            // Uses the account's project id instead of the "id" extra.
            case 21://人员管理
                tvTitle.setText("人员管理");
                baseUrl = "http://203.0.113.10:8081/GDSERVICE/#/person?Token=" + token+"&id="+ Account.getProjectId()+"&entry=android";
                laTitle.setVisibility(View.GONE);
                break;
            // finish() does not return from initData, so the share setup and init() below still
            // run for an unknown type.
            default:
                //不支持的类型
                finish();
                break;
        }

        // Sharing is offered only on the two arbitrary-URL types, 0 and 8.
        if (type==8||type==0){
            tvShare.setVisibility(View.VISIBLE);
        }
        else{
            tvShare.setVisibility(View.GONE);
        }
        // baseUrl is read at click time, so after a successful payment the button shares the
        // orders URL that onActivityResult set.
        tvShare.setOnClickListener(view->{
            Intent intent=new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain"); // 纯文本
            intent.putExtra(Intent.EXTRA_TEXT, baseUrl);
            startActivity(Intent.createChooser(intent, "分享"));
        });
        // Must come after the switch, because init ends by loading baseUrl.
        init();
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onDestroy() {
        // Loading is stopped first, and the view is detached from its parent before destroy(), so
        // the destroyed view is never left in the layout; nulling the field afterwards makes the
        // null checks elsewhere skip it.
        if (webView!=null){
            webView.loadUrl(null);
            webView.stopLoading();

            laContent.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }



    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // All settings are applied before loadUrl at the end of this method, so the first page
        // already runs with them.
        WebSettings webSettings = webView.getSettings();
        // JavaScript is required for the page's own scripts and for the "gemdale" bridge
        // registered below.
        webSettings.setJavaScriptEnabled(true);
        // Combined with overview mode on the next line, a wide page is laid out at its declared
        // width and zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // The cache directory is given before app caching is switched on.
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // Exposes this activity's @JavascriptInterface methods to page scripts as window.gemdale;
        // the checks inside each method decide which pages may use them.
        webView.addJavascriptInterface(this, "gemdale");
        webView.setWebViewClient(new WebViewClient(){
            // Both overloads give the same verdict. A link that isSpecialUri did not handle is
            // loaded by hand in this same view, and true is returned either way, so the WebView
            // never loads a link on its own.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //优先判断是否为特殊Uri
                if (isSpecialUri(url)){
                    return true;
                }
                else{
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                //优先判断是否为特殊Uri
                if (isSpecialUri(url)){
                    return true;
                }
                else{
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records the URL each time a new page starts loading; isOwnPage compares bridge
                // calls against it.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only shows a toast with the code and description; the page is neither reloaded
                // nor replaced.
                MyApplication.showToast(errorCode+":"+description);

            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //获取页面的title
                String title = view.getTitle();

                // A title over nine characters is cut to nine and ends in "...": a 12-character
                // title "ABCDEFGHIJKL" becomes "ABCDEFGHI...". onReceivedTitle writes the full
                // title, so whichever of the two runs last decides what is shown.
                if (!title.isEmpty()&&getIntent().getBooleanExtra("autoTitle",false)){
                    //当extra带有自动获取参数，并当前页面的title不为空时，将title设为标题
                    tvTitle.setText(title.length()>9?title.substring(0,9)+"...":title);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时不继续加载
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar hides at 100 and otherwise shows the current value; a page at 40 shows
                // the bar at 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Unlike onPageFinished, this sets the title without truncation and skips only a
                // null title.
                if (title!=null&&getIntent().getBooleanExtra("autoTitle",false)){
                    //当extra带有自动获取参数，将title设为标题
                    tvTitle.setText(title);
                }
            }

            //For Android 4.1
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Not an @Override: older WebView versions find and call this method by name. The
                // callback is held until onActivityResult answers it.
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            //For Android5.0+
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true commits to calling filePathCallback later; onActivityResult does
                // so even on cancel, passing null. The chooser parameters are ignored, so only
                // images are offered.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });
        webView.loadUrl(baseUrl);
    }

    private void openImageChooserActivity() {
        // GET_CONTENT with CATEGORY_OPENABLE restricts the choice to images the WebView can open
        // as a stream.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @JavascriptInterface
    public void getQuestionaireResponse(boolean result){
        // Called by the questionnaire page. On true it shows a toast and closes the screen; on
        // false it keeps the page open so the user can finish the form.
        if (!isOwnPage()) return;
        if (result){
            MyApplication.showToast("提交成功");
            finish();
        }
        else {
            MyApplication.showToast("提交失败，请把信息补充完整并尝试重新提交。");
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Any other request code, or no pending array callback, returns without touching the
        // callback.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        // A cancel or an empty intent leaves results null, and the page receives null.
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                Uri[] uris = null;
                // A multi-selection arrives as ClipData, with one Uri per item: choosing three
                // images gives an array of three.
                if (clipData != null) {
                    uris = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        uris[i] = item.getUri();
                    }
                }

                // A non-null data string replaces the ClipData array with a single Uri, so when
                // both are present only that one Uri is delivered.
                if (dataString != null)
                    uris = new Uri[]{Uri.parse(dataString)};
                results = uris;
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        // Cleared after delivery so that the next onShowFileChooser starts clean.
        uploadMessageAboveL = null;
    }

    @JavascriptInterface
    public void goFinish(){
        if (!isOwnPage()) return;
        finish();
    }

    @JavascriptInterface
    public void goSharing(String title,String content,String url){
        // Bridge calls run off the UI thread, so the share dialog is built and shown through
        // runOnUiThread.
        runOnUiThread(() -> new ShareDialog2.Builder(this)
                .addText(content)
                .addTitle(title)
                .addUrl(url)
                .build()
                .show());
    }

    @JavascriptInterface
    public void goInvoice(String[] urls){
        // A null or empty array is ignored, so no image screen opens without images.
        if (urls==null||urls.length==0){
            return;
        }
        Intent intent = new Intent(this,PhotoActivity.class);
        // PhotoActivity receives the whole array under "urlArray" and a fixed title.
        intent.putExtra("urlArray",urls);
        intent.putExtra("title","图片");
        startActivity(intent);
    }

    /**
     * 判断并处理特殊uri，返回true表示已作特殊处理，返回false则由WebView继续加载。
     */
    private boolean isSpecialUri(String url){
        // The checks use contains, not prefix matching, and run in this order: a URL holding
        // "tel:" anywhere is treated as a phone number before the app-scheme or payment checks are
        // reached.
        if (url.contains("tel:")){
            // The dialog shows the number with "tel:" removed, and the untouched URL is used to
            // place the call.
            new AlertDialog.Builder(this,R.style.myLightDialog)
                    .setTitle("电话咨询")
                    .setMessage(url.replace("tel:",""))
                    .setNegativeButton(R.string.cancle,null)
                    .setPositiveButton(R.string.text_confirm, (dialog, which) -> {
                        //开启拨号软件，并预填号码
                        Intent intent=new Intent(Intent.ACTION_CALL);
                        Uri data=Uri.parse(url);
                        intent.setData(data);
                        // Without CALL_PHONE it asks for the permission with request code 1 and
                        // does not place the call in this tap; tapping the link again after
                        // granting places it.
                        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE)== PackageManager.PERMISSION_GRANTED){
                            startActivity(intent);
                        }else {
                            MyApplication.showToast("开启拨号权限");
                            ActivityCompat.requestPermissions(this,new String[]{android.Manifest.permission.CALL_PHONE},1);
                        }
                    }).show();
            return true;
        }else if (url.contains("gelink://roomreservation/")){
            //跳转到会议室预约
            String id = url.replace("gelink://roomreservation/","");
            Intent intent = new Intent(this, RoomShowDetailActivity.class);
            intent.putExtra("id",id);
            startActivity(intent);
            return true;
        }else if (url.contains("gelink://activity/")){
            //跳转到活动详情
            String id = url.replace("gelink://activity/","");
            Intent intent = new Intent(this, ExerciseDetailActivity.class);
            intent.putExtra("id",id);
            startActivity(intent);
            return true;
        }else if (url.contains("mclient.alipay.com")){
            //支付宝支付相关回调
            showUrl(this,url);
            finish();
            return true;
        }else if (url.contains("alipays://platformapi")){
            //支付宝支付相关回调
            return true;
        }else if (url.contains("http://203.0.113.10:8081/GDSERVICE/")||laTitle.getVisibility()==View.VISIBLE){
            //GDSERVICE内部跳转或有标题栏时在当前页加载
            return false;
        }else{
            //其余一律使用新页面
            showUrlWithTitle(this,url);
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Nothing is pending, so nothing is answered.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // This single-Uri result serves only the legacy callback; the array path builds its
            // own result in onActivityResultAboveL.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            // The array callback wins when both callbacks are set.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
        else if (requestCode==REQUEST_CODE_PAY){
            // Only a RESULT_OK from PaidResultActivity triggers the reload; a cancelled result
            // leaves the current page alone.
            if (resultCode==Activity.RESULT_OK){
                //支付返回成功时，页面直接跳转到我的订单页面
                baseUrl = "http://203.0.113.10:8081/GDSERVICE/#/myOrdersAll?Token="+ Account.getToken()+"&type=20"+"&entry=android";
                webView.loadUrl(baseUrl);
            }
        }
    }

    @JavascriptInterface
    public void goPaying(String id){
        if (!isOwnPage()) return;
        //由网页触发，商场个人支付
        PayDialog3.Builder builder = new PayDialog3.Builder(this)
                .addThirdPartyPayListener(new PayDialog3.ThirdPartyPayListener() {
                    @Override
                    public void onSelected() {
                        //第三方支付
                        NetMannager.JD_SHOPPAYMENTINTERFACE(id, "10", "30", new DataSource.Callback<PaymentOrderInfo>() {
                            @Override
                            public void onDataNotAvailable(String strRes, int code, String strMsg) {
                                MyApplication.showToast("获取订单信息失败");
                            }

                            @Override
                            public void onDataLoaded(String requestId, List<PaymentOrderInfo> PaymentInfoList) {
                                // An empty list is treated like a failed request, and only the
                                // first entry's URL is used.
                                if (PaymentInfoList==null||PaymentInfoList.isEmpty()){
                                    MyApplication.showToast("获取订单信息失败");
                                    return;
                                }

                                //提取url，显示tip
                                String url = PaymentInfoList.get(0).getURL();
                                // Calls its own callbackSuccess directly with the order URL,
                                // without going through the dialog.
                                callbackSuccess(url);
                            }
                        });
                    }

                    @Override
                    public void callbackSuccess(String url) {
                        //确认后打开第三方付款页面
                        new AlertDialog.Builder(MyWebViewActivity.this,android.R.style.Theme_Holo_Light_Dialog_NoActionBar)
                                .setTitle("是否确认下单？")
                                .setPositiveButton("是", (dialogInterface, i) -> {
                                    showUrl(MyWebViewActivity.this,url);
                                    dialogInterface.dismiss();
                                    finish();
                                })
                                .setNegativeButton("否",null)
                                .show();
                    }
                })
                .addAliListener(new PayDialog3.AliPaySelectedListener() {
                    // One intent per listener, created when the listener is built; each callback
                    // overwrites its "result" extra, so a retry carries the latest outcome.
                    Intent intent2 = new Intent(MyWebViewActivity.this, PaidResultActivity.class);
                    @Override
                    public void onSelected() {
                        // "10" is the same code that the method-list loop below treats as Ali
                        // being enabled.
                        NetMannager.JD_SHOPPAYMENTINTERFACE(id, "10", "10", new DataSource.Callback<PaymentOrderInfo>() {

                            @Override
                            public void onDataNotAvailable(String strRes, int code, String strMsg) {
                                MyApplication.showToast("获取订单信息失败");
                            }

                            @Override
                            public void onDataLoaded(String requestId, List<PaymentOrderInfo> list) {

                                if (list==null||list.isEmpty()){
                                    MyApplication.showToast("获取订单信息失败");
                                    return;
                                }
                                PaymentOrderInfo paymentOrderInfo = list.get(0);
                                // Relies on dialog3 having been assigned in the JD_PAYMENTMETHOD
                                // callback before the dialog was shown.
                                dialog3.initAlipay(paymentOrderInfo.getURL());
                            }
                        });
                    }

                    @Override
                    public void callbackSuccess() {
                        //获取到支付宝支付结果码时，表示已经有结果并且成功
                        onBack();
                        intent2.putExtra("result",true);
                        startActivityForResult(intent2,REQUEST_CODE_PAY);
                    }

                    @Override
                    public void callbackFail() {
                        //取消支付时
                        intent2.putExtra("result",false);
                        startActivity(intent2);
                    }
                })
                .addWechatListener(new PayDialog3.WeChatPaySelectedListener() {
                    Intent intent2 = new Intent(MyWebViewActivity.this, PaidResultActivity.class);
                    @Override
                    public void onSelected() {
                        // "20" matches the code the method-list loop treats as WeChat being
                        // enabled.
                        NetMannager.JD_SHOPPAYMENTINTERFACE(id, "10", "20", new DataSource.Callback<PaymentOrderInfo>() {
                            @Override
                            public void onDataNotAvailable(String strRes, int code, String strMsg) {
                                MyApplication.showToast("获取订单信息失败");
                            }

                            @Override
                            public void onDataLoaded(String requestId, List<PaymentOrderInfo> list) {

                                if (list==null||list.isEmpty()){
                                    MyApplication.showToast("获取订单信息失败");
                                    return;
                                }
                                PaymentOrderInfo paymentOrderInfo = list.get(0);
                                dialog3.initWXPay(paymentOrderInfo.getURL());
                            }
                        });
                    }

                    @Override
                    public void callbackSuccess() {
                        //获取到微信支付成功时
                        onBack();
                        intent2.putExtra("result",true);
                        startActivityForResult(intent2,REQUEST_CODE_PAY);
                    }

                    @Override
                    public void callbackFail() {
                        //取消支付时
                        intent2.putExtra("result",false);
                        startActivity(intent2);
                    }
                });

        // Both failure paths build the dialog from the builder without setting method visibility,
        // so PayDialog3's own defaults apply.
        NetMannager.JD_PAYMENTMETHOD(new DataSource.Callback<PaymentMethod>() {
            @Override
            public void onDataNotAvailable(String strRes, int code, String strMsg) {
                MyApplication.showToast("获取支付方式失败");
                //使用默认支付方式
                dialog3 = builder.build();
                dialog3.show();
            }

            @Override
            public void onDataLoaded(String requestId, List<PaymentMethod> paymentMethodList) {
                if (paymentMethodList==null||paymentMethodList.isEmpty()){
                    //支付方式为空时使用默认支付方式
                    MyApplication.showToast("获取支付方式失败");
                    dialog3 = builder.build();
                    dialog3.show();
                    return;
                }

                boolean containsAli = false;
                boolean containsWechat = false;

                // Only codes "10" and "20" set a flag and any other code is ignored: a list of
                // ["10"] enables Ali and disables WeChat.
                for (PaymentMethod paymentMethod: paymentMethodList){
                    if (paymentMethod.getJD_PAYMENTMETHOD().equals("10")){
                        //已启用阿里
                        containsAli = true;
                    }
                    if (paymentMethod.getJD_PAYMENTMETHOD().equals("20")){
                        //已启用微信
                        containsWechat= true;
                    }
                }
                // Only this entry point turns on the third-party option; the parking variants
                // register no third-party listener.
                builder.showThridRoleVisible(true);
                builder.showAli(containsAli);
                builder.showWechat(containsWechat);

                //正常配置支付方式
                dialog3 = builder.build();
                dialog3.show();
            }
        });
    }


    @JavascriptInterface
    public void goParking(String id, String carNumber, String startTime, String endTime){
        if (!isOwnPage()) return;
        PayDialog3.Builder builder = new PayDialog3.Builder(this)
            .addAliListener(new PayDialog3.AliPaySelectedListener() {
                Intent intent2 = new Intent(MyWebViewActivity.this, PaidResultActivity.class);
                @Override
                public void onSelected() {
                    NetMannager.JD_SHOPPAYMENTINTERFACE(id, "30", "10", new DataSource.Callback<PaymentOrderInfo>() {

                        @Override
                        public void onDataNotAvailable(String strRes, int code, String strMsg) {
                            MyApplication.showToast("获取订单信息失败");
                        }

                        @Override
                        public void onDataLoaded(String requestId, List<PaymentOrderInfo> list) {

                            if (list==null||list.isEmpty()){
                                MyApplication.showToast("获取订单信息失败");
                                return;
                            }
                            PaymentOrderInfo paymentOrderInfo = list.get(0);
                            dialog3.initAlipay(paymentOrderInfo.getURL());
                        }
                    });
                }

                @Override
                public void callbackSuccess() {
                    //获取到支付宝支付结果码时，表示已经有结果并且成功
                    onBack();
                    intent2.putExtra("result",true);
                    startActivityForResult(intent2,REQUEST_CODE_PAY);
                }

                @Override
                public void callbackFail() {
                    //取消支付时
                    intent2.putExtra("result",false);
                    startActivity(intent2);
                }
            })
            .addWechatListener(new PayDialog3.WeChatPaySelectedListener() {
                Intent intent2 = new Intent(MyWebViewActivity.this, PaidResultActivity.class);
                @Override
                public void onSelected() {
                    NetMannager.JD_SHOPPAYMENTINTERFACE(id, "30", "20", new DataSource.Callback<PaymentOrderInfo>() {
                        @Override
                        public void onDataNotAvailable(String strRes, int code, String strMsg) {
                            MyApplication.showToast("获取订单信息失败");
                        }

                        @Override
                        public void onDataLoaded(String requestId, List<PaymentOrderInfo> list) {

                            if (list==null||list.isEmpty()){
                                MyApplication.showToast("获取订单信息失败");
                                return;
                            }
                            PaymentOrderInfo paymentOrderInfo = list.get(0);
                            dialog3.initWXPay(paymentOrderInfo.getURL());
                        }
                    });
                }

                @Override
                public void callbackSuccess() {
                    //获取到微信支付成功时
                    onBack();
                    intent2.putExtra("result",true);
                    startActivityForResult(intent2,REQUEST_CODE_PAY);
                }

                @Override
                public void callbackFail() {
                    //取消支付时
                    intent2.putExtra("result",false);
                    startActivity(intent2);
                }
            });

        // An empty startTime leaves the dialog's detail row hidden; any other value shows the car
        // number and both times.
        if (!startTime.isEmpty()){
            //传入了详细时间信息时显示详细时间信息，否则隐藏
            builder.showInfo(true,carNumber,startTime,endTime);
        }


        NetMannager.JD_PAYMENTMETHOD(new DataSource.Callback<PaymentMethod>() {
            @Override
            public void onDataNotAvailable(String strRes, int code, String strMsg) {
                MyApplication.showToast("获取支付方式失败");
                //使用默认支付方式
                dialog3 = builder.build();
                dialog3.show();
            }

            @Override
            public void onDataLoaded(String requestId, List<PaymentMethod> paymentMethodList) {
                if (paymentMethodList==null||paymentMethodList.isEmpty()){
                    //支付方式为空时使用默认支付方式
                    MyApplication.showToast("获取支付方式失败");
                    dialog3 = builder.build();
                    dialog3.show();
                    return;
                }

                boolean containsAli = false;
                boolean containsWechat = false;

                for (PaymentMethod paymentMethod: paymentMethodList){
                    if (paymentMethod.getJD_PAYMENTMETHOD().equals("10")){
                        //已启用阿里
                        containsAli = true;
                    }
                    if (paymentMethod.getJD_PAYMENTMETHOD().equals("20")){
                        //已启用微信
                        containsWechat= true;
                    }
                }
                builder.showAli(containsAli);
                builder.showWechat(containsWechat);

                //正常配置支付方式
                dialog3 = builder.build();
                dialog3.show();
            }
        });
    }
    @JavascriptInterface
    public void goParking2(String carNumber,int quantity){
        if (!isOwnPage()) return;
        PayDialog3.Builder builder = new PayDialog3.Builder(this)
        .addAliListener(new PayDialog3.AliPaySelectedListener() {
            Intent intent2 = new Intent(MyWebViewActivity.this, PaidResultActivity.class);
            @Override
            public void onSelected() {
                NetMannager.JD_SHOPPAYMENTINTERFACE("10", carNumber, quantity, new DataSource.Callback<PaymentOrderInfo>() {

                    @Override
                    public void onDataNotAvailable(String strRes, int code, String strMsg) {
                        MyApplication.showToast("获取订单信息失败");
                    }

                    @Override
                    public void onDataLoaded(String requestId, List<PaymentOrderInfo> list) {

                        if (list==null||list.isEmpty()){
                            MyApplication.showToast("获取订单信息失败");
                            return;
                        }
                        PaymentOrderInfo paymentOrderInfo = list.get(0);
                        dialog3.initAlipay(paymentOrderInfo.getURL());
                    }
                });
            }

            @Override
            public void callbackSuccess() {
                //获取到支付宝支付结果码时，表示已经有结果并且成功
                onBack();
                intent2.putExtra("result",true);
                startActivityForResult(intent2,REQUEST_CODE_PAY);
            }

            @Override
            public void callbackFail() {
                //取消支付时
                intent2.putExtra("result",false);
                startActivity(intent2);
            }
        })
        .addWechatListener(new PayDialog3.WeChatPaySelectedListener() {
            Intent intent2 = new Intent(MyWebViewActivity.this, PaidResultActivity.class);
            @Override
            public void onSelected() {
                NetMannager.JD_SHOPPAYMENTINTERFACE("20", carNumber, quantity, new DataSource.Callback<PaymentOrderInfo>() {
                    @Override
                    public void onDataNotAvailable(String strRes, int code, String strMsg) {
                        MyApplication.showToast("获取订单信息失败");
                    }

                    @Override
                    public void onDataLoaded(String requestId, List<PaymentOrderInfo> list) {

                        if (list==null||list.isEmpty()){
                            MyApplication.showToast("获取订单信息失败");
                            return;
                        }
                        PaymentOrderInfo paymentOrderInfo = list.get(0);
                        dialog3.initWXPay(paymentOrderInfo.getURL());
                    }
                });
            }

            @Override
            public void callbackSuccess() {
                //获取到微信支付成功时
                onBack();
                intent2.putExtra("result",true);
                startActivityForResult(intent2,REQUEST_CODE_PAY);
            }

            @Override
            public void callbackFail() {
                //取消支付时
                intent2.putExtra("result",false);
                startActivity(intent2);
            }
        });

        NetMannager.JD_PAYMENTMETHOD(new DataSource.Callback<PaymentMethod>() {
            @Override
            public void onDataNotAvailable(String strRes, int code, String strMsg) {
                MyApplication.showToast("获取支付方式失败");
                //使用默认支付方式
                dialog3 = builder.build();
                dialog3.show();
            }

            @Override
            public void onDataLoaded(String requestId, List<PaymentMethod> paymentMethodList) {
                if (paymentMethodList==null||paymentMethodList.isEmpty()){
                    //支付方式为空时使用默认支付方式
                    MyApplication.showToast("获取支付方式失败");
                    dialog3 = builder.build();
                    dialog3.show();
                    return;
                }

                boolean containsAli = false;
                boolean containsWechat = false;

                for (PaymentMethod paymentMethod: paymentMethodList){
                    if (paymentMethod.getJD_PAYMENTMETHOD().equals("10")){
                        //已启用阿里
                        containsAli = true;
                    }
                    if (paymentMethod.getJD_PAYMENTMETHOD().equals("20")){
                        //已启用微信
                        containsWechat= true;
                    }
                }
                builder.showAli(containsAli);
                builder.showWechat(containsWechat);

                //正常配置支付方式
                dialog3 = builder.build();
                dialog3.show();
            }
        });
    }

    @JavascriptInterface
    public void goChatting(String sellerId){
        // Only pages on the service host can open chat; login stops with a toast when sellerId is
        // null or empty.
        if (!isOwnPage()) return;
        //使用已存储的账号密码登录聊天模块
        login(Account.getAccount(),Account.getPassword(),sellerId);
    }

    @JavascriptInterface
    public String getToken(){
        // Pages outside the service host get null, so the account token is returned only to pages
        // on that host.
        if (!isOwnPage()){
            return null;
        }
        return Account.getToken();
    }

    /** 当前页面是否来自本服务的服务器，只有这样的页面能调用JS接口 */
    private boolean isOwnPage(){
        // The volatile field is read once into a local, so the null check and the prefix check see
        // the same value.
        String pageUrl = currentPageUrl;
        // A prefix match on scheme, host and port: the same host served over https, or on another
        // port, fails the check.
        return pageUrl != null && pageUrl.startsWith("http://203.0.113.10:8081/");
    }

    /**
     * 使用Account储存的用户名和密码登录极光，成功之后进入会话窗口
     */
    private void login(String account,String password,String sellerId) {
        // Checked before logging in, so no login is attempted for a missing seller.
        if (sellerId==null||sellerId.isEmpty()){
            MyApplication.showToast("无法使用在线咨询功能，请与相关工作人员联系。");
            return;
        }
        // The messaging client reports asynchronously; status 0 means success, and any other
        // status shows the failure description.
        JMessageClient.login(account, password, new BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
                if (status == 0) {
                    String jpush_appkey = "";
                    try {
                        // The app key comes from the manifest meta-data "JPUSH_APPKEY" and is
                        // passed to ChatActivity with the seller id, so the conversation is opened
                        // against this app's key.
                        ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                        jpush_appkey = appInfo.metaData.getString("JPUSH_APPKEY");
                        Log.d("jpush","jpush_appkey="+jpush_appkey);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        // If the package cannot be found, the chat screen is not opened and a
                        // failure toast is shown even though the login itself succeeded.
                        MyApplication.showToast("聊天模块登陆失败"+desc);
                        return;
                    }
                    Intent intent = new Intent(MyWebViewActivity.this, ChatActivity.class);
                    intent.putExtra(TARGET_ID, sellerId);
                    intent.putExtra(TARGET_APP_KEY,    jpush_appkey);
                    intent.putExtra(CONV_TITLE,"在线聊天:"+sellerId);
                    startActivity(intent);
                    MyApplication.showToast("聊天模块登陆成功");
                } else {
                    MyApplication.showToast("聊天模块登陆失败"+desc);
                }
            }
        });

    }
}
