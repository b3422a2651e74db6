/*
 * Shows whether a payment succeeded, going only by the boolean "result" extra. onCreate shows it
 * for the starting intent. onNewIntent shows it again when an existing instance receives a new
 * intent, so the screen always matches the latest intent.
 */
package com.obnovio.gemdale.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvivex.gelink.R;

public class PaidResultActivity extends AppCompatActivity {
    @BindView(R.id.tv2_paidresult_title)
    TextView tvTitle;
    @BindView(R.id.tv2_paidresult)
    TextView tvResult;
    @BindView(R.id.iv2_paidresult)
    ImageView ivResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_result);
        ButterKnife.bind(this);
        showResult(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showResult(intent);
    }

    private void showResult(Intent intent){
       // A missing extra counts as false, so the failure image and texts are shown.
       boolean result =  intent.getBooleanExtra("result",false);
        // The image and both texts are chosen from the same flag so they always agree.
        Glide.with(this).load(result ? R.drawable.icon2_paid_1 : R.drawable.icon2_paid_2).into(ivResult);
        tvResult.setText(result ? "  支付成功 !" : "  支付失败 !");
        tvTitle.setText(result ? "支付成功" : "支付失败");
        // The web page that asked for this result moves on to the orders once paid.
        if (result) setResult(RESULT_OK);
    }

    /**
     * Leaving by this button returns whatever result was set in showResult.
     */
    @OnClick(R.id.iv2_back_paidresult)
    void goFinish() {
        finish();
    }
}
