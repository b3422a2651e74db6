// Stand-in for JShare ShareParams: what to share (type 3 = link, 7 = file).
package cn.jiguang.share.android.api;

import java.util.HashMap;

/**
 * Unlike JShare's class, this stub has setters only; JShareInterface reads the map directly.
 */
public class ShareParams {
    final HashMap<String, Object> values = new HashMap<>();

    public void setShareType(int shareType) {
        values.put("shareType", shareType);
    }

    public void setText(String text) {
        values.put("text", text);
    }

    public void setTitle(String title) {
        values.put("title", title);
    }

    public void setUrl(String url) {
        values.put("url", url);
    }

    public void setFilePath(String filePath) {
        values.put("filePath", filePath);
    }
}
