/*
 * Binds PaidResultActivity's title, result text and result image by id. It also connects the back
 * image to goFinish through a debouncing click listener. unbind clears those fields and the
 * listener, and it throws if called twice.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class PaidResultActivity_ViewBinding implements Unbinder {
  private PaidResultActivity target;

  private View view2600;

  public PaidResultActivity_ViewBinding(PaidResultActivity target) {
    // The activity's window decor view is the root under which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public PaidResultActivity_ViewBinding(final PaidResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time with the field name in the message if the layout lacks the id
    // or has the wrong view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv2_paidresult_title, "field 'tvTitle'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv2_paidresult, "field 'tvResult'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv2_paidresult, "field 'ivResult'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv2_back_paidresult, "method 'goFinish'");
    // Stored so that unbind can remove the click listener it sets below.
    view2600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
  }

  @Override
  public void unbind() {
    PaidResultActivity target = this.target;
    // unbind may run only once; this.target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvResult = null;
    target.ivResult = null;

    view2600.setOnClickListener(null);
    view2600 = null;
  }
}
