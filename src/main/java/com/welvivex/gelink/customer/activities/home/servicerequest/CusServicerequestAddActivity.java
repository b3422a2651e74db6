/*
 * Collects a new service request for the logged-in contact, posts it to the server, and returns
 * RESULT_OK to the caller on success. initData fills the customer, phone and applicant fields from
 * Account and asks the server for service types. The response arrives in onDataLoaded, which fills
 * the list the type dialog shows. Start and end times come from date pickers, with the end limited
 * to the start's day. commitData checks the fields in order, stops at the first gap with a toast,
 * and sends the request as JSON wrapped in a one-row table.
 */
package com.welvivex.gelink.customer.activities.home.servicerequest;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.common.widget.datePicker.CustomDatePicker;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.employee.dialog.ServiceTypeDialog;
import com.welvivex.gelink.model.api.Table;
import com.welvivex.gelink.model.card.ServiceRequestAdd;
import com.welvivex.gelink.model.db.Customer;
import com.welvivex.gelink.model.db.Servicetype;
import com.welvivex.utils.DateUtil;
import com.welvivex.utils.JsonUtil;
import com.welvivex.utils.L;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CusServicerequestAddActivity extends Activity implements DataSource.Callback<Servicetype> {
    /**
     * show() starts this screen with this code, and the list screen checks it to refresh after a
     * successful submit.
     */
    public static final int REQUEST_CODE = 10033;
    @BindView(R.id.ed_customer)
    TextView ed_customer;
    @BindView(R.id.ed_phone)
    TextView ed_phone;
    @BindView(R.id.ed_applicant)
    TextView ed_applicant;
    @BindView(R.id.tx_service_type)
    TextView tx_service_type;
    @BindView(R.id.ed_begian_time)
    TextView ed_begian_time;
    @BindView(R.id.ed_end_time)
    TextView ed_end_time;
    @BindView(R.id.ed_downgoods_location)
    EditText ed_downgoods_location;
    @BindView(R.id.tx_downgoods_company)
    EditText tx_downgoods_company;
    @BindView(R.id.ed_note)
    TextView ed_note;
    @BindView(R.id.la_downgoods_company)
    View la_downgoods_company;
    @BindView(R.id.la_downgoods_location)
    View la_downgoods_location;

    /**
     * Filled by onDataLoaded; it stays empty until the server answers, so the type dialog can open
     * with no choices.
     */
    private List<Servicetype> servicetypeList;
    private ServiceTypeDialog serviceTypeDialog;
    /**
     * Id of the chosen service type. It stays null until a type is picked, and commitData rejects
     * that case.
     */
    private String new_servicetypeid;
    private String customerId;


    public static void show(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CusServicerequestAddActivity.class), REQUEST_CODE);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.ed_customer)
    void choeseCustomer() {

    }

    @OnClick(R.id.tx_service_type)
    void choeseType() {
        serviceTypeDialog.show(servicetypeList);
    }

    @OnClick(R.id.ed_begian_time)
    void begianTime() {
        showStartDate();
    }

    @OnClick(R.id.ed_end_time)
    void endTime() {
        String startTime = ed_begian_time.getText().toString();
        if (!TextUtils.isEmpty(startTime)) showEndDate(startTime);
        else MyApplication.showToast("请先选择开始时间");
    }

    @OnClick(2131296408)
    void onCommit() {
        commitData();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cus_servicerequest_add;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Choosing a type stores its id and shows or hides the two unloading fields by its name.
        // The match is on the displayed name, so the same literal check in commitData decides
        // whether those fields are required.
        serviceTypeDialog = new ServiceTypeDialog(CusServicerequestAddActivity.this, servicetype -> {
            new_servicetypeid = servicetype.getNew_servicetypeid();
            tx_service_type.setText(servicetype.getNew_servicetypeidname());
            if ("卸货平台".equals(servicetype.getNew_servicetypeidname())) {
                la_downgoods_company.setVisibility(View.VISIBLE);
                la_downgoods_location.setVisibility(View.VISIBLE);
            } else {
                la_downgoods_company.setVisibility(View.GONE);
                la_downgoods_location.setVisibility(View.GONE);
            }
        });
        serviceTypeDialog.setCusColor();
    }

    @Override
    protected void initData() {
        super.initData();
        servicetypeList = new ArrayList<>();
        ed_customer.setText(Account.getNew_contactidname());
        ed_phone.setText(Account.getNew_mobile());
        ed_applicant.setText(Account.getNew_username());
        customerId = Account.getNew_contactid();
        getServiceData(Account.getNew_contactid());
    }

    /**
     * 日期选择
     */
    void showStartDate() {
        // The picker range runs from now to the same day one year ahead.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        Calendar endCal = Calendar.getInstance();
        endCal.set(year + 1, month, day);
        String startStr = DateUtil.date2Str(calendar, "yyyy-MM-dd HH:mm");
        String endStr = DateUtil.date2Str(endCal, "yyyy-MM-dd HH:mm");

        CustomDatePicker customDatePicker = new CustomDatePicker(CusServicerequestAddActivity.this, (finalTime, datePicker) -> {
            ed_begian_time.setText(finalTime);
            // Picking a new start clears the end, because an end is only valid on the start's day.
            ed_end_time.setText("");
            datePicker.dismiss();
        }, startStr, endStr);

        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
        customDatePicker.show(startStr);
    }

    void showEndDate(String startTime) {
        // Replaces the trailing "HH:mm" of the start with "23:59", so a start at 09:30 gives an
        // end picker bounded by 23:59 of the same day. This relies on the "yyyy-MM-dd HH:mm"
        // format that showStartDate writes.
        String st = startTime.substring(0, startTime.length() - 5) + "23:59";
        L.e(st);
        CustomDatePicker customDatePicker = new CustomDatePicker(CusServicerequestAddActivity.this, (finalTime, datePicker) -> {
            // Strings in this fixed-width format compare in time order, so any picked time up to
            // 23:59 of the start day is accepted. A later time keeps the picker open and shows a
            // toast.
            if ((st.compareTo(finalTime) >= 0)) {
                ed_end_time.setText(finalTime);
                datePicker.dismiss();
            } else MyApplication.showToast("结束时间应该是开始时间的同一天");

        }, startTime, st);

        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
        customDatePicker.show(startTime);
    }

    void getServiceData(String contactid) {
        NetMannager.servicetype(contactid, CusServicerequestAddActivity.this);
    }

    void commitData() {
        ServiceRequestAdd serviceRequestAdd = new ServiceRequestAdd();
        // Checks run in this order and the first failure returns with its toast, so a later field
        // is not checked until every earlier one passes.
        if (TextUtils.isEmpty(customerId)) {
            MyApplication.showToast("请选择公司");
            return;
        }
        serviceRequestAdd.setNew_contactid(customerId);
        if (TextUtils.isEmpty(ed_phone.getText().toString())) {
            MyApplication.showToast("请填写联系电话");
            return;
        }
        serviceRequestAdd.setNew_requestphone(ed_phone.getText().toString());
        if (TextUtils.isEmpty(ed_begian_time.getText().toString()) || TextUtils.isEmpty(ed_end_time.getText().toString())) {
            MyApplication.showToast("请把服务时间补充完整");
            return;
        }
        serviceRequestAdd.setNew_begindate(ed_begian_time.getText().toString());
        serviceRequestAdd.setNew_enddate(ed_end_time.getText().toString());

        if (TextUtils.isEmpty(new_servicetypeid)) {
            MyApplication.showToast("请把信息补充完整");
            return;
        }
        // The unloading address and company are required and sent only for this type name; for any
        // other type they stay unset, even if they were filled in before.
        if ("卸货平台".equals(tx_service_type.getText().toString())) {
            if (TextUtils.isEmpty(ed_downgoods_location.getText().toString()) || TextUtils.isEmpty(tx_downgoods_company.getText().toString())) {
                MyApplication.showToast("请把信息补充完整");
                return;
            }
        serviceRequestAdd.setNew_unloadaddress(ed_downgoods_location.getText().toString());
        serviceRequestAdd.setNew_unloadcompany(tx_downgoods_company.getText().toString());
        }


        serviceRequestAdd.setNew_servicetypeid(new_servicetypeid);
        if (TextUtils.isEmpty(ed_applicant.getText().toString())) {
            MyApplication.showToast("请把填写申请人");
            return;
        }

        if (TextUtils.isEmpty(tx_service_type.getText().toString())) {
            MyApplication.showToast("请选择申请事项");
            return;
        }
        serviceRequestAdd.setNew_descrition(tx_service_type.getText().toString());
        serviceRequestAdd.setNew_contact(ed_applicant.getText().toString());
        serviceRequestAdd.setNew_remark(ed_note.getText().toString());
        List<ServiceRequestAdd> list = new ArrayList<>();
        list.add(serviceRequestAdd);
        // The request is sent as a list inside a table wrapper, which here always holds one row.
        Table<ServiceRequestAdd> table = new Table<>();
        table.setTable(list);
        String jsonstring = JsonUtil.toJson(table);
        // The blocking dialog stays up until one of the two callbacks dismisses it.
        showNotDialog("正在提交数据");
        NetMannager.new_servicerequestAdd(jsonstring, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String strRes, int strId, String str) {
                dismissDialog();
                MyApplication.showToast(str);
            }

            @Override
            public void onDataLoaded(String strRes, List lists) {
                dismissDialog();
                // RESULT_OK tells the list screen, which started this one with REQUEST_CODE, to
                // reload its visible tab.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A customer returned under request code 10010 replaces the customer, phone, applicant and
        // customerId values, and the service types are requested again.
        if(resultCode == RESULT_OK && requestCode ==10010){
            Customer customer = data.getParcelableExtra("Customer");
            ed_customer.setText(customer.getFullname());
            ed_phone.setText(customer.getNew_mobile());
            ed_applicant.setText(customer.getNew_appuseridname());
            customerId = customer.getContactid();
            getServiceData(Account.getNew_contactid());
        }

        super.onActivityResult(requestCode, resultCode, data);
        }

    @Override
    public void onDataLoaded(String strRes, List<Servicetype> lists) {
        // The list is cleared before adding, so each response replaces the previous types, and a
        // null response leaves the list empty.
        servicetypeList.clear();
        if (lists != null)
            servicetypeList.addAll(lists);
    }

    @Override
    public void onDataNotAvailable(String strRes, int strId, String str) {
        // A failed type load only shows the message; servicetypeList keeps whatever it held
        // before.
        MyApplication.showToast(str);
    }
}
