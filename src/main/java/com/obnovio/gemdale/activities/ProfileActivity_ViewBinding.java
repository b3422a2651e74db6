/*
 * Connects ProfileActivity to its layout. The constructor finds the nine display views by id,
 * stores them in the activity's fields, and attaches debounced click listeners that call
 * showProfileEditActivity and goFinish. The two clicked views are kept in fields so unbind can
 * detach their listeners. unbind clears the target and every bound field and may run only once; a
 * second call throws IllegalStateException.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  private View view7f0902a8;

  private View view7f080213;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Activity form: it searches the window's decor view, so it is valid only after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv2_profile_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv2_profile_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv2_profile_phone, "field 'tvPhone'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv2_profile_mail, "field 'tvMail'", TextView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv2_profile_weixin, "field 'tvWeixin'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv2_profile_remark, "field 'tvRemark'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv2_profile_car, "field 'tvCar'", TextView.class);
    target.tvDeliver = Utils.findRequiredViewAsType(source, R.id.tv2_profile_deliver, "field 'tvDeliver'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv2_profile_edit, "method 'showProfileEditActivity'");
    view7f0902a8 = view;
    // DebouncingOnClickListener ignores a click that follows too closely after one it has just
    // handled, so a double tap opens one edit screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProfileEditActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2_back, "method 'goFinish'");
    view7f080213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // target is read and then cleared first, so a second unbind fails here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvMail = null;
    target.tvWeixin = null;
    target.tvRemark = null;
    target.tvCar = null;
    target.tvDeliver = null;
    target.imageView = null;

    // The listeners reach the activity through target, so removing them breaks the link from these
    // views back to the activity.
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
    view7f080213.setOnClickListener(null);
    view7f080213 = null;
  }
}
