/*
 * Binds the recycler view and refresh layout of ContractRecordFragment from its inflated view, and
 * clears them again in unbind. The constructor looks up each view by ID and casts it; the string
 * names the field for the error raised when a view is missing. unbind nulls the fields and throws
 * if it is called a second time.
 */
package com.obnovio.gemdale.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvivex.gelink.R;

public class ContractRecordFragment_ViewBinding implements Unbinder {
  private ContractRecordFragment target;

  public ContractRecordFragment_ViewBinding(ContractRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContractRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartResfreshLayout = null;
  }
}
