/*
 * Plain bean for adapter state. Unlike JsAdapterStateChangeInfo, it carries an error code
 * alongside the availability and discovery flags.
 */
package com.huawei.smarthome.ble.jsentity;

/**
 * JsAdapterStateInfo class.
 *
 */
public class JsAdapterStateInfo {
    private boolean mIsDiscovering;
    private boolean mIsAvailable;
    private int mErrCode;

    public boolean isDiscovering() {
        return mIsDiscovering;
    }

    public void setDiscovering(boolean discovering) {
        mIsDiscovering = discovering;
    }

    public int getErrCode() {
        return mErrCode;
    }

    public void setErrCode(int errCode) {
        mErrCode = errCode;
    }

    public boolean isAvailable() {
        return mIsAvailable;
    }

    public void setAvailable(boolean available) {
        mIsAvailable = available;
    }
}
