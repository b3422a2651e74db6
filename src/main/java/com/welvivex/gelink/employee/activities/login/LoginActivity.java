/*
 * Login screen. It prefills the last saved name and password, resets the stored session, and hands
 * the entered credentials to a LoginContract presenter, which calls back with loginSuccess or
 * showError. While a request runs, showLoading disables every input and button, and showError
 * enables them again. On success it opens the customer or employee main screen, chosen by the
 * stored role code, and finishes. Login can also start without a tap, either when the screen is
 * opened with the islogin extra or when the register screen returns credentials.
 */
package com.welvivex.gelink.employee.activities.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.common.util.ToastUtil;
import com.welvivex.common.app.MyApplication;
import com.welvivex.common.app.PresenterToolbarActivity;
import com.welvivex.gelink.R;
import com.welvivex.gelink.acount.Account;
import com.welvivex.gelink.customer.activities.MainActivityCustomer;
import com.welvivex.gelink.employee.activities.ForgetPasswordActivity;
import com.welvivex.gelink.employee.activities.MainActivityEmployee;
import com.welvivex.gelink.employee.activities.RegisterActivity;

public class LoginActivity extends PresenterToolbarActivity<LoginContract.Presenter> implements LoginContract.View {

    /**
     * Opens the login screen. When islogin is true, initData submits the saved credentials at once
     * instead of waiting for a tap.
     */
    public static void show(Context context, boolean islogin) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("islogin", islogin);
        context.startActivity(intent);
    }

    /**
     * Same as show(context, false): the form is only prefilled and no login is sent.
     */
    public static void show(Context context) {
        show(context, false);
    }

    @BindView(R.id.edit_name)
    EditText etname;
    @BindView(R.id.edit_password)
    EditText etpassword;

    @BindView(R.id.btn_submit)
    TextView submit;

    @BindView(R.id.forget_password)
    TextView forgetPassword;

    @BindView(R.id.register)
    TextView register;

   @BindView(R.id.iv_login)
    ImageView ivLogin;

   @BindView(R.id.ll_login)
    LinearLayout llLogin;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int initRansulcent() {
        return -100;
    }

       /**
        * The saved name and password are read into the fields before the token and new_appuserid
        * are set to empty and loginOut is called, so the form still shows them after the reset.
        */
       @Override
    protected void initData() {
        super.initWidget();
        // Removes this device's JPush alias; the 1 is the sequence number JPush passes back in its
        // callback.
        JPushInterface.deleteAlias(MyApplication.getInstance(),1);
        if (!TextUtils.isEmpty(Account.getAccount()))
            etname.setText(Account.getAccount());
        if (!TextUtils.isEmpty(Account.getPassword()))
            etpassword.setText(Account.getPassword());
        Account.setNew_appuserid("");
        Account.setToken("");
        Account.loginOut();
        // showLoading runs first so the form is locked before the automatic submit.
        if (getIntent().getBooleanExtra("islogin",false)){
            showLoading();
            login();
        }


        // Both animations are built here and started in onStart, so they replay each time the
        // screen becomes visible; initData must have run before onStart.
        animation = AnimationUtils.loadAnimation(this, R.anim.anim_login);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // The view is left at full alpha when the animation ends, and set to 0 before each
            // repeat.
            @Override
            public void onAnimationEnd(Animation animation) {
                ivLogin.setAlpha(1f);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                ivLogin.setAlpha(0f);

            }
        });

        animation2 = AnimationUtils.loadAnimation(this, R.anim.anim_login2);
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llLogin.setAlpha(1f);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                llLogin.setAlpha(0f);
            }
        });

    }

    private Animation animation,animation2;

    @Override
    protected void onStart() {
        super.onStart();
        ivLogin.startAnimation(animation);
        llLogin.startAnimation(animation2);
    }

    /**
     * Bound to the submit button and also called directly from initData and onActivityResult;
     * empty checks are left to the presenter.
     */
    @OnClick(R.id.btn_submit)
    void login() {
        mPresenter.login(etname.getText().toString(), etpassword.getText().toString());
    }

    @OnClick(R.id.forget_password)
    void forgetPassword() {
        ForgetPasswordActivity.show(this);
    }

    @OnClick(R.id.register)
    void register() {
        // The result comes back in onActivityResult under REQUEST_CODE_REGISTER.
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivityForResult(intent,REQUEST_CODE_REGISTER);
    }

    @Override
    public void setFunctions() {

    }

    @Override
    public void setCusFunctions() {

    }

    @Override
    protected LoginContract.Presenter initPresenter() {
        return new LoginPresent(this);
    }

    /**
     * Disables both fields and all three text buttons so a second request cannot start while one
     * is running.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        etname.setEnabled(false);
        etpassword.setEnabled(false);
        submit.setEnabled(false);
        forgetPassword.setEnabled(false);
        register.setEnabled(false);

    }

    /**
     * Re-enables exactly the controls that showLoading disabled, so the user can retry.
     */
    @Override
    public void showError(int str, String error) {
        super.showError(str, error);
        etname.setEnabled(true);
        etpassword.setEnabled(true);
        submit.setEnabled(true);
        forgetPassword.setEnabled(true);
        register.setEnabled(true);

    }

    /**
     * pass is not used; the next screen depends only on Account.getRolecode().
     */
    @Override
    public void loginSuccess(boolean pass) {
        ToastUtil.toastPic(MyApplication.getInstance(), R.drawable.icon2_tick,"登录成功");
        // An account with a role code is staff.
        if (TextUtils.isEmpty(Account.getRolecode())) MainActivityCustomer.show(this);
        else MainActivityEmployee.show(this);
        // finish removes login from the back stack, so Back from the main screen does not return
        // here.
        finish();


    }


    /**
     * Request code that onActivityResult checks to recognise the register screen's result.
     */
    public static final int REQUEST_CODE_REGISTER = 0x3e3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 996 is the result code returned by the register screen on success
        if (requestCode == REQUEST_CODE_REGISTER && data != null&& resultCode == 996) {
            // Credentials from the register screen replace the form contents and are submitted
            // straight away.
            String name=data.getStringExtra("name");
            String password=data.getStringExtra("password");
            etname.setText(name);
            etpassword.setText(password);
            login();
        }
    }
}
