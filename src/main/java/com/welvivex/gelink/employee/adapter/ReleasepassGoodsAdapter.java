/*
 * Read-only list of goods rows showing each name and quantity. The rows sit under a header
 * labelled item and quantity, built from the same cell layout with a light grey background.
 */
package com.welvivex.gelink.employee.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvivex.gelink.R;
import com.welvivex.gelink.model.card.ReleasepassGoods;

import java.util.List;

public class ReleasepassGoodsAdapter extends BaseQuickAdapter<ReleasepassGoods, BaseViewHolder> {

    public ReleasepassGoodsAdapter(Context context, List<ReleasepassGoods> repairtMaterialList) {
        super(R.layout.cell_equtakmat, repairtMaterialList);
        View root = LayoutInflater.from(context).inflate(R.layout.cell_equtakmat, null);
        root.setBackgroundColor(Color.parseColor("#FFF9F9F9"));
        TextView content = root.findViewById(R.id.content);
        TextView count = root.findViewById(R.id.count);
        content.setText("物品");
        count.setText("数量");
        setHeaderView(root);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleasepassGoods item) {
        helper.setGone(R.id.top_line, false);
        helper.setText(R.id.content, item.getNew_name());
        // The quantity is appended to "" so setText receives a string rather than a value it would
        // read as a resource id.
        helper.setText(R.id.count, item.getNew_quantity() + "");

    }
}
