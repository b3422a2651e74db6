/*
 * Lets a user fill in a visitor registration and submit it to the server through Aspx, with this
 * activity as the response listener. A click on the time row opens a date-time picker that writes
 * its choice into tvVisitorTime. The submit click first runs checkRequired, then builds one
 * LobbyVisitor from the form and the logged-in Account, and sends it as JSON. Aspx reports
 * progress and the outcome back through onProcessing, onAspxResponse and onFailure. A success ends
 * the screen with result code 777, and stopping the screen cancels any pending request.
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

import com.obnovio.gemdale.bean.LobbyVisitor;
import com.obnovio.gemdale.model.Aspx;
import com.obnovio.gemdale.model.JsonBean;
import com.obnovio.gemdale.model.OnAspxResponseListener;
import com.welvivex.common.app.MyApplication;
import com.welvivex.common.widget.datePicker.CustomDatePicker;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.model.api.Table;
import com.welvivex.utils.DateUtil;
import com.welvivex.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VisitorAddActivity extends AppCompatActivity implements OnAspxResponseListener {

    @BindView(R.id.tv2_edit_visitor_name)
    EditText etVisitorName;
    @BindView(R.id.tv2_edit_visitor_contact)
    EditText etVisitorContact;
    @BindView(R.id.tv2_edit_visitor_idcard)
    EditText etVisitorIdcard;
    @BindView(R.id.tv2_edit_visitor_time)
    TextView tvVisitorTime;
    @BindView(R.id.tv2_edit_visitor_org)
    EditText etVisitorOrg;
    @BindView(R.id.tv2_edit_visitor_count)
    EditText etVisitorCount;
    @BindView(R.id.tv2_edit_visitor_purpose)
    EditText etVisitorPurpose;
    @BindView(R.id.progressBar_visitor)
    ProgressBar progressBar;

    @OnClick(R.id.la2_visitor_time)
    void showVisitDate() {
        // The picker range runs from now (held in end and passed as startTime) to the same date
        // one year later (held in start and passed as endTime).
        Calendar end = Calendar.getInstance();
        end.setTime(new Date(System.currentTimeMillis()));
        int year = end.get(Calendar.YEAR);
        int month = end.get(Calendar.MONTH);
        int day = end.get(Calendar.DAY_OF_MONTH);
        Calendar start = Calendar.getInstance();
        // Calendar is lenient by default, so from 29 Feb 2024 the call set(2025, 1, 29) rolls over
        // to 1 Mar 2025; hour and minute stay at the current time.
        start.set(year+1, month, day);
        String startTime = DateUtil.date2Str(end, "yyyy-MM-dd HH:mm");
        String endTime = DateUtil.date2Str(start, "yyyy-MM-dd HH:mm");
        CustomDatePicker customDatePicker = new CustomDatePicker(this, (time, tv) -> {
            tvVisitorTime.setText(time);
            tv.dismiss();
        }, startTime, endTime);
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(true);        // 允许循环滚动
        // Opens the picker with the current time preselected; the callback writes the chosen text
        // and closes the picker itself.
        customDatePicker.show(startTime);
    }

    @OnClick(R.id.button2_visitor)
    void submitVisitor() {
        if (!checkRequired())
            return;
        LobbyVisitor visitor = new LobbyVisitor();
        visitor.setNew_visitor(etVisitorName.getText().toString());
        visitor.setNew_visitorcompany(etVisitorOrg.getText().toString());
        visitor.setNew_mobile(etVisitorContact.getText().toString());
        visitor.setNew_person(Account.getUserName());
        visitor.setNew_tomobile(Account.getNew_mobile());
        // The begin and end dates are sent as empty strings; only JD_VISITIME carries the time
        // picked in the form.
        visitor.setNew_begindate("");
        visitor.setNew_enddate("");
        visitor.setNew_visitpeople(etVisitorCount.getText().toString());
        visitor.setJD_VISITIME(tvVisitorTime.getText().toString());
        visitor.setJD_IDCARD(etVisitorIdcard.getText().toString());
        visitor.setNew_visitpurpose(etVisitorPurpose.getText().toString());
        List<LobbyVisitor> visitorList = new ArrayList<>();
        visitorList.add(visitor);
        // The single visitor is wrapped in a one-element list inside a Table, and that wrapper is
        // turned into the JSON string sent as the table value.
        Table<LobbyVisitor> table = new Table<>();
        table.setTable(visitorList);
        String tableStr = JsonUtil.toJson(table);
        // The four parameter names and the four values are listed in the same order: token,
        // service center id, project id, then the JSON table.
        Aspx.subscribe(VisitorAddActivity.this)
                .params("Token", "new_servicecenterid", "new_projectid", "table")
                .values(Account.getToken(), Account.getNew_servicecenterid(), Account.getNew_projectid(),
                        tableStr)
                .type("new_lobbyvisitorAdd")
                .go();
    }

    @OnClick(R.id.iv2_back_edit_visitor)
    void goFinish() {
        finish();
    }

    /**
     * Checks the required fields in order (name, contact, visit time, count) and toasts only the
     * first empty one; ID card, organisation and purpose may be blank. For example, a filled name
     * and a blank contact give the text_contact string, a space, then text_required.
     * Whitespace-only input counts as empty because of trim.
     */
    boolean checkRequired() {
        boolean check = true;
        String tipInfo = getString(R.string.text_required);
        if (etVisitorName.getText().toString().trim().isEmpty()) {
            tipInfo = getString(R.string.text_name) + " " + tipInfo;
            check = false;
        } else if (etVisitorContact.getText().toString().trim().isEmpty()) {
            tipInfo = getString(R.string.text_contact) + " " + tipInfo;
            check = false;
        } else if (tvVisitorTime.getText().toString().trim().isEmpty()) {
            tipInfo = getString(R.string.text_time_visit) + " " + tipInfo;
            check = false;
        } else if (etVisitorCount.getText().toString().trim().isEmpty()) {
            tipInfo = getString(R.string.text_count_visit) + " " + tipInfo;
            check = false;
        }
        if (!check)
            Toast.makeText(VisitorAddActivity.this, tipInfo, Toast.LENGTH_SHORT).show();
        return check;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_visitor);
        // Must follow setContentView so that the @BindView lookups find the inflated views.
        ButterKnife.bind(this);
    }

    @Override
    public void onAspxResponse(JsonBean jsonBean) {
        // Result code 1 means the visitor was saved; any other code shows the server's message and
        // keeps the form open for another try.
        if (jsonBean.getResult().getCode() == 1) {
            MyApplication.showToast(R.string.text_submit_successfully);
            // 777 tells the activity that started this screen that a visitor was added.
            setResult(777);
            finish();
        } else
            MyApplication.showToast(jsonBean.getResult().getMesseges());
    }

    @Override
    public void onProcessing(boolean processing) {
        if (processing)
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(int errCode) {
        // Cancels the Aspx request on failure without telling the user; the progress bar is left
        // to onProcessing.
        Aspx.cancel();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the request when the screen is no longer visible, so a late response does not
        // try to toast or finish a stopped activity.
        Aspx.cancel();
    }
}
