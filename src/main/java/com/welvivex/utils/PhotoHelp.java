package com.welvivex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Photo compression before upload.
 */
public class PhotoHelp {
    private static final int MAX_SIDE = 1280;
    private static final int MAX_BYTES = 400 * 1024;

    /**
     * Scales the image at srcPath down to at most 1280 px on its long side and writes it as a JPEG
     * of at most about 400 KB to destPath. A file that cannot be decoded is copied unchanged.
     * Returns the written file, or null when nothing could be written.
     */
    public static File compressImage(String srcPath, String destPath) {
        File dest = new File(destPath);
        File dir = dest.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (side / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        try {
            if (bitmap == null) {
                try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dest)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
                }
                return dest;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            while (bytes.size() > MAX_BYTES && quality > 30) {
                quality -= 10;
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            }
            try (OutputStream out = new FileOutputStream(dest)) {
                bytes.writeTo(out);
            }
            return dest;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bitmap != null) bitmap.recycle();
        }
    }
}
