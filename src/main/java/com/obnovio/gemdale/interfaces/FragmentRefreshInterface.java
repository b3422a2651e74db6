package com.obnovio.gemdale.interfaces;

/**
 * 用于主页用到的fragment相互做页面刷新
 */
public interface FragmentRefreshInterface {
    //通知刷新
    void notifyRefresh();
}
