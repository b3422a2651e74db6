/*
 * Connects DecorationRecordActivity's four annotated view fields and its back-button handler to
 * views under a root view, and releases them again in unbind. The one-argument constructor
 * searches the window's decor view, so it has to run after setContentView has put the layout in
 * place. The back view is kept in view2131296607 so that unbind can remove the listener set on it.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvivex.gelink.R;

public class DecorationRecordActivity_ViewBinding implements Unbinder {
  private DecorationRecordActivity target;

  private View view2131296607;

  @UiThread
  public DecorationRecordActivity_ViewBinding(DecorationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorationRecordActivity_ViewBinding(final DecorationRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing or the view is of
    // another class, so a layout mismatch shows up at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler2_recordlist, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_recordlist, "field 'progressBar'", ProgressBar.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv2_no_recordlist, "field 'tvNone'", TextView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout_recordlist, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv2_back_recordlist, "method 'goFinish'");
    view2131296607 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession before
    // it calls goFinish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationRecordActivity target = this.target;
    // Bindings can be cleared only once; a second call throws because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.tvNone = null;
    target.mSmartResfreshLayout = null;

    // Removing the listener releases the anonymous class's hold on the activity it captured.
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
  }
}
