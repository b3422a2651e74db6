/*
 * A dialog that lists every Customer row in the local database by full name and reports the tapped
 * one. The query runs once at construction, so rows saved later only appear in a newly built
 * instance. A tap passes the Customer to the caller's listener and then closes the dialog. The
 * dialog is 70% of the screen width and 60% of its height.
 */
package com.welvivex.gelink.employee.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.welvivex.gelink.R;
import com.welvivex.gelink.employee.widget.MyDialog;
import com.welvivex.gelink.model.db.Customer;
import com.welvivex.utils.UiTool;

import java.util.List;

public class CustomerDialog {

    private Context context;
    private RecyclerView customerRecycler;
    private CustomerAdapter customerAdapter;
    private OnItemClickListenner onItemClickListenner;
    private MyDialog myDialog;
    List<Customer> customerList;

    public CustomerDialog(Context context ,OnItemClickListenner onItemClickListenner) {
        this.context = context;
        this.onItemClickListenner = onItemClickListenner;
        initWidget();
    }

    void initWidget(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_customer,null);
        customerRecycler = view.findViewById(R.id.customer_recycler);
        // Loads the whole Customer table with no filter or ordering clause.
        customerList = SQLite.select().from(Customer.class).queryList();
        customerAdapter = new CustomerAdapter(customerList);
        // myDialog is still null at this point. It is assigned at the end of initWidget, before
        // any tap can run this lambda.
        customerAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Customer customer = customerAdapter.getItem(position);
            onItemClickListenner.onClick(customer);
            myDialog.dismiss();
        });
        // The close view only dismisses; the listener is not called.
        view.findViewById(R.id.close).setOnClickListener(view1 -> myDialog.dismiss());
        customerRecycler.setLayoutManager(new LinearLayoutManager(context));
        customerRecycler.setAdapter(customerAdapter);
        int widthPixels = UiTool.getScreenWidth(context);
        int heightPixels = UiTool.getScreenHeight(context);
        myDialog = new MyDialog(context, (int) (widthPixels * 0.7), (int) (heightPixels * 0.6), view, R.style.dialog);
    }


    public void show(){
        myDialog.show();
    }
    public void dismiss(){
        myDialog.dismiss();
    }


    /**
     * Each row shows just the customer's full name.
     */
    class CustomerAdapter extends BaseQuickAdapter<Customer, BaseViewHolder> {

        public CustomerAdapter( @Nullable List<Customer> data) {
            super(R.layout.cell_customer_dialog, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Customer item) {
            helper.setText(R.id.customer_name, item.getFullname());
        }
    }

    /**
     * Receives the customer chosen from the list.
     */
    public interface OnItemClickListenner{
        void onClick(Customer customer);
    }

}
