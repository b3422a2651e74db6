/*
 * Binds RoomReservationConfirmActivity's view fields and click handlers to its layout, and clears
 * them again. The constructor looks up each view by id and stores it in the activity's field. It
 * also attaches debouncing listeners that call goNext and goFinish. unbind nulls those fields and
 * detaches the listeners. Each instance covers one bind–unbind cycle, and a second unbind throws.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class RoomReservationConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private RoomReservationConfirmActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View viewButtonNext;
  private View viewBack;

  public RoomReservationConfirmActivity_ViewBinding(
      RoomReservationConfirmActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  public RoomReservationConfirmActivity_ViewBinding(final RoomReservationConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup uses a required-view check whose description names the field, so a missing or
    // mistyped id fails at bind time rather than as a later null.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et2_room_confirm_name, "field 'etName'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et2_room_confirm_contact, "field 'etContact'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et2_room_confirm_remark, "field 'etRemark'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv2_room_confirm_time, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv2_room_confirm_count, "field 'tvCount'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv2_room_confirm_amount, "field 'tvAmount'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv2_room_confirm_fee, "field 'tvFee'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv2_room_confirm_name2, "field 'tvName2'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv2_room_confirm_discount, "field 'tvDiscount'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_room_confirm, "field 'progressBar'", ProgressBar.class);
    target.laInvoice = Utils.findRequiredViewAsType(source, R.id.la2_room_confirm_invoice, "field 'laInvoice'", LinearLayout.class);
    target.radioButtonNone = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButtonNone'", RadioButton.class);
    target.radioButtonEInvoice = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButtonEInvoice'", RadioButton.class);
    target.radioButtonPInvoice = Utils.findRequiredViewAsType(source, R.id.radioButton3, "field 'radioButtonPInvoice'", RadioButton.class);
    target.tvInvoiceTip = Utils.findRequiredViewAsType(source, R.id.tv2_room_confirm_invoice, "field 'tvInvoiceTip'", TextView.class);
    target.etInvoic0 = Utils.findRequiredViewAsType(source, R.id.et2_room_confirm_invoice0, "field 'etInvoic0'", EditText.class);
    target.etInvoic1 = Utils.findRequiredViewAsType(source, R.id.et2_room_confirm_invoice1, "field 'etInvoic1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button2_room_confirm, "method 'goNext'");
    viewButtonNext = view;
    // The debouncing listener drops a click that closely follows another before calling goNext.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2_back_room_confirm, "method 'goFinish'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
  }

  @Override
  public void unbind() {
    RoomReservationConfirmActivity target = this.target;
    // Throws on a second call instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etContact = null;
    target.etRemark = null;
    target.tvTime = null;
    target.tvCount = null;
    target.tvAmount = null;
    target.tvFee = null;
    target.tvName2 = null;
    target.tvDiscount = null;
    target.progressBar = null;
    target.laInvoice = null;
    target.radioButtonNone = null;
    target.radioButtonEInvoice = null;
    target.radioButtonPInvoice = null;
    target.tvInvoiceTip = null;
    target.etInvoic0 = null;
    target.etInvoic1 = null;

    // Clearing the listeners stops the views from holding callbacks into the released target.
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
