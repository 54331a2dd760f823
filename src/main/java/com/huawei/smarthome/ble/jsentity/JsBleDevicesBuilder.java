package com.huawei.smarthome.ble.jsentity;

import android.webkit.WebView;

/**
 * Hands the Bluetooth devices found so far to a web page.
 */
public class JsBleDevicesBuilder extends BaseJsCommonDataEntity<JsBleDevicesInfo> {
    public JsBleDevicesBuilder(WebView webView) {
        super(webView);
    }
}
