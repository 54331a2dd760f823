/*
 * Answers connectivity questions and turns a connection type plus two check results into a numeric
 * scan type. getConnectedType reads the active network's type, or -1. getScanType delivers its
 * answer through a CommunicationCallback, always with code 0 and "OK"; the value is the third
 * argument. Internet availability combines a live connectivity check with the static flag set by
 * updateCurrentNetworkState, so that method must be called for the flag to matter.
 */
package com.huawei.hilinkcomp.homeservice.manager.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cafebabe.CommunicationCallback;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;

public class NetWorkUtil {
    private static final String ACTION_OK = "OK";
    private static final String TAG = NetWorkUtil.class.getSimpleName();
    /**
     * Starts as true, so until updateCurrentNetworkState is first called,
     * isCurrentInternetAvailable depends on connectivity alone.
     */
    private static boolean sIsInternetAvailable = true;

    private NetWorkUtil() {
    }

    /**
     * Returns -1 when the system service is not a ConnectivityManager, when there is no active
     * network, or when it is not available.
     */
    public static int getConnectedType() {
        if (App.getAppContext().getSystemService("connectivity") instanceof ConnectivityManager) {
            NetworkInfo activeNetworkInfo =
                    ((ConnectivityManager) App.getAppContext().getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                Integer.valueOf(activeNetworkInfo.getType());
                return activeNetworkInfo.getType();
            }
        }
        return -1;
    }

    /**
     * A null callback gets no answer. DataBaseApi network type 1 or 2 yields 3 when HiLink login
     * state is set and 4 when it is not; any other type falls through to getWifiScanType, giving 0
     * or -5.
     */
    private static void checkScanByHiLink(CommunicationCallback resultCallback5) {
        if (resultCallback5 != null) {
            if (DataBaseApi.getNetWorkType() == 1 || DataBaseApi.getNetWorkType() == 2) {
                if (DataBaseApi.getHilinkLoginState()) {
                    resultCallback5.onResult(0, ACTION_OK, 3);
                } else {
                    resultCallback5.onResult(0, ACTION_OK, 4);
                }
            } else {
                resultCallback5.onResult(0, ACTION_OK, getWifiScanType());
            }
        }
    }

    /**
     * If either check flag is false the result is -6 whatever the connection type. With both flags
     * true and connectionType 3, a DataBaseApi network type of 2 and a logged-in state, the
     * callback receives 3. Unlisted types, such as 6, give -1.
     */
    public static void getScanType(int connectionType, boolean isFirstCheckPassed, boolean isSecondCheckPassed,
            CommunicationCallback callback) {
        if (callback == null) {
            return;
        }
        if (isFirstCheckPassed && isSecondCheckPassed) {
            switch (connectionType) {
                case -1:
                case 2:
                    callback.onResult(0, ACTION_OK, -3);
                    return;
                case 0:
                    callback.onResult(0, ACTION_OK, -4);
                    return;
                case 1:
                    callback.onResult(0, ACTION_OK, getWifiScanType());
                    return;
                case 3:
                    // The wrapper discards the inner code and message and forwards only the
                    // result, so the caller sees the same 0 and "OK" as on every other path.
                    checkScanByHiLink(new CommunicationCallback() {
                        @Override
                        public final <T> void onResult(int code, String message, T result) {
                            callback.onResult(0, ACTION_OK, result);
                        }
                    });
                    return;
                case 4:
                    callback.onResult(0, ACTION_OK, getHiLinkScanType());
                    return;
                case 5:
                    callback.onResult(0, ACTION_OK, -2);
                    return;
                default:
                    callback.onResult(0, ACTION_OK, -1);
                    return;
            }
        }
        callback.onResult(0, ACTION_OK, -6);
    }

    /**
     * 0 on a normal Wi-Fi network, -5 otherwise.
     */
    private static int getWifiScanType() {
        return WifiConnectUtils.isNormalWifi(App.getAppContext()) ? 0 : -5;
    }

    /**
     * Same test as getWifiScanType, but it maps to 1 or 2.
     */
    private static int getHiLinkScanType() {
        return WifiConnectUtils.isNormalWifi(App.getAppContext()) ? 1 : 2;
    }

    /**
     * A null context, or a service that is not a ConnectivityManager, gives false. Otherwise the
     * active network must report isConnected() and be in state CONNECTED.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager;
        if (context == null || !(context.getSystemService("connectivity") instanceof ConnectivityManager)) {
            connectivityManager = null;
        } else {
            connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        }
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

    public static void updateCurrentNetworkState(boolean isInternetAvailable) {
        sIsInternetAvailable = isInternetAvailable;
    }

    /**
     * Both the live check and the last value passed to updateCurrentNetworkState must be true.
     */
    public static boolean isCurrentInternetAvailable(Context context) {
        if (context == null) {
            return false;
        }
        return isNetworkAvailable(context) && sIsInternetAvailable;
    }
}
