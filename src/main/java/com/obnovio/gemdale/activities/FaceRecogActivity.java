/*
 * Drives a face capture screen: on start it shows loading and asks the server for the user's
 * existing face record, and if the first record has flag 1 it switches to update mode, fills name,
 * gender and image, and shows the result layout. An image then comes from the album or the camera
 * in onActivityResult. goUploading checks it and, if needed, compresses it on a worker thread, and
 * UploadHandler hands it back to the main thread for the face check. callbackCheck stores the
 * returned FaceInfo and shows the form, whose submit sends an add or an update according to that
 * record's flag. The isLoading flag, written only through doLoading, makes the action methods
 * return early while a request runs.
 */
package com.obnovio.gemdale.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.util.FileUtil;
import com.obnovio.gemdale.bean.FaceInfo;
import com.obnovio.gemdale.model.getPhotoFromPhotoAlbum;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.utils.PhotoHelp;

import java.io.File;
import java.util.List;

public class FaceRecogActivity extends AppCompatActivity {
    @BindView(R.id.iv2_face_portrait)
    ImageView ivPortrait;
    @BindView(R.id.tv2_face_result)
    TextView tvResult;
    @BindView(R.id.tv2_face_title)
    TextView tvFaceTitle;
    @BindView(R.id.button2_face1)
    Button buttonGoCam;
    @BindView(R.id.button2_face2)
    Button buttonOpenAlbum;
    @BindView(R.id.button2_face3)
    Button buttonRedo;
    @BindView(R.id.button2_face4)
    Button buttonSubmit;
    @BindView(R.id.la2_face_show1)
    LinearLayout laFace1;
    @BindView(R.id.la2_face_show2)
    LinearLayout laFace2;
    @BindView(R.id.progressBar2_face)
    ProgressBar progressBar;
    @BindView(R.id.et2_face_name)
    EditText etFaceName;
    @BindView(R.id.et2_face_gender)
    EditText etFaceGender;
    @BindView(R.id.la2_face_info)
    ConstraintLayout laInfo;
    @BindView(R.id.la2_face_tip)
    LinearLayout laTip;

    /**
     * Request codes that onActivityResult uses to tell an album pick from a camera capture; they
     * must stay distinct.
     */
    public static final int REQUEST_CODE_OPEN_ALBUM = 2;
    public static final int REQUEST_CODE_OPEN_CAMERA = 3;

    private boolean isLoading;//加载中
    private Uri cameraUri;//相机摄影结果
    /**
     * Both set by goCamera before launching the camera; onActivityResult reads this file on API 24
     * and up and cameraUri below it.
     */
    private File cameraSavePath;//拍照照片路径
    /**
     * Null until the authentication callback finds a flag-1 record or callbackCheck receives a
     * face; submit reads its flag, image and face data.
     */
    private FaceInfo currentFace;//信息接口
    /**
     * Turned false only when the server already holds a record; callbackCheck copies it into the
     * new face's flag, 0 for add and 1 for update.
     */
    private boolean isAdding = true;//是否采集新的面部
    /**
     * Written by onActivityResult, the authentication callback and the upload thread (which may
     * swap in the compressed copy); read by the upload and by setSuccess for the portrait.
     */
    private String photoPath = "";//用戶照片

    /**
     * Handles the add or update submission: both outcomes clear loading, and only success hides
     * the info form and shows the tip layout.
     */
    private DataSource.Callback callbackSubmit = new DataSource.Callback() {
        @Override
        public void onDataNotAvailable(String tag, int retDate, String message) {
            doLoading(false);
            MyApplication.showToast(message);
        }

        @Override
        public void onDataLoaded(String tag, List receivedData) {
            doLoading(false);
            laTip.setVisibility(View.VISIBLE);
            laInfo.setVisibility(View.GONE);
        }
    };

    /**
     * Handles the face check of an uploaded image; failure marks the result text and stops loading
     * without changing any layout.
     */
    private DataSource.Callback<FaceInfo> callbackCheck=new DataSource.Callback<FaceInfo>() {
        @Override
        public void onDataNotAvailable(String tag, int errorno, String error) {
            tvResult.setText("未检测到人脸");
            tvResult.setTextColor(0xffcc363c);
            MyApplication.showToast(error);
            doLoading(false);
        }

        @Override
        public void onDataLoaded(String tag, List<FaceInfo> receivedData) {
            // An empty list is treated as a parse failure, so currentFace keeps its previous
            // value.
            if (receivedData.isEmpty()){
                MyApplication.showToast("解析数据失败");
                doLoading(false);
                return;
            }
            currentFace=receivedData.get(0);
            // Flag 0 makes submit call the add request and 1 the update request, so this line
            // picks the later request from isAdding.
            currentFace.setJD_FLAG(isAdding?0:1);
            setSuccess();
            doLoading(false);
        }
    };

    /**
     * Created during field initialisation on the main thread, so its messages are handled there
     * and may touch views.
     */
    private UploadHandler handler=new UploadHandler();

    @SuppressLint("HandlerLeak")
    private class UploadHandler extends Handler{
        /**
         * Message codes posted by goUploading: the submit code starts the face check, the no-file
         * code reports a missing image.
         */
        public static final int UPLOAD_SUBMIT=111;
        public static final int UPLOAD_NO_FILE=-99;

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A worker that finishes after the screen closes starts no request and touches no
            // views.
            if (isFinishing() || isDestroyed()) return;
            switch (msg.what){
                case UPLOAD_SUBMIT:
                    // Runs on the main thread after the worker has set photoPath to the original
                    // or the compressed file.
                    NetMannager.JD_UPLOADFACE(photoPath,callbackCheck);
                    break;
                case UPLOAD_NO_FILE:
                    doLoading(false);
                    MyApplication.showToast("无法获取图片文件");
                    break;
            }
        }
    }

    @OnClick(R.id.button2_face3)
    void setRedo(){
        if (isLoading)return;
        tvResult.setText("");
        Glide.with(this).load(R.drawable.icon2_distinguish).into(ivPortrait);
        tvFaceTitle.setText("注意事项");
        buttonGoCam.setVisibility(View.VISIBLE);
        buttonOpenAlbum.setVisibility(View.VISIBLE);
        buttonRedo.setVisibility(View.GONE);
        buttonSubmit.setVisibility(View.GONE);
        laFace1.setVisibility(View.VISIBLE);
        laFace2.setVisibility(View.GONE);
    }

    @OnClick(R.id.button2_face4)
    void submit(){
        if (isLoading)return;
        doLoading(true);
        if (currentFace.getJD_FLAG()==0) {
            // Gender is sent as a code: trimmed text equal to 男 gives "10", anything else,
            // including empty text, gives "20".
            NetMannager.JD_EMPLOYEEADD(etFaceName.getText().toString(), etFaceGender.getText().toString().trim().equals("男") ? "10" : "20",
                    currentFace.getJD_FACEIMAGE(), currentFace.getJD_FACEDATA(), callbackSubmit);
        }
        else {
            NetMannager.JD_EMPLOYEEUPDATE(etFaceName.getText().toString(), etFaceGender.getText().toString().trim().equals("男") ? "10" : "20",
                    currentFace.getJD_FACEIMAGE(), currentFace.getJD_FACEDATA(), callbackSubmit);
        }
    }

    /**
     * Sole writer of isLoading, keeping the flag and the progress bar visibility in step.
     */
    private void doLoading(boolean isLoading) {
        this.isLoading = isLoading;
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_face_recog);
        ButterKnife.bind(this);
        // Loading stays on until the authentication request answers, so the capture and album
        // actions are ignored meanwhile.
        doLoading(true);
        NetMannager.JD_AUTHENTICATEUSERS(new DataSource.Callback<FaceInfo>() {
            @Override
            public void onDataNotAvailable(String tag, int errorno, String error) {
                // Failure closes the screen; the toast still shows through the application.
                finish();
                MyApplication.showToast("错误:"+error);
            }

            @Override
            public void onDataLoaded(String tag, List<FaceInfo> receivedData) {
                doLoading(false);
                // No record, or a flag other than 1, leaves the screen in add mode with the
                // capture layout.
                if (receivedData.isEmpty())return;
                if (receivedData.get(0).getJD_FLAG()==1){
                    isAdding=false;
                    currentFace=receivedData.get(0);
                    photoPath=currentFace.getJD_FACEIMAGE();
                    // Maps the stored code back to text: "10" gives 男, "20" gives 女, any other
                    // code an empty field.
                    String gender = currentFace.getJD_GENDER().equals("10") ? "男" :
                            currentFace.getJD_GENDER().equals("20") ? "女" : "";
                    etFaceGender.setText(gender);
                    etFaceName.setText(currentFace.getJD_USERNAME());
                    setSuccess();
                }
            }
        });
    }

    /**
     * Public View handler guarded by isLoading; goCamera does the work.
     */
    public void openActCamera(View view){
        if (isLoading)return;
        goCamera();
    }

    /**
     * Switches to the result layout with photoPath as the portrait: capture buttons hidden, redo
     * and submit shown, second section swapped in.
     */
    private void setSuccess(){
        tvResult.setText("识别成功");
        tvResult.setTextColor(0xff3a8bf0);
        Glide.with(this).load(photoPath).into(ivPortrait);
        tvFaceTitle.setText("请输入您的基本资料");
        buttonGoCam.setVisibility(View.GONE);
        buttonOpenAlbum.setVisibility(View.GONE);
        buttonRedo.setVisibility(View.VISIBLE);
        buttonSubmit.setVisibility(View.VISIBLE);
        laFace1.setVisibility(View.GONE);
        laFace2.setVisibility(View.VISIBLE);
    }

    /**
     * Launches a picker for any image type; the result arrives in onActivityResult under
     * REQUEST_CODE_OPEN_ALBUM.
     */
    public void openAlbumChooser(View view){
        if (isLoading)return;
        Intent intentAlbum = new Intent();
        intentAlbum.setAction(Intent.ACTION_PICK);
        intentAlbum.setType("image/*");
        startActivityForResult(intentAlbum, REQUEST_CODE_OPEN_ALBUM);
    }

    private void goCamera() {
        // A timestamp file name in the cache directory gives each capture its own file.
        cameraSavePath = new File(FileUtil.getCachePath(this) + File.separator + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 24 a file URI cannot be handed to another app, so a FileProvider content URI
        // with read permission is used; the authority must match the provider the app declares.
        if (Build.VERSION.SDK_INT >= 24) {
            cameraUri = FileProvider.getUriForFile(this, "com.welvivex.gelink.provider", cameraSavePath);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            cameraUri = Uri.fromFile(cameraSavePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intent.putExtra("camerasensortype", 2);
        intent.putExtra("autofocus", true);// 自动聚焦
        intent.putExtra(MediaStore.EXTRA_SHOW_ACTION_ICONS, false);
        startActivityForResult(intent, REQUEST_CODE_OPEN_CAMERA);
    }

    public void goBack(View view){
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick or capture, is ignored and
        // loading is not started.
        if (requestCode == REQUEST_CODE_OPEN_ALBUM && resultCode == RESULT_OK){
            // Turns the picked content URI into a file path so goUploading can open it as a File.
            photoPath= getPhotoFromPhotoAlbum.getRealPathFromUri(this,data.getData()) ;//获取照片
            doLoading(true);
            goUploading();
        }
        else if (requestCode==REQUEST_CODE_OPEN_CAMERA && resultCode==RESULT_OK){
            // Returns only if both are null; data is not read, as the camera wrote to
            // cameraSavePath.
            if (cameraSavePath == null && cameraUri == null)return;
            // Matches goCamera: a content URI has no usable file path, so the saved File is used;
            // below API 24 the file URI's path names the same file.
            if (Build.VERSION.SDK_INT >= 24) {
                photoPath= String.valueOf(cameraSavePath);
            } else {
                photoPath = cameraUri.getEncodedPath();
            }
            doLoading(true);
            goUploading();
        }
    }

    /**
     * Runs on a worker thread because the size check and compression do file I/O; every branch
     * posts exactly one message back to the handler.
     */
    private void goUploading() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File fsource= new File(photoPath);
                if (!fsource.exists()){
                    handler.sendEmptyMessage(UploadHandler.UPLOAD_NO_FILE);
                    return;
                }
                // The compressed copy goes to the cache directory as COMPRESS_ plus the source
                // name, e.g. 123.jpg becomes COMPRESS_123.jpg.
                String savePath=FileUtil.getCachePath(FaceRecogActivity.this)+File.separator+"COMPRESS_"+fsource.getName();
                // Threshold is 409600 bytes: a 500000-byte photo is compressed and photoPath
                // points to the copy, while a 300000-byte one is sent unchanged.
                if (fsource.length()>100*1024*4){//大于400kb
                    PhotoHelp.compressImage(fsource.getAbsolutePath(),savePath);
                    photoPath=savePath;
                }
                handler.sendEmptyMessage(UploadHandler.UPLOAD_SUBMIT);
            }
        }).start();
    }
}
