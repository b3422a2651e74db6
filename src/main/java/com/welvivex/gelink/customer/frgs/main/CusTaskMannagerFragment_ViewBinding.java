package com.welvivex.gelink.customer.frgs.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvivex.gelink.R;

public class CusTaskMannagerFragment_ViewBinding implements Unbinder {
  private CusTaskMannagerFragment target;

  private View serviceMessageView;
  private View notiMessageView;

  public CusTaskMannagerFragment_ViewBinding(final CusTaskMannagerFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_message, "field 'recyclerview'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_message, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
    target.tvServiceMsg = Utils.findRequiredViewAsType(source, R.id.tv2_message_service_count, "field 'tvServiceMsg'", TextView.class);
    target.tvNotiMsg = Utils.findRequiredViewAsType(source, R.id.tv2_message_notification_count, "field 'tvNotiMsg'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.la2_message_service, "method 'goServiceMessage'");
    serviceMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goServiceMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.la2_message_notification, "method 'goNotiMessage'");
    notiMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goNotiMessage();
      }
    });
  }

  @Override
  public void unbind() {
    CusTaskMannagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mSmartResfreshLayout = null;
    target.tvServiceMsg = null;
    target.tvNotiMsg = null;

    serviceMessageView.setOnClickListener(null);
    serviceMessageView = null;
    notiMessageView.setOnClickListener(null);
    notiMessageView = null;
  }
}
