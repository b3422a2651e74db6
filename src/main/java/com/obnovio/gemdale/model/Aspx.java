/*
 * Builds a form-encoded request body for one backend API call and starts it through RequestJson,
 * which notifies a single listener. All state is static, so only one request is active at a time.
 * A caller runs subscribe first, then type, params and values in any order, then go. Each
 * subscribe or cancel tears down the previous request, unregistering its listener and clearing the
 * stored state. The URL is built from the base address, the type and the .aspx suffix.
 */
package com.obnovio.gemdale.model;

import android.net.Uri;

import java.lang.reflect.Type;

/**
 * 后台webApi接口调用的请求转换封装
 */
public class Aspx {

    /**
     * Shared by every instance and cleared together by cancel, so a new subscribe discards
     * whatever the previous call had set.
     */
    private static String type;
    private static String[] params;
    private static String[] values;
    private static RequestJson requestJson;

    private static OnAspxResponseListener onAspxResponseListener;
    private static Aspx aspx;

    /**
     * Private so that instances come only from subscribe; it also records itself as the current
     * builder.
     */
    private Aspx() {
        aspx = this;
    }

    /**
     * Reports busy only while a request exists and RequestJson's own flag says so; with no request
     * it returns false.
     */
    public static boolean isBusy() {
        return requestJson != null && requestJson.isBusyFlag();
    }

    /**
     * Cancels any earlier request before storing the new listener, so a listener never receives
     * results meant for an earlier call.
     */
    public static Aspx subscribe(OnAspxResponseListener onAspxResponseListener) {
        cancel();
        aspx = new Aspx();
        Aspx.onAspxResponseListener = onAspxResponseListener;
        return aspx;
    }

    /**
     * Tells the old listener that processing has stopped before unregistering it, so that it can
     * reset its progress UI. The fields are cleared only when a builder exists, but the builder
     * reference is always cleared.
     */
    public static void cancel() {
        if (aspx != null) {
            if (requestJson != null && onAspxResponseListener != null) {
                onAspxResponseListener.onProcessing(false);
                requestJson.removeObserver(onAspxResponseListener);
            }
            requestJson = null;
            onAspxResponseListener = null;
            params = null;
            values = null;
            type = null;
        }
        aspx = null;
    }

    /**
     * Sets the shared state and returns the current builder, which lets calls be chained after
     * subscribe.
     */
    public Aspx params(String... params) {
        Aspx.params = params;
        return aspx;
    }

    public Aspx values(String... values) {
        Aspx.values = values;
        return aspx;
    }

    public Aspx type(String type) {
        Aspx.type = type;
        return aspx;
    }

    /**
     * Does nothing if subscribe, type or params was never set; otherwise it creates the request
     * and registers the listener with it.
     */
    public void go() {
        if (onAspxResponseListener != null && type != null && params != null && aspx != null) {
            requestJson = new RequestJson<>(getApiUrl(type), aspx.toString());
            requestJson.registerObserver(onAspxResponseListener);
        }
    }

    /**
     * Same as go, but it also passes the given Type to RequestJson; the endpoint still comes from
     * the static type field, which this parameter shadows.
     */
    public void go(Type type) {
        if (onAspxResponseListener != null && Aspx.type != null && params != null && aspx != null) {
            requestJson = new RequestJson<>(getApiUrl(Aspx.type), aspx.toString(), type);
            requestJson.registerObserver(onAspxResponseListener);
        }
    }

    /**
     * 返回格式为 h=1&r=2&y=3这样
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Pairs params and values by index and encodes only the values. For example, params a, b
        // with values "1 2" gives a=1%202&b=: the second name has no value, so it gets an empty
        // value. The final ampersand is then removed.
        if (params.length > 0) {
            for (int i = 0; i < params.length; i++) {
                builder.append(params[i]);
                builder.append('=');
                if (i >= values.length) {
                    builder.append('&');
                    continue;
                }
                builder.append(Uri.encode(values[i]));
                builder.append('&');
            }
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    //webapi的地址
    private static final String BASE_API_URL = "http://203.0.113.1:8081/GDSERVICE/";
    /**
     * getApiUrl appends this to the type name, so type login maps to the base address followed by
     * login.aspx.
     */
    private static final String EXTENSION = ".aspx";

    public static final String TYPE_QRCODE = "QRCode";
    public static final String TYPE_LOGIN = "login";
    public static final String TYPE_DECOR_PROMPT_SELECT = "decorPromptSelect";

    //申请装修
    public static final String TYPE_APPLIC_ADD = "applicAdd";
    public static final String TYPE_APPLIC_SELECT = "applicSelect";
    public static final String TYPE_APPLIC_LIST = "applicList";
    //楼宇访客提交或编辑申请
    public static final String TYPE_NEW_LOBBYVISITOR_ADD = "new_lobbyvisitorAdd";

    //装修申请添加的接口type
    public static final String TYPE_RENOV_APPL_LIST = "renovApplList";//我的装修列表

    //中心地预约
    public static final String TYPE_JD_SPACERESERVATIONTYPE = "JD_SPACERESERVATIONTYPE";//空间预约查询
    public static final String TYPE_JD_SPACERESERVATIONORDER = "JD_SPACERESERVATIONORDER";//空间点击预约立即支付弹窗接口

    //车牌绑定
    public static final String TYPE_JD_CARLICENSE = "JD_CARLICENSE";

    //apk问题反馈
    public static final String TYPE_JD_APPFEEDBACK = "JD_APPFEEDBACK";

    //获取活动信息
    public static final String TYPE_JD_ACTIVITYLIST = "JD_ACTIVITYLIST";

    //获取广场地址
    public static final String TYPE_JD_SELECTPARK = "JD_SELECTPARK";
    public static final String TYPE_JD_SELECTFLOOR = "JD_SELECTFLOOR";

    //编辑用户中心
    public static final String TYPE_JD_EDITUSERCENTER = "JD_EDITUSERCENTER";
    //查看用户中心
    public static final String TYPE_JD_VIEWUSERCENTER = "JD_VIEWUSERCENTER";

    //活动报名接口
    public static final String TYPE_JD_ACTIVITYSIGNUP = "JD_ACTIVITYSIGNUP";

    //我的收藏接口
    public static final String TYPE_JD_BATCHDELETE_MYCOLLECTION = "JD_BATCHDELETEMYCOLLECTION";//批量删除我的收藏
    public static final String TYPE_JD_ADDCOLLECTION = "JD_ADDCOLLECTION";//添加收藏

    public static final String PARAM_TOKEN = "Token";//登录成功后返回的Token
    public static final String PARAM_TABLE = "table";//表
    public static final String PARAM_PAGE_NO = "PageNo";
    public static final String PARAM_PAGE_SIZE = "PageSize";
    public static final String PARAM_ORGID = "ORGID";//组织机构id
    /**
     * Holds the same string as TYPE_APPLIC_LIST, but it is used as a parameter name, not as an
     * endpoint.
     */
    public static final String PARAM_JD_DECORATIONAPPLICID = "applicList";//装修所有申请的列表id，我的装修的接口也能用到的使用

    //楼宇访客新状态
    public static final String PARAM_NEW_PROJECTID = "new_projectid";//获取的项目id
    public static final String PARAM_NEW_SERVICECENTERID = "new_servicecenterid";//服务中心id

    /**
     * 中心地预约需要用到的参数
     */
    public static final String PARAM_JD_RELATIONID = "JD_RELATIONID";//空间预约的时间段预约 relationid
    public static final String PARAM_JD_BOOKTIMESLOTID = "JD_BOOKTIMESLOTID";//预约时间段的timeslotid
    public static final String PARAM_JD_PAYTYPE = "JD_PAYTYPE";
    public static final String PARAM_JD_ACTUALAMOUNT = "JD_ACTUALAMOUNT";//实付金额
    public static final String PARAM_JD_INVOICECLASSIFICA = "JD_INVOICECLASSIFICA";
    public static final String PARAM_JD_INVOICETITLE = "JD_INVOICETITLE";
    public static final String PARAM_JD_TOTALAMOUNT = "JD_TOTALAMOUNT";
    public static final String PARAM_JD_INVOICENOYES = "JD_INVOICENOYES";
    public static final String PARAM_JD_BOOKUSER = "JD_BOOKUSER";
    public static final String PARAM_JD_PROJECTID = "JD_PROJECTID";
    public static final String PARAM_JD_COMPANYNAME = "JD_COMPANYNAME";
    public static final String PARAM_JD_DETAILADDRESS = "JD_DETAILADDRESS";
    public static final String PARAM_JD_USERNAME = "JD_USERNAME";//姓名
    public static final String PARAM_JD_PHONE = "JD_PHONE";
    public static final String PARAM_JD_MAIL = "JD_MAIL";
    public static final String PARAM_JD_NOTES = "JD_NOTES";

    /**
     * 车牌绑定需要用到的参数
     */
    public static final String PARAM_JD_RENOVAPPLINFOID = "JD_RENOVAPPLINFOID";//当前项目装修申请返回的状态
    public static final String PARAM_JD_CARNUMBER = "JD_CARNUMBER";
    public static final String PARAM_JD_USERPHONE = "JD_USERPHONE";

    /**
     * apk问题反馈
     */
    public static final String PARAM_JD_WXCHAT = "JD_WXCHAT";
    public static final String PARAM_JD_INFO = "JD_INFO";
    public static final String PARAM_JD_ACTIVITYID = "JD_ACTIVITYID";//获取活动下的小区id

    /**
     * 获取广场地址
     */
    public static final String PARAM_JD_POSITION = "JD_POSITION";//区域

    /**
     * 编辑、查看用户中心
     */
    public static final String PARAM_JD_USER = "JD_USER";//id
    public static final String PARAM_JD_USERPICTURE = "JD_USERPICTURE";//头像
    public static final String PARAM_JD_EMAIL = "JD_EMAIL";//邮箱
    public static final String PARAM_JD_TAXCODE = "JD_TAXCODE";//税号

    public static final String PARAM_JD_THEME = "JD_THEME";
    public static final String PARAM_JD_CARNUM1 = "JD_CARNUM1";
    public static final String PARAM_JD_CARNUM2 = "JD_CARNUM2";

    /**
     * 我的收藏接口
     */
    public static final String PARAM_JD_COLLECTIONCATEGORY = "JD_COLLECTIONCATEGORY";//收藏分类（图文或者活动）

    /**
     * api返回时的jsonObject中表示正确的字段和标识
     */
    public static final int CODE_SUCCESSFUL = 1;
    /**
     * Two separate codes are defined for an expired token, so a check for expiry has to compare
     * against both.
     */
    public static final int CODE_TOKEN_OVERDUE = -50;
    public static final int CODE_TOKEN_OVERDUE2 = -100;


    /**
     * Plain concatenation with no encoding, so a type value must already be a valid path segment.
     */
    private static String getApiUrl(String type) {
        return BASE_API_URL + type + EXTENSION;
    }
}
