/*
 * Reports adapter state changes to the page by updating its adapter-state entity and calling the
 * registered JavaScript function with that entity as JSON.
 */
package com.huawei.smarthome.ble.jsentity;

import android.webkit.WebView;

import com.huawei.smarthome.ble.jscallback.IJsBleAdapterChangeCallback;

/**
 * JsAdapterStateChangeBuilder class.
 *
 */
public class JsAdapterStateChangeBuilder extends BaseJsCommonDataEntity<JsAdapterStateChangeInfo>
        implements IJsBleAdapterChangeCallback {
    /**
     * Default construction.
     */
    public JsAdapterStateChangeBuilder(WebView webView) {
        super(webView);
    }

    @Override
    public void onStateChanged(boolean isAvailable, boolean isDiscovering, int errorCode) {
        // Nothing is sent until an entity has been set through setNativeInfo, and the same object
        // is then updated in place. The error code is not included.
        if (mEntity != null) {
            mEntity.setAvailable(isAvailable);
            mEntity.setDiscovering(isDiscovering);
            setNativeInfo(mEntity);
            loadJsFunc(getJsFuncDataUrl());
        }
    }
}
