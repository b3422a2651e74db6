/*
 * Maps app-level requests onto the Retrofit ApiService that NetWork supplies, attaching the
 * Account token to almost every call and, for many of them, the current service-center and project
 * ids too. Nearly every method enqueues its call and wraps the caller's DataSource.Callback in one
 * of the three adapters at the bottom of the class. Those adapters unpack RspResult, deliver
 * either the response table or the result info under a method tag, and send unsuccessful business
 * results to Factory.decodeRspCode. They also turn transport errors or unreadable bodies into
 * onDataNotAvailable. A few methods pass a raw Retrofit Callback straight through, and two run the
 * request synchronously with execute and return a value, so they block the thread that calls them.
 * The class holds no fields; Account is read afresh on each request.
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
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.factory.Factory;
import com.welvivex.gelink.model.api.RspResult;
import com.welvivex.gelink.model.api.RspResult4;
import com.welvivex.gelink.model.api.RspResultInfo;
import com.welvivex.gelink.model.card.AppuserinroleList;
import com.welvivex.gelink.model.card.Changeshifts;
import com.welvivex.gelink.model.card.Changeshiftsreportform;
import com.welvivex.gelink.model.card.Commercialassetscheck;
import com.welvivex.gelink.model.card.EnginrepairAppuserReport;
import com.welvivex.gelink.model.card.EnginrepairDetailsCard;
import com.welvivex.gelink.model.card.Equtakmat;
import com.welvivex.gelink.model.card.Infodiffusion;
import com.welvivex.gelink.model.card.InspectionsafetyCard;
import com.welvivex.gelink.model.card.Lobbyvisitor;
import com.welvivex.gelink.model.card.Mailpackage;
import com.welvivex.gelink.model.card.New_appuserservicecenter;
import com.welvivex.gelink.model.card.Planline;
import com.welvivex.gelink.model.card.PlanlineDetails;
import com.welvivex.gelink.model.card.Releasepass;
import com.welvivex.gelink.model.card.ReleasepassGoods;
import com.welvivex.gelink.model.card.ReportFormDetails;
import com.welvivex.gelink.model.card.ReportformBusinessReport;
import com.welvivex.gelink.model.card.ReportformContactReport;
import com.welvivex.gelink.model.card.ReportformDatails;
import com.welvivex.gelink.model.card.ReportformRepairTypeReport;
import com.welvivex.gelink.model.card.Reportformtrack;
import com.welvivex.gelink.model.card.ServiceRequestDetails;
import com.welvivex.gelink.model.card.Servicerequest;
import com.welvivex.gelink.model.card.TaskhistoryCard;
import com.welvivex.gelink.model.card.Unfinisheddetail;
import com.welvivex.gelink.model.db.Projectstandardline;
import com.welvivex.gelink.model.db.ReportUser;
import com.welvivex.gelink.model.db.new_routinginspection;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static request methods with no fields of their own; each request obtains a fresh service proxy
 * through getApiService and reads credentials from Account at the moment it is made.
 */
public class NetMannager {
    /**
     * Calls Retrofit's create on whatever instance NetWork.getRetrofit returns, on every request;
     * no proxy is kept here, so each request uses the Retrofit that NetWork hands out at that
     * moment.
     */
    private static ApiService getApiService() {
        return NetWork.getRetrofit().create(ApiService.class);
    }

    /**
     * Fetches lookup entries for a fixed entity name; the token is read from Account when this
     * runs, so a call made before login sends whatever getToken holds then. Results come back
     * under the tag lookupList1.
     */
    public static void lookupList1(DataSource.Callback callback) {
        getApiService().lookupList(Account.getToken(), "new_questiontype1")
                .enqueue(new BaseDataRspCallback<>(callback, "lookupList1"));
    }

    /**
     * Same shape as lookupList1, but through the lookupList2 service method with a second fixed
     * entity name; the distinct tag lets one shared listener tell the two lists apart.
     */
    public static void lookupList2(DataSource.Callback callback) {
        getApiService().lookupList2(Account.getToken(), "new_questiontype2")
                .enqueue(new BaseDataRspCallback<>(callback, "lookupList2"));
    }

    /**
     * Looks up a contact by the caller's code, passing the fixed entity name contact ahead of it;
     * the listener sees the rows under the tag Customer.
     */
    public static void Customer(final String code, final DataSource.Callback callback) {
        getApiService().Customer(Account.getToken(), "contact", code)
                .enqueue(new BaseDataRspCallback<>(callback, "Customer"));
    }

    /**
     * The callback tag here is the entity name new_contactconfigurationlist, not the method name,
     * so a listener that branches on the tag must match that string.
     */
    public static void lookupList3(DataSource.Callback callback) {
        getApiService().lookupList3(Account.getToken(), "new_contactconfigurationlist")
                .enqueue(new BaseDataRspCallback<>(callback, "new_contactconfigurationlist"));
    }

    /**
     * The user id comes from the caller rather than from Account, so the request is made with the
     * current token for whichever id is passed.
     */
    public static void Homeinfo(String userid, DataSource.Callback callback) {
        getApiService().Homeinfo(Account.getToken(), "new_homeinfo", userid)
                .enqueue(new BaseDataRspCallback<>(callback, "Homeinfo"));
    }

    /**
     * As with lookupList3, the tag is the entity name new_repairtype1 itself rather than the
     * method name repairtype.
     */
    public static void repairtype(DataSource.Callback callback) {
        getApiService().repairtype(Account.getToken(), "new_repairtype1")
                .enqueue(new BaseDataRspCallback<>(callback, "new_repairtype1"));
    }

    /**
     * Both arguments go to the service unchanged after the token; nothing here checks them, so
     * nulls reach the service interface as they are.
     */
    public static void OptionList(String value, String value2, DataSource.Callback callback) {
        getApiService().OptionList(Account.getToken(), value, value2)
                .enqueue(new BaseDataRspCallback<>(callback, "OptionList"));
    }

    /**
     * Needs only the token; the standards list comes back through the usual table adapter under
     * its own method name.
     */
    public static void new_projectstandardList(final DataSource.Callback callback) {
        getApiService().new_projectstandardList(Account.getToken())
                .enqueue(new BaseDataRspCallback<>(callback, "new_projectstandardList"));
    }

    /**
     * Token-only companion to new_projectstandardList that fetches the standard lines, reported
     * under the tag new_projectstandardlineList.
     */
    public static void new_projectstandardlineList(final DataSource.Callback callback) {
        getApiService().new_projectstandardlineList(Account.getToken())
                .enqueue(new BaseDataRspCallback<>(callback, "new_projectstandardlineList"));
    }

    /**
     * 修改密码
     *
     * @param oldPassword
     * @param newPassword
     * @param callback
     */
    public static void ChangePassword(String oldPassword, String newPassword, final DataSource.Callback callback) {
        // Old and new password are sent as given, with no local check that they are non-empty or
        // different; contactUpdatePassword further down takes the same two values through another
        // endpoint.
        getApiService().ChangePassword(Account.getToken(), oldPassword, newPassword)
                .enqueue(new BaseDataRspCallback<>(callback, "ChangePassword"));
    }

    /**
     * 获取APP当前版本信息
     *
     * @param callback
     */
    public static void AppCurVersion(DataSource.Callback callback) {
        // Sends no token, so it can run before login, and uses AppVersionRspCallback, which hands
        // the listener the RspResultInfo itself as a one-element list instead of the response
        // table.
        Call<RspResult> call = getApiService().AppCurVersion();
        call.enqueue(new AppVersionRspCallback(callback, "AppCurVersion"));
    }

    public static void AppCurVersionList(DataSource.Callback callback) {
        // Unlike AppCurVersion this goes through BaseDataRspCallback, so the listener receives the
        // table rows rather than the wrapped result info; it is also tokenless.
        getApiService().AppCurVersionList()
                .enqueue(new BaseDataRspCallback<>(callback, "AppCurVersionList"));
    }

    /**
     * 获取系统使用帮助
     *
     * @param callback
     */
    public static void SystemUseHelp(DataSource.Callback callback) {
        // Tokenless like AppCurVersion and delivered through the same adapter, so the listener
        // gets a single RspResultInfo in the list rather than table rows.
        Call<RspResult> call = getApiService().SystemUseHelp();
        call.enqueue(new AppVersionRspCallback(callback, "SystemUseHelp"));
    }

    public static void new_appuserUpdate(Integer gender, String nickname, String imageid, DataSource.Callback callback) {
        // The service receives nickname before gender, then three ids read from Account (service
        // center, project through getProjectId, contact) and imageid last; stale Account values
        // are sent as they stand.
        getApiService().new_appuserUpdate(Account.getToken(),
                nickname,
                gender,
                Account.getServicecenterid(),
                Account.getProjectId(),
                Account.getNew_contactid(),
                imageid
        ).enqueue(new BaseDataRspCallback<>(callback, "new_appuserUpdate"));
    }

    public static void AppUserUpdateClientid(String clientId, DataSource.Callback callback) {
        // Registers the given client id against the current token; a null clientId is forwarded
        // unchanged.
        getApiService().AppUserUpdateClientid(Account.getToken(), clientId)
                .enqueue(new BaseDataRspCallback<>(callback, "AppUserUpdateClientid"));
    }

    /**
     * 服务类型
     *
     * @param value
     * @param callback
     */
    public static void servicetype(String value, final DataSource.Callback callback) {
        // Queries the fixed entity new_servicetype filtered by the caller's value; rows arrive
        // under the tag servicetype.
        getApiService().servicetype(Account.getToken(), "new_servicetype", value)
                .enqueue(new BaseDataRspCallback<>(callback, "servicetype"));
    }


    //本楼宇采集员
    public static void new_appuserListforServicecenter(int page, int pagesize,String name, DataSource.Callback<ReportUser> callback) {
        // Paged search by name, passed after page and pagesize in that order; no service-center id
        // is added here even though the comment above scopes it to one building.
        Call<RspResult<ReportUser>> call = getApiService().new_appuserListforServicecenter(Account.getToken(), page, pagesize,name);

        // Constructed as a raw type, so the compiler does not check ReportUser against the call's
        // element type; it reports under inspectionList, the same tag the next method uses, so a
        // listener shared by both cannot tell them apart by tag.
        call.enqueue(new BaseDataRspCallback(callback, "inspectionList"));
    }

    public static void inspectionList(String date, DataSource.Callback callback) {
        // The date goes to the service as the caller's string; no parsing or formatting happens
        // here, so its format is the caller's responsibility.
        getApiService().new_inspectionList(Account.getToken(), date)
                .enqueue(new BaseDataRspCallback<>(callback, "inspectionList"));
    }

    //主楼宇

    public static void new_appuserservicecenterUpdate(String new_appuserservicecenterid, String new_appuserid, DataSource.Callback callback) {
        // Both the link id and the user id come from the caller; unlike the list call below,
        // nothing is read from Account apart from the token.
        getApiService().new_appuserservicecenterUpdate(Account.getToken(), new_appuserservicecenterid, new_appuserid)
                .enqueue(new BaseDataRspCallback<>(callback, "new_appuserservicecenterUpdate"));
    }

    public static void new_appuserservicecenterList(DataSource.Callback<New_appuserservicecenter> callback) {
        // Lists the service-center links for the logged-in user, taking the user id from
        // Account.getNew_appuserid instead of a parameter.
        Call<RspResult<New_appuserservicecenter>> call = getApiService().new_appuserservicecenterList(Account.getToken(), Account.getNew_appuserid());
        call.enqueue(new BaseDataRspCallback(callback, "new_appuserservicecenterList"));
    }

    //注册
    public static void new_identifyingcode(String phone, String value, Callback<RspResult> callback) {
        // Sends no token and wraps nothing: the caller's Retrofit Callback receives the raw
        // Response, so it must check the HTTP status, a null body and the result flag itself.
        Call<RspResult> call = getApiService().new_identifyingcode(phone, value);
        call.enqueue(callback);
    }

    public static void new_appuserAdd(String value, String phone, String password, DataSource.Callback callback) {
        // Registration call without a token; value, phone and password pass through in that order.
        getApiService().new_appuserAdd(value, phone, password)
                .enqueue(new BaseDataRspCallback<>(callback, "new_appuserAdd"));
    }

    public static void ForgetPassword(String value, String phone, String password, DataSource.Callback callback) {
        // Also tokenless, taking the same three arguments in the same order as new_appuserAdd but
        // calling the password-reset endpoint.
        getApiService().ForgetPassword(value, phone, password)
                .enqueue(new BaseDataRspCallback<>(callback, "ForgetPassword"));
    }

    //认证
    public static void new_systemconfigurationUpdate(String value, DataSource.Callback callback) {
        // Forwards the caller's value with the token; the matching read is new_systemconfiguration
        // just below.
        getApiService().new_systemconfigurationUpdate(Account.getToken(), value)
                .enqueue(new BaseDataRspCallback<>(callback, "new_systemconfigurationUpdate"));
    }

    public static void new_systemconfiguration(DataSource.Callback callback) {
        // Token-only read of the configuration that new_systemconfigurationUpdate writes.
        getApiService().new_systemconfiguration(Account.getToken())
                .enqueue(new BaseDataRspCallback<>(callback, "new_systemconfiguration"));
    }

    public static void new_subappuserList(DataSource.Callback callback) {
        // Token-only list; which users it returns is decided by the service from the token alone.
        getApiService().new_subappuserList(Account.getToken())
                .enqueue(new BaseDataRspCallback<>(callback, "new_subappuserList"));
    }

    public static void new_appuserList(DataSource.Callback callback) {
        // Token-only list reported under the tag new_appuserList.
        getApiService().new_appuserList(Account.getToken())
                .enqueue(new BaseDataRspCallback<>(callback, "new_appuserList"));
    }


    //资管
    public static void new_commercialassetsList(String value, String value2, DataSource.Callback callback) {
        // Scoped to Account.getServicecenterid, which the service receives between the token and
        // the caller's two filters.
        getApiService().new_commercialassetsList(Account.getToken(),
                Account.getServicecenterid(),
                value,
                value2
        ).enqueue(new BaseDataRspCallback<>(callback, "new_commercialassetsList"));
    }

    public static void new_commercialassetscheckheaderAdd(final String value1, final DataSource.Callback callback) {
        // Creates a check header under the current service center and project; like most Add calls
        // it reads the project through getNew_projectid, whereas new_mailpackageAdd and
        // new_appuserUpdate read getProjectId.
        getApiService().new_commercialassetscheckheaderAdd(Account.getToken(),
                Account.getServicecenterid(),
                Account.getNew_projectid(),
                value1
        ).enqueue(new BaseDataRspCallback<>(callback, "new_commercialassetscheckheaderAdd"));
    }

    //资管检查单列表
    public static void new_commercialassetscheckheaderList(Integer pageNumber, Integer pageSize, String keyword, String value1, String value2, String value3, DataSource.Callback callback) {
        // Page number and size are boxed Integers, so null can be passed for either; the
        // service-center id from Account sits between the paging values and the keyword.
        getApiService().new_commercialassetscheckheaderList(Account.getToken(), pageNumber, pageSize, Account.getServicecenterid()
                , keyword
                , value1
                , value2
                , value3
        ).enqueue(new BaseDataRspCallback<>(callback, "new_commercialassetscheckheaderList"));
    }

    //资管检查单行
    public static void new_commercialassetscheckList(String value, DataSource.Callback<Commercialassetscheck> callback) {
        // Reported under the tag new_changeshiftsAdd, the same tag the shift-creation call uses,
        // so a listener handling both must tell them apart by its own context.
        Call<RspResult<Commercialassetscheck>> call = getApiService().new_commercialassetscheckList(Account.getToken(), value);
        call.enqueue(new BaseDataRspCallback(callback, "new_changeshiftsAdd"));
    }

    //换班建立
    public static void new_changeshiftsAdd(String value1, DataSource.Callback callback) {
        // Reads the service center through getNew_servicecenterid, a different Account getter from
        // the getServicecenterid used by the asset calls above, while the project comes from
        // getNew_projectid.
        getApiService().new_changeshiftsAdd(Account.getToken(),
                Account.getNew_servicecenterid(),
                Account.getNew_projectid(),
                value1
        ).enqueue(new BaseDataRspCallback<>(callback, "new_changeshiftsAdd"));
    }

    //换班单列表
    public static void new_changeshiftsList(Integer pageNumber, Integer pagesize, String value1, String value2, String value3, String value4, String value5, DataSource.Callback callback) {
        // Also uses getNew_servicecenterid; the five caller filters follow the paging values and
        // the service center in declaration order.
        getApiService().new_changeshiftsList(Account.getToken(),
                pageNumber,
                pagesize,
                Account.getNew_servicecenterid(),
                value1,
                value2,
                value3,
                value4,
                value5
        ).enqueue(new BaseDataRspCallback<>(callback, "new_changeshiftsList"));
    }

    public static void new_changeshiftsUpdate(String value1, DataSource.Callback callback) {
        // Sends only the caller's value after the token; no Account ids are added for the update.
        getApiService().new_changeshiftsUpdate(Account.getToken(),
                value1
        ).enqueue(new BaseDataRspCallback<>(callback, "new_changeshiftsUpdate"));
    }


    public static void new_changeshiftslineList(String value1, DataSource.Callback callback) {
        // Fetches the lines of one shift record identified by value1.
        getApiService().new_changeshiftslineList(Account.getToken(),
                value1
        ).enqueue(new BaseDataRspCallback<>(callback, "new_changeshiftslineList"));
    }

    public static void new_changeshifts(String value1,
                                        Callback<RspResult4<Changeshifts, Projectstandardline, Unfinisheddetail, Changeshiftsreportform>> callback) {
        // The reply carries four typed tables in one RspResult4, which none of the adapters
        // handle, so the caller's Callback receives the raw Response and must deal with HTTP
        // errors and null bodies itself.
        Call<RspResult4<Changeshifts, Projectstandardline, Unfinisheddetail, Changeshiftsreportform>> call = getApiService().new_changeshifts(Account.getToken(),
                value1
        );
        call.enqueue(callback);
    }


    //巡检
    public static void inspectionlineList(String value1, DataSource.Callback callback) {
        // Fetches the lines of an inspection identified by value1, reported under the tag
        // inspectionlineList.
        getApiService().new_inspectionlineList(Account.getToken(), value1)
                .enqueue(new BaseDataRspCallback<>(callback, "inspectionlineList"));
    }

    public static void routinginspectionList(String value1, String value2, int page, int pageSize, String values3, String values4, String values5, String values6, DataSource.Callback callback) {
        // After the token the service receives value1, page, pageSize, a null, value2 and then the
        // four remaining filters; the null slot is never filled from this method.
        getApiService().routinginspectionList(Account.getToken(), value1, page, pageSize
                , null, value2, values3, values4, values5, values6)
                .enqueue(new BaseDataRspCallback<>(callback, "routinginspectionList"));
    }

    public static void new_routinginspectionSum(String value1, String value2, int page, int pageSize, String values4, String values5, DataSource.Callback callback) {
        // Two slots are fixed to null, so this summary takes two fewer filters than the paged
        // list, and it reports under routinginspectionList, the same tag as that list.
        getApiService().new_routinginspectionSum(Account.getToken(), value1, page, pageSize
                , null, value2, null, values4, values5)
                .enqueue(new BaseDataRspCallback<>(callback, "routinginspectionList"));
    }

    public static void new_routinginspectionUpdate(String value, DataSource.Callback callback) {
        // Sends the caller's value after the token; the caller builds the payload.
        getApiService().new_routinginspectionUpdate(Account.getToken(),
                value
        ).enqueue(new BaseDataRspCallback<>(callback, "new_routinginspectionUpdate"));
    }

    public static void routinginspectionList(String value1, String value2, DataSource.Callback callback) {
        // Despite sharing the list method's name, this overload calls routinginspectionlineUpdate;
        // its reply is delivered through the table adapter under the routinginspectionList tag.
        Call<RspResult<new_routinginspection>> call = getApiService().routinginspectionlineUpdate(Account.getToken(), value1, value2);
        call.enqueue(new BaseDataRspCallback(callback, "routinginspectionList"));
    }

    public static boolean routinginspectionList(String value1, String value2) {
        // Synchronous form of the line update: execute blocks the calling thread until the server
        // replies, so on Android it has to run off the main thread.
        Call<RspResult<new_routinginspection>> call = getApiService().routinginspectionlineUpdate(Account.getToken(), value1, value2);
        try {
            // Retrofit leaves the body null for non-2xx replies, so an HTTP error falls through
            // these null checks to false just like a missing result or one whose isSucceed is
            // false.
            Response<RspResult<new_routinginspection>> rspResult2Response = call.execute();
            if (rspResult2Response != null && rspResult2Response.body() != null
                    && rspResult2Response.body().getResult() != null
                    && rspResult2Response.body().getResult().isSucceed()) {
                return true;
            }
            return false;
        } catch (IOException e) {
            // An IOException such as a timeout is printed and swallowed, and the method then
            // returns false instead of rethrowing.
            e.printStackTrace();
        }
        return false;
    }

    //生成周报
    public static void new_reportformAdd(String value1,
                                         String value2,
                                         String value3,
                                         DataSource.Callback callback) {
        // The arguments are reordered: the service receives value2, value3 and then value1, so
        // calling with (a, b, c) sends token, b, c, a; the blocking overload below uses the same
        // order.
        getApiService().new_reportformAdd(Account.getToken(),
                value2,
                value3,
                value1
        ).enqueue(new BaseDataRspCallback<>(callback, "new_reportformAdd"));
    }
    //绩效考核list列表
    public static void new_appuserinroleList(DataSource.Callback<AppuserinroleList> callback) {
        // Token-only list built with a raw adapter, so the AppuserinroleList type is not checked
        // against the call at compile time.
        Call<RspResult<AppuserinroleList>> call = getApiService().new_appuserinroleList(Account.getToken());
        call.enqueue(new BaseDataRspCallback(callback, "new_appuserinroleList"));
    }

    public static String new_reportformAdd(String value1,
                                           String value2,
                                           String value3) {
        // Blocking variant that returns the new entity id instead of using a callback, with the
        // same reordering as the async version; it blocks the calling thread while execute runs.
        Call<RspResult> call = getApiService().new_reportformAdd(Account.getToken(),
                value2,
                value3,
                value1
        );
        try {
            Response<RspResult> result = call.execute();
            // Checks isSuccessful before reading the body, so an HTTP error skips straight to the
            // null return.
            if (result != null && result.isSuccessful()) {
                RspResult result1 = result.body();
                // The entity id is returned only when the result exists and succeeded; a failed
                // business result or a missing body also ends at the null return.
                if (result1 != null && result1.getResult() != null && result1.getResult().isSucceed())
                    return result1.getResult().getEntityid();
            }
        } catch (IOException e) {
            // IOException is printed and swallowed, leaving null as the only sign of failure, the
            // same value a failed business result produces.
            e.printStackTrace();
        }

        return null;
    }

    //巡检点
    public static void new_routinginspectionlineList(String value1,
                                                     Integer value2,
                                                     DataSource.Callback callback) {
        // value2 is a boxed Integer, so null may be passed; the token and both values are all the
        // service receives.
        getApiService().new_routinginspectionlineList(Account.getToken(),
                value1,
                value2
        ).enqueue(new BaseDataRspCallback<>(callback, "new_routinginspectionlineList"));
    }

    //检查单安全列表

    public static void new_inspectionsafetyList(int page, int page_size, String value2, String start, String end, String value5, String body, String no, String value7, DataSource.Callback<InspectionsafetyCard> callback) {
        // The service center from Account comes right after the paging values and the seven caller
        // filters follow in declaration order; the tag new_inspectionsafetyList is also used by
        // the service, environment and supervision lists below.
        Call<RspResult<InspectionsafetyCard>> call = getApiService().new_inspectionsafetyList(Account.getToken(),
                page,
                page_size,
                Account.getServicecenterid(),
                value2,
                start,
                end,
                value5,
                body,
                no,
                value7);
        call.enqueue(new BaseDataRspCallback(callback, "new_inspectionsafetyList"));
    }

    //检查单服务列表

    public static void new_inspectionserviceList(int page, int page_size, String value2, String start, String end, String value5, String body, String no, String value7, DataSource.Callback<InspectionsafetyCard> callback) {
        // Same parameter layout as the safety list but calling the service endpoint, and it
        // reports under the safety list's tag.
        Call<RspResult<InspectionsafetyCard>> call = getApiService().new_inspectionserviceList(Account.getToken(),
                page,
                page_size,
                Account.getServicecenterid(),
                value2,
                start,
                end,
                value5,
                body,
                no,
                value7);
        call.enqueue(new BaseDataRspCallback(callback, "new_inspectionsafetyList"));
    }

    //检查单环境列表

    public static void new_inspectionenvironmentList(int page, int page_size, String value2, String start, String end, String value5, String body, String no, String value7, String value8, String value9, DataSource.Callback<InspectionsafetyCard> callback) {
        // Takes two more filters, value8 and value9, than the safety and service lists, appended
        // after value7; the result again reports under the safety list's tag.
        Call<RspResult<InspectionsafetyCard>> call = getApiService().new_inspectionenvironmentList(Account.getToken(),
                page,
                page_size,
                Account.getServicecenterid(),
                value2,
                start,
                end,
                value5,
                body,
                no,
                value7,
                value8,
                value9);
        call.enqueue(new BaseDataRspCallback(callback, "new_inspectionsafetyList"));
    }

    //检查单事务列表

    public static void new_servicesupervisionList(int page, int page_size, String value1, String value2, String value3, String value4, String value5, String value6, String value7, DataSource.Callback<InspectionsafetyCard> callback) {
        // Seven caller filters named value1 to value7 follow the paging values and service center;
        // this supervision list shares the safety list's tag too.
        Call<RspResult<InspectionsafetyCard>> call = getApiService().new_servicesupervisionList(Account.getToken(),
                page,
                page_size,
                Account.getServicecenterid(),
                value1,
                value2,
                value3,
                value4,
                value5,
                value6,
                value7);
        call.enqueue(new BaseDataRspCallback(callback, "new_inspectionsafetyList"));
    }

    //检查单安全行

    public static void new_inspectionsafetylineList(String value1,
                                                    Boolean value2,
                                                    DataSource.Callback callback) {
        // value2 is a boxed Boolean, so null can be sent; the lines come back under the tag
        // new_inspectionsafetylineList.
        getApiService().new_inspectionsafetylineList(Account.getToken(),
                value1,
                value2
        ).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetylineList"));
    }


    //检查单服务行
    public static void new_inspectionservicelineList(String value1,
                                                     Boolean value2,
                                                     DataSource.Callback callback) {
        // Service lines with the same two arguments as the safety lines, reported under the safety
        // line tag.
        getApiService().new_inspectionservicelineList(Account.getToken(),
                value1,
                value2
        ).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetylineList"));
    }

    //检查单事务行
    public static void new_servicesupervisionlineList(String value1,
                                                      Boolean value2,
                                                      DataSource.Callback callback) {
        // Supervision lines, also reported under new_inspectionsafetylineList, so the four line
        // lists share one tag.
        getApiService().new_servicesupervisionlineList(Account.getToken(),
                value1,
                value2
        ).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetylineList"));
    }


    //检查单环境行
    public static void new_inspectionenvironmentlineList(String value1,
                                                         Boolean value2,
                                                         String value3,

                                                         DataSource.Callback callback) {
        // The environment lines take an extra string value3 after the Boolean filter; the tag is
        // again the safety line tag.
        getApiService().new_inspectionenvironmentlineList(Account.getToken(),
                value1,
                value2,
                value3
        ).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetylineList"));
    }

    //检查单安全更新

    public static void new_inspectionsafetyUpdate(String value, DataSource.Callback callback) {
        // Sends one payload string after the token; this tag is also used by the three line
        // updates and the line validation further down.
        getApiService().new_inspectionsafetyUpdate(Account.getToken(),
                value
        ).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetyUpdate"));
    }


    //检查单服务更新
    public static void new_inspectionserviceUpdate(String value, DataSource.Callback callback) {
        // Service form update with its own tag new_inspectionserviceUpdate.
        getApiService().new_inspectionserviceUpdate(Account.getToken(),
                value
        ).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionserviceUpdate"));
    }

    //检查单环境更新
    public static void new_inspectionenvironmentUpdate(String value, DataSource.Callback callback) {
        // Environment form update, reported under new_inspectionenvironmentUpdate.
        getApiService().new_inspectionenvironmentUpdate(Account.getToken(),
                value
        ).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionenvironmentUpdate"));
    }


    //检查单事务更新
    public static void new_servicesupervisionUpdate(String value, DataSource.Callback callback) {
        // Supervision form update, reported under new_servicesupervisionUpdate.
        getApiService().new_servicesupervisionUpdate(Account.getToken(),
                value
        ).enqueue(new BaseDataRspCallback<>(callback, "new_servicesupervisionUpdate"));
    }

    //检查单行服务更新

    public static void new_inspectionservicelineUpdate(String value1, String value2, DataSource.Callback callback) {
        // Line update for service forms taking an id and a payload, reported under
        // new_inspectionsafetyUpdate rather than a tag of its own.
        getApiService().new_inspectionservicelineUpdate(Account.getToken(),
                value1,
                value2
        ).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetyUpdate"));
    }


    //检查单行环境更新

    public static void new_inspectionenvironmentlineUpdate(String value1, String value2, DataSource.Callback callback) {
        // Environment line update with the same two-string shape, also tagged
        // new_inspectionsafetyUpdate.
        getApiService().new_inspectionenvironmentlineUpdate(Account.getToken(),
                value1,
                value2
        ).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetyUpdate"));
    }


    //检查单行事务更新


    public static void new_servicesupervisionlineUpdate(String value1, String value2, DataSource.Callback callback) {
        // Supervision line update, again tagged new_inspectionsafetyUpdate, making four of the
        // five calls sharing that tag line-level writes.
        getApiService().new_servicesupervisionlineUpdate(Account.getToken(),
                value1,
                value2
        ).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetyUpdate"));
    }

    //检查单行确认
    public static void new_inspectionlinevalidation(String value1, String value2, String value3, String value4, String value5, DataSource.Callback callback) {
        // Five caller values pass in order after the token, and the reply reports under
        // new_inspectionsafetyUpdate like the line updates above.
        getApiService().new_inspectionlinevalidation(Account.getToken(),
                value1,
                value2,
                value3,
                value4,
                value5
        ).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetyUpdate"));
    }


    public static void new_inspectionsafetylineUpdate(String value1,
                                                      String value2,
                                                      DataSource.Callback callback) {
        // The only safety line write with its own tag, new_inspectionsafetylineUpdate.
        getApiService().new_inspectionsafetylineUpdate(Account.getToken(),
                value1,
                value2
        ).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetylineUpdate"));
    }

    //周报列表
    public static void new_reportformList(int pageNumber, int pageSize, String value1, String value2, String value3, String value4, String value5, String value6, DataSource.Callback callback
    ) {
        // No service-center id is added here, unlike the inspection lists; the scope comes only
        // from the six caller filters after the paging values.
        getApiService().new_reportformList(Account.getToken(),
                pageNumber,
                pageSize,
                value1,
                value2,
                value3,
                value4,
                value5,
                value6
        ).enqueue(new BaseDataRspCallback<>(callback, "new_reportformList"));
    }

    //绩效考核
    public static void new_reportformappuserinroleList(int pageNumber, int pageSize, String value1, String value2, String value3, String value4, String value5, String value6, DataSource.Callback callback
    ) {
        // Same shape as new_reportformList, calling the appraisal endpoint but reporting under the
        // new_reportformList tag.
        getApiService().new_reportformappuserinroleList(Account.getToken(),
                pageNumber,
                pageSize,
                value1,
                value2,
                value3,
                value4,
                value5,
                value6
        ).enqueue(new BaseDataRspCallback<>(callback, "new_reportformList"));
    }

    //周报详情
    public static void new_reportform(final String value1,
                                      DataSource.Callback<ReportformDatails> callback) {
        // Fetches one report form by id and delivers it as ReportformDatails rows under the tag
        // new_reportform.
        Call<RspResult<ReportformDatails>> call = getApiService().new_reportform(Account.getToken(),
                value1);
        call.enqueue(new BaseDataRspCallback(callback, "new_reportform"));
    }


    public static void new_reportformUpdate(final String value,
                                            DataSource.Callback<ReportformDatails> callback) {
        // The update also returns ReportformDatails under the new_reportform tag, so a listener
        // receives the saved form in the same shape as a fetched one.
        Call<RspResult<ReportformDatails>> call = getApiService().new_reportformUpdate(Account.getToken(),
                value);
        call.enqueue(new BaseDataRspCallback(callback, "new_reportform"));
    }

    //周报状态变更列表
    public static void new_reportformtrackList(String value1,
                                               String value2,
                                               DataSource.Callback<Reportformtrack> callback) {
        // Two caller filters follow the token; the tag new_reportformtrackList is shared with the
        // confirm call and both material lists.
        Call<RspResult<Reportformtrack>> call = getApiService().new_reportformtrackList(Account.getToken(),
                value1,
                value2
        );
        call.enqueue(new BaseDataRspCallback(callback, "new_reportformtrackList"));
    }

    public static void new_reportformconfirm(final String value1,
                                             DataSource.Callback<Reportformtrack> callback) {
        // Confirms the form identified by value1 and returns Reportformtrack rows, reported under
        // the track list tag.
        Call<RspResult<Reportformtrack>> call = getApiService().new_reportformconfirm(Account.getToken(),
                value1
        );
        call.enqueue(new BaseDataRspCallback(callback, "new_reportformtrackList"));
    }

    //周报物料列表
    public static void new_reportformequtakmatList(String value1,
                                                   DataSource.Callback<Equtakmat> callback) {
        // Material lines of a report, typed Equtakmat but reported under new_reportformtrackList.
        Call<RspResult<Equtakmat>> call = getApiService().new_reportformequtakmatList(Account.getToken(),
                value1
        );
        call.enqueue(new BaseDataRspCallback(callback, "new_reportformtrackList"));
    }


    //工程维修列表
    public static void new_enginrepairList(int pageNumber, int pageSize, String value1, String value2, String value3, String value4, String value5, String value6, String value7, DataSource.Callback callback
    ) {
        // Seven filters follow the paging values with no service-center id, and the result reports
        // under new_reportformList rather than a repair tag.
        getApiService().new_enginrepairList(Account.getToken(),
                pageNumber,
                pageSize,
                value1,
                value2,
                value3,
                value4,
                value5,
                value6,
                value7
        ).enqueue(new BaseDataRspCallback<>(callback, "new_reportformList"));
    }

    //绩效考核工程维修
    public static void new_enginrepairList2(int pageNumber, int pageSize, String value1, String value2, String value3, String value4, String value5, String value6, String value7, DataSource.Callback callback
    ) {
        // Same signature and tag as new_enginrepairList, calling the new_enginrepairList2 endpoint
        // instead.
        getApiService().new_enginrepairList2(Account.getToken(),
                pageNumber,
                pageSize,
                value1,
                value2,
                value3,
                value4,
                value5,
                value6,
                value7
        ).enqueue(new BaseDataRspCallback<>(callback, "new_reportformList"));
    }

    public static void new_enginrepairaccept(String value, DataSource.Callback callback) {
        // Sends one repair id or payload string to the accept endpoint.
        getApiService().new_enginrepairaccept(Account.getToken(),
                value
        ).enqueue(new BaseDataRspCallback<>(callback, "new_enginrepairaccept"));
    }

    //工程维修参数

    public static void new_enginrepair(String value,
                                       DataSource.Callback<EnginrepairDetailsCard> callback) {
        // Fetches repair details as EnginrepairDetailsCard, reported under new_enginrepair, the
        // same tag the repair-creation call uses.
        Call<RspResult<EnginrepairDetailsCard>> call = getApiService().new_enginrepair(Account.getToken(),
                value);
        call.enqueue(new BaseDataRspCallback(callback, "new_enginrepair"));
    }


    //物料列表
    public static void new_equtakmatList(String value,
                                         DataSource.Callback<Equtakmat> callback) {
        // Material list for one value, reported under new_reportformtrackList, the fourth call on
        // that tag.
        Call<RspResult<Equtakmat>> call = getApiService().new_equtakmatList(Account.getToken(),
                value);
        call.enqueue(new BaseDataRspCallback(callback, "new_reportformtrackList"));
    }

    //物料建立

    public static void new_equtakmatAdd(String data, DataSource.Callback callback) {
        // Creates a material record under the Account service center and project
        // (getNew_projectid), with the caller's data string last.
        getApiService().new_equtakmatAdd(Account.getToken(),
                Account.getServicecenterid(),
                Account.getNew_projectid(),
                data
        ).enqueue(new BaseDataRspCallback<>(callback, "new_equtakmatAdd"));
    }

    //物料审批
    public static void new_equtakmatapprove(String data, DataSource.Callback callback) {
        // Forwards the approval payload after the token.
        getApiService().new_equtakmatapprove(Account.getToken(),
                data
        ).enqueue(new BaseDataRspCallback<>(callback, "new_equtakmatapprove"));
    }


    //工程维修建立
    public static void new_enginrepairAdd(String value1, DataSource.Callback callback) {
        // Creates a repair under the current service center and project; its reply reports under
        // new_enginrepair, the tag the details fetch also uses.
        getApiService().new_enginrepairAdd(Account.getToken(),
                Account.getServicecenterid(),
                Account.getNew_projectid(),
                value1
        ).enqueue(new BaseDataRspCallback<>(callback, "new_enginrepair"));
    }

    //工程维修完成
    public static void new_enginrepaircomplete(String value1, DataSource.Callback callback) {
        // Completion takes one value and reports under new_enginrepaircomplete.
        getApiService().new_enginrepaircomplete(Account.getToken(),
                value1
        ).enqueue(new BaseDataRspCallback<>(callback, "new_enginrepaircomplete"));
    }

    public static void new_enginrepairUpdate(String value,
                                             DataSource.Callback callback) {
        // Repair update sends one payload, reported under new_enginrepaircomplete like the
        // completion call.
        getApiService().new_enginrepairUpdate(Account.getToken(),
                value
        ).enqueue(new BaseDataRspCallback<>(callback, "new_enginrepaircomplete"));
    }

    //工程维修人员

    public static void new_enginrepairappuserList(String value,
                                                  DataSource.Callback callback) {
        // Lists the people on a repair identified by value.
        getApiService().new_enginrepairappuserList(Account.getToken(),
                value
        ).enqueue(new BaseDataRspCallback<>(callback, "new_enginrepairappuserList"));
    }


    //工程维修协助结束、告一段落
    public static void new_enginrepairclose(String value1,
                                            String value2,
                                            DataSource.Callback callback) {
        // Takes two values and reports under new_enginrepairappuserList, the tag of the people
        // list above.
        getApiService().new_enginrepairclose(Account.getToken(),
                value1, value2
        ).enqueue(new BaseDataRspCallback<>(callback, "new_enginrepairappuserList"));
    }


    //提交用户评价
    public static void new_enginrepairconfirm(String value1,
                                              String value2,
                                              DataSource.Callback callback) {
        // Sends two values for the user's evaluation and reports under new_enginrepairconfirm.
        getApiService().new_enginrepairconfirm(Account.getToken(),
                value1, value2
        ).enqueue(new BaseDataRspCallback<>(callback, "new_enginrepairconfirm"));
    }

    //入住验收检查单行


    public static void new_gethouselineList(String data, DataSource.Callback callback) {
        // Lines of a move-in check; the tag new_inspectionlinehistory is shared by every move-in
        // call in this group except the occupant list.
        getApiService().new_gethouselineList(Account.getToken(), data)
                .enqueue(new BaseDataRspCallback<>(callback, "new_inspectionlinehistory"));
    }

    public static void new_gethouselineList(String data, boolean result, DataSource.Callback callback) {
        // Overload adding a primitive boolean, so unlike the Boolean line filters above it can
        // never be null.
        getApiService().new_gethouselineList(Account.getToken(), data, result)
                .enqueue(new BaseDataRspCallback<>(callback, "new_inspectionlinehistory"));
    }

    //入住人列表
    public static void new_gethouseuserList(String new_inspectionlineid, DataSource.Callback callback) {
        // Lists occupants for one inspection line id, reported under its own tag.
        getApiService().new_gethouseuserList(Account.getToken(), new_inspectionlineid)
                .enqueue(new BaseDataRspCallback<>(callback, "new_gethouseuserList"));
    }

    public static void new_inspectionlinehistory(String value, DataSource.Callback callback) {
        // History for one line value, reported under the tag that the other move-in calls borrow.
        getApiService().new_inspectionlinehistory(Account.getToken(), value)
                .enqueue(new BaseDataRspCallback<>(callback, "new_inspectionlinehistory"));
    }

    //入住验收
    public static void new_gethouseList(int pageNumber, int pageSize, String value1, Integer value2, String value3, String value4, String value5, DataSource.Callback callback) {
        // value2 is a boxed Integer; the Account service center sits between the paging values and
        // value1.
        getApiService().new_gethouseList(Account.getToken(), pageNumber, pageSize, Account.getServicecenterid(), value1, value2, value3, value4, value5)
                .enqueue(new BaseDataRspCallback<>(callback, "new_inspectionlinehistory"));
    }

    public static void new_gethouselineUpdate(String id, String type, String actualacceptance, String status, String remarks, DataSource.Callback callback) {
        // Sends id, type, actualacceptance, status and remarks in that order; the reply uses the
        // shared history tag.
        getApiService().new_gethouselineUpdate(Account.getToken(), id, type, actualacceptance, status, remarks)
                .enqueue(new BaseDataRspCallback<>(callback, "new_inspectionlinehistory"));
    }

    public static void new_gethouseconfirm(String id, String phone, String name, DataSource.Callback callback) {
        // Confirms a check with the id plus the confirming party's phone and name, again under the
        // history tag.
        getApiService().new_gethouseconfirm(Account.getToken(), id, phone, name)
                .enqueue(new BaseDataRspCallback<>(callback, "new_inspectionlinehistory"));
    }

    //装修验收人员列表

    public static void new_decorateacceptuserList(String data, DataSource.Callback callback) {
        // Decoration acceptance mirrors the move-in group above, but each call here reports under
        // its own method name.
        getApiService().new_decorateacceptuserList(Account.getToken(), data)
                .enqueue(new BaseDataRspCallback<>(callback, "new_decorateacceptuserList"));
    }

    public static void new_decorateacceptList(int pageNumber, int pageSize, String value1, Integer value2, String value3, String value4, String value5, DataSource.Callback callback) {
        // Same layout as new_gethouseList, with the Account service center after the paging values
        // and value2 as a boxed Integer.
        getApiService().new_decorateacceptList(Account.getToken(), pageNumber, pageSize, Account.getServicecenterid(), value1, value2, value3, value4, value5)
                .enqueue(new BaseDataRspCallback<>(callback, "new_decorateacceptList"));
    }

    public static void new_decorateacceptlineList(String data, DataSource.Callback callback) {
        // Lines of one decoration acceptance identified by data.
        getApiService().new_decorateacceptlineList(Account.getToken(), data)
                .enqueue(new BaseDataRspCallback<>(callback, "new_decorateacceptlineList"));
    }

    public static void new_decorateacceptlineList(String data, boolean result, DataSource.Callback callback) {
        // Overload with a primitive boolean filter, so a value is always sent.
        getApiService().new_decorateacceptlineList(Account.getToken(), data, result)
                .enqueue(new BaseDataRspCallback<>(callback, "new_decorateacceptlineList"));
    }


    public static void new_decorateacceptlineUpdate(String id, String type, String actualacceptance, String status, String remarks, DataSource.Callback callback) {
        // Same five strings in the same order as the move-in line update.
        getApiService().new_decorateacceptlineUpdate(Account.getToken(), id, type, actualacceptance, status, remarks)
                .enqueue(new BaseDataRspCallback<>(callback, "new_decorateacceptlineUpdate"));
    }

    public static void new_decorateacceptconfirm(String id, String phone, String name, DataSource.Callback callback) {
        // Confirms with id, phone and name, like new_gethouseconfirm.
        getApiService().new_decorateacceptconfirm(Account.getToken(), id, phone, name)
                .enqueue(new BaseDataRspCallback<>(callback, "new_decorateacceptconfirm"));
    }


    //服务请求列表
    public static void new_servicerequestList(Integer pageNumber, Integer pageSize, String value1, String value2, String value3, DataSource.Callback<Servicerequest> callback) {
        // The Account service center comes after the paging values; the result reports under
        // new_decorateacceptconfirm, not a service-request tag.
        Call<RspResult<Servicerequest>> call = getApiService().new_servicerequestList(Account.getToken(), pageNumber, pageSize, Account.getServicecenterid(), value1, value2, value3);
        call.enqueue(new BaseDataRspCallback(callback, "new_decorateacceptconfirm"));
    }

    public static void new_servicerequestAdd(final String data, DataSource.Callback callback) {
        // Creates a request under the current service center and project (getNew_projectid), with
        // the caller's data last.
        getApiService().new_servicerequestAdd(Account.getToken(), Account.getServicecenterid(), Account.getNew_projectid(), data)
                .enqueue(new BaseDataRspCallback<>(callback, "new_servicerequestAdd"));
    }

    public static void new_servicerequest(String value1, DataSource.Callback<ServiceRequestDetails> callback) {
        // Fetches one request as ServiceRequestDetails under the tag new_servicerequest.
        Call<RspResult<ServiceRequestDetails>> call = getApiService().new_servicerequest(Account.getToken(), value1);
        call.enqueue(new BaseDataRspCallback(callback, "new_servicerequest"));
    }

    public static void new_servicerequestapprove(String value1, String value2, DataSource.Callback<ServiceRequestDetails> callback) {
        // Approval returns ServiceRequestDetails, so the listener gets the request in the shape
        // the details fetch uses.
        Call<RspResult<ServiceRequestDetails>> call = getApiService().new_servicerequestapprove(Account.getToken(), value1, value2);
        call.enqueue(new BaseDataRspCallback(callback, "new_servicerequestapprove"));
    }

    public static void new_servicerequestUpdate(String value1, String value, DataSource.Callback callback) {
        // Sends value1 and then value after the token.
        getApiService().new_servicerequestUpdate(Account.getToken(), value1, value)
                .enqueue(new BaseDataRspCallback<>(callback, "new_servicerequestUpdate"));
    }


    /****放行****/
    //列表
    public static void new_releasepassList(Integer pageNumber, Integer pageSize, String value1, String value2, String value3, String value4, String value5, DataSource.Callback<Releasepass> callback) {
        // Five filters follow the Account service center, and the list reports under
        // new_decorateacceptconfirm, the tag the service-request list also uses.
        Call<RspResult<Releasepass>> call = getApiService().new_releasepassList(Account.getToken(), pageNumber, pageSize, Account.getServicecenterid(), value1, value2, value3, value4, value5);
        call.enqueue(new BaseDataRspCallback(callback, "new_decorateacceptconfirm"));
    }

    //建立
    public static void new_releasepassAdd(final String data, DataSource.Callback<ReleasePassInfo> callback) {
        // Returns ReleasePassInfo rows, reported under the new_servicerequestAdd tag.
        Call<RspResult<ReleasePassInfo>> call = getApiService().new_releasepassAdd(Account.getToken(), Account.getServicecenterid(), Account.getNew_projectid(), data);
        call.enqueue(new BaseDataRspCallback(callback, "new_servicerequestAdd"));
    }

    //修改
    public static void new_releasepassUpdate(final String data, DataSource.Callback callback) {
        // Update reads the service center through getNew_servicecenterid and sends no project id.
        getApiService().new_releasepassUpdate(Account.getToken(), Account.getNew_servicecenterid(), data)
                .enqueue(new BaseDataRspCallback<>(callback, "new_releasepassUpdate"));
    }

    //明细
    public static void new_releasepasslineList(final String id, DataSource.Callback<ReleasepassGoods> callback) {
        // Goods lines of one pass, typed ReleasepassGoods.
        Call<RspResult<ReleasepassGoods>> call = getApiService().new_releasepasslineList(Account.getToken(), id);
        call.enqueue(new BaseDataRspCallback(callback, "new_releasepasslineList"));
    }

    public static void new_releasepassConfirm(final String id, DataSource.Callback callback) {
        // Confirmation reports under new_releasepasslineList, the tag of the goods lines.
        getApiService().new_releasepassConfirm(Account.getToken(), id)
                .enqueue(new BaseDataRspCallback<>(callback, "new_releasepasslineList"));
    }

    /****方案****/
    //列表
    public static void new_planlineList(Integer pageNumber, Integer pagesize, Integer value1, String value2,
                                        String value3, String value4, DataSource.Callback<Planline> callback) {
        // value1 is a boxed Integer; the Account service center comes right after the paging
        // values.
        Call<RspResult<Planline>> call = getApiService().new_planlineList(Account.getToken(),
                pageNumber, pagesize, Account.getServicecenterid(),
                value1, value2, value3, value4);
        call.enqueue(new BaseDataRspCallback(callback, "new_planlineList"));
    }

    //参数
    public static void new_planline(String new_planlineid, String name, String general_contractor, DataSource.Callback<PlanlineDetails> callback) {
        // Fetches one plan line by id along with name and general_contractor, passed in that
        // order.
        Call<RspResult<PlanlineDetails>> call = getApiService().new_planline(Account.getToken(), new_planlineid, name, general_contractor);
        call.enqueue(new BaseDataRspCallback(callback, "new_planline"));
    }

    //更新
    public static void new_planlineUpdate(String data, DataSource.Callback callback) {
        // Update reports under new_planline, the same tag as the details fetch.
        getApiService().new_planlineUpdate(Account.getToken(), data)
                .enqueue(new BaseDataRspCallback<>(callback, "new_planline"));
    }

    /****信息发布****/
    //列表
    public static void new_infodiffusionList(Integer pageNumber, Integer pagesize, String value1, Boolean value2,
                                             Boolean value3, String value4, String value5, DataSource.Callback<Infodiffusion> callback) {
        // Takes two boxed Boolean filters that may be null, and adds no service-center id.
        Call<RspResult<Infodiffusion>> call = getApiService().new_infodiffusionList(Account.getToken(), pageNumber, pagesize, value1, value2, value3, value4, value5);
        call.enqueue(new BaseDataRspCallback(callback, "new_infodiffusionList"));
    }

    public static void new_taskhistoryList(Integer pageNumber, Integer pagesize, DataSource.Callback<TaskhistoryCard> callback) {
        // Paging only; the task history is chosen from the token.
        Call<RspResult<TaskhistoryCard>> call = getApiService().new_taskhistoryList(Account.getToken(), pageNumber, pagesize);
        call.enqueue(new BaseDataRspCallback(callback, "new_taskhistoryList"));
    }

    public static void taskread(final String id, DataSource.Callback callback) {
        // Marks one task as read by id.
        getApiService().taskread(Account.getToken(), id)
                .enqueue(new BaseDataRspCallback<>(callback, "taskread"));
    }

    public static void taskreadBatch(final String condition, DataSource.Callback callback) {
        // Sends a condition string for a batch read-mark; its format is left to the caller.
        getApiService().taskreadBatch(Account.getToken(), condition)
                .enqueue(new BaseDataRspCallback<>(callback, "taskreadBatch"));
    }

    //邮包建立
    public static void new_mailpackageAdd(String data, DataSource.Callback callback) {
        // One of the few create calls that reads the project through Account.getProjectId rather
        // than getNew_projectid.
        getApiService().new_mailpackageAdd(Account.getToken(),
                Account.getServicecenterid(), Account.getProjectId(), data)
                .enqueue(new BaseDataRspCallback<>(callback, "new_mailpackageAdd"));
    }

    //邮包列表
    public static void new_mailpackageList(Integer pageNumber, Integer pagesize, String keyword, Boolean value2, String value3, String value4,
                                           String value5, String value6, String value7, DataSource.Callback<Mailpackage> callback) {
        // Value2 is a boxed Boolean; the Account service center precedes keyword and the filters
        // follow in order.
        Call<RspResult<Mailpackage>> call = getApiService().new_mailpackageList(Account.getToken(),
                pageNumber, pagesize, Account.getServicecenterid(), keyword, value2, value3, value4, value5, value6, value7);
        call.enqueue(new BaseDataRspCallback(callback, "new_mailpackageList"));
    }

    //邮包物流
    public static void new_mailpackagelogisticList(String new_mailpackagelogisticid, DataSource.Callback<NewMailpackage> callback) {
        // Logistics records for one logistic id, typed NewMailpackage.
        Call<RspResult<NewMailpackage>> call = getApiService().new_mailpackagelogisticList(Account.getToken(), new_mailpackagelogisticid);
        call.enqueue(new BaseDataRspCallback(callback, "new_mailpackagelogisticList"));
    }

    //邮包状态更新
    public static void new_mailpackageUpdate(String data, DataSource.Callback callback) {
        // Status update carrying only the data string after the token.
        getApiService().new_mailpackageUpdate(Account.getToken(), data)
                .enqueue(new BaseDataRspCallback<>(callback, "new_mailpackageUpdate"));
    }

    //考勤建立
    public static void new_attendanceAdd(String new_attendanceid, DataSource.Callback callback) {
        // The caller's string is sent as the attendance id after the token.
        getApiService().new_attendanceAdd(Account.getToken(), new_attendanceid)
                .enqueue(new BaseDataRspCallback<>(callback, "new_attendanceAdd"));
    }

    //考勤列表
    public static void new_attendanceList(String value1, DataSource.Callback<AttendanceList> callback) {
        // Attendance list for one value, typed AttendanceList.
        Call<RspResult<AttendanceList>> call = getApiService().new_attendanceList(Account.getToken(), value1);
        call.enqueue(new BaseDataRspCallback(callback, "new_attendanceList"));
    }

    //轮班
    public static void new_shift(DataSource.Callback callback) {
        // Uses ShfitRspCallback, so a successful reply reaches the listener under the type string
        // the server sets in its result, not under new_shift.
        getApiService().new_shift(Account.getToken())
                .enqueue(new ShfitRspCallback<>(callback, "new_shift"));
    }


    public static void new_routinginspectionChangeUser(String id, String userId, DataSource.Callback callback) {
        // Also uses ShfitRspCallback, so the listener again sees the server's result type as the
        // tag instead of new_routinginspectionChangeUser.
        getApiService().new_routinginspectionChangeUser(Account.getToken(), id, userId)
                .enqueue(new ShfitRspCallback<>(callback, "new_routinginspectionChangeUser"));
    }

    public static void new_lobbyvisitorList(Integer pageNumber, Integer pagesize, Integer new_status, String new_name, String new_visiton, String new_visitoff, DataSource.Callback<Lobbyvisitor> callback) {
        // new_status is a boxed Integer, so null can be sent; no service-center id is added.
        Call<RspResult<Lobbyvisitor>> call = getApiService().new_lobbyvisitorList(Account.getToken(), pageNumber, pagesize, new_status, new_name, new_visiton, new_visitoff);
        call.enqueue(new BaseDataRspCallback(callback, "new_lobbyvisitorList"));
    }

    public static void new_lobbyvisitor(String lobbyvisitor, DataSource.Callback<Lobbyvisitor> callback) {
        // Fetches one visitor by the caller's string.
        Call<RspResult<Lobbyvisitor>> call = getApiService().new_lobbyvisitor(Account.getToken(), lobbyvisitor);
        call.enqueue(new BaseDataRspCallback(callback, "new_lobbyvisitor"));
    }

    public static void new_lobbyvisitorUpdate(String new_lobbyvisitorid, Boolean new_allow, Integer new_status, String new_refusalreason, String new_visiton, String new_visitoff, DataSource.Callback callback) {
        // Sends six values: the visitor id, allow flag, status, refusal reason and visit times.
        getApiService().new_lobbyvisitorUpdate(Account.getToken(), new_lobbyvisitorid, new_allow, new_status, new_refusalreason, new_visiton, new_visitoff)
                .enqueue(new BaseDataRspCallback<>(callback, "new_lobbyvisitorUpdate"));
    }

    public static void new_unfinisheddetailLastList(DataSource.Callback<Unfinisheddetail> callback) {
        // Token-only fetch of the latest unfinished details.
        Call<RspResult<Unfinisheddetail>> call = getApiService().new_unfinisheddetailLastList(Account.getToken());
        call.enqueue(new BaseDataRspCallback(callback, "new_unfinisheddetailLastList"));
    }

    public static void new_unfinisheddetailList(String value1, DataSource.Callback<Unfinisheddetail> callback) {
        // Unfinished details for one value.
        Call<RspResult<Unfinisheddetail>> call = getApiService().new_unfinisheddetailList(Account.getToken(), value1);
        call.enqueue(new BaseDataRspCallback(callback, "new_unfinisheddetailList"));
    }

    public static void contactUpdate(String id, boolean new_pushswitch, DataSource.Callback callback) {
        // The push switch is a primitive boolean, so it is always sent.
        getApiService().contactUpdate(Account.getToken(), id, new_pushswitch)
                .enqueue(new BaseDataRspCallback<>(callback, "contactUpdate"));
    }

    public static void new_releasepassApprove(String id, String new_status, int new_principal, DataSource.Callback callback) {
        // new_principal is a primitive int, so a value is always sent alongside the id and status
        // string.
        getApiService().new_releasepassApprove(Account.getToken(), id, new_status, new_principal)
                .enqueue(new BaseDataRspCallback<>(callback, "new_releasepassApprove"));
    }

    public static void new_releasepassappuserApprove(String id, DataSource.Callback callback) {
        // Approval by id that reports under new_releasepassApprove, the same tag as the call
        // above.
        getApiService().new_releasepassappuserApprove(Account.getToken(), id)
                .enqueue(new BaseDataRspCallback<>(callback, "new_releasepassApprove"));
    }

    public static void contactUpdatePassword(String oldPassword, String newPassword, DataSource.Callback callback) {
        // Same two-password shape as ChangePassword, sent to the contact endpoint.
        getApiService().contactUpdatePassword(Account.getToken(), oldPassword, newPassword)
                .enqueue(new BaseDataRspCallback<>(callback, "contactUpdatePassword"));
    }

    public static void new_reportformReport(String new_startdate, String new_enddate, DataSource.Callback<ReportFormDetails> callback) {
        // Each report call sends the Account service center and the caller's start and end dates,
        // as strings, in that order.
        Call<RspResult<ReportFormDetails>> call = getApiService().new_reportformReport(Account.getToken(), Account.getServicecenterid(), new_startdate, new_enddate);
        call.enqueue(new BaseDataRspCallback(callback, "new_reportformReport"));
    }

    public static void new_enginrepairAppuserReport(String new_startdate, String new_enddate, DataSource.Callback<EnginrepairAppuserReport> callback) {
        // Repair staff report over the same service center and date range.
        Call<RspResult<EnginrepairAppuserReport>> call = getApiService().new_enginrepairAppuserReport(Account.getToken(), Account.getServicecenterid(), new_startdate, new_enddate);
        call.enqueue(new BaseDataRspCallback(callback, "new_enginrepairAppuserReport"));
    }

    public static void new_reportformBusinessReport(String new_startdate, String new_enddate, DataSource.Callback<ReportformBusinessReport> callback) {
        // Business report with the same three arguments.
        Call<RspResult<ReportformBusinessReport>> call = getApiService().new_reportformBusinessReport(Account.getToken(), Account.getServicecenterid(), new_startdate, new_enddate);
        call.enqueue(new BaseDataRspCallback(callback, "new_reportformBusinessReport"));
    }

    public static void new_reportformContactReport(String new_startdate, String new_enddate, DataSource.Callback<ReportformContactReport> callback) {
        // Contact report with the same arguments.
        Call<RspResult<ReportformContactReport>> call = getApiService().new_reportformContactReport(Account.getToken(), Account.getServicecenterid(), new_startdate, new_enddate);
        call.enqueue(new BaseDataRspCallback(callback, "new_reportformContactReport"));
    }

    public static void new_reportformRepairTypeReport(String new_startdate, String new_enddate, DataSource.Callback<ReportformRepairTypeReport> callback) {
        // Repair type report with the same arguments.
        Call<RspResult<ReportformRepairTypeReport>> call = getApiService().new_reportformRepairTypeReport(Account.getToken(), Account.getServicecenterid(), new_startdate, new_enddate);
        call.enqueue(new BaseDataRspCallback(callback, "new_reportformRepairTypeReport"));
    }

    public static void JD_SPACERESERVATIONLIST(String value1, int pageNumber, int pageSize, DataSource.Callback<SpaceReservation> callback) {
        // value1 comes before the two int paging values here.
        Call<RspResult<SpaceReservation>> call = getApiService().JD_SPACERESERVATIONLIST(Account.getToken(), value1, pageNumber, pageSize);
        call.enqueue(new BaseDataRspCallback(callback, "JD_SPACERESERVATIONLIST"));
    }

    public static void JD_SPACERESERVATIONDETAIL(String value1, DataSource.Callback<SpaceReservationDetail> callback) {
        // Fetches one reservation's details by value1.
        Call<RspResult<SpaceReservationDetail>> call = getApiService().JD_SPACERESERVATIONDETAIL(Account.getToken(), value1);
        call.enqueue(new BaseDataRspCallback(callback, "JD_SPACERESERVATIONDETAIL"));
    }

    public static void JD_ACTIVITYLIST(String pageIndex, String pageSize, DataSource.Callback<JDACTIVITY> callback) {
        // Paging values are strings here, unlike the int paging of the inspection lists.
        Call<RspResult<JDACTIVITY>> call = getApiService().JD_ACTIVITYLIST(Account.getToken(), pageIndex, pageSize);
        call.enqueue(new BaseDataRspCallback(callback, "JD_ACTIVITYLIST"));
    }

    public static void JD_ACTIVITYDETAIL(String value1, DataSource.Callback<JDACTIVITY> callback) {
        // The detail call returns the same JDACTIVITY type as the activity list.
        Call<RspResult<JDACTIVITY>> call = getApiService().JD_ACTIVITYDETAIL(Account.getToken(), value1);
        call.enqueue(new BaseDataRspCallback(callback, "JD_ACTIVITYDETAIL"));
    }

    public static void JD_SPACERESERVATIONSELECT(String new_feature, String value, DataSource.Callback<JDSPACERESERVATIONSELECT> callback) {
        // Forwards the feature string and value unchanged.
        Call<RspResult<JDSPACERESERVATIONSELECT>> call = getApiService().JD_SPACERESERVATIONSELECT(Account.getToken(), new_feature, value);
        call.enqueue(new BaseDataRspCallback(callback, "JD_SPACERESERVATIONSELECT"));
    }

    public static void JD_SPACERESERVATIONORDERLIST(String pageindex, String pageSize, String type, DataSource.Callback<SpaceReservationOrder> callback) {
        // The service receives pageindex, then type, then pageSize, which is not the order of this
        // method's parameters.
        Call<RspResult<SpaceReservationOrder>> call = getApiService().JD_SPACERESERVATIONORDERLIST(Account.getToken(), pageindex, type, pageSize);
        call.enqueue(new BaseDataRspCallback(callback, "JD_SPACERESERVATIONORDERLIST"));
    }

    public static void JD_MYHOMEPAGE(DataSource.Callback<HomeInfo> callback) {
        // Token-only fetch of the home page data.
        Call<RspResult<HomeInfo>> call = getApiService().JD_MYHOMEPAGE(Account.getToken());
        call.enqueue(new BaseDataRspCallback(callback, "JD_MYHOMEPAGE"));
    }

    public static void JD_MYINVOICE(String pageIndex, String pageSize, DataSource.Callback<MyInvoice> callback) {
        // String paging for the invoice list.
        Call<RspResult<MyInvoice>> call = getApiService().JD_MYINVOICE(Account.getToken(), pageIndex, pageSize);
        call.enqueue(new BaseDataRspCallback(callback, "JD_MYINVOICE"));
    }


    public static void JD_MINESERVICELIST(String pageIndex, String pageSize, String new_servicestatus, DataSource.Callback<MINESERVICE> callback) {
        // Sends the status filter after the string paging values.
        Call<RspResult<MINESERVICE>> call = getApiService().JD_MINESERVICELIST(Account.getToken(), pageIndex, pageSize, new_servicestatus);
        call.enqueue(new BaseDataRspCallback(callback, "JD_MINESERVICELIST"));
    }

    public static void JD_MINESERVICELIST(String pageIndex, String pageSize, String new_servicestatus, String type, DataSource.Callback<MINESERVICE> callback) {
        // Overload with a type string that calls JD_MINESERVICELIST2 but still reports under
        // JD_MINESERVICELIST.
        Call<RspResult<MINESERVICE>> call = getApiService().JD_MINESERVICELIST2(Account.getToken(), pageIndex, pageSize, new_servicestatus, type);
        call.enqueue(new BaseDataRspCallback(callback, "JD_MINESERVICELIST"));
    }


    public static void JD_PURCHPRODUCTAD(DataSource.Callback<PURCHPRODUCTAD> callback) {
        // Token-only advert fetch.
        Call<RspResult<PURCHPRODUCTAD>> call = getApiService().JD_PURCHPRODUCTAD(Account.getToken());
        call.enqueue(new BaseDataRspCallback(callback, "JD_PURCHPRODUCTAD"));
    }

    public static void JD_APARTMENTLEASELIST(String pagenumber, String pageSize, String new_lowerprice, String type, DataSource.Callback<ApartmentInfo> callback) {
        // The lower-price filter and type follow the string paging values.
        Call<RspResult<ApartmentInfo>> call = getApiService().JD_APARTMENTLEASELIST(Account.getToken(), pagenumber, pageSize, new_lowerprice, type);
        call.enqueue(new BaseDataRspCallback(callback, "JD_APARTMENTLEASELIST"));
    }

    public static void JD_FEATURES(DataSource.Callback<ApartmentType> callback) {
        // Token-only fetch typed ApartmentType.
        Call<RspResult<ApartmentType>> call = getApiService().JD_FEATURES(Account.getToken());
        call.enqueue(new BaseDataRspCallback(callback, "JD_FEATURES"));
    }

    public static void JD_ACCESSRECORD(DataSource.Callback<AccessRecord> callback) {
        // Token-only access record fetch.
        Call<RspResult<AccessRecord>> call = getApiService().JD_ACCESSRECORD(Account.getToken());
        call.enqueue(new BaseDataRspCallback(callback, "JD_ACCESSRECORD"));
    }

    public static void JD_LIFESERVICEAD(DataSource.Callback<HomeAd> callback) {
        // Returns HomeAd rows, the same type as JD_BSERVICEHOMEAD.
        Call<RspResult<HomeAd>> call = getApiService().JD_LIFESERVICEAD(Account.getToken());
        call.enqueue(new BaseDataRspCallback(callback, "JD_LIFESERVICEAD"));
    }

    public static void JD_APPHOMEUPPER(DataSource.Callback<HomeAd2> callback) {
        // Typed HomeAd2, unlike the other two home advert calls.
        Call<RspResult<HomeAd2>> call = getApiService().JD_APPHOMEUPPER(Account.getToken());
        call.enqueue(new BaseDataRspCallback(callback, "JD_APPHOMEUPPER"));
    }

    public static void JD_BSERVICEHOMEAD(DataSource.Callback<HomeAd> callback) {
        // Another HomeAd fetch, reported under its own tag.
        Call<RspResult<HomeAd>> call = getApiService().JD_BSERVICEHOMEAD(Account.getToken());
        call.enqueue(new BaseDataRspCallback(callback, "JD_BSERVICEHOMEAD"));
    }

    public static void JD_SELECTREFUNDREASON(String value, DataSource.Callback<RefundReason> callback) {
        // Refund reasons filtered by value.
        Call<RspResult<RefundReason>> call = getApiService().JD_SELECTREFUNDREASON(Account.getToken(), value);
        call.enqueue(new BaseDataRspCallback(callback, "JD_SELECTREFUNDREASON"));
    }

    public static void JD_PAYMENTMETHOD(DataSource.Callback<PaymentMethod> callback) {
        // Token-only list of payment methods.
        Call<RspResult<PaymentMethod>> call = getApiService().JD_PAYMENTMETHOD(Account.getToken());
        call.enqueue(new BaseDataRspCallback(callback, "JD_PAYMENTMETHOD"));
    }

    public static void JD_MINESERVICEUNDONELIST(DataSource.Callback<UnfinishedQty> callback) {
        // Token-only fetch typed UnfinishedQty.
        Call<RspResult<UnfinishedQty>> call = getApiService().JD_MINESERVICEUNDONELIST(Account.getToken());
        call.enqueue(new BaseDataRspCallback(callback, "JD_MINESERVICEUNDONELIST"));
    }

    public static void JD_SELECTCOMPANYINTERFACE(DataSource.Callback<CompanyInfo> callback) {
        // Token-only company fetch.
        Call<RspResult<CompanyInfo>> call = getApiService().JD_SELECTCOMPANYINTERFACE(Account.getToken());
        call.enqueue(new BaseDataRspCallback(callback, "JD_SELECTCOMPANYINTERFACE"));
    }

    public static void JD_MYCOLLECTIONPACERELIST(String pageindex, String pagesize, String value1, DataSource.Callback<SpaceReservation> callback) {
        // Collected spaces use the same SpaceReservation type as the reservation list.
        Call<RspResult<SpaceReservation>> call = getApiService().JD_MYCOLLECTIONPACERELIST(Account.getToken(), pageindex, pagesize, value1);
        call.enqueue(new BaseDataRspCallback(callback, "JD_MYCOLLECTIONPACERELIST"));
    }

    public static void JD_MYCOLLECTIONACTIVITYLIST(String pageindex, String pagesize, String value1, DataSource.Callback<JDACTIVITY2> callback) {
        // Collected activities typed JDACTIVITY2.
        Call<RspResult<JDACTIVITY2>> call = getApiService().JD_MYCOLLECTIONACTIVITYLIST(Account.getToken(), pageindex, pagesize, value1);
        call.enqueue(new BaseDataRspCallback(callback, "JD_MYCOLLECTIONACTIVITYLIST"));
    }

    public static void JD_MYCOLLECTIONFOODLIST(String pageindex, String pagesize, String value1, DataSource.Callback<MyFood> callback) {
        // Collected food entries.
        Call<RspResult<MyFood>> call = getApiService().JD_MYCOLLECTIONFOODLIST(Account.getToken(), pageindex, pagesize, value1);
        call.enqueue(new BaseDataRspCallback(callback, "JD_MYCOLLECTIONFOODLIST"));
    }

    public static void JD_MYSOURCEDETAIL(String value1, DataSource.Callback<SpaceReservationDetail2> callback) {
        // Source details typed SpaceReservationDetail2.
        Call<RspResult<SpaceReservationDetail2>> call = getApiService().JD_MYSOURCEDETAIL(Account.getToken(), value1);
        call.enqueue(new BaseDataRspCallback(callback, "JD_MYSOURCEDETAIL"));
    }

    public static void JD_CANCELSPACERESERVATIONORDER(String value1, DataSource.Callback callback) {
        // Cancellation reports under JD_MYSOURCEDETAIL, the details call's tag.
        getApiService().JD_CANCELSPACERESERVATIONORDER(Account.getToken(), value1)
                .enqueue(new BaseDataRspCallback<>(callback, "JD_MYSOURCEDETAIL"));
    }

    public static void JD_SURVEYUSERINTERFACE(String value1, DataSource.Callback<ExerciseConfirmInfo> callback) {
        // Survey data for value1.
        Call<RspResult<ExerciseConfirmInfo>> call = getApiService().JD_SURVEYUSERINTERFACE(Account.getToken(), value1);
        call.enqueue(new BaseDataRspCallback(callback, "JD_SURVEYUSERINTERFACE"));
    }

    public static void JD_SEARCHMYCOLLECTION(String pageindex, String pagesize, String value1, DataSource.Callback<MerchandiseCollection> callback) {
        // Collected goods, with string paging and one filter.
        Call<RspResult<MerchandiseCollection>> call = getApiService().JD_SEARCHMYCOLLECTION(Account.getToken(), pageindex, pagesize, value1);
        call.enqueue(new BaseDataRspCallback(callback, "JD_SEARCHMYCOLLECTION"));
    }

    public static void JD_SEARCHMYCOLLECTIONSHOP(String pageindex, String pagesize, String value1, DataSource.Callback<StoreCollection> callback) {
        // Collected shops, same argument shape.
        Call<RspResult<StoreCollection>> call = getApiService().JD_SEARCHMYCOLLECTIONSHOP(Account.getToken(), pageindex, pagesize, value1);
        call.enqueue(new BaseDataRspCallback(callback, "JD_SEARCHMYCOLLECTIONSHOP"));
    }

    public static void JD_SEARCHMINESERVICELIST(String pageindex, String pagesize, DataSource.Callback<SearchResult> callback) {
        // Search over services with paging only.
        Call<RspResult<SearchResult>> call = getApiService().JD_SEARCHMINESERVICELIST(Account.getToken(), pageindex, pagesize);
        call.enqueue(new BaseDataRspCallback(callback, "JD_SEARCHMINESERVICELIST"));
    }

    public static void JD_SHOPPAYMENTINTERFACE(String value1, String value2, String value3, DataSource.Callback<PaymentOrderInfo> callback) {
        // Three caller strings pass after the token.
        Call<RspResult<PaymentOrderInfo>> call = getApiService().JD_SHOPPAYMENTINTERFACE(Account.getToken(), value1, value2, value3);
        call.enqueue(new BaseDataRspCallback(callback, "JD_SHOPPAYMENTINTERFACE"));
    }

    public static void JD_SHOPPAYMENTINTERFACE(String value1, String value2, int type, DataSource.Callback<PaymentOrderInfo> callback) {
        // This overload sends the fixed string 30 ahead of value1, value2 and the int type, and
        // shares its tag with the three-string version.
        Call<RspResult<PaymentOrderInfo>> call = getApiService().JD_SHOPPAYMENTINTERFACE(Account.getToken(), "30", value1, value2, type);
        call.enqueue(new BaseDataRspCallback(callback, "JD_SHOPPAYMENTINTERFACE"));
    }

    public static void JD_MYCOLLECTIONFLATSLIST(String pageindex, String pagesize, String value1, DataSource.Callback<EstateListInfo> callback) {
        // Collected flats.
        Call<RspResult<EstateListInfo>> call = getApiService().JD_MYCOLLECTIONFLATSLIST(Account.getToken(), pageindex, pagesize, value1);
        call.enqueue(new BaseDataRspCallback(callback, "JD_MYCOLLECTIONFLATSLIST"));
    }

    public static void JD_MYCOLLECTIONCORPSESLIST(String pageindex, String pagesize, String value1, DataSource.Callback<EnterpriseInfo> callback) {
        // Collected companies.
        Call<RspResult<EnterpriseInfo>> call = getApiService().JD_MYCOLLECTIONCORPSESLIST(Account.getToken(), pageindex, pagesize, value1);
        call.enqueue(new BaseDataRspCallback(callback, "JD_MYCOLLECTIONCORPSESLIST"));
    }

    public static void JD_MYCOLLECTIONBOUTIQUELIST(String pageindex, String pagesize, String value1, DataSource.Callback<BoutiqueInfo> callback) {
        // Collected boutiques.
        Call<RspResult<BoutiqueInfo>> call = getApiService().JD_MYCOLLECTIONBOUTIQUELIST(Account.getToken(), pageindex, pagesize, value1);
        call.enqueue(new BaseDataRspCallback(callback, "JD_MYCOLLECTIONBOUTIQUELIST"));
    }

    public static void renovApplList(String pageindex, String pagesize, String value1, DataSource.Callback<JDRENOVAPPLINFO> callback) {
        // Renovation application list with string paging and one filter.
        Call<RspResult<JDRENOVAPPLINFO>> call = getApiService().renovApplList(Account.getToken(), pageindex, pagesize, value1);
        call.enqueue(new BaseDataRspCallback(callback, "renovApplList"));
    }

    public static void decorPromptSelect(String value1, DataSource.Callback<JDDECORPROMPT> callback) {
        // Fetches decoration prompts for value1.
        Call<RspResult<JDDECORPROMPT>> call = getApiService().decorPromptSelect(Account.getToken(), value1);
        call.enqueue(new BaseDataRspCallback(callback, "decorPromptSelect"));
    }

    public static void JD_SOURCESUBMITREFUND(String value1, String value2, String value3, String value4, DataSource.Callback<RefundResult> callback) {
        // Four caller values pass in order after the token.
        Call<RspResult<RefundResult>> call = getApiService().JD_SOURCESUBMITREFUND(Account.getToken(), value1, value2, value3, value4);
        call.enqueue(new BaseDataRspCallback(callback, "JD_SOURCESUBMITREFUND"));
    }

    public static void JD_BUSINESSCATEGORY(DataSource.Callback<BussineCategory> callback) {
        // Token-only category list.
        Call<RspResult<BussineCategory>> call = getApiService().JD_BUSINESSCATEGORY(Account.getToken());
        call.enqueue(new BaseDataRspCallback(callback, "JD_BUSINESSCATEGORY"));
    }

    public static void JD_PRODUCTTYPEMANAGE(DataSource.Callback<MallCategory> callback) {
        // Token-only product type list.
        Call<RspResult<MallCategory>> call = getApiService().JD_PRODUCTTYPEMANAGE(Account.getToken());
        call.enqueue(new BaseDataRspCallback(callback, "JD_PRODUCTTYPEMANAGE"));
    }

    public static void JD_RESOURCEREFUNDINFO(String value1, DataSource.Callback<RoomRefundInfo> callback) {
        // Refund info for value1.
        Call<RspResult<RoomRefundInfo>> call = getApiService().JD_RESOURCEREFUNDINFO(Account.getToken(), value1);
        call.enqueue(new BaseDataRspCallback(callback, "JD_RESOURCEREFUNDINFO"));
    }

    public static void JD_CANCELSPACERESERVATIONREFUND(String value1, DataSource.Callback callback) {
        // Cancels a refund and reports under its own tag.
        getApiService().JD_CANCELSPACERESERVATIONREFUND(Account.getToken(), value1)
                .enqueue(new BaseDataRspCallback<>(callback, "JD_CANCELSPACERESERVATIONREFUND"));
    }

    public static void JD_UPDATESPACERESERVATIONREFUND(String value1, DataSource.Callback<RefundResult> callback) {
        // Update returns RefundResult, the same type as the refund submit.
        Call<RspResult<RefundResult>> call = getApiService().JD_UPDATESPACERESERVATIONREFUND(Account.getToken(), value1);
        call.enqueue(new BaseDataRspCallback(callback, "JD_UPDATESPACERESERVATIONREFUND"));
    }

    public static void JD_VIEWUSERCENTER(DataSource.Callback<JDUSER> callback) {
        // Token-only user center fetch.
        Call<RspResult<JDUSER>> call = getApiService().JD_VIEWUSERCENTER(Account.getToken());
        call.enqueue(new BaseDataRspCallback(callback, "JD_VIEWUSERCENTER"));
    }

    public static void JD_VERIFICATIONUSER(DataSource.Callback<VerificationResult> callback) {
        // Token-only verification fetch.
        Call<RspResult<VerificationResult>> call = getApiService().JD_VERIFICATIONUSER(Account.getToken());
        call.enqueue(new BaseDataRspCallback(callback, "JD_VERIFICATIONUSER"));
    }

    public static void JD_UPLOADFACE(String value, DataSource.Callback<FaceInfo> callback) {
        // Only the path is wrapped here; OkHttp reads the file when it writes the request body, so
        // a missing file shows up as a request failure rather than an exception at this point.
        File file = new File(value);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The image goes out under the form field name file, with the file's own name as the
        // filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The token travels as a separate multipart part instead of a plain parameter, because
        // this request is sent as multipart.
        RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), Account.getToken());
        Call<RspResult<FaceInfo>> call = getApiService().JD_UPLOADFACE(token, body);
        call.enqueue(new BaseDataRspCallback(callback, "JD_UPLOADFACE"));
    }

    public static void JD_EMPLOYEEADD(String value1, String value2, String value3, String value4, DataSource.Callback callback) {
        // Four caller values pass in order after the token.
        getApiService().JD_EMPLOYEEADD(Account.getToken(), value1, value2, value3, value4)
                .enqueue(new BaseDataRspCallback<>(callback, "JD_EMPLOYEEADD"));
    }

    public static void JD_EMPLOYEEUPDATE(String value1, String value2, String value3, String value4, DataSource.Callback callback) {
        // Same argument shape as JD_EMPLOYEEADD, calling the update endpoint.
        getApiService().JD_EMPLOYEEUPDATE(Account.getToken(), value1, value2, value3, value4)
                .enqueue(new BaseDataRspCallback<>(callback, "JD_EMPLOYEEUPDATE"));
    }

    public static void JD_AUTHENTICATEUSERS(DataSource.Callback<FaceInfo> callback) {
        // Token-only fetch typed FaceInfo, the same type the face upload returns.
        Call<RspResult<FaceInfo>> call = getApiService().JD_AUTHENTICATEUSERS(Account.getToken());
        call.enqueue(new BaseDataRspCallback(callback, "JD_AUTHENTICATEUSERS"));
    }

    public static void applicList(DataSource.Callback<LinkedTreeMap<String,String>> callabck){
        // Passes the fixed strings 1 and 500 instead of caller-supplied values, and each row is
        // typed as Gson's LinkedTreeMap rather than as a bean.
        Call<RspResult<LinkedTreeMap<String,String>>> call = getApiService().applicList(Account.getToken(), "1", "500");
        call.enqueue(new BaseDataRspCallback(callabck, "applicList"));
    }

    public static void JD_SELECTFLOOR(String value1, DataSource.Callback<LinkedTreeMap<String, String>> callabck) {
        // Rows are string maps, as in applicList.
        Call<RspResult<LinkedTreeMap<String, String>>> call = getApiService().JD_SELECTFLOOR(Account.getToken(), value1);
        call.enqueue(new BaseDataRspCallback(callabck, "JD_SELECTFLOOR"));
    }

    public static void JD_SELECTPARK(DataSource.Callback<LinkedTreeMap<String, String>> callabck) {
        // Token-only fetch of string-map rows.
        Call<RspResult<LinkedTreeMap<String, String>>> call = getApiService().JD_SELECTPARK(Account.getToken());
        call.enqueue(new BaseDataRspCallback(callabck, "JD_SELECTPARK"));
    }

    public static void new_attendanceParameter(DataSource.Callback<AttendanceInfo> callback) {
        // Token-only attendance settings.
        Call<RspResult<AttendanceInfo>> call = getApiService().new_attendanceParameter(Account.getToken());
        call.enqueue(new BaseDataRspCallback(callback, "new_attendanceParameter"));
    }

    //考勤统计
    public static void new_attendanceExport(String id, DataSource.Callback<AttendanceReport> callback) {
        // Attendance statistics for one id, typed AttendanceReport.
        Call<RspResult<AttendanceReport>> call = getApiService().new_attendanceExport(Account.getToken(), id);
        call.enqueue(new BaseDataRspCallback(callback, "new_attendanceExport"));
    }

    public static void applicSelect(String id,DataSource.Callback<ApplicSelect> callabck){
        // Fetches one application by id.
        Call<RspResult<ApplicSelect>> call = getApiService().applicSelect(Account.getToken(),id);
        call.enqueue(new BaseDataRspCallback(callabck, "applicSelect"));
    }

    /**
     * Adapter for the version and help calls: on success it hands over the RspResultInfo itself
     * rather than any table.
     */
    private static class AppVersionRspCallback implements Callback<RspResult> {

        /**
         * Listener that receives every outcome; onResponse uses it without a null check, so
         * callers must supply one.
         */
        private DataSource.Callback callback;
        /**
         * Tag passed back with every outcome so that one listener can tell requests apart.
         */
        private String method;

        public AppVersionRspCallback(DataSource.Callback callback, String method) {
            this.callback = callback;
            this.method = method;
        }

        @Override
        public void onResponse(Call<RspResult> call, Response<RspResult> response) {
            try {
                // Retrofit leaves the body null for non-2xx replies, so an HTTP error takes the
                // missing-data branch below instead of onFailure.
                RspResult rspResult = response.body();
                RspResultInfo resultInfo = rspResult == null ? null : rspResult.getResult();
                if (rspResult == null || resultInfo == null) {
                    callback.onDataNotAvailable(method, R.string.data_network_data_error, "获取网络数据失败");
                    return;
                }
                // A 200 reply whose result isSucceed gives the listener a one-element list holding
                // that result; otherwise Factory.decodeRspCode gets the result, the listener, the
                // tag and the server messages.
                if (resultInfo.isSucceed()) {
                    List list = new ArrayList();
                    list.add(resultInfo);
                    callback.onDataLoaded(method, list);
                } else Factory.decodeRspCode(resultInfo, callback, method, resultInfo.getMessages());
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception in the try, including one thrown by the listener's own
                // onDataLoaded, ends here, so the listener can be told about failure after it was
                // already given data.
                callback.onDataNotAvailable(method, R.string.data_network_data_error, "数据解析失败");
            }
        }

        @Override
        public void onFailure(Call<RspResult> call, Throwable t) {
            // Runs for I/O errors and cancellations; the listener gets the network-error resource
            // rather than the data-error one.
            t.printStackTrace();
            if (callback != null) {
                callback.onDataNotAvailable(method,
                        R.string.data_network_error,
                        "网络请求失败");
            }
        }
    }

    /**
     * Same flow as BaseDataRspCallback, except that success is reported under the type string
     * taken from the server's result instead of the request tag.
     */
    private static class ShfitRspCallback<T> implements Callback<RspResult<T>> {

        /**
         * Listener for the typed rows; onResponse uses it without a null check.
         */
        private DataSource.Callback<T> callback;
        private String method;

        public ShfitRspCallback(DataSource.Callback<T> callback, String method) {
            this.callback = callback;
            this.method = method;
        }

        @Override
        public void onResponse(Call<RspResult<T>> call, Response<RspResult<T>> response) {
            try {
                RspResult<T> rspResult = response.body();
                RspResultInfo resultInfo = rspResult == null ? null : rspResult.getResult();
                if (rspResult == null || resultInfo == null) {
                    callback.onDataNotAvailable(method, R.string.data_network_data_error, "获取网络数据失败");
                    return;
                }
                if (resultInfo.isSucceed()) {
                    // The table is passed as returned, so it may be null or empty if the server
                    // sent no rows.
                    List<T> users = rspResult.getTable();
                    // reports under the type returned by the server rather than the request name
                    callback.onDataLoaded(rspResult.getResult().getType(), users);
                } else Factory.decodeRspCode(resultInfo, callback, method, resultInfo.getMessages());
            } catch (Exception e) {
                // Also catches exceptions from the listener's onDataLoaded, which leads to a
                // second, failure notification.
                e.printStackTrace();
                callback.onDataNotAvailable(method, R.string.data_network_data_error, "数据解析失败");
            }
        }

        @Override
        public void onFailure(Call<RspResult<T>> call, Throwable t) {
            // Failure is reported under the request tag, not a server type, since there is no
            // reply to read one from.
            t.printStackTrace();
            if (callback != null) {
                callback.onDataNotAvailable(method,
                        R.string.data_network_error,
                        "网络请求失败");
            }
        }
    }

    /**
     * Default adapter for almost every request: it passes the response table to the listener under
     * the request tag, and routes failed results and errors to the listener's failure path.
     */
    private static class BaseDataRspCallback<T> implements Callback<RspResult<T>> {
        /**
         * May be null: onResponse then drops the reply and onFailure stays silent.
         */
        private DataSource.Callback<T> callback;
        private String method;

        public BaseDataRspCallback(DataSource.Callback<T> callback, String method) {
            this.callback = callback;
            this.method = method;
        }

        @Override
        public void onResponse(Call<RspResult<T>> call, Response<RspResult<T>> response) {
            try {
                // With no listener, the reply is ignored before the body is even read.
                if (callback == null) return;
                RspResult<T> rspResult = response.body();
                RspResultInfo resultInfo = rspResult == null ? null : rspResult.getResult();
                // Covers both a missing body, as with any non-2xx reply, and a body without a
                // result object; both produce the data-error resource with the fetch-failed text.
                if (rspResult == null || resultInfo == null) {
                    callback.onDataNotAvailable(method, R.string.data_network_data_error, "获取网络数据失败");
                    return;
                }
                if (resultInfo.isSucceed()) {
                    // The table goes to the listener as returned, with no null or empty check, so
                    // a successful reply with no rows reaches onDataLoaded as null or an empty
                    // list.
                    List<T> users = rspResult.getTable();
                    callback.onDataLoaded(method, users);
                } else Factory.decodeRspCode(resultInfo, callback, method, resultInfo.getMessages());
            } catch (Exception e) {
                e.printStackTrace();
                // Exceptions from parsing or from the listener itself land here and become a
                // data-error notification under the same tag.
                callback.onDataNotAvailable(method, R.string.data_network_data_error, "数据解析失败");
            }
        }

        @Override
        public void onFailure(Call<RspResult<T>> call, Throwable t) {
            // Called by Retrofit for I/O errors and cancellations; the listener gets
            // data_network_error, distinct from the data-error resource used when a reply arrives
            // but cannot be used.
            t.printStackTrace();
            if (callback != null) {
                callback.onDataNotAvailable(method,
                        R.string.data_network_error,
                        "网络请求失败");
            }
        }
    }
}
