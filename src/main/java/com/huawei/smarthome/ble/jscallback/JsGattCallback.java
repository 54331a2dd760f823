/*
 * Repeats each GATT event to every registered listener, in the order they were added. At most one
 * JsCharacteristicValueChangeBuilder is kept, and a newer one replaces the older. Clearing the
 * list keeps the first connection-state listener, so connection events still reach the page
 * afterwards. As an IJsUnbindCallback, the class also lets a single listener be taken off the list
 * by identity.
 */
package com.huawei.smarthome.ble.jscallback;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.huawei.smarthome.ble.jsentity.JsCharacteristicValueChangeBuilder;
import com.huawei.smarthome.ble.jsentity.JsConnectionStateChangeBuilder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * JsGattCallback class.
 *
 */
public class JsGattCallback implements IJsGattCallback, IJsUnbindCallback<IJsGattCallback> {
    private static final String TAG = JsGattCallback.class.getSimpleName();
    /**
     * The copy-on-write list lets a listener be removed through onRemove while an event is being
     * dispatched, without a concurrent modification error.
     */
    private volatile List<IJsGattCallback> mJsGattListeners = new CopyOnWriteArrayList<>();

    /**
     * Add attribute listener.
     */
    public void addJsGattListener(IJsGattCallback callback) {
        if (callback == null) {
            return;
        }
        // Example: registering change listener B while change listener A is listed removes A
        // first, so a characteristic change is not reported twice.
        if (callback instanceof JsCharacteristicValueChangeBuilder) {
            IJsGattCallback jsOpbj = null;
            for (IJsGattCallback obj : mJsGattListeners) {
                if (obj instanceof JsCharacteristicValueChangeBuilder) {
                    jsOpbj = obj;
                    break;
                }
            }
            if (jsOpbj != null) {
                mJsGattListeners.remove(jsOpbj);
            }
        }
        // Other listener types are appended even if the same object is already present, and then
        // receive each event once per entry.
        mJsGattListeners.add(callback);
    }

    /**
     * Remove all listeners except the connection status listener.
     */
    public void removeAllJsScanListener() {
        // Only the first JsConnectionStateChangeBuilder found survives; any others are dropped
        // along with the rest.
        IJsGattCallback connObj = null;
        for (IJsGattCallback obj : mJsGattListeners) {
            if (obj instanceof JsConnectionStateChangeBuilder) {
                connObj = obj;
                break;
            }
        }
        mJsGattListeners.clear();
        // Retain connection status
        if (connObj != null) {
            mJsGattListeners.add(connObj);
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int errorCode, int connectState) {
        for (IJsGattCallback callback : mJsGattListeners) {
            callback.onConnectionStateChange(gatt, errorCode, connectState);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int errorCode) {
        for (IJsGattCallback callback : mJsGattListeners) {
            callback.onServicesDiscovered(gatt, errorCode);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int errorCode) {
        // Read and write results without a characteristic are dropped before any listener sees
        // them.
        if (characteristic == null) {
            return;
        }

        for (IJsGattCallback callback : mJsGattListeners) {
            callback.onCharacteristicRead(gatt, characteristic, errorCode);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int errorCode) {
        if (characteristic == null) {
            return;
        }

        for (IJsGattCallback callback : mJsGattListeners) {
            callback.onCharacteristicWrite(gatt, characteristic, errorCode);
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Change notifications are also dropped when the characteristic carries no value.
        if (characteristic == null || characteristic.getValue() == null) {
            return;
        }

        for (IJsGattCallback callback : mJsGattListeners) {
            callback.onCharacteristicChanged(gatt, characteristic);
        }
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        for (IJsGattCallback callback : mJsGattListeners) {
            callback.onMtuChanged(gatt, mtu, status);
        }
    }

    /**
     * List.remove removes only the first equal entry, so a listener added twice stays in the list
     * once.
     */
    @Override
    public void onRemove(IJsGattCallback callback) {
        // Unbind, delete the corresponding IJsGattCallback object
        mJsGattListeners.remove(callback);
    }
}
