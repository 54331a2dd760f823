package com.huawei.smarthome.ble.jsentity;

import android.bluetooth.BluetoothGatt;
import android.webkit.WebView;

/*
 * Title: 监听低功耗蓝牙设备的服务发现事件.<br>
 * When the services of the low-power Bluetooth device have been discovered,
 * the event will be triggered with the GATT status.
 */
public class JsServicesDiscoveredStatusBuilder extends BaseJsBleGattDataEntity<BaseErrcode> {
    private static final String TAG = JsServicesDiscoveredStatusBuilder.class.getSimpleName();

    public JsServicesDiscoveredStatusBuilder(WebView webView) {
        super(webView);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // With no entity the event is dropped.
        if (mEntity != null) {
            // The raw GATT status becomes errCode, so 0 here means success, matching JS_SUCCESS.
            mEntity.setErrCode(status);
            setNativeInfo(mEntity);
            loadJsFunc(getJsFuncDataUrl());
        }
    }
}
