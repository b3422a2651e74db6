/*
 * Opens a local file in another app. It checks that the file exists and guesses a MIME type from
 * the extension. It then wraps the path in a content URI on API 24 and later, or a file URI
 * before, and starts an ACTION_VIEW intent. A toast is shown when the file or a viewer is missing.
 */
package com.welvivex.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

public class OpenFileUtils {
    /**
     * Opens the file with an app that views its type (chosen by extension).
     */
    public static void openFile(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // Lower-cased so "PDF" and "pdf" map to the same type.
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            // Needs a FileProvider registered under the authority packageName + ".provider"; from
            // API 24 a file URI passed to another app throws.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
