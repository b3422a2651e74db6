/*
 * Connects a RoomReservationDetailActivity to its layout. The constructor finds each required view
 * under the source view and stores it in the activity's fields. It also sets debounced click
 * listeners that call the activity's cancelRoom1, goInvoice, goFinish, cancelRoom2 and goPaying
 * handlers. The five clicked views are also kept in this object, so unbind can detach their
 * listeners after clearing the activity fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class RoomReservationDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it back to null, which marks the bindings as cleared.
   */
  private RoomReservationDetailActivity target;

  /**
   * Each of these five fields holds a view that got a click listener, so unbind can remove that
   * listener later. view7f08006b holds the cancel button and view7f080067 the invoice button. The
   * others hold the back image, the cancel text and the pay text, in that order.
   */
  private View view7f08006b;

  private View view7f080067;

  private View view7f0801c5;

  private View view7f0801c6;

  private View view7f0801c7;

  public RoomReservationDetailActivity_ViewBinding(RoomReservationDetailActivity target) {
    // Binds against the window's decor view, so lookups search the whole activity content. The
    // activity must already have its content view set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RoomReservationDetailActivity_ViewBinding(final RoomReservationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each call finds the view by id and casts it to the given class. The quoted text names the
    // field in the exception thrown when the view is missing or has another type.
    target.laPay = Utils.findRequiredViewAsType(source, R.id.la2_room_detail_pay, "field 'laPay'", LinearLayout.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv2_room_detail_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvQrcodeTip = Utils.findRequiredViewAsType(source, R.id.tv2_room_detail_tip, "field 'tvQrcodeTip'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv2_room_detail_name, "field 'tvName'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv2_room_detail_man, "field 'tvMan'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv2_room_detail_contact, "field 'tvContact'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv2_room_detail_code, "field 'tvCode'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv2_room_detail_amount, "field 'tvAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv2_room_detail_time, "field 'tvTime'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv2_room_detail_time2, "field 'tvTime2'", TextView.class);
    target.tvTimeTag = Utils.findRequiredViewAsType(source, R.id.tv2_room_detail_timetag, "field 'tvTimeTag'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv2_room_detail_status, "field 'ivStatus'", ImageView.class);
    target.laCode = Utils.findRequiredViewAsType(source, R.id.la2_room_detail_code, "field 'laCode'", RelativeLayout.class);
    target.tvTimerC = Utils.findRequiredViewAsType(source, R.id.tv2_room_detail_timer, "field 'tvTimerC'", TextView.class);
    target.laReserver = Utils.findRequiredViewAsType(source, R.id.la2_room_detail_reserver, "field 'laReserver'", LinearLayout.class);
    target.laTime2 = Utils.findRequiredViewAsType(source, R.id.la2_room_detail_time2, "field 'laTime2'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler2_room_detail_info, "field 'recyclerView'", RecyclerView.class);
    target.tvQrcodeTip2 = Utils.findRequiredViewAsType(source, R.id.tv2_room_detail_tip2, "field 'tvQrcodeTip2'", TextView.class);
    // buttonCancel is both an activity field and a click target. The view is found once, cast for
    // the field, and kept in view7f08006b for unbinding.
    view = Utils.findRequiredView(source, R.id.button2_room_detail_cancel, "field 'buttonCancel' and method 'cancelRoom1'");
    target.buttonCancel = Utils.castView(view, R.id.button2_room_detail_cancel, "field 'buttonCancel'", Button.class);
    view7f08006b = view;
    // DebouncingOnClickListener holds back clicks that come in quick succession, so a rapid double
    // tap does not run cancelRoom1 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRoom1();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2_room_detail_invoice, "field 'buttonInvoice' and method 'goInvoice'");
    target.buttonInvoice = Utils.castView(view, R.id.button2_room_detail_invoice, "field 'buttonInvoice'", Button.class);
    view7f080067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goInvoice();
      }
    });
    // The back image, the cancel text and the pay text are click targets only. No activity field
    // receives them; only this object keeps them.
    view = Utils.findRequiredView(source, R.id.iv2_back_detail_room, "method 'goFinish'");
    view7f0801c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
    // A second cancel control, separate from buttonCancel, that calls cancelRoom2 rather than
    // cancelRoom1.
    view = Utils.findRequiredView(source, R.id.tv2_room_detail_cancel, "method 'cancelRoom2'");
    view7f0801c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRoom2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2_room_detail_pay, "method 'goPaying'");
    view7f0801c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPaying();
      }
    });
  }

  @Override
  public void unbind() {
    RoomReservationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so any later call fails the null check above.
    this.target = null;

    target.laPay = null;
    target.ivQrcode = null;
    target.tvQrcodeTip = null;
    target.tvName = null;
    target.tvMan = null;
    target.tvContact = null;
    target.tvCode = null;
    target.tvAmount = null;
    target.tvTime = null;
    target.tvTime2 = null;
    target.tvTimeTag = null;
    target.ivStatus = null;
    target.laCode = null;
    target.tvTimerC = null;
    target.laReserver = null;
    target.laTime2 = null;
    target.recyclerView = null;
    target.tvQrcodeTip2 = null;
    target.buttonCancel = null;
    target.buttonInvoice = null;

    // The anonymous listeners capture target. Removing them keeps the views from holding on to the
    // activity after unbind.
    view7f08006b.setOnClickListener(null);
    view7f08006b = null;
    view7f080067.setOnClickListener(null);
    view7f080067 = null;
    view7f0801c5.setOnClickListener(null);
    view7f0801c5 = null;
    view7f0801c6.setOnClickListener(null);
    view7f0801c6 = null;
    view7f0801c7.setOnClickListener(null);
    view7f0801c7 = null;
  }
}
