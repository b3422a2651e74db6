/*
 * Wires a refund-request screen's views into the fields of a RoomReservationRefundActivity and
 * routes three clicks (back, submit, reason picker) to its methods, then undoes all of that in
 * unbind. The constructor must run after the activity's layout is in place, because every lookup
 * is required. unbind may run only once, and it clears every field the constructor set.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class RoomReservationRefundActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can null the activity's fields; unbind sets it to null, which is how a
   * second call is detected.
   */
  private RoomReservationRefundActivity target;

  /**
   * These three view fields keep the clicked views so unbind can detach their listeners without
   * looking them up again.
   */
  private View view2131296608;

  private View view2131296374;

  private View view2131296757;

  public RoomReservationRefundActivity_ViewBinding(RoomReservationRefundActivity target) {
    // Binds against the whole window's decor view, so setContentView must already have been called
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RoomReservationRefundActivity_ViewBinding(final RoomReservationRefundActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the
    // stated class, and the quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv2_room_refund_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv2_room_refund_count, "field 'tvCount'", TextView.class);
    target.tvAmount1 = Utils.findRequiredViewAsType(source, R.id.tv2_room_refund_amount1, "field 'tvAmount1'", TextView.class);
    target.tvAmount2 = Utils.findRequiredViewAsType(source, R.id.tv2_room_refund_amount2, "field 'tvAmount2'", TextView.class);
    target.tvReason1 = Utils.findRequiredViewAsType(source, R.id.tv2_room_refund_reason1, "field 'tvReason1'", TextView.class);
    target.etReason2 = Utils.findRequiredViewAsType(source, R.id.et2_room_refund_reason2, "field 'etReason2'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler2_room_refund, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv2_back_refund_room, "method 'goFinish'");
    view2131296608 = view;
    // The debouncing listener ignores a repeat click that arrives before the earlier click has
    // been handled, so a double tap on submit reaches goSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2_room_refund, "method 'goSubmit'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_room_refund_reason1, "method 'dialogChoice'");
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialogChoice();
      }
    });
  }

  @Override
  public void unbind() {
    RoomReservationRefundActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCount = null;
    target.tvAmount1 = null;
    target.tvAmount2 = null;
    target.tvReason1 = null;
    target.etReason2 = null;
    target.recyclerView = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // activity through the anonymous listeners.
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
  }
}
