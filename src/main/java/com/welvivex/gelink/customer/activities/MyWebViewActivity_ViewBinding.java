/*
 * Binds MyWebViewActivity's web view, progress bar, title and content layouts and share text from
 * the layout into its fields, and wires the back view's click to onBack. The one-argument
 * constructor searches the window's decor view. unbind nulls those fields, removes the click
 * listener, and throws if called a second time.
 */
package com.welvivex.gelink.customer.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class MyWebViewActivity_ViewBinding implements Unbinder {
    private MyWebViewActivity target;

    /**
     * Holds the back view only so that unbind can remove its click listener.
     */
    private View view7f09003f;

    @UiThread
    public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWebViewActivity_ViewBinding(final MyWebViewActivity target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview2, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_web, "field 'progressBar'", ProgressBar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.laTitle = Utils.findRequiredViewAsType(source, R.id.la2_web_title, "field 'laTitle'", RelativeLayout.class);
        target.laContent = Utils.findRequiredViewAsType(source, R.id.la2_web_content, "field 'laContent'", LinearLayout.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_web_more_share, "field 'tvShare'", TextView.class);
        // Looked up as a plain View since only its click is needed; a missing view makes the
        // lookup throw with a message naming onBack.
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        view7f09003f = view;
        // The debouncing listener ignores further taps until the main thread has handled the
        // first, so a double tap calls onBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        MyWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.progressBar = null;
        target.tvTitle = null;
        target.laTitle = null;
        target.laContent = null;
        target.tvShare = null;

        // Removing the listener drops the view's reference to the activity after unbind.
        view7f09003f.setOnClickListener(null);
        view7f09003f = null;
    }
}
