/*
 * Collects a new report from a form that is pre-filled with the logged-in account's company, name
 * and mobile. It checks the form field by field and sends it as a one-row table, together with the
 * account's service center and project ids. The photo helper holds up to 5 pictures, which arrive
 * through activity results. Their names go into the report's picture field, and the files are
 * queued for background upload only after the server accepts the report. The screen then returns
 * RESULT_OK under REQUEST_CODE so the list can reload.
 */
package com.welvivex.gelink.customer.activities.home.report;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.bugly.crashreport.CrashReport;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.adapter.TakePhotoHelper;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.employee.service.UpFileService;
import com.welvivex.gelink.model.api.Table;
import com.welvivex.gelink.model.db.UploadPhoto;
import com.welvivex.utils.DateUtil;
import com.welvivex.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 新建报事：区域（公共/自有）、类型、位置、联系人、电话、内容和最多5张照片。提交成功后照片进入上传队列，
 * 并以 RESULT_OK 返回列表页。
 */
public class CustomerReportAddActivity extends Activity {
    /**
     * 列表页（含待评论列表）按此请求码刷新。
     */
    public static final int REQUEST_CODE = 1001;

    @BindView(R.id.take_photo)
    RecyclerView rcTakePhoto;
    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup1;
    @BindView(R.id.radioGroup2)
    RadioGroup radioGroup2;
    @BindView(R.id.report_customer)
    View report_customer;
    @BindView(R.id.ed_report_customer)
    TextView ed_report_customer;
    @BindView(R.id.ed_location)
    EditText ed_location;
    @BindView(R.id.ed_contact)
    EditText ed_contact;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_content)
    EditText ed_content;

    /**
     * Created in initWidget over the bound photo grid, and used later by onActivityResult and
     * commitData.
     */
    private TakePhotoHelper takePhotoHelper;

    /**
     * Always started for a result under REQUEST_CODE, which CustomerReportActivity checks before
     * reloading.
     */
    public static void show(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CustomerReportAddActivity.class), REQUEST_CODE);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cus_report_add;
    }

    @OnClick(R.id.back)
    void onback() {
        super.onBackPressed();
    }

    @OnClick(R.id.commit)
    void commit() {
        commitData();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        takePhotoHelper = new TakePhotoHelper(this, rcTakePhoto, 5);
        // 客户报事只能以自己的公司报事，公司行仅作展示
        if (TextUtils.isEmpty(Account.getNew_contactidname())) {
            // The company row is hidden when the account has no company name; its text is still
            // set below, from that same empty name.
            report_customer.setVisibility(View.GONE);
        }
        ed_report_customer.setText(Account.getNew_contactidname());
        ed_contact.setText(Account.getNew_username());
        ed_phone.setText(Account.getNew_mobile());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only completed camera or picker results reach the helper, which uses requestCode to tell
        // their source apart.
        if (resultCode != RESULT_OK) return;
        try {
            takePhotoHelper.addPhoto(requestCode, "", data);
        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.showToast("添加图片时遇到错误");
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * 选中项在组内的序号加1：第一项为1，第二项为2，未选为0。
     */
    private int checkedValue(RadioGroup group) {
        // With nothing checked, the id is -1: findViewById then returns null, indexOfChild returns
        // -1 and the result is 0. If the second child is checked, the result is 2. Every child of
        // the group is counted, so the numbers follow the layout order.
        return group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId())) + 1;
    }

    void commitData() {
        // repairtype is the area choice and reporttype the type choice; both are sent as these
        // 1-based numbers.
        int repairtype = checkedValue(radioGroup1);
        int reporttype = checkedValue(radioGroup2);
        if (repairtype == 0) {
            MyApplication.showToast("请选择报事区域");
            return;
        }
        if (reporttype == 0) {
            MyApplication.showToast("请选择报事类型");
            return;
        }
        // Fields are trimmed first, so input made only of spaces counts as empty in the checks
        // below.
        String location = ed_location.getText().toString().trim();
        String contact = ed_contact.getText().toString().trim();
        String phone = ed_phone.getText().toString().trim();
        String content = ed_content.getText().toString().trim();
        if (TextUtils.isEmpty(location)) {
            MyApplication.showToast("请填写报事位置");
            return;
        }
        if (TextUtils.isEmpty(contact) || TextUtils.isEmpty(phone)) {
            MyApplication.showToast("请填写联系人和联系电话");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            MyApplication.showToast("请填写报事内容");
            return;
        }
        // LinkedHashMap keeps the keys in insertion order when serialized.
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("new_contactid", Account.getNew_contactid());
        report.put("new_reportappuserid", Account.getNew_appuserid());
        report.put("new_repairtype", repairtype);
        report.put("new_reporttype", reporttype);
        report.put("new_repairlocation", location);
        report.put("new_reporterinfo", contact);
        report.put("new_reportornum", phone);
        report.put("new_reportcontent", content);
        report.put("new_picture", takePhotoHelper.getImageListString());
        // The report time is the device clock at submit, formatted by DateUtil's default pattern.
        report.put("new_reporttime", DateUtil.date2Str(new Date(System.currentTimeMillis())));
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(report);
        Table<Map<String, Object>> table = new Table<>();
        // The server takes a table of rows; here it always holds exactly one report.
        table.setTable(list);

        showNotDialog("正在提交数据");
        // The account's service center and project ids are passed as separate arguments beside the
        // JSON.
        NetMannager.new_reportformAdd(JsonUtil.toJson(table), Account.getServicecenterid(), Account.getNew_projectid(),
                new DataSource.Callback() {
                    @Override
                    public void onDataNotAvailable(String tag, int strRes, String msg) {
                        dismissDialog();
                        MyApplication.showToast(msg);
                    }

                    @Override
                    public void onDataLoaded(String tag, List data) {
                        // 报事单已建立，照片按文件名排队后台上传
                        for (String path : takePhotoHelper.getImageList()) {
                            // Each photo path becomes a saved upload record tagged
                            // "new_reportformImg".
                            new UploadPhoto(path, "new_reportformImg", false).save();
                        }
                        // Started after the records are saved, so the service finds them.
                        UpFileService.start(CustomerReportAddActivity.this);
                        dismissDialog();
                        MyApplication.showToast("提交成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
