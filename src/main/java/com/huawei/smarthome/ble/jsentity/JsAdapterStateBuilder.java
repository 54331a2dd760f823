package com.huawei.smarthome.ble.jsentity;

import android.webkit.WebView;

/**
 * Hands the state of the Bluetooth adapter to a web page.
 */
public class JsAdapterStateBuilder extends BaseJsCommonDataEntity<JsAdapterStateInfo> {
    public JsAdapterStateBuilder(WebView webView) {
        super(webView);
    }
}
