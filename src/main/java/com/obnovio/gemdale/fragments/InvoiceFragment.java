/*
 * Shows a paged, pull-to-refresh list of invoices fetched from NetMannager.JD_MYINVOICE by page
 * number and page size, loading the first page lazily once the fragment is first resumed and
 * visible. Refresh resets pageNo to 1 and load-more advances it before getData runs. The callbacks
 * then replace or extend invoiceList, which MyAdapter renders, and end the refresh animation. Rows
 * of invoice type "10" are labelled electronic invoices, and tapping one with a non-empty picture
 * URL opens PhotoActivity on that image.
 */
package com.obnovio.gemdale.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.util.ViewHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnovio.gemdale.activities.PhotoActivity;
import com.obnovio.gemdale.bean.MyInvoice;
import com.obnovio.gemdale.model.net.NetMannager;
import com.obnovio.gemdale.view.AdapterHelper;
import com.welvivex.common.app.Fragment;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;

import java.util.ArrayList;
import java.util.List;

public class InvoiceFragment extends Fragment implements DataSource.Callback<MyInvoice> {
    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    private MyAdapter myAdapter;
    private String status;
    /**
     * Last page that loaded; restored into pageNo when a request fails, so load-more asks for the
     * same page again.
     */
    private  int oldPageNo;
    private int pageNo;
    private int pageSize = 10;
    /**
     * Keeps the lazy first load to a single autoRefresh, whether onResume or setUserVisibleHint
     * triggers it.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;
    private List<MyInvoice> invoiceList = new ArrayList<>();
    private String startDate;
    private String endDate;
    /**
     * Lets getDataBydate keep its dates through exactly one refresh before the listener clears the
     * flag.
     */
    private boolean isSearch = false;
/**
 * The status goes into the arguments Bundle so it survives recreation; initWidget reads it back,
 * so this is the required way to create the fragment.
 */
public static InvoiceFragment getInstance(String status) {
    InvoiceFragment invoiceFragment = new InvoiceFragment();
    Bundle bundle = new Bundle();
    bundle.putString("status", status);
    invoiceFragment.setArguments(bundle);
    return invoiceFragment;
}

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        status = getArguments().getString("status");
        myAdapter = new MyAdapter(invoiceList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ViewHelper.isFastClick()) return;
            // Only type "10" rows react to taps. Paper invoices and electronic ones with an empty
            // picture URL do nothing.
            if(!invoiceList.get(position).getJD_INVOICETYPE().equals("10")) return;
            String imageurl = invoiceList.get(position).getJD_PICTURE();
            if(imageurl.isEmpty()) return;
            Intent intent = new Intent(getContext(), PhotoActivity.class);
            intent.putExtra("url",imageurl);
            // The title extra is the text "我的发票" ("my invoices").
            intent.putExtra("title","我的发票");
            startActivity(intent);
        });
        AdapterHelper.setAdapterEmpty(getContext(), myAdapter);
        // Every refresh restarts at page 1. Dates survive only when getDataBydate set isSearch for
        // this refresh, and the flag is cleared once the request is sent.
        mSmartResfreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            if (!isSearch) {
                startDate = "";
                endDate="";
            }
            getData();
            if(isSearch) isSearch = false;
        });
        // Moves to the next page before requesting it; a failure rolls this back through
        // oldPageNo.
        mSmartResfreshLayout.setOnLoadmoreListener(refreshLayout -> {
            pageNo++;
            getData();
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Starts the first load when the visible hint came before resume.
        if(isfrist&&isVisibleToUser){

            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Without isVisible(), an early hint could start a refresh before the view is showing;
        // here it only stores the flag for onResume.
        if(isfrist&&isVisibleToUser&&isVisible()){
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    public void getData() {
       // Sends the current page and page size; the result comes back through onDataLoaded or
       // onDataNotAvailable.
       NetMannager.JD_MYINVOICE( String.valueOf(pageNo),String.valueOf(pageSize), this);
    }
    /**
     * Reloads page 1 at once, without the refresh animation, and drops the date search.
     */
    public void reflashData( ) {
        pageNo = 1;
        startDate = "";
        endDate="";
        isSearch = false;
        getData();
    }
    /**
     * Stores the range and starts a refresh whose listener keeps it because isSearch is set.
     */
    public void getDataBydate(String startDate, String endDate) {

        this.startDate = startDate;
        this.endDate=endDate;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_cus_recycler;
    }



    @Override
    public void onDataLoaded(String tag, List<MyInvoice> json) {
        // Page 1 replaces the list and any later page appends to it; with pageNo 2, the ten
        // results follow the first ten.
        oldPageNo = pageNo;
        if(pageNo == 1){
            // 如果是刷新的话，那么就清空数据
            invoiceList.clear();
        }
        // 添加
        invoiceList.addAll(json);
        // 通知数据更改

        if(myAdapter != null){
            // Skips the notify if initWidget has not yet created the adapter.
            myAdapter.notifyDataSetChanged();
        }


        // Stops if the layout reference has been cleared by unbind.
        if (mSmartResfreshLayout == null) {
            return;
        }
        // 结束刷新
        mSmartResfreshLayout.finishLoadmore(true);
        // Ending both states covers whichever gesture started the request.
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String tag, int strRes, String Msg) {
        // Returns pageNo to the last page that loaded, then shows the message as a toast.
        pageNo = oldPageNo;
        MyApplication.showToast(Msg);
        if (mSmartResfreshLayout == null) {
            return;
        }
        // 结束刷新
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    /**
     * Fills item2_invoice rows from each MyInvoice, choosing the label and style from the invoice
     * type.
     */
    static class MyAdapter extends BaseQuickAdapter<MyInvoice, BaseViewHolder> {

        public MyAdapter(List<MyInvoice> data) {
            super(R.layout.item2_invoice, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyInvoice item) {
            helper.setText(R.id.tv2_item_invoice_name, item.getJD_PRODUCTNAME());
            helper.setText(R.id.tv2_item_invoice_code, item.getJD_ORDERNUM());
            // With a quantity of 3 this reads "共计3件 合计", using 件 as the default unit.
            String count = String.format("共计%d件 合计",item.getJD_QTY());

            if(item.getJD_UNIT()!= null){
                // With unit "箱" and quantity 3 this becomes "共计3箱 合计".
                count = String.format("共计%d%s 合计",item.getJD_QTY(),item.getJD_UNIT());
            }
            helper.setText(R.id.tv2_item_invoice_count, count);
            // Two decimals are always shown, so an amount of 12.5 appears as "￥12.50".
            helper.setText(R.id.tv2_item_invoice_amount,
                    String.format("￥%.2f",item.getJD_AMOUNT()));

            // "电子发票" means electronic invoice and "纸质发票" paper invoice; any type other than "10"
            // counts as paper.
            helper.setText(R.id.tv2_item_invoice_type,
                    item.getJD_INVOICETYPE().equals("10")?"电子发票":"纸质发票");
            // -1 is opaque white for the electronic label; 0xFF5A5B5B is an opaque grey for paper.
            helper.setTextColor(R.id.tv2_item_invoice_type,
                    item.getJD_INVOICETYPE().equals("10")?-1:0xFF5A5B5B);
            // Electronic invoices get the orange button background, paper ones a transparent
            // system background.
            helper.setBackgroundRes(R.id.tv2_item_invoice_type,
                    item.getJD_INVOICETYPE().equals("10")?R.drawable.melvin_button_orange:android.R.drawable.screen_background_light_transparent);
        }
    }

}
