/*
 * Callback contract for an HTTP request's progress state, response body or failure code.
 */
package com.common.interfaces;

public interface HttpResponse {
    void onDataReceivedSuccess(String result);

    void onFailure(int responseCode);

    void onProcessing(boolean isProcessing);
}
