/*
 * Binds a RegisterActivity to its layout. Five required views fill the activity's fields, and five
 * views get click listeners calling setGetcode, openUserTerm, onBack, onLogin and onRegister. Each
 * clicked view is kept in its own field here so unbind can remove its listener. unbind also nulls
 * the activity's fields and throws if the bindings were already cleared.
 */
package com.welvivex.gelink.employee.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * getcode is both an activity field and a click target; the other four clicked views are
     * referenced only from this class.
     */
    private View view7f09011b;

    private View view7f0904f6;

    private View view7f09004c;

    private View view7f09003f;

    private View view7f09031b;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.check_code = Utils.findRequiredViewAsType(source, R.id.check_code, "field 'check_code'", TextView.class);
        // The getcode view is found once and then both cast into the field and given the
        // setGetcode listener.
        view = Utils.findRequiredView(source, R.id.getcode, "field 'getcode' and method 'setGetcode'");
        target.getcode = Utils.castView(view, R.id.getcode, "field 'getcode'", TextView.class);
        view7f09011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setGetcode();
            }
        });
        // The cb2_register view is stored under the activity's field name cbAgree, and the
        // description string names that field so a failed lookup reports cbAgree.
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb2_register, "field 'cbAgree'", CheckBox.class);
        // Cast as TextView to match the field's declared type; an EditText also passes this check,
        // since it extends TextView.
        target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_userterm, "method 'openUserTerm'");
        view7f0904f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openUserTerm();
            }
        });
        // back and bt_login both end in onBackPressed, which the activity overrides to finish.
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        view7f09003f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_login, "method 'onLogin'");
        view7f09004c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogin();
            }
        });
        // onRegister is debounced like the others, which helps keep a quick double tap from
        // sending two registration requests.
        view = Utils.findRequiredView(source, R.id.register, "method 'onRegister'");
        view7f09031b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRegister();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws before clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.password = null;
        target.check_code = null;
        target.getcode = null;
        target.cbAgree = null;
        target.phonenumber = null;

        // Each listener is removed before its view reference is dropped, breaking the listeners'
        // hold on the activity.
        view7f09011b.setOnClickListener(null);
        view7f09011b = null;
        view7f0904f6.setOnClickListener(null);
        view7f0904f6 = null;
        view7f09003f.setOnClickListener(null);
        view7f09003f = null;
        view7f09004c.setOnClickListener(null);
        view7f09004c = null;
        view7f09031b.setOnClickListener(null);
        view7f09031b = null;
    }
}
