/*
 * Keeps one shared list of MessageNotify listeners and relays each event to them by posting to the
 * main looper. Callers may therefore signal from any thread, while the listeners run on the main
 * thread.
 */
package com.welvivex.gelink.mannager;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands push events to the registered MessageNotify listeners, on the main thread.
 */
public class PushMessageManager {
    private static final PushMessageManager INSTANCE = new PushMessageManager();
    /**
     * A copy-on-write list lets a listener add or remove itself during a dispatch without breaking
     * the loop.
     */
    private final List<MessageNotify> notifies = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static PushMessageManager getInstance() {
        return INSTANCE;
    }

    public void addMessageNotify(MessageNotify notify) {
        // Null and repeated registrations are ignored, so each listener is called once per event.
        if (notify != null && !notifies.contains(notify)) notifies.add(notify);
    }

    public void removeMessageNotify(MessageNotify notify) {
        notifies.remove(notify);
    }

    /**
     * A new message arrived.
     */
    public void notifyMessage() {
        // The listener list is read when the posted task runs, not at the moment notifyMessage is
        // called.
        handler.post(() -> {
            for (MessageNotify notify : notifies) notify.messageNotify();
        });
    }

    /**
     * The message of task taskId was read.
     */
    public void notifyRead(String taskId) {
        handler.post(() -> {
            for (MessageNotify notify : notifies) notify.messsageReadNotify(taskId);
        });
    }
}
