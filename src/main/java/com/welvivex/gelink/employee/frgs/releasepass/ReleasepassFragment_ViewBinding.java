/*
 * Connects ReleasepassFragment to its layout. The constructor looks up the list and refresh views
 * by id in source and fails if one is missing or has another type. unbind clears the fields again,
 * and after that the fragment's null check on the refresh layout skips it.
 */
package com.welvivex.gelink.employee.frgs.releasepass;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvivex.gelink.R;

public class ReleasepassFragment_ViewBinding implements Unbinder {
  private ReleasepassFragment target;

  public ReleasepassFragment_ViewBinding(ReleasepassFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReleasepassFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartResfreshLayout = null;
  }
}
