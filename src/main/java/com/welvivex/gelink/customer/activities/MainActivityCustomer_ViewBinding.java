/*
 * Binds MainActivityCustomer's bottom navigation bar and view pager from the layout into its
 * fields, and clears them on unbind; the one-argument constructor searches the window's decor
 * view.
 */
package com.welvivex.gelink.customer.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvivex.gelink.R;

public class MainActivityCustomer_ViewBinding implements Unbinder {
    private MainActivityCustomer target;

    @UiThread
    public MainActivityCustomer_ViewBinding(MainActivityCustomer target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivityCustomer_ViewBinding(MainActivityCustomer target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or of another type, so both ids must exist in
        // the activity's layout.
        target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_c, "field 'mBottomNavigationView'", BottomNavigationView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.lay_container, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MainActivityCustomer target = this.target;
        // A second unbind throws, since target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBottomNavigationView = null;
        target.viewPager = null;
    }
}
