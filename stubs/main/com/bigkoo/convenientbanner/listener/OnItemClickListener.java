// Stand-in for ConvenientBanner OnItemClickListener: a tapped page's data index.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
