/*
 * Inflates one view per list entry and hands it to loadImage for filling. It hooks a click that
 * reports the position and entry to the listener, and removes the view when the pager drops it.
 * The list reference is stored as passed, so the caller's changes show on the next
 * notifySetChanged.
 */
package com.welvivex.common.widget.autoViewPager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * One page per entry of listData (kept by reference), each inflated from layoutId and filled by
 * loadImage. Call notifySetChanged after changing the list.
 */
public abstract class BaseViewPagerAdapter<T> extends PagerAdapter {
    private final Context context;
    private final int layoutId;
    private final List<T> listData;
    private OnAutoViewPagerItemClickListener<T> listener;

    public BaseViewPagerAdapter(Context context, int layoutId, List<T> listData) {
        this.context = context;
        this.layoutId = layoutId;
        this.listData = listData;
    }

    public abstract void loadImage(View item, int index, T entity);

    public void setListener(OnAutoViewPagerItemClickListener<T> listener) {
        this.listener = listener;
    }

    public void notifySetChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return listData == null ? 0 : listData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their own view, since instantiateItem returns the view it added.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View item = LayoutInflater.from(context).inflate(layoutId, container, false);
        T entity = listData.get(position);
        loadImage(item, position, entity);
        // The listener field is read at click time, so setListener also works on pages already
        // built.
        item.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(position, entity);
        });
        container.addView(item);
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Pages are rebuilt on every change, as the list may have been replaced in place.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public interface OnAutoViewPagerItemClickListener<T> {
        void onItemClick(int index, T entity);
    }
}
