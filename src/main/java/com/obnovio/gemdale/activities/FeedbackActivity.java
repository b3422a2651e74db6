/*
 * Collects a feedback theme and text and sends them with the account token as a JD_APPFEEDBACK
 * request through the Aspx builder, with the activity itself as listener. A response whose result
 * code is 1 closes the screen with a success toast; a null response, a missing result, any other
 * code or a failure shows a network error toast. Stopping the screen cancels pending Aspx work.
 */
package com.obnovio.gemdale.activities;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.util.ViewHelper;
import com.obnovio.gemdale.model.Aspx;
import com.obnovio.gemdale.model.JsonBean;
import com.obnovio.gemdale.model.OnAspxResponseListener;
import com.welvivex.common.app.MyApplication;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;

public class FeedbackActivity extends AppCompatActivity implements OnAspxResponseListener {

    @BindView(R.id.et2_feedback1)
    EditText etFeedback1;
    @BindView(R.id.et2_feedback2)
    EditText etFeedback2;

    @OnClick(R.id.iv_back_edit)
    void goFinish(){
        finish();
    }

    @OnClick(R.id.button2_feedback)
    void goSubmit(){
        // Fast repeated taps are dropped so one press sends one request.
        if (ViewHelper.isFastClick())return;
        Aspx.subscribe(this)
                .params("Token","JD_THEME","JD_INFO")
                .values(Account.getToken(),etFeedback1.getText().toString(),etFeedback2.getText().toString())
                .type("JD_APPFEEDBACK")
                .go();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_feedback);
        ButterKnife.bind(this);
        etFeedback2.setHintTextColor(getResources().getColor(com.welvivex.common.R.color.textGrey1));
    }

    @Override
    public void onAspxResponse(@Nullable JsonBean jb) {
        if (jb== null || jb.getResult()==null || jb.getResult().getCode()!=1){
            MyApplication.showToast("网络请求失败");
        }
        else {
            finish();
            MyApplication.showToast("提交成功");
        }
    }

    @Override
    public void onProcessing(boolean on) {
        // Only the start of processing is announced; a false value shows nothing.
        if (on)MyApplication.showToast("提交中...");
    }

    @Override
    public void onFailure(int errorno) {
        MyApplication.showToast("网络请求失败");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, including going to the background, so a submission still in flight
        // then is cancelled.
        Aspx.cancel();
    }
}
