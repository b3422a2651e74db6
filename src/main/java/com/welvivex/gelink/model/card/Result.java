package com.welvivex.gelink.model.card;

/**
 * The head of a task history page: how many tasks are unread.
 */
public class Result {
    private int notreadnum;

    public int getNotreadnum() {
        return notreadnum;
    }
}
