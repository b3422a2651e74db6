/*
 * Collects and submits a new service request. Picking a company fills phone and applicant and
 * loads that company's service types. The user then picks a type, a start time and an end time on
 * the same day, plus unloading details for one type. The activity is itself the callback for the
 * type load, so onDataLoaded refills the list that the type dialog shows. commitData checks fields
 * in a fixed order, stops at the first gap with a toast, wraps the single bean in a Table, sends
 * it as JSON and finishes on success.
 */
package com.welvivex.gelink.employee.activities.home.servicerequest;

import android.content.Context;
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
import com.welvivex.gelink.employee.dialog.CustomerDialog;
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

public class ServicerequestAddActivity extends Activity implements DataSource.Callback<Servicetype> {

    /**
     * Contact id of the chosen company. setCustomer sets it, and commitData requires it.
     */
    private String customerId;
    /**
     * Created in initData and refilled by onDataLoaded. The type dialog shows whatever it holds,
     * which is nothing until a company's types arrive.
     */
    private List<Servicetype> servicetypeList;
    private ServiceTypeDialog serviceTypeDialog;
    /**
     * Id of the picked service type. commitData refuses to submit while it is empty.
     */
    private String new_servicetypeid;


    @BindView(R.id.ed_customer)
    TextView ed_customer;
    @BindView(R.id.tx_service_type)
    TextView tx_service_type;
    @BindView(R.id.tx_downgoods_company)
    EditText tx_downgoods_company;
    @BindView(R.id.la_downgoods_company)
    View la_downgoods_company;
    @BindView(R.id.ed_downgoods_location)
    EditText ed_downgoods_location;
    @BindView(R.id.la_downgoods_location)
    View la_downgoods_location;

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

    public static void show(Context context) {
        context.startActivity(new Intent(context, ServicerequestAddActivity.class));

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_servicerequest_add;
    }

    @OnClick(R.id.tx_service_type)
    void choeseType(){
        serviceTypeDialog.show(servicetypeList);
    }

    @OnClick(R.id.ed_begian_time)
    void begianTime(){
        showStartDate();
    }

    @OnClick(R.id.ed_end_time)
    void endTime(){
        // The end picker is bounded by the start value, so it only opens once a start time exists.
        String time = ed_begian_time.getText().toString();
        if(TextUtils.isEmpty(time)){
            MyApplication.showToast("请先选择开始时间");
        }else {
            showEndDate(time);
        }
    }

    @OnClick(R.id.commit)
    void onCommit(){
        commitData();
    }

    @OnClick(R.id.back)
    void onBack(){
        super.onBackPressed();
    }
    @Override
    protected void initWidget() {
        super.initWidget();
        // The company chooser lists the companies of the staff sync; the pick is handled as a 10010 result.
        ed_customer.setOnClickListener(v -> new CustomerDialog(this, this::setCustomer).show());

        // Picking a type stores its id and name. Only the type named 卸货平台 shows the two unloading
        // rows; any other type hides them again.
        serviceTypeDialog = new ServiceTypeDialog(this, servicetype -> {
            new_servicetypeid = servicetype.getNew_servicetypeid();
            tx_service_type.setText(servicetype.getNew_servicetypeidname());
            if("卸货平台".equals(servicetype.getNew_servicetypeidname())){
                la_downgoods_company.setVisibility(View.VISIBLE);
                la_downgoods_location.setVisibility(View.VISIBLE);
            }else {
                la_downgoods_company.setVisibility(View.GONE);
                la_downgoods_location.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        servicetypeList = new ArrayList<>();
    }

    void showStartDate(){

        Calendar c = Calendar.getInstance();
        c.setTime(new Date(System.currentTimeMillis()));
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        Calendar c2 = Calendar.getInstance();
        // c2 keeps the current time of day but moves the date one year ahead, so the start picker
        // runs from now to this same moment next year, both as yyyy-MM-dd HH:mm.
        c2.set(year+1,month,day);
       String dateStart = DateUtil.date2Str(c,"yyyy-MM-dd HH:mm");
       String dateEnd = DateUtil.date2Str(c2,"yyyy-MM-dd HH:mm");

        CustomDatePicker mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(String time ,CustomDatePicker dialog) {
                ed_begian_time.setText(time);
                // The end time is cleared so a new end must be picked, since the old one may now
                // fall before the new start or on another day.
                ed_end_time.setText("");
                dialog.dismiss();
            }
        },dateStart, dateEnd);
        mDatePicker.showSpecificTime(true);
        mDatePicker.setIsLoop(true);
        mDatePicker.show(dateStart);

    }

    void showEndDate(String start) {

        // Cuts the five-character HH:mm off the start and appends 23:59, which limits the picker
        // to the rest of that day; a start of "D 09:30" gives a bound of "D 23:59".
        String dateEnd = start.substring(0,start.length()-5)+"23:59";
        L.e(dateEnd);
        CustomDatePicker mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(String time,CustomDatePicker dialog) {
                // Comparing strings orders these values correctly only while the picked time has
                // the same fixed-width layout as dateEnd. A later pick leaves the dialog open and
                // shows a toast.
                if(dateEnd.compareTo(time) >= 0){
                    ed_end_time.setText(time);
                    dialog.dismiss();
                }else {
                    MyApplication.showToast("结束时间应该是开始时间的同一天");
                }
            }
        },start, dateEnd);
        mDatePicker.showSpecificTime(true);
        mDatePicker.setIsLoop(true);
        mDatePicker.show(start);


    }

    void getServiceData(String contactid){
        NetMannager.servicetype(contactid,this);
    }

    /**
     * Checks run in this order: company, phone, both times, type id, unloading details for the
     * unloading type, applicant, then type name. The first empty one shows its toast and returns
     * without sending.
     */
    void commitData(){
        ServiceRequestAdd serviceBean = new ServiceRequestAdd();
        if(TextUtils.isEmpty(customerId)){
            MyApplication.showToast("请选择公司");
            return;
        }
        serviceBean.setNew_contactid(customerId);
        if(TextUtils.isEmpty(ed_phone.getText().toString())){
            MyApplication.showToast("请填写联系电话");
            return;
        }
        serviceBean.setNew_requestphone(ed_phone.getText().toString());

        if(TextUtils.isEmpty(ed_begian_time.getText().toString())
                || TextUtils.isEmpty(ed_end_time.getText().toString())){
            MyApplication.showToast("请把服务时间补充完整");
            return;
        }
        serviceBean.setNew_begindate(ed_begian_time.getText().toString());
        serviceBean.setNew_enddate(ed_end_time.getText().toString());

        if(TextUtils.isEmpty(new_servicetypeid)){
            MyApplication.showToast("请把信息补充完整");
            return;
        }

        // Unloading address and company are required and sent only for this type; for any other
        // type they stay unset even if the fields hold text.
        if("卸货平台".equals(tx_service_type.getText().toString())){
              if(TextUtils.isEmpty(ed_downgoods_location.getText().toString())
              || TextUtils.isEmpty(tx_downgoods_company.getText().toString())){
                  MyApplication.showToast("请把信息补充完整");
                  return;
              }
              serviceBean.setNew_unloadaddress(ed_downgoods_location.getText().toString());
              serviceBean.setNew_unloadcompany(tx_downgoods_company.getText().toString());
        }
        serviceBean.setNew_servicetypeid(new_servicetypeid);
        if(TextUtils.isEmpty(ed_applicant.getText().toString())){
            MyApplication.showToast("请把填写申请人");
            return;
        }
        if(TextUtils.isEmpty(tx_service_type.getText().toString())){
            MyApplication.showToast("请选择申请事项");
            return;
        }
        // The type's display name is also sent as the request description.
        serviceBean.setNew_descrition(tx_service_type.getText().toString());
        serviceBean.setNew_contact(ed_applicant.getText().toString());
        serviceBean.setNew_remark(ed_note.getText().toString());

        // The request goes out as a one-element list inside a Table, serialized to JSON.
        List<ServiceRequestAdd> mList = new ArrayList<>();
        mList.add(serviceBean);
        Table table = new Table();
        table.setTable(mList);
        String json = JsonUtil.toJson(table);
        showNotDialog("正在提交数据");
        // A progress dialog stays up until either callback dismisses it. Success closes the
        // screen; failure shows the returned message and leaves the form filled in.
        NetMannager.new_servicerequestAdd(json, new DataSource.Callback() {
            @Override
            public void onDataLoaded(String s,List vlaues) {
                dismissDialog();
                finish();
            }

            @Override
            public void onDataNotAvailable(String erorCode,int erorTyoe,String msg) {
                dismissDialog();
                MyApplication.showToast(msg);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10010: result of the company chooser
        if(requestCode == 10010 && resultCode == Activity.RESULT_OK){
            // Fills the form from the Customer parcel returned under the key "Customer".
            setCustomer(data.getParcelableExtra("Customer"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Overwrites the company name, phone and applicant fields, including anything typed there,
     * keeps the contact id and starts loading that company's service types. Both the company
     * dialog in initWidget and onActivityResult call this.
     */
    void setCustomer(Customer company){
        ed_customer.setText(company.getFullname());
        ed_phone.setText(company.getNew_mobile());
        ed_applicant.setText(company.getNew_appuseridname());
        customerId = company.getContactid();
        getServiceData(customerId);
    }

    @Override
    public void onDataLoaded(String s,List<Servicetype> list) {
        // Clearing first means types from an earlier company do not remain; a null list leaves the
        // list empty.
        servicetypeList.clear();
        if(list != null){
            servicetypeList.addAll(list);
        }
    }

    @Override
    public void onDataNotAvailable(String erorCode,int erorTyoe,String msg) {
        MyApplication.showToast(msg);
    }
}
