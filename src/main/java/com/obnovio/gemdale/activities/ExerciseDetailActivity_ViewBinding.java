/*
 * Connects ExerciseDetailActivity's view fields and click methods to views found under a root
 * view, and undoes that in unbind. The constructor looks up each required view by id and stores it
 * in the matching activity field. For the four clickable views it also sets a
 * DebouncingOnClickListener that calls the activity method, and keeps the view here so unbind can
 * remove that listener. unbind clears the view fields and listeners, and a second call throws.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.welvivex.gelink.R;

public class ExerciseDetailActivity_ViewBinding implements Unbinder {
  private ExerciseDetailActivity target;

  private View viewFavorite;

  private View viewEnroll;

  private View viewBack;

  private View viewShare;

  public ExerciseDetailActivity_ViewBinding(ExerciseDetailActivity target) {
    // Searches the window's decor view, so setContentView must have run before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public ExerciseDetailActivity_ViewBinding(final ExerciseDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error thrown when the id is missing or the
    // view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv2_exercise_name, "field 'tvName'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv2_exercise_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv2_exercise_time2, "field 'tvTime2'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv2_exercise_people, "field 'tvPeople'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv2_exercise_loc, "field 'tvLocation'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv2_exercise_status, "field 'tvStatus'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview2_exercise_detail, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_exercise, "field 'progressBar'", ProgressBar.class);
    // The toggle is fetched once as a plain View so the same reference can be cast into the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tgbutton2_exercise_favorite, "field 'tgbuttonFavorite' and method 'tgbuttonOnClick'");
    target.tgbuttonFavorite = Utils.castView(view, R.id.tgbutton2_exercise_favorite, "field 'tgbuttonFavorite'", ToggleButton.class);
    viewFavorite = view;
    // The debouncing listener drops repeated clicks in quick succession; goEnroll adds its own
    // fast-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tgbuttonOnClick();
      }
    });
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.button2_exercise_enroll, "field 'button' and method 'goEnroll'");
    target.button = Utils.castView(view, R.id.button2_exercise_enroll, "field 'button'", Button.class);
    viewEnroll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goEnroll();
      }
    });
    // Back and share have no field in the activity; the view is kept only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv2_back_detail_exercise, "method 'goFinish'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2_exercise_share, "method 'goShare'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goShare();
      }
    });
  }

  @Override
  public void unbind() {
    ExerciseDetailActivity target = this.target;
    // The target is cleared first, so any later call finds null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; id, jdactivity and the other data fields keep their values.
    target.tvName = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvPeople = null;
    target.tvLocation = null;
    target.tvStatus = null;
    target.webView = null;
    target.progressBar = null;
    target.tgbuttonFavorite = null;
    target.convenientBanner = null;
    target.button = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // it.
    viewFavorite.setOnClickListener(null);
    viewFavorite = null;
    viewEnroll.setOnClickListener(null);
    viewEnroll = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
