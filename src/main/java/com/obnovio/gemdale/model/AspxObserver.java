/*
 * Observer contract that RequestJson uses to register, remove and notify OnAspxResponseListener
 * instances.
 */
package com.obnovio.gemdale.model;

/**
 * 观察者的抽象，对应 ASPX 的回调监听
 */
interface AspxObserver {

    void registerObserver(OnAspxResponseListener onAspxResponseListener);

    void removeObserver(OnAspxResponseListener onAspxResponseListener);

    void notifyObservers();

    void notifyFailure(int state);

    boolean notifyProcessState();
}
