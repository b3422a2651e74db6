// Stand-in for JMessage JMessageClient: there is no IM sign-in service here, so login always answers a refusal on the main thread.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    private static final int ERROR_LOGIN_REFUSED = 801003;

    public static void login(String userName, String password, BasicCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(ERROR_LOGIN_REFUSED, "login refused: no IM service for " + userName));
    }
}
