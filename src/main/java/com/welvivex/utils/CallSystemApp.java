package com.welvivex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens system apps.
 */
public class CallSystemApp {
    /**
     * Request code of the camera result, which comes back to the activity's onActivityResult.
     */
    public static final int REQUEST_CODE_CAMERA = 100;

    /**
     * Lets the camera app take a picture into photoPath. context must be an Activity.
     */
    public static void callCamera(Context context, String photoPath) {
        File file = new File(photoPath);
        Uri uri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }
}
