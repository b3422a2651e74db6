/*
 * Gives each RecyclerView item mSpace pixels of offset on the left, right and bottom. Only adapter
 * position 0 also gets a top offset, so the gap between neighbouring items stays one mSpace.
 */
package com.obnovio.gemdale.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    int mSpace;

    public SpaceItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.left = mSpace;
        outRect.right = mSpace;
        outRect.bottom = mSpace;

        // Views with no adapter position (-1) or any position other than 0 get no top offset.
        if (parent.getChildAdapterPosition(view) == 0)
            outRect.top = mSpace;

    }


}
