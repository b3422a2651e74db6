package com.welvivex.gelink.net.uploadfile;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.obnovio.gemdale.model.net.ApiService;
import com.obnovio.gemdale.model.net.NetWork;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.factory.Factory;
import com.welvivex.gelink.model.api.RspResult;
import com.welvivex.gelink.model.api.RspResultInfo;

import java.io.File;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads files to the server and builds the URLs it serves them at: a file of module "XxxImg"
 * is stored as UploadFile/Xxx/images/&lt;name&gt; on the image host.
 */
public class UpLoadFileUtil {
    private static final String UPLOAD_URL = ApiService.API_URL + "UpLoadFile.aspx";
    private static final String IMAGE_HOST = "http://203.0.113.10:8089/";

    /**
     * Sends the file at path as fileName for modulePage (isReport marks report pictures). Blocks,
     * so call it off the main thread. Returns the name the server stored it under, or null when
     * the file is missing or the upload failed.
     */
    public static String UpFileToInter(String path, String modulePage, String fileName, boolean isReport) {
        File file = new File(path);
        if (!file.exists()) return null;
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("Token", String.valueOf(Account.getToken()))
                .addFormDataPart("modulePage", modulePage == null ? "" : modulePage)
                .addFormDataPart("fileName", fileName)
                .addFormDataPart("isReport", String.valueOf(isReport))
                .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request request = new Request.Builder().url(UPLOAD_URL).post(body).build();
        Call call = NetWork.getRetrofit().callFactory().newCall(request);
        try (Response response = call.execute()) {
            if (!response.isSuccessful() || response.body() == null) return null;
            RspResult<JsonObject> result = Factory.getGson().fromJson(response.body().charStream(),
                    new TypeToken<RspResult<JsonObject>>() {}.getType());
            RspResultInfo info = result == null ? null : result.getResult();
            if (info == null || !info.isSucceed()) return null;
            return TextUtils.isEmpty(info.getEntityid()) ? fileName : info.getEntityid();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * URL of a stored file; a full URL is returned as it is, an empty name gives "".
     */
    public static String getImageUrl(String imgPackage, String name) {
        if (TextUtils.isEmpty(name)) return "";
        if (name.startsWith("http")) return name;
        String folder = imgPackage == null ? "" : imgPackage;
        if (folder.endsWith("Img")) folder = folder.substring(0, folder.length() - 3);
        return IMAGE_HOST + "UploadFile/" + folder + "/images/" + name;
    }
}
