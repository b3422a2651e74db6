package com.welvivex.factory.presenter;

public interface BaseContract {

    interface View<T extends Presenter> {
        /**
         * str is a string resource, error the message to show (preferred when not empty).
         */
        void showError(int str, String error);

        void showLoading();

        void setPresenter(T presenter);
    }

    interface Presenter {
        void start();

        /**
         * Drops the view, so results arriving later find getView() null.
         */
        void destroy();
    }
}
