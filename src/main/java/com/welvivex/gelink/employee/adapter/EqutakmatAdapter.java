/*
 * Lists Equtakmat rows with name, taken number, price and amount, under a header row built from
 * the same cell layout.
 */
package com.welvivex.gelink.employee.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvivex.gelink.R;
import com.welvivex.gelink.model.card.Equtakmat;

import java.util.List;

public class EqutakmatAdapter extends BaseQuickAdapter<Equtakmat, BaseViewHolder> {

    private Context context;

    public EqutakmatAdapter(Context context, List<Equtakmat> equtakmatList) {
        super(R.layout.cell_equtakmat_mony, equtakmatList);
        this.context = context;
        // The header reuses the row layout with a light grey background; its texts stay as the
        // layout defines them.
        View root = LayoutInflater.from(context).inflate(R.layout.cell_equtakmat_mony, null);
        root.setBackgroundColor(Color.parseColor("#FFF9F9F9"));
        setHeaderView(root);
    }

    @Override
    protected void convert(BaseViewHolder helper, Equtakmat item) {
        helper.setGone(R.id.top_line, false);
        helper.setText(R.id.content, item.getNew_name());
        // Numbers are appended to "" so setText receives strings rather than values it would read
        // as resource ids.
        helper.setText(R.id.count, item.getNew_takenumber() + "");
        helper.setText(R.id.price, item.getNew_price() + "");
        helper.setText(R.id.tatal_price, item.getNew_amount() + "");
    }
}
