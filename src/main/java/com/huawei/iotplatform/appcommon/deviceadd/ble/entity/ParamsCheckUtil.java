/*
 * Validates a BleConfigInfo before device network configuration, logging and returning false at
 * the first check that fails.
 */
package com.huawei.iotplatform.appcommon.deviceadd.ble.entity;

import android.text.TextUtils;

import cafebabe.AppLog2;
import cafebabe.SessionHolder;

public final class ParamsCheckUtil {
    private static final String TAG = ParamsCheckUtil.class.getSimpleName();

    /**
     * Checks run in order, and TextUtils.isEmpty treats null and "" alike. The access token is
     * written to the SessionHolder singleton as soon as token and uuid pass. A later failure on
     * authCode, homeId, phoneId or wifiName still leaves that token stored.
     */
    public static boolean checkDeviceNetConfigInfo(BleConfigInfo configInfo) {
        if (configInfo == null) {
            AppLog2.warn(TAG, "info == null");
            return false;
        }
        if (TextUtils.isEmpty(configInfo.getAccessToken()) || TextUtils.isEmpty(configInfo.getUuid()))
        {
            AppLog2.warn(TAG, "config is empty");
            return false;
        }
        SessionHolder.getInstance().accessToken = configInfo.getAccessToken();
        if (TextUtils.isEmpty(configInfo.getAuthCode()) || TextUtils.isEmpty(configInfo.getHomeId()))
        {
            AppLog2.warn(TAG, "homeid or AC is empty");
            return false;
        }
        if (TextUtils.isEmpty(configInfo.getPhoneId()) || TextUtils.isEmpty(configInfo.getWifiName()))
        {
            AppLog2.warn(TAG, "phoneis or wfifname is empty");
            return false;
        } else
        {
            return true;
        }
    }

    private ParamsCheckUtil() {
    }
}
