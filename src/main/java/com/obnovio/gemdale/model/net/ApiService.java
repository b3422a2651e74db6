/*
 * Defines the app's back-end HTTP contract as a Retrofit interface. Retrofit builds the
 * implementation, turns each annotated method into a request, and returns a single-use Call that
 * the caller either executes or enqueues. Most requests are form-encoded POSTs to .aspx pages and
 * carry a Token field. Their responses are parsed into RspResult wrappers, and the type argument
 * decides which record type the converter builds. Several methods share one page and differ only
 * by the table value, extra filters or result type, so picking a method fixes both the fields sent
 * and how the reply is read. Overloads that differ only in the type of their last parameter need a
 * cast when that argument is null, because a bare null is ambiguous to the Java compiler.
 */
package com.obnovio.gemdale.model.net;

import com.google.gson.internal.LinkedTreeMap;
import com.obnovio.gemdale.bean.AccessRecord;
import com.obnovio.gemdale.bean.ApartmentInfo;
import com.obnovio.gemdale.bean.ApartmentType;
import com.obnovio.gemdale.bean.ApplicSelect;
import com.obnovio.gemdale.bean.AttendanceInfo;
import com.obnovio.gemdale.bean.AttendanceList;
import com.obnovio.gemdale.bean.AttendanceReport;
import com.obnovio.gemdale.bean.BoutiqueInfo;
import com.obnovio.gemdale.bean.BussineCategory;
import com.obnovio.gemdale.bean.CompanyInfo;
import com.obnovio.gemdale.bean.EnterpriseInfo;
import com.obnovio.gemdale.bean.EstateListInfo;
import com.obnovio.gemdale.bean.ExerciseConfirmInfo;
import com.obnovio.gemdale.bean.FaceInfo;
import com.obnovio.gemdale.bean.HomeAd;
import com.obnovio.gemdale.bean.HomeAd2;
import com.obnovio.gemdale.bean.HomeInfo;
import com.obnovio.gemdale.bean.JDACTIVITY;
import com.obnovio.gemdale.bean.JDACTIVITY2;
import com.obnovio.gemdale.bean.JDDECORPROMPT;
import com.obnovio.gemdale.bean.JDRENOVAPPLINFO;
import com.obnovio.gemdale.bean.JDSPACERESERVATIONSELECT;
import com.obnovio.gemdale.bean.JDUSER;
import com.obnovio.gemdale.bean.MINESERVICE;
import com.obnovio.gemdale.bean.MallCategory;
import com.obnovio.gemdale.bean.MerchandiseCollection;
import com.obnovio.gemdale.bean.MyFood;
import com.obnovio.gemdale.bean.MyInvoice;
import com.obnovio.gemdale.bean.NewMailpackage;
import com.obnovio.gemdale.bean.PURCHPRODUCTAD;
import com.obnovio.gemdale.bean.PaymentMethod;
import com.obnovio.gemdale.bean.PaymentOrderInfo;
import com.obnovio.gemdale.bean.RefundReason;
import com.obnovio.gemdale.bean.RefundResult;
import com.obnovio.gemdale.bean.ReleasePassInfo;
import com.obnovio.gemdale.bean.RoomRefundInfo;
import com.obnovio.gemdale.bean.SearchResult;
import com.obnovio.gemdale.bean.SpaceReservation;
import com.obnovio.gemdale.bean.SpaceReservationDetail;
import com.obnovio.gemdale.bean.SpaceReservationDetail2;
import com.obnovio.gemdale.bean.SpaceReservationOrder;
import com.obnovio.gemdale.bean.StoreCollection;
import com.obnovio.gemdale.bean.UnfinishedQty;
import com.obnovio.gemdale.bean.VerificationResult;
import com.welvivex.gelink.model.api.Acount.AcountRspModel;
import com.welvivex.gelink.model.api.RspResult;
import com.welvivex.gelink.model.api.RspResult4;
import com.welvivex.gelink.model.api.baseData.PatrolReport;
import com.welvivex.gelink.model.card.AppuserinroleList;
import com.welvivex.gelink.model.card.Changeshifts;
import com.welvivex.gelink.model.card.Changeshiftsreportform;
import com.welvivex.gelink.model.card.Commercialassetscheck;
import com.welvivex.gelink.model.card.Commercialassetscheckheader;
import com.welvivex.gelink.model.card.Decorateaccep;
import com.welvivex.gelink.model.card.DecorateacceplineList;
import com.welvivex.gelink.model.card.EnginrepairAppuserReport;
import com.welvivex.gelink.model.card.EnginrepairCard;
import com.welvivex.gelink.model.card.EnginrepairDetailsCard;
import com.welvivex.gelink.model.card.Enginrepairappuser;
import com.welvivex.gelink.model.card.Equtakmat;
import com.welvivex.gelink.model.card.HelpPeople;
import com.welvivex.gelink.model.card.Homeinfo;
import com.welvivex.gelink.model.card.House;
import com.welvivex.gelink.model.card.Infodiffusion;
import com.welvivex.gelink.model.card.InspectionsafetyCard;
import com.welvivex.gelink.model.card.InspectionsafetylineList;
import com.welvivex.gelink.model.card.Lobbyvisitor;
import com.welvivex.gelink.model.card.Mailpackage;
import com.welvivex.gelink.model.card.New_appuserservicecenter;
import com.welvivex.gelink.model.card.Planline;
import com.welvivex.gelink.model.card.PlanlineDetails;
import com.welvivex.gelink.model.card.QethouselineList;
import com.welvivex.gelink.model.card.Releasepass;
import com.welvivex.gelink.model.card.ReleasepassGoods;
import com.welvivex.gelink.model.card.Repairtype;
import com.welvivex.gelink.model.card.ReportForm;
import com.welvivex.gelink.model.card.ReportFormDetails;
import com.welvivex.gelink.model.card.ReportformBusinessReport;
import com.welvivex.gelink.model.card.ReportformContactReport;
import com.welvivex.gelink.model.card.ReportformDatails;
import com.welvivex.gelink.model.card.ReportformRepairTypeReport;
import com.welvivex.gelink.model.card.Reportformtrack;
import com.welvivex.gelink.model.card.ServerAppVersion;
import com.welvivex.gelink.model.card.ServiceRequestDetails;
import com.welvivex.gelink.model.card.Servicerequest;
import com.welvivex.gelink.model.card.TaskhistoryCard;
import com.welvivex.gelink.model.card.Unfinisheddetail;
import com.welvivex.gelink.model.card.Wearhter;
import com.welvivex.gelink.model.db.Appuser;
import com.welvivex.gelink.model.db.Commercialassets;
import com.welvivex.gelink.model.db.Customer;
import com.welvivex.gelink.model.db.New_contactconfigurationlist;
import com.welvivex.gelink.model.db.Projectstandard;
import com.welvivex.gelink.model.db.Projectstandardline;
import com.welvivex.gelink.model.db.ReportUser;
import com.welvivex.gelink.model.db.Servicetype;
import com.welvivex.gelink.model.db.new_business;
import com.welvivex.gelink.model.db.new_commercialassets;
import com.welvivex.gelink.model.db.new_inspection;
import com.welvivex.gelink.model.db.new_inspectionline;
import com.welvivex.gelink.model.db.new_questiontype1;
import com.welvivex.gelink.model.db.new_questiontype2;
import com.welvivex.gelink.model.db.new_routinginspection;
import com.welvivex.gelink.model.db.new_routinginspectionline;
import com.welvivex.gelink.net.annotation.Method;
import com.welvivex.gelink.net.annotation.Parameter;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Domain_URL and API_URL share the same port and path and differ only in how the host is
     * written. Both end with a slash, which Retrofit needs in a base URL so that a relative path
     * such as login.aspx is added after the last path segment instead of replacing it. With that
     * slash in place, api/access/JD_ACCESSRECORD.aspx resolves to a nested api/access folder under
     * the same service path.
     */
    String Domain_URL = "http://service.example:8081/GDSERVICE/";
    /**
     * Interface fields are implicitly public static final, so these String literals are
     * compile-time constants that the compiler inlines into every class reading them. After
     * changing one, recompile those classes as well as this file.
     */
    String API_URL = "http://203.0.113.10:8081/GDSERVICE/";

    /**
     * Prefix for web-view pages on the same host and port as API_URL but under a different path
     * segment. No method in this interface builds a request from it. The trailing slash lets a
     * page name be concatenated directly after the prefix.
     */
    String WEBVIEW_URL_INFO = "http://203.0.113.10:8081/message/";
    /**
     * Second web-view prefix on the same host and port, pointing at another path segment. It also
     * ends with a slash, so appending a page name gives a complete address.
     */
    String WEBVIEW_URL_INFO2 = "http://203.0.113.10:8081/H5/";

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("login.aspx")
    Call<AcountRspModel> accountLogin(
            @Field("UserCode") String UserCode,
            @Field("Password") String Password
    );

    /**
     * 获取组织机构
     */
    @FormUrlEncoded
    @POST("OptionList.aspx")
    Call<RspResult<new_business>> OptionList(
            @Field("Token") String Token,
            @Field("table") String table,
            @Field("field") String field
    );

    /**
     * 检测当前最新版本
     */
    @GET("AppCurVersion.aspx")
    Call<RspResult> AppCurVersion();

    /**
     * 最新版本列表
     */
    @GET("AppCurVersionList.aspx")
    Call<RspResult<ServerAppVersion>> AppCurVersionList();

    /**
     * 获取用户权限
     */
    @FormUrlEncoded
    @POST("new_appuserinroleList.aspx")
    Call<RspResult<AppuserinroleList>> new_appuserinroleList(
            @Field("Token") String Token
    );

    /**
     * 获取通讯录列表
     */
    @FormUrlEncoded
    @POST("new_appuserListforServicecenter.aspx")
    Call<RspResult<ReportUser>> new_appuserListforServicecenter(
            @Field("Token") String Token,
            @Field("PageNo") int current,
            @Field("PageSize") int limit,
            @Field("new_name") String new_name
    );

    /**
     * 获取客户列表
     */
    @FormUrlEncoded
    @POST("LookupList.aspx")
    Call<RspResult<Customer>> Customer(
            @Field("Token") String Token,
            @Field("table") String table,
            @Field("name") String name
    );

    /**
     * 获取通讯录列表
     */
    @FormUrlEncoded
    @POST("new_appuserList.aspx")
    Call<RspResult<Appuser>> new_appuserList(
            @Field("Token") String Token
    );

    /**
     * 修改用户
     */
    @FormUrlEncoded
    @POST("new_appuserUpdate.aspx")
    Call<RspResult> new_appuserUpdate(
            @Field("Token") String Token,
            @Field("new_appuserid") String new_appuserid,
            @Field("statecode") Integer statecode,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_projectid") String new_projectid,
            @Field("new_contactid") String new_contactid,
            @Field("table") String table
    );

    /**
     * 获取随机码
     */
    @FormUrlEncoded
    @POST("new_identifyingcode.aspx")
    Call<RspResult> new_identifyingcode(
            @Field("new_mobile") String new_mobile,
            @Field("whetherregister") String whetherregister
    );

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("new_appuserAdd.aspx")
    Call<RspResult> new_appuserAdd(
            @Field("new_mobile") String new_mobile,
            @Field("new_password") String new_password,
            @Field("new_identifyingcode") String new_identifyingcode
    );

    /**
     * 获取通知列表
     */
    @FormUrlEncoded
    @POST("new_infodiffusionList.aspx")
    Call<RspResult<Infodiffusion>> new_infodiffusionList(
            @Field("Token") String Token,
            @Field("PageNo") Integer PageNo,
            @Field("PageSize") Integer PageSize,
            @Field("new_information") String new_information,
            @Field("new_istop") Boolean new_istop,
            @Field("new_isteletextshow") Boolean new_isteletextshow,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 获取联系人参数配置列表
     */
    @FormUrlEncoded
    @POST("LookupList.aspx")
    Call<RspResult<New_contactconfigurationlist>> lookupList3(
            @Field("Token") String Token,
            @Field("table") String table
    );

    /**
     * 获取问题类别一列表
     */
    @FormUrlEncoded
    @POST("LookupList.aspx")
    Call<RspResult<new_questiontype1>> lookupList(
            @Field("Token") String Token,
            @Field("table") String table
    );

    /**
     * 获取问题类别二列表
     */
    @FormUrlEncoded
    @POST("LookupList.aspx")
    Call<RspResult<new_questiontype2>> lookupList2(
            @Field("Token") String Token,
            @Field("table") String table
    );

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("ForgetPassword.aspx")
    Call<RspResult> ForgetPassword(
            @Field("new_mobile") String new_mobile,
            @Field("newpassword") String newpassword,
            @Field("identifyingcode") String identifyingcode
    );

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("ChangePassword.aspx")
    Call<RspResult> ChangePassword(
            @Field("Token") String Token,
            @Field("oldpassword") String oldpassword,
            @Field("newpassword") String newpassword
    );

    /**
     * 服务中心列表 和切换服务中心
     */
    @FormUrlEncoded
    @POST("new_appuserservicecenterList.aspx")
    Call<RspResult<New_appuserservicecenter>> new_appuserservicecenterList(
            @Field("Token") String Token,
            @Field("new_appusertid") String new_appusertid
    );

    /**
     * 切换服务中心
     */
    @FormUrlEncoded
    @POST("new_appuserservicecenterUpdate.aspx")
    Call<RspResult> new_appuserservicecenterUpdate(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_projectid") String new_projectid
    );

    /**
     * 获取首页信息
     */
    @FormUrlEncoded
    @POST("LookupList.aspx")
    Call<RspResult<Homeinfo>> Homeinfo(
            @Field("Token") String Token,
            @Field("table") String table,
            @Field("contactid") String contactid
    );

    /**
     * 绑定clientid
     */
    @FormUrlEncoded
    @POST("AppUserUpdateClientid.aspx")
    Call<RspResult> AppUserUpdateClientid(
            @Field("Token") String Token,
            @Field("clientid") String clientid
    );

    /**
     * 天气长广
     */
    @FormUrlEncoded
    @POST("new_systemconfiguration.aspx")
    Call<RspResult<Wearhter>> new_systemconfiguration(
            @Field("Token") String Token
    );

    /**
     * 特殊天气类别接口
     */
    @FormUrlEncoded
    @POST("new_systemconfigurationUpdate.aspx")
    Call<RspResult> new_systemconfigurationUpdate(
            @Field("Token") String Token,
            @Field("new_specialweather") String new_specialweather
    );

    /**
     * 换班
     */
    @FormUrlEncoded
    @POST("new_shift.aspx")
    Call<RspResult> new_shift(
            @Field("Token") String Token
    );

    /**
     * 意见反馈/系统使用帮助
     */
    @GET("SystemUseHelp.aspx")
    Call<RspResult> SystemUseHelp();

    /**
     * 获取备件资产列表
     */
    @FormUrlEncoded
    @POST("new_subappuserList.aspx")
    Call<RspResult<Commercialassets>> new_subappuserList(
            @Field("Token") String Token
    );

    /**
     * 新建商务配件申领单
     */
    @FormUrlEncoded
    @POST("new_commercialassetscheckheaderAdd.aspx")
    Call<RspResult> new_commercialassetscheckheaderAdd(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_projectid") String new_projectid,
            @Field("table") String table
    );

    /**
     * 商务配件申报
     */
    @FormUrlEncoded
    @POST("new_commercialassetscheckList.aspx")
    Call<RspResult<Commercialassetscheck>> new_commercialassetscheckList(
            @Field("Token") String Token,
            @Field("new_commercialassetscheckheaderid") String new_commercialassetscheckheaderid
    );

    /**
     * 备件申领列表
     */
    @FormUrlEncoded
    @POST("new_commercialassetscheckheaderList.aspx")
    Call<RspResult<Commercialassetscheckheader>> new_commercialassetscheckheaderList(
            @Field("Token") String Token,
            @Field("PageNo") Integer PageNo,
            @Field("PageSize") Integer PageSize,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_billstatus") String new_billstatus,
            @Field("new_billno") String new_billno,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 备件资产表
     */
    @FormUrlEncoded
    @POST("new_commercialassetsList.aspx")
    Call<RspResult<new_commercialassets>> new_commercialassetsList(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_itemtype") String new_itemtype,
            @Field("lastgettime") String lastgettime
    );

    /**
     * app工单
     */
    @FormUrlEncoded
    @POST("new_servicerequestAdd.aspx")
    Call<RspResult> new_servicerequestAdd(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_projectid") String new_projectid,
            @Field("table") String table
    );

    /**
     * 服务请求单
     */
    @FormUrlEncoded
    @POST("new_servicerequest.aspx")
    Call<RspResult<ServiceRequestDetails>> new_servicerequest(
            @Field("Token") String Token,
            @Field("new_servicerequestid") String new_servicerequestid
    );

    /**
     * 服务请求列表
     */
    @FormUrlEncoded
    @POST("new_servicerequestList.aspx")
    Call<RspResult<Servicerequest>> new_servicerequestList(
            @Field("Token") String Token,
            @Field("PageNo") Integer PageNo,
            @Field("PageSize") Integer PageSize,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_billstatus") String new_billstatus,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 服务请求审核
     */
    @FormUrlEncoded
    @POST("new_servicerequestapprove.aspx")
    Call<RspResult<ServiceRequestDetails>> new_servicerequestapprove(
            @Field("Token") String Token,
            @Field("new_servicerequestid") String new_servicerequestid,
            @Field("new_billstatus") String new_billstatus
    );

    /**
     * 服务请求修改
     */
    @FormUrlEncoded
    @POST("new_servicerequestUpdate.aspx")
    Call<RspResult> new_servicerequestUpdate(
            @Field("Token") String Token,
            @Field("new_servicerequestid") String new_servicerequestid,
            @Field("new_feedbackremark") String new_feedbackremark
    );

    /**
     * 换班交接列表
     */
    @FormUrlEncoded
    @POST("new_changeshiftsList.aspx")
    Call<RspResult<Changeshifts>> new_changeshiftsList(
            @Field("Token") String Token,
            @Field("PageNo") Integer PageNo,
            @Field("PageSize") Integer PageSize,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_changeshiftsid") String new_changeshiftsid,
            @Field("new_billstatus") String new_billstatus,
            @Field("new_billno") String new_billno,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 换班交接修改
     */
    @FormUrlEncoded
    @POST("new_changeshiftsUpdate.aspx")
    Call<RspResult> new_changeshiftsUpdate(
            @Field("Token") String Token,
            @Field("table") String table
    );

    /**
     * 新建换班交接单
     */
    @FormUrlEncoded
    @POST("new_changeshiftsAdd.aspx")
    Call<RspResult> new_changeshiftsAdd(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_projectid") String new_projectid,
            @Field("table") String table
    );

    /**
     * 获取项目交接清单
     */
    @FormUrlEncoded
    @POST("new_projectstandardlineList.aspx")
    Call<RspResult<Projectstandardline>> new_projectstandardlineList(
            @Field("Token") String Token
    );

    /**
     * 换班交接标准
     */
    @FormUrlEncoded
    @POST("new_projectstandardList.aspx")
    Call<RspResult<Projectstandard>> new_projectstandardList(
            @Field("Token") String Token
    );

    /**
     * 班组交接清单
     */
    @FormUrlEncoded
    @POST("new_changeshiftslineList.aspx")
    Call<RspResult<Projectstandardline>> new_changeshiftslineList(
            @Field("Token") String Token,
            @Field("new_changeshiftsid") String new_changeshiftsid
    );

    /**
     * 工单
     */
    @FormUrlEncoded
    @POST("new_enginrepairAdd.aspx")
    Call<RspResult> new_enginrepairAdd(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_projectid") String new_projectid,
            @Field("table") String table
    );

    /**
     * 工单关闭
     */
    @FormUrlEncoded
    @POST("new_enginrepairclose.aspx")
    Call<RspResult> new_enginrepairclose(
            @Field("Token") String Token,
            @Field("new_enginrepairid") String new_enginrepairid,
            @Field("new_closebillreason") String new_closebillreason
    );

    /**
     * 工单详情
     */
    @FormUrlEncoded
    @POST("new_enginrepair.aspx")
    Call<RspResult<EnginrepairDetailsCard>> new_enginrepair(
            @Field("Token") String Token,
            @Field("new_enginrepairid") String new_enginrepairid
    );

    /**
     * 工单关联单
     */
    @FormUrlEncoded
    @POST("new_enginrepairappuserList.aspx")
    Call<RspResult<Enginrepairappuser>> new_enginrepairappuserList(
            @Field("Token") String Token,
            @Field("new_enginrepairid") String new_enginrepairid
    );

    /**
     * 工单完成
     */
    @FormUrlEncoded
    @POST("new_enginrepaircomplete.aspx")
    Call<RspResult> new_enginrepaircomplete(
            @Field("Token") String Token,
            @Field("table") String table
    );

    /**
     * 工单签名确认
     */
    @FormUrlEncoded
    @POST("new_enginrepairconfirm.aspx")
    Call<RspResult> new_enginrepairconfirm(
            @Field("Token") String Token,
            @Field("new_enginrepairid") String new_enginrepairid,
            @Field("new_sign") String new_sign
    );

    /**
     * 工单列表
     */
    @FormUrlEncoded
    @POST("new_enginrepairList.aspx")
    Call<RspResult<EnginrepairCard>> new_enginrepairList(
            @Field("Token") String Token,
            @Field("PageNo") int PageNo,
            @Field("PageSize") int PageSize,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_report") String new_report,
            @Field("new_billstatus") String new_billstatus,
            @Field("new_billno") String new_billno,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate,
            @Field("new_appuserid") String new_appuserid
    );

    /**
     * 工单列表
     */
    @FormUrlEncoded
    @POST("new_enginrepairList.aspx")
    Call<RspResult<EnginrepairCard>> new_enginrepairList2(
            @Field("Token") String Token,
            @Field("PageNo") int PageNo,
            @Field("PageSize") int PageSize,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_report") String new_report,
            @Field("new_billstatus") String new_billstatus,
            @Field("new_itemsubmitstatus") String new_itemsubmitstatus,
            @Field("new_billno") String new_billno,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 修改工单表
     */
    @FormUrlEncoded
    @POST("new_enginrepairUpdate.aspx")
    Call<RspResult> new_enginrepairUpdate(
            @Field("Token") String Token,
            @Field("table") String table
    );

    /**
     * 报修配件领用审批
     */
    @FormUrlEncoded
    @POST("new_equtakmatapprove.aspx")
    Call<RspResult> new_equtakmatapprove(
            @Field("Token") String Token,
            @Field("table") String table
    );

    /**
     * 工单配件申领
     */
    @FormUrlEncoded
    @POST("new_equtakmatList.aspx")
    Call<RspResult<Equtakmat>> new_equtakmatList(
            @Field("Token") String Token,
            @Field("new_enginrepairid") String new_enginrepairid
    );

    /**
     * 工单配件申领新建
     */
    @FormUrlEncoded
    @POST("new_equtakmatAdd.aspx")
    Call<RspResult> new_equtakmatAdd(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_projectid") String new_projectid,
            @Field("table") String table
    );

    /**
     * 工单接单
     */
    @FormUrlEncoded
    @POST("new_enginrepairaccept.aspx")
    Call<RspResult> new_enginrepairaccept(
            @Field("Token") String Token,
            @Field("new_enginrepairid") String new_enginrepairid
    );

    /**
     * 巡检计划报单
     */
    @FormUrlEncoded
    @POST("new_planlineUpdate.aspx")
    Call<RspResult> new_planlineUpdate(
            @Field("Token") String Token,
            @Field("table") String table
    );

    /**
     * 巡检计划表
     */
    @FormUrlEncoded
    @POST("new_planline.aspx")
    Call<RspResult<PlanlineDetails>> new_planline(
            @Field("Token") String Token,
            @Field("new_serviceplanlineid") String new_serviceplanlineid,
            @Field("new_safetyplanlineid") String new_safetyplanlineid,
            @Field("new_environmentplanlineid") String new_environmentplanlineid
    );

    /**
     * 巡检计划列表
     */
    @FormUrlEncoded
    @POST("new_planlineList.aspx")
    Call<RspResult<Planline>> new_planlineList(
            @Field("Token") String Token,
            @Field("PageNo") Integer PageNo,
            @Field("PageSize") Integer PageSize,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("type") Integer type,
            @Field("new_billstatus") String new_billstatus,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 修改日常巡检表表
     */
    @FormUrlEncoded
    @POST("new_routinginspectionUpdate.aspx")
    Call<RspResult> new_routinginspectionUpdate(
            @Field("Token") String Token,
            @Field("table") String table
    );

    /**
     * 安全巡检表单
     */
    @FormUrlEncoded
    @POST("new_inspectionsafetyUpdate.aspx")
    Call<RspResult> new_inspectionsafetyUpdate(
            @Field("Token") String Token,
            @Field("table") String table
    );

    /**
     * 环境巡检报单
     */
    @FormUrlEncoded
    @POST("new_inspectionenvironmentUpdate.aspx")
    Call<RspResult> new_inspectionenvironmentUpdate(
            @Field("Token") String Token,
            @Field("table") String table
    );

    /**
     * 服务巡检报单
     */
    @FormUrlEncoded
    @POST("new_inspectionserviceUpdate.aspx")
    Call<RspResult> new_inspectionserviceUpdate(
            @Field("Token") String Token,
            @Field("table") String table
    );

    /**
     * 服务管理报单
     */
    @FormUrlEncoded
    @POST("new_servicesupervisionUpdate.aspx")
    Call<RspResult> new_servicesupervisionUpdate(
            @Field("Token") String Token,
            @Field("table") String table
    );

    /**
     * 日常巡检清单列表
     */
    @FormUrlEncoded
    @POST("new_routinginspectionlineList.aspx")
    Call<RspResult<new_routinginspectionline>> new_routinginspectionlineList(
            @Field("Token") String Token,
            @Field("new_routinginspectionid") String new_routinginspectionid,
            @Field("type") Integer type
    );

    /**
     * 日常巡检清单列表
     */
    @FormUrlEncoded
    @POST("new_routinginspectionlineList.aspx")
    Call<RspResult<new_routinginspectionline>> new_routinginspectionlineList(
            @Field("Token") String Token,
            @Field("new_routinginspectionid") String new_routinginspectionid,
            @Field("new_isreport") String new_isreport
    );

    /**
     * 安全巡检清单列表
     */
    @FormUrlEncoded
    @POST("new_inspectionsafetylineList.aspx")
    Call<RspResult<InspectionsafetylineList>> new_inspectionsafetylineList(
            @Field("Token") String Token,
            @Field("new_inspectionsafetyid") String new_inspectionsafetyid,
            @Field("new_isnormal") Boolean new_isnormal
    );

    /**
     * 环境巡检清单列表
     */
    @FormUrlEncoded
    @POST("new_inspectionenvironmentlineList.aspx")
    Call<RspResult<InspectionsafetylineList>> new_inspectionenvironmentlineList(
            @Field("Token") String Token,
            @Field("new_inspectionenvironmentid") String new_inspectionenvironmentid,
            @Field("new_isnormal") Boolean new_isnormal,
            @Field("new_billstatus") String new_billstatus
    );

    /**
     * 服务巡检清单列表
     */
    @FormUrlEncoded
    @POST("new_inspectionservicelineList.aspx")
    Call<RspResult<InspectionsafetylineList>> new_inspectionservicelineList(
            @Field("Token") String Token,
            @Field("new_inspectionserviceid") String new_inspectionserviceid,
            @Field("new_isnormal") Boolean new_isnormal
    );

    /**
     * 服务管理清单列表
     */
    @FormUrlEncoded
    @POST("new_servicesupervisionlineList.aspx")
    Call<RspResult<InspectionsafetylineList>> new_servicesupervisionlineList(
            @Field("Token") String Token,
            @Field("new_servicesupervisionid") String new_servicesupervisionid,
            @Field("new_isnormal") Boolean new_isnormal
    );

    /**
     * 巡检表列表
     */
    @FormUrlEncoded
    @POST("new_inspectionList.aspx")
    Call<RspResult<new_inspection>> new_inspectionList(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid
    );

    /**
     * 日常巡检清单接口
     */
    @FormUrlEncoded
    @POST("new_inspectionlineList.aspx")
    Call<RspResult<new_inspectionline>> new_inspectionlineList(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid
    );

    /**
     * 修改日常巡检清单接口
     */
    @FormUrlEncoded
    @POST("new_routinginspectionlineUpdate.aspx")
    Call<RspResult<new_routinginspection>> routinginspectionlineUpdate(
            @Field("Token") String Token,
            @Field("table") String table,
            @Field("new_routinginspectionid") String new_routinginspectionid
    );

    /**
     * 更换日常巡检人员
     */
    @FormUrlEncoded
    @POST("new_routinginspectionChangeUser.aspx")
    Call<RspResult> new_routinginspectionChangeUser(
            @Field("Token") String Token,
            @Field("new_fromappuserid") String new_fromappuserid,
            @Field("new_toappuserid") String new_toappuserid
    );

    /**
     * 获取服务类型
     */
    @FormUrlEncoded
    @POST("LookupList.aspx")
    Call<RspResult<Servicetype>> servicetype(
            @Field("Token") String Token,
            @Field("table") String table,
            @Field("new_contactid") String new_contactid
    );

    /**
     * 汇总巡检列表
     */
    @FormUrlEncoded
    @POST("new_routinginspectionSum.aspx")
    Call<RspResult<new_routinginspection>> new_routinginspectionSum(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("PageNo") int PageNo,
            @Field("PageSize") int PageSize,
            @Field("new_billstatu") String new_billstatu,
            @Field("new_type") String new_type,
            @Field("new_routinginspectionid") String new_routinginspectionid,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 日常巡检列表
     */
    @FormUrlEncoded
    @POST("new_routinginspectionList.aspx")
    Call<RspResult<new_routinginspection>> routinginspectionList(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("PageNo") int PageNo,
            @Field("PageSize") int PageSize,
            @Field("new_billstatu") String new_billstatu,
            @Field("new_type") String new_type,
            @Field("new_appuserid") String new_appuserid,
            @Field("new_inspectionid") String new_inspectionid,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 安全巡检表列表
     */
    @FormUrlEncoded
    @POST("new_inspectionsafetyList.aspx")
    Call<RspResult<InspectionsafetyCard>> new_inspectionsafetyList(
            @Field("Token") String Token,
            @Field("PageNo") int PageNo,
            @Field("PageSize") int PageSize,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_inspectionsafetyid") String new_inspectionsafetyid,
            @Field("new_type") String new_type,
            @Field("new_billno") String new_billno,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 安全巡检表列表
     */
    @FormUrlEncoded
    @POST("new_inspectionsafetyList.aspx")
    Call<RspResult<InspectionsafetyCard>> new_inspectionsafetyList(
            @Field("Token") String Token,
            @Field("PageNo") int PageNo,
            @Field("PageSize") int PageSize,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_inspectionsafetyid") String new_inspectionsafetyid,
            @Field("new_billstatus") String new_billstatus,
            @Field("new_verifystatus") String new_verifystatus,
            @Field("new_type") String new_type,
            @Field("new_billno") String new_billno,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 环境巡检列表
     */
    @FormUrlEncoded
    @POST("new_inspectionenvironmentList.aspx")
    Call<RspResult<InspectionsafetyCard>> new_inspectionenvironmentList(
            @Field("Token") String Token,
            @Field("PageNo") int PageNo,
            @Field("PageSize") int PageSize,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_inspectionenvironmentid") String new_inspectionenvironmentid,
            @Field("type") String type,
            @Field("new_billstatus") String new_billstatus,
            @Field("new_verifystatus") String new_verifystatus,
            @Field("new_isabarbeitung") String new_isabarbeitung,
            @Field("new_type") String new_type,
            @Field("new_billno") String new_billno,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 服务巡检列表
     */
    @FormUrlEncoded
    @POST("new_inspectionserviceList.aspx")
    Call<RspResult<InspectionsafetyCard>> new_inspectionserviceList(
            @Field("Token") String Token,
            @Field("PageNo") int PageNo,
            @Field("PageSize") int PageSize,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_inspectionserviceid") String new_inspectionserviceid,
            @Field("new_billstatus") String new_billstatus,
            @Field("new_verifystatus") String new_verifystatus,
            @Field("new_type") String new_type,
            @Field("new_billno") String new_billno,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 服务管理列表
     */
    @FormUrlEncoded
    @POST("new_servicesupervisionList.aspx")
    Call<RspResult<InspectionsafetyCard>> new_servicesupervisionList(
            @Field("Token") String Token,
            @Field("PageNo") int PageNo,
            @Field("PageSize") int PageSize,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_servicesupervisionid") String new_servicesupervisionid,
            @Field("new_billstatus") String new_billstatus,
            @Field("new_verifystatus") String new_verifystatus,
            @Field("new_type") String new_type,
            @Field("new_billno") String new_billno,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 安全巡检清单列表报单
     */
    @FormUrlEncoded
    @POST("new_inspectionsafetylineUpdate.aspx")
    Call<RspResult> new_inspectionsafetylineUpdate(
            @Field("Token") String Token,
            @Field("table") String table,
            @Field("new_inspectionsafetyid") String new_inspectionsafetyid
    );

    /**
     * 环境巡检清单列表报单
     */
    @FormUrlEncoded
    @POST("new_inspectionenvironmentlineUpdate.aspx")
    Call<RspResult> new_inspectionenvironmentlineUpdate(
            @Field("Token") String Token,
            @Field("table") String table,
            @Field("new_inspectionenvironmentid") String new_inspectionenvironmentid
    );

    /**
     * 服务巡检清单列表报单
     */
    @FormUrlEncoded
    @POST("new_inspectionservicelineUpdate.aspx")
    Call<RspResult> new_inspectionservicelineUpdate(
            @Field("Token") String Token,
            @Field("table") String table,
            @Field("new_inspectionserviceid") String new_inspectionserviceid
    );

    /**
     * 服务管理清单列表报单
     */
    @FormUrlEncoded
    @POST("new_servicesupervisionlineUpdate.aspx")
    Call<RspResult> new_servicesupervisionlineUpdate(
            @Field("Token") String Token,
            @Field("table") String table,
            @Field("new_servicesupervisionid") String new_servicesupervisionid
    );

    /**
     * 查询巡检点历史
     */
    @FormUrlEncoded
    @POST("new_inspectionlinehistory.aspx")
    Call<RspResult<PatrolReport>> new_inspectionlinehistory(
            @Field("Token") String Token,
            @Field("new_inspectionlineid") String new_inspectionlineid
    );

    /**
     * 证书上传和更新
     */
    @FormUrlEncoded
    @POST("new_inspectionlinevalidation.aspx")
    Call<RspResult> new_inspectionlinevalidation(
            @Field("Token") String Token,
            @Field("table") String table,
            @Field("headid") String headid,
            @Field("lineid") String lineid,
            @Field("new_validation") String new_validation,
            @Field("new_validationpicture") String new_validationpicture
    );

    /**
     * 报事单详情
     */
    @FormUrlEncoded
    @POST("new_reportform.aspx")
    Call<RspResult<ReportformDatails>> new_reportform(
            @Field("Token") String Token,
            @Field("new_reportformid") String new_reportformid
    );

    /**
     * 新建报事单
     */
    @FormUrlEncoded
    @POST("new_reportformAdd.aspx")
    Call<RspResult> new_reportformAdd(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_projectid") String new_projectid,
            @Field("table") String table
    );

    /**
     * 业务统计
     */
    @FormUrlEncoded
    @POST("new_reportformBusinessReport.aspx")
    Call<RspResult<ReportformBusinessReport>> new_reportformBusinessReport(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 联系人单据统计
     */
    @FormUrlEncoded
    @POST("new_reportformContactReport.aspx")
    Call<RspResult<ReportformContactReport>> new_reportformContactReport(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 业务类别统计
     */
    @FormUrlEncoded
    @POST("new_reportformRepairTypeReport.aspx")
    Call<RspResult<ReportformRepairTypeReport>> new_reportformRepairTypeReport(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 获取单据服务统计
     */
    @FormUrlEncoded
    @POST("new_reportformReport.aspx")
    Call<RspResult<ReportFormDetails>> new_reportformReport(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 报事单修改/处理
     */
    @FormUrlEncoded
    @POST("new_reportformUpdate.aspx")
    Call<RspResult<ReportformDatails>> new_reportformUpdate(
            @Field("Token") String Token,
            @Field("table") String table
    );

    /**
     * 报事单列表
     */
    @FormUrlEncoded
    @POST("new_reportformList.aspx")
    Call<RspResult<ReportForm>> new_reportformList(
            @Field("Token") String Token,
            @Field("PageNo") int PageNo,
            @Field("PageSize") int PageSize,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_complaintstatus") String new_complaintstatus,
            @Field("new_billno") String new_billno,
            @Field("new_reportappuserid") String new_reportappuserid,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 报事单列表（按角色）
     */
    @FormUrlEncoded
    @POST("new_reportformappuserinroleList.aspx")
    Call<RspResult<ReportForm>> new_reportformappuserinroleList(
            @Field("Token") String Token,
            @Field("PageNo") int PageNo,
            @Field("PageSize") int PageSize,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_complaintstatus") String new_complaintstatus,
            @Field("new_billno") String new_billno,
            @Field("new_reportappuserid") String new_reportappuserid,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 信息确认
     */
    @FormUrlEncoded
    @POST("new_reportformconfirm.aspx")
    Call<RspResult<Reportformtrack>> new_reportformconfirm(
            @Field("Token") String Token,
            @Field("new_reportformid") String new_reportformid
    );

    /**
     * 报事单配件列表
     */
    @FormUrlEncoded
    @POST("new_reportformequtakmatList.aspx")
    Call<RspResult<Equtakmat>> new_reportformequtakmatList(
            @Field("Token") String Token,
            @Field("new_reportformid") String new_reportformid
    );

    /**
     * 报事单跟踪记录
     */
    @FormUrlEncoded
    @POST("new_reportformtrackList.aspx")
    Call<RspResult<Reportformtrack>> new_reportformtrackList(
            @Field("Token") String Token,
            @Field("new_reportformid") String new_reportformid,
            @Field("new_enginrepairid") String new_enginrepairid
    );

    /**
     * 收房单列表
     */
    @FormUrlEncoded
    @POST("new_gethouseList.aspx")
    Call<RspResult<House>> new_gethouseList(
            @Field("Token") String Token,
            @Field("PageNo") int PageNo,
            @Field("PageSize") int PageSize,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_gethouseid") String new_gethouseid,
            @Field("type") Integer type,
            @Field("new_billstatus") String new_billstatus,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 工单签名确认
     */
    @FormUrlEncoded
    @POST("new_gethouseconfirm.aspx")
    Call<RspResult> new_gethouseconfirm(
            @Field("Token") String Token,
            @Field("new_gethouseid") String new_gethouseid,
            @Field("new_checklocation") String new_checklocation,
            @Field("new_sign") String new_sign
    );

    /**
     * 查询收房清单列表
     */
    @FormUrlEncoded
    @POST("new_gethouselineList.aspx")
    Call<RspResult<QethouselineList>> new_gethouselineList(
            @Field("Token") String Token,
            @Field("new_gethouseid") String new_gethouseid
    );

    /**
     * 查询收房清单列表
     */
    @FormUrlEncoded
    @POST("new_gethouselineList.aspx")
    Call<RspResult<QethouselineList>> new_gethouselineList(
            @Field("Token") String Token,
            @Field("new_gethouseid") String new_gethouseid,
            @Field("new_isnormal") boolean new_isnormal
    );

    /**
     * 收房清单修改
     */
    @FormUrlEncoded
    @POST("new_gethouselineUpdate.aspx")
    Call<RspResult> new_gethouselineUpdate(
            @Field("Token") String Token,
            @Field("new_gethouseid") String new_gethouseid,
            @Field("new_otherappuserid") String new_otherappuserid,
            @Field("table") String table,
            @Field("new_checkideal") String new_checkideal,
            @Field("new_picture") String new_picture
    );

    /**
     * 干系人列表
     */
    @FormUrlEncoded
    @POST("new_gethouseuserList.aspx")
    Call<RspResult<HelpPeople>> new_gethouseuserList(
            @Field("Token") String Token,
            @Field("new_gethouseid") String new_gethouseid
    );

    /**
     * 物品放行列表
     */
    @FormUrlEncoded
    @POST("new_releasepassList.aspx")
    Call<RspResult<Releasepass>> new_releasepassList(
            @Field("Token") String Token,
            @Field("PageNo") Integer PageNo,
            @Field("PageSize") Integer PageSize,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_releasepassid") String new_releasepassid,
            @Field("new_billstatus") String new_billstatus,
            @Field("new_billno") String new_billno,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 物品放行物品列表
     */
    @FormUrlEncoded
    @POST("new_releasepasslineList.aspx")
    Call<RspResult<ReleasepassGoods>> new_releasepasslineList(
            @Field("Token") String Token,
            @Field("new_releasepassid") String new_releasepassid
    );

    /**
     * 物品放行添加
     */
    @FormUrlEncoded
    @POST("new_releasepassAdd.aspx")
    Call<RspResult<ReleasePassInfo>> new_releasepassAdd(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_projectid") String new_projectid,
            @Field("table") String table
    );

    /**
     * 放行公证审批
     */
    @FormUrlEncoded
    @POST("new_releasepassApprove.aspx")
    Call<RspResult> new_releasepassApprove(
            @Field("Token") String Token,
            @Field("new_password") String new_password,
            @Field("new_releasepassid") String new_releasepassid,
            @Field("new_approve") int new_approve
    );

    /**
     * 放行干系人通过
     */
    @FormUrlEncoded
    @POST("new_releasepassappuserApprove.aspx")
    Call<RspResult> new_releasepassappuserApprove(
            @Field("Token") String Token,
            @Field("new_releasepassid") String new_releasepassid
    );

    /**
     * 物品放行收货确认
     */
    @FormUrlEncoded
    @POST("new_releasepassConfirm.aspx")
    Call<RspResult> new_releasepassConfirm(
            @Field("Token") String Token,
            @Field("table") String table
    );

    /**
     * 物品放行修改
     */
    @FormUrlEncoded
    @POST("new_releasepassUpdate.aspx")
    Call<RspResult> new_releasepassUpdate(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("table") String table
    );

    /**
     * 工单人员统计
     */
    @FormUrlEncoded
    @POST("new_enginrepairAppuserReport.aspx")
    Call<RspResult<EnginrepairAppuserReport>> new_enginrepairAppuserReport(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 交接班报表
     */
    @FormUrlEncoded
    @POST("new_changeshifts.aspx")
    Call<RspResult4<Changeshifts, Projectstandardline, Unfinisheddetail, Changeshiftsreportform>> new_changeshifts(
            @Field("Token") String Token,
            @Field("new_changeshiftsid") String new_changeshiftsid
    );

    /**
     * 交接班未完成事项
     */
    @FormUrlEncoded
    @POST("new_unfinisheddetailList.aspx")
    Call<RspResult<Unfinisheddetail>> new_unfinisheddetailList(
            @Field("Token") String Token,
            @Field("new_changeshiftsid") String new_changeshiftsid
    );

    /**
     * 上一交接班组未完成事项
     */
    @FormUrlEncoded
    @POST("new_unfinisheddetailLastList.aspx")
    Call<RspResult<Unfinisheddetail>> new_unfinisheddetailLastList(
            @Field("Token") String Token
    );

    /**
     * 验收干系人列表
     */
    @FormUrlEncoded
    @POST("new_decorateacceptuserList.aspx")
    Call<RspResult<HelpPeople>> new_decorateacceptuserList(
            @Field("Token") String Token,
            @Field("new_decorateacceptid") String new_decorateacceptid
    );

    /**
     * 装修验收清单列表
     */
    @FormUrlEncoded
    @POST("new_decorateacceptlineList.aspx")
    Call<RspResult<DecorateacceplineList>> new_decorateacceptlineList(
            @Field("Token") String Token,
            @Field("new_decorateacceptid") String new_decorateacceptid,
            @Field("new_isupdate") boolean new_isupdate
    );

    /**
     * 装修验收清单修改
     */
    @FormUrlEncoded
    @POST("new_decorateacceptlineUpdate.aspx")
    Call<RspResult> new_decorateacceptlineUpdate(
            @Field("Token") String Token,
            @Field("new_decorateacceptid") String new_decorateacceptid,
            @Field("new_otherappuserid") String new_otherappuserid,
            @Field("table") String table,
            @Field("new_checkideal") String new_checkideal,
            @Field("new_picture") String new_picture
    );

    /**
     * 装修验收清单列表
     */
    @FormUrlEncoded
    @POST("new_decorateacceptlineList.aspx")
    Call<RspResult<DecorateacceplineList>> new_decorateacceptlineList(
            @Field("Token") String Token,
            @Field("new_decorateacceptid") String new_decorateacceptid
    );

    /**
     * 验收签名
     */
    @FormUrlEncoded
    @POST("new_decorateacceptconfirm.aspx")
    Call<RspResult> new_decorateacceptconfirm(
            @Field("Token") String Token,
            @Field("new_decorateacceptid") String new_decorateacceptid,
            @Field("new_checklocation") String new_checklocation,
            @Field("new_sign") String new_sign
    );

    /**
     * 装修验收列表
     */
    @FormUrlEncoded
    @POST("new_decorateacceptList.aspx")
    Call<RspResult<Decorateaccep>> new_decorateacceptList(
            @Field("Token") String Token,
            @Field("PageNo") int PageNo,
            @Field("PageSize") int PageSize,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_decorateacceptid") String new_decorateacceptid,
            @Field("type") Integer type,
            @Field("new_billstatus") String new_billstatus,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 获取访客列表
     */
    @FormUrlEncoded
    @POST("new_lobbyvisitorList.aspx")
    Call<RspResult<Lobbyvisitor>> new_lobbyvisitorList(
            @Field("Token") String Token,
            @Field("PageNo") Integer PageNo,
            @Field("PageSize") Integer PageSize,
            @Field("type") Integer type,
            @Field("new_billstatus") String new_billstatus,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate
    );

    /**
     * 获取访客单详情
     */
    @FormUrlEncoded
    @POST("new_lobbyvisitor.aspx")
    Call<RspResult<Lobbyvisitor>> new_lobbyvisitor(
            @Field("Token") String Token,
            @Field("new_lobbyvisitorid") String new_lobbyvisitorid
    );

    /**
     * 访客单修改
     */
    @FormUrlEncoded
    @POST("new_lobbyvisitorUpdate.aspx")
    Call<RspResult> new_lobbyvisitorUpdate(
            @Field("Token") String Token,
            @Field("new_lobbyvisitorid") String new_lobbyvisitorid,
            @Field("new_isvisitor") Boolean new_isvisitor,
            @Field("new_billstatus") Integer new_billstatus,
            @Field("new_releasetime") String new_releasetime,
            @Field("new_appuserid") String new_appuserid,
            @Field("new_trafficpermitcode") String new_trafficpermitcode
    );

    /**
     * 修改联系人
     */
    @FormUrlEncoded
    @POST("contactUpdate.aspx")
    Call<RspResult> contactUpdate(
            @Field("Token") String Token,
            @Field("new_contactid") String new_contactid,
            @Field("new_whetherallowreport") boolean new_whetherallowreport
    );

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("contactUpdatePassword.aspx")
    Call<RspResult> contactUpdatePassword(
            @Field("Token") String Token,
            @Field("new_password") String new_password,
            @Field("new_oldpassword") String new_oldpassword
    );

    /**
     * 快递单列表
     */
    @FormUrlEncoded
    @POST("new_mailpackageList.aspx")
    Call<RspResult<Mailpackage>> new_mailpackageList(
            @Field("Token") String Token,
            @Field("PageNo") Integer PageNo,
            @Field("PageSize") Integer PageSize,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_mailpackageid") String new_mailpackageid,
            @Field("new_status") Boolean new_status,
            @Field("new_billno") String new_billno,
            @Field("fromdate") String fromdate,
            @Field("todate") String todate,
            @Field("new_espressno") String new_espressno,
            @Field("new_type") String new_type
    );

    /**
     * 获取快递单详情
     */
    @FormUrlEncoded
    @POST("new_mailpackagelogisticList.aspx")
    Call<RspResult<NewMailpackage>> new_mailpackagelogisticList(
            @Field("Token") String Token,
            @Field("new_mailpackageid") String new_mailpackageid
    );

    /**
     * 更新快递单
     */
    @FormUrlEncoded
    @POST("new_mailpackageUpdate.aspx")
    Call<RspResult> new_mailpackageUpdate(
            @Field("Token") String Token,
            @Field("table") String table
    );

    /**
     * 新增快递单
     */
    @FormUrlEncoded
    @POST("new_mailpackageAdd.aspx")
    Call<RspResult> new_mailpackageAdd(
            @Field("Token") String Token,
            @Field("new_servicecenterid") String new_servicecenterid,
            @Field("new_projectid") String new_projectid,
            @Field("table") String table
    );

    /**
     * 获取考勤参数
     */
    @FormUrlEncoded
    @POST("new_attendanceParameter.aspx")
    Call<RspResult<AttendanceInfo>> new_attendanceParameter(
            @Field("Token") String Token
    );

    /**
     * 打卡
     */
    @FormUrlEncoded
    @POST("new_attendanceAdd.aspx")
    Call<RspResult> new_attendanceAdd(
            @Field("Token") String Token,
            @Field("new_punchposition") String new_punchposition
    );

    /**
     * 打卡报表
     */
    @FormUrlEncoded
    @POST("new_attendanceExport.aspx")
    Call<RspResult<AttendanceReport>> new_attendanceExport(
            @Field("Token") String Token,
            @Field("new_dateofexport") String new_dateofexport
    );

    /**
     * 打卡列表
     */
    @FormUrlEncoded
    @POST("new_attendanceList.aspx")
    Call<RspResult<AttendanceList>> new_attendanceList(
            @Field("Token") String Token,
            @Field("queryDate") String queryDate
    );

    /**
     * 已要工作任务，已办任务
     */
    @FormUrlEncoded
    @POST("new_taskhistoryList.aspx")
    Call<RspResult<TaskhistoryCard>> new_taskhistoryList(
            @Field("Token") String Token,
            @Field("PageNo") Integer PageNo,
            @Field("PageSize") Integer PageSize
    );

    /**
     * 任务设置已读
     */
    @FormUrlEncoded
    @POST("taskread.aspx")
    Call<RspResult> taskread(
            @Field("Token") String Token,
            @Field("activityid") String activityid
    );

    /**
     * 任务全部已读
     */
    @FormUrlEncoded
    @POST("taskreadBatch.aspx")
    Call<RspResult> taskreadBatch(
            @Field("Token") String Token,
            @Field("table") String table
    );

    /**
     * 获取报修类型
     */
    @FormUrlEncoded
    @POST("LookupList.aspx")
    Call<RspResult<Repairtype>> repairtype(
            @Field("Token") String Token,
            @Field("table") String table
    );

    /*
     * 获取文件列表
     * @param modulePage String
     * @param entityId String
     * */
    @Method("GetFileList")
    String getFileList(
            @Parameter("modulePage") String modulePage,
            @Parameter("entityId") String entityId,
            @Parameter("filetype") int filetype,
            @Parameter("picture") String picture
    );

    // 访问记录
    @FormUrlEncoded
    @POST("api/access/JD_ACCESSRECORD.aspx")
    Call<RspResult<AccessRecord>> JD_ACCESSRECORD(
            @Field("Token") String Token
    );

    // 活动列表
    @FormUrlEncoded
    @POST("JD_ACTIVITYLIST.aspx")
    Call<RspResult<JDACTIVITY>> JD_ACTIVITYLIST(
            @Field("Token") String Token,
            @Field("PageNo") String PageNo,
            @Field("PageSize") String PageSize
    );

    // 活动详情
    @FormUrlEncoded
    @POST("JD_ACTIVITYDETAIL.aspx")
    Call<RspResult<JDACTIVITY>> JD_ACTIVITYDETAIL(
            @Field("Token") String Token,
            @Field("JD_ACTIVITYID") String JD_ACTIVITYID
    );

    // 活动报名确认信息
    @FormUrlEncoded
    @POST("JD_SURVEYUSERINTERFACE.aspx")
    Call<RspResult<ExerciseConfirmInfo>> JD_SURVEYUSERINTERFACE(
            @Field("Token") String Token,
            @Field("JD_ACTIVITYID") String JD_ACTIVITYID
    );

    // APP个人中心
    @FormUrlEncoded
    @POST("JD_MYHOMEPAGE.aspx")
    Call<RspResult<HomeInfo>> JD_MYHOMEPAGE(
            @Field("Token") String Token
    );

    // 公寓租赁列表
    @FormUrlEncoded
    @POST("JD_APARTMENTLEASELIST.aspx")
    Call<RspResult<ApartmentInfo>> JD_APARTMENTLEASELIST(
            @Field("Token") String Token,
            @Field("JD_ORDERID") String JD_ORDERID,
            @Field("JD_FEATURESNAME") String JD_FEATURESNAME,
            @Field("JD_PAGENUM") String JD_PAGENUM,
            @Field("JD_PAGESIZE") String JD_PAGESIZE
    );

    // 公寓户型
    @FormUrlEncoded
    @POST("JD_FEATURES.aspx")
    Call<RspResult<ApartmentType>> JD_FEATURES(
            @Field("Token") String Token
    );

    // APP提交人脸
    @Multipart
    @POST("JD_UPLOADFACE.aspx")
    Call<RspResult<FaceInfo>> JD_UPLOADFACE(
            @Part("Token") RequestBody Token,
            @Part MultipartBody.Part filePart
    );

    // 获取认证用户人脸信息
    @FormUrlEncoded
    @POST("JD_AUTHENTICATEUSERS.aspx")
    Call<RspResult<FaceInfo>> JD_AUTHENTICATEUSERS(
            @Field("Token") String Token
    );

    // 用户认证校验
    @FormUrlEncoded
    @POST("JD_VERIFICATIONUSER.aspx")
    Call<RspResult<VerificationResult>> JD_VERIFICATIONUSER(
            @Field("Token") String Token
    );

    // 添加员工
    @FormUrlEncoded
    @POST("JD_EMPLOYEEADD.aspx")
    Call<RspResult> JD_EMPLOYEEADD(
            @Field("Token") String Token,
            @Field("JD_USERNAME") String JD_USERNAME,
            @Field("JD_GENDER") String JD_GENDER,
            @Field("JD_FACEIMAGE") String JD_FACEIMAGE,
            @Field("JD_FACEDATA") String JD_FACEDATA
    );

    // 修改员工
    @FormUrlEncoded
    @POST("JD_EMPLOYEEUPDATE.aspx")
    Call<RspResult> JD_EMPLOYEEUPDATE(
            @Field("Token") String Token,
            @Field("JD_USERNAME") String JD_USERNAME,
            @Field("JD_GENDER") String JD_GENDER,
            @Field("JD_FACEIMAGE") String JD_FACEIMAGE,
            @Field("JD_FACEDATA") String JD_FACEDATA
    );

    // APP热门精选列表
    @FormUrlEncoded
    @POST("JD_APPHOMEUPPER.aspx")
    Call<RspResult<HomeAd2>> JD_APPHOMEUPPER(
            @Field("Token") String Token
    );

    // 商务服务广告
    @FormUrlEncoded
    @POST("JD_BSERVICEHOMEAD.aspx")
    Call<RspResult<HomeAd>> JD_BSERVICEHOMEAD(
            @Field("Token") String Token
    );

    // 生活服务广告
    @FormUrlEncoded
    @POST("JD_LIFESERVICEAD.aspx")
    Call<RspResult<HomeAd>> JD_LIFESERVICEAD(
            @Field("Token") String Token
    );

    // 商家类别
    @FormUrlEncoded
    @POST("JD_BUSINESSCATEGORY.aspx")
    Call<RspResult<BussineCategory>> JD_BUSINESSCATEGORY(
            @Field("Token") String Token
    );

    // 我收藏的活动列表
    @FormUrlEncoded
    @POST("JD_MYCOLLECTIONACTIVITYLIST.aspx")
    Call<RspResult<JDACTIVITY2>> JD_MYCOLLECTIONACTIVITYLIST(
            @Field("Token") String Token,
            @Field("PageNo") String PageNo,
            @Field("PageSize") String PageSize,
            @Field("JD_COLLECTIONNAME") String JD_COLLECTIONNAME
    );

    // 我收藏的美食列表
    @FormUrlEncoded
    @POST("JD_MYCOLLECTIONFOODLIST.aspx")
    Call<RspResult<MyFood>> JD_MYCOLLECTIONFOODLIST(
            @Field("Token") String Token,
            @Field("PageNo") String PageNo,
            @Field("PageSize") String PageSize,
            @Field("JD_COLLECTIONNAME") String JD_COLLECTIONNAME
    );

    // 我收藏的企业列表
    @FormUrlEncoded
    @POST("JD_MYCOLLECTIONCORPSESLIST.aspx")
    Call<RspResult<EnterpriseInfo>> JD_MYCOLLECTIONCORPSESLIST(
            @Field("Token") String Token,
            @Field("JD_PAGENUM") String JD_PAGENUM,
            @Field("JD_PAGESIZE") String JD_PAGESIZE,
            @Field("JD_COLLECTIONNAME") String JD_COLLECTIONNAME
    );

    // 我收藏的公寓列表
    @FormUrlEncoded
    @POST("JD_MYCOLLECTIONFLATSLIST.aspx")
    Call<RspResult<EstateListInfo>> JD_MYCOLLECTIONFLATSLIST(
            @Field("Token") String Token,
            @Field("JD_PAGENUM") String JD_PAGENUM,
            @Field("JD_PAGESIZE") String JD_PAGESIZE,
            @Field("JD_COLLECTIONNAME") String JD_COLLECTIONNAME
    );

    // 获取商品分类
    @FormUrlEncoded
    @POST("JD_PRODUCTTYPEMANAGE.aspx")
    Call<RspResult<MallCategory>> JD_PRODUCTTYPEMANAGE(
            @Field("Token") String Token
    );

    // 获取商城广告
    @FormUrlEncoded
    @POST("JD_PURCHPRODUCTAD.aspx")
    Call<RspResult<PURCHPRODUCTAD>> JD_PURCHPRODUCTAD(
            @Field("Token") String Token
    );

    // 获取未完成服务数量
    @FormUrlEncoded
    @POST("JD_MINESERVICEUNDONELIST.aspx")
    Call<RspResult<UnfinishedQty>> JD_MINESERVICEUNDONELIST(
            @Field("Token") String Token
    );

    // 装修提示申请页面
    @FormUrlEncoded
    @POST("decorPromptSelect.aspx")
    Call<RspResult<JDDECORPROMPT>> decorPromptSelect(
            @Field("Token") String Token,
            @Field("JD_RENOVAPPLINFOID") String JD_RENOVAPPLINFOID
    );

    /**
     * 查询我的服务记录
     */
    @FormUrlEncoded
    @POST("JD_MINESERVICELIST.aspx")
    Call<RspResult<MINESERVICE>> JD_MINESERVICELIST(
            @Field("Token") String Token,
            @Field("JD_SERVICETYPE") String JD_SERVICETYPE,
            @Field("JD_PAGENUM") String JD_PAGENUM,
            @Field("JD_PAGESIZE") String JD_PAGESIZE
    );

    /**
     * 查询我的服务记录
     */
    @FormUrlEncoded
    @POST("JD_MINESERVICELIST.aspx")
    Call<RspResult<MINESERVICE>> JD_MINESERVICELIST2(
            @Field("Token") String Token,
            @Field("JD_SERVICETYPE") String JD_SERVICETYPE,
            @Field("JD_PAGENUM") String JD_PAGENUM,
            @Field("JD_PAGESIZE") String JD_PAGESIZE,
            @Field("JD_STATUS") String JD_STATUS
    );

    // 获取提交申请列表
    @FormUrlEncoded
    @POST("applicList.aspx")
    Call<RspResult<LinkedTreeMap<String, String>>> applicList(
            @Field("Token") String Token,
            @Field("PageNo") String PageNo,
            @Field("PageSize") String PageSize
    );

    // 获取提交申请页面详情
    @FormUrlEncoded
    @POST("applicSelect.aspx")
    Call<RspResult<ApplicSelect>> applicSelect(
            @Field("Token") String Token,
            @Field("JD_DECORATIONAPPLICID") String JD_DECORATIONAPPLICID
    );

    /**
     * 装修申请列表
     */
    @FormUrlEncoded
    @POST("renovApplList.aspx")
    Call<RspResult<JDRENOVAPPLINFO>> renovApplList(
            @Field("Token") String Token,
            @Field("PageNo") String PageNo,
            @Field("PageSize") String PageSize,
            @Field("ORGID") String ORGID
    );

    // 选择公司
    @FormUrlEncoded
    @POST("JD_SELECTCOMPANYINTERFACE.aspx")
    Call<RspResult<CompanyInfo>> JD_SELECTCOMPANYINTERFACE(
            @Field("Token") String Token
    );

    // 获取楼层列表
    @FormUrlEncoded
    @POST("JD_SELECTFLOOR.aspx")
    Call<RspResult<LinkedTreeMap<String, String>>> JD_SELECTFLOOR(
            @Field("Token") String Token,
            @Field("JD_PROJECTID") String JD_PROJECTID
    );

    // 获取园区列表
    @FormUrlEncoded
    @POST("JD_SELECTPARK.aspx")
    Call<RspResult<LinkedTreeMap<String, String>>> JD_SELECTPARK(
            @Field("Token") String Token
    );

    /**
     * APP车位创建支付
     *
     * @param JD_CARNUMBER 车牌号
     * @param JD_CARDMONTH 月卡办理数量
     */
    @FormUrlEncoded
    @POST("JD_SHOPPAYMENTINTERFACE.aspx")
    Call<RspResult<PaymentOrderInfo>> JD_SHOPPAYMENTINTERFACE(
            @Field("Token") String Token,
            @Field("JD_BUSINESSTYPE") String JD_BUSINESSTYPE,
            @Field("JD_PAYTYPE") String JD_PAYTYPE,
            @Field("JD_CARNUMBER") String JD_CARNUMBER,
            @Field("JD_CARDMONTH") int JD_CARDMONTH
    );

    @GET
    Call<ResponseBody> retrofitDownload(@Url String string);

    /**
     * 空间预约列表
     */
    @FormUrlEncoded
    @POST("JD_SPACERESERVATIONLIST.aspx")
    Call<RspResult<SpaceReservation>> JD_SPACERESERVATIONLIST(
            @Field("Token") String Token,
            @Field("JD_SPACERESERVATIONTYPE") String JD_SPACERESERVATIONTYPE,
            @Field("JD_PAGENUM") int JD_PAGENUM,
            @Field("JD_PAGESIZE") int JD_PAGESIZE
    );

    /**
     * 获取空间预约时段
     */
    @FormUrlEncoded
    @POST("JD_SPACERESERVATIONSELECT.aspx")
    Call<RspResult<JDSPACERESERVATIONSELECT>> JD_SPACERESERVATIONSELECT(
            @Field("Token") String Token,
            @Field("JD_SPACERESERVATIONTYID") String JD_SPACERESERVATIONTYID,
            @Field("JD_SEARCHDATE") String JD_SEARCHDATE
    );

    /**
     * 查询我的预约
     */
    @FormUrlEncoded
    @POST("JD_SPACERESERVATIONORDERLIST.aspx")
    Call<RspResult<SpaceReservationOrder>> JD_SPACERESERVATIONORDERLIST(
            @Field("Token") String Token,
            @Field("JD_STATUS") String JD_STATUS,
            @Field("PageSize") String PageSize,
            @Field("PageNo") String PageNo
    );

    /**
     * 取消预约
     */
    @FormUrlEncoded
    @POST("JD_CANCELSPACERESERVATIONORDER.aspx")
    Call<RspResult> JD_CANCELSPACERESERVATIONORDER(
            @Field("Token") String Token,
            @Field("JD_BOOKORDERID") String JD_BOOKORDERID
    );

    /**
     * 我的预约详情
     */
    @FormUrlEncoded
    @POST("JD_MYSOURCEDETAIL.aspx")
    Call<RspResult<SpaceReservationDetail2>> JD_MYSOURCEDETAIL(
            @Field("Token") String Token,
            @Field("JD_ORDERID") String JD_ORDERID
    );

    /**
     * 我的发票
     */
    @FormUrlEncoded
    @POST("JD_MYINVOICE.aspx")
    Call<RspResult<MyInvoice>> JD_MYINVOICE(
            @Field("Token") String Token,
            @Field("JD_PAGENUM") String JD_PAGENUM,
            @Field("JD_PAGESIZE") String JD_PAGESIZE
    );

    /**
     * 获取预约详情
     */
    @FormUrlEncoded
    @POST("JD_SPACERESERVATIONDETAIL.aspx")
    Call<RspResult<SpaceReservationDetail>> JD_SPACERESERVATIONDETAIL(
            @Field("Token") String Token,
            @Field("JD_SPACERESERVATIONID") String JD_SPACERESERVATIONID
    );

    /**
     * 微信生成外部订单号
     */
    @FormUrlEncoded
    @POST("JD_SHOPPAYMENTINTERFACE.aspx")
    Call<RspResult<PaymentOrderInfo>> JD_SHOPPAYMENTINTERFACE(
            @Field("Token") String Token,
            @Field("JD_SHOPORDERID") String JD_SHOPORDERID,
            @Field("JD_BUSINESSTYPE") String JD_BUSINESSTYPE,
            @Field("JD_PAYTYPE") String JD_PAYTYPE
    );

    /**
     * 搜索收藏的商品
     */
    @FormUrlEncoded
    @POST("JD_SEARCHMYCOLLECTION.aspx")
    Call<RspResult<MerchandiseCollection>> JD_SEARCHMYCOLLECTION(
            @Field("Token") String Token,
            @Field("JD_PAGENUM") String JD_PAGENUM,
            @Field("JD_PAGESIZE") String JD_PAGESIZE,
            @Field("JD_COLLECTIONNAME") String JD_COLLECTIONNAME
    );

    /**
     * 收藏的精品列表
     */
    @FormUrlEncoded
    @POST("JD_MYCOLLECTIONBOUTIQUELIST.aspx")
    Call<RspResult<BoutiqueInfo>> JD_MYCOLLECTIONBOUTIQUELIST(
            @Field("Token") String Token,
            @Field("JD_PAGENUM") String JD_PAGENUM,
            @Field("JD_PAGESIZE") String JD_PAGESIZE,
            @Field("JD_COLLECTIONNAME") String JD_COLLECTIONNAME
    );

    //  搜索我的服务
    @FormUrlEncoded
    @POST("JD_SEARCHMINESERVICELIST.aspx")
    Call<RspResult<SearchResult>> JD_SEARCHMINESERVICELIST(
            @Field("Token") String Token,
            @Field("JD_SEARCHNAME") String JD_SEARCHNAME,
            @Field("JD_ORGID") String JD_ORGID
    );

    // 搜索收藏的店铺
    @FormUrlEncoded
    @POST("JD_SEARCHMYCOLLECTIONSHOP.aspx")
    Call<RspResult<StoreCollection>> JD_SEARCHMYCOLLECTIONSHOP(
            @Field("Token") String Token,
            @Field("JD_PAGENUM") String JD_PAGENUM,
            @Field("JD_PAGESIZE") String JD_PAGESIZE,
            @Field("JD_COLLECTIONNAME") String JD_COLLECTIONNAME
    );

    /**
     * 收藏的空间列表
     */
    @FormUrlEncoded
    @POST("JD_MYCOLLECTIONPACERELIST.aspx")
    Call<RspResult<SpaceReservation>> JD_MYCOLLECTIONPACERELIST(
            @Field("Token") String Token,
            @Field("JD_PAGENUM") String JD_PAGENUM,
            @Field("JD_PAGESIZE") String JD_PAGESIZE,
            @Field("JD_COLLECTIONNAME") String JD_COLLECTIONNAME
    );

    //APP车位预约退款页面
    @FormUrlEncoded
    @POST("JD_RESOURCEREFUNDINFO.aspx")
    Call<RspResult<RoomRefundInfo>> JD_RESOURCEREFUNDINFO(
            @Field("Token") String Token,
            @Field("JD_ORDERID") String JD_ORDERID
    );

    //获取退款原因
    @FormUrlEncoded
    @POST("JD_SELECTREFUNDREASON.aspx")
    Call<RspResult<RefundReason>> JD_SELECTREFUNDREASON(
            @Field("Token") String Token,
            @Field("JD_BUSINESSTYPE") String JD_BUSINESSTYPE
    );

    //APP提交退款页面
    @FormUrlEncoded
    @POST("JD_SOURCESUBMITREFUND.aspx")
    Call<RspResult<RefundResult>> JD_SOURCESUBMITREFUND(
            @Field("Token") String Token,
            @Field("JD_BOOKORDERID") String JD_BOOKORDERID,
            @Field("JD_BOOKTIMESLOTID") String JD_BOOKTIMESLOTID,
            @Field("JD_REFUNDREASON") String JD_REFUNDREASON,
            @Field("JD_NOTES") String JD_NOTES
    );

    //取消退款
    @FormUrlEncoded
    @POST("JD_CANCELSPACERESERVATIONREFUND.aspx")
    Call<RspResult> JD_CANCELSPACERESERVATIONREFUND(
            @Field("Token") String Token,
            @Field("JD_ORDERID") String JD_ORDERID

    );

    //APP退款页面
    @FormUrlEncoded
    @POST("JD_UPDATESPACERESERVATIONREFUND.aspx")
    Call<RspResult<RefundResult>> JD_UPDATESPACERESERVATIONREFUND(
            @Field("Token") String Token,
            @Field("JD_ORDERID") String JD_ORDERID
    );

    //APP个人中心
    @FormUrlEncoded
    @POST("JD_VIEWUSERCENTER.aspx")
    Call<RspResult<JDUSER>> JD_VIEWUSERCENTER(
            @Field("Token") String Token
    );

    /**
     * 获取付款方式
     */
    @FormUrlEncoded
    @POST("JD_PAYMENTMETHOD.aspx")
    Call<RspResult<PaymentMethod>> JD_PAYMENTMETHOD(
            @Field("Token") String Token
    );
}
