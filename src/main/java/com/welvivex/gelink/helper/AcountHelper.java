/*
 * Logs in by sending the user code and password through Retrofit asynchronously. On success,
 * AccountRspCallback stores the result with Account.login, replaces all saved AppMenu rows with
 * the returned table, and gives the callback a one-element User list tagged "login". A server-side
 * failure goes to Factory.decodeRspCode. A network failure or a body that cannot be read reports
 * data_network_error.
 */
package com.welvivex.gelink.helper;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tencent.bugly.crashreport.CrashReport;
import com.obnovio.gemdale.model.net.ApiService;
import com.obnovio.gemdale.model.net.NetWork;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.factory.Factory;
import com.welvivex.gelink.model.api.Acount.AcountRspModel;
import com.welvivex.gelink.model.api.Acount.LoginModel;
import com.welvivex.gelink.model.card.AppMenu;
import com.welvivex.gelink.model.db.User;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 账户辅助类
 */

public class AcountHelper {
    /**
     * 登录方法
     * @param loginModel
     * @param callback
     */
    public static void login(LoginModel loginModel, final DataSource.Callback<User> callback) {
        // A new ApiService proxy is created from the shared Retrofit instance on every login.
        ApiService service = NetWork.getRetrofit().create(ApiService.class);
        Call<AcountRspModel> call = service.accountLogin(loginModel.getUsercode(), loginModel.getPassword());
        // enqueue returns at once; on Android, Retrofit delivers the result to the callback on the
        // main thread.
        call.enqueue(new AccountRspCallback(callback));
    }

    /**
     * 给与服务器的回送注册一个回送的接收的callback
     */
    private static class AccountRspCallback implements Callback<AcountRspModel> {
        private DataSource.Callback<User> callback;

        public AccountRspCallback(DataSource.Callback<User> callback) {
            this.callback = callback;
        }

        @Override
        public void onResponse(Call<AcountRspModel> call, Response<AcountRspModel> response) {
            //得到Model的原数据
            AcountRspModel rspModel = response.body();
            AcountRspModel.LoginRspResult loginRspResult;

            // body() is null for unsuccessful HTTP responses, so getResult throws here. The catch
            // reports the error to Bugly, shows a toast and sends the callback a network error.
            try{
                loginRspResult = rspModel.getResult();
            }catch (Exception e){
                e.printStackTrace();
                CrashReport.postCatchedException(e);
                MyApplication.showToast("解析服务器数据失败，请尝试重新登录。");
                callback.onDataNotAvailable("login", R.string.data_network_error, "网络请求失败");
                return;
            }

            //错误处理
            if(loginRspResult.isSucceed()) {
                //传递的泛型为用户
                User user = loginRspResult.toUser();
                //数据的持久化到本地
                Account.login(loginRspResult);
                List<User> results = new ArrayList<>();
                results.add(user);

                // All stored menu rows are deleted first, so no menu from an earlier login remains
                // next to the new ones.
                SQLite.delete().from(AppMenu.class).execute();
                List<AppMenu> menuList = loginRspResult.getTable();
                for (AppMenu appMenu : menuList) appMenu.save();


                //在主线程中通知
                if (callback != null) callback.onDataLoaded("login", results);
                //todo 加入权限处理。
            }else{
                // The server's messages go along as the message text, and the result code chooses
                // the error resource.
                Factory.decodeRspCode(loginRspResult, callback, "login", loginRspResult.getMessages());
            }

            return;
        }

        @Override
        public void onFailure(Call<AcountRspModel> call, Throwable t) {
            //网络请求的失败
            t.printStackTrace();
            // A null callback means the failure is only printed.
            if (callback != null)
                callback.onDataNotAvailable("login", R.string.data_network_error, "网络请求失败");
        }
    }

}
