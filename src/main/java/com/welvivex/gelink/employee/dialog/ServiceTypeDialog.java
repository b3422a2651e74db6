/*
 * Shows a list of Servicetype items in an untitled AlertDialog and reports the tapped one to the
 * caller's OnClickListener. init builds the dialog, the adapter and the item click handling once,
 * and show refills the list and opens the dialog. The click handler and the adapter's convert
 * share servicetypeList and the code field. Because of that, the last tapped item stays marked the
 * next time an item with the same code is shown.
 */
package com.welvivex.gelink.employee.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvivex.gelink.R;
import com.welvivex.gelink.model.db.Servicetype;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypeDialog {

    private Context context;
    private OnClickListener onClickListener;
    private AlertDialog mAlertDialog;
    private TextView title;
    private TextView close;
    private RecyclerView recyclerView;
    private List<Servicetype> servicetypeList;
    private MyAdapter myAdapter;
    /**
     * Holds the New_code of the last tapped item, and an empty value means no row is marked. It is
     * never reset, so it carries over between show calls.
     */
    private String code="";

    public ServiceTypeDialog(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        init();
    }

    void init() {
        mAlertDialog=new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog do not close it, so it closes through the close button or an
        // item tap.
        mAlertDialog.setCanceledOnTouchOutside(false);
        final View dialogView=LayoutInflater.from(context).inflate(R.layout.dialog_service1,null);
        title=dialogView.findViewById(R.id.title);
        close=dialogView.findViewById(R.id.close);
        close.setOnClickListener(v->mAlertDialog.dismiss());
        recyclerView=dialogView.findViewById(R.id.recycler);
        servicetypeList=new ArrayList<>();
        myAdapter=new MyAdapter(servicetypeList);
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            Servicetype servicetype=servicetypeList.get(position);
            code=servicetypeList.get(position).getNew_code();
            // Rebinds the tapped row so convert paints it as marked, then the listener runs and
            // the dialog closes.
            myAdapter.notifyItemChanged(position);
            onClickListener.onClick(servicetype);
            mAlertDialog.dismiss();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(myAdapter);
        mAlertDialog.setView(dialogView);
    }

    public void dismiss(){
        mAlertDialog.dismiss();
    }

    public void show(List<Servicetype> servicetypeList1) {
        // The adapter was built on this same list object, so it is emptied and refilled in place
        // rather than replaced. A null argument leaves the list empty.
        servicetypeList.clear();
        if (servicetypeList1!=null){
            servicetypeList.addAll(servicetypeList1);
        }
        myAdapter.notifyDataSetChanged();
        mAlertDialog.show();
    }

    class MyAdapter extends BaseQuickAdapter<Servicetype, BaseViewHolder> {

        public MyAdapter(List<Servicetype> data) {
            super(R.layout.dialog_servicetype, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Servicetype item) {
            helper.setText(R.id.type_name,item.getNew_servicetypeidname());
            // A row counts as marked only when code is non-empty and equals the item's New_code,
            // so getNew_code is not read while nothing is marked. The marked row gets the primary
            // color and setGone(..., true) on the check view. Every other row gets the textSetting
            // color and false.
            if (!TextUtils.isEmpty(code) && item.getNew_code().equals(code)){
                helper.setTextColor(R.id.type_name,context.getResources().getColor(R.color.colorPrimary));
                helper.setGone(R.id.ischeck,true);
            }else {
                helper.setTextColor(R.id.type_name,context.getResources().getColor(R.color.textSetting));
                helper.setGone(R.id.ischeck,false);
            }
        }
    }

    public void setCusColor() {
        title.setBackgroundColor(Color.parseColor("#ed913a"));
        close.setBackgroundColor(Color.parseColor("#ed913a"));
    }

    public interface OnClickListener{
       void onClick(Servicetype servicetype);
    }
}
