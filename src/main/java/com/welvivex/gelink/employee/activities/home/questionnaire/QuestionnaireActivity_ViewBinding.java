/*
 * Binds QuestionnaireActivity's views. The constructor finds the required web view and the back
 * control under the given root view, stores the web view in the activity's field, and sends
 * debounced clicks on the back control to onBack. unbind can run only once: it clears the activity
 * reference, the web view field and the back listener, and a second call throws
 * IllegalStateException.
 */
package com.welvivex.gelink.employee.activities.home.questionnaire;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class QuestionnaireActivity_ViewBinding implements Unbinder {
  private QuestionnaireActivity target;

  private View view2131296319;

  @UiThread
  public QuestionnaireActivity_ViewBinding(QuestionnaireActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionnaireActivity_ViewBinding(final QuestionnaireActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview1, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131296319 = view;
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
    QuestionnaireActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    view2131296319.setOnClickListener(null);
    view2131296319 = null;
  }
}
