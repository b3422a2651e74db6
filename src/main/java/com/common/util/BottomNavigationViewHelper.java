/*
 * Makes a bottom navigation bar always show every item's label and turns off item shifting, by
 * walking the item views inside its menu view.
 */
package com.common.util;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public class BottomNavigationViewHelper {

    public static void disableShiftMode(BottomNavigationView navigationView) {
        // Assumes the navigation view's first child is its menu view, and each child of that is an
        // item view; otherwise the casts throw ClassCastException.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigationView.getChildAt(0);
        navigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
            item.setShifting(false);
            // Re-applies the checked state held in the item's menu data after shifting is switched
            // off.
            item.setChecked(item.getItemData().isChecked());
        }
    }


}
