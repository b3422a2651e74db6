/*
 * Downloads and installs a newer APK. retrofitDownload first checks the install-unknown-apps
 * permission, then reuses a cached APK or downloads one with a progress dialog. installApk asks
 * the user to install, and showInstallActivity hands the file to the system installer. The static
 * APK_dir and APK_url, set by retrofitDownload, tell showInstallActivity which file to open, so a
 * download call must come first. When the update is forced, both the failure dialog and the
 * install choice end the app through ActivityManagerUtils. The remaining helpers open this app's
 * settings page when a permission is denied.
 */
package com.obnovio.gemdale.model;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.common.util.FileUtil;
import com.obnovio.gemdale.model.net.ApiService;
import com.welvivex.common.app.MyApplication;
import com.welvivex.gelink.R;
import com.welvivex.gelink.net.downfile.DownloadProgressHandler;
import com.welvivex.gelink.net.downfile.ProgressHelper;
import com.welvivex.utils.ActivityManagerUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 下载apk的帮助类
 */
public class DownApkHper {

    public static String APK_url;
    public static String APK_dir;
    public static final int REQUEST_CODE_APP_INSTALL = 98;
    /**
     * Stored so that the retry button in the failure dialog can restart the download with the same
     * version.
     */
    private static String serverVersion = "";

    //================================================判断是否有未知应用安装权限
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static boolean isHasInstallPermissionWithO(Context context) {
        // A null context is treated as having no permission.
        if (context == null) {
            return false;
        }
        return context.getPackageManager().canRequestPackageInstalls();
    }

    /**
     * 提示并跳转到允许安装未知来源应用的设置界面
     *
     * @param context 上下文对象
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void startInstallPermissionSettingActivity(Context context) {
        if (context == null) {
            return;
        }
        // The context is cast to AppCompatActivity when the button is pressed, so callers must
        // pass an activity. The result returns to that activity with REQUEST_CODE_APP_INSTALL.
        new AlertDialog.Builder(context,R.style.myLightDialog)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Uri packageURI = Uri.parse("package:" + context.getPackageName());
                        //注意这个是8.0新API
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_APP_INSTALL);
                    }
                })
                .setCancelable(false)
                .setNegativeButton("取消", null)
                .setTitle("权限申请")
                .setMessage("为了让您可以正常使用,请允许Gelink安装未知来源应用")
                .show();
    }

    //跳转到权限设置界面
    public static void toSelfSetting(Context context) {
        Intent intent = new Intent();
        // Needed so that the settings screen can be started from a context that is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // API 9 and later use the standard app-details settings action; older versions open the
        // settings app's details class by name.
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }

    //显示跳转到权限设置界面对话框，用于当拒绝某些权限的时候用这个来提醒用户到设置界面授权
    public static void showPermissionSettingDialog(AppCompatActivity appCompatActivity) {
        // Every choice finishes the calling activity: opening settings, cancelling, or pressing
        // back.
        new AlertDialog.Builder(appCompatActivity,R.style.myLightDialog)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toSelfSetting(appCompatActivity);
                        appCompatActivity.finish();//把请求的Activity结束掉.
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        //点击返回键也结束请求的Activity
                        appCompatActivity.finish();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        appCompatActivity.finish();
                    }
                })
                .setTitle("权限申请")
                .setMessage("应用需要获取指定权限，以保证你正常使用")
                .show();
    }

    //使用Retrofit下载新版本的apk，并显示下载进度
    public static void retrofitDownload(final Context context, String httpUrl, final boolean istoupdate, String serverV) {
        // Stops without downloading if the permission is missing; checkInstallationPermission has
        // already shown the settings prompt.
        if (!checkInstallationPermission(context))
            return;
        serverVersion = serverV;
        //这里是apk存放的地方
        APK_dir = FileUtil.getCachePath(context);
        File dir = new File(APK_dir);
        if (!dir.exists() && !dir.mkdirs()) {
            MyApplication.showToast("未能成功创建应用更新缓存文件夹");
            return;
        }

        // The file name comes only from the version, so version 2.1 gives 2.1.apk. Any existing
        // file with that name is treated as a finished download.
        APK_url = serverV + ".apk";
        final File file = new File(APK_dir, APK_url);
        if (file.exists()) {
            //如果这个文件存在，直接将缓存中apk安装
            installApk(context, istoupdate);
        } else {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            // Both numbers are in KB because onProgress divides byte counts by 1024.
            progressDialog.setProgressNumberFormat("%1d KB/%2d KB");
            progressDialog.setTitle("下载apk");
            progressDialog.setMessage("正在下载，请稍后...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();

            // Retrofit requires a base URL, but the file itself is fetched from httpUrl. The
            // client from ProgressHelper reports bytes to the handler set below.
            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl("http://203.0.113.1:8081/GDSERVICE/").client(ProgressHelper.addProgress(null).build()).build();//写下载的进度条的设置
            ApiService apiService = retrofit.create(ApiService.class);
            // The handler is set on ProgressHelper statically, so each call replaces the handler
            // from the previous download.
            ProgressHelper.setProgressHandler(new DownloadProgressHandler() {
                // Stops installApk from running a second time if done is reported more than once.
                private boolean hasDone = false;//是否已经完成

                @Override
                protected void onProgress(long bytesRead, long contentLength, boolean done) {
                    //这里的显示单位是Byte
                    progressDialog.setMax((int) (contentLength / 1024));
                    progressDialog.setProgress((int) (bytesRead / 1024));

                    // Installation is started from this progress callback; onResponse only writes
                    // the file.
                    if (done) {//下载完成
                        progressDialog.dismiss();
                        if (!hasDone)
                            installApk(context, istoupdate);
                        hasDone = done;
                    }
                }
            });
            Call<ResponseBody> call = apiService.retrofitDownload(httpUrl);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A non-2xx status or a missing body goes to the same failure dialog, with the
                    // HTTP code in the message.
                    if (!response.isSuccessful() || response.body() == null) {
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    // The resources close automatically. If an exception occurs, the partial file
                    // is deleted; otherwise the exists check above would treat it as a cached APK
                    // on the next run.
                    try (InputStream is = response.body().byteStream();
                         FileOutputStream fos = new FileOutputStream(file);
                         BufferedInputStream bis = new BufferedInputStream(is)) {
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = bis.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                            fos.flush();
                        }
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
                                // Retry restarts the whole flow, including the permission check
                                // and the cached-file check.
                                retrofitDownload(context, httpUrl, istoupdate, serverVersion);
                            });
                    // When the update is forced, the dismiss button is replaced by Exit, which
                    // ends the app, so the user cannot continue on the old version.
                    if (!istoupdate) {
                        builder.setPositiveButton("取消", (dialog, which) -> dialog.dismiss());
                    } else {
                        builder.setPositiveButton("退出", (dialog, which) -> {
                            dialog.dismiss();
                            ActivityManagerUtils.getInstance().exit();
                        });
                    }
                    builder.show();
                }
            });
        }
    }

    /**
     * 是否有sdcard
     */
    public static boolean isHasSdcard() {
        // True only when external storage is in the MEDIA_MOUNTED state.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 提示安装已下载好的新版本
     */
    public static void installApk(final Context context, boolean toUpdate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.myLightDialog)
                .setTitle("版本更新")//标题
                .setMessage("新版app安装包已经为您下载好了")//内容
                .setCancelable(false)
                .setNegativeButton("安装", (dialog, which) -> {
                    showInstallActivity(context);
                    dialog.dismiss();//对话框消失
                    // When the update is forced, the app exits right after the installer is
                    // launched; Install Later only closes the dialog.
                    if (toUpdate) {//如果是强制更新而且安装了，这里只能强制要求退出应用程序先
                        ActivityManagerUtils.getInstance().exit();
                    }
                });
        builder.setPositiveButton("稍后安装", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * 弹出安装包的应用选择的页面进行安装
     *
     * @param context 上下文对象
     */
    public static void showInstallActivity(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Opens the file named by APK_dir and APK_url, which are the values from the latest
        // retrofitDownload call.
        File apkfile = new File(APK_dir, APK_url);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0及以上需要使用FileProvider
            // The authority is the package name plus .provider, which must match a FileProvider
            // declared with that authority. The read grant lets the installer open the content
            // URI.
            apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apkfile);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
        } else {
            apkUri = Uri.fromFile(apkfile);
        }
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    //判断安装权限是否开启
    public static boolean checkInstallationPermission(Context context) {
        // Below Android O no runtime check exists, so the result is true. From O onward a missing
        // permission also shows the settings prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean hasInstallPermissionWithO = isHasInstallPermissionWithO(context);
            if (!hasInstallPermissionWithO) {
                DownApkHper.startInstallPermissionSettingActivity(context);
            }
            return hasInstallPermissionWithO;
        }
        return true;
    }
}
