/*
 * Stand-in for the vendor Bluetooth API for the wear detection switch of true-wireless earbuds.
 * Device radios are not rebuilt on this machine: the switch of each device is only remembered
 * for the running process (0 off, 1 on; 0 until set).
 */
package com.huawei.android.bluetooth;

import android.bluetooth.BluetoothDevice;

import java.util.HashMap;
import java.util.Map;

public final class BtTwsWearDetectionEx {
    private static final Map<String, Integer> SETTINGS = new HashMap<>();

    private BtTwsWearDetectionEx() {
    }

    public static synchronized int getTwsWearDetectionSupport(BluetoothDevice device) {
        Integer value = device == null ? null : SETTINGS.get(device.getAddress());
        return value == null ? 0 : value;
    }

    public static synchronized boolean setTwsWearDetectionSupport(BluetoothDevice device, int enable) {
        if (device == null) {
            return false;
        }
        SETTINGS.put(device.getAddress(), enable);
        return true;
    }
}
