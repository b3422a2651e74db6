/*
 * Fetches one visitor record by the id passed in the intent and renders it as a column of
 * label-and-value text rows built in code. Only the first record of the reply is used. An empty
 * reply or a failed request shows a toast and leaves the content unchanged.
 */
package com.welvivex.gelink.employee.activities.home.visitor;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.model.card.Lobbyvisitor;

import java.util.List;

/**
 * 员工端访客详情：按id拉取访客单并逐行展示。
 */
public class VisitorDetailsActivity extends Activity implements DataSource.Callback<Lobbyvisitor> {
    /**
     * Container that receives the generated rows; it is cleared before each fill.
     */
    private LinearLayout laContent;

    public static void show(Context context, String new_lobbyvisitorid) {
        Intent intent = new Intent(context, VisitorDetailsActivity.class);
        intent.putExtra("new_lobbyvisitorid", new_lobbyvisitorid);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_visitor_details_emp;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        laContent = findViewById(R.id.la_visitor_content);
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        super.initData();
        // The id comes from the "new_lobbyvisitorid" extra set by show, and this activity receives
        // the callback.
        NetMannager.new_lobbyvisitor(getIntent().getStringExtra("new_lobbyvisitorid"), this);
    }

    @Override
    public void onDataLoaded(String tag, List<Lobbyvisitor> list) {
        if (list == null || list.isEmpty()) {
            MyApplication.showToast("未找到该访客记录");
            return;
        }
        // Only the first record is shown; any further entries in the reply are ignored.
        Lobbyvisitor v = list.get(0);
        // Clearing first keeps the rows from doubling if the data is delivered again.
        laContent.removeAllViews();
        addRow("访客姓名", v.getNew_visitor());
        addRow("联系手机", v.getNew_mobile());
        addRow("访客公司", v.getNew_visitorcompany());
        addRow("被访人", v.getNew_visitorappuseridname());
        addRow("被访人电话", v.getNew_tomobile());
        addRow("被访公司", v.getNew_visitcompanyname());
        addRow("来访人数", v.getNew_visitpeople());
        addRow("来访事由", v.getNew_visitpurpose());
        addRow("开始时间", v.getNew_begindate());
        addRow("结束时间", v.getNew_enddate());
        addRow("登记状态", v.getNew_billstatusname());
        // 放行时间只在已放行的访客单上有值
        if (v.getNew_releasetime() != null && !v.getNew_releasetime().isEmpty()) {
            addRow("放行时间", v.getNew_releasetime());
        }
    }

    @Override
    public void onDataNotAvailable(String tag, int errorCode, String msg) {
        MyApplication.showToast(msg);
    }

    private void addRow(String label, Object value) {
        TextView tv = new TextView(this);
        // 12 dp converted to pixels: at a density of 2.0 this is 24 px. Padding is set on the
        // left, top and right only, so the top padding alone separates the rows.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, 0);
        // A null value prints as nothing after the colon, so the label still shows.
        tv.setText(label + "：" + (value == null ? "" : value));
        laContent.addView(tv);
    }
}
