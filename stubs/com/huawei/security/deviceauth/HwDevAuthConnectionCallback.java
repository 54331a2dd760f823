/*
 * Stand-in for the device authentication service connection callback.
 */
package com.huawei.security.deviceauth;

public interface HwDevAuthConnectionCallback {
    void onServiceConnected();

    void onServiceDisconnected();
}
