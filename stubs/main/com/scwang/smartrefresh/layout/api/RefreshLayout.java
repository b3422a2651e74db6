// Stand-in for SmartRefreshLayout 1.0 RefreshLayout: the refresh container's controls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadmore(boolean success);

    RefreshLayout finishLoadmore();

    boolean autoRefresh();
}
