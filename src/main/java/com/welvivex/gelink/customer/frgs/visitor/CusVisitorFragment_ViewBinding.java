/*
 * Connects CusVisitorFragment's two view fields to the views in its inflated layout, failing if
 * either id is not found or has the wrong type. unbind nulls those fields and the stored target. A
 * second unbind throws, because the target is already null.
 */
package com.welvivex.gelink.customer.frgs.visitor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvivex.gelink.R;

public class CusVisitorFragment_ViewBinding implements Unbinder {
  private CusVisitorFragment target;

  public CusVisitorFragment_ViewBinding(CusVisitorFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CusVisitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartResfreshLayout = null;
  }
}
