// Stand-in for ConvenientBanner CBViewHolderCreator: makes the holder of a page from its layout.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
