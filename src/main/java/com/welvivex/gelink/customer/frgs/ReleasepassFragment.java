/*
 * Shows a paged list of Releasepass records for one status in a RecyclerView, with pull-to-refresh
 * and load-more. Both gestures end in getData, which asks NetMannager for page pageNo of pageSize
 * rows and passes this fragment as the callback. onDataLoaded then replaces or appends rows, and
 * onDataNotAvailable moves pageNo back. The first load starts only once the fragment is both
 * resumed and visible to the user. A date range set through getDataBydate applies to a single
 * refresh.
 */
package com.welvivex.gelink.customer.frgs;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Fragment;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.customer.activities.home.releasepass.ReleasepassDetailsCusActivity;
import com.welvivex.gelink.model.card.Releasepass;

import java.util.ArrayList;
import java.util.List;

public class ReleasepassFragment extends Fragment implements DataSource.Callback<Releasepass> {

    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;

    /**
     * Status string read from the arguments and sent unchanged with every request.
     */
    private String status;

    private List<Releasepass> releasepassList;
    private MyAdapter myAdapter;
    /**
     * Page to request next: set to 1 by a refresh and raised by one on load-more.
     */
    private int pageNo;
    /**
     * Last page that loaded successfully, so a failed load-more can put pageNo back. Example:
     * pages 1 and 2 have loaded, load-more moves pageNo to 3, the request fails, and pageNo
     * returns to 2, so the next load-more asks for 3 again.
     */
    private int oldPageNo;
    private int pageSize = 10;
    /**
     * Stays true until the first automatic refresh, so that refresh runs once per fragment
     * instance.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;
    /**
     * Set by getDataBydate so the next refresh keeps startDate and endDate; the refresh listener
     * clears it after that one request.
     */
    private boolean isSearch = false;
    private String startDate;
    private String endDate;

    public ReleasepassFragment() {
        // Required empty public constructor
    }

    /**
     * Stores status in the arguments Bundle, where initWidget reads it back, so the value is still
     * there when the system recreates the fragment.
     */
    public static ReleasepassFragment getInstance(String status) {
        ReleasepassFragment relertPassFragment = new ReleasepassFragment();
        Bundle bundle =new Bundle();
        bundle.putString("status",status);
        relertPassFragment.setArguments(bundle);
        return relertPassFragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_releasepass2;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Needs the arguments set by getInstance; without them getArguments() returns null and
        // this line throws.
        status = getArguments().getString("status");

        releasepassList = new ArrayList<>();
        myAdapter = new MyAdapter(releasepassList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);

        // Indexes releasepassList, the same list the adapter shows, so position maps straight to
        // the tapped record.
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            Releasepass releasepass = releasepassList.get(position);
            ReleasepassDetailsCusActivity.show(getContext(),releasepass);
        });
        // A plain pull-down clears the dates so everything is listed; a refresh started by
        // getDataBydate keeps them for this one request.
        mSmartResfreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            if(!isSearch) {
                startDate = "";
                endDate = "";
            }
            getData();
            if(isSearch)
                isSearch = false;
        });
        mSmartResfreshLayout.setOnLoadmoreListener(refreshLayout -> {
            pageNo++;
            getData();
        });
    }
    /**
     * Reloads page 1 with no date range by calling getData directly, so no refresh header is
     * shown; onDataLoaded still finishes any refresh or load-more in progress.
     */
    public void reflashData(){
        pageNo = 1;
        startDate = "";
        endDate = "";
        isSearch = false;
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment can become visible before it is resumed, or the other way round. This check
        // and the one in setUserVisibleHint both need both flags, so whichever sees them both true
        // starts the first load.
        if(isfrist&&isVisibleToUser) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    /**
     * 是否✔该Fragment
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser =isVisibleToUser;
        // isVisible() is false until the fragment's view is added and shown, so this does not
        // start a refresh before the view is ready.
        if(isfrist&&isVisibleToUser&&isVisible()) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    public void getData() {
        NetMannager.new_releasepassList( pageNo, pageSize, null, status, null,  startDate, endDate, this);
    }

    /**
     * Saves the range and leaves the sending to the refresh listener, which autoRefresh calls
     * after showing the header.
     */
    public void getDataBydate(String startDate,String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    public void onDataLoaded(String tag, List<Releasepass> releaspassList) {
        // Recorded before the null check, so a response that arrives after the view is gone still
        // counts as the last good page.
        oldPageNo = pageNo;
        // mSmartResfreshLayout is set to null when the view binding is cleared, so a late response
        // is dropped here.
        if(releasepassList == null ||myAdapter ==null||mSmartResfreshLayout== null)
            return;
        // Page 1 replaces the rows; later pages append to them.
        if(pageNo == 1)
            releasepassList.clear();
        this.releasepassList.addAll(releaspassList);
        myAdapter.notifyDataSetChanged();
        // Both are finished because the callback cannot tell whether a refresh or a load-more
        // started the request.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String s, int code, String thro) {
        // Puts pageNo back to the last page that loaded, so the failed page is requested again
        // next time.
        pageNo = oldPageNo;
        MyApplication.showToast(thro);
        if(mSmartResfreshLayout == null)
            return;
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    /**
     * Static, so it holds no reference to the fragment; it renders the list passed in, which is
     * releasepassList.
     */
    static class MyAdapter extends BaseQuickAdapter<Releasepass, BaseViewHolder> {


        public MyAdapter(List<Releasepass> list) {
            super(R.layout.cell_relreasepass, list);
        }

        /**
         * Rows are recycled, so each branch sets the icon, the text colour and the rt_ispass
         * visibility it needs instead of relying on the previous row. setGone(id, true) shows the
         * view and false hides it.
         */
        @Override
        protected void convert(BaseViewHolder helper, Releasepass releasepass) {
            //设置图片
            String new_billstatus = releasepass.getNew_billstatus();
            // A switch on a String throws NullPointerException if new_billstatus is null, so every
            // record needs a status.
            switch (new_billstatus){
                case "100000004":
                    helper.setGone(R.id.rt_ispass,true);
                    helper.setImageResource(R.id.rt_ispass,R.mipmap.release_cus);
                    helper.setTextColor(R.id.tx_relea_status,0xFFED913A);
                    helper.setImageResource(R.id.ig_relea_status,R.mipmap.releaseepass_compete_cus);
                    break;
                case "100000005":
                    helper.setGone(R.id.rt_ispass,true);
                    helper.setImageResource(R.id.rt_ispass,R.mipmap.releaseno_cus);
                    helper.setTextColor(R.id.tx_relea_status,0xFFED913A);
                    helper.setText(R.id.tx_relea_status,"完成");
                    helper.setImageResource(R.id.ig_relea_status,R.mipmap.releaseepass_compete_cus);
                    break;
                default:
                    helper.setTextColor(R.id.tx_relea_status,0xFF16C0A0);
                    helper.setImageResource(R.id.ig_relea_status,R.mipmap.releaseepass_un_compete_cus);
                    helper.setGone(R.id.rt_ispass,false);
                    break;
            }
            //设置数据
            helper.setText(R.id.tx_relea_status,releasepass.getNew_billstatusname());
            helper.setText(R.id.tx_company,releasepass.getNew_contactidname());
            helper.setText(R.id.tx_appusername,releasepass.getNew_appuseridname());
            helper.setText(R.id.tx_time,releasepass.getNew_applytime());
            helper.setText(R.id.tx_content,releasepass.getNew_remark());
        }
    }



}
