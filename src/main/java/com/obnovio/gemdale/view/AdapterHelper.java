/*
 * Static helpers that inflate item2_tv as a BaseQuickAdapter's empty view. One shows the no-record
 * string resource; the other shows a fixed retry prompt that runs the caller's listener when
 * clicked.
 */
package com.obnovio.gemdale.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvivex.gelink.R;

public class AdapterHelper {
    public static void setAdapterEmpty(Context context, BaseQuickAdapter baseQuickAdapter) {
        View view = LayoutInflater.from(context).inflate(R.layout.item2_tv, null);
        TextView tv = view.findViewById(R.id.tv2_item);
        tv.setText(R.string.text_none_record);
        baseQuickAdapter.setEmptyView(view);
    }

    public static void setClickableAdapterEmpty(Context context, BaseQuickAdapter baseQuickAdapter, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.item2_tv, null);
        TextView tv = view.findViewById(R.id.tv2_item);
        tv.setText("没有任何记录，点击重试");
        // The listener is attached only to the TextView, so only taps on the text trigger it.
        tv.setOnClickListener(onClickListener);
        baseQuickAdapter.setEmptyView(view);
    }
}
