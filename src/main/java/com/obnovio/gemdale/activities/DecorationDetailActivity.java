/*
 * Shows one decoration application read-only. It takes the payload passed as the "applicList"
 * string extra, sends it through NetMannager.applicSelect, and copies the first returned
 * ApplicSelect record into eleven TextViews. The progress bar is shown before the request and
 * hidden in both callbacks. A missing extra, or a null or empty result list, closes the screen
 * after a toast.
 */
package com.obnovio.gemdale.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnovio.gemdale.bean.ApplicSelect;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;

import java.util.List;

public class DecorationDetailActivity extends AppCompatActivity {
    @BindView(R.id.progressBar_decoration_detail)
    ProgressBar progressBar;
    @BindView(R.id.tv2_detail_decoration_block)
    TextView tvBlock;
    @BindView(R.id.tv2_detail_decoration_name)
    TextView tvName;
    @BindView(R.id.tv2_detail_decoration_companycontact)
    TextView tvCompanyContact;//施工单位联系人及电话
    @BindView(R.id.tv2_detail_decoration_companyphone)
    TextView tvCompanyPhone;//施工单位电话
    @BindView(R.id.tv2_detail_decoration_companydecoration)
    TextView tvCompanyDecoration;//施工单位名称
    @BindView(R.id.tv2_detail_decoration_personalitydecoration)
    TextView tvPersonality;//施工负责人及电话
    @BindView(R.id.tv2_detail_decoration_contacttel)
    TextView tvContactTel;
    @BindView(R.id.tv2_detail_decoration_content)
    TextView tvContent;//施工内容
    @BindView(R.id.tv2_detail_decoration_remark)
    TextView tvRemark;
    @BindView(R.id.tv2_detail_decoration_starttime)
    TextView tvStart;
    @BindView(R.id.tv2_detail_decoration_endtime)
    TextView tvEnd;

    /**
     * Bound to the back view; finishes the activity without setting a result.
     */
    @OnClick(R.id.iv2_back_detail_decoration)
    void goFinish() {
        this.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_decoration_detail);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Passed on unchanged to applicSelect; this screen does not parse it.
        String jsonCustList = intent.getStringExtra("applicList");
        // Without the extra there is nothing to query, so the activity finishes before showing the
        // progress bar or issuing a request.
        if (jsonCustList == null) {
            MyApplication.showToast("没有找到任何记录");
            finish();
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        NetMannager.applicSelect(jsonCustList, new DataSource.Callback<ApplicSelect>() {
            @Override
            public void onDataNotAvailable(String callbackRequestId, int code, String strRes) {
                // On failure the screen stays open with empty fields and shows the error text the
                // callback supplies.
                MyApplication.showToast(strRes);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onDataLoaded(String callbackRequestId, List<ApplicSelect> tList) {
                progressBar.setVisibility(View.GONE);
                // A null or empty list is treated as no record and closes the screen.
                if (tList == null || tList.isEmpty()) {
                    MyApplication.showToast("无法获取数据");
                    finish();
                    return;
                }

                // Only the first record is displayed; any further records in the list are ignored.
                ApplicSelect select = tList.get(0);
                tvBlock.setText(select.getJD_ADDRESS());
                tvRemark.setText(select.getJD_NOTES());
                tvCompanyContact.setText(select.getJD_CUSTCONTACT());
                tvCompanyPhone.setText(select.getJD_CONTACTPHONE());
                tvCompanyDecoration.setText(select.getJD_DECORATIONCOMP());
                tvPersonality.setText(select.getJD_DECORATIONPRIN());
                tvContent.setText(select.getJD_DECORATIONINFO());
                tvStart.setText(select.getJD_DECORATIONSTART());
                tvEnd.setText(select.getJD_DECORATIONEND());
                tvContactTel.setText(select.getJD_DECORATIONPHONE());
                tvName.setText(select.getJD_CUSTNAME());
            }
        });
    }
}
