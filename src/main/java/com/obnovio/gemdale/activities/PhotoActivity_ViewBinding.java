/*
 * Binds PhotoActivity's title, image and counter views by id. It wires two click targets through
 * debouncing listeners: the back view to goFinish and the save button to goDownload. unbind nulls
 * the three fields and removes both listeners, and it throws if the bindings were already cleared.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  private View view2719;

  private View view25d7;

  public PhotoActivity_ViewBinding(PhotoActivity target) {
    // The lookup root is the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, naming the field, before onCreate goes on.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv2_photo_title, "field 'tvTitle'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv2_photo, "field 'ivPhoto'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv2_photoCount, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_edit, "method 'goFinish'");
    // Each clickable view is kept in its own field so unbind can remove exactly the listeners set
    // here.
    view2719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2_photo, "method 'goDownload'");
    // The local view variable is reused for the second target; its reference is kept in view25d7
    // first.
    view25d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDownload();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPhoto = null;
    target.tvCount = null;

    view2719.setOnClickListener(null);
    view2719 = null;
    // Both listeners are removed, so neither goFinish nor goDownload can fire after unbinding.
    view25d7.setOnClickListener(null);
    view25d7 = null;
  }
}
