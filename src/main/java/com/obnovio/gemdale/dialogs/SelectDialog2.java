/*
 * A dialog with two selectable rows that records which one was tapped (1 or 2) and highlights it.
 * Builder attaches an optional click listener to a confirm button. The dialog itself neither
 * reports the choice nor dismisses, so that listener is expected to read getSelectedItem and close
 * the dialog. The listener is only wired in onCreate, so it must be set before the dialog is first
 * shown.
 */
package com.obnovio.gemdale.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvivex.gelink.R;

/**
 * post get 选择对话框
 */
public class SelectDialog2 extends Dialog {

    private Context context;
    private TextView tvGet;
    private TextView tvPost;
    private ImageView ivGet;
    private ImageView ivPost;
    /**
     * -1 until a row is tapped; afterwards 1 or 2, as passed by the two row listeners.
     */
    private int selectedItem = -1;

    /**
     * Set by Builder.build and read only once, in onCreate. Assigning it after the dialog has been
     * created has no effect.
     */
    View.OnClickListener listener;

    public int getSelectedItem() {
        return selectedItem;
    }

    public SelectDialog2(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.la2_dialog_select,null);
        this.setContentView(view);
        tvGet = view.findViewById(R.id.tv2_dialog_get);
        tvPost = view.findViewById(R.id.tv2_dialog_post);
        ivGet = view.findViewById(R.id.iv2_dialog_get);
        ivPost = view.findViewById(R.id.iv2_dialog_post);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        if (listener!=null) {
            view.findViewById(R.id.button2_dialog_select).setOnClickListener(listener);
        }

        view.findViewById(R.id.la2_dialog_get).setOnClickListener((v)->{
            selectItem(1);
        });
        view.findViewById(R.id.la2_dialog_post).setOnClickListener((v)->{
            selectItem(2);
        });
    }

    /**
     * Any value other than 1 gets the second row's styling. The selected row gets the primary text
     * color and a visible check icon.
     */
    private int selectItem(int item){
        selectedItem = item;
        if (item == 1){
            tvGet.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            tvPost.setTextColor(context.getResources().getColor(com.welvivex.common.R.color.colorPrimaryDark));
            ivGet.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the unchosen icon's space, so the rows do not shift
            // when the selection changes.
            ivPost.setVisibility(View.INVISIBLE);
        }else {
            tvGet.setTextColor(context.getResources().getColor(com.welvivex.common.R.color.colorPrimaryDark));
            tvPost.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            ivGet.setVisibility(View.INVISIBLE);
            ivPost.setVisibility(View.VISIBLE);
        }
        return selectedItem;
    }


    /**
     * builder 建造者模式
     */
    public static final class Builder{
        private Context context;
        private View.OnClickListener listener;

        public Builder(Context ctx) {
            this.context = ctx;
        }

        public Builder addViewOnclick(View.OnClickListener l){
            this.listener = l;
            return this;
        }

        public SelectDialog2 build(){
            SelectDialog2 sd = new SelectDialog2(context);
            // Skipping null keeps the field null, which is the same as its default, so no listener
            // is wired in onCreate.
            if (listener != null){
                sd.listener = listener;
            }
            return sd;
        }
    }
}
