/*
 * Binds the two views that MailpacaageFragment needs by resource id and later clears them. The
 * constructor finds each view in source and casts it to the field's type. unbind sets both fields
 * to null, which is why the fragment's callbacks check mSmartResfreshLayout for null.
 */
package com.welvivex.gelink.customer.frgs.mailpackage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvivex.gelink.R;

public class MailpacaageFragment_ViewBinding implements Unbinder {
  private MailpacaageFragment target;

  public MailpacaageFragment_ViewBinding(MailpacaageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MailpacaageFragment target = this.target;
    // unbind may run only once; a second call fails here because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartResfreshLayout = null;
  }
}
