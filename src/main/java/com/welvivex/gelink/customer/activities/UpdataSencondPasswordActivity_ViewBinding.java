/*
 * Binds the second-password activity's views and click handlers with ButterKnife, then undoes the
 * binding. The constructor looks up each required view in the source view. It stores the two
 * password inputs, the back image, the title and the commit text on the target. It then hooks the
 * commit and back views to onRePassword and onBack through debouncing listeners. unbind clears
 * those fields and both listeners, so it may run only once after construction.
 */
package com.welvivex.gelink.customer.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class UpdataSencondPasswordActivity_ViewBinding implements Unbinder {
  private UpdataSencondPasswordActivity target;

  /**
   * Kept only so unbind can detach the back view's click listener.
   */
  private View view2131296310;

  /**
   * Kept only so unbind can detach the commit view's click listener.
   */
  private View view2131296357;

  public UpdataSencondPasswordActivity_ViewBinding(UpdataSencondPasswordActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public UpdataSencondPasswordActivity_ViewBinding(final UpdataSencondPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.old_password = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'old_password'", EditText.class);
    target.new_password = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'new_password'", EditText.class);
    target.ig_back = Utils.findRequiredViewAsType(source, R.id.ig_back, "field 'ig_back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The commit view is looked up once and used both as the target's field and as the click
    // source for onRePassword.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onRePassword'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    UpdataSencondPasswordActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.old_password = null;
    target.new_password = null;
    target.ig_back = null;
    target.title = null;
    target.commit = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
  }
}
