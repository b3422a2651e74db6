/*
 * Binds the attendance activity's map, date texts and punch-card view to its fields and connects
 * three click handlers with ButterKnife. The constructor looks up each required view in the source
 * view. The punch-card, back and history views go to puchCard, onBack and onHistory through
 * debouncing listeners. unbind nulls the target's fields and removes all three listeners, and it
 * may run only once.
 */
package com.welvivex.gelink.customer.activities.home.attendance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.welvivex.gelink.R;

public class Attendance2Activity_ViewBinding implements Unbinder {
  private Attendance2Activity target;

  /**
   * Kept so unbind can detach the back view's listener.
   */
  private View view2131296310;

  /**
   * Kept so unbind can detach the history view's listener.
   */
  private View view2131296409;

  /**
   * Kept so unbind can detach the punch-card view's listener.
   */
  private View view2131297004;

  public Attendance2Activity_ViewBinding(Attendance2Activity target) {
    // Uses the window's decor view so that any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public Attendance2Activity_ViewBinding(final Attendance2Activity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.week_of_day = Utils.findRequiredViewAsType(source, R.id.week_of_day, "field 'week_of_day'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // One lookup gives both the PushCardView field and the click source for puchCard.
    view = Utils.findRequiredView(source, R.id.punch_card, "field 'PushCardView' and method 'puchCard'");
    target.PushCardView = view;
    view2131297004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.puchCard();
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
    view = Utils.findRequiredView(source, R.id.history, "method 'onHistory'");
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistory();
      }
    });
  }

  @Override
  public void unbind() {
    Attendance2Activity target = this.target;
    // The target is cleared on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.week_of_day = null;
    target.date = null;
    target.PushCardView = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
