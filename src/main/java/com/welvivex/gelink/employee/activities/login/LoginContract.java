/*
 * Defines the login view and presenter pair: the presenter takes a name and a password, and the
 * view receives loginSuccess or the base error callback.
 */
package com.welvivex.gelink.employee.activities.login;

import com.welvivex.factory.presenter.BaseContract;

public class LoginContract {
    public interface View extends BaseContract.View<Presenter> {
        void loginSuccess(boolean pass);

        void setFunctions();

        void setCusFunctions();
    }

    public interface Presenter extends BaseContract.Presenter {

        void login(String name, String password);
    }
}
