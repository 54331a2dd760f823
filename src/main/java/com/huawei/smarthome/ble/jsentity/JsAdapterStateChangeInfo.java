/*
 * Holds the two adapter flags that JsAdapterStateChangeBuilder serializes for the page; fastjson
 * derives the property names from the getters.
 */
package com.huawei.smarthome.ble.jsentity;

/**
 * JsAdapterStateChangeInfo class.
 *
 */
public class JsAdapterStateChangeInfo {
    private boolean mIsDiscovering;
    private boolean mIsAvailable;

    public boolean isDiscovering() {
        return mIsDiscovering;
    }

    public void setDiscovering(boolean discovering) {
        mIsDiscovering = discovering;
    }

    public boolean isAvailable() {
        return mIsAvailable;
    }

    public void setAvailable(boolean available) {
        mIsAvailable = available;
    }
}
