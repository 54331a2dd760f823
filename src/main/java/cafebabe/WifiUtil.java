/*
 * Static helpers for Wi-Fi. They find the SSID of a scanned access point whose BSSID is one to
 * three below a device's BSSID, classify the active network, and keep a process-wide countdown.
 * For the countdown, get5gUpLeftTime asynchronously stores the response time and the server's
 * remaining seconds, and getRemainingLeftTime later subtracts the elapsed seconds. A failed
 * response calls resetTimers. The dial status is a separate static value that is only stored and
 * returned here.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.GuideWifiTestStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiTestStatusModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * wifi 连接工具类
 */
public final class WifiUtil {
    /**
     * The number of hex digits in a MAC address without colons; shorter hex strings are
     * left-padded with zeros to this length.
     */
    private static final int SSID_LENGTH = 12;

    /**
     * 当前时间
     */
    private static long currentTime = 0;

    /**
     * 剩余时间
     */
    private static int leftTime = 0;

    /**
     * 仪表盘状态变量
     */
    private static int dialStatus = -1;

    /**
     * 获取当前ssid
     *
     * @param wifiManager WifiManager
     * @param bssid       设备mac地址
     * @return ssid
     */
    public static String findSsidNearDeviceBssid(WifiManager wifiManager, String bssid) {
        CommonLibUtil.fuzzyData(bssid);
        String bssidTemp = "";
        if (wifiManager == null || TextUtils.isEmpty(bssid)) {
            return bssidTemp;
        }
        List<ScanResult> result = wifiManager.getScanResults();
        if (result == null || result.isEmpty()) {
            return bssidTemp;
        }
        try {
            // The colon-free BSSID is read as a hex number. A malformed one throws
            // NumberFormatException, which is caught below, and the empty string is returned. For
            // example, "00:11:22:33:44:58" gives 0x1122334458, so after padding the candidates are
            // "001122334457", "001122334456" and "001122334455".
            long bssidLong = Long.parseLong(bssid.replaceAll(":", ""), 16);
            // 依次比 bssid 小 1、2、3 的mac地址
            StringBuilder bssid1 = new StringBuilder(Long.toHexString(bssidLong - 1));
            StringBuilder bssid2 = new StringBuilder(Long.toHexString(bssidLong - 2));
            StringBuilder bssid5 = new StringBuilder(Long.toHexString(bssidLong - 3));
            // All three candidates are padded by the length of the first one. toHexString gives
            // lower-case digits, and scan BSSIDs are compared to them as exact strings.
            int bssidLength = bssid1.length();
            for (int i = 0; i < SSID_LENGTH - bssidLength; i++) {
                bssid1.insert(0, 0);
                bssid2.insert(0, 0);
                bssid5.insert(0, 0);
            }
            // The loop does not stop at a match, so when several scan results match, the SSID of
            // the last one in scan order is returned.
            for (ScanResult scanResult : result) {
                if (scanResult != null && scanResult.BSSID != null) {
                    String accessPointAddress = scanResult.BSSID.replaceAll(":", "");
                    if (accessPointAddress.equals(bssid1.toString())) {
                        bssidTemp = scanResult.SSID;
                    } else if (accessPointAddress.equals(bssid2.toString())) {
                        bssidTemp = scanResult.SSID;
                    } else if (accessPointAddress.equals(bssid5.toString())) {
                        CommonLibUtil.fuzzyData(accessPointAddress);
                        bssidTemp = scanResult.SSID;
                    } else {
                        Logger3.logError("WifiUtil", "getCurrentSsid() accessPointAddress not find");
                    }
                }
            }
            CommonLibUtil.fuzzyData(bssidTemp);
        } catch (NumberFormatException exception) {
            Logger3.logWarn("WifiUtil", "getCurrentSsid() Long.parseLong() is error");
        }
        return bssidTemp;
    }

    /**
     * 判断当前网络是否为WiFi网络
     *
     * @param context Context
     * @return 当前网络是否为WiFi网络是返回true
     */
    public static boolean isWifiConnected(Context context) {
        // ConnectivityManager.TYPE_WIFI is 1, the same value getNetworkType returns for Wi-Fi.
        int networkType = getNetworkType(context);
        return networkType == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 获取网络类型
     *
     * @param context Context
     * @return 网络类型，wifi是1,2g/3g/4g是0，-1没有网络
     */
    public static int getNetworkType(Context context) {
        if (context == null) {
            return -1;
        }
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        if (connectivityManager == null) {
            return -1;
        }
        // Before Android M the type of the active NetworkInfo decides; from M on, the active
        // network's transports decide. Both paths return 1 for Wi-Fi, 0 for mobile or cellular,
        // and -1 for anything else or when information is missing. Wi-Fi is checked first, so a
        // network with both transports counts as 1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            NetworkInfo wifiNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (wifiNetworkInfo == null) {
                return -1;
            }
            if (wifiNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            }
            return wifiNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE ? 0 : -1;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return -1;
        }
        // 可以通过NetworkCapabilities对象来判断连接的网络的情况
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        if (networkCapabilities == null) {
            return -1;
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 1;
        }
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 0 : -1;
    }

    private static ConnectivityManager getConnectivityManager(Context context) {
        if (context == null) {
            return null;
        }
        // Returns null instead of throwing when the service is missing or of an unexpected type.
        Object object = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (object instanceof ConnectivityManager) {
            return (ConnectivityManager) object;
        }
        return null;
    }

    /**
     * 获取5G频段上行剩余时间
     */
    public static void get5gUpLeftTime() {
        Logger3.writeLog(4, "WifiUtil", Logger3.joinArgs(new Object[] {"get5gUpLeftTime enter"}));
        Entity entity = Entity.getInstance();
        // Runs when the request completes. A failed or mismatched response clears both timers, so
        // getRemainingLeftTime then returns 0.
        ResponseCallback3 callback = new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof GuideWifiTestStatusModel) || baseEntityModel.errorCode != 0) {
                    WifiUtil.resetTimers();
                    Logger3.writeLog(4, "WifiUtil", Logger3.joinArgs(new Object[] {"get5gUpLeftTime fail"}));
                    return;
                }
                GuideWifiTestStatusModel getStatusModel = (GuideWifiTestStatusModel) baseEntityModel;
                // The response time is stored together with the left time, so the remaining time
                // can later be computed from elapsed wall-clock time.
                long currentTime = System.currentTimeMillis();
                int showLeftTime = getStatusModel.getLeftTime();
                WifiUtil.setCurrentTime(currentTime);
                WifiUtil.setLeftTime(showLeftTime);
                Logger3.writeLog(4, "WifiUtil", Logger3.joinArgs(new Object[] {
                    "getGuideWifiTestStatus currentTime = ", Long.valueOf(currentTime), "showLeftTime = ", Integer
                        .valueOf(showLeftTime)}));
            }
        };
        entity.requestBuilder = new GuideWifiTestStatusBuilder();
        Entity.sendRequest(entity.requestBuilder, callback);
    }

    /**
     * 设置当前时间
     *
     * @param time Long
     */
    public static void setCurrentTime(long time) {
        currentTime = time;
    }

    /**
     * 获取剩余等待时间的秒数
     *
     * @return int 剩余等待时间的秒数
     */
    public static int getRemainingLeftTime() {
        // Zero means no countdown is active. Otherwise the whole seconds elapsed since currentTime
        // are subtracted with no lower bound: leftTime 60 set 15 s ago gives 45, and 70 s after
        // setting it gives -10.
        if (leftTime == 0) {
            return 0;
        }
        return (leftTime - ((int) (float) ((System.currentTimeMillis() - currentTime) / 1000L)));
    }

    /**
     * 设置剩余时间的秒数
     *
     * @param time int
     */
    public static void setLeftTime(int time) {
        leftTime = time;
    }

    /**
     * 获取仪表盘状态
     *
     * @return integer 仪表盘状态
     */
    public static int getDialStatus() {
        // Returns -1 until setDialStatus is called.
        return dialStatus;
    }

    /**
     * 设置仪表盘状态
     *
     * @param status 仪表盘状态
     */
    public static void setDialStatus(int status) {
        dialStatus = status;
    }

    /**
     * 重置时间
     */
    public static void resetTimers() {
        // Both values go to zero together; leftTime 0 alone already makes getRemainingLeftTime
        // return 0.
        currentTime = 0L;
        leftTime = 0;
    }
}
