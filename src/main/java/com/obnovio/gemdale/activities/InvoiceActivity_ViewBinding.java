/*
 * Binds InvoiceActivity's tab layout, pager and two title texts and sends clicks on the back image
 * to goFinish through a debouncing listener; unbind clears the fields and the listener and throws
 * if called twice.
 */
package com.obnovio.gemdale.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvivex.gelink.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
    private InvoiceActivity target;

    /**
     * Held only so unbind can detach the back listener.
     */
    private View goBackView;

    @UiThread
    public InvoiceActivity_ViewBinding(InvoiceActivity target) {
        // Searches the window's decor view for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when its id is absent from the layout or names
        // another view type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab2_room_record,"field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager2_room_record,"field 'mViewPager'", ViewPager.class);
        target.tvToRecord=Utils.findRequiredViewAsType(source,R.id.tv2_room_toRecord,"field 'tvToRecord'",TextView.class);
        target.tvTitle=Utils.findRequiredViewAsType(source,R.id.tv2_room_title,"field 'tvTitle'",TextView.class);
        // The back image is bound for its click only and has no field in the activity.
        View goBack=Utils.findRequiredView(source,R.id.iv2_back_room_record,"method 'goFinish'");
        goBackView=goBack;
        goBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goFinish();
            }
        });
    }

    @Override
    public void unbind() {
        InvoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.tvToRecord=null;
        target.tvTitle=null;
        // Removing the listener frees its reference to the activity.
        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
