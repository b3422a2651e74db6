/*
 * Callbacks for processing state, a parsed JsonBean of T, or an integer failure.
 */
package com.obnovio.gemdale.model;

public interface OnAspxResponseListener<T> {
    void onProcessing(boolean start);

    void onAspxResponse(JsonBean<T> jsonBean);

    void onFailure(int m);
}
