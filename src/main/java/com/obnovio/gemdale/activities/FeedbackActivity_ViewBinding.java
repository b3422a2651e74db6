/*
 * Binds FeedbackActivity's two text fields and connects the back image to goFinish and the submit
 * button to goSubmit, each through a debouncing listener; unbind clears the fields, detaches both
 * listeners and may run only once.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    /**
     * Views held only so unbind can remove their click listeners.
     */
    private View goBackView;
    private View goSubmitView;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        target.etFeedback1 = Utils.findRequiredViewAsType(source, R.id.et2_feedback1,"field 'etFeedback1'", EditText.class);
        target.etFeedback2 = Utils.findRequiredViewAsType(source, R.id.et2_feedback2,"field 'etFeedback2'", EditText.class);
        // The back control has no field; it is looked up only to attach the listener, and a
        // missing id throws IllegalStateException.
        View goBack=Utils.findRequiredView(source, R.id.iv_back_edit,"method 'goFinish'");
        goBackView=goBack;
        goBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goFinish();
            }
        });

        View goSubmit = Utils.findRequiredView(source, R.id.button2_feedback,"method 'goSubmit'");
        goSubmitView=goSubmit;
        // Debouncing here and isFastClick in goSubmit both guard against repeated submits.
        goSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // Guards against a second unbind, which would find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etFeedback1 = null;
        target.etFeedback2 = null;
        goBackView.setOnClickListener(null);
        goBackView = null;
        goSubmitView.setOnClickListener(null);
        goSubmitView = null;
    }
}
