/*
 * Shows the tracking log of one mail package. initWidget puts the courier name and tracking number
 * from the intent extras into the header and attaches MaillogAdapter to dataList. initData asks
 * NetMannager for the log entries of the "newMailId" extra, with callback2 as the callback.
 * callback2 either refills the shared dataList and refreshes the adapter, or shows the error text
 * as a toast. callback2 uses adapter, so a response must not arrive before initWidget has created
 * it.
 */
package com.obnovio.gemdale.activities;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnovio.gemdale.bean.NewMailpackage;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;

import java.util.ArrayList;
import java.util.List;

public class NewMailLogActivity extends Activity {
    @BindView(R.id.recycler2_mail_log)
    RecyclerView recyclerView;
    @BindView(R.id.tv2_mail_log_delivercompany)
    TextView tvDeliver;
    @BindView(R.id.tv2_mail_log_expressno)
    TextView tvExpress;

    /**
     * The adapter holds this same list object, so the list is changed in place rather than
     * replaced; assigning a new list would leave the adapter showing the old one.
     */
    private List<NewMailpackage> dataList = new ArrayList<>();
    private MaillogAdapter adapter;

    /**
     * The onDataLoaded parameter is also called dataList and hides the field, which is why the
     * field is reached through NewMailLogActivity.this.
     */
    DataSource.Callback<NewMailpackage> callback2 = new DataSource.Callback<NewMailpackage>() {
        @Override
        public void onDataLoaded(String loadingType,List<NewMailpackage> dataList) {
            // Clearing before addAll makes a repeated load replace the rows instead of appending
            // to them; an empty result leaves an empty list.
            NewMailLogActivity.this.dataList.clear();
            NewMailLogActivity.this.dataList.addAll(dataList);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onDataNotAvailable(String loadingType,int code, String errorMsg) {
            // On failure the current rows are kept unchanged and only the message is shown.
            MyApplication.showToast(errorMsg);
        }
    };


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity2_new_mail_log;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tvDeliver.setText(getIntent().getStringExtra("delivercompany"));
        tvExpress.setText(getIntent().getStringExtra("expressno"));
        adapter = new MaillogAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The id is passed exactly as it came in the intent.
        NetMannager.new_mailpackagelogisticList(getIntent().getStringExtra("newMailId"), callback2);


    }

    @OnClick(R.id.back)
    void goFinish() {
        finish();
    }

    private class MaillogAdapter extends BaseQuickAdapter<NewMailpackage, BaseViewHolder> {
        public MaillogAdapter(List<NewMailpackage> newMailpackages) {
            super(R.layout.item2_mail_log, newMailpackages);
        }

        @Override
        protected void convert(BaseViewHolder helper, final NewMailpackage newMailpackage) {
            // Only the row at adapter position 0 gets the blue dot line and the primary customer
            // colour. Each branch sets the icon and all three colours because rows are recycled; a
            // recycled first-row view would otherwise keep its highlight further down the list.
            if (helper.getAdapterPosition() == 0) {
                Glide.with(NewMailLogActivity.this).load(R.drawable.icon2_bluedotline).into((ImageView) helper.getView(R.id.iv2_item_mail_log));
                helper.setTextColor(R.id.tv2_item_mail_log1, getResources().getColor(com.welvivex.common.R.color.colorPrimaryCustomer));
                helper.setTextColor(R.id.tv2_item_mail_log2, getResources().getColor(com.welvivex.common.R.color.colorPrimaryCustomer));
                helper.setTextColor(R.id.tv2_item_mail_log3, getResources().getColor(com.welvivex.common.R.color.colorPrimaryCustomer));
            } else {
                Glide.with(NewMailLogActivity.this).load(R.drawable.icon2_whitedotline).into((ImageView) helper.getView(R.id.iv2_item_mail_log));
                helper.setTextColor(R.id.tv2_item_mail_log1, getResources().getColor(com.welvivex.common.R.color.colorPrimaryDark));
                helper.setTextColor(R.id.tv2_item_mail_log2, getResources().getColor(com.welvivex.common.R.color.colorPrimaryDark));
                helper.setTextColor(R.id.tv2_item_mail_log3, getResources().getColor(com.welvivex.common.R.color.colorPrimaryDark));
            }
            // The three texts are set for every row, whatever its position.
            helper.setText(R.id.tv2_item_mail_log1, newMailpackage.getNew_acceptinformation());
            helper.setText(R.id.tv2_item_mail_log2, newMailpackage.getNew_remarks());
            helper.setText(R.id.tv2_item_mail_log3, newMailpackage.getNew_accepttime());
        }
    }
}
