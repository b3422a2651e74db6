// Stand-in for JShare JShareInterface: knows the bundled platforms and whether their apps are installed; with no share service here every share ends in onError.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JShareInterface {
    private static final int ACTION_SHARE = 9;
    private static final int ERROR_NO_SERVICE = 40009;
    private static final Map<String, String> CLIENT_PACKAGES = new HashMap<>();

    static {
        CLIENT_PACKAGES.put("Wechat", "com.tencent.mm");
        CLIENT_PACKAGES.put("WechatMoments", "com.tencent.mm");
        CLIENT_PACKAGES.put("QQ", "com.tencent.mobileqq");
    }

    /**
     * This stub always returns the same three names, whereas JShare returns the platforms
     * configured for the app.
     */
    public static List<String> getPlatformList() {
        return new ArrayList<>(Arrays.asList("Wechat", "WechatMoments", "QQ"));
    }

    public static boolean isClientValid(String name) {
        String pkg = CLIENT_PACKAGES.get(name);
        Context context = application();
        if (pkg == null || context == null) return false;
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void share(String name, ShareParams params, PlatActionListener listener) {
        if (listener == null) return;
        Object type = params == null ? null : params.values.get("shareType");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new Platform(name), ACTION_SHARE, ERROR_NO_SERVICE,
                new Throwable("no share service for " + name + " (share type " + type + ")")));
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
