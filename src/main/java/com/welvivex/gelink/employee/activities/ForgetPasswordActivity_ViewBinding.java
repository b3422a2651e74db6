/*
 * Connects a ForgetPasswordActivity to its layout. The constructor looks up each required view and
 * stores it in the activity's fields. It also wires three click targets to the activity's getCode,
 * onBack and getNewPassword methods, and unbind later undoes all of that. The constructor must run
 * after the activity's content view exists, because a required lookup throws when its id is
 * missing. unbind may be called once, because a second call finds target already null.
 */
package com.welvivex.gelink.employee.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    private ForgetPasswordActivity target;

    /**
     * The three View fields keep the clicked views so unbind can clear their listeners after the
     * activity's own fields are nulled. The back and get_new_password views have no activity field
     * at all.
     */
    private View view7f09011b;

    private View view7f09003f;

    private View view7f09011a;

    @UiThread
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // Searches the whole window decor view, so ids anywhere in the activity's window are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.password2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'password2'", EditText.class);
        target.check_code = Utils.findRequiredViewAsType(source, R.id.check_code, "field 'check_code'", TextView.class);
        // The getcode view is looked up once and used twice: it is cast into the activity's field
        // and it receives the click listener.
        view = Utils.findRequiredView(source, R.id.getcode, "field 'getcode' and method 'getCode'");
        target.getcode = Utils.castView(view, R.id.getcode, "field 'getcode'", TextView.class);
        view7f09011b = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a rapid double tap yields a single getCode call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCode();
            }
        });
        target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        view7f09003f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.get_new_password, "method 'getNewPassword'");
        view7f09011a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getNewPassword();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // The check runs before anything is cleared, so a repeated unbind leaves the state
        // untouched and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.password = null;
        target.password2 = null;
        target.check_code = null;
        target.getcode = null;
        target.phonenumber = null;

        // Removing the listeners drops the anonymous classes' references to the activity, so these
        // views no longer keep it reachable.
        view7f09011b.setOnClickListener(null);
        view7f09011b = null;
        view7f09003f.setOnClickListener(null);
        view7f09003f = null;
        view7f09011a.setOnClickListener(null);
        view7f09011a = null;
    }
}
