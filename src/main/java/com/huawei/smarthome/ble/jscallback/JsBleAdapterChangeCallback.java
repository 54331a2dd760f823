/*
 * Relays adapter state changes to every registered listener, in the order they were added. Because
 * the class itself implements IJsBleAdapterChangeCallback, one instance can stand in for many
 * listeners. Null callbacks are ignored.
 */
package com.huawei.smarthome.ble.jscallback;

import java.util.ArrayList;
import java.util.List;

/**
 * JsBleAdapterChangeCallback class.
 *
 */
public class JsBleAdapterChangeCallback implements IJsBleAdapterChangeCallback {
    private static final String TAG = IJsBleAdapterChangeCallback.class.getSimpleName();
    // list size 1
    private static final int CALLBACK_LIST_SIZE = 1;

    /**
     * register observer interface.
     */
    private List<IJsBleAdapterChangeCallback> mJsAdapterStateListeners =
        new ArrayList<IJsBleAdapterChangeCallback>(CALLBACK_LIST_SIZE);

    /**
     * Remove all listeners.
     */
    public void removeAllListener() {
        mJsAdapterStateListeners.clear();
    }

    /**
     * add listener for BleAdapter state monitor.
     */
    public void addJsAdapterStateListener(IJsBleAdapterChangeCallback callback) {
        if (callback != null) {
            // Duplicates are not checked, so a callback added twice is called twice for each state
            // change.
            mJsAdapterStateListeners.add(callback);
        }
    }

    @Override
    public void onStateChanged(boolean isDiscovering, boolean isAvailable, int errorCode) {
        for (IJsBleAdapterChangeCallback callback : mJsAdapterStateListeners) {
            callback.onStateChanged(isDiscovering, isAvailable, errorCode);
        }
    }
}
