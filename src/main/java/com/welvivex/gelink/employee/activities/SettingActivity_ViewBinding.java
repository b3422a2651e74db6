/*
 * Connects SettingActivity's annotated fields to views found by id under a given root view, and
 * attaches click listeners that forward to the activity's header and back handlers; unbind
 * reverses all of it.
 */
package com.welvivex.gelink.employee.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View uploadLaView;

  private View downloadLaView;

  private View backView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view has to be set
   * before this runs.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, naming the field in the message, if the id is missing or the view
    // has another type, so the layout must hold all of these ids.
    target.mUpLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.upload_recycler, "field 'mUpLoadRecyclerView'", RecyclerView.class);
    target.mDownLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.download_recycler, "field 'mDownLoadRecyclerView'", RecyclerView.class);
    target.uploadSwitch = Utils.findRequiredViewAsType(source, R.id.sw_upload, "field 'uploadSwitch'", Switch.class);
    target.downloadSwitch = Utils.findRequiredViewAsType(source, R.id.sw_download, "field 'downloadSwitch'", Switch.class);
    // la_upload is both a bound field and a click target; the view is kept so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.la_upload, "field 'uploadLa' and method 'showUploadList'");
    target.uploadLa = Utils.castView(view, R.id.la_upload, "field 'uploadLa'", LinearLayout.class);
    uploadLaView = view;
    // The debouncing listener drops a click that comes right after another one, so a quick double
    // tap toggles the list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUploadList();
      }
    });
    view = Utils.findRequiredView(source, R.id.la_download, "field 'downloadLa' and method 'showDownLoadList'");
    target.downloadLa = Utils.castView(view, R.id.la_download, "field 'downloadLa'", LinearLayout.class);
    downloadLaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDownLoadList();
      }
    });
    target.downloadTurndown = Utils.findRequiredViewAsType(source, R.id.ig_download_turndown, "field 'downloadTurndown'", ImageView.class);
    target.uploadTurndown = Utils.findRequiredViewAsType(source, R.id.ig_upload_turndown, "field 'uploadTurndown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpLoadRecyclerView = null;
    target.mDownLoadRecyclerView = null;
    target.uploadSwitch = null;
    target.downloadSwitch = null;
    target.uploadLa = null;
    target.downloadLa = null;
    target.downloadTurndown = null;
    target.uploadTurndown = null;

    // The listeners are removed so these views no longer reach the activity after unbinding.
    uploadLaView.setOnClickListener(null);
    uploadLaView = null;
    downloadLaView.setOnClickListener(null);
    downloadLaView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
