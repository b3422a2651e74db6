package com.welvivex.gelink.net.downfile;

import android.os.Handler;
import android.os.Looper;

/**
 * Receives download progress on the main thread.
 */
public abstract class DownloadProgressHandler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    void post(long bytesRead, long contentLength, boolean done) {
        handler.post(() -> onProgress(bytesRead, contentLength, done));
    }

    /**
     * contentLength is -1 when the server sent no length; done is true once, at the end.
     */
    protected abstract void onProgress(long bytesRead, long contentLength, boolean done);
}
