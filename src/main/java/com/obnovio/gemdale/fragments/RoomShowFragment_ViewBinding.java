/*
 * Connects a RoomShowFragment to its inflated layout. The constructor looks up the recycler view
 * and the refresh layout by id and assigns them to the fragment's fields, failing if either one is
 * absent or of the wrong type. unbind sets them back to null.
 */
package com.obnovio.gemdale.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvivex.gelink.R;

public class RoomShowFragment_ViewBinding implements Unbinder {
    private RoomShowFragment target;

    public RoomShowFragment_ViewBinding(RoomShowFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
        target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RoomShowFragment target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mSmartResfreshLayout = null;
    }
}
