/*
 * Connects the room detail screen's views to RoomShowDetailActivity's fields and click handlers,
 * and later disconnects them. The constructor finds each view by id under a root view and stores
 * it in the activity. It gives four clickable views a debouncing listener that forwards to an
 * activity method, and keeps those views so unbind can remove the listeners. unbind must follow
 * construction, may run once, and nulls every field the constructor set.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.welvivex.gelink.R;

public class RoomShowDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private RoomShowDetailActivity target;

  /**
   * Views kept only so unbind can detach the click listeners installed on them.
   */
  private View favoriteView;
  private View backView;
  private View shareView;
  private View calendarView;

  @UiThread
  public RoomShowDetailActivity_ViewBinding(RoomShowDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must lie somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomShowDetailActivity_ViewBinding(final RoomShowDetailActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_room_show, "field 'progressBar'", ProgressBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv2_room_show_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv2_room_show_price, "field 'tvPrice'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv2_room_show_detail, "field 'tvDetail'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv2_room_show_discount, "field 'tvDiscount'", TextView.class);
    target.laDiscount = Utils.findRequiredViewAsType(source, R.id.la2_room_show_discount, "field 'laDiscount'", LinearLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner2, "field 'convenientBanner'", ConvenientBanner.class);
    // The favorite toggle is both stored in a field and made clickable, so it is found untyped
    // first, cast to ToggleButton separately, and kept as favoriteView for unbind.
    view = Utils.findRequiredView(source, R.id.tgbutton2_room_show_favorite, "field 'tgbuttonFavorite' and method 'tgbuttonOnClick'");
    target.tgbuttonFavorite = Utils.castView(view, R.id.tgbutton2_room_show_favorite, "field 'tgbuttonFavorite'", ToggleButton.class);
    favoriteView = view;
    // DebouncingOnClickListener calls doClick only when no other debounced click is still waiting
    // to be re-enabled, so a burst of taps on this or any other debounced view yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tgbuttonOnClick();
      }
    });
    target.recyclerViewReserve = Utils.findRequiredViewAsType(source, R.id.recycler2_room_show_detail_reserve, "field 'recyclerViewReserve'", RecyclerView.class);
    target.recyclerViewWeek = Utils.findRequiredViewAsType(source, R.id.recycler2_room_show_weekbar, "field 'recyclerViewWeek'", RecyclerView.class);
    target.tgButtonCollaps = Utils.findRequiredViewAsType(source, R.id.tgButton2_room_show_collaps, "field 'tgButtonCollaps'", ToggleButton.class);
    // The back, share and calendar views are only click targets, not activity fields, so
    // findRequiredView returns a plain View here.
    view = Utils.findRequiredView(source, R.id.iv2_back_detail_room_show, "method 'goFinish'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2_room_show_share, "method 'goShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2_room_show_calendar, "method 'goReserve'");
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goReserve();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomShowDetailActivity target = this.target;
    // A null target means unbind already ran; clearing target before the rest makes any second
    // call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvDetail = null;
    target.tvDiscount = null;
    target.laDiscount = null;
    target.convenientBanner = null;
    target.tgbuttonFavorite = null;
    target.recyclerViewReserve = null;
    target.recyclerViewWeek = null;
    target.tgButtonCollaps = null;

    // Removing the listeners drops their references to the activity, so these views no longer call
    // into it after unbinding.
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
  }
}
