/*
 * Forwards GATT characteristic-change notifications to a WebView page. On each change it passes
 * the characteristic UUID to one helper that is resolved by reflection. It then turns the raw
 * value bytes into a string through a second resolved helper and stores the data and UUID in the
 * shared entity. Finally it hands the entity to setNativeInfo and runs the JavaScript callback.
 * Nothing is sent when the entity is unset or the characteristic or its UUID is null.
 */
package com.huawei.smarthome.ble.jsentity;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.webkit.WebView;

import cafebabe.ClassResolver;

/*
 * Title: 监听低功耗蓝牙设备的特征值变化事件.<br>
 * If the notify attribute of the characteristic of the low-power Bluetooth device changes,
 * the event will be triggered.
 */
public class JsCharacteristicValueChangeBuilder extends BaseJsBleGattDataEntity<JsCharacteristicValueChangeInfo> {
    private static final String TAG = JsCharacteristicValueChangeBuilder.class.getSimpleName();

    public JsCharacteristicValueChangeBuilder(WebView webView) {
        super(webView);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        try {
            // Without an entity there is nothing to fill, so the notification is dropped silently.
            if (mEntity == null) {
                return;
            }
            if (characteristic != null && characteristic.getUuid() != null) {
                String uuid = characteristic.getUuid().toString();
                // Helper methods are resolved at runtime through the reflective loader
                try {
                    Object[] args = {uuid};
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class).invoke(null, args);
                } catch (Throwable e) {
                    // A reflective invoke wraps the helper's own exception, so the real cause is
                    // rethrown. A lookup failure that has no cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte[] value = characteristic.getValue();
                String data;
                try {
                    Object[] args = {value};
                    data = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("\u0197", byte[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The same entity object is reused and overwritten on every notification. Fields
                // this method does not set keep their earlier values.
                mEntity.setData(data);
                mEntity.setCharacteristicId(characteristic.getUuid().toString());
                setNativeInfo(mEntity);
                loadJsFunc(getJsFuncDataUrl());
            }
        } catch (Throwable throwable) {
            // Rethrows any checked Throwable from the reflective calls unchanged, without
            // declaring it on this override.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as unchecked. The method never
     * returns, and its return type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
