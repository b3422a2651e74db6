/*
 * Finds the service-request fragment's list and refresh layout by id and assigns them to its
 * fields. findRequiredViewAsType throws if either view is missing or of the wrong type. unbind
 * sets the fields back to null.
 */
package com.welvivex.gelink.customer.frgs.servicerequest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvivex.gelink.R;

public class CusServicerequestFragment_ViewBinding implements Unbinder {
  private CusServicerequestFragment target;

  public CusServicerequestFragment_ViewBinding(CusServicerequestFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CusServicerequestFragment target = this.target;
    // The first unbind nulls target, so any second call throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartResfreshLayout = null;
  }
}
