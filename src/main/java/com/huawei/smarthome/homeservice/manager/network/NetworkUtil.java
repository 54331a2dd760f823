/*
 * Maps integer connection codes to network-type and scan-type codes, and reports them as log
 * labels. It also checks whether the device has a usable network, reads the server clock from an
 * HTTP Date header, keeps a process-wide IoT availability flag, and registers system network
 * callbacks. getNetworkType and getScanType both call isNetworkAvailable first and branch on its
 * result. getScanType's HiLink branch reads the stored network type from DataBaseApi rather than
 * its own argument, so that value must already be saved. isShowNoNetwork combines the live check,
 * the stored connect type and the flag set through setIsIotNetworkAvailable.
 */
package com.huawei.smarthome.homeservice.manager.network;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.provider.Settings;

import cafebabe.BaseUtil2;
import cafebabe.ResultCallback;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;
import cafebabe.ResultCallback20;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * NetworkUtil
 *
 */
public class NetworkUtil {
    private static final String TAG = NetworkUtil.class.getSimpleName();
    private static final String EMPTY_VALUE = "";
    private static final String AP_COAP = "AP_COAP";
    private static final String HILINK_NOT_REGISTER = "HILINK_NOT_REGISTER";
    private static final String HILINK_NOT_LOGIN = "HILINK_NOT_LOGIN";
    private static final String HILINK_NOT_CONFIGURE = "HILINK_NOT_CONFIGURE";
    private static final String NO_NETWORK = "NO_NETWORK";
    private static final String CLOUD = "CLOUD";
    private static final String CLOUD_HILINK = "CLOUD_HILINK";
    private static final String HILINK = "HILINK";
    private static final String IOT_OR_MQTT_NOT_LOGIN = "IOT_OR_MQTT_NOT_LOGIN";
    private static final String NO_CONNECTION = "NO_CONNECTION";
    private static final String NO_SCAN = "NO_SCAN";
    private static final String OTHER_HILINK = "OTHER_HILINK";
    private static final String HILINK_5G_NOT_REGISTER = "5G_HILINK_NOT_REGESTER";
    private static final String MOBILE = "MOBILE";
    private static final String WIFI = "WIFI";
    private static final String WIFI_5G = "5G_WIFI";
    private static final long INIT_SERVER_START_TIME = 0L;
    private static final int TIME_OUT_6000 = 6 * 1000;
    private static final int SDK_VERSION_10 = 10;
    /**
     * Starts true, so until something calls setIsIotNetworkAvailable(false), isShowNoNetwork
     * decides only from the live connectivity check and the stored connect type.
     */
    private static boolean sIsIotNetworkAvailable = true;

    private NetworkUtil() {
    }

    /**
     * Get network status
     *
     * @return network type
     */
    public static int getConnectedType() {
        return CommonLibUtil.getConnectedType(BaseUtil2.getAppContext());
    }

    /**
     * Get network type by connection type
     *
     * @param connection network connection status
     * @return network type
     */
    public static int getNetworkType(int connection) {
        // Returns -1 (NO_NETWORK), 0 (CLOUD), 1 (CLOUD_HILINK) or 2 (HILINK), per printNetwork.
        // Trace: connection 3 gives 1 when the network is validated and 2 when it is not;
        // connection 1 gives 0 or -1; connection 2 gives -1 in both cases.
        Logger.printLog(true,
            TAG,
            "getNetworkType - connection = ",
            connection);
        // HILINK_NOT_CONFIGURE
        if (connection == 2) {
            return -1;
        }
        // Everything after this depends on live connectivity, so the same connection code can map
        // to different types at different moments.
        if (isNetworkAvailable(BaseUtil2.getAppContext())) {
            // NO_CONNECTION, MOBILE, WIFI -> CLOUD
            if (connection == -1
                || connection == 0
                || connection == 1) {
                return 0;
            }

            // HILINK -> CLOUD_HILINK
            if (connection == 3) {
                return 1;
            }
            // HILINK_NOT_REGISTER, OTHER_HILINK -> CLOUD
            if (connection == 4
                || connection == 5) {
                return 0;
            }
        } else {
            // Without internet, only a HiLink connection still counts as a network; codes 4 and 5
            // fall through to the final -1 here.
            if (connection == -1
                || connection == 0
                || connection == 1) {
                return -1;
            }
            // HILINK -> HILINK
            if (connection == 3) {
                return 2;
            }
        }
        return -1;
    }

    /**
     * Answers through the callback synchronously. Error code is always 0 with "OK", and the scan
     * type is the payload.
     */
    private static void checkScanByHilink(final ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, "checkScanByHilink callback is null");
            return;
        }
        // This is the stored network type from DataBaseApi, not one computed in this call, so its
        // value depends on whatever code last saved it.
        int networkType = DataBaseApi.getNetworkType();
        // 网络类型为CLOUD_HILINK(1)或HILINK(2)时，根据hilink登录状态判断
        if (networkType == 1 || networkType == 2) {
            if (DataBaseApi.getHilinkLoginState()) {
                Logger.printLog(true, TAG, "netChange get isHilinkLogin from restful!");
                callback.onResult(0, "OK", 3);
            } else {
                callback.onResult(0, "OK", 4);
            }
        } else {
            // For any other stored type, the answer falls back to the WiFi band check: 0 on 2.4
            // GHz, -5 otherwise.
            callback.onResult(0, "OK", getWifiScanType());
        }
    }

    /**
     * Get scan type by connection type
     *
     * @param connection network connection
     * @param callback   Callback
     */
    public static void getScanType(int connection, final ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, "getScanType callback is null");
            return;
        }
        Logger.printLog(true,
            TAG,
            "getScanType - connection = ",
            connection);
        // An unusable network overrides every connection code: the answer is -6, which
        // printScanType labels IOT_OR_MQTT_NOT_LOGIN.
        if (!isNetworkAvailable(BaseUtil2.getAppContext())) {
            callback.onResult(0, "OK", -6);
            return;
        }
        // Results are scan-type codes read by printScanType. For example, connection 1 on a 2.4
        // GHz WiFi gives 0 (AP_COAP), and connection 4 on a non-2.4 GHz band gives 2.
        switch (connection) {
            case -1:
                // 无连接
            case 2:
                // hilink未配置
                callback.onResult(0, "OK", -3);
                break;
            case 1:
                // wifi
                callback.onResult(0, "OK", getWifiScanType());
                break;
            case 0:
                // 移动网络
                callback.onResult(0, "OK", -4);
                break;
            case 4:
                // hilink未配网
                callback.onResult(0, "OK", getHilinkNotRegisterScanType());
                break;
            case 3:
                // Hilink配网
                checkScanByHilink(new ResultCallback20() {
                    @Override
                    public final void onResult(int errorCode, String errorMessage, Object objData) {
                        callback.onResult(0, "OK", objData);
                    }
                });
                break;
            case 5:
                // 其他hilink
                callback.onResult(0, "OK", -2);
                break;
            // Codes outside -1..5 yield -1 (NO_SCAN).
            default:
                callback.onResult(0, "OK", -1);
                break;
        }
    }

    /**
     * 0 means the phone is on 2.4 GHz WiFi; -5 means any other case, labelled 5G_WIFI.
     */
    private static int getWifiScanType() {
        if (NetworkUtils2.isWifi24GHz(BaseUtil2.getAppContext())) {
            return 0;
        } else {
            return -5;
        }
    }

    /**
     * Same band test as getWifiScanType, but for the not-registered HiLink case: 1 on 2.4 GHz, 2
     * otherwise.
     */
    private static int getHilinkNotRegisterScanType() {
        if (NetworkUtils2.isWifi24GHz(BaseUtil2.getAppContext())) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * printResult
     *
     * @param connection  int
     * @param networkType int
     * @param scanType    int
     */
    public static void printResult(int connection, int networkType, int scanType) {
        // Produces, for example, "Finish:--connectionType is:WIFI; networkType is:CLOUD; scanType
        // is:AP_COAP" for inputs 1, 0, 0. An unknown code contributes an empty label.
        StringBuilder sb = new StringBuilder("Finish:--");
        sb.append("connectionType is:")
                .append(printConnectType(connection)).append("; ")
                .append("networkType is:")
                .append(printNetwork(networkType)).append("; ")
                .append("scanType is:")
                .append(printScanType(scanType));
        Logger.printLog(true,
                TAG,
                "SmartConnectionManager : ",
                sb.toString());
    }

    /**
     * Jump to the wifi setting page function
     *
     * @param activity activity instance
     */
    public static void openWifiSetting(Activity activity) {
        if (activity == null) {
            Logger.printLog(true, TAG, "openWifiSetting activity is null ");
            return;
        }
        Intent intent;
        // Above API 10, the standard settings action is used; on older releases an explicit
        // component of the system settings app is targeted instead.
        if (Build.VERSION.SDK_INT > SDK_VERSION_10) {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        } else {
            intent = new Intent();
            ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
            intent.setComponent(comp);
            intent.setAction("android.intent.action.VIEW");
        }
        activity.startActivity(intent);
    }

    /**
     * Whether the network is available
     *
     * @param context Context
     * @return boolean
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            Logger.printLog(true, TAG, "isNetworkAvailable context is null");
            return false;
        }
        ConnectivityManager connectivity =
            (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 23 on, a network counts only if the system has validated it as reaching the
        // internet, so a connected WiFi with no internet access returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivity.getActiveNetwork();
            NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(network);
            // A null capabilities object (for example, no active network) yields false.
            return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } else {
            // Older releases only check that the active network reports itself connected, which is
            // a weaker test than validation.
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }


    /**
     * getNetworkTime
     *
     * @return long
     */
    public static long getNetworkTime() {
        // Stays 0 whenever the URL is malformed, the connection is not HTTP, or any I/O step
        // fails, so 0 signals "no server time".
        long time = INIT_SERVER_START_TIME;
        HttpURLConnection con = null;
        try {
            URL url = new URL(UriConstants.getUrlVmallSmarthome());
            URLConnection urlc = url.openConnection();
            if (urlc instanceof HttpURLConnection) {
                con = (HttpURLConnection)urlc;
                // The connect and read phases are each bounded, at 6000 ms.
                con.setConnectTimeout(TIME_OUT_6000);
                con.setReadTimeout(TIME_OUT_6000);
                con.connect();
                // Reads the HTTP Date header as milliseconds since the epoch; getDate gives 0 when
                // the header is absent.
                time = con.getDate();
            }
            Logger.printLog(true, TAG, "server time =", time);
        } catch (MalformedURLException me) {
            Logger.printError(true, TAG, "form exception");
        } catch (IOException ie) {
            Logger.printError(true, TAG, "io exception");
        } finally {
            if (con != null) {
                // Runs on both success and failure paths, so the connection is always released
                // once it has been created.
                con.disconnect();
            }
        }
        return time;
    }

    /**
     * 获取连接类型
     *
     * @param connectionType 连接类型
     * @return 连接类型 String
     */
    public static String printConnectType(int connectionType) {
        // Inverse of the connection codes used by getNetworkType and getScanType: -1..5 map to
        // labels, anything else maps to an empty string.
        String connectionTypeStr = EMPTY_VALUE;
        switch (connectionType) {
            case -1:
                connectionTypeStr = NO_CONNECTION;
                break;
            case 0:
                connectionTypeStr = MOBILE;
                break;
            case 1:
                connectionTypeStr = WIFI;
                break;
            case 2:
                connectionTypeStr = HILINK_NOT_CONFIGURE;
                break;
            case 3:
                connectionTypeStr = HILINK;
                break;
            case 4:
                connectionTypeStr = HILINK_NOT_REGISTER;
                break;
            case 5:
                connectionTypeStr = OTHER_HILINK;
                break;
            default:
                break;
        }
        return connectionTypeStr;
    }

    /**
     * 获取网络类型
     *
     * @param networkType 网络类型
     * @return 网络类型 String
     */
    private static String printNetwork(int networkType) {
        // Labels the -1..2 results of getNetworkType; other values give an empty string.
        String networkTypeStr = EMPTY_VALUE;
        switch (networkType) {
            case -1:
                networkTypeStr = NO_NETWORK;
                break;
            case 0:
                networkTypeStr = CLOUD;
                break;
            case 1:
                networkTypeStr = CLOUD_HILINK;
                break;
            case 2:
                networkTypeStr = HILINK;
                break;
            default:
                break;
        }
        return networkTypeStr;
    }

    /**
     * 获取联网类型
     *
     * @param scanType 联网类型
     * @return 联网类型 String
     */
    private static String printScanType(int scanType) {
        // Labels every value getScanType and checkScanByHilink can produce (-6 to 4); other values
        // give an empty string.
        String scanTypeStr = EMPTY_VALUE;
        switch (scanType) {
            case -6:
                scanTypeStr = IOT_OR_MQTT_NOT_LOGIN;
                break;
            case -3:
                scanTypeStr = NO_CONNECTION;
                break;
            case -4:
                scanTypeStr = MOBILE;
                break;
            case -5:
                scanTypeStr = WIFI_5G;
                break;
            case 0:
                scanTypeStr = AP_COAP;
                break;
            case 1:
                scanTypeStr = HILINK_NOT_REGISTER;
                break;
            case 4:
                scanTypeStr = HILINK_NOT_LOGIN;
                break;
            case 3:
                scanTypeStr = HILINK;
                break;
            case -1:
                scanTypeStr = NO_SCAN;
                break;
            case -2:
                scanTypeStr = OTHER_HILINK;
                break;
            case 2:
                scanTypeStr = HILINK_5G_NOT_REGISTER;
                break;
            default:
                break;
        }
        return scanTypeStr;
    }

    /**
     * 是否显示无网络提示
     *
     * @param context 上下文
     * @return 是否显示无网络
     */
    public static boolean isShowNoNetwork(Context context) {
        // 无网络检测开关关闭时不显示
        if (!CustCommUtil.isNoNetworkTipEnabled()) {
            return false;
        }
        // Read from stored data rather than from a parameter, so it reflects the last saved
        // connection type.
        int connectType = DataBaseApi.getConnectType();
        boolean isNetworkAvailable = isNetworkAvailable(context);
        // The checks run in order: switch off gives false, then no validated network gives true,
        // then HILINK_NOT_CONFIGURE gives false, then the IoT flag decides.
        if (!isNetworkAvailable) {
            Logger.printLog(true, TAG, "isShowNoNetwork isNetworkAvailable：", isNetworkAvailable);
            return true;
        }
        // HILINK_NOT_CONFIGURE
        if (connectType == 2) {
            Logger.printLog(true, TAG, "isShowNoNetwork connectType：", connectType);
            return false;
        }
        // Only reached with a validated network and a configured connection; in that case the tip
        // depends solely on the flag set elsewhere.
        boolean isIotNetworkAvailable = NetworkUtil.getIsIotNetworkAvailable();
        if (isIotNetworkAvailable) {
            Logger.printLog(true, TAG, "isShowNoNetwork network is normal");
            return false;
        }
        Logger.printLog(true, TAG, "isShowNoNetwork mIsIotNetworkAvailable：", isIotNetworkAvailable);
        return true;
    }

    /**
     * setIsIotNetworkAvailable
     *
     * @param isIotNetworkAvailable 是否iot网络可用
     */
    public static void setIsIotNetworkAvailable(boolean isIotNetworkAvailable) {
        // The flag is static and process-wide, and is read by isShowNoNetwork.
        sIsIotNetworkAvailable = isIotNetworkAvailable;
    }

    /**
     * getIsIotNetworkAvailable
     *
     * @return 是否iot网络可用
     */
    public static boolean getIsIotNetworkAvailable() {
        return sIsIotNetworkAvailable;
    }

    /**
     * registerNetworkCallback
     *
     * @param networkCallback 回调
     */
    public static void registerNetworkCallback(ConnectivityManager.NetworkCallback networkCallback) {
        // Returns silently when the context or the connectivity service is unavailable, so callers
        // cannot tell whether registration happened.
        Context applicationContext = BaseUtil2.getAppContext();
        if (applicationContext == null) {
            Logger.printLog(false, TAG, "registerNetworkCallback, context is null");
            return;
        }
        Object service = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!(service instanceof ConnectivityManager)) {
            return;
        }
        // A request built with no extra criteria from the default builder.
        NetworkRequest networkRequest = new NetworkRequest.Builder().build();
        ((ConnectivityManager)service).registerNetworkCallback(networkRequest, networkCallback);
    }

    /**
     * unNegisterNetworkCallback
     *
     * @param networkCallback 回调
     */
    public static void unNegisterNetworkCallback(ConnectivityManager.NetworkCallback networkCallback) {
        // The callback passed here should be the same instance given to registerNetworkCallback,
        // since the system matches callbacks by instance.
        Context applicationContext = BaseUtil2.getAppContext();
        if (applicationContext == null) {
            Logger.printLog(false, TAG, "registerNetworkCallback, context is null");
            return;
        }
        Object service = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!(service instanceof ConnectivityManager)) {
            return;
        }
        ((ConnectivityManager)service).unregisterNetworkCallback(networkCallback);
    }
}
