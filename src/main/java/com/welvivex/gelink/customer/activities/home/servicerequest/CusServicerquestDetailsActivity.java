/*
 * Shows one service request read-only. The launcher passes the request id in an Intent extra,
 * initWidget reads it back, and initData asks NetMannager for the details with the activity itself
 * as the callback. onDataLoaded fills the bound views from the first record and sets which
 * optional rows are visible from the service type and bill status; onDataNotAvailable only shows a
 * toast. approService submits an approval value for the same id and, on success, reloads the
 * details along the same path, so the views are refreshed in place.
 */
package com.welvivex.gelink.customer.activities.home.servicerequest;

import android.content.Context;
import android.content.Intent;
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
import com.welvivex.gelink.model.card.ServiceRequestDetails;

import java.util.List;

public class CusServicerquestDetailsActivity extends Activity implements DataSource.Callback<ServiceRequestDetails>  {

    /**
     * Null when the activity was started without the extra; each network call here sends it as it
     * is.
     */
    private String new_servicerequestid;

    /**
     * Holds the last record shown; it is replaced on each non-empty load.
     */
    private ServiceRequestDetails serviceRequestDetails;


    @BindView(R.id.ed_customer)  TextView ed_customer;
    @BindView(R.id.tx_service_type)  TextView tx_service_type;
    @BindView(R.id.tx_downgoods_company)  TextView tx_downgoods_company;
    @BindView(R.id.ed_downgoods_location)  TextView ed_downgoods_location;
    @BindView(R.id.ed_begian_time)  TextView ed_begian_time;
    @BindView(R.id.ed_end_time)  TextView ed_end_time;
    @BindView(R.id.ed_applicant)  TextView ed_applicant;
    @BindView(R.id.ed_phone)  TextView ed_phone;
    @BindView(R.id.ed_note)  TextView ed_note;

    @BindView(R.id.fails)  TextView fails;
    @BindView(R.id.remark)  TextView remark;

    @BindView(R.id.deal_man)  TextView deal_man;
    @BindView(R.id.deal_time)  TextView deal_time;
    @BindView(R.id.deal_note)  TextView deal_note;


    @BindView(R.id.la_downgoods_company)  View la_downgoods_company;
    @BindView(R.id.la_downgoods_location)  View la_downgoods_location;
    @BindView(R.id.la_deal_man)  View la_deal_man;
    @BindView(R.id.lay_deal_time)  View lay_deal_time;
    @BindView(R.id.lay_deal_note)  View lay_deal_note;
    @BindView(R.id.la_fair)  View la_fair;
    @BindView(R.id.la_fankui)  View la_fankui;







    /**
     * The extra key must match the one read in initWidget, or new_servicerequestid stays null.
     */
    public static void  show(Context context, String new_servicerequestid){

        Intent intent = new Intent(context, CusServicerquestDetailsActivity.class);
        intent.putExtra("new_servicerequestid",new_servicerequestid);
        context.startActivity(intent);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cus_servicerquest_details;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        Intent intent = getIntent();
        // initData sends this id through getdetails, so it has to be read here before initData
        // runs.
        new_servicerequestid = intent.getStringExtra("new_servicerequestid");
    }

    @Override
    protected void initData() {
        super.initData();
        getdetails();
    }


    @OnClick({R.id.back})
    void onBack() {
        super.onBackPressed();
    }


    /**
     * Results come back to this activity's onDataLoaded or onDataNotAvailable, whether the call
     * comes from initData or after an approval.
     */
    void getdetails(){
        NetMannager.new_servicerequest(new_servicerequestid, this);
    }

    @Override
    public void onDataLoaded(String flag, List<ServiceRequestDetails> cards) {
        // A null or empty list leaves every view as it was, so a reload that returns nothing keeps
        // the previous content on screen.
        if(cards!=null&&cards.size()>0){
            serviceRequestDetails = cards.get(0);
            ed_customer.setText(serviceRequestDetails.getNew_contactidname());
            tx_service_type.setText(serviceRequestDetails.getNew_servicetypeidname());
            // The unloading rows are shown only for the service type "卸货平台".
            if(!TextUtils.isEmpty(serviceRequestDetails.getNew_servicetypeidname())&&"卸货平台".equals(serviceRequestDetails.getNew_servicetypeidname())){
                tx_downgoods_company.setText(serviceRequestDetails.getNew_unloadcompany());
                ed_downgoods_location.setText(serviceRequestDetails.getNew_unloadaddress());
                la_downgoods_company.setVisibility(View.VISIBLE);
                la_downgoods_location.setVisibility(View.VISIBLE);
            }else{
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

            // Both rows are made visible first, so the listed status codes keep them shown and
            // only the default branch hides them; without this, a reload after a default-status
            // load would leave them hidden.
            la_fair.setVisibility(View.VISIBLE);
            la_fankui.setVisibility(View.VISIBLE);
//                    100000003 通过  100000002不通过   100000001 审核中
            switch (serviceRequestDetails.getNew_billstatus() == null ? "" : serviceRequestDetails.getNew_billstatus()) {
                case "100000003":
                    deal_man.setText(serviceRequestDetails.getNew_appuseridname());
                    deal_note.setText(serviceRequestDetails.getNew_feedbackremark());
                    deal_time.setText(serviceRequestDetails.getNew_feedbacktime());
                    la_deal_man.setVisibility(View.VISIBLE);
                    lay_deal_note.setVisibility(View.VISIBLE);
                    lay_deal_time.setVisibility(View.VISIBLE);
                    break;
                // Each branch sets the deal rows' visibility explicitly, so a reload that moves
                // the status away from 100000003 hides the rows an earlier load showed.
                case "100000002":
                    la_deal_man.setVisibility(View.GONE);
                    lay_deal_note.setVisibility(View.GONE);
                    lay_deal_time.setVisibility(View.GONE);
                    break;
                case "100000001":
                    la_deal_man.setVisibility(View.GONE);
                    lay_deal_note.setVisibility(View.GONE);
                    lay_deal_time.setVisibility(View.GONE);
                    break;

                // Any other value, including a null status, hides the deal rows and also la_fair
                // and la_fankui.
                default:
                    la_deal_man.setVisibility(View.GONE);
                    lay_deal_note.setVisibility(View.GONE);
                    lay_deal_time.setVisibility(View.GONE);
                    la_fair.setVisibility(View.GONE);
                    la_fankui.setVisibility(View.GONE);
                    break;

            }



        }
    }

    @Override
    public void onDataNotAvailable(String errorStr, int errorCode, String errorMsg) {
        // Does not retry and does not reset the views, so whatever the last successful load showed
        // stays on screen.
        MyApplication.showToast(errorMsg);
    }


    /**
     * Shows a progress dialog, then sends the id and isapprove; both callbacks dismiss the dialog,
     * so it closes whether the request succeeds or fails.
     */
    private void approService(String isapprove) {
        showNotDialog("正在提交数据");
        NetMannager.new_servicerequestapprove(new_servicerequestid, isapprove, new DataSource.Callback<ServiceRequestDetails>() {
            @Override
            public void onDataNotAvailable(String errorStr, int errorCode, String errorMsg) {
                dismissDialog();
                MyApplication.showToast(errorMsg);
            }

            @Override
            public void onDataLoaded(String flag,  List<ServiceRequestDetails>  card) {
                dismissDialog();
                MyApplication.showToast("操作成功");
                // Reloads the details instead of reading card, so the screen shows the status that
                // the details request returns.
                getdetails();
            }
        });
    }




}
