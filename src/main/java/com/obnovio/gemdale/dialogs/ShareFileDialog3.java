/*
 * Shows a bottom-sheet file-sharing dialog with only two active tiles. The WeChat tile sends the
 * file through the JShare SDK, and the QQ tile sends it with an explicit Android share intent. The
 * constructor stores the file path, and onCreate hides the Moments and copy tiles and wires the
 * other two to onClick. onClick starts the chosen share and then dismisses. JShare results reach
 * mPlatActionListener, which posts toast text to handler, and onStop clears and drops that
 * handler.
 */
package com.obnovio.gemdale.dialogs;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.welvivex.common.app.MyApplication;
import com.welvivex.gelink.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class ShareFileDialog3 extends Dialog implements View.OnClickListener,
        PlatActionListener {

    private Context context;
    private String fileuri ;
    private LinearLayout laItem1,laItem2,laItem3,laItem4;

    public ShareFileDialog3(Context context,String fileuri) {
        super(context);
        this.context = context;
        // fileuri is used as a file system path, through new File and setFilePath, and is not
        // parsed as a URI. A null argument is replaced by a fixed default string.
        this.fileuri = (fileuri == null ? "http://www.homeportal.example/" : fileuri);
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    private int selectedItem = -1;

    /**
     * Bound to the looper of the constructing thread. It is nulled in onStop, which is why every
     * listener callback checks it for null.
     */
    private ShareHandler handler = new ShareHandler();

    @Override
    protected void onStop() {
        super.onStop();
        // Removing pending messages and setting handler to null means any share result that
        // arrives after the dialog stops produces no toast, because mPlatActionListener skips a
        // null handler. The null check also makes a repeated onStop harmless.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onClick(View v) {
        List<String> platformList = JShareInterface.getPlatformList();
        if (platformList != null && !platformList.isEmpty()) {
            // The File is built once per click and used by both branches. Its name becomes the
            // WeChat title, and it is the source of the QQ stream Uri.
            File file = new File(fileuri);
            System.out.println("file "+file.exists());
            if (v == laItem1) {
                selectItem(1);
                if (JShareInterface.isClientValid(Wechat.Name)) {
                    // Only the WeChat branch goes through JShare, so only that branch reports back
                    // through mPlatActionListener.
                    ShareParams shareParams = new ShareParams();
                    shareParams.setShareType(7);
                    shareParams.setTitle(file.getName());
                    shareParams.setFilePath(fileuri);
                    JShareInterface.share(Wechat.Name, shareParams, mPlatActionListener);
                } else {
                    MyApplication.showToast("分享失败，请检查是否安装应用");
                }
            } else if (v == laItem3) {
                selectItem(3);
                Intent share = new Intent(Intent.ACTION_SEND);
                // The intent targets QQ's activity directly by component rather than by any app
                // that accepts ACTION_SEND. If that activity cannot be started, the exception is
                // caught below.
                ComponentName comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                share.setComponent(comp);
                if(Build.VERSION.SDK_INT>=24) { //判读版本是否在7.0以上
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName()+".provider", file);
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                }else{
                    Uri uri = Uri.fromFile(file);
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                }
                // A wildcard MIME type lets the intent carry any kind of file.
                share.setType("*/*");//此处可发送多种文件
                try {
                    // Catching every Exception here means a missing QQ app or a refused launch
                    // becomes a toast instead of a crash.
                    context.startActivity(Intent.createChooser(share, "发送"));
                }catch (Exception e){
                    e.printStackTrace();
                    MyApplication.showToast("分享失败，请检查是否安装应用");
                }
            }
            // The dialog closes after either tile, including when the WeChat client is missing and
            // nothing was shared.
            dismiss();
        } else {
            MyApplication.showToast("请检查配置信息是否正确");
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(context, R.layout.dialog2_share, null);
        setContentView(rootView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.getDecorView().setPadding(0, window.getDecorView().getPaddingTop(), 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // full-width panel at the bottom of the screen
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        laItem1 = (LinearLayout) rootView.findViewById(R.id.la2_share_wechat);
        laItem2 = (LinearLayout) rootView.findViewById(R.id.la2_share_moment);
        laItem3 = (LinearLayout) rootView.findViewById(R.id.la2_share_qq);
        laItem4 = (LinearLayout) rootView.findViewById(R.id.la2_share_copy);
        // The Moments and copy tiles are hidden and get no click listener, so onClick only sees
        // laItem1 or laItem3, and selectedItem is only ever set to 1 or 3.
        laItem2.setVisibility(View.GONE);
        laItem4.setVisibility(View.GONE);
        laItem1.setOnClickListener(this);
        laItem3.setOnClickListener(this);
    }

    private int selectItem(int item) {
        return selectedItem = item;
    }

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
     * Turns each JShare result into toast text posted to handler. When onStop has already nulled
     * handler, the result is dropped silently.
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

}
