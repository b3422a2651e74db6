/*
 * Shows one service request, fetched by the id passed in the launching Intent, and lets the
 * current user act on it according to its bill status. initWidget reads the id and builds two
 * dialogs. initData then requests the details, and onDataLoaded fills the views and decides which
 * rows and buttons are visible. The commit button opens ServiceDialog: its text is sent as an
 * update, and the screen closes on success. The agree and refuse buttons set clickType and open
 * the confirm dialog, whose callback sends the matching approve code and reloads the details, so
 * clickType is the state those handlers share with that callback.
 */
package com.welvivex.gelink.employee.activities.home.servicerequest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.employee.dialog.EnginrepairCloseDialog;
import com.welvivex.gelink.employee.dialog.ServiceDialog;
import com.welvivex.gelink.model.card.ServiceRequestDetails;

import java.util.List;

public class ServicerquestDetailsActivity extends Activity implements DataSource.Callback<ServiceRequestDetails> {

    @BindView(R.id.ed_customer)
    TextView ed_customer;
    @BindView(R.id.tx_service_type)
    TextView tx_service_type;
    @BindView(R.id.tx_downgoods_company)
    TextView tx_downgoods_company;
    @BindView(R.id.ed_downgoods_location)
    TextView ed_downgoods_location;
    @BindView(R.id.ed_begian_time)
    TextView ed_begian_time;
    @BindView(R.id.ed_end_time)
    TextView ed_end_time;
    @BindView(R.id.ed_applicant)
    TextView ed_applicant;
    @BindView(R.id.ed_phone)
    TextView ed_phone;
    @BindView(R.id.ed_note)
    TextView ed_note;
    @BindView(R.id.fails)
    TextView fails;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.deal_man)
    TextView deal_man;
    @BindView(R.id.deal_time)
    TextView deal_time;
    @BindView(R.id.deal_note)
    TextView deal_note;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.la_downgoods_company)
    View la_downgoods_company;
    @BindView(R.id.la_downgoods_location)
    View la_downgoods_location;
    @BindView(R.id.la_deal_man)
    View la_deal_man;
    @BindView(R.id.lay_deal_time)
    View lay_deal_time;
    @BindView(R.id.lay_deal_note)
    View lay_deal_note;
    @BindView(R.id.la_opretion)
    View la_opretion;

    /**
     * Built in initWidget and shown by onCommit, so a commit click relies on initWidget having
     * already run.
     */
    ServiceDialog serviceDialog;
    /**
     * Holds the first record of the latest successful load; each reload replaces it.
     */
    private ServiceRequestDetails serviceRequestDetails;
    /**
     * Read from the Intent in initWidget; the detail, update and approve requests all send it.
     */
    private String new_servicerequestid;

    //同意拒绝弹窗
    private EnginrepairCloseDialog enginrepairCloseDialog;
    //同意或拒绝
    private int clickType;


    /**
     * The extra key "new_servicerequestid" must match the key initWidget reads, or the id arrives
     * as null.
     */
    public static void show(Context context, String new_servicerequestid) {

        Intent intent = new Intent(context, ServicerquestDetailsActivity.class);
        intent.putExtra("new_servicerequestid", new_servicerequestid);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    void onBack() {
        // Calls the base class back handling directly rather than any override of onBackPressed in
        // this class.
        ServicerquestDetailsActivity.super.onBackPressed();
    }

    @OnClick(R.id.commit)
    void onCommit() {

        // Submission happens in the ServiceDialog callback set up in initWidget, not here.
        serviceDialog.show();
    }

    @OnClick(R.id.dissagree)
    void onDissagree() {
        //对话框设置内容
        clickType = 1;
        // clickType 1 makes the confirm callback send approve code 100000000.
        enginrepairCloseDialog.setTitle("拒绝审批");
        enginrepairCloseDialog.setContent("是否确定拒绝审批？");
        //拉起对话框
        enginrepairCloseDialog.show();
    }

    @OnClick(R.id.agree)
    void onAgree() {
        //对话框设置内容
        clickType = 2;
        // clickType 2 makes the confirm callback send approve code 100000002.
        enginrepairCloseDialog.setTitle("同意审批");
        enginrepairCloseDialog.setContent("是否确定同意该审批？");
        //拉起对话框
        enginrepairCloseDialog.show();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Must be set before getdetails runs, since every request for this screen uses it.
        new_servicerequestid = getIntent().getStringExtra("new_servicerequestid");


        enginrepairCloseDialog = new  EnginrepairCloseDialog(this,dialog -> {

            // clickType starts at 0, so a confirm before either button was pressed matches no case
            // and sends nothing.
            switch (clickType) {
                case 1:
                    approService("100000000");
                    break;
                case 2:
                    approService("100000002");
                    break;
            }

        });

        // The lambda receives the text entered in ServiceDialog and posts it as the update for
        // this request.
        serviceDialog = new ServiceDialog(this, Text -> {

            showNotDialog("正在提交...");
            // On failure only the progress dialog is hidden and the message shown, leaving
            // ServiceDialog open; on success both dialogs close and the activity finishes.
            NetMannager.new_servicerequestUpdate(new_servicerequestid, Text, new DataSource.Callback() {
                @Override
                public void onDataNotAvailable(String tag, int strRes, String message) {

                    dismissDialog();
                    MyApplication.showToast(message);
                }

                @Override
                public void onDataLoaded(String tag, List list) {
                    dismissDialog();
                    serviceDialog.dissMiss();
                    ServicerquestDetailsActivity.this.finish();
                }
            });

        });
    }

    @Override
    protected void initData() {
        super.initData();

        getdetails();
    }

    void getdetails() {
        // The activity itself is the callback, so results land in onDataLoaded or
        // onDataNotAvailable below; approService calls this again after an approval.
        NetMannager.new_servicerequest(new_servicerequestid, this);
    }

    @Override
    public void onDataLoaded(String tag, List<ServiceRequestDetails> myTicketCard) {

        // A null or empty result leaves every view as it was.
        if (myTicketCard != null && myTicketCard.size() > 0) {
            serviceRequestDetails = myTicketCard.get(0);
            ed_customer.setText(serviceRequestDetails.getNew_contactidname());
            tx_service_type.setText(serviceRequestDetails.getNew_servicetypeidname());

            // The unload company and address rows appear only when the service type name equals
            // the literal "卸货平台"; any other or empty name hides them.
            if (!TextUtils.isEmpty(serviceRequestDetails.getNew_servicetypeidname()) && "卸货平台".equals(serviceRequestDetails.getNew_servicetypeidname())) {
                tx_downgoods_company.setText(serviceRequestDetails.getNew_unloadcompany());
                ed_downgoods_location.setText(serviceRequestDetails.getNew_unloadaddress());
                la_downgoods_company.setVisibility(View.VISIBLE);
                la_downgoods_location.setVisibility(View.VISIBLE);

            } else {
                la_downgoods_company.setVisibility(View.GONE);
                la_downgoods_location.setVisibility(View.GONE);
            }

            ed_begian_time.setText(serviceRequestDetails.getNew_begindate());
            ed_end_time.setText(serviceRequestDetails.getNew_enddate());
            ed_applicant.setText(serviceRequestDetails.getNew_contact());
            ed_phone.setText(serviceRequestDetails.getNew_requestphone());
            ed_note.setText(serviceRequestDetails.getNew_remark());
            fails.setText(serviceRequestDetails.getNew_amount());
            remark.setText(serviceRequestDetails.getNew_managerfeedback());
            String new_billstatus = serviceRequestDetails.getNew_billstatus();
            // aa starts at -1; the switch sets it to 0 for status 100000003, 1 for 100000002 and 2
            // for 100000001. A null status becomes "" and, like any other value, leaves aa at -1.
            int aa = -1;
            switch (new_billstatus == null ? "" : new_billstatus) {
                case "100000003":
                    aa = 0;
                    break;
                case "100000002":
                    aa = 1;
                    break;
                case "100000001":
//                审核：Button
                    aa = 2;

                    break;

            }
            // 0 shows the handler, note and time rows and hides both actions. 1 shows commit only
            // to the app user named on the request. 2 shows the agree/refuse panel only to the
            // approve user. -1 hides all of them.
            switch (aa) {
                case 0:
                    deal_man.setText(serviceRequestDetails.getNew_appuseridname());
                    deal_note.setText(serviceRequestDetails.getNew_feedbackremark());
                    deal_time.setText(serviceRequestDetails.getNew_feedbacktime());
                    la_deal_man.setVisibility(View.VISIBLE);
                    lay_deal_note.setVisibility(View.VISIBLE);
                    lay_deal_time.setVisibility(View.VISIBLE);
                    commit.setBackgroundColor(Color.parseColor("#2996d7"));
                    commit.setVisibility(View.GONE);
                    la_opretion.setVisibility(View.GONE);
                    break;
                case 1:
                    la_deal_man.setVisibility(View.GONE);
                    lay_deal_note.setVisibility(View.GONE);
                    lay_deal_time.setVisibility(View.GONE);
                    // Example: with status 100000002 and the logged-in app user id equal to the
                    // request's, commit is shown with the literal label; otherwise it stays
                    // hidden.
                    if (Account.getNew_appuserid().equals(serviceRequestDetails.getNew_appuserid())) {
                        commit.setText("处理");
                        commit.setVisibility(View.VISIBLE);

                    } else
                        commit.setVisibility(View.GONE);
                    la_opretion.setVisibility(View.GONE);
                    break;
                case 2:
                    la_deal_man.setVisibility(View.GONE);
                    lay_deal_note.setVisibility(View.GONE);
                    lay_deal_time.setVisibility(View.GONE);
                    // A null approve user hides the panel without making the id comparison.
                    if (serviceRequestDetails.getNew_approveuser() != null) {

                        if (Account.getNew_appuserid().equals(serviceRequestDetails.getNew_approveuser())) {
                            la_opretion.setVisibility(View.VISIBLE);
                        } else la_opretion.setVisibility(View.GONE);
                    } else la_opretion.setVisibility(View.GONE);
                    commit.setVisibility(View.GONE);
                    break;
                default:
                    la_deal_man.setVisibility(View.GONE);
                    lay_deal_note.setVisibility(View.GONE);
                    lay_deal_time.setVisibility(View.GONE);
                    la_opretion.setVisibility(View.GONE);
                    commit.setVisibility(View.GONE);
                    break;

            }

        }
    }

    @Override
    public void onDataNotAvailable(String tag, int strRes, String message) {
        // A failed load only shows the message; the views keep whatever they last showed.
        MyApplication.showToast(message);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_servicerquest_details;
    }

    /**
     * 审核拒绝接口
     */
    private void approService(String approveType){
        // 修改正在提交的进度条显示文字
        showNotDialog("正在提交数据");

        // approveType is the code picked in the confirm callback. On success the confirm dialog
        // closes and getdetails reloads, so onDataLoaded recomputes visibility from the new
        // status. On failure the confirm dialog stays open.
        NetMannager.new_servicerequestapprove(new_servicerequestid, approveType, new DataSource.Callback<ServiceRequestDetails>(){
            @Override
            public void onDataNotAvailable(String tag, int strRes, String message) {
                dismissDialog();
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List<ServiceRequestDetails> myTicketCard) {
                dismissDialog();
                MyApplication.showToast("操作成功");
                //隐藏对话框
                enginrepairCloseDialog.dismiss();
                getdetails();
            }
        });
    }
}
