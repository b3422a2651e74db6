/*
 * Connects the settings screen's views to SettingsDetailActivity. The constructor looks up two
 * display views and seven clickable views by resource ID under the given root, stores the display
 * views in the activity's fields, and gives each clickable view a debouncing listener that calls
 * one activity method. The clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners later. Binding needs the activity's layout to be set already,
 * and unbind may run only once.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class SettingsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Receives the views and callbacks; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SettingsDetailActivity target;

  /**
   * Kept here only so that unbind can remove this view's click listener, since the activity has no
   * field for it.
   */
  private View laAbout;

  private View la2Feedback;

  private View clearCache;

  private View la2AllExit;

  private View iv2BackSettings;

  private View btLoginout;

  private View la2SettingUpdate;

  public SettingsDetailActivity_ViewBinding(SettingsDetailActivity target) {
    // Searches the window's decor view, so setContentView must already have run or every required
    // lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsDetailActivity_ViewBinding(final SettingsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is absent or the view is not an ImageView; the quoted text names the field
    // in that error.
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv2_setting_update2, "field 'ivUpdate'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv2_setting_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.la_about, "method 'onAbout'");
    laAbout = view;
    // Debouncing drops a second tap that arrives before the first has been dispatched, so a double
    // tap calls onAbout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_feedback, "method 'goFeedback'");
    la2Feedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache, "method 'onClearCache'");
    clearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_all_exit, "method 'goExit'");
    la2AllExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2_back_settings, "method 'goFinish'");
    iv2BackSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_loginout, "method 'loginout'");
    btLoginout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginout();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_setting_update, "method 'updataApp'");
    la2SettingUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updataApp();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsDetailActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail later on the already-nulled
    // listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUpdate = null;
    target.tvVersion = null;

    // Detaching the listener before dropping the reference stops a click on a still-attached view
    // from reaching the released activity.
    laAbout.setOnClickListener(null);
    laAbout = null;
    la2Feedback.setOnClickListener(null);
    la2Feedback = null;
    clearCache.setOnClickListener(null);
    clearCache = null;
    la2AllExit.setOnClickListener(null);
    la2AllExit = null;
    iv2BackSettings.setOnClickListener(null);
    iv2BackSettings = null;
    btLoginout.setOnClickListener(null);
    btLoginout = null;
    la2SettingUpdate.setOnClickListener(null);
    la2SettingUpdate = null;
  }
}
