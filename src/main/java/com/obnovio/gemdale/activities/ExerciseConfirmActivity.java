/*
 * Sign-up screen for an activity. It shows the name, time and place passed in the intent, fills
 * the company field from one request and builds a survey list from a second request keyed by the
 * intent's "id". Submitting checks contact and phone, gathers each survey answer from the row
 * views through ConfirmInfoAdapter.getInput, turns the answers into JSON and sends them with the
 * account token through Aspx, with this activity as the response listener. onProcessing drives the
 * spinner. A result code of 1 sets RESULT_OK and closes the screen; any other outcome shows a
 * failure toast.
 */
package com.obnovio.gemdale.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.util.ToastUtil;
import com.common.util.ViewHelper;
import com.google.gson.Gson;
import com.obnovio.gemdale.bean.CompanyInfo;
import com.obnovio.gemdale.bean.ExerciseConfirmInfo;
import com.obnovio.gemdale.model.Aspx;
import com.obnovio.gemdale.model.JsonBean;
import com.obnovio.gemdale.model.OnAspxResponseListener;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExerciseConfirmActivity extends AppCompatActivity implements OnAspxResponseListener {

    @BindView(R.id.recycler2_exercise_confirm)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar_exercise_confirm)
    ProgressBar progressBar;
    @BindView(R.id.tv2_exercise_confirm_name)
    TextView tvName;
    @BindView(R.id.tv2_exercise_confirm_loc)
    TextView tvLocation;
    @BindView(R.id.tv2_exercise_confirm_time)
    TextView tvTime;
    @BindView(R.id.tv2_exercise_confirm_company)
    TextView tvCompany;
    @BindView(R.id.et2_exercise_confirm_contact)
    AutoCompleteTextView etContact;
    @BindView(R.id.et2_exercise_confirm_tel)
    EditText etTel;
    private ConfirmInfoAdapter infoAdapter;
    /**
     * Answers from the most recent check, keyed by question text; goSubmit reads it only after
     * checkDataVerification has filled it.
     */
    private Map<String, String> resultMap;
    /**
     * Survey questions, shared by reference with infoAdapter; the survey callback refills this
     * same list.
     */
    private List<ExerciseConfirmInfo> confirmInfos = new ArrayList<>();
    private String name, time, location;  //活动名称、时间、地点
    /**
     * contact, tel and company are read again from their views by checkDataVerification on every
     * submit.
     */
    private String contact; //联系人
    private String tel; //联系电话
    private String company; //公司名称
    private String id; //活动id

    @OnClick(R.id.iv2_back_confirm_exercise)
    void goFinish() {
        finish();
    }

    @OnClick(R.id.button2_exercise_confirm)
    void goSubmit() {
        // Returns early when ViewHelper reports a fast click, so rapid repeat taps do not send the
        // sign-up twice.
        if (ViewHelper.isFastClick()) {
            return;
        }

        // On success the answers are sent as JD_ACTIVITYSIGNUP, with the param names and their
        // values listed in matching order.
        if (checkDataVerification()) {  //填写内容已符合要求
            //问卷答案字符串
            String answer = "";
            // With no survey answers JD_INFO is sent as the empty string; otherwise a question
            // "Team" answered "A" becomes {"Team":"A"}.
            if (resultMap != null && !resultMap.isEmpty()) {
                answer = new Gson().toJson(resultMap);
            }

            //提交
            Aspx.subscribe(ExerciseConfirmActivity.this).params("Token", "JD_ACTIVITYID", "JD_USER", "JD_USERPHONE", "JD_COMPANYNAME", "JD_INFO")
                    .values(Account.getToken(), id, contact, tel, company, answer)
                    .type("JD_ACTIVITYSIGNUP").go();
        }
    }

    /**
     * 检查填写的数据是否符合要求
     * @return true：符合要求；false：不符合要求
     */
    private boolean checkDataVerification() {
        // Copies the current field texts into the fields goSubmit sends, before any check can
        // return.
        contact = etContact.getText().toString();
        tel = etTel.getText().toString();
        company = tvCompany.getText().toString();

        // Checks run in order (contact, phone, then required questions), and the first failure
        // shows its toast and returns false, so each tap shows at most one message.
        if (contact.isEmpty()) {  //联系人不得为空
            ToastUtil.toastPic(this, R.drawable.icon2_tick, "请输入联系人");
            return false;
        }

        if (tel.isEmpty()) {  //联系方式不得为空
            ToastUtil.toastPic(this, R.drawable.icon2_tick, "请输入联系方式");
            return false;
        }

        if (infoAdapter != null) {
            // Answers are collected again from the row views on every submit.
            resultMap = infoAdapter.getInput();

            //必填选项非空判断
            for (ExerciseConfirmInfo info : confirmInfos) {
                // A question whose JD_NOYES is "1" is required. Its answer is looked up by its
                // JD_INFO text, so two questions with the same text share one answer slot.
                if (info.getJD_NOYES().equals("1") && resultMap.get(info.getJD_INFO()).isEmpty()) {
                    ToastUtil.toastPic(this, R.drawable.icon2_tick, "请输入" + info.getJD_INFO());
                    return false;
                }
            }

        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_exercise_confirm);
        ButterKnife.bind(this);

        //活动id
        id = getIntent().getStringExtra("id");
        //活动基本信息
        name = getIntent().getStringExtra("name");
        // Activity details come only from the intent; the id extra also keys the survey request
        // below.
        time = getIntent().getStringExtra("time");
        location = getIntent().getStringExtra("location");
        tvName.setText(name);
        tvTime.setText(time);
        tvLocation.setText(location);

        //设置hint颜色为灰色
        etContact.setHintTextColor(getResources().getColor(com.welvivex.common.R.color.textGrey1));
        etTel.setHintTextColor(getResources().getColor(com.welvivex.common.R.color.textGrey1));
        tvCompany.setHintTextColor(getResources().getColor(com.welvivex.common.R.color.textGrey1));

        // Only the first returned company's name is shown; an empty or null list gets the same
        // toast as a failed request.
        NetMannager.JD_SELECTCOMPANYINTERFACE(new DataSource.Callback<CompanyInfo>() {
            @Override
            public void onDataNotAvailable(String requestTag, int errorCode, String errorMessage) {
                MyApplication.showToast("获取公司信息失败");
            }

            @Override
            public void onDataLoaded(String requestTag, List<CompanyInfo> items) {
                if (items != null && !items.isEmpty()) {
                    tvCompany.setText(items.get(0).getJD_COMPANYNAME());
                } else {
                    MyApplication.showToast("获取公司信息失败");
                }
            }
        });

        //问卷
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The survey list does not take part in nested scrolling, and its size is declared fixed.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        // The adapter wraps confirmInfos directly, so the survey callback only has to refill that
        // list and notify.
        infoAdapter = new ConfirmInfoAdapter(confirmInfos);
        recyclerView.setAdapter(infoAdapter);
        NetMannager.JD_SURVEYUSERINTERFACE(id, new DataSource.Callback<ExerciseConfirmInfo>() {
            @Override
            public void onDataNotAvailable(String requestTag, int errorCode, String errorMessage) {
                MyApplication.showToast("获取填报信息失败");
            }

            @Override
            public void onDataLoaded(String requestTag, List<ExerciseConfirmInfo> items) {
                // Refills the shared list in place so that infoAdapter, which holds it, shows the
                // new questions after notifyDataSetChanged.
                confirmInfos.clear();
                if (items != null && !items.isEmpty()) {
                    confirmInfos.clear();
                    confirmInfos.addAll(items);
                    infoAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onAspxResponse(JsonBean jsonBean) {
        if (jsonBean == null) {
            MyApplication.showToast("提交失败");
            return;
        }

        // Code 1 is the success case: the caller receives RESULT_OK and this screen closes; any
        // other code shows the returned message after the failure text.
        if (jsonBean.getResult().getCode() == 1) {
            setResult(RESULT_OK);
            finish();
        } else {
            MyApplication.showToast("提交失败:" + jsonBean.getResult().getMesseges());
        }
    }

    @Override
    public void onProcessing(boolean isProcessing) {
        // The spinner follows the busy state that Aspx reports for the submit request.
        progressBar.setVisibility(isProcessing ? View.VISIBLE: View.GONE);
    }

    @Override
    public void onFailure(int type) {
        MyApplication.showToast("提交失败");
    }

    /**
     * Each question row shows either a free-text field or a nested radio list, chosen by whether
     * JD_OPTIONS is non-empty; getInput later reads the answers back out of those row views.
     */
    class ConfirmInfoAdapter extends BaseQuickAdapter<ExerciseConfirmInfo, BaseViewHolder> {
        public ConfirmInfoAdapter(@Nullable List<ExerciseConfirmInfo> data) {
            super(R.layout.item2_exercise_confirm, data);
        }

        /**
         * Walks every item by position and finds its row view through the outer recyclerView, so
         * the rows must be bound. Choice rows give the option at the nested adapter's checked
         * position, and text rows give the typed text. For example, options ["A","B"] with
         * position 1 checked yield "B".
         */
        public Map<String, String> getInput() {
            Map<String, String> input = new HashMap<>();
            for (int i = 0; i < getItemCount(); i++) {
                ExerciseConfirmInfo item = getData().get(i);
                //答案
                String answer;
                //单选判断
                List<String> options = item.getJD_OPTIONS();
                if (options != null && !options.isEmpty()) {   //单选
                    RecyclerView optionRecyclerView = (RecyclerView) getViewByPosition(recyclerView, i, R.id.recycler2_item_exercise_confirm);
                    //得到选中选项
                    int choose = ((OptionsAdapter)optionRecyclerView.getAdapter()).getCheckedPosition();
                    //选择答案
                    answer = item.getJD_OPTIONS().get(choose);
                } else {
                    //输入框
                    EditText editText = (EditText)getViewByPosition(recyclerView, i, R.id.atv2_item_exercise_confirm);
                    //得到输入答案
                    answer = editText.getText().toString();
                }

                //保存填写内容
                input.put(item.getJD_INFO(), answer);
            }
            // Answers are stored under the question text, so a later question with the same text
            // overwrites an earlier one.
            return input;
        }

        @Override
        protected void convert(BaseViewHolder helper, ExerciseConfirmInfo item) {
            //必填项
            helper.setGone(R.id.tv2_item_exercise_confirm_required, item.getJD_NOYES().equals("1"));
            //问卷标题
            helper.setText(R.id.tv2_item_exercise_confirm_name, item.getJD_INFO());
            //单选判断
            List<String> options = item.getJD_OPTIONS();
            // Non-empty options make a single-choice row, and null or empty options make a text
            // row. setGone shows the view when its flag is true and hides it otherwise, so exactly
            // one of the two inputs is visible.
            boolean isSingleChoice = options != null && !options.isEmpty();
            helper.setGone(R.id.atv2_item_exercise_confirm, !isSingleChoice);
            helper.setGone(R.id.recycler2_item_exercise_confirm, isSingleChoice);

            AutoCompleteTextView autoCompleteTextView = helper.getView(R.id.atv2_item_exercise_confirm);
            autoCompleteTextView.setHintTextColor(0xFF999999);
            RecyclerView recyclerView = helper.getView(R.id.recycler2_item_exercise_confirm);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setHasFixedSize(true);
            // A new OptionsAdapter is attached every time the row is bound, so its checked
            // position starts again at 0.
            recyclerView.setAdapter(new OptionsAdapter(item.getJD_OPTIONS()));

        }

        private class OptionsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
            /**
             * Starts at the first option, so a choice question has an answer even if the user
             * never taps one.
             */
            private int checkedPosition = 0;

            public int getCheckedPosition() {
                return checkedPosition;
            }

            public OptionsAdapter(@Nullable List<String> data) {
                super(R.layout.item2_exercise_options, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, String item) {
                RadioButton radioButton = helper.getView(R.id.radioButton);
                radioButton.setText(item);
                // A radio button is checked only when its own position equals checkedPosition, so
                // at most one option in the list appears checked.
                radioButton.setChecked(checkedPosition == helper.getAdapterPosition());
                radioButton.setOnClickListener(v -> {
                    // A tap stores that row's adapter position and rebinds every row, which
                    // unchecks the others; tapping the third option sets this to 2.
                    checkedPosition = helper.getAdapterPosition();
                    notifyDataSetChanged();
                });
            }
        }

    }
}
