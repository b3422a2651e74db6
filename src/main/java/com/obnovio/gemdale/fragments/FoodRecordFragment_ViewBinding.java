/*
 * Attaches a FoodRecordFragment to its inflated layout. The constructor looks up the list and
 * refresh views by id and stores them in the fragment's fields. unbind nulls those fields and its
 * own target. findRequiredViewAsType fails if a view is missing or has the wrong type, and a
 * second unbind throws because target is already null.
 */
package com.obnovio.gemdale.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvivex.gelink.R;

public class FoodRecordFragment_ViewBinding implements Unbinder {
  private FoodRecordFragment target;

  public FoodRecordFragment_ViewBinding(FoodRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FoodRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartResfreshLayout = null;
  }
}
