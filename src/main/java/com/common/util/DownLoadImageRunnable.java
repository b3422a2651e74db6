/*
 * Fetches an image at its original size with Glide, saves it as a JPEG in a subfolder of the
 * public Pictures directory, sends a media scan broadcast for it, and reports the result through
 * ImageDownLoadCallBack. run blocks on Glide's future, so it must run off the main thread, and the
 * callback is invoked on that same thread. saveImageToGallery records the written file in
 * currentFile, and run checks that file to decide between success and failure.
 */
package com.common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.common.interfaces.ImageDownLoadCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DownLoadImageRunnable implements Runnable {

    private String url;
    private ImageDownLoadCallBack callBack;
    private Context context;
    private String directoryPath;
    /**
     * Set by saveImageToGallery; stays null when no bitmap was loaded.
     */
    private File currentFile;

    /**
     * 创建构造函数
     */
    public DownLoadImageRunnable(Context context,String url, String directoryPath,ImageDownLoadCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        this.context = context;
        this.directoryPath = directoryPath;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            // get() blocks until the load finishes or throws; SIZE_ORIGINAL keeps the source
            // dimensions.
            bitmap = Glide.with(context).asBitmap().load(url).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            if (bitmap != null){
                saveImageToGallery(context,bitmap, directoryPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Success needs a bitmap and a file still on disk, so a compress failure, which
            // deletes the file, reports failure. Because the bitmap is tested first, currentFile
            // is never read while it is null. Only the Bitmap overload of onDownLoadSuccess is
            // used.
            if (bitmap != null && currentFile.exists()) {
                // 下载成功，发送消息
                callBack.onDownLoadSuccess(bitmap);
            } else {
                // 下载失败，发送消息
                callBack.onDownLoadFailed();
            }

        }

    }

    /**
     * 保存图片
     */
    public void saveImageToGallery(Context context, Bitmap bmp, String directoryPath) {
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();

        // directoryPath is resolved relative to the public Pictures directory, and the folder is
        // created together with any missing parents.
        File directoryFile = new File(appDir, directoryPath);
        if (!directoryFile.exists()){
            //文件夹不存在的时候 创建文件夹
            directoryFile.mkdirs();
        }

        // The file name is the current time in milliseconds plus ".jpg".
        String fileName = System.currentTimeMillis() + ".jpg";
        currentFile = new File(directoryFile, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            // compress reports a failed write by returning false, not by throwing.
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException("compress failed");
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // Removes a partial or failed file so that run reports failure.
            currentFile.delete();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentFile.getPath()))));
    }
}
