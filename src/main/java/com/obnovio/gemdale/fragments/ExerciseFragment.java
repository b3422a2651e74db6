/*
 * Lists activities in a paged, pull-to-refresh list and opens an activity's detail screen with a
 * shared-image transition when a row is tapped. Unlike the record fragments, it loads page 1 right
 * away in initData instead of waiting for visibility. Refresh and load-more set pageNo and call
 * getData, which shows the progress bar and sends the request with this fragment as the callback.
 * onDataLoaded or onDataNotAvailable then updates datalist, which the field-initialized adapter
 * shares, ends the gesture and hides the progress bar.
 */
package com.obnovio.gemdale.fragments;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.obnovio.gemdale.activities.ExerciseDetailActivity;
import com.obnovio.gemdale.bean.JDACTIVITY;
import com.obnovio.gemdale.model.net.NetMannager;
import com.obnovio.gemdale.view.AdapterHelper;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;

import java.util.ArrayList;
import java.util.List;

public class ExerciseFragment extends com.welvivex.common.app.Fragment implements DataSource.Callback<JDACTIVITY> {
    @BindView(R.id.iv2_back_recordlist)
    ImageView ivBack;
    @BindView(R.id.tv2_title_recordlist)
    TextView tvTitle;
    @BindView(R.id.progressBar_recordlist)
    ProgressBar progressBar;
    @BindView(R.id.recycler2_recordlist)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout_recordlist)
    SmartRefreshLayout mSmartResfreshLayout;
    @BindView(R.id.tv2_no_recordlist)
    TextView tvNone;
    private List<JDACTIVITY> datalist=new ArrayList<>();
    /**
     * Built at field initialization on the same datalist instance, so changes the callbacks make
     * to datalist appear after notifyDataSetChanged.
     */
    ExerciseAdapter adapter=new ExerciseAdapter(R.layout.item2_record_exercise,datalist);

    private int pageNo;
    private int pageSize=10;
    /**
     * Last page that loaded without error; onDataNotAvailable uses it to roll pageNo back after a
     * failed load-more.
     */
    private int oldPageNo;
    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // The shared list layout has a back button and a title; this screen hides the button and
        // sets its own title.
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("活动");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent=new Intent(getContext(), ExerciseDetailActivity.class);
            intent.putExtra("id",datalist.get(position).getJD_ACTIVITYID());

            // The row's image view is passed as the shared element under the transition_exercise
            // name, so the scene transition animates from that view.
            ActivityOptionsCompat activityOptionsCompat=ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view1.findViewById(R.id.iv2_item_excercise), getString(R.string.transition_exercise));
            ActivityCompat.startActivity(getActivity(),intent,activityOptionsCompat.toBundle());
        });
        AdapterHelper.setAdapterEmpty(getContext(),adapter);
        mSmartResfreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageNo++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo=1;
                getData();
            }
        });
    }

    private void getData(){
        progressBar.setVisibility(View.VISIBLE);
        NetMannager.JD_ACTIVITYLIST(String.valueOf(pageNo), String.valueOf(pageSize),this);

    }

    @Override
    protected void initData() {
        super.initData();
        // Starts at page 1 so the first request fetches the first page; the refresh listener
        // resets pageNo to 1 in the same way.
        pageNo=1;
        getData();
    }


    @Override
    public void onDataLoaded(String key, List<JDACTIVITY> datalist) {
        // The parameter shadows the field, which is why the list below is reached through
        // this.datalist.
        oldPageNo=pageNo;
        if (pageNo==1)
            this.datalist.clear();

            // Runs for every page, not only page 1; only the clear above is conditional.
            this.datalist.addAll(datalist);
        adapter.notifyDataSetChanged();
        // After unbind the bound views are null, so this return also skips hiding the progress
        // bar.
        if(mSmartResfreshLayout==null) return;
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDataNotAvailable(String key, int errorno, String msg) {
        // Restores the last good page. For example, a failed load-more from page 2 to page 3
        // leaves pageNo at 2.
        pageNo=oldPageNo;
        MyApplication.showToast(msg);
        if(mSmartResfreshLayout==null) return;
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.layout2_recordlist;
    }

    public static class ExerciseAdapter extends BaseQuickAdapter<JDACTIVITY, BaseViewHolder> {
        public ExerciseAdapter(int layoutResId, List<JDACTIVITY> datalist) {
            super(layoutResId,datalist);
        }

        @Override
        protected void convert(BaseViewHolder helper, JDACTIVITY item) {
            // The plain start date is set first and stays for any status other than the three
            // handled below.
            helper.setText(R.id.tv2_item_exercise_time,item.getJD_STARTDATE());
            switch (item.getJD_ACTIVITYSTATUS()){
                case "进行中":
                    helper.setText(R.id.tv2_item_exercise_time, Html.fromHtml(item.getJD_STARTDATE()+"(<font color ='red'>进行中</font>)"));
                    break;
                case "已结束":
                    // Ended activities show their end date instead of the start date.
                    helper.setText(R.id.tv2_item_exercise_time,Html.fromHtml(item.getJD_ENDDATE()+"(<font color ='red'>已结束</font>)"));
                    break;
                // Activities that have not started yet are shown with a registration-open label.
                case "未开始":
                    helper.setText(R.id.tv2_item_exercise_time,Html.fromHtml(item.getJD_STARTDATE()+"(<font color ='red'>报名中</font>)"));
                    break;
            }
            helper.setText(R.id.tv2_item_myservice_name,item.getJD_ACTIVITYTHEME());
            helper.setText(R.id.tv2_item_exercise_address,item.getJD_ACTIVITYADDRESS());
            // Only the first logo is used; when the array is null or empty, the URL stays an empty
            // string.
            String url="";
            if(item.getJD_ACTIVITYLOGO()!=null&&item.getJD_ACTIVITYLOGO().length!=0){
                url=item.getJD_ACTIVITYLOGO()[0];
            }

            // Loading through the application instance ties the Glide request to the application's
            // lifecycle instead of this fragment's.
            Glide.with(MyApplication.getInstance()).load(url).into((ImageView) helper.getView(R.id.iv2_item_excercise));
        }
    }
}
