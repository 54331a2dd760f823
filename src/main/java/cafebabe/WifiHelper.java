/*
 * Static helpers that drive Android's WifiManager. They compare SSIDs that may or may not be
 * wrapped in quotes, find or add saved network configurations and connect to them, pick out a
 * related SSID from scan results by BSSID arithmetic, and check the band and security of a
 * network. For connecting, connectWifiBySsid and connectHiddenWifi call getOrAddNetworkId. That
 * method uses findExistingNetworkId, which may remove same-name saved entries, then falls back to
 * addNetwork and finally to a second search of the saved list. The resulting id goes to
 * connectToNetwork, which disconnects the current network before enableNetwork. A network id of -1
 * means "none" throughout, and below API 26 every add or remove is followed by saveConfiguration.
 * Several methods take their WifiManager and Context from BaseUtil2 rather than from arguments,
 * and SSIDs and BSSIDs are masked through fuzzyData before logInfo writes them.
 */
package cafebabe;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Locale;

/**
 * wifi相关工具类
 */
public class WifiHelper {
    /**
     * Tag passed to every Logger call in this class.
     */
    private static final String TAG = WifiHelper.class.getSimpleName();

    // 加密方式
    private static final String[] securityTypes = {
        "WPA2-PSK",
        "WPA2-EAP",
        "RSN-PSK",
        "WPA-PSK",
        "WPA-EAP",
        "WEP"
    };

    /**
     * All members are static, so the private constructor only blocks instantiation.
     */
    private WifiHelper() {
    }

    /**
     * 比较两个ssid是否一致
     *
     * @param ssid1 字符串1
     * @param ssid2 字符串2
     * @return 比较结果
     */
    public static boolean isSameSsid(String ssid1, String ssid2) {
        // 两个任意一个为空，返回false。
        if (TextUtils.isEmpty(ssid1) || TextUtils.isEmpty(ssid2)) {
            // A null or empty SSID on either side is never a match, so two empty SSIDs compare as
            // different.
            return false;
        }

        // Works on char arrays only to check the first and last characters; the comparison itself
        // is done on substrings below.
        char[] temp1 = ssid1.toCharArray();
        char[] temp2 = ssid2.toCharArray();
        // Requires more than two characters, so a bare pair of quotes is kept as-is, while a value
        // like "\"a\"" is reduced to "a". Only one layer of quotes is removed.
        boolean rst1 = (temp1.length > 2) &&
                (temp1[0] == '\"') &&
                (temp1[temp1.length - 1] == '\"');
        boolean rst2 = (temp2.length > 2) &&
                (temp2[0] == '\"') &&
                (temp2[temp2.length - 1] == '\"');
        String str1 = ssid1;
        String str2 = ssid2;

        // Each side is stripped on its own, so a quoted value and an unquoted one can still match:
        // "\"Home\"" and "Home" both become "Home" and give true.
        if (rst1) {
            str1 = ssid1.substring(1, ssid1.length() - 1);
        }
        if (rst2) {
            str2 = ssid2.substring(1, ssid2.length() - 1);
        }
        // The comparison is exact and case-sensitive.
        return str1.equals(str2);
    }

    /**
     * 是否已连接到指定SSID的Wi-Fi
     *
     * @param wifiManager WifiManager实例
     * @param ssid        wifi名
     * @param context     Context实例
     * @return 是否已连接指定SSID
     */
    public static boolean isConnectedToSsid(WifiManager wifiManager, String ssid,
            Context context) {
        // Stays false unless NetworkUtils2 reports Wi-Fi connected and the SSIDs match.
        boolean isConnected = false;
        boolean isSsidEquals = false;

        // 判断链接是否正常连接的代码
        isConnected = NetworkUtils2.isWifiConnected(context);
        // The SSID is only read when a Wi-Fi connection exists; otherwise the result is false
        // without touching wifiManager.
        if (isConnected) {
            // 获取WIFI连接信息
            if ((wifiManager != null) && (wifiManager.getConnectionInfo() != null)) {
                // The SSID from WifiInfo may carry surrounding quotes, and isSameSsid accepts
                // either form on either side.
                String oldConnectSsid = wifiManager.getConnectionInfo().getSSID();
                isSsidEquals = isSameSsid(oldConnectSsid, ssid);
            } else {
                // With no manager or connection info, isSsidEquals stays false and the method
                // returns false.
                Logger.printLog(true, TAG, "wifiManager or connection info is null.");
            }
            if (isSsidEquals) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断当前的wifi，是不是当前wifi。注意context和wifi管理器实例都取自Utils。
     *
     * @param ssid 网络ID
     * @return 结果
     */
    public static boolean isCurrentSsidConnected(String ssid) {
        // Delegates to isConnectedToSsid, with both the manager and the context supplied by
        // BaseUtil2.
        return isConnectedToSsid(BaseUtil2.getWifiManager(), ssid, BaseUtil2.getAppContext());
    }

    /**
     * 根据scanResult获取对应的WifiConfig
     *
     * @param configList 现有网络的信息
     * @param scanResult 扫描结果
     * @return wifi配置
     */
    public static WifiConfiguration findConfigByScanResult(List<WifiConfiguration> configList,
            ScanResult scanResult) {
        // Null arguments give null, the same result as finding no match, so callers can't tell
        // them apart.
        if ((configList == null) || (scanResult == null)) {
            Logger.printLog(true, TAG, "getWifiConfigByScanResult invalid param");
            return null;
        }
        // Returns the first saved entry whose SSID matches after quote-tolerant comparison; null
        // entries are skipped.
        for (WifiConfiguration config : configList) {
            if ((config != null) && isSameSsid(config.SSID, scanResult.SSID)) {
                return config;
            }
        }
        return null;
    }

    /**
     * ssid去引号
     *
     * @param ssid 网络ID
     * @return 结果
     */
    public static String stripQuotes(String ssid) {
        // The input is returned unchanged when it is null, empty, or not wrapped in quotes.
        String tmpSsid = ssid;
        if (TextUtils.isEmpty(tmpSsid)) {
            return tmpSsid;
        }

        int len = tmpSsid.length();
        // Needs length above one, so "\"\"" becomes the empty string. isSameSsid needs length
        // above two, so the two methods treat a bare pair of quotes differently.
        if ((len > 1) && (tmpSsid.charAt(0) == '\"') && (tmpSsid.charAt(len - 1) == '\"')) {
            tmpSsid = tmpSsid.substring(1, len - 1);
        }

        return tmpSsid;
    }

    /**
     * 通过已保存SSID连接
     *
     * @param wifiManager  WifiManager
     * @param connectSsid  SSID
     * @return true:连接成功， false:连接失败
     */
    public static boolean connectWifiBySsid(
            @NonNull WifiManager wifiManager, String connectSsid) {
        // A -1 id from getOrAddNetworkId makes connectToNetwork return false without touching
        // the current network.
        int newId = getOrAddNetworkId(wifiManager, connectSsid, false);
        // Connection is attempted only with the id found or created above.
        boolean connectRes = connectToNetwork(wifiManager, newId);
        return connectRes;
    }

    /**
     * A networkId of -1 returns false at once. Otherwise the current Wi-Fi connection is dropped
     * first. Above API 26 an explicit reconnect follows enableNetwork. The result is only that of
     * enableNetwork.
     */
    private static boolean connectToNetwork(WifiManager wifiManager, int networkId) {
        // A null manager is treated the same as an unknown id.
        if (wifiManager == null || networkId == -1) {
            return false;
        }

        boolean networkIsEnabled = false;
        // Drops the current network first, but only when one is connected.
        disconnectCurrent(wifiManager);

        // Strictly above O (26) means API 27 and later, which matches the log text.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            // Passing true for attemptConnect asks the platform to connect to this network and
            // disable the others.
            networkIsEnabled = wifiManager.enableNetwork(networkId, true);
            logInfo(TAG, "SDK >= 27 only enableNetwork flag: ", networkIsEnabled);
            // The result of reconnect is ignored; only enableNetwork decides the return value.
            wifiManager.reconnect();
        } else {
            networkIsEnabled = wifiManager.enableNetwork(networkId, true);
            logInfo(TAG, "only enableNetwork flag: ", networkIsEnabled);
        }
        return networkIsEnabled;
    }

    /**
     * Looks through saved networks for a quote-stripped, case-sensitive SSID match. Open entries
     * (KeyMgmt.NONE bit set) are reused. A secured entry is returned at once when isHidden is
     * true. Otherwise it is removed, and its id is kept only if the removal fails. After a
     * successful removal the result stays -1 so the caller adds a fresh configuration. The loop
     * does not stop at the first match, so the last assignment wins.
     */
    private static int findExistingNetworkId(
            WifiManager wifiManager, String connectSsid, boolean isHidden) {
        // A null list (for example when the platform refuses access) makes the caller fall back to
        // adding a network.
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs == null) {
            Logger.printLog(true, TAG, " connectSelectSsidWifi() configs is null");
            return -1;
        }
        int newNetId = -1;
        for (WifiConfiguration config : configs) {
            // Entries with no SSID can't be compared and are skipped.
            if (config == null || TextUtils.isEmpty(config.SSID)) {
                continue;
            }
            String tempSSid = stripQuotes(config.SSID);
            logInfo(TAG, "getOpenNetworkId open 1: ", fuzzyData(tempSSid),
                    ", 2: ", fuzzyData(connectSsid));
            if (TextUtils.equals(connectSsid, tempSSid)) {
                if (config.allowedKeyManagement != null
                        && config.allowedKeyManagement.get(0)) {
                    logInfo(TAG, "device softap no password directly connect id");
                    newNetId = config.networkId;
                } else {
                    // For hidden networks a secured entry with the same name is used directly
                    // instead of being removed.
                    if (isHidden) {
                        return config.networkId;
                    }
                    // 移除旧的同名网络
                    boolean isRemoveSuccess = wifiManager.removeNetwork(config.networkId);
                    logInfo(TAG, " connectSelectSsidWifi() removeNetwork target = ",
                            config.networkId, " isRemoveSucceeded = ", isRemoveSuccess);

                    // If the system won't remove the entry, for example because another app owns
                    // it, its id is reused as is.
                    if (!isRemoveSuccess) {
                        newNetId = config.networkId;
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        // SDK小于26时才需要手动保存WifiConfiguration
                        wifiManager.saveConfiguration();
                    }
                }
            }
        }
        return newNetId;
    }

    /**
     * Returns a network id for connectSsid, or -1 if the manager or the SSID is missing or nothing
     * could be found or added. Existing entries are tried first, then a new open or hidden
     * configuration is added.
     */
    private static int getOrAddNetworkId(WifiManager wifiManager,
            String connectSsid, boolean isHidden) {
        // Manager and SSID are checked here so that findExistingNetworkId can assume both are
        // present.
        if (wifiManager == null) {
            Logger.printLog(true, TAG, "getOpenNetworkId wifiManager is null");
            return -1;
        }

        logInfo(TAG, " connectSelectSsidWifi() ssid ", fuzzyData(connectSsid));
        if (TextUtils.isEmpty(connectSsid)) {
            Logger.printLog(true, TAG, " connectSelectSsidWifi() errors");
            return -1;
        }

        // May remove saved same-name secured networks as a side effect when isHidden is false.
        int newNetId = findExistingNetworkId(wifiManager, connectSsid, isHidden);
        logInfo(TAG, " connectSelectSsidWifi() for over newNetId = ", newNetId);

        if (newNetId == -1) {
            // addNetwork returns -1 on failure, which leads to the final lookup below.
            newNetId = wifiManager.addNetwork(
                    isHidden ? createHiddenConfig(connectSsid)
                            : createOpenConfig(connectSsid));

            // SDK小于26时才需要手动保存WifiConfiguration
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                boolean isSaved = wifiManager.saveConfiguration();
                logInfo(TAG, "addNetwork newNetId = ", newNetId, " isSaved:", isSaved);
            }
        }

        // 如果仍然为-1，则遍历全部配置，取同名网络的id
        if (newNetId == -1) {
            // Last resort: the id of the last saved entry whose stripped SSID equals connectSsid,
            // for example one the add above created even though it reported -1.
            List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
            if (configs == null) {
                return newNetId;
            }
            for (WifiConfiguration configObj : configs) {
                if (configObj == null || TextUtils.isEmpty(configObj.SSID)) {
                    continue;
                }
                String ssid2 = stripQuotes(configObj.SSID);
                if (TextUtils.equals(connectSsid, ssid2)) {
                    newNetId = configObj.networkId;
                }
            }
            logInfo(TAG, "add opened newNetId = ", newNetId);
        }
        return newNetId;
    }

    /**
     * Removes one saved network by id and logs the outcome; below API 26 a successful removal is
     * persisted with saveConfiguration.
     */
    private static void removeNetworkById(@NonNull WifiManager wifiManager, int networkId) {
        boolean isRemoveSucceeded = wifiManager.removeNetwork(networkId);
        logInfo(TAG, " getNetworkId() removeNetwork remove = ", networkId,
            " isRemoveSucceeded = ", isRemoveSucceeded);
        if (isRemoveSucceeded) {
            // SDK小于26时才需要手动保存WifiConfiguration
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                wifiManager.saveConfiguration();
            }
        }
    }

    /**
     * 获取当前ssid networkId
     *
     * @param wifiManager      wifi管理器
     * @param connectSsid         ssid
     * @param password         password can be null
     * @param removeSsid       removeSsid
     * @return result
     */
    public static int addOrReuseWifiNetworkId(WifiManager wifiManager,
            String connectSsid,
            @Nullable String password,
            String removeSsid) {
        // Starts as -1 and is set only when a saved same-name network can't be removed and its
        // openness matches whether a password was given.
        int newNetId = -1;
        // newNetId is still -1 here, so the log always shows -1 as the previous network.
        Logger.printInfo(TAG, Logger.join(new Object[] {" getNetworkId() ssid ",
                fuzzyData(connectSsid), "pre network ", newNetId}, "|"));
        if (TextUtils.isEmpty(connectSsid)) {
            Logger.printLog(true, TAG, " getNetworkId() error");
            return -1;
        }
        if (wifiManager == null) {
            Logger.printLog(true, TAG, "getNetworkId() wifiManager is null");
            return -1;
        }
        // A single pass handles both SSIDs: entries named removeSsid are deleted, and entries
        // named connectSsid are deleted or reused.
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs != null) {
            boolean isRemoveSucceededAgain;
            boolean isShouldReadAdd = false;
            for (WifiConfiguration config : configs) {
                if ((config == null) || TextUtils.isEmpty(config.SSID)) {
                    continue;
                }
                String tempSSid = stripQuotes(config.SSID);
                logInfo(TAG, "getOpenNetworkId router 1: ", fuzzyData(tempSSid),
                        " 2: ", fuzzyData(connectSsid), " 3:rm ssid ",
                        fuzzyData(removeSsid));
                // Removing removeSsid entries first means that when removeSsid equals connectSsid,
                // the second removal below works on an entry that is already gone.
                if (TextUtils.equals(removeSsid, tempSSid)) {
                    removeNetworkById(wifiManager, config.networkId);
                }
                if (TextUtils.equals(connectSsid, tempSSid)) {
                    // Every saved entry named connectSsid is removed where possible, so a
                    // successful removal leads to a fresh addNetwork with the current password.
                    isRemoveSucceededAgain = wifiManager.removeNetwork(config.networkId);
                    logInfo(TAG, " getNetworkId() removeNetwork target = ",
                            config.networkId,
                            " isRemoveSucceededAgain = ", isRemoveSucceededAgain);
                    if (!isRemoveSucceededAgain) {

                        // 已保存的wifi ssid与连接的ssid相同且无法移除
                        if (TextUtils.isEmpty(password)) {
                            Logger.printLog(true, TAG, " getNetworkId() password is empty ");
                        }
                        // Reuse happens only when the password matches the saved entry's type. No
                        // password with the NONE bit set is reused as open, and a password with
                        // the NONE bit clear is reused as secured; any other combination leaves
                        // the id unset.
                        boolean isOpenNetReadAdd = (TextUtils.isEmpty(password))
                                && (config.allowedKeyManagement.get(0));
                        boolean isNet = (!TextUtils.isEmpty(password))
                                && (!config.allowedKeyManagement.get(0));
                        if (isOpenNetReadAdd) {
                            logInfo(TAG, " getNetworkId() reuse open mode id: ",
                                    config.networkId);
                            newNetId = config.networkId;
                        } else if (isNet) {
                            logInfo(TAG, " getNetworkId() reuse id: ", config.networkId);
                            newNetId = config.networkId;
                        } else {
                            logInfo(TAG, " getNetworkId() mode id: ", config.networkId);
                        }
                        // The flag is set only if a saved entry reports id -1.
                        if (!isShouldReadAdd && (config.networkId == -1)) {
                            isShouldReadAdd = true;
                        }
                    } else {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            // SDK小于26时才需要手动保存WifiConfiguration
                            wifiManager.saveConfiguration();
                        }
                    }
                }
            }
        } else {
            Logger.printLog(true, TAG, "config is empty");
        }
        logInfo(TAG, " getNetworkId() for over newNetId = ", newNetId);

        // Nothing was reused, so a new configuration is added: open when the password is null or
        // empty, otherwise WPA-PSK.
        if (newNetId == -1) {
            if (TextUtils.isEmpty(password)) {
                newNetId = wifiManager.addNetwork(createOpenConfig(connectSsid));
            } else {
                logInfo(TAG, " setWifiParamsByWpa()");
                // The config builder is written out inline here; SSID and key are both wrapped in
                // quotes, as the API expects for ASCII values.
                WifiConfiguration wifiConfig = new WifiConfiguration();
                wifiConfig.allowedProtocols.clear();
                wifiConfig.allowedKeyManagement.clear();
                wifiConfig.allowedAuthAlgorithms.clear();
                wifiConfig.allowedPairwiseCiphers.clear();
                wifiConfig.allowedGroupCiphers.clear();
                wifiConfig.SSID = '\"' + connectSsid + '\"';
                wifiConfig.preSharedKey = '\"' + password + '\"';
                wifiConfig.status = WifiConfiguration.Status.ENABLED;
                wifiConfig.BSSID = null;
                wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                // TKIP is allowed as a pairwise cipher only below API 28 (P); CCMP is always set.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    wifiConfig.allowedPairwiseCiphers
                            .set(WifiConfiguration.PairwiseCipher.TKIP);
                }
                wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                newNetId = wifiManager.addNetwork(wifiConfig);
            }
            // SDK小于26时才需要手动保存WifiConfiguration
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Below API 26 the new configuration must be written with saveConfiguration to
                // survive.
                boolean isSaved = wifiManager.saveConfiguration();
                Logger.debug(true, TAG, "add built newNetId = ", newNetId, " isSaved:", isSaved);
            }
        }

        // 如果仍然为-1，则遍历全部配置，取同名网络的id
        if (newNetId == -1) {
            // Same last-resort lookup as in getOrAddNetworkId; the last matching saved entry's id
            // wins.
            List<WifiConfiguration> configs2 = wifiManager.getConfiguredNetworks();
            if (configs2 == null) {
                return newNetId;
            }
            for (WifiConfiguration configObj : configs2) {
                if (configObj == null || TextUtils.isEmpty(configObj.SSID)) {
                    continue;
                }
                String ssid2 = stripQuotes(configObj.SSID);
                if (TextUtils.equals(connectSsid, ssid2)) {
                    newNetId = configObj.networkId;
                }
            }
            Logger.debug(true, TAG, "add equal newNetId = ", newNetId);
        }
        return newNetId;
    }

    /**
     * Wi-Fi网络连接：参数二为网络ID
     *
     * @param wifiManager WifiManager的实例
     * @param networkId 参数二为网络ID
     * @return true or false
     */
    public static boolean connectByNetworkId(WifiManager wifiManager, int networkId) {
        // Unlike connectToNetwork, there is no check for -1 here; the id goes straight to
        // enableNetwork.
        logInfo(TAG, " connectWifiByNetworkId() enter newNetworkId ", networkId);
        if (wifiManager == null) {
            Logger.printLog(true, TAG, "connectWifiByNetworkId wifiManager is null");
            return false;
        }
        boolean networkIsEnabled = false;
        // From API 27 (O_MR1) the current network is disabled and disconnected even without a
        // check that Wi-Fi is connected, then a reconnect follows. Older versions only call
        // enableNetwork.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            WifiInfo info = wifiManager.getConnectionInfo();
            if (info != null) {
                // Disabling the current network stops the platform from rejoining it in place of
                // the requested one.
                wifiManager.disableNetwork(info.getNetworkId());
            }
            wifiManager.disconnect();
            networkIsEnabled = wifiManager.enableNetwork(networkId,
                    true);
            logInfo(TAG,
                "SDK >= 27 only enableNetwork isEnabled ", networkIsEnabled);
            wifiManager.reconnect();
        } else {
            networkIsEnabled = wifiManager.enableNetwork(networkId,
                true);
            logInfo(TAG, "only enableNetwork isEnabled ", networkIsEnabled);
        }
        return networkIsEnabled;
    }

    /**
     * Builds an open-network configuration with KeyMgmt.NONE, a quoted SSID and status DISABLED.
     * WPA protocol and TKIP pairwise are added only below API 28. The status set here is not used
     * as an enable flag; connecting goes through enableNetwork.
     */
    private static WifiConfiguration createOpenConfig(String connectSsid) {
        WifiConfiguration conf = new WifiConfiguration();
        conf.allowedProtocols.clear();
        conf.allowedKeyManagement.clear();
        conf.allowedAuthAlgorithms.clear();
        conf.allowedPairwiseCiphers.clear();
        conf.allowedGroupCiphers.clear();
        conf.SSID = '\"' + connectSsid + '\"';
        conf.status = WifiConfiguration.Status.DISABLED;
        conf.BSSID = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            conf.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        }
        conf.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        return conf;
    }

    /**
     * 扫描wifi列表
     *
     * @param wifiManager wifi管理器
     * @param bssid       当前已连接网络的wifi bssid
     * @return 当前bssid所属的wifi ssid
     */
    public static String getCurrentSsid(WifiManager wifiManager, String bssid) {
        // Missing input gives "", the same result as finding no match.
        if ((wifiManager == null) || TextUtils.isEmpty(bssid)) {
            Logger.printLog(true, TAG, "input is null");
            return "";
        }
        logInfo(TAG, "getCurrentSsid bssid ", fuzzyData(bssid));
        List<ScanResult> results = wifiManager.getScanResults();
        if ((results == null) || results.isEmpty()) {
            return "";
        }
        // With colons removed, the BSSID is read as a 48-bit hex number; a malformed value gives
        // "" through the catch below.
        String checkBssid = bssid.replaceAll(":", "");
        long lastBssid = 0;
        try {
            lastBssid = Long.parseLong(checkBssid, 16);
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "getCurrentSsid parse ssid fail");
            return "";
        }
        // Candidates are the given BSSID minus 1, 2 and 3. For example, 00:11:22:33:44:57 parses
        // to 0x1122334457 and gives 1122334456, 1122334455 and 1122334454 before padding.
        StringBuilder bssid1 = new StringBuilder(Long.toHexString(lastBssid - 1));
        StringBuilder bssid2 = new StringBuilder(Long.toHexString(lastBssid - 2));
        StringBuilder bssid3 = new StringBuilder(Long.toHexString(lastBssid - 3));
        // 维护16进制的长度为12位
        int hexLen = 12;

        // Long.toHexString drops leading zeros and writes lower case, so each candidate is
        // left-padded to 12 digits. For example, 00:11:22:33:44:55 gives 1122334454, which becomes
        // 001122334454. Each candidate is padded according to its own length.
        int lenDiff = hexLen - bssid1.length();
        // Uses a precomputed count, while the two loops below recheck the length; both reach 12
        // digits.
        for (int i = 0; i < lenDiff; i++) {
            bssid1.insert(0, 0);
        }
        while (bssid2.length() < hexLen) {
            bssid2.insert(0, 0);
        }
        while (bssid3.length() < hexLen) {
            bssid3.insert(0, 0);
        }
        // Stays "" when no scan result matches a candidate.
        String checkSsid = "";
        for (ScanResult result : results) {
            // Results for which DeviceInfoFactory2.isHiLinkSsid is true are never candidates.
            if ((result != null) && !DeviceInfoFactory2.isHiLinkSsid(result.SSID)) {

                // 去除mac中的间隔 ":"
                String scanBssid = result.BSSID.replaceAll(":", "");
                Logger.debug(true, TAG, "getCurrentSsid checkBssid ",
                        fuzzyData(scanBssid));
                // Matches on minus-1 or minus-2 are remembered but scanning continues, so a later
                // match overwrites them. A minus-3 match returns at once.
                if (scanBssid.equals(bssid1.toString())) {
                    checkSsid = result.SSID;
                } else if (scanBssid.equals(bssid2.toString())) {
                    checkSsid = result.SSID;
                } else if (scanBssid.equals(bssid3.toString())) {
                    return result.SSID;
                } else {
                    Logger.debug(true, TAG, "not needed ssid");
                }
            }
        }
        Logger.debug(true, TAG, "item checkSsid return ssid:", fuzzyData(checkSsid));
        return checkSsid;
    }

    /**
     * 扫描wifi列表
     *
     * @param wifiManager wifi管理器
     * @param bssid       当前已连接网络的wifi bssid
     * @param currentSsid 当前已连接网络的wifi ssid
     * @return 另外一个wifi ssid
     */
    public static String getCurrentMbbSsid(WifiManager wifiManager, String bssid,
            String currentSsid) {
        // Every failure path below returns "" rather than null.
        if (wifiManager == null) {
            Logger.printLog(true, TAG, "getCurrentMbbSsid wifiManager is null");
            return "";
        }
        if (TextUtils.isEmpty(bssid) || TextUtils.isEmpty(currentSsid)) {
            Logger.printLog(true, TAG, "getCurrentMbbSsid invalid param");
            return "";
        }
        // Hex digit table; the index of the second BSSID character in it gives that digit's value.
        final String upperCaseVar = "0123456789ABCDEF";
        // Lower-case copy so that either case of BSSID can be looked up.
        String lowerCaseVar = upperCaseVar.toLowerCase(Locale.ENGLISH);
        // MBB双频时，另一个频段的bssid第二个字符与当前bssid不同
        String mBasicMac = bssid;
        // 大小写分别处理
        if ((bssid != null) && (bssid.length() >= 2)) {
            // For example, in "A6:..." the second character is '6' at index 6, and
            // replaceSecondChar gives "A4:...".
            char secondChar = bssid.charAt(1);
            int upNum = upperCaseVar.indexOf(secondChar);
            int structNum = lowerCaseVar.indexOf(secondChar);

            // Only digits 2 to F are shifted. For 0, 1 or a non-hex character, mBasicMac stays
            // equal to bssid, so only the original address is matched.
            if (upNum >= 2) {
                mBasicMac = replaceSecondChar(bssid, upperCaseVar, upNum);
            } else if (structNum >= 2) {
                mBasicMac = replaceSecondChar(bssid, lowerCaseVar, structNum);
            }
        }
        Logger.printInfo(TAG, Logger.join(new Object[] {"getCurrentMbbSsid mBasicMac ",
                fuzzyData(bssid)}, "|"));
        Logger.printInfo(TAG, Logger.join(new Object[] {"checkOtherBassid otherBass ",
                fuzzyData(mBasicMac)}, "|"));

        // Without scan results there is nothing to compare, so "" is returned.
        List<ScanResult> results = wifiManager.getScanResults();
        if ((results == null) || results.isEmpty()) {
            return "";
        }
        String retSsid = "";
        for (ScanResult result : results) {
            if (result == null) {
                continue;
            }
            // Scan BSSIDs are compared without colons and ignoring case, so upper- and lower-case
            // scans both match.
            String scanBssid = result.BSSID.replaceAll(":", "");
            Logger.printInfo(TAG, Logger.join(new Object[] {"getCurrentMbbSsid checkBssid ",
                    fuzzyData(scanBssid)}, "|"));
            // scanBssid, bssid and mBasicMac are all compared with their colons removed. The first
            // result matching either address whose SSID differs from currentSsid is returned.
            if ((scanBssid.equalsIgnoreCase(bssid.replaceAll(":", ""))
                    || scanBssid.equalsIgnoreCase(mBasicMac.replaceAll(":", "")))
                    && !(currentSsid.equals(result.SSID))) {
                return result.SSID;
            }
        }

        // Always "" at this point; a match returns from inside the loop.
        return retSsid;
    }

    /**
     * 将第二个字符替换为字符集合中前移两位的字符
     *
     * @param staticVar   原字符串
     * @param reserve     字符集合
     * @param whichLetter 第二个字符在字符集合中的位置
     * @return 结果
     */
    private static String replaceSecondChar(String staticVar, String reserve,
            int whichLetter) {
        // whichLetter must be at least 2 or charAt throws; both callers only pass indices of 2 or
        // more.
        char otherLetter = reserve.charAt(whichLetter - 2);

        // 将字符串转换成字符数组
        char[] staicArray = staticVar.toCharArray();
        // 字符串长度至少2个字符，才进行第二个字符替换
        if (staicArray.length >= 2) {
            staicArray[1] = otherLetter;
        }

        return new String(staicArray);
    }

    /**
     * 判断是否是2.4G的Wi-Fi:是2.4G返回true，否则false
     *
     * @param ssid 网络ID
     * @param context 上下文
     * @return 结果
     */
    public static boolean isWifi2Dot4G(String ssid, Context context) {
        // Only context is checked for null; the manager comes from BaseUtil2, not from the
        // context.
        if (context == null) {
            Logger.printLog(true, TAG, "isWifi2Dot4G invalid context");
            return false;
        }
        WifiManager wifiManager = BaseUtil2.getWifiManager();
        if (wifiManager == null) {
            Logger.printLog(true, TAG, "wifiManager is null.");
            return false;
        }
        // Set only when a scan result with a matching SSID lies in the 2.4 GHz range.
        boolean isWifi2Dot4G = false;
        List<ScanResult> scanResults = wifiManager.getScanResults();
        if (scanResults != null && scanResults.size() > 0) {
            for (ScanResult scanResult : scanResults) {
                if (scanResult != null) {
                    boolean isSameSsid = isSameSsid(ssid, scanResult.SSID);
                    // 2.4 GHz is taken as 2400 to 2999 MHz. For example, 2437 passes and 5180
                    // fails.
                    boolean is2Dot4G = (scanResult.frequency >= 2400)
                            && (scanResult.frequency < 3000);
                    if (isSameSsid && is2Dot4G) {
                        isWifi2Dot4G = true;
                        logInfo(TAG, "get frequency from scanResults");
                        break;
                    }
                }
            }
            // Without a scan match, the answer falls back to the band of the current connection,
            // whatever its SSID.
            return isWifi2Dot4G || is2Dot4GConnected(wifiManager);
        } else {
            // An empty or null scan list also falls back to the current connection.
            return is2Dot4GConnected(wifiManager);
        }
    }

    /**
     * Reports whether the current connection is on 2.4 GHz. WifiInfo.getFrequency exists from API
     * 21 (LOLLIPOP), so older devices always get false.
     */
    private static boolean is2Dot4GConnected(WifiManager wifiManager) {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (wifiInfo != null)
                && (wifiInfo.getFrequency() >= 2400) && (wifiInfo.getFrequency() < 3000)) {
            logInfo(TAG, "get frequency from ConnectionInfo");
            return true;
        }
        return false;
    }

    /**
     * 根据扫描结果判断SSID对应网络的加密方式
     *
     * @param context 环境
     * @param connectSsid 连接
     * @return 加密方式未知或包含已知加密方式时为true，否则为false
     */
    public static boolean isOpenNetwork(Context context, String connectSsid) {
        // Null input is treated like unknown security and gives true.
        if ((context == null) || (connectSsid == null)) {
            return true;
        }
        // Stays empty when no manager is available or no scan result matches, and the method then
        // returns true.
        String wifiStatus = "";
        if (context != null) {
            WifiManager wifiManager = BaseUtil2.getWifiManager();
            if (wifiManager == null) {
                Logger.printLog(true, TAG, "wifiManager is null.");
            } else {
                List<ScanResult> scanResultList = wifiManager.getScanResults();
                // Scan results are compared against the value from NetworkUtils2.replaceQuotation,
                // with exact, case-sensitive equals.
                String connectSsidInserted = NetworkUtils2.replaceQuotation(connectSsid);
                if (!scanResultList.isEmpty()) {
                    for (ScanResult scanResult : scanResultList) {
                        if ((scanResult == null) || (scanResult.SSID == null)) {
                            continue;
                        }

                        // 通过对比SSID来找对应的网络
                        if (scanResult.SSID.equals(connectSsidInserted)) {
                            wifiStatus = scanResult.capabilities;
                            logInfo(TAG, "capabilities: ", wifiStatus);
                            Logger2.info(TAG, "add_device| wifiKey");
                            break;
                        }
                    }
                }
            }
        }
        // Unknown capabilities count as true, the same as a network with a listed security type.
        if (TextUtils.isEmpty(wifiStatus)) {
            return true;
        }
        // Substring test. For example, "[WPA2-PSK-CCMP][ESS]" contains "WPA2-PSK" and gives true,
        // while "[ESS]" matches nothing and gives false.
        for (String type : securityTypes) {
            if (wifiStatus.contains(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断Wi-Fi是否打开
     *
     * @param context 上下文
     * @return 结果
     */
    public static boolean isWifiEnabled(Context context) {
        // Context is only checked for null; the manager comes from BaseUtil2.
        if (context == null) {
            Logger.printLog(true, TAG, "isWifiEnable invalid context");
            return false;
        }

        WifiManager wifiManager = BaseUtil2.getWifiManager();
        if (wifiManager == null) {
            Logger.printLog(true, TAG, "wifiManager is null.");
            return false;
        }
        // Reflects only whether the Wi-Fi radio is on, not whether a network is connected.
        return wifiManager.isWifiEnabled();
    }

    /**
     * 返回连接ssid的bssid
     *
     * @param context 环境
     * @return bssid
     */
    public static String getBssid(Context context) {
        // A null context, null manager or missing connection info all give "".
        if (context == null) {
            return "";
        }
        WifiManager wifiManager = BaseUtil2.getWifiManager();
        if ((wifiManager == null) || (wifiManager.getConnectionInfo() == null)) {
            return "";
        }
        // The value is whatever WifiInfo reports for the current connection.
        return wifiManager.getConnectionInfo().getBSSID();
    }

    /**
     * 构造隐藏WifiConfiguration
     *
     * @param ssid 网络ID
     * @return wifi配置
     */
    public static WifiConfiguration createHiddenConfig(String ssid) {
        // An empty SSID gives a blank configuration with default settings instead of null.
        WifiConfiguration config = new WifiConfiguration();
        if (TextUtils.isEmpty(ssid)) {
            return config;
        }
        config.allowedProtocols.clear();
        config.allowedKeyManagement.clear();
        config.allowedAuthAlgorithms.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedGroupCiphers.clear();
        config.SSID = '\"' + ssid + '\"';
        // The pre-shared key is set to the quoted SSID itself.
        config.preSharedKey = '\"' + ssid + '\"';
        // Marks the network as hidden, so the platform probes for it by name instead of waiting
        // for it in broadcast scans.
        config.hiddenSSID = true;
        config.status = WifiConfiguration.Status.ENABLED;
        config.BSSID = null;
        config.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        // WPA protocol and TKIP pairwise are added only below API 28, as in createOpenConfig; RSN
        // and CCMP are always set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            config.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        }
        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        Logger.debug(true, TAG, "getHiddenWifiParams ok");
        return config;
    }

    /**
     * 隐藏Wi-Fi网络连接：参数二为需要连接的SSID
     *
     * @param wifiManager  WifiManager
     * @param connectSsid  连接
     * @return true or false
     */
    public static boolean connectHiddenWifi(@NonNull WifiManager wifiManager,
            String connectSsid) {
        // With isHidden set to true, a saved secured entry of the same name is reused instead of
        // being removed.
        int newNetworkId = getOrAddNetworkId(wifiManager, connectSsid, true);
        boolean connectRes = connectToNetwork(wifiManager, newNetworkId);
        return connectRes;
    }

    /**
     * 过滤之前同名ssid的wifi网络
     *
     * @param wifiManager wifi管理器
     * @param rmSsid  移除的rmssid
     */
    public static void removeNetwork(WifiManager wifiManager, String rmSsid) {
        // Removes every saved entry whose stripped SSID equals rmSsid; nothing happens when the
        // manager or SSID is missing or the saved list is null.
        if (wifiManager == null) {
            Logger.printLog(true, TAG, "removeNetwork wifiManager is null");
            return;
        }

        if (TextUtils.isEmpty(rmSsid)) {
            return;
        }
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs == null) {
            return;
        }
        for (WifiConfiguration config : configs) {
            if (config == null) {
                continue;
            }
            // A null SSID stays null after stripQuotes and can't equal the non-empty rmSsid.
            String tempSSid = stripQuotes(config.SSID);
            if (TextUtils.equals(tempSSid, rmSsid)) {
                removeNetworkById(wifiManager, config.networkId);
            }
        }
    }

    /**
     * 通过WifiConfiguration连接
     *
     * @param wifiManager  WifiManager
     * @param connectSsid      连接的SSID
     * @param wifiConfiguration WifiConfiguration
     */
    public static void connectWithConfig(
            WifiManager wifiManager, String connectSsid,
            WifiConfiguration wifiConfiguration) {
        // Nothing is added or connected when either argument is null.
        if ((wifiManager == null) || (wifiConfiguration == null)) {
            Logger.printLog(true, TAG,
                    "sendProbeSsid wifiManager or wifiConfiguration is null");
            return;
        }

        // Passing true makes any saved entry with this SSID, open or secured, be reused rather
        // than removed.
        int newNetWorkId = findExistingNetworkId(wifiManager, connectSsid, true);
        if (newNetWorkId == -1) {
            // 没找到网络，添加网络
            newNetWorkId = wifiManager.addNetwork(wifiConfiguration);

            // SDK小于26时才需要手动保存WifiConfiguration
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                wifiManager.saveConfiguration();
            }
        }

        // The connection result is discarded, so callers can't tell whether enableNetwork
        // succeeded.
        connectToNetwork(wifiManager, newNetWorkId);
    }

    /**
     * Disconnects only when NetworkUtils2 reports Wi-Fi connected, using the context from
     * BaseUtil2.
     */
    private static void disconnectCurrent(WifiManager wifiManager) {
        boolean isWifiConnected = NetworkUtils2.isWifiConnected(BaseUtil2.getAppContext());
        // 如果先前已有Wi-Fi连接，请求另一个Wi-Fi时，先断开
        if (isWifiConnected) {
            WifiInfo info = wifiManager.getConnectionInfo();
            if (info != null) {
                // Disabling the current network before disconnect stops the platform from
                // rejoining it in place of the requested one.
                wifiManager.disableNetwork(info.getNetworkId());
            }
            wifiManager.disconnect();
        }
    }

    /**
     * Joins the arguments with "|" for printInfo and hands the same arguments to Logger.record.
     */
    private static void logInfo(String tag, Object... args) {
        Logger.printInfo(tag, Logger.join(args, "|"));
        Logger.record(tag, args);
    }

    // 通过反射调用脱敏方法
    private static Object fuzzyData(String data) {
        // Resolves a class through ClassResolver and calls its static fuzzyData(String) by
        // reflection; the masked value is used only as a log argument.
        try {
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable e) {
            // For InvocationTargetException the cause is the exception thrown inside fuzzyData,
            // and that cause is rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased, so checked exceptions pass through without a throws clause. The
     * method never returns normally; the RuntimeException return type only lets callers write
     * "throw sneakyThrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
