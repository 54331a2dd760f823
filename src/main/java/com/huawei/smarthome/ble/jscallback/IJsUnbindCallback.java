package com.huawei.smarthome.ble.jscallback;

/**
 * Lets a listener that is done take itself off the list it was added to.
 *
 * @param <T> type of the listeners
 */
public interface IJsUnbindCallback<T> {
    /**
     * Removes a listener.
     *
     * @param listener listener to remove
     */
    void onRemove(T listener);
}
