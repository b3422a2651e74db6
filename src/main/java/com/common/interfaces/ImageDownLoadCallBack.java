/*
 * Callback contract reporting an image download as a Bitmap, a File or a failure.
 */
package com.common.interfaces;

import android.graphics.Bitmap;

import java.io.File;

public interface ImageDownLoadCallBack {
    void onDownLoadSuccess(Bitmap bitmap);

    void onDownLoadSuccess(File file);

    void onDownLoadFailed();
}
