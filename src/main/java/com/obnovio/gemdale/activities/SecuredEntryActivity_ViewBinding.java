/*
 * Binds SecuredEntryActivity's QR image, spinner and not-open text by id. It routes clicks on the
 * back and record views to goFinish and showRecordActivity through debouncing listeners. unbind
 * clears those fields, detaches both listeners and may run only once.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class SecuredEntryActivity_ViewBinding implements Unbinder {
  private SecuredEntryActivity target;

  private View backView;
  private View recordView;

  @UiThread
  public SecuredEntryActivity_ViewBinding(SecuredEntryActivity target) {
    // Searches from the window's decor view, so every bound id must lie in the activity's view
    // tree; findRequiredView throws when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecuredEntryActivity_ViewBinding(final SecuredEntryActivity target, View source) {
    this.target = target;

    View view;
    target.imageQrCode = Utils.findRequiredViewAsType(source, R.id.iv2_secured_qrcode, "field 'imageQrCode'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_secure_entry, "field 'progressBar'", ProgressBar.class);
    target.tvNotOpen = Utils.findRequiredViewAsType(source, R.id.tv2_secured_not_open, "field 'tvNotOpen'", TextView.class);
    // These two views are only click targets, so they are kept in fields just to remove their
    // listeners in unbind.
    view = Utils.findRequiredView(source, R.id.v2_secured_back, "method 'goFinish'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2_secured_to_record, "method 'showRecordActivity'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRecordActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecuredEntryActivity target = this.target;
    // Because target is nulled before cleanup, a repeated unbind throws here instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageQrCode = null;
    target.progressBar = null;
    target.tvNotOpen = null;

    backView.setOnClickListener(null);
    backView = null;
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
