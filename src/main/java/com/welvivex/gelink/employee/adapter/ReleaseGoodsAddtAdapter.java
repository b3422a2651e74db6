/*
 * Editable list of goods rows, each a name and a quantity typed into EditTexts, below a header
 * labelled item and quantity. Text watchers write edits back into releasepassGoodsList, finding
 * the row as the holder's adapter position minus one, because the header takes position 0. The
 * list starts with two blank rows; addData appends another and addDefoutData replaces the
 * contents. getData returns only the filled rows, or null when a row is half filled.
 */
package com.welvivex.gelink.employee.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvivex.common.app.MyApplication;
import com.welvivex.gelink.R;
import com.welvivex.gelink.model.card.ReleasepassGoods;

import java.util.ArrayList;
import java.util.List;

public class ReleaseGoodsAddtAdapter extends BaseQuickAdapter<ReleasepassGoods, BaseViewHolder> {
    private Context context;

    public ReleaseGoodsAddtAdapter(Context context) {
        super(R.layout.cell_add_equtakmat);
        this.context = context;
        // The header inflates cell_equtakmat, not the row layout cell_add_equtakmat, so it shows
        // plain labels instead of inputs.
        View root = LayoutInflater.from(context).inflate(R.layout.cell_equtakmat, null);
        root.setBackgroundColor(Color.parseColor("#FFF9F9F9"));
        TextView content = root.findViewById(R.id.content);
        TextView count = root.findViewById(R.id.count);
        content.setText("物品");
        count.setText("数量");
        setHeaderView(root);
        // Two blank rows give the user empty lines to type into from the start.
        releasepassGoodsList = new ArrayList<>();
        releasepassGoodsList.add(new ReleasepassGoods());
        releasepassGoodsList.add(new ReleasepassGoods());
        setNewData(releasepassGoodsList);
         onClickListenner();

    }

    /**
     * Backing list edited in place by the watchers; a row's index is its adapter position minus
     * one for the header.
     */
    List<ReleasepassGoods> releasepassGoodsList;

    @Override
    protected void convert(BaseViewHolder helper, ReleasepassGoods item) {
        helper.setGone(R.id.top_line, false);
        EditText content = helper.getView(R.id.content);
        EditText count = helper.getView(R.id.count);
        // The holder is stored as the plain tag so that currentPosition can find the row later.
        content.setTag(helper);
        count.setTag(helper);
        helper.addOnClickListener(R.id.content);
        helper.addOnClickListener(R.id.count);
        // A recycled EditText still carries the watcher from the row it showed before. That
        // watcher is kept under the view-id tag and removed here, otherwise typing would also
        // write into the old row.
        TextWatcher oldContentWatcher = (TextWatcher) content.getTag(R.id.content);
        if (oldContentWatcher != null)
            content.removeTextChangedListener(oldContentWatcher);
        TextWatcher contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Removing the entry and adding it back at the same index leaves the order
                // unchanged. Example: the second data row sits at adapter position 2, so index 1
                // is read, removed and reinserted with the new name.
                ReleasepassGoods obj = releasepassGoodsList.get(helper.getAdapterPosition() - 1);
                String newname = editable.toString();
                releasepassGoodsList.remove(helper.getAdapterPosition() - 1);
                obj.setNew_name(newname);
                releasepassGoodsList.add(helper.getAdapterPosition() - 1, obj);
            }
        };
        content.addTextChangedListener(contentWatcher);
        content.setTag(R.id.content, contentWatcher);

        TextWatcher oldCountWatcher = (TextWatcher) count.getTag(R.id.count);
        if (oldCountWatcher != null)
            count.removeTextChangedListener(oldCountWatcher);
        TextWatcher countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String newcount = editable.toString();

                // Empty text counts as 0; any other text must parse as an int.
                int quantity = TextUtils.isEmpty(newcount) ? 0 : Integer.parseInt(newcount);
                ReleasepassGoods obj = releasepassGoodsList.get(helper.getAdapterPosition() - 1);
                releasepassGoodsList.remove(helper.getAdapterPosition() - 1);
                obj.setNew_quantity(quantity);
                releasepassGoodsList.add(helper.getAdapterPosition() - 1, obj);
            }
        };
        count.addTextChangedListener(countWatcher);
        count.setTag(R.id.count, countWatcher);
        // The watchers are already attached, so these setText calls fire them and write the shown
        // values back into the list. A null quantity is shown as empty text and is therefore
        // stored as 0.
        helper.setText(R.id.content, item.getNew_name());
        if (item.getNew_quantity() != null && item.getNew_quantity() != 0)
            helper.setText(R.id.count, item.getNew_quantity() + "");
        else
            helper.setText(R.id.count, "");

    }

    /**
     * Appends a blank row and redraws every row.
     */
    public void addData() {
        releasepassGoodsList.add(new ReleasepassGoods());
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows with data. When fewer than two rows are given, two blank rows are added,
     * so 0 rows become 2 and 1 row becomes 3.
     */
    public void addDefoutData(List<ReleasepassGoods> data) {
        releasepassGoodsList.clear();
        releasepassGoodsList.addAll(data);
        if (data.size() < 2) {
            releasepassGoodsList.add(new ReleasepassGoods());
            releasepassGoodsList.add(new ReleasepassGoods());
        }
        notifyDataSetChanged();
    }

    /**
     * Reads the holder tag set in convert; the minus one skips the header.
     */
    private int currentPosition(View view) {
        return ((BaseViewHolder) view.getTag()).getAdapterPosition() - 1;
    }

    /**
     * A tap on either field attaches a further watcher. It looks up the row at edit time through
     * currentPosition rather than using the position captured at the tap.
     */
    void onClickListenner() {
        setOnItemChildClickListener((adapter, view, position) -> {


            if (view.getId() == R.id.content) {
                EditText editText = ((EditText) view);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        int current = currentPosition(view);
                        ReleasepassGoods obj = releasepassGoodsList.get(current);
                        String newname = editable.toString();
                        releasepassGoodsList.remove(current);
                        obj.setNew_name(newname);
                        releasepassGoodsList.add(current, obj);
                    }
                });
            } else if (view.getId() == R.id.count) {
                EditText count = ((EditText) view);
                count.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String newcount = editable.toString();
                        int quantity = TextUtils.isEmpty(newcount) ? 0 : Integer.parseInt(newcount);
                        int current = currentPosition(view);
                        ReleasepassGoods obj = releasepassGoodsList.get(current);
                        releasepassGoodsList.remove(current);
                        obj.setNew_quantity(quantity);
                        releasepassGoodsList.add(current, obj);
                    }
                });
            }
        });

    }

    /**
     * Builds a new list instead of returning the backing one. Rows with neither a name nor a
     * quantity are skipped. A row with only one of the two shows a toast and makes the whole call
     * return null, so callers must check for null. Example: rows (pen, 2), (empty, 0) and (empty,
     * 3) give null because of the third row.
     */
    @Override
    public List<ReleasepassGoods> getData() {
        List<ReleasepassGoods> releasepassGoods = new ArrayList<>();
        for (ReleasepassGoods obj : releasepassGoodsList) {//没有填写的删掉,填写一半的提示填写
            if (TextUtils.isEmpty(obj.getNew_name())) {
                if (obj.getNew_quantity() == null || obj.getNew_quantity() == 0)
                    continue;
            }
            if (TextUtils.isEmpty(obj.getNew_name()) || obj.getNew_quantity() == null || obj.getNew_quantity() == 0) {
                MyApplication.showToast("请把放行物品填写完整");
                return null;
            }
            releasepassGoods.add(obj);

        }
        return releasepassGoods;
    }
}
