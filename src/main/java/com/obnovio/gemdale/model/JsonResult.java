package com.obnovio.gemdale.model;

import java.io.Serializable;

/**
 * The result header of an Aspx reply: code 1 is success, messeges the server's message.
 */
public class JsonResult implements Serializable {
    private int code;
    private String messeges;

    public int getCode() {
        return code;
    }

    public String getMesseges() {
        return messeges;
    }
}
