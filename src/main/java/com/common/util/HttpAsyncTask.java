/*
 * Runs one HTTP GET or form POST on AsyncTask's background thread and hands the outcome to an
 * HttpResponse on the UI thread. The argument count decides the method: one string means a GET to
 * that URL, and two mean a POST with the second string as the body. The request methods leave
 * responseCode, result and isOk in fields that onPostExecute reads. The listener gets
 * onProcessing(true) before the request and onProcessing(false) when it ends. setOnCallBack has to
 * be called before execute so that onPreExecute sees the listener.
 */
package com.common.util;

import android.os.AsyncTask;

import com.common.interfaces.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HttpUrlConnection异步 的get 与 post 请求
 * 内部封装 AsyncTask
 */
public class HttpAsyncTask extends AsyncTask<String, Integer, String> {

    private HttpURLConnection httpUrlConnection;
    private HttpResponse httpResponse;
    private int responseCode;
    private String result;
    private boolean isOk;

    /**
     * Reads the whole body into memory in 1 KB chunks and decodes it with the platform default
     * charset; the stream is closed even if a read throws.
     */
    private String readUrl() throws IOException {
        InputStream inputStream = httpUrlConnection.getInputStream();
        try {
            byte[] buffer = new byte[1024];
            int number;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            while ((number = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, number);
            }
            String backData = new String(byteArrayOutputStream.toByteArray());
            byteArrayOutputStream.close();
            return backData;
        } finally {
            inputStream.close();
        }
    }

    /**
     * Each callback site checks for null, so with no listener the request still runs but nothing
     * is reported.
     */
    public void setOnCallBack(HttpResponse httpResponse) {
        this.httpResponse = httpResponse;
    }

    /**
     * GET with default timeouts and no extra headers; any status other than 200 sets isOk false
     * without reading the body, so result stays as it was.
     */
    private void httpGet(String url) throws Exception {
        URL Url = new URL(url);
        httpUrlConnection = (HttpURLConnection) Url.openConnection();
        httpUrlConnection.connect();
        responseCode = httpUrlConnection.getResponseCode();
        if (responseCode == HttpURLConnection.HTTP_OK) {
            result = readUrl();
        } else {
            isOk = false;
        }
    }

    private void httpPost(String url, String postParam) throws Exception {
        URL Url = new URL(url);
        httpUrlConnection = (HttpURLConnection) Url.openConnection();
        // Both timeouts are 15 seconds; the read timeout is 150 * 100 = 15000 ms.
        httpUrlConnection.setConnectTimeout(15000);
        httpUrlConnection.setReadTimeout(150 * 100);
        httpUrlConnection.setRequestMethod("POST");
        // 设置是否向HttpURLConnection输出，因为这个是post请求
        httpUrlConnection.setDoOutput(true);
        httpUrlConnection.setDoInput(true);
        httpUrlConnection.setUseCaches(false);
        // postParam is written as-is, so it must already be URL-encoded form data to match this
        // content type.
        httpUrlConnection.setRequestProperty("Content-Type",
                "application/x-www-form-urlencoded");
        httpUrlConnection.setRequestProperty("connection", "keep-alive");
        httpUrlConnection.connect();
        // The body uses the platform default charset and is flushed and closed before
        // getResponseCode, which waits for the server's status.
        PrintWriter printWriter = new PrintWriter(httpUrlConnection.getOutputStream());
        printWriter.write(postParam);
        printWriter.flush();
        printWriter.close();
        responseCode = httpUrlConnection.getResponseCode();
        if (responseCode == HttpURLConnection.HTTP_OK) {
            result = readUrl();
        } else {
            isOk = false;
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (httpResponse != null) {
            httpResponse.onProcessing(true);
        }
        isOk = true;
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            // Resets the flag at the start of each run, so it holds true until a request method or
            // exception clears it.
            isOk = true;
            // execute(url) performs a GET and execute(url, "a=1&b=2") a POST; arguments after the
            // second are ignored.
            if (strings.length > 1) {
                httpPost(strings[0], strings[1]);
            } else {
                httpGet(strings[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            isOk = false;
            // Cancelling makes AsyncTask call onCancelled instead of onPostExecute, so an
            // exception reaches the listener as onFailure(-1), not as an HTTP status.
            cancel(true);
            return null;
        }
        return result;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        if (httpResponse != null) {
            httpResponse.onProcessing(false);
            // -1 marks an exception or cancellation and is distinct from any HTTP status code.
            httpResponse.onFailure(-1);
        }
        // The connection is null when cancellation came before a request method opened one.
        if (httpUrlConnection != null) {
            httpUrlConnection.disconnect();
        }
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // A non-200 response arrives here with isOk false and a null s, and the listener gets the
        // status code through onFailure.
        result = s;
        if (httpResponse != null) {
            httpResponse.onProcessing(false);
            if (isOk) {
                httpResponse.onDataReceivedSuccess(s);
            } else {
                httpResponse.onFailure(responseCode);
            }
        }
        if (httpUrlConnection != null) {
            httpUrlConnection.disconnect();
        }
    }
}
