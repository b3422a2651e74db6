package com.welvivex.factory.data;

import java.util.List;

/**
 * Callbacks through which requests report their result: the request's tag with the rows, or the
 * tag with a string resource and a message.
 */
public interface DataSource {

    interface Callback<T> extends SucceedCallback<T>, FailedCallback {
    }

    interface SucceedCallback<T> {
        void onDataLoaded(String tag, List<T> list);
    }

    interface FailedCallback {
        void onDataNotAvailable(String tag, int strRes, String message);
    }
}
