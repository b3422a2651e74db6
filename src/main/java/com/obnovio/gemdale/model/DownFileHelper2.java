/*
 * Downloads an attachment into a chosen folder, showing a progress dialog, and then asks whether
 * to open it. retrofitDownload creates the folder, streams the response body into
 * savePath/fileName and calls downloadComplete. downloadComplete shows at most one completion
 * dialog at a time and reports the user's choice through DownSucceed. A failure shows a dialog
 * whose retry runs the same download again.
 */
package com.obnovio.gemdale.model;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import com.obnovio.gemdale.model.net.ApiService;
import com.welvivex.gelink.R;
import com.welvivex.gelink.net.downfile.DownloadProgressHandler;
import com.welvivex.gelink.net.downfile.ProgressHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 下载附件的帮助构造
 */
public class DownFileHelper2 {
    private Context context;
    private DownSucceed downSucceed;
    //如果下载完成对话框未被确认，那么再次下载的时候只能创建一个完成对话框
    private AlertDialog alertDialogCompete;

    /**
     * The context is used to build every dialog, so it must be able to show them, for example an
     * activity.
     */
    public DownFileHelper2(Context context, DownSucceed downSucceed) {
        this.context = context;
        this.downSucceed = downSucceed;
    }

    /**
     * 获得默认的下载地址，如果是成功返回下载地址否则返回空
     */
    public static String getDefaultDirectory() {
        // Returns the Gemdale/down folder on external storage when it is mounted; otherwise it
        // returns an empty string.
        if (isHasSdcard()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath() + "/Gemdale/down/";
        } else {
            return "";
        }
    }

    /**
     * 是否有sdcard
     */
    public static boolean isHasSdcard() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    //使用Retrofit下载文件到指定路径，并显示下载进度
    public void retrofitDownload(final String httpUrl, final String savePath, final String fileName) {
        // mkdirs also creates any missing parent folders.
        final File directory = new File(savePath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // For example, savePath /x/down and fileName a.pdf give /x/down/a.pdf.
        final String path = savePath + "/" + fileName;
        final File file = new File(path);

        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressNumberFormat("%1d KB/%2d KB");
        progressDialog.setTitle("下载");
        progressDialog.setMessage("正在下载，请稍后...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.show();

        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("http://203.0.113.1:8081/GDSERVICE/").client(ProgressHelper.addProgress(null).build()).build();//写下载的进度条的设置
        ApiService apiService = retrofit.create(ApiService.class);
        // This handler only closes the progress dialog. The completion dialog comes from
        // onResponse once the copy has finished.
        ProgressHelper.setProgressHandler(new DownloadProgressHandler() {
            @Override
            protected void onProgress(long bytesRead, long contentLength, boolean done) {
                //这里的显示单位是Byte
                progressDialog.setMax((int) (contentLength / 1024));
                progressDialog.setProgress((int) (bytesRead / 1024));

                if (done) {//下载完成
                    progressDialog.dismiss();
                }
            }
        });
        Call<ResponseBody> call = apiService.retrofitDownload(httpUrl);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // downloadComplete runs after the copy loop, inside the try. Any exception,
                // including one thrown by the dialog, deletes the file and goes to onFailure.
                try (InputStream is = response.body().byteStream();
                     FileOutputStream fos = new FileOutputStream(file);
                     BufferedInputStream bis = new BufferedInputStream(is)) {
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = bis.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        fos.flush();
                    }
                    downloadComplete(fileName, file);
                } catch (Exception e) {
                    e.printStackTrace();
                    file.delete();
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.myLightDialog)
                        .setTitle("下载失败")
                        .setMessage("更新失败！点击重试，重新下载")
                        .setCancelable(false)
                        .setNegativeButton("重试", (dialog, which) -> {
                            dialog.dismiss();
                            // A retry shows a new progress dialog and downloads again with the
                            // same URL, folder and name.
                            retrofitDownload(httpUrl, savePath, fileName);
                        })
                        .setPositiveButton("取消", (dialog, which) -> dialog.dismiss());
                builder.show();
            }
        });
    }

    /**
     * 文件已下载完成回调
     *
     * @param fileName 文件名
     * @param file     下载好的文件
     */
    public void downloadComplete(String fileName, File file) {
        // If a completion dialog from an earlier download is still open, no second one is shown,
        // and this call reports nothing through DownSucceed.
        if (alertDialogCompete != null && alertDialogCompete.isShowing()) {
            //如果已经显示了对话框就不再弹出对话框了
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.myLightDialog)
                .setTitle("下载完成")//标题
                .setMessage(fileName + " 已下载到 " + file.getParent() + " 文件夹下")//内容
                .setCancelable(false)
                .setNegativeButton("打开文件", (dialog, which) -> {
                    dialog.dismiss();//对话框消失
                    if (downSucceed != null) {
                        downSucceed.downSucceed(true, file);
                    }
                });
        builder.setPositiveButton("知道了", (dialog, which) -> {
            dialog.dismiss();//对话框消失
            if (downSucceed != null) {
                downSucceed.downSucceed(false, file);
            }
        });
        // show returns the dialog, which is kept so the check above can tell whether it is still
        // visible.
        alertDialogCompete = builder.show();
    }

    /**
     * 下载完成监听回调
     */
    public interface DownSucceed {
        /**
         * isOpenFile is true when the user chose Open File and false when they chose to dismiss.
         */
        void downSucceed(boolean isOpenFile, File file);
    }
}
