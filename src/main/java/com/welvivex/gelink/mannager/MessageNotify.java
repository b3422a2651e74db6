package com.welvivex.gelink.mannager;

/**
 * Told by PushMessageManager when a message arrives or a task message was read.
 */
public interface MessageNotify {
    void messageNotify();

    void messsageReadNotify(String taskId);
}
