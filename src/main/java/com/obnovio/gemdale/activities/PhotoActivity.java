/*
 * Shows an image full screen, either from the "url" extra or as a gallery from "urlArray". A
 * non-empty array wins over the single url. Tapping the image moves through the array and wraps
 * back to the first. A counter shows the position, and url always holds the image on screen. The
 * save button downloads url on a new thread, and ImageHandler turns the outcome into a toast on
 * the thread that created it.
 */
package com.obnovio.gemdale.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.interfaces.ImageDownLoadCallBack;
import com.common.util.DownLoadImageRunnable;
import com.welvivex.common.app.MyApplication;
import com.welvivex.gelink.R;

import java.io.File;

/**
 * 查看大图
 */
public class PhotoActivity extends AppCompatActivity {
    @BindView(R.id.tv2_photo_title)
    TextView tvTitle;
    @BindView(R.id.iv2_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv2_photoCount)
    TextView tvCount;

    /**
     * Always the address of the image being shown, so goDownload saves what the user sees.
     */
    private String url;
    private String[] urlArray;
    /**
     * Index into urlArray of the shown image; unused when only url was given.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);

        url = getIntent().getStringExtra("url");
        urlArray = getIntent().getStringArrayExtra("urlArray");

        // With neither source present the screen closes right away. The return keeps Glide from
        // loading a null url.
        if ((url == null || url.isEmpty()) && (urlArray == null || urlArray.length == 0)) {
            finish();
            MyApplication.showToast("数据传输错误");
            return;
        }
        tvTitle.setText(getIntent().getStringExtra("title"));

        // The array takes precedence: url is overwritten with its first element.
        if (urlArray != null && urlArray.length > 0) {
            count = 0;
            url = urlArray[0];

            tvCount.setVisibility(View.VISIBLE);
            // The position is one-based. For example, with three images the first shows "1 /3"
            // with the 1 in grey.
            String text = "<font color='grey'>" + (count + 1) + "</font> /" + urlArray.length;
            tvCount.setText(Html.fromHtml(text));
            ivPhoto.setOnClickListener(v -> {//点击图片切换
                // The increment happens once. With three images, a tap at count 2 gives 3, which
                // the check below resets to 0, so the first image and "1 /3" come back.
                count = ++count;
                if (count >= urlArray.length)
                    count = 0;
                url = urlArray[count];

                String text_ = "<font color='grey'>" + (count + 1) + "</font> /" + urlArray.length;
                tvCount.setText(Html.fromHtml(text_));
                Glide.with(this).load(url).into(ivPhoto);
            });
        }
        // Loads the single url, or urlArray[0] when an array was given.
        Glide.with(this).load(url).into(ivPhoto);
    }

    @OnClick(R.id.iv_back_edit)
    void goFinish() {
        finish();
    }

    @OnClick(R.id.button2_photo)
    void goDownload() {
        onDownLoad(url);
    }


    /**
     * 下载
     *
     * @param url
     */
    private void onDownLoad(String url) {
        // A Handler built with no arguments attaches to the looper of the thread that creates it,
        // here the UI thread, so the toasts are shown there and not on the download thread.
        final ImageHandler handler = new ImageHandler();//显示状态
        //调用子线程下载
        DownLoadImageRunnable download = new DownLoadImageRunnable(this, url, "Gemdale", new ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
                //下载成功在这里处理成功后的事件
                Message msg = new Message();
                // 20 must stay equal to ImageHandler.MSG_VISIBLE or the success toast never
                // appears.
                msg.what = 20;
                handler.sendMessage(msg);
            }

            @Override
            public void onDownLoadSuccess(File file) {

            }

            @Override
            public void onDownLoadFailed() {
                //下载失败在这里处理失败后的事件
                Message msg = new Message();
                // 10 must match ImageHandler.MSG_ERROR for the failure toast.
                msg.what = 10;
                handler.sendMessage(msg);
            }
        });
        // Each tap on the save button starts its own thread, so repeated taps run separate
        // downloads.
        new Thread(download).start();
    }

    //Handler处理消息
    static class ImageHandler extends Handler {
        public static final int MSG_ERROR = 10;
        public static final int MSG_VISIBLE = 20;

        @Override
        public void handleMessage(Message msg) {
            // Any message code other than the two constants is ignored.
            super.handleMessage(msg);
            if (msg.what == MSG_VISIBLE) {
                MyApplication.showToast("保存成功");
            } else if (msg.what == MSG_ERROR) {
                MyApplication.showToast("保存失败");

            }
        }
    }
}
