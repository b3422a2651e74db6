/*
 * Turns server menu configuration rows into home-screen entries, and later sends a tapped entry to
 * its screen. configureMenusTitleAndIcon fills a list the caller owns. It maps each known code to
 * a bundled icon, or, when a row carries a remote image and a target address, to a web entry
 * tagged -999. startSpecificActivity takes that code and an optional web address back, checks the
 * account state, then opens the matching activity or web page. The two methods share the code
 * strings, so a code meant to appear and open needs a case in both switches.
 */
package com.obnovio.gemdale.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.obnovio.gemdale.activities.DecorationIntroActivity;
import com.obnovio.gemdale.activities.FaceRecogActivity;
import com.obnovio.gemdale.activities.MoreIconActivity;
import com.obnovio.gemdale.activities.RoomShowActivity;
import com.obnovio.gemdale.activities.SecuredEntryActivity;
import com.obnovio.gemdale.bean.ModelHomeEntrance;
import com.welvivex.common.app.MyApplication;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.customer.activities.MyWebViewActivity;
import com.welvivex.gelink.customer.activities.home.attendance.Attendance2Activity;
import com.welvivex.gelink.customer.activities.home.mailpackageActivity.CusMailpackageActivity;
import com.welvivex.gelink.customer.activities.home.releasepass.ReleasepassActivity;
import com.welvivex.gelink.customer.activities.home.report.CustomerReportActivity;
import com.welvivex.gelink.customer.activities.home.servicerequest.CusServicerequestActivity;
import com.welvivex.gelink.customer.activities.home.visitor.CusVisitorActivity;
import com.welvivex.gelink.model.db.New_contactconfigurationlist;

import java.util.List;

public class MenuEntryUtil {

    //------配置菜单------------------
    public static void configureMenusTitleAndIcon(List<New_contactconfigurationlist> data, List<ModelHomeEntrance> listMenusEntrance, int maxNum) {

        // Clearing first means the caller's list ends up empty, not stale, even when data is null
        // and the method returns early.
        listMenusEntrance.clear();
        if (data == null) {
            MyApplication.showToast("获取菜单配置表失败");
            return;
        }

        // A maxNum of 0 means no limit; otherwise only the first maxNum rows are read. For
        // example, maxNum 4 over 10 rows reads rows 0 to 3, and dropped rows are not replaced, so
        // fewer than 4 entries may result.
        for (int i = 0; i < data.size() && (maxNum == 0 || i < maxNum); i++) {
            New_contactconfigurationlist obj = data.get(i);
            String menusTitle = obj.getNew_name();
            String menusCode = obj.getNew_coding();

            // -1 marks a code with no bundled icon; such a row is kept only if the remote-image
            // branch below applies.
            int imgRes = -1;

            // Each row needs a non-null code, because switching on a null String throws
            // NullPointerException.
            switch (menusCode) {
                case "2001":
                    imgRes = R.mipmap.home_customer_kq2;
                    break;
                case "2002":
                    imgRes = R.mipmap.home_customer_ry2;
                    break;
                case "2003":
                    imgRes = R.mipmap.home_customer_wj;
                    break;
                case "2004":
                    imgRes = R.mipmap.home_customer_bs;
                    break;
                case "2005":
                    imgRes = R.mipmap.home_customer_wp;
                    break;
                case "2006":
                    imgRes = R.mipmap.home_customer_fw;
                    break;
                case "2007":
                    imgRes = R.mipmap.home_customer_bg;
                    break;
                // 2008 and 2009 share one icon but open different screens in
                // startSpecificActivity.
                case "2008":
                case "2009":
                    imgRes = R.mipmap.home_customer_fk;
                    break;

                case "1040":
                    imgRes = R.mipmap.icon2_decor_item;
                    break;
                case "1919":
                    imgRes = R.mipmap.icon2_secure;
                    break;
                case "2010":
                    imgRes = R.drawable.icon2_parking;
                    break;
                case "2011":
                    imgRes = R.drawable.icon2_face_recognition;
                    break;
                default:
                    break;
            }

            // A remote image with a non-blank target address wins over any bundled icon: the entry
            // gets icon -1 and code -999, which startSpecificActivity routes to the web view. Rows
            // with neither are dropped.
            if (obj.getNew2_image_url() != null && obj.getNew2_target_url() != null && !obj.getNew2_target_url().trim().isEmpty()) {
                listMenusEntrance.add(new ModelHomeEntrance(menusTitle, -1, "-999", obj.getNew2_image_url(), obj.getNew2_target_url()));
            } else if (imgRes != -1) {
                listMenusEntrance.add(new ModelHomeEntrance(menusTitle, imgRes, menusCode));
            }

        }

    }



    //-----------菜单功能寻址---------------------

    public static void startSpecificActivity(Context view, String menusCode, String webUrl){
        // This account-type check runs before the project check, so such accounts see only this
        // dialog, which has just a cancel button, and nothing is opened.
        if(Account.getNew_type().equals("100000003")){
            new AlertDialog.Builder(view, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar)
                    .setTitle("认证温馨提示")
                    .setMessage("目前您可以使用商城服务，获取更多服务，请依次点击我的-二维码名片，将二维码提交给贵司行政部或者咨询物业中心完成认证。")
                    .setNegativeButton(android.R.string.cancel,null)
                    .show();
            return;
        }

        // A null or empty project id stops navigation with a toast; TextUtils.isEmpty covers both
        // cases.
        if (TextUtils.isEmpty(Account.getProjectId())) {
            MyApplication.showToast("您还未进行身份验证");
            return;
        }
        // Any non-null webUrl overrides the code; for example, code 2001 with a URL opens the URL
        // instead of Attendance2Activity.
        if(webUrl != null){
            menusCode = "-999";
        }

        // Codes 2001 to 2011, 1040 and 1919 match configureMenusTitleAndIcon; the negative codes
        // other than -999 are never produced there.
        switch (menusCode) {
            case "2001":
                Attendance2Activity.show(view);
                break;
            case "2002":
                MyWebViewActivity.show(view, 21);
                break;
            case "2003":
                MyWebViewActivity.show(view, 2);
                break;
            case "2004":
                CustomerReportActivity.show(view);
                break;
            case "2005":
                ReleasepassActivity.show(view);
                break;
            case "2006":
                CusServicerequestActivity.show(view);
                break;
            case "2007":
                CusMailpackageActivity.show(view);
                break;
            case "2008":
                CusVisitorActivity.show(view);
                break;
            case "2009":
                view.startActivity(new Intent(view, RoomShowActivity.class));
                break;
            case "1040": {

                view.startActivity(new Intent(view, DecorationIntroActivity.class));
                break;
            }
            case "1919": {
                view.startActivity(new Intent(view, SecuredEntryActivity.class));
                break;
            }
            case "2010":
                MyWebViewActivity.show(view, 20);
                break;
            case "2011":
                view.startActivity(new Intent(view, FaceRecogActivity.class));
                break;
            case  "-999":
                MyWebViewActivity.showUrl(view, webUrl);
                break;
            case  "-99":
                view.startActivity(new Intent(view, MoreIconActivity.class));
                break;

            case  "-101":
                // The current session token is read on every tap and appended as a query
                // parameter.
                MyWebViewActivity.showUrl(view, "http://203.0.113.10:8081/GDSERVICE/#/lifeService/cate?Token=" + Account.getToken() + "&entry=android" );
                break;
            case  "-102":
                MyWebViewActivity.showUrl(view, "http://203.0.113.10:8081/GDSERVICE/#/lifeService/housingList?Token=" + Account.getToken() + "&entry=android" );
                break;
            case  "-103":
                MyWebViewActivity.showUrlWithTitle(view, "http://i.waimai.meituan.com/mti/home" );
                break;
            case  "-104":
                MyWebViewActivity.showUrl(view, "http://203.0.113.10:8081/GDSERVICE/#/lifeService/travel?Token=" + Account.getToken() + "&entry=android" );
                break;
            case  "-105":
                MyWebViewActivity.showUrl(view, "http://203.0.113.10:8081/GDSERVICE/#/lifeService/financial?Token=" + Account.getToken() + "&entry=android");
                break;
            case  "-106":
                MyWebViewActivity.showUrl(view, "http://203.0.113.10:8081/GDSERVICE/#/producttypemanage?im=true&Token=" + Account.getToken() + "&entry=android");
                break;

            // Unknown codes fall through silently, with no toast and no screen.
            default:
                break;
        }
    }




}
