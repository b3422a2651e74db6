/*
 * A full-width list dialog anchored to the bottom of the screen that lets the user pick one item
 * of any type and hands it back on commit. The caller's DialogInterface supplies the rows through
 * getData in onCreate, and each row shows the item's toString. Tapping a row stores it in tItem
 * and redraws the whole list, so the adapter highlights only the row that is that same object.
 * Cancel and commit both dismiss the dialog. Commit first calls onClick with the pick, but only
 * when a row was tapped.
 */
package com.obnovio.gemdale.dialogs;

import android.app.Dialog;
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
import com.welvivex.gelink.R;

import java.util.ArrayList;
import java.util.List;

public class GeneralDialog2<T> extends Dialog {
    private Context context;
    private TextView cancel;
    private TextView commit;
    private RecyclerView re_appuser;

    private List<T> dataList;
    private MyAdapter myAdapter;
    private DialogInterface<T> dialogInterface;
    private String titlestr;

    /**
     * Selected row, null until the user taps one; commit with nothing picked only closes.
     */
    T tItem;

    /**
     * The title is only stored here and is applied in onCreate. The listener must be non-null,
     * because onCreate calls its getData.
     */
    public GeneralDialog2(Context context, DialogInterface<T> dialogInterface, String title) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.dialogInterface = dialogInterface;
        this.titlestr = title;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_appuser);
        Window window = getWindow();
        // Clears the decor view's left and right padding and keeps its top and bottom padding, so
        // the bottom-gravity window below can span the full screen width.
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
        title.setText(titlestr);
        re_appuser = (RecyclerView) findViewById(R.id.re_appuser);
        commit =(TextView) findViewById(R.id.commit);
        commit.setBackgroundColor(context.getResources().getColor(com.welvivex.common.R.color.colorPrimaryDark));
        commit.setTextColor(context.getResources().getColor(com.welvivex.common.R.color.background));
        commit.setOnClickListener(v -> {
            if (tItem != null) dialogInterface.onClick(tItem);
            dismiss();
        });
        cancel =(TextView) findViewById(R.id.cancel);
        cancel.setBackgroundColor(context.getResources().getColor(com.welvivex.common.R.color.colorPrimaryDark));
        cancel.setTextColor(context.getResources().getColor(com.welvivex.common.R.color.background));
        cancel.setOnClickListener(v -> {
            dismiss();
        });
        // The adapter wraps this same list instance, so the later clear and addAll on dataList
        // show up after notifyDataSetChanged without rebinding.
        dataList =new ArrayList<>();
        myAdapter = new MyAdapter(dataList);
        re_appuser.setAdapter(myAdapter);
        re_appuser.setLayoutManager(new LinearLayoutManager(context));
        myAdapter.notifyDataSetChanged();
        // Position indexes dataList directly, which works because the adapter displays that exact
        // list. The full redraw moves the highlight off the previous row.
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            tItem = dataList.get(position);
            myAdapter.notifyDataSetChanged();
        });
        // The rows are replaced with whatever getData returns. That value must be a non-null list,
        // since addAll on null throws NullPointerException.
        dataList.clear();
        dataList.addAll(dialogInterface.getData());
        myAdapter.notifyDataSetChanged();
    }


    public void setData(){

    }


    /**
     * getData is called once per onCreate. onClick fires only on commit and only after a row was
     * picked.
     */
    public interface DialogInterface<T> {
        void onClick(T data);
        List<T> getData();
    }


    private class MyAdapter extends BaseQuickAdapter<T, BaseViewHolder> {
        public MyAdapter(List<T> list) {
            super(R.layout.cell_dialog_task, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            helper.setText(R.id.name,item.toString());
            // With BaseViewHolder, setGone(id, false) sets GONE, so the number view is always
            // hidden. The colors applied to it below only matter if it is shown again.
            helper.setGone(R.id.number,false);
            // Uses reference comparison, not equals. Two distinct but equal items never both
            // highlight, and while tItem is null no non-null row matches.
            if (tItem==item){
                helper.setGone(R.id.ischeck,true);
                helper.setTextColor(R.id.number, Color.parseColor("#2996d7"));
                helper.setTextColor(R.id.name,Color.parseColor("#2996d7"));
            }else {
                helper.setGone(R.id.ischeck,false);
                helper.setTextColor(R.id.number, Color.parseColor("#5a5b5b"));
                helper.setTextColor(R.id.name,Color.parseColor("#5a5b5b"));
            }
        }
    }


}
