/*
 * Validates the login form, stores the credentials and sends the request through AcountHelper,
 * receiving the outcome as a DataSource callback. Both the success and the failure result are
 * forwarded to the view on the UI thread.
 */
package com.welvivex.gelink.employee.activities.login;

import android.text.TextUtils;

import com.welvivex.factory.data.DataSource;
import com.welvivex.factory.presenter.BasePresenter;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.helper.AcountHelper;
import com.welvivex.gelink.model.api.Acount.LoginModel;
import com.welvivex.gelink.model.db.User;

import java.util.List;

import net.qiujuer.genius.kit.handler.Run;

public class LoginPresent extends BasePresenter<LoginContract.View> implements LoginContract.Presenter, DataSource.Callback<User> {
    public LoginPresent(LoginContract.View view) {
        super(view);
    }

    @Override
    public void login(String name, String password) {
        start();
        LoginContract.View view = getView();
        // An empty name or password stops here with an error; no request is sent and nothing is
        // saved.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
            view.showError(R.string.data_account_login_invalid_parameter, "账户名或密码不能为空");
        } else {
            LoginModel model = new LoginModel(name, password);
            // Saved before the request, so LoginActivity prefills them next time even if this
            // login fails.
            Account.saveAccount(name);
            Account.savePassword(password);
            AcountHelper.login(model, this);
        }
    }

    @Override
    public void onDataLoaded(String tag, List<User> loginBean) {
        final LoginContract.View view = getView();
        // With no attached view the result has nowhere to go and is dropped.
        if (view == null)
            return;
        loginBean.get(0).getNew_type();
          // Posted to the UI thread because the view updates widgets.
          Run.onUiAsync(() -> view.loginSuccess(false));

    }

    @Override
    public void onDataNotAvailable(String tag, final int code, final String str) {
        final LoginContract.View view = getView();
        if (view == null)
            return;
        Run.onUiAsync(() -> view.showError(code, str));
    }


}
