/*
 * Binds SecuredEntryRecordActivity's list view by id and sends clicks on the back view to goFinish
 * through a debouncing listener; unbind clears the field and the listener, and a second unbind
 * throws.
 */
package com.obnovio.gemdale.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class SecuredEntryRecordActivity_ViewBinding implements Unbinder {
  private SecuredEntryRecordActivity target;

  private View backView;

  @UiThread
  public SecuredEntryRecordActivity_ViewBinding(SecuredEntryRecordActivity target) {
    // The decor view is the search root, so both ids must be in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecuredEntryRecordActivity_ViewBinding(final SecuredEntryRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler2_secured, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv2_back_secured, "method 'goFinish'");
    // Kept only so unbind can remove its listener.
    backView = view;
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
    SecuredEntryRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field keeps the activity from holding on to the view after unbinding.
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
