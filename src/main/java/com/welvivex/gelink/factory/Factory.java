/*
 * Holds one shared instance with a four-thread pool for background work and a Gson that reads and
 * writes dates as yyyy/MM/dd. setup initialises the DBFlow database with the application context,
 * then calls Account.load and BaseData.save. decodeRspCode turns a server result code into a
 * string resource id and passes it to a failure callback. Code 1 counts as success and reports
 * nothing.
 */
package com.welvivex.gelink.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.acount.BaseData;
import com.welvivex.gelink.model.api.RspResultInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 最轻量级的实现方式 我们并不需要做到所有实现都是单例模式 只需要注意下耗时资源的占用问题即可
 */

public class Factory {
    private static Factory instance;

    static {
        // The static block runs once, when the class is first loaded, so runOnAsync and getGson
        // can read instance without checking it.
        if (instance == null) {
            instance = new Factory();
        }
    }


    //线程池
    private final Executor executor;
    private final Gson gson;

    //线程异步调度器
    private Factory() {
        // At most four tasks run at the same time; any further tasks wait in the pool's unbounded
        // queue.
        executor = Executors.newFixedThreadPool(4);
        gson = new GsonBuilder()
                .setDateFormat("yyyy/MM/dd")//设置日期时间格式,另外有两个重载方法
                .create();
    }

    /**
     * 初始化
     */
    public static void setup() {
        //Android 数据库框架初始化
        FlowConfig config = new FlowConfig.Builder(getApplication())
                .openDatabasesOnInit(true).build();
        // openDatabasesOnInit makes DBFlow open its databases during this call instead of on the
        // first query.
        FlowManager.init(config);
        // 持久化的数据进行初始化加载
        Account.load(getApplication());
        BaseData.save(getApplication());
    }

    /**
     * 后期得到instance对象
     *
     * @return
     */
    public static MyApplication getApplication() {
        return MyApplication.getInstance();
    }

    /**
     * 异步运行的方法
     *
     * @param runnable
     */
    public static void runOnAsync(Runnable runnable) {
        //拿到单例 拿到线程池 丢给他去异步执行
        instance.executor.execute(runnable);
    }

    /**
     * 返回Factory中的Gson
     *
     * @return
     */
    public static Gson getGson() {
        return instance.gson;
    }


    private void logout() {
        //todo 账户退出
    }

    /**
     * Example: code -2 reports error_userpassword with the caller's tag and message, and code 1
     * returns without calling the callback. -99, 99 and any unlisted code report error_unknown. A
     * null result returns at once, so the callback is never called.
     */
    public static void decodeRspCode(RspResultInfo rspResultInfo, DataSource.FailedCallback callback, String tag, String message){
        if (rspResultInfo == null) return;
        int code = rspResultInfo.getCode();
        switch (code){
            case -100:
                decodeRspCode(R.string.error_user_not_login, callback, tag, message);
                break;
            case -1:
                decodeRspCode(R.string.error_miss_parametres, callback, tag, message);
                break;
            case -2:
                decodeRspCode(R.string.error_userpassword, callback, tag, message);
                break;
            case -3:
                // For -3 only, the server's own message is passed in the tag position.
                decodeRspCode(R.string.error_unknown, callback, rspResultInfo.getMessages(), message);

                break;
            case -50:
                decodeRspCode(R.string.error_token, callback, tag, message);
                break;
            case -10:
                decodeRspCode(R.string.error_permission_create, callback, tag, message);
                break;
            case -11:
                decodeRspCode(R.string.error_permission_update, callback, tag, message);
                break;
            case -12:
                decodeRspCode(R.string.error_permission_delete, callback, tag, message);
                break;
            case -13:
                decodeRspCode(R.string.error_permission_read, callback, tag, message);
                break;
            case 1:
                return;
            case -99:
            case 99:
            default:
                decodeRspCode(R.string.error_unknown, callback, tag, message);
                break;
        }
    }

    /**
     * Sends the resource id with the tag and message to the callback; if the callback is null, the
     * error is dropped.
     */
    private static void decodeRspCode(int res,DataSource.FailedCallback callback, String tag, String message){
        if (callback != null)
            callback.onDataNotAvailable(tag, res, message);
    }

    /**
     * 推送的处理
     */
    public static void dispatchPush(String extra) {
    }

}
