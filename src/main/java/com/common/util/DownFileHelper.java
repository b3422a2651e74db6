/*
 * Downloads a file with Retrofit into a given directory while a non-cancellable horizontal
 * progress dialog shows kilobytes read, and reports the outcome through DownStatus. Progress comes
 * from a handler registered with ProgressHelper. When that handler is told the transfer is done,
 * it dismisses the dialog and calls openFile. The response callback only streams the body to disk.
 * If isToShowCompleteDialog is true, a failed request offers a retry dialog and completion offers
 * an open-or-acknowledge dialog; otherwise both go straight to DownStatus.
 */
package com.common.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import com.obnovio.gemdale.model.net.ApiService;
import com.welvivex.gelink.net.downfile.DownloadProgressHandler;
import com.welvivex.gelink.net.downfile.ProgressHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownFileHelper {
    private AlertDialog alertDialogComplete;
    private Context context;
    private DownStatus downStatus;
    private boolean isToShowCompleteDialog;

    /**
     * isToShowDialog selects between user dialogs and direct DownStatus calls for both request
     * failure and completion.
     */
    public DownFileHelper(Context context, boolean isToShowDialog, DownStatus downStatus) {
        this.context = context;
        this.downStatus = downStatus;
        this.isToShowCompleteDialog = isToShowDialog;
    }

    /**
     * True only when external storage reports MEDIA_MOUNTED, meaning it is readable and writable.
     */
    public static boolean isHasSdcard() {
        String status = Environment.getExternalStorageState();
        return status.equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * retrofit2实现文件下载
     */
    public void retrofitDownload(String url, String dirPath, String appName) {
        // Missing directories, including parents, are created; if creation fails, opening the
        // output stream later throws, and that path ends in downFail.
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The target is dirPath/appName; an existing file with that name is overwritten when the
        // output stream opens.
        final File file = new File(dirPath + File.separator + appName);
        final ProgressDialog progressDialog = new ProgressDialog(context);
        // The handler below sets progress values in kilobytes, so the format labels both numbers
        // as KB.
        progressDialog.setProgressNumberFormat("%1d KB/%2d KB");
        progressDialog.setTitle("获取" + appName);
        progressDialog.setMessage("正在获取数据，请稍后...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);// 设置对话框点击屏幕外不可取消
        progressDialog.show();
        String baseUrl = "http://203.0.113.10:8081/GDSERVICE/";

        // The HTTP client is built by ProgressHelper, the same helper the progress handler is
        // registered with.
        final ApiService service = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(ProgressHelper.addProgress(null).build())
                .build()
                .create(ApiService.class);
        // Registered through a static ProgressHelper call before the request is enqueued.
        ProgressHelper.setProgressHandler(new DownloadProgressHandler() {
            @Override
            protected void onProgress(long bytesRead, long contentLength, boolean done) {
                // Both counts are divided by 1024 to match the KB format, e.g. 5,242,880 bytes
                // gives a maximum of 5120.
                progressDialog.setMax((int) (contentLength / 1024));
                progressDialog.setProgress((int) (bytesRead / 1024));
                // Completion depends on the done flag, so openFile is called from here, not from
                // onResponse.
                if (done) {
                    progressDialog.dismiss();
                    openFile(appName, file);
                }
            }
        });

        service.retrofitDownload(url)
                .enqueue(new retrofit2.Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Copies the body in 1 KB chunks, flushing after each write;
                        // try-with-resources closes all three streams whether or not copying
                        // succeeds.
                        try (InputStream is = response.body().byteStream();
                             FileOutputStream fileOutputStream = new FileOutputStream(file);
                             BufferedInputStream input = new BufferedInputStream(is)) {

                            byte[] buffer = new byte[1024];
                            int len;
                            while ((len = input.read(buffer)) != -1) {
                                fileOutputStream.write(buffer, 0, len);
                                fileOutputStream.flush();
                            }

                        } catch (Exception e) {
                            // Any exception while opening or writing, including one from a missing
                            // body, dismisses the dialog and calls downFail, whatever
                            // isToShowCompleteDialog is.
                            e.printStackTrace();
                            progressDialog.dismiss();
                            downStatus.downFail("生成文件失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        // Request-level failure: with dialogs off it reports downFail and returns;
                        // otherwise the user is offered a retry.
                        progressDialog.dismiss();
                        if (!isToShowCompleteDialog) {
                            downStatus.downFail("获取文件失败");
                            return;
                        }
                        new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog)
                                .setTitle("下载失败")
                                .setMessage("更新失败！点击重试，重新下载")
                                .setCancelable(false)
                                .setNegativeButton("重试", (dialog, which) -> {
                                    dialog.dismiss();
                                    // A retry runs the whole method again, creating a new progress
                                    // dialog, Retrofit service and progress handler.
                                    retrofitDownload(url, dirPath, appName);
                                })
                                .setPositiveButton("取消", (dialog, which) -> dialog.dismiss())
                                .show();
                    }
                });
    }

    /**
     * 下载完成后提示打开文件
     **/
    public void openFile(String appName, File file) {
        // Without the completion dialog, success is reported at once with isOpenFile false.
        if (!isToShowCompleteDialog) {
            downStatus.downSucceed(false, file);
            return;
        }
        // Skips building another completion dialog while an earlier one is still visible.
        if (alertDialogComplete != null && alertDialogComplete.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog)
                .setTitle("下载完成")
                .setMessage(appName + " 已下载到 " + file.getAbsolutePath())
                .setCancelable(false)
                .setNegativeButton("打开文件", (dialog, which) -> {
                    dialog.dismiss();
                    if (downStatus != null) {
                        downStatus.downSucceed(true, file);
                    }
                });
        builder.setPositiveButton("知道了", ((dialog, which) -> {
            dialog.dismiss();
            if (downStatus != null) {
                downStatus.downSucceed(false, file);
            }
        }));
        // Keeping the shown dialog lets the isShowing check above find it on a later call.
        alertDialogComplete = builder.show();
    }

    /**
     * downSucceed says whether the user chose to open the file; downFail carries a user-facing
     * message.
     */
    public interface DownStatus {
        void downSucceed(boolean isOpenFile, File file);

        void downFail(String error);
    }
}
