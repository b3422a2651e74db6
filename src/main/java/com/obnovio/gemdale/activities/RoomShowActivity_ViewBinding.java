/*
 * Connects RoomShowActivity's annotated view fields and its back-button click to the views of a
 * layout, and undoes both in unbind. The one-argument constructor uses the window's decor view as
 * the search root. The back-button view is kept so its listener can be removed later.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvivex.gelink.R;

public class RoomShowActivity_ViewBinding implements Unbinder {
  private RoomShowActivity target;

  private View ivBackView;

  @UiThread
  public RoomShowActivity_ViewBinding(RoomShowActivity target) {
    // Binding against the decor view looks up ids in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomShowActivity_ViewBinding(final RoomShowActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change fails here and not later on a null field.
    target.tvToRecord = Utils.findRequiredViewAsType(source, R.id.tv2_room_toRecord, "field 'tvToRecord'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv2_room_title, "field 'tvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab2_room_record, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager2_room_record, "field 'mViewPager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_room, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv2_back_room_record, "method 'goFinish'");
    ivBackView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so quick double taps
    // call goFinish once.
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
    RoomShowActivity target = this.target;
    // A second call to unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToRecord = null;
    target.tvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.progressBar = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
