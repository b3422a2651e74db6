/*
 * Connects NewMailLogActivity's view fields to its layout and clears them again. The constructor
 * finds the list and both header text views by id and routes clicks on the back view to goFinish
 * through a debouncing listener. unbind nulls the same fields and removes that listener.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class NewMailLogActivity_ViewBinding implements Unbinder {
  private NewMailLogActivity target;

  private View view29b0;

  public NewMailLogActivity_ViewBinding(NewMailLogActivity target) {
    // With no root view given, the window's decor view is the view searched by id.
    this(target, target.getWindow().getDecorView());
  }

  public NewMailLogActivity_ViewBinding(final NewMailLogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout change surfaces here at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler2_mail_log, "field 'recyclerView'", RecyclerView.class);
    target.tvDeliver = Utils.findRequiredViewAsType(source, R.id.tv2_mail_log_delivercompany, "field 'tvDeliver'", TextView.class);
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv2_mail_log_expressno, "field 'tvExpress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'goFinish'");
    // The back view is kept so unbind can detach its listener.
    view29b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
  }

  @Override
  public void unbind() {
    NewMailLogActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvDeliver = null;
    target.tvExpress = null;

    view29b0.setOnClickListener(null);
    view29b0 = null;
  }
}
