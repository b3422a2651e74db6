/*
 * Shows one month of the user's attendance punches at a time. The Calendar field holds the month
 * being shown. The previous and next buttons shift that month and start the refresh layout, whose
 * listener fetches that month from the server. The callback refills the list that the adapter was
 * built over, in place. A failed load shows the server message and ends the refresh as failed.
 */
package com.welvivex.gelink.customer.activities.home.attendance;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnovio.gemdale.bean.AttendanceList;
import com.obnovio.gemdale.model.net.NetMannager;
import com.obnovio.gemdale.view.AdapterHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 打卡记录：按月（queryDate 为 yyyy-MM）列出本人的打卡时间和地点，可切换上一月/下一月，下拉重新加载。
 */
public class AttendanceHistoryActivity extends Activity implements DataSource.Callback<AttendanceList> {
    /**
     * The month being shown. It starts at the current month and is moved by changeMonth, and only
     * its year and month reach the request, formatted as yyyy-MM.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * Backing list handed to the adapter. It is cleared and refilled but never replaced, because
     * the adapter keeps this reference.
     */
    private final List<AttendanceList> records = new ArrayList<>();
    private BaseQuickAdapter<AttendanceList, BaseViewHolder> adapter;
    private SmartRefreshLayout refreshLayout;
    private TextView tvMonth;

    public static void show(Context context) {
        context.startActivity(new Intent(context, AttendanceHistoryActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_attendance_history;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tvMonth = findViewById(R.id.tv_attendance_month);
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recyler_report);
        adapter = new BaseQuickAdapter<AttendanceList, BaseViewHolder>(R.layout.item_attendance_history, records) {
            @Override
            protected void convert(BaseViewHolder helper, AttendanceList item) {
                helper.setText(R.id.tv_attendance_time, item.getNew_punchtime());
                helper.setText(R.id.tv_attendance_place, item.getNew_punchposition());
            }
        };
        AdapterHelper.setAdapterEmpty(this, adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Every reload goes through this listener, including the ones started by autoRefresh in
        // changeMonth.
        refreshLayout.setOnRefreshListener(layout -> getData());
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_attendance_pre).setOnClickListener(v -> changeMonth(-1));
        findViewById(R.id.tv_attendance_next).setOnClickListener(v -> changeMonth(1));
    }

    @Override
    protected void initData() {
        super.initData();
        // An offset of 0 leaves the month unchanged but still sets the title and starts the first
        // load.
        changeMonth(0);
    }

    /**
     * Moves the month by offset and reloads. Calendar rolls the year over, so -1 from January
     * gives December of the year before.
     */
    void changeMonth(int offset) {
        month.add(Calendar.MONTH, offset);
        tvMonth.setText(DateUtil.date2Str(month, "yyyy年MM月"));
        // autoRefresh shows the refresh indicator and invokes the refresh listener, which runs
        // getData.
        refreshLayout.autoRefresh();
    }

    void getData() {
        NetMannager.new_attendanceList(DateUtil.date2Str(month, "yyyy-MM"), this);
    }

    @Override
    public void onDataLoaded(String tag, List<AttendanceList> list) {
        records.clear();
        // A null reply is treated as an empty month, so the empty view set by AdapterHelper shows.
        if (list != null) records.addAll(list);
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String tag, int code, String msg) {
        MyApplication.showToast(msg);
        refreshLayout.finishRefresh(false);
    }
}
