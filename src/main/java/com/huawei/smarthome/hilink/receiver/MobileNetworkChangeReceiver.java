/*
 * Reacts to connectivity-change broadcasts and tracks, in the preference
 * last_connect_is_mobile_network, the connected state seen when WifiUtil last reported type 0.
 * With no active network, it dispatches app message 100004 only if that flag was true, then clears
 * the device login state and resets the flag. With an active network of type 0, it dispatches
 * 100004 and clears the login state when disconnected, then stores the current connected state.
 * Any other network type returns early and leaves the flag unchanged.
 */
package com.huawei.smarthome.hilink.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import cafebabe.WifiUtil;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;

/**
 * 接收外网连接变化类
 */
public class MobileNetworkChangeReceiver extends BroadcastReceiver {
    private static final String TAG = MobileNetworkChangeReceiver.class.getSimpleName();

    public MobileNetworkChangeReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The raw action is null-checked first; the comparison itself reads the action through
        // SafeIntent.
        if (intent == null
            || intent.getAction() == null
            || !ConnectivityManager.CONNECTIVITY_ACTION.equals(new SafeIntent(intent).getAction())
            || context == null) {
            return;
        }

        ConnectivityManager connectivityManager = null;
        NetworkInfo networkInfo = null;
        // A null or unexpected service object leaves both locals null, so the receiver takes the
        // no-network path.
        Object connectServiceObject = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectServiceObject instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) connectServiceObject;
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }

        if (connectivityManager == null || networkInfo == null) {
            // Defaults to false when the flag has never been stored.
            boolean isMobileNetworkLastConnect = SharedPreferencesUtil.getBooleanSharedPre(context,
                    "last_connect_is_mobile_network", false);
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("isMobileNetworkLastConnect:",
                    isMobileNetworkLastConnect));
            if (isMobileNetworkLastConnect) {
                App.getInstance().dispatchMessage(100004);
            }
            // The login state is cleared whenever no active network exists, whatever the stored
            // flag says.
            HomeDeviceManager.getInstance().setDeviceisLogined(null);

            SharedPreferencesUtil.setBooleanSharedPre(context,
                    "last_connect_is_mobile_network", false);
            return;
        }
        // A non-zero type returns before logging, so neither the flag nor the login state changes.
        if (WifiUtil.getNetworkType(context.getApplicationContext()) != 0) {
            return;
        }

        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("networkInfo.isConnected():",
                networkInfo.isConnected()));
        if (!networkInfo.isConnected()) {
            App.getInstance().dispatchMessage(100004);
            HomeDeviceManager.getInstance().setDeviceisLogined(null);
        }

        // Example: a connected type-0 network stores true; a later broadcast with no active
        // network reads true and dispatches 100004.
        SharedPreferencesUtil.setBooleanSharedPre(context,
                "last_connect_is_mobile_network", networkInfo.isConnected());
    }
}
