/*
 * Reports GATT connection-state changes to the WebView page. The device address becomes the device
 * id, and the flag says whether the new state is connected. Events are dropped when no entity is
 * set or the gatt or its device is null.
 */
package com.huawei.smarthome.ble.jsentity;

import android.bluetooth.BluetoothGatt;
import android.webkit.WebView;

/*
 * Title: 监听蓝牙连接状态改变事件.<br>
 * If the connection status of the Bluetooth device changes ,the event will be triggered.
 */
public class JsConnectionStateChangeBuilder extends BaseJsBleGattDataEntity<JsConnectionStateChangeInfo> {
    private static final String TAG = JsConnectionStateChangeBuilder.class.getSimpleName();

    public JsConnectionStateChangeBuilder(WebView webView) {
        super(webView);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (mEntity == null) {
            return;
        }
        if (gatt != null && gatt.getDevice() != null) {
            mEntity.setDeviceId(gatt.getDevice().getAddress());
            // Only newState decides the flag. Connecting, disconnecting and disconnected all give
            // false, and the status argument does not affect it.
            mEntity.setConnected(newState == BluetoothGatt.STATE_CONNECTED);
            setNativeInfo(mEntity);
            loadJsFunc(getJsFuncDataUrl());
        }
    }
}
