// Stand-in for Genius kit Run: posts actions to the main (UI) looper.
package net.qiujuer.genius.kit.handler;

import android.os.Handler;
import android.os.Looper;

import net.qiujuer.genius.kit.handler.runable.Action;

public final class Run {

    private Run() {
    }

    public static void onUiAsync(Action action) {
        new Handler(Looper.getMainLooper()).post(action::call);
    }
}
