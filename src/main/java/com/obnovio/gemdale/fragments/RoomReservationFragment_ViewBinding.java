/*
 * Connects a RoomReservationFragment to its inflated layout. The constructor finds the recycler
 * view and the refresh layout by id and stores them in the fragment's fields, failing if either
 * one is missing or of the wrong type. unbind sets those fields back to null.
 */
package com.obnovio.gemdale.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvivex.gelink.R;

public class RoomReservationFragment_ViewBinding implements Unbinder {
    private RoomReservationFragment target;

    public RoomReservationFragment_ViewBinding(RoomReservationFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
        target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RoomReservationFragment target = this.target;
        // A second unbind throws, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mSmartResfreshLayout = null;
    }
}
