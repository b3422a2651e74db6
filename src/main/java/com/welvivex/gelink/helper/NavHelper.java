/*
 * Switches fragments inside one container according to tabs registered by menu id. A tab's
 * fragment is created from its class the first time it is needed. The previous fragment is
 * detached, not removed, so the same instance comes back later. performOnclick finds the tab and
 * selects it, and choosing the current tab again goes to notifyTabReselect instead. The listener
 * is told after each switch is committed. If the switch throws and the context is an Activity,
 * that Activity is finished and LoginActivity is started.
 */
package com.welvivex.gelink.helper;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welvivex.common.app.Activity;
import com.welvivex.gelink.employee.activities.login.LoginActivity;

/**
 * 辅助工具类，用于 Fragment 初始化的管理，达到最少的创建 Fragment 数量
 * 同时保留其原始状态
 */

public class NavHelper<T> {
    /**
     * 所有的Tab集合
     */
    private SparseArray<Tab> mFragments;

    /**
     * 当前显示的Tab
     */
    private Tab<T> currentTab;

    /**
     * The context is used to create fragments and, when it is an Activity, to restart at login
     * after a failed switch.
     */
    private Context context;
    /**
     * 显示的内容的id
     */
    private int containerId;
    /**
     * fragment管理器
     */
    private final FragmentManager fragmentManager;
    /**
     * 事件监听
     */
    private final OnTabChangedListener<T> listener;

    /**
     * 初始化方法
     *
     * @param context
     * @param manager
     */
    public NavHelper(Context context, FragmentManager manager, int containerId, OnTabChangedListener<T> listener) {
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        this.listener = listener;
        mFragments = new SparseArray<>();
    }

    /**
     * 添加Tab
     *
     * @param menuId
     * @param tab
     */
    public NavHelper add(int menuId, Tab<T> tab) {
        //只加入尚未实例化或尚未被添加的Fragment
        if (tab.fragment == null || (tab.fragment != null && !tab.fragment.isAdded())) {
            // Putting a second tab under the same menuId replaces the first; a tab whose fragment
            // is already added is skipped silently. Returns this so calls can be chained.
            mFragments.put(menuId, tab);
        }
        return this;
    }

    /**
     * 处理事件
     *
     * @param menuId
     * @return
     */
    public boolean performOnclick(int menuId) {
        //从集合中取出这个Tab
        Tab tab = mFragments.get(menuId);
        // An unregistered menuId returns false, so the caller can tell that the click was not
        // handled.
        if (tab != null) {
            doSelect(tab);
            return true;
        }
        return false;
    }

    private void doSelect(Tab<T> currentTab){
        Tab<T> oldTab = null;
        //判断处理
        if (this.currentTab != null) {
            oldTab = this.currentTab;
            // Tabs are compared by identity, so only the very same Tab object counts as a
            // reselect.
            if (oldTab == currentTab) {
                //如果说啊我们点击的相同的Tab 就进行二次点击的操作
                notifyTabReselect(currentTab);
                return;
            }
        }
        // currentTab is set before the transaction runs, so it points to the new tab even if
        // doTabChang throws.
        this.currentTab = currentTab;
        try{
            doTabChang(this.currentTab, oldTab);
        }catch(Exception e){
            e.printStackTrace();
            // The restart happens only if the context is this project's Activity type; otherwise
            // the exception is only printed.
            if (context instanceof Activity) {
                Activity acty = (Activity)context;
                acty.finish();
                Intent intent = new Intent(acty, LoginActivity.class);
                acty.startActivity(intent);
            }
        }
    }

    /**
     * 进行界面处理
     *
     * @param currentTab
     */
    public void doTabChang(Tab currentTab, Tab oldTab) {
        //开启事务
        FragmentTransaction ft = fragmentManager.beginTransaction();
        //如果说当前的的Tab已经存在
        if (oldTab != null) {
            // detach destroys the old fragment's view but keeps the instance in the manager, so
            // attaching it later rebuilds the view.
            if (oldTab.fragment != null) {
                //从界面中移除但还在缓存中
                ft.detach(oldTab.fragment);
            }
        }
        if (currentTab != null) {
            //没有被add()过
            if (currentTab.fragment == null) {
                //我们的tab.clx一定是一个Fragment 否则抛出异常
                Fragment fragment = Fragment.instantiate(context, currentTab.clx.getName(), null);
                //第一次创建Fragment并且保存在Tab内部
                currentTab.fragment = (com.welvivex.common.app.Fragment)fragment;
                //添加到FragmentManager
                ft.add(containerId, fragment, currentTab.clx.getName());
            } else {
                //如果从界面中移除但还在缓存中，重新加载到界面中
                ft.attach(currentTab.fragment);
                // show is needed because loadFragments may have added this fragment hidden.
                ft.show(currentTab.fragment);
            }
        }
        // commit only schedules the transaction, so the listener is called before the fragments
        // actually change.
        ft.commit();
        notifyTabSelect(currentTab, oldTab);
    }

    public Tab<T> getCurrentTab(){
        return currentTab;
    }

    private void notifyTabSelect(Tab<T> newTab, Tab<T> oldTab) {
            //刷新接口
            if (listener != null) {
                listener.onTabChanged(newTab, oldTab);
            }
    }

    /**
     * 二次点击底边栏
     * @param tab
     */
    private void notifyTabReselect(Tab<T> tab){

    }

    /**
     * Creates and adds every registered tab's fragment in one transaction without changing
     * currentTab. New fragments stay hidden until doTabChang shows them.
     */
    public void loadFragments(){
        //开启事务
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            int key = mFragments.keyAt(i);
            Tab tab = mFragments.get(key);
            if (tab != null){
                //没有被add()过
                if (tab.fragment == null) {
                    //我们的tab.clx一定是一个Fragment 否则抛出异常
                    Fragment fragment = Fragment.instantiate(context, tab.clx.getName(), null);
                    //第一次创建Fragment并且保存在Tab内部
                    tab.fragment = (com.welvivex.common.app.Fragment)fragment;
                    //添加到FragmentManager并先隐藏
                    ft.add(containerId, fragment, tab.clx.getName());
                    // Hiding each new fragment keeps all of them from appearing stacked in the
                    // container at once.
                    ft.hide(fragment);
                } else {
                    //如果从界面中移除但还在缓存中，重新加载到界面中
                    ft.attach(tab.fragment);
                }
            }
        }
        ft.commit();
    }

    //所有Tab的基础属性
    public static class Tab<T> {
        /**
         * 对应的Fragment类
         */
        public Class<?> clx;
        /**
         * 额外的字段 用户额外的要开发者定义类型
         */
        public T exData;
        /**
         * 对应的Fragment实例
         */
        com.welvivex.common.app.Fragment fragment;

        /**
         * The fragment field starts null; NavHelper fills it in when the fragment is first
         * created.
         */
        public Tab(Class<?> clx, T exData) {
            this.clx = clx;
            this.exData = exData;
        }
    }

    //定义事件处理完成之后的回调接口
    public interface OnTabChangedListener<T> {
        void onTabChanged(Tab<T> newTab, Tab<T> oldTab);
    }

}
