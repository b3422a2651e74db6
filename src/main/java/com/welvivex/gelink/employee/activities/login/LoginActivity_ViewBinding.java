/*
 * Binds LoginActivity's fields to views in its layout and routes clicks on the submit,
 * forgot-password and register views to the matching activity methods. The binding must be created
 * after the layout is set, because every lookup is required and fails if its id is absent. unbind
 * reverses the work: it nulls the activity's view fields, detaches the three click listeners and
 * leaves the binding unusable.
 */
package com.welvivex.gelink.employee.activities.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Views that received click listeners, kept so that unbind can detach them.
   */
  private View view7f090059;

  private View view7f090117;

  private View view7f09031b;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, which contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etname = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'etname'", EditText.class);
    target.etpassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'etpassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'submit' and method 'login'");
    target.submit = Utils.castView(view, R.id.btn_submit, "field 'submit'", TextView.class);
    view7f090059 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // login only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'forgetPassword'");
    target.forgetPassword = Utils.castView(view, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    view7f090117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'register'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    view7f09031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    target.ivLogin = Utils.findRequiredViewAsType(source, R.id.iv_login, "field 'ivLogin'", ImageView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etname = null;
    target.etpassword = null;
    target.submit = null;
    target.forgetPassword = null;
    target.register = null;
    target.ivLogin = null;
    target.llLogin = null;

    // Removing the listeners stops the views from holding these anonymous listeners and, through
    // them, the activity.
    view7f090059.setOnClickListener(null);
    view7f090059 = null;
    view7f090117.setOnClickListener(null);
    view7f090117 = null;
    view7f09031b.setOnClickListener(null);
    view7f09031b = null;
  }
}
