package com.welvivex.gelink.mannager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid that lays out all its rows at full height inside a scrolling parent and leaves vertical
 * scrolling to that parent.
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
