/*
 * Connects LicensePlateCertificate to its layout. The constructor stores the progress bar and both
 * plate fields on the activity, and makes the back and submit views call goFinish and goSubmit
 * through debounced click listeners. The one-argument form searches the activity's decor view, so
 * setContentView must have run before binding. A missing id makes the required lookup fail at bind
 * time.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class LicensePlateCertificate_ViewBinding implements Unbinder {
    private LicensePlateCertificate target;

    /**
     * Clicked views are kept only so unbind can remove their listeners.
     */
    private View view809;
    private View view72a;

    public LicensePlateCertificate_ViewBinding(LicensePlateCertificate target) {
        this(target, target.getWindow().getDecorView());
    }

    public LicensePlateCertificate_ViewBinding(final LicensePlateCertificate target, View source) {
        this.target = target;

        View view;
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_license, "field 'progressBar'", ProgressBar.class);
        target.etlicense1 = Utils.findRequiredViewAsType(source, R.id.tv2_edit_license, "field 'etlicense1'", EditText.class);
        target.etlicense2 = Utils.findRequiredViewAsType(source, R.id.tv2_edit_license_b, "field 'etlicense2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_license_back_edit, "method 'goFinish'");
        view809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goFinish();
            }
        });
        view = Utils.findRequiredView(source, R.id.button2_license_edit, "method 'goSubmit'");
        view72a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        LicensePlateCertificate target = this.target;
        // unbind may run once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners drops every reference between the binding, the views
        // and the activity.
        target.progressBar = null;
        target.etlicense1 = null;
        target.etlicense2 = null;

        view809.setOnClickListener(null);
        view809 = null;
        view72a.setOnClickListener(null);
        view72a = null;
    }
}
