/*
 * Assigns the six views that ExerciseFragment binds, looking up each one by ID from the inflated
 * view and casting it; the string names the field for the error raised when a view is missing.
 */
package com.obnovio.gemdale.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvivex.gelink.R;

public class ExerciseFragment_ViewBinding implements Unbinder {
    private ExerciseFragment target;

    /**
     * Keeps the target so that unbind can clear the same fields later.
     */
    public ExerciseFragment_ViewBinding(ExerciseFragment target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv2_back_recordlist, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv2_title_recordlist, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler2_recordlist, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_recordlist, "field 'progressBar'", ProgressBar.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv2_no_recordlist, "field 'tvNone'", TextView.class);
        target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout_recordlist, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is nulled before the fields are cleared, so a second unbind finds it null and
        // throws.
        ExerciseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields makes the null checks on mSmartResfreshLayout in the fragment's
        // callbacks return early once the view is torn down, so late responses skip the layout and
        // progress bar calls.
        target.ivBack = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.progressBar = null;
        target.tvNone = null;
        target.mSmartResfreshLayout = null;
    }
}
