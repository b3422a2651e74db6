package com.welvivex.common.app;

import android.text.TextUtils;

import com.welvivex.factory.presenter.BaseContract;

/**
 * Activity driven by a presenter: initPresenter runs before initWidget, showLoading shows the
 * progress dialog and showError closes it and shows the error.
 */
public abstract class PresenterToolbarActivity<Presenter extends BaseContract.Presenter> extends Activity
        implements BaseContract.View<Presenter> {
    protected Presenter mPresenter;

    @Override
    protected void initBefore() {
        super.initBefore();
        mPresenter = initPresenter();
    }

    protected abstract Presenter initPresenter();

    @Override
    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        showNotDialog("正在加载...");
    }

    @Override
    public void showError(int str, String error) {
        dismissDialog();
        if (TextUtils.isEmpty(error) && str != 0) error = getString(str);
        MyApplication.showToast(error);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) mPresenter.destroy();
        super.onDestroy();
    }
}
