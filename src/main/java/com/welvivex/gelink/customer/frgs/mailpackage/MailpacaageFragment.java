/*
 * Shows a paged list of Mailpackage records for one delivery status and one direction, recipient
 * or sender, with pull-to-refresh and load-more. The gestures set pageNo and call getData, which
 * sends paging, status, date range and type to NetMannager with this fragment as the callback.
 * onDataLoaded replaces or appends rows, and onDataNotAvailable restores pageNo. The first load
 * starts once the fragment is both resumed and visible, and getDataBydate applies a date range to
 * one refresh only. TempAdapter reads the fragment's status to decide whether to show the delivery
 * code.
 */
package com.welvivex.gelink.customer.frgs.mailpackage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.Activity;
import com.welvivex.common.app.Fragment;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.customer.activities.home.mailpackageActivity.CusMailpackageDetailsActivity;
import com.welvivex.gelink.employee.dialog.SignDialog;
import com.welvivex.gelink.model.card.Mailpackage;
import com.welvivex.gelink.net.uploadfile.UpLoadFileUtil;

import java.util.ArrayList;
import java.util.List;

public class MailpacaageFragment extends Fragment implements DataSource.Callback<Mailpackage> {

    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    private TempAdapter tempAdapter;
    private int pageNo;
    private int oldPageNo;
    private int pageSize = 10;
    private List<Mailpackage> tempList;
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;
    /**
     * Has three states: null for no status filter, false for argument 1 and true for argument 2.
     * It is sent as is with the request and is also read by TempAdapter.
     */
    private Boolean status;
    /**
     * Direction, compared with TempAdapter.TYPE_TAKER and TYPE_SENDER and sent to the server as
     * text; for example, 2 is sent as "2".
     */
    private int type;
    private boolean isSearch = false;
    private String startDate ;
    private String endDate ;

    private SignDialog signDialog;

    public MailpacaageFragment() {
        // Required empty public constructor
    }

    /**
     * Both arguments are unboxed into the Bundle, so passing null throws NullPointerException.
     */
    public static MailpacaageFragment getInstance(Integer status,Integer type) {
        MailpacaageFragment mailpacaageFragment = new MailpacaageFragment();
        Bundle bundle =new Bundle();
        bundle.putInt("status",status);
        bundle.putInt("type",type);
        mailpacaageFragment.setArguments(bundle);
        return mailpacaageFragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_mailpacaage;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // A missing status reads as 0 and falls into default, meaning no filter; a missing type
        // reads as 1.
        int statusI = getArguments().getInt("status");
        type = getArguments().getInt("type",1);

        // Example: argument 2 gives true, 1 gives false, and 0 or 3 gives null.
        switch (statusI){
            default:
                status = null;
                break;
            case 1:
                status = false;
                break;
            case 2:
                status = true;
                break;
        }

        tempList = new ArrayList<>();
        tempAdapter = new TempAdapter(tempList,type);
        // adapter.getItem reads the adapter's data, which is tempList.
        tempAdapter.setOnItemClickListener((adapter, view, position) -> {
            Mailpackage mailpackage = adapter.getItem(position);
            CusMailpackageDetailsActivity.show2(getContext(),mailpackage);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(tempAdapter);
        // The dates survive only the refresh that getDataBydate starts; a plain pull-down clears
        // them.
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
     * Goes through autoRefresh, so the refresh listener runs: page 1 is requested, and the dates
     * are cleared unless a search is pending.
     */
    public void refreshData(){
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {
        super.initData();
        // The click handler casts the host to the app's Activity to show a progress dialog, so
        // this fragment must be hosted by that class; it then has the dialog save the signature.
        signDialog = new SignDialog(getContext(), "", new SignDialog.SaveClickListenner() {
            @Override
            public void onClick() {
                ((Activity)getActivity()).showNotDialog("正在提交数据");
                signDialog.onSaveSignature();
            }

            @Override
            public void onUploadResult(String imageUrl) {

            }
        });
        signDialog.setCustomerColor();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs both resumed and visible, like setUserVisibleHint; whichever sees both true first
        // starts the single automatic load.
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
        // isVisible() is false until the view is added and shown, so no refresh starts before the
        // view is ready.
        if(isfrist&&isVisibleToUser&&isVisible()) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    public void getData() {
        NetMannager.new_mailpackageList(pageNo, pageSize, null, status,null, startDate, endDate,null, type+"", this);
    }
    public void getDataBydate(String startDate,String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    public void onDataLoaded(String tag,List<Mailpackage> mailpackages) {
        // Counts this page as the last good one, so a later failed load-more falls back to it.
        oldPageNo = pageNo;
        // Page 1 replaces the rows; later pages append.
        if(pageNo == 1)
            tempList.clear();
        tempList.addAll(mailpackages);
        tempAdapter.notifyDataSetChanged();
        // Stops here if the view binding has been cleared; the list has already been updated
        // above.
        if (mSmartResfreshLayout == null)
            return;
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String s, int code, String thro) {
        // Restores the page number so the next load-more asks for the failed page again.
        pageNo = oldPageNo;
        MyApplication.showToast(thro);
        if (mSmartResfreshLayout == null)
            return;
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    /**
     * Not static, because convert reads MailpacaageFragment.this.status for the delivery code.
     */
    public class TempAdapter extends BaseQuickAdapter<Mailpackage, BaseViewHolder> {

        public static final int TYPE_TAKER = 1;
        public static final int TYPE_SENDER = 2;

        /**
         * The fragment's type, given at construction; in the label and field choices, 1 picks the
         * recipient fields and any other value picks the sender fields.
         */
        private int type ;

        public TempAdapter(List<Mailpackage> list ,int type) {
            super(R.layout.cell_mailpackage_cus,list);
            this.type = type;
        }

        /**
         * Rows are recycled, so every label, text, image and visibility is set on each bind.
         * getNew_picture1 must be non-null, because it is checked with isEmpty and split.
         */
        @Override
        protected void convert(BaseViewHolder h, Mailpackage data) {
            h.setText(R.id.tv2_mail_item_person_tag,type == TYPE_TAKER?"收 件 人：":"发 件 人：");
            h.setText(R.id.tv2_mail_item_address_tag,type == TYPE_TAKER?"收件人公司：":"发件人公司：");
            h.setText(R.id.tv2_mail_item_person,type == TYPE_TAKER? data.getNew_takor():data.getNew_sendername());
            h.setText(R.id.tv2_item_mail_address,type == TYPE_TAKER? data.getNew_recipientcompanyname():data.getNew_sendor());
            h.setText(R.id.tv2_item_mail_phone,type == TYPE_TAKER? data.getNew_telephone():data.getNew_senderphone());
            h.setText(R.id.new_expressno,data.getNew_espressno());
            // setGone(id, true) shows the view, so the image row is visible only when picture1 has
            // text.
            h.setGone(R.id.la2_item_mail_images,!data.getNew_picture1().isEmpty());
            // Takers always show the delivery code. For senders it shows only when status is true.
            h.setGone(R.id.la2_deliverycode,type != TYPE_SENDER||Boolean.TRUE.equals(MailpacaageFragment.this.status));
            if(type == TYPE_TAKER){
                h.setText(R.id.tv2_item_mail_date_tag, "派件时间:");
                h.setText(R.id.tv2_item_mail_date,data.getCREATEDATE());
            }else{
                h.setText(R.id.tv2_item_mail_date_tag, "取件时间:");
                h.setText(R.id.tv2_item_mail_date,data.getNew_pickuptime1());
            }

            //拆分以#分隔的图片列表，非完整地址的转换成url，最多三张
            String[] s1 = data.getNew_picture1().split("#");
            // Slots that stay "" hide their view below. Example: "a#b" fills url0 and url1 and
            // leaves url2 empty, so two images show; a fourth part would be ignored.
            String url0 = "";
            String url1 = "";
            String url2 = "";
            for (int i = 0; i < s1.length; i++) {
                if(i>=3){
                    break;
                }
                // Parts that already contain "http" are used as they are; the others are resolved
                // through UpLoadFileUtil.
                if(!s1[i].contains("http")){
                    s1[i] = UpLoadFileUtil.getImageUrl("new_mailpackageImg",s1[i]);
                }
                switch (i){
                    case 0:
                        url0 = s1[0];
                        break;
                    case 1:
                        url1 = s1[1];
                        break;
                    case 2:
                        url2 = s1[2];
                        break;
                }
            }
            // All three views are loaded on every bind, even with an empty URL, so a recycled row
            // does not keep the previous row's pictures.
            Glide.with(mContext).load(url0).into((ImageView) h.getView(R.id.iv2_item_mail_get0));
            Glide.with(mContext).load(url1).into((ImageView) h.getView(R.id.iv2_item_mail_get1));
            Glide.with(mContext).load(url2).into((ImageView) h.getView(R.id.iv2_item_mail_get2));
            h.setGone(R.id.iv2_item_mail_get0,!url0.isEmpty());
            h.setGone(R.id.iv2_item_mail_get1,!url1.isEmpty());
            h.setGone(R.id.iv2_item_mail_get2,!url2.isEmpty());
        }
    }


}
