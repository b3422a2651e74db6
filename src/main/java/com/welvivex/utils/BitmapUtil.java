package com.welvivex.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {
    /**
     * Writes the bitmap as a JPEG to path; returns path, or null when it could not be written.
     */
    public static String saveBitmapToSDCard(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) return null;
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) return null;
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) return null;
            out.flush();
            return path;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
