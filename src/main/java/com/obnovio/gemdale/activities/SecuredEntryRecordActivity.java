/*
 * Lists access records grouped by date. A request made in onCreate reports back through the
 * DataSource callbacks, and onDataLoaded flattens each record into a date header followed by its
 * time entries. The flat list is the same object the adapter was built on, so refilling it and
 * calling notifyDataSetChanged is how new rows reach the screen. A null result or any load failure
 * shows a toast and closes the activity.
 */
package com.obnovio.gemdale.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.obnovio.gemdale.bean.AccessRecord;
import com.obnovio.gemdale.model.net.NetMannager;
import com.obnovio.gemdale.view.AdapterHelper;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SecuredEntryRecordActivity extends AppCompatActivity implements DataSource.Callback<AccessRecord> {
    @BindView(R.id.recycler2_secured)
    RecyclerView recyclerView;

    /**
     * Shared with SecuredAdapter; only onDataLoaded changes its contents.
     */
    private List<MySection> datalist=new ArrayList<>();
    SecuredAdapter adapter;
    /**
     * A row that is either a header holding a date string or an item holding one time entry map.
     */
    static class MySection extends SectionEntity<Map<String,String>>{

        public MySection(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public MySection(Map<String, String> stringStringMap) {
            super(stringStringMap);
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_secured_entry_record);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new SecuredAdapter(datalist);
        recyclerView.setAdapter(adapter);
        AdapterHelper.setAdapterEmpty(this,adapter);
        NetMannager.JD_ACCESSRECORD(this);

    }
    @OnClick(R.id.iv2_back_secured)
    void goFinish(){
        finish();
    }
    @Override
    public void onDataLoaded(String tag, List<AccessRecord> resp) {
        if (resp==null){
            MyApplication.showToast("获取数据失败");
            finish();
            return;
        }else if (resp.isEmpty()){
            return;
        }
        datalist.clear();
        // Example: two records with three and one entries give six rows: header, three items,
        // header, one item.
        for (AccessRecord accessRecord:resp){
            datalist.add(new MySection(true, accessRecord.getJD_YMD()));
            List<Map<String, String>> jd_timeContentsList = accessRecord.getJD_TIMECONTENTS();
            for (Map<String,String> jd_timeContents:jd_timeContentsList){
                datalist.add(new MySection(jd_timeContents));
            }
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onDataNotAvailable(String tag, int err, String msg) {
        MyApplication.showToast("获取数据失败");
        finish();
    }

    static class SecuredAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

        public SecuredAdapter( List<MySection> data) {
            // The item layout comes first and the header layout second; the adapter uses
            // convertHead for header rows and convert for the others.
            super(R.layout.item2_secured_sub, R.layout.item2_secured_header, data);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, MySection item) {
            helper.setText(R.id.tv2_item_secured,item.header);
        }

        @Override
        protected void convert(BaseViewHolder helper, MySection item) {
            // Fills the time and door text views from the "JD_HM" and "JD_SBNAME" keys of the
            // entry map.
            helper.setText(R.id.tv2_item_secured_time,item.t.get("JD_HM"));
            helper.setText(R.id.tv2_item_secured_door,item.t.get("JD_SBNAME"));
        }
    }
}
