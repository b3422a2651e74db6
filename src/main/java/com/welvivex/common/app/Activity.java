package com.welvivex.common.app;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.welvivex.common.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screens: status bar (initRansulcent), content layout, ButterKnife binding, then the
 * initWidget and initData hooks; plus a progress dialog that any thread may show, update or close.
 */
public abstract class Activity extends AppCompatActivity {
    /**
     * initRansulcent value for a transparent status bar with the content drawn beneath it.
     */
    protected static final int TRANSLUCENT = -100;

    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindows(initRansulcent());
        setContentView(getContentLayoutId());
        unbinder = ButterKnife.bind(this);
        initBefore();
        initWidget();
        initData();
    }

    /**
     * Status bar colour resource; 0 keeps the theme's, TRANSLUCENT (-100) makes it transparent.
     */
    protected int initRansulcent() {
        return R.color.colorPrimaryDark;
    }

    private void initWindows(int statusBar) {
        Window window = getWindow();
        if (statusBar == TRANSLUCENT) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (statusBar != 0) {
            window.setStatusBarColor(ContextCompat.getColor(this, statusBar));
        }
    }

    protected abstract int getContentLayoutId();

    /**
     * Runs after binding and before initWidget.
     */
    protected void initBefore() {
    }

    protected void initWidget() {
    }

    protected void initData() {
    }

    /**
     * Shows a progress dialog with msg that the user cannot cancel.
     */
    public void showNotDialog(String msg) {
        runOnUiThread(() -> {
            if (isFinishing() || isDestroyed()) return;
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.setMessage(msg);
            if (!progressDialog.isShowing()) progressDialog.show();
        });
    }

    /**
     * Changes the message of the progress dialog, showing it if it is not up.
     */
    public void updataDialog(String msg) {
        showNotDialog(msg);
    }

    public void dismissDialog() {
        runOnUiThread(() -> {
            if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        });
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
