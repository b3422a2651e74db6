/*
 * Collects a handwritten signature in a MyDialog, saves it as a JPEG under external storage,
 * uploads it, and reports the outcome through SaveClickListenner. The commit button only calls the
 * listener's onClick, and saving starts only when onSaveSignature is called. onSaveSignature
 * writes the bitmap and then uploads it on a new thread. onUploadResult receives the uploaded URL,
 * or null when the save, the local file check or the upload fails.
 */
package com.welvivex.gelink.employee.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welvivex.common.app.MyApplication;
import com.welvivex.common.widget.SignatureView;
import com.welvivex.gelink.R;
import com.welvivex.gelink.employee.widget.MyDialog;
import com.welvivex.gelink.net.uploadfile.UpLoadFileUtil;
import com.welvivex.utils.BitmapUtil;
import com.welvivex.utils.DateUtil;
import com.welvivex.utils.L;
import com.welvivex.utils.UiTool;

import java.io.File;
import java.util.Date;

public class SignDialog implements View.OnClickListener {

    private SignatureView mSignatureView;
    private Context mContext;
    private MyDialog myDialog;
    private TextView clear,commit,close,title;
    private SaveClickListenner saveClickListenner;
    private String picPath;
    /**
     * Passed unchanged to UpLoadFileUtil.UpFileToInter with each upload.
     */
    private String ImgPackage;
    private String new_enginrepairid;

    public SignDialog(Context mContext,String imgPackage, SaveClickListenner saveClickListenner) {
        this.mContext = mContext;
        this.saveClickListenner = saveClickListenner;
        this.ImgPackage =imgPackage;
        init();
    }

    void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_singdialog, null);
        int width = UiTool.getScreenWidth(mContext);
        mSignatureView = view.findViewById(R.id.signature);
        clear = view.findViewById(R.id.clear);
        commit = view.findViewById(R.id.commit);
        close = view.findViewById(R.id.close);
        title=view.findViewById(R.id.title);
        clear.setOnClickListener(this);
        commit.setOnClickListener(this);
        close.setOnClickListener(this);
        // Width is 90% of the screen width, and the height argument is 0.
        myDialog = new MyDialog(mContext, (int) (0.9 * width), 0, view, R.style.dialog);
        myDialog.setCanceledOnTouchOutside(false);
    }

    public void setCustomerColor() {
        clear.setTextColor(Color.parseColor("#ed913a"));
        commit.setTextColor(Color.parseColor("#ed913a"));
        title.setBackgroundColor(Color.parseColor("#ed913a"));
    }

    public void dismiss() {
        myDialog.dismiss();
    }

    public void show(String id) {
        this.new_enginrepairid = id;
        myDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear:
                mSignatureView.clear();
                break;
            case R.id.close:
                // Closing also wipes the strokes so the next show starts blank, while the clear
                // button wipes them without closing.
                mSignatureView.clear();
                dismiss();
                break;
            case R.id.commit:
                if (saveClickListenner != null) {
                    saveClickListenner.onClick();
                }
                break;
        }
    }

    public void onSaveSignature() {
        String newPath = Environment.getExternalStorageDirectory().getPath() + "/Acmeland/Signature";
        File file = new File(newPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        String timestamp = DateUtil.date2Str(new Date(System.currentTimeMillis()), "yyyyMMddHHmmss");
        // The name is a 14-digit yyyyMMddHHmmss timestamp followed by a random number from 0 to
        // 9999. Two saves in the same second therefore differ unless the random part repeats.
        String fileName = timestamp + String.valueOf((int) (Math.random() * 10000)) + ".jpg";
        // picPath is overwritten on each save, so getPicPath returns the latest saved path, or
        // null if the last write failed.
        picPath = BitmapUtil.saveBitmapToSDCard(mSignatureView.getCachebBitmap(), newPath + "/" + fileName);
        // When saving the bitmap fails, a toast is shown and onUploadResult gets null.
        if (picPath == null) {
            MyApplication.showToast("上传签名失败");
            saveClickListenner.onUploadResult(null);
        } else {
            uploadImage(picPath, fileName);
        }
    }

    void uploadImage(final String path, final String fileName) {
        // The upload runs on a new thread, so onUploadResult is called on that thread, not on the
        // caller's.
        new Thread() {
            @Override
            public void run() {
                File uploadFile = new File(path);
                // The file is checked again before uploading. A missing file is logged and
                // reported as null.
                if (uploadFile.exists()) {
                    String url = UpLoadFileUtil.UpFileToInter(path, ImgPackage,
                            fileName, false);
                    if (url == null) {
                        MyApplication.showToast("上传照片失败");
                        saveClickListenner.onUploadResult(null);
                    } else {
                        saveClickListenner.onUploadResult(url);
                    }
                } else {
                    L.e("本地照片不存在");
                    saveClickListenner.onUploadResult(null);
                }
            }
        }.start();
    }

    public String getPicPath() {
        return picPath;
    }

    public void clearSign() {
        mSignatureView.clear();
    }

    /**
     * Returns the view's cached bitmap directly, without writing it to disk.
     */
    public Bitmap getBitmap(){
        return mSignatureView.getCachebBitmap();
    }

    public void setTitleName(String name) {
        if (title!=null){
            title.setText(name);
        }
    }

    public interface SaveClickListenner {
        void onClick();

        void onUploadResult(String url);
    }
}
