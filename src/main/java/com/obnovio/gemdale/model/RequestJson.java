/*
 * Sends an HTTP request through an HttpAsyncTask using the stored url and post data, parses the
 * body with Gson into a JsonBean, and reports the outcome to a single listener. registerObserver
 * stores the listener and starts the request. The task callback routes a parsed body to
 * notifyObservers, errors to notifyFailure and progress changes to notifyProcessState. After a
 * success or failure reaches the listener, removeObserver detaches it and clears busyFlag.
 */
package com.obnovio.gemdale.model;

import com.common.interfaces.HttpResponse;
import com.common.util.HttpAsyncTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 功能:网络
 */

public class RequestJson<T> implements AspxObserver {
    /**
     * One task slot per RequestJson: while this instance's request is pending, sendRequest on
     * it starts nothing.
     */
    private HttpAsyncTask httpAsyncTask;
    private OnAspxResponseListener<T> onAspxResponseListener = null;
    private String url;
    private String postDatas;
    /**
     * Last parsed result, kept after the listener is removed; a failed parse leaves the previous
     * value in place.
     */
    private JsonBean<T> jsonBean = null;
    /**
     * True from registerObserver until removeObserver, even when no new task was started.
     */
    private boolean busyFlag = false;
    private Type type;
    private boolean isProcessing;

    public RequestJson(String url, String postDatas) {
        this.url = url;
        this.postDatas = postDatas;
    }

    /**
     * type should describe the full JsonBean<T> so Gson can fill T; without it, the payload falls
     * to Gson's defaults for untyped values (maps, lists, doubles).
     */
    public RequestJson(String url, String postDatas, Type type) {
        this.url = url;
        this.postDatas = postDatas;
        this.type = type;
    }

    public boolean isBusyFlag() {
        return busyFlag;
    }

    public JsonBean<T> getJsonBean() {
        return jsonBean;
    }

    /**
     * params go straight to execute; registerObserver passes url first, then postDatas.
     */
    private void sendRequest(String... params) {
        if (httpAsyncTask == null) {
            httpAsyncTask = new HttpAsyncTask();
            httpAsyncTask.setOnCallBack(new HttpResponse() {
                @Override
                public void onDataReceivedSuccess(String responseBodyStr) {
                    if (responseBodyStr == null) {
                        // A null body is reported as error code -2.
                        onFailure(-2);
                        return;
                    }

                    Gson gson = new Gson();
                    try {

                        if (type == null) {
                            //不带泛型
                            jsonBean = gson.fromJson(responseBodyStr, JsonBean.class);
                        } else {
                            //有泛型
                            jsonBean = gson.fromJson(responseBodyStr, type);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any parse exception is reported as error code -3.
                        onFailure(-3);
                        return;
                    }
                    notifyObservers();
                }

                @Override
                public void onFailure(int errorCode) {
                    notifyFailure(errorCode);
                }

                @Override
                public void onProcessing(boolean isProcess) {
                    isProcessing = isProcess;
                    notifyProcessState();
                }
            });

            httpAsyncTask.execute(params);
        }
    }

    @Override
    public void registerObserver(OnAspxResponseListener onAspxResponseListener) {
        this.onAspxResponseListener = onAspxResponseListener;
        sendRequest(url, postDatas);
        // Set after sendRequest, so it reads true even when a pending task made sendRequest a
        // no-op.
        busyFlag = true;
    }

    @Override
    public void removeObserver(OnAspxResponseListener onAspxResponseListener) {
        // Drops the listener, cancels this instance's task and clears busyFlag. Every later response
        // therefore has no listener to reach.
        this.onAspxResponseListener = null;
        if (httpAsyncTask != null)
            httpAsyncTask.cancel(true);
        httpAsyncTask = null;
        busyFlag = false;
    }

    @Override
    public void notifyObservers() {
        // The task slot is cleared before the listener runs; removeObserver then drops the
        // listener and resets busyFlag.
        httpAsyncTask = null;

        if (onAspxResponseListener != null) {
            onAspxResponseListener.onAspxResponse(getJsonBean());
            removeObserver(onAspxResponseListener);
        }
    }

    @Override
    public boolean notifyProcessState() {
        if (onAspxResponseListener != null) onAspxResponseListener.onProcessing(isProcessing);
        // Returns the stored flag whether or not a listener exists.
        return isProcessing;
    }

    @Override
    public void notifyFailure(int errorCode) {
        httpAsyncTask = null;
        if (onAspxResponseListener != null) {
            onAspxResponseListener.onFailure(errorCode);
            removeObserver(onAspxResponseListener);
        }
    }

}
