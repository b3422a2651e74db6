package com.welvivex.gelink.customer.frgs.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.util.ShortcutBadgerHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnovio.gemdale.activities.DecorationDetailActivity;
import com.obnovio.gemdale.interfaces.FragmentRefreshInterface;
import com.obnovio.gemdale.model.net.NetMannager;
import com.obnovio.gemdale.view.AdapterHelper;
import com.welvivex.common.app.Fragment;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.customer.activities.home.releasepass.ReleasepassDetailsCusActivity;
import com.welvivex.gelink.customer.activities.home.report.CustomerReportDetailsActivity;
import com.welvivex.gelink.customer.activities.home.servicerequest.CusServicerquestDetailsActivity;
import com.welvivex.gelink.mannager.MessageNotify;
import com.welvivex.gelink.mannager.PushMessageManager;
import com.welvivex.gelink.model.card.Taskhistory;
import com.welvivex.gelink.model.card.TaskhistoryCard;

import java.util.ArrayList;
import java.util.List;

public class CusTaskMannagerFragment extends Fragment implements DataSource.Callback<TaskhistoryCard>, FragmentRefreshInterface {
    @BindView(R.id.recyclerview_message)
    RecyclerView recyclerview;
    private MessageAdapter messageAdapter;
    private List<Taskhistory> messageContentList;
    @BindView(R.id.smartLayout_message)
    SmartRefreshLayout mSmartResfreshLayout;
    private MeassageCountInteraction listener;
    private MessageNotify messageNotify;
    @BindView(R.id.tv2_message_service_count)
    TextView tvServiceMsg;
    @BindView(R.id.tv2_message_notification_count)
    TextView tvNotiMsg;
    private boolean isSecondCategory =false;
    @OnClick(R.id.la2_message_service)
    void goServiceMessage(){
        setShowCategory(false);
    }
    @OnClick(R.id.la2_message_notification)
    void goNotiMessage(){
        setShowCategory(false);
    }
    @Override
    public void notifyRefresh() {
        reflashMessage();
    }
    private void setShowCategory(boolean showFirstCategory) {
        mSmartResfreshLayout.setVisibility(View.VISIBLE);
        isSecondCategory = !showFirstCategory;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof MeassageCountInteraction){
            listener = (MeassageCountInteraction) context;
            reflashMessage();
        }
    }
    public interface MeassageCountInteraction {
        void setMessageCount(int count);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
            if(activity instanceof MeassageCountInteraction){
                listener = (MeassageCountInteraction) activity;
                reflashMessage();
            }
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    private int pageNo;
    private int pageSize= 10;
    private int oldPageNo;

    @Override
    protected void initData() {
        super.initData();
        messageNotify = new MessageNotify() {
            @Override
            public void messageNotify() {
                reflashMessage();
            }

            @Override
            public void messsageReadNotify(String taskId) {
                reflashMessage();
            }
        };
        PushMessageManager.getInstance().addMessageNotify(messageNotify);
        mSmartResfreshLayout.setOnRefreshListener(refreshLayout -> reflashMessage());
        mSmartResfreshLayout.setOnLoadmoreListener(refreshLayout -> {
            pageNo++;
            getData();
        });
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initView();
        initRecycler();
    }

    @Override
    public void onDataLoaded(String tag, List<TaskhistoryCard> historyCard) {

        oldPageNo = pageNo;
        if (pageNo == 1) {
            messageContentList.clear();
        }

        if (historyCard != null && historyCard.size() > 0) {
            String result = "你有" + historyCard.get(0).getResult().getNotreadnum() + "条新消息";
            if (listener != null) {
                listener.setMessageCount(historyCard.get(0).getResult().getNotreadnum());
            }
            ShortcutBadgerHelper.setBadge(getContext(), historyCard.get(0).getResult().getNotreadnum());
            if(tvNotiMsg!=null){
                tvNotiMsg.setText(result);
            }
            if(tvServiceMsg!=null){
                tvServiceMsg.setText(result);
            }
            messageContentList.addAll(historyCard.get(0).getTable());
        }
        if (messageAdapter != null)
            messageAdapter.notifyDataSetChanged();
        if (mSmartResfreshLayout != null) {
            mSmartResfreshLayout.finishLoadmore(true);
            mSmartResfreshLayout.finishRefresh(true);
        }

    }

    @Override
    public void onDestroy() {
        PushMessageManager.getInstance().removeMessageNotify(messageNotify);
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_cus_task_mannager;
    }


    void initView() {
        setShowCategory(true);
    }

    void initRecycler() {
        messageContentList = new ArrayList<>();

        messageAdapter = new MessageAdapter(messageContentList);
        initAdapterItemClick();
        recyclerview.setAdapter(messageAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        AdapterHelper.setAdapterEmpty(getContext(), messageAdapter);    //设置空布局
    }

    public class MessageAdapter extends BaseQuickAdapter<Taskhistory, BaseViewHolder> {

        public MessageAdapter(List<Taskhistory> data) {
            super(R.layout.cell_pushmessage, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Taskhistory item) {
            helper.setText(R.id.title, item.getSubject());
            helper.setText(R.id.send_date, item.getCreatedon());
            helper.setText(R.id.content, item.getDescription());
            helper.setGone(R.id.is_read, !item.hasRead());
            int imageResource = getImageId(item.getTablename(),item.getNew_taskcategory());
            if(imageResource==0){
                ImageView img= helper.getView(R.id.img_function);
                img.setVisibility(View.INVISIBLE);
            }else {
                helper.setGone(R.id.img_function, true);
                helper.setImageResource(R.id.img_function, imageResource);
            }

        }
    }

    private void initAdapterItemClick() {
        messageAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            Taskhistory message = (Taskhistory) adapter.getItem(position);
            if (message != null) {
                if (!message.hasRead()) {
                    message.setNew_read(1);
                    setMessageRead(message.getActivityid());
                    messageAdapter.setData(position, message);
                }

                startActicityByMessage(message.getTablename(),message.getNew_taskcategory(),message.getRegardingobjectid());
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        getData();
    }

    void reflashReadMessage(String tag) {
        mSmartResfreshLayout.autoRefresh();
    }

    void getData() {
        NetMannager.new_taskhistoryList( pageNo, pageSize, this);
    }

    void setMessageRead(String messageId) {
        NetMannager.taskread(messageId,  null);
    }
    void reflashMessage(){
        pageNo = 1;
        getData();
    }
    @Override
    public void onDataNotAvailable(String tag, int strRes, String failReason) {
        pageNo = oldPageNo;
        MyApplication.showToast(failReason);
        if (mSmartResfreshLayout != null) {
            mSmartResfreshLayout.finishLoadmore(false);
            mSmartResfreshLayout.finishRefresh(false);
        }
        if (listener != null) {
            listener.setMessageCount(0);
        }
    }

    int getImageId(String tablename,String taskcategory){
        if(TextUtils.isEmpty(tablename)){ return 0;}
        switch (tablename){
            case "new_shift":    //考勤
            return R.mipmap.home_customer_kq2;
            case "new_shift2":    //人员
                    return R.mipmap.home_customer_ry2;
            case "new_shift3":
                    return R.mipmap.home_customer_wj;
            case "new_reportform":    //报事
                return R.mipmap.home_customer_bs;
            case "new_releasepass":
                return R.mipmap.home_customer_wp;
            case "new_servicerequest":    //服务请求
                return R.mipmap.home_customer_fw;
            case "new_mailpackage":
                return R.mipmap.home_customer_bg;
            case "new_shift8":
                return R.mipmap.home_customer_fk;

        }
        return 0;
    }
    void startActicityByMessage(String tablename,String taskcategory,String regardingObjectId){
        if(taskcategory.isEmpty()){ return;}
        switch (taskcategory){
            case "100000000":
                CustomerReportDetailsActivity.show(getContext(),regardingObjectId ,0);
                break;
            case "100000001":
                CusServicerquestDetailsActivity.show(getContext(), regardingObjectId);
                break;
            case "100000004":
                ReleasepassDetailsCusActivity.show(getContext(), regardingObjectId);
                break;
            case "100000002":
                Intent intent = new Intent(getActivity(), DecorationDetailActivity.class);
                intent.putExtra("applicList", regardingObjectId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
