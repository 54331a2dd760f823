/*
 * Stand-in for the smart-cloud SDK scanned Bluetooth LE device: the device, its signal, when it
 * was seen, and its advertisement split into records (a_5.a_5, by record type).
 */
package com.jd.smartcloudmobilesdk.confignet.ble.core;

import android.bluetooth.BluetoothDevice;
import android.util.SparseArray;

import a.a.a.request.SmartConfigUtils;

public class BluetoothLeDevice {
    public final BluetoothDevice device;
    public final int rssi;
    public final long timestamp;
    public final AdRecordStore a_5;

    public BluetoothLeDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestamp) {
        this.device = device;
        this.rssi = rssi;
        this.timestamp = timestamp;
        this.a_5 = new AdRecordStore(scanRecord);
    }

    /**
     * The advertisement of a device and its records.
     */
    public static final class AdRecordStore {
        public final byte[] raw;
        public final SparseArray<AdRecord> a_5;

        AdRecordStore(byte[] scanRecord) {
            raw = scanRecord == null ? new byte[0] : scanRecord;
            a_5 = SmartConfigUtils.parseAdRecords(raw);
        }
    }
}
