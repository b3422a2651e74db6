// Stand-in for BaseRecyclerViewAdapterHelper 2.9 BaseQuickAdapter: list adapter with header, empty view, load-more footer and click listeners.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int EMPTY_VIEW = 0x00000555;
    private static final int STATUS_DEFAULT = 1, STATUS_LOADING = 2, STATUS_FAIL = 3, STATUS_END = 4;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    private LinearLayout mHeaderLayout;
    private FrameLayout mEmptyLayout;
    private OnItemClickListener<? super BaseQuickAdapter<T, K>> mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mLoadMoreListener;
    private RecyclerView mRecyclerView;
    private int mLoadStatus = STATUS_DEFAULT;
    private boolean mNextLoadEnable;
    private boolean mLoadEndGone;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (mLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoadStatus = STATUS_DEFAULT;
        }
        notifyDataSetChanged();
    }

    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index + headerCount());
    }

    public void setHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width,
                    lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height));
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<? super BaseQuickAdapter<T, K>> listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mNextLoadEnable = true;
        mLoadStatus = STATUS_DEFAULT;
        if (mRecyclerView == null) mRecyclerView = recyclerView;
    }

    public void loadMoreFail() {
        if (loadMoreCount() == 0) return;
        mLoadStatus = STATUS_FAIL;
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        if (loadMoreCount() == 0) return;
        mLoadStatus = STATUS_DEFAULT;
        notifyDataSetChanged();
    }

    public void loadMoreEnd(boolean gone) {
        if (loadMoreCount() == 0) return;
        mNextLoadEnable = false;
        mLoadEndGone = gone;
        mLoadStatus = STATUS_END;
        notifyDataSetChanged();
    }

    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        if (recyclerView == null) return null;
        BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
        return holder == null ? null : holder.getView(viewId);
    }

    int headerCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    OnItemChildClickListener childClickListener() {
        return mOnItemChildClickListener;
    }

    private boolean emptyShown() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    private int loadMoreCount() {
        if (mLoadMoreListener == null || mData.isEmpty()) return 0;
        return !mNextLoadEnable && mLoadEndGone ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        if (emptyShown()) return 1;
        return headerCount() + mData.size() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (emptyShown()) return EMPTY_VIEW;
        int p = position - headerCount();
        if (p < 0) return HEADER_VIEW;
        return p < mData.size() ? getDefItemViewType(p) : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    /**
     * Unlike BaseRecyclerViewAdapterHelper, which on a GridLayoutManager gives the header, empty
     * and load-more rows the full span count, this stub only records the RecyclerView, so in a
     * grid those rows take a single cell.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mRecyclerView == null) mRecyclerView = recyclerView;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == HEADER_VIEW) return createBaseViewHolder(detach(mHeaderLayout));
        if (viewType == EMPTY_VIEW) return createBaseViewHolder(detach(mEmptyLayout));
        if (viewType == LOADING_VIEW) {
            TextView footer = new TextView(mContext);
            footer.setGravity(Gravity.CENTER);
            footer.setMinHeight((int) (40 * mContext.getResources().getDisplayMetrics().density));
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return createBaseViewHolder(footer);
        }
        final K holder = onCreateDefViewHolder(parent, viewType);
        holder.adapter = this;
        // Here the click handler is attached to every item holder and reads the listener at click
        // time; the library attaches it only when a listener is already set at the moment the
        // holder is created.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getLayoutPosition() - headerCount();
            if (mOnItemClickListener != null && position >= 0) mOnItemClickListener.onItemClick(this, v, position);
        });
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    /**
     * This always builds a plain BaseViewHolder and casts it to K, whereas the library finds K's
     * class by reflection and instantiates it; an adapter declared with a K subclass therefore
     * fails with a ClassCastException once such a holder reaches code typed with that subclass,
     * such as convert.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    private static View detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
        return view;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == LOADING_VIEW) {
            bindLoadMore((TextView) holder.itemView);
        } else if (type != HEADER_VIEW && type != EMPTY_VIEW) {
            convert(holder, getItem(position - headerCount()));
        }
    }

    private void bindLoadMore(TextView footer) {
        if (mLoadStatus == STATUS_DEFAULT && mNextLoadEnable) {
            mLoadStatus = STATUS_LOADING;
            if (mRecyclerView != null) mRecyclerView.post(() -> mLoadMoreListener.onLoadMoreRequested());
            else mLoadMoreListener.onLoadMoreRequested();
        }
        footer.setText(mLoadStatus == STATUS_FAIL ? mContext.getString(R.string.load_failed)
                : mLoadStatus == STATUS_END ? "没有更多数据" : "正在加载中...");
        footer.setOnClickListener(mLoadStatus != STATUS_FAIL ? null : v -> {
            mLoadStatus = STATUS_DEFAULT;
            notifyDataSetChanged();
        });
    }

    /** A is the adapter's own type for lambdas, so their adapter.getItem(position) has the item type. */
    public interface OnItemClickListener<A extends BaseQuickAdapter> {
        /**
         * In the library this listener is not generic and takes a raw BaseQuickAdapter.
         */
        void onItemClick(A adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
