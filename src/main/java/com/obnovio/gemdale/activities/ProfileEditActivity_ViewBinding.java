/*
 * Connects ProfileEditActivity to its layout. The constructor finds the nine form views and the
 * submit button by id, stores them in the activity's fields, and attaches debounced click
 * listeners to six views that call goSubmit, goFinish, goAreaEdit, goLicense, goIcon and
 * goDeliver. The submit button is both a field and a click target, so it is found once and then
 * cast. Each clicked view is kept in a field so unbind can remove its listener. unbind clears the
 * target, every bound field and every listener; a second call throws IllegalStateException.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class ProfileEditActivity_ViewBinding implements Unbinder {
  private ProfileEditActivity target;

  private View view7f0901d2;

  private View view7f0905cd;

  private View view7f0905ce;

  private View view7f0905cf;

  private View view7f0905d0;

  private View view7f0905d1;

  public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
    // Searches the activity window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
    this.target = target;

    View view;
    // The name, mail, tvWeixin and remark views must be EditText in the layout and the others at
    // least TextView; a missing id or a wrong type throws with the quoted field name.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv2_edit_profile_name, "field 'tvName'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv2_edit_profile_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv2_edit_profile_phone, "field 'tvPhone'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv2_edit_profile_mail, "field 'tvMail'", EditText.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv2_edit_profile_weixin, "field 'tvWeixin'", EditText.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv2_edit_profile_remark, "field 'tvRemark'", EditText.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv2_edit_profile_car, "field 'tvCar'", TextView.class);
    target.tvDeliver = Utils.findRequiredViewAsType(source, R.id.tv2_edit_profile_deliver, "field 'tvDeliver'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_profile_edit, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button2_profile_edit, "field 'buttonSubmit' and method 'goSubmit'");
    // castView reuses the view already found for the click handler instead of searching again, and
    // checks that it is a Button.
    target.buttonSubmit = Utils.castView(view, R.id.button2_profile_edit, "field 'buttonSubmit'", Button.class);
    view7f0901d2 = view;
    // Each listener calls the activity through the captured final target, so the activity stays
    // referenced until unbind removes the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_edit, "method 'goFinish'");
    view7f0905cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
    // The address, plate and delivery rows each start a child screen for a result; the debounce
    // keeps a quick double tap from starting two.
    view = Utils.findRequiredView(source, R.id.la2_profile_address, "method 'goAreaEdit'");
    view7f0905ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAreaEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_profile_car, "method 'goLicense'");
    view7f0905cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLicense();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_profile_icon, "method 'goIcon'");
    view7f0905d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_profile_deliver, "method 'goDeliver'");
    view7f0905d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDeliver();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileEditActivity target = this.target;
    // target is cleared before any field, so a repeated unbind fails here without touching the
    // activity.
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
    target.buttonSubmit = null;

    // Clearing each listener breaks the link from the view to the activity made in the
    // constructor, then the stored view reference is dropped.
    view7f0901d2.setOnClickListener(null);
    view7f0901d2 = null;
    view7f0905cd.setOnClickListener(null);
    view7f0905cd = null;
    view7f0905ce.setOnClickListener(null);
    view7f0905ce = null;
    view7f0905cf.setOnClickListener(null);
    view7f0905cf = null;
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
    view7f0905d1.setOnClickListener(null);
    view7f0905d1 = null;
  }
}
