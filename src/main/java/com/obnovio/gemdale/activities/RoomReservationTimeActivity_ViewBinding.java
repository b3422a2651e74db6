/*
 * Connects the activity's views and click handlers through ButterKnife. The constructor looks up
 * each required view by id, fills the eight view fields, and attaches debouncing listeners that
 * forward to goFinish, nextMonth, previousMonth and goConfirm. The four clicked views are kept in
 * fields so unbind can detach their listeners and clear every reference it set.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.welvivex.gelink.R;

public class RoomReservationTimeActivity_ViewBinding implements Unbinder {
  private RoomReservationTimeActivity target;

  private View view7f090180;

  private View view7f090141;

  private View view7f090142;

  private View view7f090079;

  public RoomReservationTimeActivity_ViewBinding(RoomReservationTimeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RoomReservationTimeActivity_ViewBinding(final RoomReservationTimeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name appears in the message.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView_room_time, "field 'calendarView'", CalendarView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv2_room_time_month, "field 'tvMonth'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_room_time, "field 'progressBar'", ProgressBar.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler2_room_time1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler2_room_time2, "field 'recyclerView2'", RecyclerView.class);
    target.layoutDiscount = Utils.findRequiredViewAsType(source, R.id.la2_room_time_discount, "field 'layoutDiscount'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv2_room_time_discount, "field 'tvDiscount'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv2_room_time_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv2_room_time_back, "method 'goFinish'");
    view7f090180 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButton2_room_time_next, "method 'nextMonth'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButton2_room_time_previous, "method 'previousMonth'");
    view7f090142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previousMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2_room_time, "method 'goConfirm'");
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    RoomReservationTimeActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.tvMonth = null;
    target.progressBar = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.layoutDiscount = null;
    target.tvDiscount = null;
    target.tvAmount = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
  }
}
