/*
 * Connects MoreIconActivity to its layout. The constructor stores the four grid RecyclerViews on
 * the activity by id, and makes the back view call goFinish through a debounced click listener.
 * unbind nulls those fields, removes the listener and forgets the target. The one-argument form
 * searches the activity's decor view, so the content view must already be set. A missing id fails
 * the required lookup when binding.
 */
package com.obnovio.gemdale.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvivex.gelink.R;

public class MoreIconActivity_ViewBinding implements Unbinder {
    private MoreIconActivity target;

    /**
     * Kept only so unbind can detach the back view's listener.
     */
    private View view57d;

    public MoreIconActivity_ViewBinding(MoreIconActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoreIconActivity_ViewBinding(final MoreIconActivity target, View source) {
        this.target = target;

        View view;
        target.rView1 = Utils.findRequiredViewAsType(source, R.id.recycler2_more_icon1, "field 'rView1'", RecyclerView.class);
        target.rView2 = Utils.findRequiredViewAsType(source, R.id.recycler2_more_icon2, "field 'rView2'", RecyclerView.class);
        target.rView3 = Utils.findRequiredViewAsType(source, R.id.recycler2_more_icon3, "field 'rView3'", RecyclerView.class);
        target.rView4 = Utils.findRequiredViewAsType(source, R.id.recycler2_more_icon4, "field 'rView4'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv2_back_more, "method 'goFinish'");
        view57d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goFinish();
            }
        });
    }

    @Override
    public void unbind() {
        MoreIconActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rView1 = null;
        target.rView2 = null;
        target.rView3 = null;
        target.rView4 = null;

        // Removing the listener drops the view's reference to the binding and, through it, to the
        // activity.
        view57d.setOnClickListener(null);
        view57d = null;
    }
}
