/*
 * A search panel anchored to the bottom of the screen that fills the height left above a strip the
 * caller reserves, and shows the caller's result adapter in its list. Callers create it through
 * Builder. Typing (when enabled) or the search button goes through beforeSearch, which reattaches
 * the caller's adapter and passes the query text and the chosen project id to Callback.doSearch;
 * the caller then fills its own adapter. The project row swaps the same RecyclerView to a
 * service-centre list fetched when the dialog is created. Picking an entry there updates the label
 * and selectedProjectid, then swaps back. Whichever adapter is attached decides what a tap in the
 * list does.
 */
package com.obnovio.gemdale.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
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

import java.util.List;

public class SearchDialog2 extends Dialog {
    private Context context;
    private RecyclerView recyclerView;

    private EditText et;
    private TextView tvProject;
    private BaseQuickAdapter adapter; // 可以是任意适配器.
    private Callback callback;
    private ServiceCenterAdapter serviceAdapter; // 服务中心列表适配器
    private boolean enableTextWatcher;
    /**
     * Stays empty until a service-centre row is tapped, so searches before that pass this empty id
     * while the label shows the account's project name.
     */
    private String selectedProjectid = "";
    private int lpy; // 剩余布局高度(不包括搜索布局,包括底部导航栏)
    private ViewGroup rootView;

    public interface Callback {
        void doSearch(String str, String projectid);
    }

    /**
     * Private, so only Builder.build creates the dialog. lpy is 0 and rootView null unless their
     * Builder setters were called.
     */
    private SearchDialog2(Context ctx, Callback callback, BaseQuickAdapter baseQuickAdapter, int lpy, ViewGroup rootView, boolean enableTextWatcher ) {
        super(ctx);
        this.context = ctx;
        this.callback = callback;
        this.adapter = baseQuickAdapter;
        this.lpy = lpy;
        this.rootView = rootView;
        this.enableTextWatcher = enableTextWatcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing rootView with attach false lets the inflated root's layout params resolve
        // against it without adding the view. With a null rootView those params are ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.la2_dialog_search, rootView, false);
        this.setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // 设置dialog弹出的位置
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A dim amount of 0 leaves the screen behind the panel undarkened.
        lp.dimAmount = 0f;
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Example: display height 1920, lpy 600 and a decor top padding of 40 give a height of
        // 1280. The padding is read here, before the next lines zero it, so the default top
        // padding is what gets subtracted.
        lp.height = d.getHeight() - lpy - dialogWindow.getDecorView().getPaddingTop();
        dialogWindow.setAttributes(lp);
        dialogWindow.getDecorView().setPadding(0,0,0,0);

        tvProject = view.findViewById(R.id.tv2_dialog_project);
        tvProject.setText(Account.getNew_projectidname());
        // The request is asynchronous. Until it returns, serviceAdapter is null and tapping the
        // project row only shows a toast. A failed or empty result keeps it null.
        NetMannager.new_appuserservicecenterList(new DataSource.Callback<New_appuserservicecenter>() {
            @Override
            public void onDataNotAvailable(String detail,int strRes,String tName) {
                serviceAdapter = null;
            }

            @Override
            public void onDataLoaded(String detail, List<New_appuserservicecenter> appuserservicecenters) {
                if (appuserservicecenters==null||appuserservicecenters.isEmpty()){
                    serviceAdapter = null;
                }else {
                    serviceAdapter = new ServiceCenterAdapter(appuserservicecenters);
                    // Choosing a project only swaps the caller's adapter back. It does not run a
                    // search, so the new id is used on the next search.
                    serviceAdapter.setOnItemClickListener((adapter1, view, position) -> {
                        tvProject.setText(((New_appuserservicecenter) adapter1.getData().get(position)).getNew_projectidname());
                        selectedProjectid = ((New_appuserservicecenter) adapter1.getData().get(position)).getNew_projectid();
                        recyclerView.setAdapter(SearchDialog2.this.adapter);
                    });
                }
            }
        });
        et = (EditText) view.findViewById(R.id.et2_dialog_search);
        et.setHint("请输入需要搜索的名称");
        et.setHintTextColor(0xffd8d8d8); // 设置灰色
        if (enableTextWatcher){ // 如果打开了实时搜索, 并且不为空的时候才搜索
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every change that leaves the field non-empty fires a full search. Clearing
                    // the field fires none, so the previous results stay shown.
                    if (!(s.toString().isEmpty())){
                        beforeSearch(); // 点击搜索前干的事情
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        view.findViewById(R.id.button2_dialog_search).setOnClickListener((v)->{
            beforeSearch(); // 点击搜索前干的事情
        });

        // Only switches to the project list. Leaving it again happens through picking a project or
        // searching.
        view.findViewById(R.id.la2_dialog_project).setOnClickListener((v)->{
            if (serviceAdapter!=null) {
                recyclerView.setAdapter(serviceAdapter);
            }else {
                MyApplication.showToast("没有可选项目");
            }
        });

        // The listeners above read recyclerView only when tapped, after this assignment. The
        // network callback also uses it only inside a row-click handler, so setting it last does
        // not leave it null when it is used.
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler2_dialog_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 在点击搜索前应该做的事情
     */
    private void beforeSearch(){
        // 如果当前显示的不是原适配器, 先切换回来再搜索
        RecyclerView.Adapter oldAdapter = recyclerView.getAdapter();
        // Reference check, so a search made while the project list is showing first puts the
        // result adapter back and then searches.
        if (oldAdapter!=adapter){
            recyclerView.setAdapter(adapter);
        }
        callback.doSearch(et.getText().toString(), selectedProjectid);
    }

    /**
     * 构建者
     */
    public static final class Builder{
        private Context context;
        private Callback callback;
        private BaseQuickAdapter adapter;
        private boolean enableTextWatcher;
        private int lpy; // 剩余布局高度(不包括搜索布局,包括底部导航栏)
        private ViewGroup rootView; // 根布局

        /**
         * Leaving setLpy, enableTextWatcher and setRootView uncalled builds a dialog with lpy 0,
         * live search off and a null root.
         */
        public Builder(Context ctx, Callback callback, BaseQuickAdapter baseQuickAdapter) {
            this.context = ctx;
            this.callback = callback;
            this.adapter = baseQuickAdapter;
        }

        public Builder setLpy(int lpy) {
            this.lpy = lpy;
            return this;
        }

        public Builder enableTextWatcher(boolean v){
            this.enableTextWatcher = v;
            return this;
        }

        public Builder setRootView(ViewGroup rootView) {
            this.rootView = rootView;
            return this;
        }

        public SearchDialog2 build(){
            return new SearchDialog2(context,callback,adapter,lpy,rootView,enableTextWatcher);
        }
    }

    /**
     * Each row shows only the project name. The click handler attached in onCreate reads the
     * project id from the same item.
     */
    private static class ServiceCenterAdapter extends BaseQuickAdapter<New_appuserservicecenter, BaseViewHolder> {
        public ServiceCenterAdapter(List<New_appuserservicecenter> list) {
            super(R.layout.item2_tv2, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, New_appuserservicecenter item) {
            helper.setText(R.id.tv2_item,item.getNew_projectidname());
        }
    }
}
