/*
 * Holds the view and registers itself with it on construction, and shows loading on start. On
 * destroy it clears the field and the view's presenter link, so later calls see no view.
 */
package com.welvivex.factory.presenter;

@SuppressWarnings("unchecked")
public class BasePresenter<T extends BaseContract.View> implements BaseContract.Presenter {
    private T mView;

    public BasePresenter(T view) {
        mView = view;
        if (view != null) view.setPresenter(this);
    }

    protected final T getView() {
        return mView;
    }

    /**
     * Starting a request shows the view's loading state.
     */
    @Override
    public void start() {
        T view = mView;
        if (view != null) view.showLoading();
    }

    @Override
    public void destroy() {
        T view = mView;
        mView = null;
        if (view != null) view.setPresenter(null);
    }
}
