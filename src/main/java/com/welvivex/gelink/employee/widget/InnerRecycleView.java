package com.welvivex.gelink.employee.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView placed inside a scrolling view: it takes the height of all its items and does not
 * scroll itself.
 */
public class InnerRecycleView extends RecyclerView {
    public InnerRecycleView(Context context) {
        this(context, null);
    }

    public InnerRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
