/*
 * Connects ExerciseConfirmActivity's eight annotated view fields and its two click handlers, back
 * and submit, to views under a root view, and releases all of them in unbind. The one-argument
 * constructor searches the window's decor view, so it has to run after setContentView. The view
 * for each handler is kept in its own field, view2131296595 for goFinish and view2131296360 for
 * goSubmit, so unbind can remove the listener set on each.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class ExerciseConfirmActivity_ViewBinding implements Unbinder {
  private ExerciseConfirmActivity target;

  private View view2131296595;

  private View view2131296360;

  @UiThread
  public ExerciseConfirmActivity_ViewBinding(ExerciseConfirmActivity target) {
    // The decor view holds the whole content layout, so every id the activity binds is searched
    // there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseConfirmActivity_ViewBinding(final ExerciseConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing or the view is of another
    // class, so a layout mismatch shows up at bind time and not at first use.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_exercise_confirm, "field 'progressBar'", ProgressBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv2_exercise_confirm_name, "field 'tvName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv2_exercise_confirm_loc, "field 'tvLocation'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv2_exercise_confirm_time, "field 'tvTime'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv2_exercise_confirm_company, "field 'tvCompany'", TextView.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et2_exercise_confirm_contact, "field 'etContact'", AutoCompleteTextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et2_exercise_confirm_tel, "field 'etTel'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler2_exercise_confirm, "field 'recyclerView'", RecyclerView.class);
    // The local view is reused for both click targets; each one is copied into its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv2_back_confirm_exercise, "method 'goFinish'");
    view2131296595 = view;
    // The debouncing wrapper drops repeat clicks that arrive in quick succession before it calls
    // goFinish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2_exercise_confirm, "method 'goSubmit'");
    view2131296360 = view;
    // Submit taps pass through the same debouncing wrapper before reaching goSubmit, which runs
    // its own fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseConfirmActivity target = this.target;
    // Bindings can be cleared only once; a second call throws because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops this binder's view references from the activity.
    target.progressBar = null;
    target.tvName = null;
    target.tvLocation = null;
    target.tvTime = null;
    target.tvCompany = null;
    target.etContact = null;
    target.etTel = null;
    target.recyclerView = null;

    // Both listeners are removed so neither anonymous class keeps the captured activity reachable
    // through its view.
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
  }
}
