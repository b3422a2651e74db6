// Stand-in for JShare Wechat platform name.
package cn.jiguang.share.wechat;

public final class Wechat {
    public static final String Name = "Wechat";
}
