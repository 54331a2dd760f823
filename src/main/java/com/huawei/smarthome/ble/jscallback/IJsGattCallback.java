package com.huawei.smarthome.ble.jscallback;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * BluetoothGattCallback interface.
 *
 */
public interface IJsGattCallback {
    /**
     * interface is used to watch for device state change events.
     *
     * @param gatt       device.
     * @param status     device status.
     * @param newState   device newState.
     */
    void onConnectionStateChange(BluetoothGatt gatt, int status, int newState);

    /**
     * Callback invoked when the list of remote GATT services has been discovered.
     * When BluetoothGatt#discoverServices() completes successfully, this callback is invoked,
     * and the list of supported GATT services is passed as a parameter.
     *
     * @param gatt       device.
     * @param status     service status.
     */
    void onServicesDiscovered(BluetoothGatt gatt, int status);

    /**
     * Callback reporting the result of a characteristic read operation.
     *
     * @param gatt       device.
     * @param characteristic GATT characteristic.
     * @param status    reported value.
     */
    void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
        int status);

    /**
     * write data  to the characteristic.
     *
     * @param gatt       device.
     * @param characteristic GATT characteristic.
     * @param status    reported value.
     */
    void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
        int status);

    /**
     * Indicate the onCharacteristicChanged callback function.
     *
     * @param gatt       device.
     * @param characteristic GATT characteristic.
     */
    void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

    /**
     * on Mtu Changed.
     *
     * @param gatt       device.
     * @param mtu        MTU value.
     * @param status     reported value.
     */
    void onMtuChanged(BluetoothGatt gatt, int mtu, int status);
}
