/*
 * Finds the report fragment's list and refresh layout by id and assigns them to its fields.
 * findRequiredViewAsType throws if either view is missing or of the wrong type. unbind sets the
 * fields back to null.
 */
package com.welvivex.gelink.customer.frgs.report;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvivex.gelink.R;

public class Cus_ReportFragment_ViewBinding implements Unbinder {
  private Cus_ReportFragment target;

  public Cus_ReportFragment_ViewBinding(Cus_ReportFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Cus_ReportFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartResfreshLayout = null;
  }
}
