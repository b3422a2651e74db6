package com.welvivex.common.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments: the content layout is inflated and bound once and kept while the
 * fragment lives (a pager may destroy and recreate its view), initWidget runs then, and initData
 * once after the first view is created. The bindings are cleared when the fragment is destroyed.
 */
public abstract class Fragment extends androidx.fragment.app.Fragment {
    private View mRoot;
    private Unbinder unbinder;
    private boolean firstInit = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRoot == null) {
            View root = inflater.inflate(getContentLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, root);
            mRoot = root;
            initWidget(root);
        } else if (mRoot.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRoot.getParent()).removeView(mRoot);
        }
        return mRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (firstInit) {
            firstInit = false;
            initData();
        }
    }

    protected abstract int getContentLayoutId();

    protected void initWidget(View root) {
    }

    protected void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        mRoot = null;
    }
}
