/*
 * Connects the refund-detail screen's fifteen views to the fields of a
 * RoomReservationRefundDetailActivity. Clicks on the back, cancel and modify views go to goFinish,
 * cancelRefund and modifyRefund. Construction looks up every view and attaches the listeners;
 * unbind reverses both and may be called only once.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class RoomReservationRefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the null check in unbind relies on that.
   */
  private RoomReservationRefundDetailActivity target;

  /**
   * Kept only so unbind can remove the listeners from these same views.
   */
  private View view2131296608;

  private View view2131297460;

  private View view2131297462;

  public RoomReservationRefundDetailActivity_ViewBinding(RoomReservationRefundDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RoomReservationRefundDetailActivity_ViewBinding(final RoomReservationRefundDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id, or a view of another class, throws an error that
    // names the field from the quoted text.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv2_room_reservation_refund_detail_status, "field 'tvStatus'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv2_room_reservation_refund_detail_timer, "field 'tvTimer'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv2_room_reservation_refund_detail_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv2_room_reservation_refund_detail_count, "field 'tvCount'", TextView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv2_room_reservation_refund_detail_book, "field 'tvBook'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv2_room_reservation_refund_detail_amount, "field 'tvAmount'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv2_room_reservation_refund_detail_reason, "field 'tvReason'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv2_room_reservation_refund_detail_starttime, "field 'tvStartTime'", TextView.class);
    target.tvStatement = Utils.findRequiredViewAsType(source, R.id.tv2_room_reservation_refund_detail_statement, "field 'tvStatement'", TextView.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv2_room_reservation_refund_detail_shtgtime, "field 'tvReview'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv2_room_reservation_refund_detail_tktime, "field 'tvRefund'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv2_room_reservation_refund_detail_tip, "field 'tvTip'", TextView.class);
    target.tvAmount2 = Utils.findRequiredViewAsType(source, R.id.tv2_room_reservation_refund_detail_amount2, "field 'tvAmount2'", TextView.class);
    target.laAmount2 = Utils.findRequiredViewAsType(source, R.id.la2_room_reservation_refund_detail_amount2, "field 'laAmount2'", LinearLayout.class);
    // Both layouts are bound as LinearLayout, so giving them another container type in the layout
    // would make this lookup fail when the screen opens.
    target.laButtons = Utils.findRequiredViewAsType(source, R.id.la2_room_reservation_refund_detail_buttons, "field 'laButtons'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv2_back_refund_room, "method 'goFinish'");
    view2131296608 = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a double
    // tap on cancel or modify opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
    // The cancel and modify views have no fields in the activity; they are looked up only to
    // receive clicks.
    view = Utils.findRequiredView(source, R.id.tv2_room_reservation_refund_detail_cancel, "method 'cancelRefund'");
    view2131297460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRefund();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2_room_reservation_refund_detail_modify, "method 'modifyRefund'");
    view2131297462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyRefund();
      }
    });
  }

  @Override
  public void unbind() {
    RoomReservationRefundDetailActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvTimer = null;
    target.tvName = null;
    target.tvCount = null;
    target.tvBook = null;
    target.tvAmount = null;
    target.tvReason = null;
    target.tvStartTime = null;
    target.tvStatement = null;
    target.tvReview = null;
    target.tvRefund = null;
    target.tvTip = null;
    target.tvAmount2 = null;
    target.laAmount2 = null;
    target.laButtons = null;

    // Detaching the listeners stops the views from reaching the activity through the anonymous
    // classes after unbind.
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131297460.setOnClickListener(null);
    view2131297460 = null;
    view2131297462.setOnClickListener(null);
    view2131297462 = null;
  }
}
