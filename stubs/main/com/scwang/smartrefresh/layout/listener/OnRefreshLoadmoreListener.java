// Stand-in for SmartRefreshLayout 1.0 OnRefreshLoadmoreListener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
