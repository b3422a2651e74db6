/*
 * Schedules a Runnable on the view's message queue that advances one page and then reschedules
 * itself. restart cancels any pending run and schedules a fresh one, but only while the view is
 * attached; detaching cancels it. A touch flag kept in dispatchTouchEvent makes a run skip the
 * page change while still keeping the loop going.
 */
package com.welvivex.common.widget.autoViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that turns to the next page every few seconds while it is attached and has more than
 * one page, wrapping to the first; a touch holds it until released.
 */
public class AutoScrollViewPager extends ViewPager {
    private static final long INTERVAL = 4000;
    private boolean touching;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // With no adapter or fewer than two pages the loop stops without rescheduling; a later
            // adapter or data change calls restart again.
            if (adapter == null || adapter.getCount() < 2) return;
            // The modulo wraps to the first page: with 3 pages, index 2 goes to 0.
            if (!touching) setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            // Each data change restarts the timer, so the next turn comes a full interval after
            // the change.
            adapter.registerDataSetObserver(new android.database.DataSetObserver() {
                @Override
                public void onChanged() {
                    restart();
                }
            });
        }
        restart();
    }

    private void restart() {
        removeCallbacks(turn);
        if (isAttachedToWindow()) postDelayed(turn, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) touching = true;
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) touching = false;
        return super.dispatchTouchEvent(ev);
    }
}
