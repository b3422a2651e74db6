/*
 * Shows one visitor record, fetched by the id passed as an intent extra, and lets the user reject
 * or approve it. initData reads the id and calls getData, whose answer arrives through this
 * activity's own DataSource.Callback methods: the first item of a non-empty list fills the views
 * and an error shows a toast. The two release buttons call updateVisitor with a flag and a status
 * code; a progress dialog covers the request, and on success the record is fetched again so the
 * screen shows the new status.
 */
package com.welvivex.gelink.customer.activities.home.visitor;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.model.card.Lobbyvisitor;

import java.util.List;

/**
 * 访客详情页面
 */
public class CusVisitorDetailsActivity extends Activity implements DataSource.Callback<Lobbyvisitor> {

    @BindView(R.id.new_visitor)
    TextView new_visitor;//访客姓名
    @BindView(R.id.new_mobile)
    TextView new_mobile;//联系手机
    @BindView(R.id.new_mobile2)
    TextView new_mobile2;//访客公司
    @BindView(R.id.new_begindate)
    TextView new_begindate;//来访开始时间
    @BindView(R.id.new_enddate)
    TextView new_enddate;//来访结束时间
    @BindView(R.id.new_visitpeople)
    TextView new_visitpeople;//访问人数
    @BindView(R.id.new_person)
    TextView new_person;
    @BindView(R.id.new_visitpurpose)
    TextView new_visitpurpose;//来访事由
    @BindView(R.id.new_releasetime)
    TextView new_releasetime;//放行时间
    @BindView(R.id.la_isrelease)
    View la_isrelease;//显示是否已放行
    @BindView(R.id.la_opretion)
    View la_opretion;//放行相关操作按钮
    @BindView(R.id.new_visit_status)
    TextView new_visit_status;//登记状态

    /**
     * Set from the intent in initData and used by both the fetch and the update requests.
     */
    private String new_lobbyvisitorid;
    /**
     * Only way to pass the id; without the extra, new_lobbyvisitorid is null.
     */
    public static void show(Context context, String new_lobbyvisitorid) {
        Intent intent = new Intent(context, CusVisitorDetailsActivity.class);
        intent.putExtra("new_lobbyvisitorid", new_lobbyvisitorid);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {

        return R.layout.activity_cus_visitor_details;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.release_not)
    void onCloce() {
        // Rejecting sends false with status 100000001 and no reason, remark or note.
        updateVisitor(false, 100000001,null,null,null);
    }

    @OnClick(R.id.release)
    void onAgree() {
        // Approving sends true with status 100000002, with the three text arguments also null.
        updateVisitor(true, 100000002,null,null,null);
    }

    @Override
    protected void initData() {
        super.initData();
        // Must come before getData, which reads this field for its request.
        new_lobbyvisitorid = getIntent().getStringExtra("new_lobbyvisitorid");
        getData();
    }

    /**
     * 获取网络数据
     */
    void getData(){
      NetMannager.new_lobbyvisitor(new_lobbyvisitorid,this);
    }

    @Override
    public void onDataLoaded(String name, List<Lobbyvisitor> list) {
        // A null or empty list leaves the views as they are with no message; only the first item
        // is used.
        if (list != null && list.size() > 0) {
           Lobbyvisitor lobbyvisitor=list.get(0);
           setView(lobbyvisitor);
        }
    }

    @Override
    public void onDataNotAvailable(String name, int errorCode, String strRes) {
        MyApplication.showToast(strRes);
    }

    /**
     * 初始化页面数据
     */
    void setView(Lobbyvisitor lobbyvisitor){
        new_visitor.setText(lobbyvisitor.getNew_visitor());
        new_mobile.setText(lobbyvisitor.getNew_mobile());
        new_mobile2.setText(lobbyvisitor.getNew_visitorcompany());
        new_begindate.setText(lobbyvisitor.getNew_begindate());
        new_enddate.setText(lobbyvisitor.getNew_enddate());
        new_visitpeople.setText(lobbyvisitor.getNew_visitpeople());
        new_person.setText(lobbyvisitor.getNew_visitorappuseridname());
        new_visitpurpose.setText(lobbyvisitor.getNew_visitpurpose());
        new_visit_status.setText(lobbyvisitor.getNew_billstatusname());
        // For a record at 100000002, the default branch hides the release row; only 100000003
        // shows it and fills the release time.
        switch (lobbyvisitor.getNew_billstatus()) {//仅状态为100000003时显示放行时间
            case 100000003:
                la_isrelease.setVisibility(View.VISIBLE);
                new_releasetime.setText(lobbyvisitor.getNew_releasetime());
                break;
            default:
                la_isrelease.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 审核访客单
     */
    void updateVisitor(Boolean isagree, final Integer status, String reson, String remark, String note) {
        // Dialog stays until one of the two callbacks below dismisses it.
        showNotDialog("正在提交数据");
        NetMannager.new_lobbyvisitorUpdate(new_lobbyvisitorid, isagree, status, reson, remark, note
                , new DataSource.Callback() {
                    @Override
                    public void onDataNotAvailable(String strRes, int errorCode, String str) {
                        // Dismissed on both paths so a failed request does not leave the dialog on
                        // screen.
                        dismissDialog();
                        MyApplication.showToast(str);
                    }

                    @Override
                    public void onDataLoaded(String strRes, List list) {
                        dismissDialog();
                        // Reloads the record so the status text and release row reflect the
                        // update.
                        getData();

                    }
                });
    }
}
