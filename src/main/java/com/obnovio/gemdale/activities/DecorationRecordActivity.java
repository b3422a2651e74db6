/*
 * Shows a pull-to-refresh list of decoration records fetched through NetMannager.applicList, with
 * each row filled by the nested adapter from four keys of a string map. The list loads in onStart
 * and again on every pull-down refresh, both through doAspx. doAspx shows the spinner and, when
 * the callback returns, hides it, ends the refresh animation, refills the shared data list in
 * place and shows the empty-state text when nothing came back. Tapping a row reads its
 * "applicList" value and opens DecorationDetailActivity with that value as an extra.
 */
package com.obnovio.gemdale.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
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
import com.google.gson.internal.LinkedTreeMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DecorationRecordActivity extends AppCompatActivity {
    /**
     * Passed to the adapter at construction; doAspx clears and refills this same instance and then
     * calls notifyDataSetChanged, so the adapter reads the new rows without being handed a new
     * list.
     */
    List<Map<String, String>> data = new ArrayList<>();
    DecorationRecordAdapter adapter = new DecorationRecordAdapter(R.layout.item2_record_decoration, data);
    @BindView(R.id.recycler2_recordlist)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar_recordlist)
    ProgressBar progressBar;
    @BindView(R.id.tv2_no_recordlist)
    TextView tvNone;
    @BindView(R.id.smart_refresh_layout_recordlist)
    SmartRefreshLayout mSmartResfreshLayout;

    @OnClick(R.id.iv2_back_recordlist)
    void goFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout2_recordlist);
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Load-more is closed at once without any request, so only a pull-down refresh fetches new
        // data.
        mSmartResfreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                doAspx();
            }
        });

    }
    /**
     * Hides the empty-state text before the request starts so it never shows beside the spinner;
     * called from onStart and from pull-to-refresh.
     */
    private void doAspx() {
        tvNone.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        NetMannager.applicList(new DataSource.Callback<LinkedTreeMap<String, String>>() {
            @Override
            public void onDataNotAvailable(String requestTag, int errorCode, String errorMessage) {
                MyApplication.showToast("网络请求失败");
                // The refresh is finished on failure too, otherwise the pull-down header would
                // stay open; data is not cleared here, so the rows already shown stay.
                mSmartResfreshLayout.finishRefresh(true);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onDataLoaded(String requestTag, List<LinkedTreeMap<String, String>> items) {
                progressBar.setVisibility(View.GONE);
                mSmartResfreshLayout.finishRefresh(true);

                // Clearing before adding makes a refresh replace the list rather than append to
                // it: 3 old rows and 2 new ones leave 2 rows.
                data.clear();
                data.addAll(items);
                adapter.notifyDataSetChanged();
                // The empty text is shown only when the response held zero items.
                tvNone.setVisibility(data.isEmpty()?View.VISIBLE:View.GONE);

                // Set again on each successful load; the new listener replaces the old one and
                // captures this load's items, which hold the same entries just copied into data,
                // so position indexes the rows as drawn.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    String applicList = items.get(position).get("applicList");
                    // A row with no applicList value opens nothing and shows the empty-state text
                    // instead.
                    if (applicList == null) {
                        tvNone.setVisibility(View.VISIBLE);
                        return;
                    }

                    Intent intent = new Intent(DecorationRecordActivity.this, DecorationDetailActivity.class);
                    intent.putExtra("applicList", applicList);
                    startActivity(intent);
                });
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here refreshes the list each time the screen becomes visible, for example on
        // returning from the detail screen.
        doAspx();
    }

    /**
     * Binds one record map to one row, putting the values of JD_DECORATIONCOMP,
     * JD_VISITORSTATUSNAME, JD_DECORATIONEND and JD_DECORATIONSTART into the row's four text
     * views.
     */
    public static class DecorationRecordAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {
        public DecorationRecordAdapter(int layoutResId, @Nullable List<Map<String, String>> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Map<String, String> item) {
            helper.setText(R.id.tv2_item2_decor_record_lable, item.get("JD_DECORATIONCOMP"));
            helper.setText(R.id.tv2_item2_decor_record_nopass, item.get("JD_VISITORSTATUSNAME"));
            helper.setText(R.id.tv2_item2_decor_record_end, item.get("JD_DECORATIONEND"));
            helper.setText(R.id.tv2_item2_decor_record_start, item.get("JD_DECORATIONSTART"));
        }
    }
}
