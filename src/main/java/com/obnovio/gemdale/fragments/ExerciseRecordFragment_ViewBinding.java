/*
 * Binds the recycler view and refresh layout of ExerciseRecordFragment by ID from its inflated
 * view, naming each field for the missing-view error. unbind sets the fields back to null and
 * throws on a second call, because the stored target is cleared the first time.
 */
package com.obnovio.gemdale.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvivex.gelink.R;

public class ExerciseRecordFragment_ViewBinding implements Unbinder {
  private ExerciseRecordFragment target;

  public ExerciseRecordFragment_ViewBinding(ExerciseRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExerciseRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartResfreshLayout = null;
  }
}
