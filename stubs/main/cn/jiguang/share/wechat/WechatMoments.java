// Stand-in for JShare WechatMoments platform name.
package cn.jiguang.share.wechat;

public final class WechatMoments {
    public static final String Name = "WechatMoments";
}
