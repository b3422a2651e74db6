package com.welvivex.gelink.model.api;

/**
 * The result header of every GDSERVICE reply: code (see Factory.decodeRspCode), the server's
 * success flag, its message, the type the data belongs to and the id of a created entity.
 */
public class RspResultInfo {
    private int code;
    private boolean succeed;
    private String messages;
    private String type;
    private String entityid;

    public int getCode() {
        return code;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public String getMessages() {
        return messages;
    }

    public String getType() {
        return type;
    }

    public String getEntityid() {
        return entityid;
    }
}
