package com.welvivex.gelink.model.card;

/**
 * A released app version: file type (android / ios), version, download url and the forced flag.
 */
public class ServerAppVersion {
    private String filetype;
    private String version;
    private String url;
    private Integer istoupdate;  // 1 = 强制更新

    public String getFiletype() {
        return filetype;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public Integer getIstoupdate() {
        return istoupdate;
    }
}
