/*
 * Wires AreaActivity to a view tree. The constructor finds each required view by id, stores the
 * three text views in the activity's fields, and attaches click listeners that call its four
 * handlers. unbind undoes all of this in one pass, clearing the fields and listeners, and may run
 * only once.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class AreaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the bindings are still live.
   */
  private AreaActivity target;

  /**
   * Kept so unbind can detach each listener it attached.
   */
  private View viewBack, viewArea1, viewArea2, viewSubmit;

  @UiThread
  public AreaActivity_ViewBinding(AreaActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaActivity_ViewBinding(final AreaActivity target, View source) {
    this.target = target;

    // The quoted text names the member in the error raised when the id is missing or the view has
    // another type.
    target.tvArea1 = Utils.findRequiredViewAsType(source,
        R.id.tv2_edit_area1, "field 'tvArea1'", TextView.class);
    target.tvArea2 = Utils.findRequiredViewAsType(source,
        R.id.tv2_edit_area2, "field 'tvArea2'", TextView.class);
    target.etArea3 = Utils.findRequiredViewAsType(source,
        R.id.et2_area3, "field 'etArea3'", EditText.class);
    viewBack = Utils.findRequiredView(source,
        R.id.iv_back_edit, "method 'goFinish'");
    // The debouncing listener ignores a further click that arrives before it re-enables, so a fast
    // double tap does not run a handler twice.
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
    viewArea1 = Utils.findRequiredView(source,
        R.id.la2_area1, "method 'goGetArea1'");
    viewArea1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goGetArea1();
      }
    });
    viewArea2 = Utils.findRequiredView(source,
        R.id.la2_area2, "method 'goGetArea2'");
    viewArea2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goGetArea2();
      }
    });
    viewSubmit = Utils.findRequiredView(source,
        R.id.button2_area, "method 'goSubmit'");
    viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea1 = null;
    target.tvArea2 = null;
    target.etArea3 = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewArea1.setOnClickListener(null);
    viewArea1 = null;
    viewArea2.setOnClickListener(null);
    viewArea2 = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
