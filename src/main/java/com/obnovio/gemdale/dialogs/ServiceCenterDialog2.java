/*
 * A bottom sheet that lists the account's service centres, lets the user pick one, and saves the
 * pick to the server before reporting it. onCreate builds the list empty, and getData fills it
 * asynchronously from NetMannager; an empty or failed load shows a toast and closes the dialog. A
 * row tap records the item along with its service-centre id and project id. Commit sends those ids
 * through new_appuserservicecenterUpdate behind a progress dialog. On success it passes the picked
 * item to OnClickListener and dismisses; on failure it shows a toast and dismisses without calling
 * back.
 */
package com.obnovio.gemdale.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnovio.gemdale.model.net.NetMannager;
import com.welvivex.common.app.MyApplication;
import com.welvivex.factory.data.DataSource;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.model.card.New_appuserservicecenter;

import java.util.ArrayList;
import java.util.List;

public class ServiceCenterDialog2 extends Dialog {
    private Context context;
    private TextView cancel;
    private TextView commit;
    private RecyclerView re_appuser;

    private List<New_appuserservicecenter> appuserservicecenterList;
    private MyAdapter myAdapter;
    /**
     * Seeded from Account in onCreate and overwritten by the tapped row's id, so it is sent along
     * with new_project on commit.
     */
    private String new_servicecenterid;
    /**
     * Null until a row is tapped. setServicecenter refuses to submit while it is null or empty.
     */
    private String new_project;
    private ProgressDialog dialog;

    private ServiceCenterDialog2.OnClickListener onClickListener;
    /**
     * The tapped item. The adapter highlights rows by comparing against this reference, and commit
     * passes it to the listener.
     */
    private New_appuserservicecenter appuserservicecenter;


    public ServiceCenterDialog2(Context context, ServiceCenterDialog2.OnClickListener commitListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.onClickListener = commitListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_appuser);
        // Touching outside the sheet does not close it; only cancel, back, commit or a failed load
        // do.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.getDecorView().setPadding(0, window.getDecorView().getPaddingTop(), 0, window.getDecorView().getPaddingBottom());
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        TextView title = (TextView) findViewById(butterknife.R.id.title);
        title.setBackgroundColor(context.getResources().getColor(com.welvivex.common.R.color.background));
        title.setTextColor(context.getResources().getColor(com.welvivex.common.R.color.colorPrimaryDark));
        title.setText("选择项目");
        re_appuser = (RecyclerView) findViewById(R.id.re_appuser);
        commit = (TextView) findViewById(R.id.commit);
        commit.setBackgroundColor(context.getResources().getColor(com.welvivex.common.R.color.background));
        commit.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        commit.setOnClickListener(v -> {
            setServicecenter();
        });
        cancel = (TextView) findViewById(R.id.cancel);
        cancel.setBackgroundColor(context.getResources().getColor(com.welvivex.common.R.color.background));
        cancel.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        cancel.setOnClickListener(v -> {
            dismiss();
        });
        appuserservicecenterList = new ArrayList<>();
        myAdapter = new MyAdapter(appuserservicecenterList);
        re_appuser.setAdapter(myAdapter);
        re_appuser.setLayoutManager(new LinearLayoutManager(context));
        myAdapter.notifyDataSetChanged();
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            appuserservicecenter = appuserservicecenterList.get(position);
            new_servicecenterid = appuserservicecenter.getNew_servicecenterid();
            new_project = appuserservicecenter.getNew_projectid();
            myAdapter.notifyDataSetChanged();
        });
        // Only the service-centre id is preset. new_project stays null, so commit still requires a
        // row tap even when the account already has a centre.
        new_servicecenterid = Account.getNew_servicecenterid();
        appuserservicecenterList.clear();
        myAdapter.notifyDataSetChanged();
        getData();
    }

    void getData(){
        NetMannager.new_appuserservicecenterList(new DataSource.Callback<New_appuserservicecenter>() {
            @Override
            public void onDataNotAvailable(String detail, int strRes, String tname) {
                MyApplication.showToast("没有找到任何服务中心");
                dismiss();
            }
            @Override
            public void onDataLoaded(String detail, List<New_appuserservicecenter> appuserservicecenters) {
                // A successful response with an empty or null list is treated like a failure:
                // toast and dismiss.
                if (null!=appuserservicecenters&&appuserservicecenters.size()>0){
                    appuserservicecenterList.clear();
                    appuserservicecenterList.addAll(appuserservicecenters);
                    myAdapter.notifyDataSetChanged();
                }else {
                    MyApplication.showToast("没有找到任何服务中心");
                    dismiss();
                }
            }
        });
    }

    void setServicecenter(){
        // Only the project id is checked. Because it is set only by a row tap, passing this check
        // also means appuserservicecenter is non-null.
        if (null==new_project||new_project.isEmpty()){
            MyApplication.showToast("请选择服务中心");
            return;
        }
        // The progress dialog is shown before the request, and both callbacks dismiss it before
        // closing this dialog.
        showDialog();
        NetMannager.new_appuserservicecenterUpdate(new_servicecenterid, new_project, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String detail,int strRes,String tName) {
                dialog.dismiss();
                MyApplication.showToast("设置项目失败");
                dismiss();
            }

            @Override
            public void onDataLoaded(String detail, List list) {
                dialog.dismiss();
                // The listener receives the tapped item, which the check at the top guarantees is
                // non-null.
                onClickListener.onClick(appuserservicecenter);
                dismiss();
            }
        });

    }
    /**
     * Creates one ProgressDialog and reuses it across commits. Back cancels it, but the empty
     * cancel listener leaves the request running, and its callback still dismisses both dialogs.
     */
    private void showDialog() {
        if (null==dialog){
            dialog = new ProgressDialog(context,R.style.AppTheme_Dialog_Alert_Light);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            dialog.setOnCancelListener(dialogInterface -> {
            });
        }
        dialog.setMessage("正在更新服务中心");
        dialog.show();
    }
    public interface OnClickListener {
        void onClick(New_appuserservicecenter card);
    }


    private class MyAdapter extends BaseQuickAdapter<New_appuserservicecenter, BaseViewHolder> {
        public MyAdapter(List<New_appuserservicecenter> list) {
            super(R.layout.cell_dialog_task, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, New_appuserservicecenter item) {
            helper.setText(R.id.name,item.getNew_projectidname());
            helper.setGone(R.id.number,false);
            // Reference comparison, as in GeneralDialog2, so only the row holding the tapped
            // object is highlighted, and none while nothing is picked.
            if (appuserservicecenter==item){
                helper.setGone(R.id.ischeck,true);
                helper.setTextColor(R.id.number,Color.parseColor("#2996d7"));
                helper.setTextColor(R.id.name,Color.parseColor("#2996d7"));
            }else {
                helper.setGone(R.id.ischeck,false);
                helper.setTextColor(R.id.number, Color.parseColor("#5a5b5b"));
                helper.setTextColor(R.id.name,Color.parseColor("#5a5b5b"));
            }
        }
    }

}
