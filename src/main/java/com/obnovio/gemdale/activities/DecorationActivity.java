/*
 * Collects a decoration application, checks it and sends it to the server. onCreate fills the
 * applicant name and company contact fields from Account, and two date pickers fill the start and
 * end times. submitTable runs checkRequired, copies the form into one ApplicAdd, wraps it in a
 * Table, serialises it to JSON and sends it through Aspx with the token and account ids. The
 * activity is its own response listener: onProcessing shows or hides the progress bar, and
 * onAspxResponse closes the screen with result 777 on code 1 or shows the server's message
 * otherwise.
 */
package com.obnovio.gemdale.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnovio.gemdale.bean.ApplicAdd;
import com.obnovio.gemdale.model.Aspx;
import com.obnovio.gemdale.model.JsonBean;
import com.obnovio.gemdale.model.OnAspxResponseListener;
import com.welvivex.common.app.MyApplication;
import com.welvivex.common.widget.datePicker.CustomDatePicker;
import com.welvivex.gelink.App;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.model.api.Table;
import com.welvivex.utils.DateUtil;
import com.welvivex.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DecorationActivity extends AppCompatActivity implements OnAspxResponseListener {

    @BindView(R.id.tv2_edit_decoration_name)
    TextView tvName;
    @BindView(R.id.tv2_edit_decoration_starttime)
    TextView tvStartTime;
    @BindView(R.id.tv2_edit_decoration_endtime)
    TextView tvEndTime;
    @BindView(R.id.tv2_edit_decoration_block)
    EditText tvBlock;
    @BindView(R.id.tv2_edit_decoration_companycontact)
    EditText tvCompanyContact;
    @BindView(R.id.tv2_edit_decoration_companyphone)
    EditText tvCompanyPhone;
    @BindView(R.id.tv2_edit_decoration_companydecoration)
    EditText tvCompanyDecoration;
    @BindView(R.id.tv2_edit_decoration_personalitydecoration)
    EditText tvPersonalityDecoration;
    @BindView(R.id.tv2_edit_decoration_contacttel)
    EditText tvPhone;
    @BindView(R.id.tv2_edit_decoration_content)
    EditText tvContent;
    @BindView(R.id.tv2_edit_decoration_remark)
    EditText tvRemark;
    @BindView(R.id.progressBar_decoration)
    ProgressBar progressBar;

    @OnClick(2131296600)
    void goFinish() {
        finish();
    }

    @OnClick(R.id.la2_decoration_starttime)
    void setTvStartTime() {
        setDateDialog(tvStartTime, null);
    }

    @OnClick(R.id.la2_decoration_endtime)
    void setTvEndTime() {
        // The end picker's lower bound is the start text as shown. If no start was picked, this is
        // an empty string rather than null, so setDateDialog's default of now is not applied.
        setDateDialog(tvEndTime, tvStartTime.getText().toString());
    }

    @OnClick(R.id.button2_decration)
    void submitTable() {
        // Validation runs first; on any gap a toast has already been shown and nothing is sent.
        boolean canSubmit = checkRequired();
        if (!canSubmit) {
            return;
        }
        // tvName is display-only and is not sent. The remark is sent even when empty, since
        // checkRequired does not require it.
        ApplicAdd applicAdd = new ApplicAdd();
        applicAdd.setJD_CUSTOMERID(Account.getNew_contactid());
        applicAdd.setJD_ADDRESS(tvBlock.getText().toString());
        applicAdd.setJD_CUSTCONTACT(tvCompanyContact.getText().toString());
        applicAdd.setJD_CONTACTPHONE(tvCompanyPhone.getText().toString());
        applicAdd.setJD_DECORATIONCOMP(tvCompanyDecoration.getText().toString());
        applicAdd.setJD_DECORATIONPRIN(tvPersonalityDecoration.getText().toString());
        applicAdd.setJD_DECORATIONPHONE(tvPhone.getText().toString());
        applicAdd.setJD_DECORATIONSTART(tvStartTime.getText().toString());
        applicAdd.setJD_DECORATIONEND(tvEndTime.getText().toString());
        applicAdd.setJD_NOTES(tvRemark.getText().toString());
        applicAdd.setJD_DECORATIONINFO(tvContent.getText().toString());

        // A single record still goes in a list, because the request carries it inside a Table.
        List<ApplicAdd> list = new ArrayList<>();
        list.add(applicAdd);
        Table<ApplicAdd> table = new Table<>();
        table.setTable(list);
        String json = JsonUtil.toJson(table);
        // params and values are paired by position: Token takes the token, ORGID the project id,
        // JD_SERVICECENTRENAME the service centre id and table the JSON. Reordering one list
        // without the other pairs the wrong values. subscribe(this) makes this activity receive
        // onProcessing, onAspxResponse and onFailure.
        Aspx.subscribe(this)
                .params("Token", "ORGID", "JD_SERVICECENTRENAME", "table")
                .values(Account.getToken(), Account.getNew_projectid(), Account.getNew_servicecenterid(), json)
                .type("applicAdd")
                .go();
    }

    /**
     * Opens a date-time picker limited to the range from start (now, if null) to one year after
     * today, and writes the chosen time into textView.
     */
    void setDateDialog(TextView textView, String start) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(System.currentTimeMillis()));
        int YEAR = cal.get(Calendar.YEAR);
        int MONTH = cal.get(Calendar.MONTH);   // 按0-11月份
        int DAY = cal.get(Calendar.DAY_OF_MONTH);
        Calendar endCal = Calendar.getInstance();
        // Same month and day one year on, keeping the current time of day. Calendar is lenient by
        // default, so a leap day rolls over to the first of March.
        endCal.set(YEAR + 1, MONTH, DAY);
        if (start == null) {
            // Both bounds use the same pattern, so a time picked earlier and passed back in as
            // start is read in the format the picker expects.
            start = DateUtil.date2Str(cal, "yyyy-MM-dd HH:mm");
        }
        String end = DateUtil.date2Str(endCal, "yyyy-MM-dd HH:mm");
        CustomDatePicker customDatePicker = new CustomDatePicker(this, (time, dialog) -> {
            textView.setText(time);
            dialog.dismiss();
        }, start, end);
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(true);
        customDatePicker.show(start);
    }

    /**
     * Reports only the first missing field, checked in form order, by prefixing its label to the
     * required text. For example, with a start time but no end time, the toast reads the end-time
     * label, a space, then the required text. The remark is never checked, and the account's
     * contact id is tested last, after every form field.
     */
    boolean checkRequired() {
        boolean canSubmit = false;
        String hint = getString(R.string.text_required);

        if (tvStartTime.getText().toString().trim().isEmpty()) {
            hint = getString(R.string.text_decoration_starttime) + " " + hint;
        } else if (tvEndTime.getText().toString().trim().isEmpty()) {
            hint = getString(R.string.text_decoration_endtime) + " " + hint;
        } else if (tvBlock.getText().toString().trim().isEmpty()) {
            hint = getString(R.string.text_block) + " " + hint;
        } else if (tvCompanyContact.getText().toString().trim().isEmpty()) {
            hint = getString(R.string.text_companycontact) + " " + hint;
        } else if (tvCompanyPhone.getText().toString().trim().isEmpty()) {
            hint = getString(R.string.text_companyphone) + " " + hint;
        } else if (tvCompanyDecoration.getText().toString().trim().isEmpty()) {
            hint = getString(R.string.text_companydecoration) + " " + hint;
        } else if (tvPersonalityDecoration.getText().toString().trim().isEmpty()) {
            hint = getString(R.string.text_personalitydecoration) + " " + hint;
        } else if (tvPhone.getText().toString().trim().isEmpty()) {
            hint = getString(R.string.text_phone) + " " + hint;
        } else if (tvContent.getText().toString().trim().isEmpty()) {
            hint = getString(R.string.text_content_decor) + " " + hint;
        } else if (Account.getNew_contactid().trim().isEmpty()) {
            // This message replaces the hint whole, with no required-text suffix.
            hint = "找不到所属公司";
        } else {
            canSubmit = true;
        }

        if (!canSubmit) {
            Toast.makeText(App.getMyContext(), hint, Toast.LENGTH_SHORT).show();
        }

        return canSubmit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_decoration);
        ButterKnife.bind(this);

        // Prefills from Account; the contact and phone stay editable and are read again at submit
        // time.
        tvName.setText(Account.getNew_contactidname());
        tvCompanyContact.setText(Account.getNew_username());
        tvCompanyPhone.setText(Account.getNew_mobile());
    }

    @Override
    public void onAspxResponse(JsonBean jsonBean) {
        // A null reply is treated as a failure with code -1111, which shows the same
        // network-failure toast as any other failure.
        if (jsonBean == null) {
            onFailure(-1111);
            return;
        }
        if (jsonBean.getResult().getCode() == 1) {
            MyApplication.showToast(R.string.text_submit_successfully);
            // The result code is 777, not RESULT_OK, so the caller must test for 777 to detect a
            // successful submit.
            setResult(777);
            finish();
        } else {
            // Any code other than 1 keeps the form open with its contents, so the user can correct
            // it and submit again.
            MyApplication.showToast(jsonBean.getResult().getMesseges());
        }
    }

    @Override
    public void onProcessing(boolean processing) {
        progressBar.setVisibility(processing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(int request) {
        MyApplication.showToast("网络请求失败");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, including the one that follows finish after a successful submit.
        Aspx.cancel();
    }
}
