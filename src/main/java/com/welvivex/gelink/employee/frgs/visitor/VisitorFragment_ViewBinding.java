/*
 * Connects VisitorFragment's list and refresh-layout fields to views looked up by id with a type
 * check, and nulls them again on unbind.
 */
package com.welvivex.gelink.employee.frgs.visitor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvivex.gelink.R;

/**
 * 类描述：VisitorFragment_ViewBinding
 *
 */
public class VisitorFragment_ViewBinding implements Unbinder {
    private VisitorFragment target;

    public VisitorFragment_ViewBinding(VisitorFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
        target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VisitorFragment target = this.target;
        // target is cleared before the fields, so a second unbind call throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mSmartResfreshLayout = null;
    }
}
