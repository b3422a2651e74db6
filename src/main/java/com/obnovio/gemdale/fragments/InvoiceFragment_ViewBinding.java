/*
 * Attaches an InvoiceFragment to its inflated layout. The constructor finds the list and refresh
 * views by id and assigns them to the fragment's fields, and unbind nulls them along with the
 * stored target. A missing or wrongly typed view fails the lookup, and calling unbind twice throws
 * IllegalStateException.
 */
package com.obnovio.gemdale.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvivex.gelink.R;

public class InvoiceFragment_ViewBinding implements Unbinder {
  private InvoiceFragment target;

  public InvoiceFragment_ViewBinding(InvoiceFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartResfreshLayout = null;
  }
}
