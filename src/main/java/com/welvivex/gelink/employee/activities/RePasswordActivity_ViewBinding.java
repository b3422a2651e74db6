/*
 * Attaches a RePasswordActivity to its views. Six required views are stored into the activity's
 * fields. The commit view gets a click listener that calls onRePassword, and the back view gets
 * one that calls onBack. unbind clears the fields and both listeners, and it throws if called a
 * second time.
 */
package com.welvivex.gelink.employee.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class RePasswordActivity_ViewBinding implements Unbinder {
    private RePasswordActivity target;

    /**
     * Holds the commit view separately so unbind can remove its listener after target.commit has
     * been nulled. view7f09003f plays the same role for back, which has no activity field.
     */
    private View view7f090098;

    private View view7f09003f;

    @UiThread
    public RePasswordActivity_ViewBinding(RePasswordActivity target) {
        // Uses the window's decor view as the search root, so this form needs the activity's
        // content already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RePasswordActivity_ViewBinding(final RePasswordActivity target, View source) {
        this.target = target;

        View view;
        target.old_password = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'old_password'", EditText.class);
        target.new_password = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'new_password'", EditText.class);
        target.new_password2 = Utils.findRequiredViewAsType(source, R.id.new_password2, "field 'new_password2'", EditText.class);
        target.ig_back = Utils.findRequiredViewAsType(source, R.id.ig_back, "field 'ig_back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // One lookup serves both the commit field and the click hookup. castView then checks that
        // the view really is a TextView and throws otherwise.
        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onRePassword'");
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
        view7f090098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRePassword();
            }
        });
        // The back id, not ig_back, gets the onBack listener; ig_back is only stored as a field.
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        view7f09003f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RePasswordActivity target = this.target;
        // target doubles as the bound flag; null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.old_password = null;
        target.new_password = null;
        target.new_password2 = null;
        target.ig_back = null;
        target.title = null;
        target.commit = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners hold the activity.
        view7f090098.setOnClickListener(null);
        view7f090098 = null;
        view7f09003f.setOnClickListener(null);
        view7f09003f = null;
    }
}
