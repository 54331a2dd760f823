package com.huawei.smarthome.ble.jscallback;

/**
 * Told when the Bluetooth adapter is switched on or off or starts or stops discovering.
 */
public interface IJsBleAdapterChangeCallback {
    /**
     * The adapter state changed.
     *
     * @param isAvailable whether the adapter is on
     * @param isDiscovering whether it is discovering devices
     * @param errorCode 0, or the error that came with the change
     */
    void onStateChanged(boolean isAvailable, boolean isDiscovering, int errorCode);
}
