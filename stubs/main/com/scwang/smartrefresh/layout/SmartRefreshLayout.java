// Stand-in for SmartRefreshLayout 1.0 (Loadmore API): pull down at the top to refresh, pull up at the bottom to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final float mTrigger;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private int mState = IDLE;
    private float mDownY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = 60 * context.getResources().getDisplayMetrics().density;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return start(REFRESHING);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (mState == REFRESHING) mState = IDLE;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore(boolean success) {
        if (mState == LOADING) mState = IDLE;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        return finishLoadmore(true);
    }

    private boolean start(int state) {
        if (mState != IDLE) return false;
        mState = state;
        mHandler.post(() -> {
            if (mState == REFRESHING && state == REFRESHING && mRefreshListener != null) mRefreshListener.onRefresh(this);
            else if (mState == LOADING && state == LOADING && mLoadmoreListener != null) mLoadmoreListener.onLoadmore(this);
        });
        return true;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || mState != IDLE) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            mDragging = dy > mTouchSlop && !content.canScrollVertically(-1)
                    || dy < -mTouchSlop && !content.canScrollVertically(1) && mLoadmoreListener != null;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || mState != IDLE) return super.onTouchEvent(ev);
        if (!mDragging) return onInterceptTouchEvent(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                mDragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy / 2) >= mTrigger) start(dy > 0 ? REFRESHING : LOADING);
                return true;
        }
        return true;
    }
}
