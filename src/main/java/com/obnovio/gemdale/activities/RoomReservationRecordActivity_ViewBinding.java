/*
 * Binds RoomReservationRecordActivity's tab layout, pager and two text views from the layout, and
 * routes debounced clicks on the back image to goFinish. unbind clears those fields and the
 * listener, and throws if it is called a second time.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvivex.gelink.R;

public class RoomReservationRecordActivity_ViewBinding implements Unbinder {
  private RoomReservationRecordActivity target;

  private View view7f0801c2;

  public RoomReservationRecordActivity_ViewBinding(RoomReservationRecordActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RoomReservationRecordActivity_ViewBinding(final RoomReservationRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab2_room_record, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager2_room_record, "field 'mViewPager'", ViewPager.class);
    target.tvToRecord = Utils.findRequiredViewAsType(source, R.id.tv2_room_toRecord, "field 'tvToRecord'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv2_room_title, "field 'tvTitle'", TextView.class);
    // The back image is a click target only. No activity field receives it, so it is kept in
    // view7f0801c2 for unbind.
    view = Utils.findRequiredView(source, R.id.iv2_back_room_record, "method 'goFinish'");
    view7f0801c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
  }

  @Override
  public void unbind() {
    RoomReservationRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvToRecord = null;
    target.tvTitle = null;

    // Removing the listener drops its reference to the activity, which the anonymous class
    // captured.
    view7f0801c2.setOnClickListener(null);
    view7f0801c2 = null;
  }
}
