/*
 * Wraps every response body of an OkHttp client in a counting body so download progress reaches a
 * DownloadProgressHandler. addProgress installs a network interceptor that swaps in
 * ProgressResponseBody. Reading its source counts bytes and posts the running total, the content
 * length and a done flag to whichever handler setProgressHandler stored last. The handler is
 * static and shared by all clients built this way, so two downloads at once report to the same
 * handler.
 */
package com.welvivex.gelink.net.downfile;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Adds download progress to an OkHttp client: every response body read through it reports to
 * the handler set last with setProgressHandler.
 */
public class ProgressHelper {
    /**
     * volatile so a handler set on one thread is seen by the OkHttp thread reading the body.
     */
    private static volatile DownloadProgressHandler progressHandler;

    public static void setProgressHandler(DownloadProgressHandler handler) {
        progressHandler = handler;
    }

    /**
     * builder may be null, then a new one is made.
     */
    public static OkHttpClient.Builder addProgress(OkHttpClient.Builder builder) {
        if (builder == null) builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            return response.newBuilder().body(new ProgressResponseBody(response.body())).build();
        });
        return builder;
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Created once and cached, so repeated source() calls share one byte count.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long total;
                    boolean done;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        // Once end of stream has been seen, later reads post nothing, so done=true
                        // reaches the handler only once.
                        if (done) return read;
                        // Example with a length of 10000: reads of 8192, 1808 and then -1 post
                        // (8192, 10000, false), (10000, 10000, false) and (10000, 10000, true).
                        if (read != -1) total += read;
                        done = read == -1;
                        // Copied to a local so a concurrent setProgressHandler(null) between the
                        // check and the call cannot cause a null dereference.
                        DownloadProgressHandler handler = progressHandler;
                        if (handler != null) handler.post(total, contentLength(), done);
                        return read;
                    }
                });
            }
            return source;
        }
    }
}
