/*
 * Popup list for choosing one entry from a list of maps with "text" and "selected" keys. The
 * adapter colors the entry marked "true" orange and the others grey. A tap rewrites every map's
 * flag so only the tapped position is "true", refreshes, reports the position and dismisses. The
 * caller's maps are changed in place, so the selection stays in the caller's list for the next
 * popup built from it.
 */
package com.obnovio.gemdale.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvivex.gelink.R;

import java.util.List;
import java.util.Map;

/**
 * 功能:展开收件箱类型选择弹窗
 */

public class DropPopupWin extends PopupWindow {

    Context mContext;
    private View mContentView;
    private LayoutInflater mInflater;

    public DropPopupWin(Context context, List<Map<String, String>> list, OnItemSelectedListener listener) {
        super(context);
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.la2_popupwin_mail, null);
        setContentView(mContentView);

        RecyclerView rv = mContentView.findViewById(R.id.recycler2_popupwin_mail);

        rv.setLayoutManager(new LinearLayoutManager(context));
        PopupAdapter baseQuickAdapter = new PopupAdapter(list);
        rv.setAdapter(baseQuickAdapter);


        rv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        // a is the adapter, v the clicked view and p the tapped position.
        baseQuickAdapter.setOnItemClickListener((a, v, p) -> {
            for (int i = 0; i < list.size(); i++) {
                Map<String, String> m = list.get(i);

                if (i == p)
                    m.put("selected", "true");
                else
                    m.put("selected", "false");

                list.set(i, m);
            }
            a.notifyDataSetChanged();
            listener.onSelected(p);
            dismiss();
        });


        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // An empty ColorDrawable has color 0, giving the window a transparent background.
        ColorDrawable dw = new ColorDrawable();
        setBackgroundDrawable(dw);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // Returning true for outside touches consumes them before the window's own handling; every
        // other touch passes on.
        setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
                return true;
            return false;
        });
    }

    static class PopupAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

        public PopupAdapter(List<Map<String, String>> data) {
            super(R.layout.item2_tv, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Map<String, String> item) {
            helper.setText(R.id.tv2_item, item.get("text"));
            // Every map needs a "selected" entry; a missing one makes get return null and the
            // equals call throws.
            if (item.get("selected").equals("true"))
                helper.setTextColor(R.id.tv2_item, 0xffff7e02);
            else
                helper.setTextColor(R.id.tv2_item, 0xff888888);
        }
    }

    public interface OnItemSelectedListener {
        void onSelected(int pos);
    }
}
