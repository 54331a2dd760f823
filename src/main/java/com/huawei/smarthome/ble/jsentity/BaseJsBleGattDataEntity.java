/*
 * Base for entities that both listen for GATT events and build JavaScript callbacks. Every
 * IJsGattCallback method here is an empty no-op, so a subclass overrides only the events it
 * reports and can be added to JsGattCallback as is. The class also holds an unbind callback that
 * subclasses can use to take themselves off a listener list.
 */
package com.huawei.smarthome.ble.jsentity;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.webkit.WebView;

import com.huawei.smarthome.ble.jscallback.IJsGattCallback;
import com.huawei.smarthome.ble.jscallback.IJsUnbindCallback;

/**
 * BaseJsBleGattDataEntity class.
 *
 */
public abstract class BaseJsBleGattDataEntity<E> extends BaseJsCommonDataEntity<E> implements IJsGattCallback {
    /**
     * Unbind callback.
     */
    protected IJsUnbindCallback<IJsGattCallback> mJsUnbindCallback;

    public BaseJsBleGattDataEntity(WebView webView) {
        super(webView);
    }

    /**
     * onCharacteristicWrite callback.
     *
     * @param gatt           device info.
     * @param characteristic GATT characteristic.
     * @param errorCode      write status.
     */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int errorCode) {
    }


    /**
     * set JsUnbindCallback.
     *
     * param jsUnbindCallback Unbind callback.
     */
    public void setBinderCallback(IJsUnbindCallback<IJsGattCallback> jsUnbindCallback) {
        // The callback is only stored here and never invoked by this class, so any unbinding is
        // left to subclasses.
        mJsUnbindCallback = jsUnbindCallback;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int errorCode, int connectState) {
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int errorCode) {
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int errorCode) {
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
    }
}
