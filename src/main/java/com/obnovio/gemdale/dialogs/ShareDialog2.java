/*
 * Shows a bottom-sheet dialog with four tiles that share a text, title and link through the JShare
 * SDK to WeChat, WeChat Moments or QQ, or copy the link to the clipboard. Callers get it from the
 * Builder, and the private constructor fills any null field with a default. onCreate inflates the
 * layout and wires each tile to onClick, which records the pressed tile, starts the share with
 * mPlatActionListener and then dismisses. Share results become toast text posted through
 * ShareHandler.
 */
package com.obnovio.gemdale.dialogs;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.chad.library.R;
import com.welvivex.common.app.MyApplication;

import java.util.HashMap;
import java.util.List;

public class ShareDialog2 extends Dialog implements View.OnClickListener,
        PlatActionListener {

    private Context context;
    private String text;
    private String title;
    private String url = null;
    private LinearLayout laItem1,laItem2,laItem3,laItem4;

    /**
     * Private so instances come only from Builder.build(). A null text or title falls back to the
     * app name string and a null url to a fixed default link, so onClick can read all three
     * without further null checks.
     */
    private ShareDialog2(Context context, String text, String title, String url) {
        super(context);
        this.context = context;
        this.text = (text == null ? context.getString(R.string.app_name) : text);
        this.title = (title == null ? context.getString(R.string.app_name) : title);
        this.url = (url == null ? "http://www.homeportal.example/" : url);
    }

    /**
     * Returns -1 until a tile has been clicked, then 1 to 4 for WeChat, Moments, QQ or copy. The
     * value is recorded even when the share is not started because the client app is missing.
     */
    public int getSelectedItem() {
        return selectedItem;
    }

    private int selectedItem = -1;

    /**
     * Created with Handler's no-argument constructor, so it is bound to the looper of the thread
     * that builds the dialog. The SDK callbacks post to it, and the toasts show on that thread.
     */
    private ShareHandler handler = new ShareHandler();

    @Override
    public void onClick(View v) {
        if (text == null) {
            return;
        }
        // A null or empty platform list means the SDK has no platforms configured. In that case no
        // share is tried, and only an error toast is shown before the dialog closes.
        List<String> platformList = JShareInterface.getPlatformList();
        if (platformList != null && !platformList.isEmpty()) {
            ShareParams shareParams = new ShareParams();
            shareParams.setShareType(3);
            shareParams.setText(text);
            // Titles are cut to their first 30 characters. A 45-character title becomes characters
            // 0 to 29, and a 12-character title is passed unchanged.
            shareParams.setTitle(title.length()<30?title:title.substring(0,30));
            shareParams.setUrl(url);

            // Tiles are matched by reference against the views assigned in onCreate, so this only
            // works after onCreate has set laItem1 to laItem4.
            if (v == laItem1) {
                selectItem(1);
                // isClientValid checks that the target app can be used before sharing. Otherwise a
                // toast is shown, and the selection stays recorded.
                if (JShareInterface.isClientValid(Wechat.Name)) {
                    JShareInterface.share(Wechat.Name, shareParams, mPlatActionListener);
                } else {
                    MyApplication.showToast("分享失败，请检查是否安装应用");
                }
            } else if (v == laItem2) {
                selectItem(2);
                if (JShareInterface.isClientValid(WechatMoments.Name)) {
                    JShareInterface.share(WechatMoments.Name, shareParams, mPlatActionListener);
                } else {
                    MyApplication.showToast("分享失败，请检查是否安装应用");
                }
            } else if (v == laItem3) {
                selectItem(3);
                if (JShareInterface.isClientValid(QQ.Name)) {
                    JShareInterface.share(QQ.Name, shareParams, mPlatActionListener);
                } else {
                    MyApplication.showToast("分享失败，请检查是否安装应用");
                }
            }
            else if (v == laItem4) {
                // The copy tile puts only the url on the clipboard, not the text or the title. The
                // clip label is a fixed string.
                ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", url);
                mClipboardManager.setPrimaryClip(mClipData);
                MyApplication.showToast("复制成功");
                selectItem(4);
            }
            // Every tile click closes the dialog right after starting the share, so results arrive
            // through mPlatActionListener after the dialog is gone.
            dismiss();
        } else {
            MyApplication.showToast("请检查配置信息是否正确");
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(context, com.welvivex.gelink.R.layout.dialog2_share, null);
        setContentView(rootView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Keeps the existing top padding but zeroes the sides and bottom, so the panel runs edge
        // to edge.
        window.getDecorView().setPadding(0, window.getDecorView().getPaddingTop(), 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // full-width panel at the bottom of the screen
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        laItem1 = (LinearLayout) rootView.findViewById(com.welvivex.gelink.R.id.la2_share_wechat);
        laItem2 = (LinearLayout) rootView.findViewById(com.welvivex.gelink.R.id.la2_share_moment);
        laItem3 = (LinearLayout) rootView.findViewById(com.welvivex.gelink.R.id.la2_share_qq);
        laItem4 = (LinearLayout) rootView.findViewById(com.welvivex.gelink.R.id.la2_share_copy);
        laItem1.setOnClickListener(this);
        laItem2.setOnClickListener(this);
        laItem3.setOnClickListener(this);
        laItem4.setOnClickListener(this);
    }

    private int selectItem(int item) {
        return selectedItem = item;
    }

    /**
     * Static, so it holds no reference to the dialog. It shows msg.obj as a toast and expects that
     * object to be a String.
     */
    private static class ShareHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            MyApplication.showToast((String) msg.obj);
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
    }

    @Override
    public void onError(Platform platform, int action, int errorCode, Throwable error) {
    }

    @Override
    public void onCancel(Platform platform, int action) {
    }

    /**
     * Receives the result of each JShare share started in onClick. Each callback builds a message
     * and hands it to handler instead of showing the toast directly. The outer class's own empty
     * PlatActionListener methods are not the ones passed to share.
     */
    private PlatActionListener mPlatActionListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.obj = "分享成功";
                handler.sendMessage(msg);
            }
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            if (handler != null) {
                Message msg = handler.obtainMessage();
                // The error text joins the exception message (empty when error is null) and the
                // code. For example, message "timeout" with code 7 gives the prefix followed by
                // "timeout---7".
                msg.obj = "分享失败:" + (error != null ? error.getMessage() : "") + "---" + errorCode;
                handler.sendMessage(msg);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.obj = "分享取消";
                handler.sendMessage(msg);
            }
        }
    };

    /**
     * Collects optional fields for the dialog. Any field left unset stays null, and the
     * constructor replaces it with a default when build() runs.
     */
    public static final class Builder {

        private Context context;
        private String text;
        private String title;
        private String url = null;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addText(String text) {
            this.text = text;
            return this;
        }

        public Builder addTitle(String text) {
            this.title = text;
            return this;
        }

        public Builder addUrl(String text) {
            this.url = text;
            return this;
        }

        public ShareDialog2 build() {
            return new ShareDialog2(context, text, title, url);
        }
    }
}
