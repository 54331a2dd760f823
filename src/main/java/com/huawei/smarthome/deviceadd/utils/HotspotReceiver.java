/*
 * Turns hotspot and Wi-Fi state broadcasts into actions. For the hotspot action it reads the state
 * extra, logs it, and reports 13 as true and 11 as false to the public callback; any other value
 * is only logged. For the Wi-Fi action, the enabled state makes it request a scan through the
 * WifiManager from BaseUtil2. The callback must be set before broadcasts arrive, or hotspot
 * changes are logged and then dropped with an error.
 */
package com.huawei.smarthome.deviceadd.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.Logger;

import com.huawei.smarthome.common.lib.utils.SafeIntent;

/**
 * 添加设备热点广播接收
 */
public class HotspotReceiver extends BroadcastReceiver {
    private static final String TAG = HotspotReceiver.class.getSimpleName();

    // 热点状态广播及状态值
    private static final String WIFI_AP_STATE_CHANGED_ACTION = "android.net.wifi.WIFI_AP_STATE_CHANGED";
    private static final int WIFI_AP_STATE_ENABLED = 13;
    private static final int WIFI_AP_STATE_DISABLED = 11;

    /**
     * Receives hotspot on/off changes. While null, hotspot broadcasts are still logged but reach
     * no one.
     */
    public WifiApStateListener callback;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both arguments are needed: the context by the platform contract, the intent for its
        // action and extras.
        if ((context == null) || (intent == null)) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String action = safeIntent.getAction();
        if (TextUtils.equals(action, WIFI_AP_STATE_CHANGED_ACTION)) {
            // The hotspot broadcast is read with the Wi-Fi state extra key. A missing extra gives
            // 0, which matches neither 13 nor 11, so it ends in the unhandled log.
            int apState = safeIntent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            Object[] apStateLog = {"onReceive wifiAp state: ", apState};
            Logger.writeLog(TAG, Logger.join(apStateLog, "|"));
            Logger.printLog(TAG, apStateLog);
            // Logging comes first, so every state is recorded even when nobody is listening.
            if (callback == null) {
                Logger.printError(true, TAG, "callback is null.");
                return;
            }

            if (apState == WIFI_AP_STATE_ENABLED) {
                callback.onStateChanged(true);
            } else if (apState == WIFI_AP_STATE_DISABLED) {
                callback.onStateChanged(false);
            } else {
                Object[] unhandledLog = {"unhandle state: ", apState};
                Logger.writeLog(TAG, Logger.join(unhandledLog, "|"));
                Logger.printLog(TAG, unhandledLog);
            }
        } else if (TextUtils.equals(action, WifiManager.WIFI_STATE_CHANGED_ACTION)) {
            // Only WIFI_STATE_ENABLED triggers the scan. Any other state, including the default 0,
            // is just logged.
            int wifiState = safeIntent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            Object[] wifiStateLog = {"onReceive wifi state: ", wifiState};
            Logger.writeLog(TAG, Logger.join(wifiStateLog, "|"));
            Logger.printLog(TAG, wifiStateLog);
            if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                WifiManager wifiManager = BaseUtil2.getWifiManager();
                // A null manager skips the scan silently.
                if (wifiManager != null) {
                    wifiManager.startScan();
                    wifiManager.getScanResults();
                }
            }
        } else {
            Object[] actionLog = {"not handle action: ", action};
            Logger.writeLog(TAG, Logger.join(actionLog, "|"));
            Logger.printLog(TAG, actionLog);
        }
    }

    /**
     * Receives true when the hotspot turns on (13) and false when it turns off (11).
     */
    public interface WifiApStateListener {
        void onStateChanged(boolean enabled);
    }
}
