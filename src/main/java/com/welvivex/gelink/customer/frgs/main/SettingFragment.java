/*
 * Shows the customer's profile and settings screen. ButterKnife binds the layout views and tap
 * handlers, and initWidget first fills the views from values cached in Account. notifyRefresh then
 * asks NetMannager.JD_MYHOMEPAGE for a HomeInfo list, and this fragment, as the callback,
 * overwrites names, counts, order badges and the portrait with the reply. Most tap handlers open
 * another screen or web page. The account type code from Account decides which rows are visible
 * and whether the QR button starts a polling verification flow that ends in LoginActivity. The
 * report switch is sent to the server before the switch and its Account copy change.
 */
package com.welvivex.gelink.customer.frgs.main;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.util.ViewHelper;
import com.obnovio.gemdale.activities.InvoiceActivity;
import com.obnovio.gemdale.activities.LicensePlateCertificate;
import com.obnovio.gemdale.activities.MycollectionActivity;
import com.obnovio.gemdale.activities.MyserviceActivity;
import com.obnovio.gemdale.activities.PendingReviewReportActivity;
import com.obnovio.gemdale.activities.ProfileActivity;
import com.obnovio.gemdale.activities.RoomShowActivity;
import com.obnovio.gemdale.activities.SettingsDetailActivity;
import com.obnovio.gemdale.bean.HomeInfo;
import com.obnovio.gemdale.bean.VerificationResult;
import com.obnovio.gemdale.interfaces.FragmentRefreshInterface;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Fragment;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.customer.activities.MainActivityCustomer;
import com.welvivex.gelink.customer.activities.MyWebViewActivity;
import com.welvivex.gelink.customer.activities.UpdataSencondPasswordActivity;
import com.welvivex.gelink.employee.activities.RePasswordActivity;
import com.welvivex.gelink.employee.activities.login.LoginActivity;
import com.welvivex.gelink.employee.dialog.QRCodeDialog;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as its own DataSource.Callback<HomeInfo>, so every notifyRefresh reply arrives in
 * onDataLoaded or onDataNotAvailable below.
 */
public class SettingFragment extends Fragment implements FragmentRefreshInterface, DataSource.Callback<HomeInfo> {

    @BindView(R.id.tv2_weixinsoft)
    TextView tvProjectName;
    @BindView(R.id.tv2_weixinsoft2)
    TextView tvProjectName2;
    @BindView(R.id.portrait2)
    ImageView ivPortrait2;//头像

    @BindView(R.id.appusername2)
    TextView appusername2;


    @BindView(R.id.portrait)
    ImageView ivPortrait;//头像
    @BindView(R.id.department)
    TextView department;
    @BindView(R.id.appusername)
    TextView appusername;

    @BindView(R.id.tx_company)
    TextView tx_company;

    @BindView(R.id.tv2_telno)
    TextView tv2Telno;
    @BindView(R.id.tx_centerservice)
    TextView txProjectionName;
    /**
     * Receives the report done/total text, with the done count in red, e.g. "(已完成 3 /5)".
     */
    @BindView(R.id.tv2_setting_baoshi_count)
    TextView tvBaoshiCount2;
    /**
     * Receives the count of reports awaiting a comment, built in onDataLoaded.
     */
    @BindView(R.id.tv2_setting_baoshi_remark_count)
    TextView tvBaoshiCount;

    @BindView(R.id.tv2_com_data1)
    TextView tvComD1;
    @BindView(R.id.tv2_com_data2)
    TextView tvComD2;
    /**
     * Receives the service done/total text, with the done count rendered in red through
     * Html.fromHtml.
     */
    @BindView(R.id.tv2_setting_myservice_count)
    TextView tvServiceNo;


    /**
     * The four order-count badges. Each one is hidden when its count is zero, and tapping it opens
     * the order page with its own type value.
     */
    @BindView(R.id.tv2_settings_mall_a)
    TextView tvMalla;
    @BindView(R.id.tv2_settings_mall_b)
    TextView tvMallb;
    @BindView(R.id.tv2_settings_mall_c)
    TextView tvMallc;
    @BindView(R.id.tv2_settings_mall_d)
    TextView tvMalld;

    /**
     * Both branches of initWidget make this row visible and hide laProfile2.
     */
    @BindView(R.id.la2_setting_profile)
    RelativeLayout laProfile;
    @BindView(R.id.la2_setting_profile_com)
    RelativeLayout laProfile2;


    @BindView(R.id.la2_setting_baoshi)
    RelativeLayout laBaoshi;
    @BindView(R.id.la2_setting_myservice)
    LinearLayout laMyservice;

    /**
     * initWidget shows this row only for account type "100000002".
     */
    @BindView(R.id.la_updata_sencond_password)
    View la_updata_sencond_password;//分权时候的二级密码view



    /**
     * Its checked state is loaded from Account only for account type "100000002". setCanReport
     * changes it.
     */
    @BindView(R.id.can_report)
    Switch can_report;

    @OnClick(R.id.tv2_call)
    void goCall() {
        //打电话的dialog
        new AlertDialog.Builder(getContext(), R.style.myLightDialog)
                .setTitle("电话咨询")
                .setMessage("0755-00000000")
                .setNegativeButton(R.string.cancle, null)
                .setPositiveButton(R.string.text_confirm, (dialog, which) -> {
                    // The number is confirmed in the dialog first, and the call starts only from
                    // its positive button.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + "0755-00000000");
                    intent.setData(data);
                    // The call starts only when CALL_PHONE is already granted. Otherwise this tap
                    // places no call, shows a toast and asks for the permission with request code
                    // 1.
                    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(intent);
                    }else {
                        MyApplication.showToast("开启拨号权限");
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                })
                .show();
    }

    @OnClick(R.id.la_myservice)
    void goMyService() {
        // Skips the tap when ViewHelper.isFastClick() returns true, so repeated taps do not open
        // the screen twice.
        if (ViewHelper.isFastClick())
            return;
        Intent intent = new Intent(getContext(), MyserviceActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.la_RoomActivity)
    void goRoomActivity() {
        if (ViewHelper.isFastClick())
            return;
        Intent intent = new Intent(getContext(), RoomShowActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.sett_baoshi)
    void goBaoshi() {
        if (ViewHelper.isFastClick())
            return;
        PendingReviewReportActivity.show(getContext());
    }

    @OnClick(R.id.la2_setting_profile)
    void goProfile() {
        if (ViewHelper.isFastClick())
            return;
        Intent intent = new Intent(getContext(), ProfileActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_invoice)
    void goInvoice() {
        if (ViewHelper.isFastClick())
            return;
        Intent intent = new Intent(getContext(), InvoiceActivity.class);
        startActivity(intent);
    }


    @OnClick(R.id.tv2_mall)
    void goShopping() {
        if (ViewHelper.isFastClick())
            return;
        // The integer passed to MyWebViewActivity.show selects the page.
        MyWebViewActivity.show(getContext(), 4);
    }



    @OnClick(R.id.sett_collection)
    void goCollection(){
        if (ViewHelper.isFastClick())
            return;
        Intent intent = new Intent(getContext(), MycollectionActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initWidget(View root) {
        // initTranstColor runs before the base class sets up the root view.
        initTranstColor(root);
        super.initWidget(root);

        // Shows the cached Account values at once. The reply from notifyRefresh later replaces the
        // username, project name and phone, but leaves department, company and service center as
        // set here.
        department.setText(Account.getNew_businessname());

        appusername.setText(Account.getNew_username());
        appusername2.setText(Account.getNew_username());

        tv2Telno.setText(Account.getNew_mobile());
        txProjectionName.setText(Account.getNew_projectidname());
        tx_company.setText(Account.getNew_contactidname());

        String projectidname = Account.getNew_projectidname();
        tvProjectName.setText(projectidname);
        tvProjectName2.setText(projectidname);

        // The two branches differ only in the second-password row and the switch state. Both show
        // laProfile and hide laProfile2.
        String type = Account.getNew_type();
        if (type.equals("100000002")) {
            la_updata_sencond_password.setVisibility(View.VISIBLE);
            can_report.setChecked(Account.isNew_whetherallowreport());
            laProfile.setVisibility(View.VISIBLE);
            laProfile2.setVisibility(View.GONE);
        }else {
            la_updata_sencond_password.setVisibility(View.GONE);
            laProfile.setVisibility(View.VISIBLE);
            laProfile2.setVisibility(View.GONE);
        }

        // Type "100000003" hides the report and service rows. The same code sends the QR button
        // into showVerificationDialog.
        laBaoshi.setVisibility(type.equals("100000003")?View.GONE:View.VISIBLE);
        laMyservice.setVisibility(type.equals("100000003")?View.GONE:View.VISIBLE);

        // Starts the network load whose result fills the counts, badges and portrait in
        // onDataLoaded.
        notifyRefresh();
    }


    @OnClick(R.id.qr_code)
    void qr_code(){
        if (ViewHelper.isFastClick())
            return;
        // Type "100000003" shows the QR code together with server polling. Other types show the QR
        // code alone.
        if (Account.getNew_type().equals("100000003")) {
            showVerificationDialog();
        }else {
            QRCodeDialog.show(getContext(), Account.getNew_appuserid());
        }
    }

    private void showVerificationDialog() {
        // One Timer per dialog. The network callbacks, the dialog's cancel listener and its
        // dismiss listener all cancel it.
        Timer timer = new Timer();
        // Polls the verification state while the QR code is shown
        DataSource.Callback<VerificationResult> calloack = new DataSource.Callback<VerificationResult>() {
            @Override
            public void onDataNotAvailable(String TAG, int number, String strRes) {
                // Any failed poll stops polling for good. The dialog stays open, but nothing
                // restarts the timer.
                MyApplication.showToast("无法认证 ");
                timer.cancel();
            }

            @Override
            public void onDataLoaded(String TAG, List<VerificationResult> results) {
                // Only the first result's JD_FLAG counts. A value of 1 ends the flow, and any
                // other value, or an empty list, leaves the timer to ask again on the next
                // 4-second tick.
                if(results != null && !results.isEmpty()
                        && results.get(0).getJD_FLAG() == 1){
                    // The timer is cancelled first so no further request is scheduled. Then the
                    // host activity is finished and LoginActivity is shown with true.
                    timer.cancel();
                    Activity activity = getActivity();
                    if(activity != null)
                        activity.finish();
                    MyApplication.showToast("验证成功");
                    LoginActivity.show(getContext(),true);
                }

            }
        };
        // The first request goes out 4000 ms after the dialog opens, then one every 4000 ms, e.g.
        // at 4 s, 8 s and 12 s, until a cancel.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                NetMannager.JD_VERIFICATIONUSER(calloack);
            }
        }, 4000,4000);

        // Both the cancel and the dismiss listener stop the timer. Calling Timer.cancel again
        // after an earlier cancel has no effect, so both can fire.
        QRCodeDialog.show(getContext(), Account.getNew_appuserid(), new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                timer.cancel();
            }
        }, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                timer.cancel();
            }
        });
    }

    @OnClick(R.id.relat_setting_detail)
    void goSettingDetail() {
        if (ViewHelper.isFastClick())
            return;
        Intent intent = new Intent(getActivity(), SettingsDetailActivity.class);
        // Request code 666 tags the result that SettingsDetailActivity returns to this fragment.
        startActivityForResult(intent, 666);
    }


    @OnClick(R.id.tv2_questionnair)
    void goQuestionaire() {
        if (ViewHelper.isFastClick())
            return;
        MyWebViewActivity.show(getContext(), 2);
    }

    @OnClick(R.id.la_myservice)
    void goMyservice() {
        if (ViewHelper.isFastClick())
            return;
        Intent intent = new Intent(getContext(), MyserviceActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv2_settings_mall_a)
    void goMalla() {
        if (ViewHelper.isFastClick())
            return;
        // The token is appended to the query. The a–d handlers differ only in the type value: 10,
        // 20, 30 and 40, in the same order as the tvMalla–tvMalld badges.
        MyWebViewActivity.showUrl(getContext(), "http://203.0.113.10:8081/GDSERVICE/#/" + "myOrdersAll?Token=" + Account.getToken() +
                "&type=" +
                "10" + "&entry=android");
    }

    @OnClick(R.id.tv2_settings_mall_b)
    void goMallb() {
        if (ViewHelper.isFastClick())
            return;
        MyWebViewActivity.showUrl(getContext(), "http://203.0.113.10:8081/GDSERVICE/#/" + "myOrdersAll?Token=" + Account.getToken() +
                "&type=" +
                "20" + "&entry=android");
    }

    @OnClick(R.id.tv2_settings_mall_c)
    void goMallc() {
        if (ViewHelper.isFastClick())
            return;
        MyWebViewActivity.showUrl(getContext(), "http://203.0.113.10:8081/GDSERVICE/#/" + "myOrdersAll?Token=" + Account.getToken() +
                "&type=" +
                "30" + "&entry=android");
    }

    @OnClick(R.id.tv2_settings_mall_d)
    void goMalld() {
        if (ViewHelper.isFastClick())
            return;
        MyWebViewActivity.showUrl(getContext(), "http://203.0.113.10:8081/GDSERVICE/#/" + "myOrdersAll?Token=" + Account.getToken() +
                "&type=" +
                "40" + "&entry=android");
    }

    @OnClick(R.id.tv2_settings_mall_total)
    void goMalltotal() {
        if (ViewHelper.isFastClick())
            return;
        // Same order page without a type parameter.
        MyWebViewActivity.showUrl(getContext(), "http://203.0.113.10:8081/GDSERVICE/#/" + "myOrdersAll?Token=" + Account.getToken() +
                "&entry=android");
    }

    @OnClick(R.id.show_service)
    void showServiceDialog() {
        // Does nothing when the fragment is detached. Otherwise the cast expects the host to be
        // MainActivityCustomer.
        if (getActivity() != null)
            ((MainActivityCustomer)getActivity()).choeseSericeCenter();
    }

    @OnClick(R.id.can_report)
    void setCanReport() {
        // The host's progress dialog stays up until one of the two callbacks below dismisses it.
        MainActivityCustomer activity = (MainActivityCustomer)getActivity();
        activity.showNotDialog("正在提交数据");
        // Sends the negation of the switch's checked state as read at this moment.
        NetMannager.contactUpdate(Account.getNew_contactid(), !can_report.isChecked(), new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String TAG, int number, String strRes) {
                // On failure the switch and Account keep their values, and the server's message is
                // shown.
                activity.dismissDialog();
                MyApplication.showToast(strRes);
            }

            @Override
            public void onDataLoaded(String TAG, List res) {
                activity.dismissDialog();
                // On success the same negated value is saved to Account, and the switch is set to
                // it, so the two agree.
                Account.saveNew_whetherallowreport(!can_report.isChecked());
                can_report.setChecked(!can_report.isChecked());
            }
        });
    }



    @OnClick(R.id.la_sync_basedata)
    void onSyncData() {
        // Overwrites the stored base-data update value before asking the host activity to sync
        // with false.
        Account.saveBaseDataUpdate("0000-00-00");
        ((MainActivityCustomer)getActivity()).syncBaseData(false);
    }

    @OnClick(R.id.la_updata_password)
    void onUpdataPassword() {
        // RePasswordActivity and UpdataSencondPasswordActivity are both opened with mode 1.
        RePasswordActivity.show(getContext(), 1);
    }

    @OnClick(R.id.la_updata_sencond_password)
    void onUpdataSencondPassword() {
        UpdataSencondPasswordActivity.show(getContext(),1);
    }

    @OnClick(R.id.licenseplate_ll)
    void startLicensePlateCertificateActivity() {
        // Starts the screen through the host activity, not through this fragment.
        getActivity().startActivity(new Intent(getContext(), LicensePlateCertificate.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void notifyRefresh() {
        // Passes this fragment as the callback, so the reply updates these views.
        NetMannager.JD_MYHOMEPAGE(this);
    }

    @Override
    public void onDataLoaded(String TAG, List<HomeInfo> o) {
        // A null or empty reply returns early and leaves the cached Account values on screen.
        if(o == null || o.isEmpty())
            return;

        // Only the first HomeInfo is used, and any further entries are ignored.
        HomeInfo homeInfo = o.get(0);

        //界面数据更新
        appusername.setText(homeInfo.getJD_USERNAME());
        appusername2.setText(homeInfo.getJD_USERNAME());
        tvProjectName2.setText(homeInfo.getJD_PROJECTNAME());
        tvProjectName.setText(homeInfo.getJD_PROJECTNAME());
        tv2Telno.setText(homeInfo.getJD_USERPHONE());

        // e.g. done 3 and total 5 gives "已完成 3 /5", with 3 in red.
        String myservice_count = "已完成 <font color='red'>" + homeInfo.getJD_MYSERVICEDONE() + "</font>" + " /" + homeInfo.getJD_MYSERVICETOTAL();
        tvServiceNo.setText(Html.fromHtml(myservice_count));


        int jd_dfkqty = homeInfo.getJD_DFKQTY();
        tvMalla.setText(String.valueOf(jd_dfkqty));
        // INVISIBLE, not GONE, keeps the badge's space, so the layout does not shift when a count
        // drops to zero.
        tvMalla.setVisibility(jd_dfkqty==0?View.INVISIBLE:View.VISIBLE);
        int jd_dfhqty = homeInfo.getJD_DFHQTY();
        tvMallb.setText(String.valueOf(jd_dfhqty));
        tvMallb.setVisibility(jd_dfhqty==0?View.INVISIBLE:View.VISIBLE);
        int jd_dshqty = homeInfo.getJD_DSHQTY();
        tvMallc.setText(String.valueOf(jd_dshqty));
        tvMallc.setVisibility(jd_dshqty==0?View.INVISIBLE:View.VISIBLE);
        int jd_DPJQTY = homeInfo.getJD_DPJQTY();
        tvMalld.setText(String.valueOf(jd_DPJQTY));
        tvMalld.setVisibility(jd_DPJQTY==0?View.INVISIBLE:View.VISIBLE);

        int baoshipl = homeInfo.getJD_REPORTFORMPL();
        // e.g. 2 gives "待评论报事2条".
        String pl = "待评论报事" + baoshipl + "条";
        tvBaoshiCount.setText(pl);

        String pl2 = "(已完成 <font color='red'>" + homeInfo.getJD_REPORTFORMDONE() + "</font>" + " /" + homeInfo.getJD_REPORTFORMTOTAL() + ")";
        tvBaoshiCount2.setText(Html.fromHtml(pl2));
        //界面数据更新结束

        String jd_userpicture = homeInfo.getJD_USERPICTURE();
        // With no picture URL, the portrait is left as the layout set it. Only ivPortrait is ever
        // loaded, never ivPortrait2.
        if ((jd_userpicture == null || jd_userpicture.isEmpty())) {

        } else {
            // Skips the image load when the fragment has no activity, since Glide.with(this) needs
            // an attached fragment.
            if (getActivity() == null) {
                return;
            }
            Glide.with(this).load(jd_userpicture).into(ivPortrait);
        }
    }

    @Override
    public void onDataNotAvailable(String TAG, int number, String strRes) {
        // Only a toast appears. The views keep whatever they showed before.
        MyApplication.showToast("网络请求失败");
    }

    /**
     * Its body is empty, so the call at the start of initWidget changes nothing.
     */
    void initTranstColor(View view) {
    }
}
