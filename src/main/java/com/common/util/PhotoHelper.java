/*
 * Keeps the camera file path between the dialog click and the activity result: the camera choice
 * makes a new path in the cache folder before starting the camera, and addPhoto reads that same
 * path. Both calls must therefore go through one PhotoHelper instance. Album results carry their
 * own Uri, which is turned into a path.
 */
package com.common.util;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.common.dialogs.GetImageDialog;
import com.obnovio.gemdale.model.getPhotoFromPhotoAlbum;
import com.welvivex.common.adapter.TakePhotoHelper;
import com.welvivex.common.app.MyApplication;
import com.welvivex.utils.CallSystemApp;
import com.welvivex.utils.PhotoHelp;

import java.io.File;

/**
 * Picks one picture for an ImageView: showPhotoDialog offers camera or album, and the activity
 * passes its results to addPhoto, which compresses the picture, shows it and reports its path.
 * Request codes: CallSystemApp.REQUEST_CODE_CAMERA and TakePhotoHelper.RESULT_LOAD_IMAGE.
 */
public class PhotoHelper {
    private final Activity activity;
    private final ImageView imageView;
    /**
     * Built on the first showPhotoDialog call and reused after that.
     */
    private GetImageDialog dialog;
    /**
     * Null until the camera is chosen, so a camera result before that is ignored.
     */
    private String cameraPath;

    public PhotoHelper(Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    public void showPhotoDialog() {
        if (dialog == null) {
            dialog = new GetImageDialog.Builder(activity, v -> {
                dialog.dismiss();
                // A timestamp in milliseconds names the file, so each camera call gets a new path.
                cameraPath = FileUtil.getCachePath(activity) + File.separator + System.currentTimeMillis() + ".jpg";
                try {
                    CallSystemApp.callCamera(activity, cameraPath);
                } catch (Exception e) {
                    MyApplication.showToast("无法打开相机");
                }
            }, v -> {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                try {
                    activity.startActivityForResult(intent, TakePhotoHelper.RESULT_LOAD_IMAGE);
                } catch (Exception e) {
                    MyApplication.showToast("无法打开相册");
                }
            }).build();
        }
        dialog.show();
    }

    /**
     * Handles a camera or album result; other request codes and cancelled picks are ignored.
     */
    public void addPhoto(int requestCode, Intent data, OnPhotoListener listener) {
        String source = null;
        if (requestCode == CallSystemApp.REQUEST_CODE_CAMERA) {
            source = cameraPath;
        } else if (requestCode == TakePhotoHelper.RESULT_LOAD_IMAGE && data != null) {
            source = getPhotoFromPhotoAlbum.getRealPathFromUri(activity, data.getData());
        }
        // A cancelled camera often leaves no file or an empty one, and this returns silently in
        // that case.
        if (source == null || !new File(source).exists() || new File(source).length() == 0) return;
        // For example, source "/x/123.jpg" is compressed to "COMPRESS_123.jpg" in the cache
        // folder.
        String dest = FileUtil.getCachePath(activity) + File.separator + "COMPRESS_" + new File(source).getName();
        File file = PhotoHelp.compressImage(source, dest);
        // A null result from compression means no picture, so the listener is not called.
        if (file == null) {
            MyApplication.showToast("获取图片失败");
            return;
        }
        Glide.with(activity).load(file).into(imageView);
        if (listener != null) listener.onPhoto(file.getAbsolutePath());
    }

    public interface OnPhotoListener {
        void onPhoto(String path);
    }
}
