/*
 * Walks a view tree depth-first and collects every ImageView as a star. It then keeps a rating
 * that setStar clamps and paints, lighting the stars before it and dimming the rest. Click
 * listeners feed the same setStar.
 */
package com.welvivex.common.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A star rating over the ImageViews inside root (in layout order): setStar(n) lights the first n,
 * setStarOnClick lets a tap on star i rate i.
 */
public class StarHelper {
    private final List<ImageView> stars = new ArrayList<>();
    private int star;

    public StarHelper(View root) {
        // Collection must finish before setStar(0), which clamps against the list size; all stars
        // start off.
        collect(root);
        setStar(0);
    }

    private void collect(View view) {
        if (view instanceof ImageView) {
            stars.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i));
        }
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        // Clamped to 0..stars.size(): with 5 stars, setStar(7) stores 5 and setStar(-2) stores 0.
        this.star = Math.max(0, Math.min(star, stars.size()));
        for (int i = 0; i < stars.size(); i++) {
            stars.get(i).setImageResource(i < this.star ? android.R.drawable.btn_star_big_on
                    : android.R.drawable.btn_star_big_off);
        }
    }

    public void setStarOnClick() {
        for (int i = 0; i < stars.size(); i++) {
            // Copied into a final local so each listener captures its own value: tapping the third
            // star (i = 2) sets rating 3.
            final int rating = i + 1;
            stars.get(i).setOnClickListener(v -> setStar(rating));
        }
    }

    public void removeClickListener() {
        for (ImageView image : stars) {
            image.setOnClickListener(null);
            image.setClickable(false);
        }
    }
}
