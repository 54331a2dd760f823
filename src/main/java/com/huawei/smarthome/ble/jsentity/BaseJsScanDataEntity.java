package com.huawei.smarthome.ble.jsentity;

import android.webkit.WebView;

import com.huawei.smarthome.ble.jscallback.IJsBleScanCallback;

/**
 * Answer to a web page that is handed each Bluetooth LE scan result as it comes in.
 *
 * @param <T> type of the data handed to the page
 */
public abstract class BaseJsScanDataEntity<T> extends BaseJsCommonDataEntity<T> implements IJsBleScanCallback {
    public BaseJsScanDataEntity(WebView webView) {
        super(webView);
    }
}
