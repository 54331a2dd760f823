package com.huawei.smarthome.ble.jsentity;

/**
 * Network state handed to a web page: the type of the current network connection.
 */
public class JsNetworkInfo {
    private int mState;

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }
}
