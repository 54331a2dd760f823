/*
 * Wraps the platform WifiManager in one process-wide instance to build, store, find and switch
 * Wi-Fi network configurations. getInstance creates the instance from the first non-null context,
 * and the constructor caches the manager, the current connection info and the saved network list.
 * addNetWork, applyNewConfiguration and connectExistConfig record the network ID they enable in
 * mLastNetId, which reConnectLastConfig later re-enables after disabling the current network.
 * createWifiInfo, getWifiConfiguration and updateConfig turn a security type string into an open,
 * WEP-style or WPA-PSK setup. existConfiguration and isExistConfiguration search the saved
 * networks by quoted SSID and by the security class from getSecurityType.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiConfiguration.AuthAlgorithm;
import android.net.wifi.WifiConfiguration.GroupCipher;
import android.net.wifi.WifiConfiguration.KeyMgmt;
import android.net.wifi.WifiConfiguration.PairwiseCipher;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.FileLogger;

import java.util.List;
import java.util.Locale;

/**
 * Wifi相关操作，包含连接，获取用户配置，创建配置等
 *
 */
public class WifiAdmin {
    /**
     * 日志标签
     */
    private static final String TAG = "WifiAdmin";

    /**
     * 双引号
     */
    private static final String TURN_MEANING_COLON = "\"";

    /**
     * 默认的网络ID
     */
    private static final int DEFAULT_NETWORK_ID = -1;

    /**
     * 加密设置
     */
    private static final String ENCRYPTION_SSID = "NONE";

    /**
     * 加密设置
     */
    private static final String ENCRYPTION_SSID_LOWER = "None";

    /**
     * 加密设置
     */
    private static final String OPEN = "OPEN";

    /**
     * 加密设置
     */
    private static final String SHARE = "SHARE";

    /**
     * 加密设置
     */
    private static final String AUTO = "AUTO";

    /**
     * 认证设置
     */
    private static final String BASIC = "Basic";

    /**
     * 单例
     */
    private static volatile WifiAdmin mWifiAdmin;

    /**
     * LOCK
     */
    private static final byte[] LOCKS = new byte[0];

    /**
     * 最大长度密码
     */
    private static final int MAX_LENGTH_PASSWORD = 64;
    /**
     * Fetched once in the constructor; every method calls it without a null check.
     */
    private WifiManager mWifiManager;
    /**
     * Stays -1 until addNetWork, applyNewConfiguration, connectExistConfig or setLastNetId stores
     * an ID; reConnectLastConfig acts only on a non-negative value.
     */
    private int mLastNetId = DEFAULT_NETWORK_ID;
    /**
     * Snapshot of the connection; getAliveNetId and disableCurrentNetwork refresh it before
     * reading the network ID.
     */
    private WifiInfo mWifiInfo;
    /**
     * Refreshed only by getConfiguration; the two lookup methods read a fresh list into a local of
     * the same name instead.
     */
    private List<WifiConfiguration> mWifiConfigurations;

    /**
     * Wifi管理
     *
     * @param context Context
     */
    private WifiAdmin(Context context) {
        mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // These snapshots are taken once here and go stale until a method refreshes them.
        mWifiInfo = mWifiManager.getConnectionInfo();
        mWifiConfigurations = mWifiManager.getConfiguredNetworks();
    }

    /**
    * 获取mWifiManager
    * @return 获取mWifiManager
    */
    public WifiManager getWifiManager() {
        return mWifiManager;
    }

    /**
    * 获取实例化
    * @param context Context
    * @return  WifiAdmin实例化
    */
    public static WifiAdmin getInstance(Context context) {
        // Creation is guarded by LOCKS. Once the instance exists, the context argument is ignored;
        // with a null context and no instance yet, null is returned.
        synchronized (LOCKS) {
            if (context != null) {
                if (mWifiAdmin == null) {
                    mWifiAdmin = new WifiAdmin(context);
                }
            }
            return mWifiAdmin;
        }
    }

    /**
     * 获取存活的NetId
     *
     * @return netId
     */
    public int getAliveNetId() {
        // Returns -1 while Wi-Fi is off. When it is on, returns the refreshed connection's network
        // ID, or 0 if the connection info is null.
        int netId = DEFAULT_NETWORK_ID;
        if (mWifiManager.isWifiEnabled()) {
            mWifiInfo = mWifiManager.getConnectionInfo();
            netId = getNetworkId();
        }
        return netId;
    }

    /**
     * 添加网络请求
     *
     * @param wifiConfiguration 循环返回wifiConfiguration
     * @return true 代表返回成功
     */
    public boolean addNetWork(WifiConfiguration wifiConfiguration) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("addNetWork"));
        boolean isAddNetWork = false;
        if (wifiConfiguration != null) {
            // addNetwork returns -1 on failure; a negative ID leaves mLastNetId unchanged, and the
            // method returns false.
            int netWorkId = mWifiManager.addNetwork(wifiConfiguration);
            if (netWorkId >= 0) {
                mLastNetId = netWorkId;
                boolean isEnableNetwork = mWifiManager.enableNetwork(netWorkId, true);
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("addNetWork isEnableNetwork is:",
                    isEnableNetwork));
                // The result is true as soon as enableNetwork succeeds; saveConfiguration and
                // reconnect are called, but their results do not change it.
                if (isEnableNetwork) {
                    isAddNetWork = true;
                    boolean isSaved = mWifiManager.saveConfiguration();
                    boolean isReconnect = mWifiManager.reconnect();
                }
            }
        }
        return isAddNetWork;
    }

    /**
     * 应用新的网络配置
     *
     * @param newConfiguration 新的WifiAdmin
     * @return 请求成功返回netWorkId，Wi-Fi未启用时为0
     */
    public int applyNewConfiguration(WifiConfiguration newConfiguration) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("applyNewConfiguration"));
        // Returns 0 for a null configuration or when Wi-Fi is not fully enabled. It returns the
        // negative value from addNetwork when adding fails, and otherwise the new network ID.
        int netWorkId = 0;
        if (newConfiguration != null) {
            int wifiState = mWifiManager.getWifiState();
            // WIFI_STATE_ENABLING and every other state count as not enabled, so nothing is added.
            if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                netWorkId = mWifiManager.addNetwork(newConfiguration);
                if (netWorkId >= 0) {
                    mLastNetId = netWorkId;
                    boolean isEnableNetwork = mWifiManager.enableNetwork(netWorkId, true);
                    boolean isSaved = mWifiManager.saveConfiguration();
                    boolean isReconnect = mWifiManager.reconnect();
                }
            }
        }
        return netWorkId;
    }

    /**
     * 重新连接到最新的配置wifi
     *
     * @return 返回true时重时连接成功
     */
    public boolean reConnectLastConfig() {
        boolean isSuccess = false;
        // The current network is disabled first so that the device moves off it before the last
        // recorded network is enabled.
        disableCurrentNetwork();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("reConnectLastConfig mLastNetId is:",
            mLastNetId));
        // Any non-negative ID is re-enabled. The default -1 returns false.
        if (mLastNetId >= 0) {
            // Passing true asks the platform to connect to this network and disable the others.
            // The method returns the result of reassociate, not of enableNetwork.
            mWifiManager.enableNetwork(mLastNetId, true);

            isSuccess = mWifiManager.reassociate();
            return isSuccess;
        }
        return isSuccess;
    }

    /**
     * 将lastNetId设置为当前的NetId
     *
     * @param lastNetId 最新的lastNetId
     */
    public void setLastNetId(int lastNetId) {
        // Stored as given; a negative value makes reConnectLastConfig return false without
        // enabling anything.
        this.mLastNetId = lastNetId;
    }

    /**
     * 禁止当前网络
     */
    public void disableCurrentNetwork() {
        if (mWifiManager.isWifiEnabled()) {
            // Connection info is re-read, so the ID disabled is the one in use now rather than the
            // constructor's snapshot.
            mWifiInfo = mWifiManager.getConnectionInfo();
            int networkId = getNetworkId();
            mWifiManager.disableNetwork(networkId);
        }
    }

    /**
     * 断开Wifi连接
     */
    public void disconnectWifi() {
        if (mWifiManager.isWifiEnabled()) {
            mWifiManager.disconnect();
        }
    }

    // -----------------------------------------------------配置WiFi信息-----------------------------------------------
    /**
     * 创建Wifi配置，SSID与密码不用加双引号
     *
     * @param ssid    String
     * @param pwd     String
     * @param typeStr String
     * @return WifiConfiguration
     */
    public WifiConfiguration createWifiInfo(String ssid, String pwd, String typeStr) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("createWifiInfo"));
        WifiConfiguration config = new WifiConfiguration();
        // The bit sets are cleared so that only the bits chosen by the security type end up set.
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();

        // An empty ssid or type, or a null pwd, returns this blank configuration with no SSID; an
        // empty pwd is accepted.
        if (!TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(typeStr) && pwd != null) {
            createWifiInfo(config, ssid, pwd, typeStr);
        }
        return config;
    }

    private void createWifiInfo(WifiConfiguration config, String ssid, String pwd, String typeStr) {
        // The SSID is wrapped in double quotes, the form WifiConfiguration uses for text SSIDs and
        // the form the lookup methods compare against. hiddenSSID is always set, whatever the
        // network.
        config.SSID = TURN_MEANING_COLON + ssid + TURN_MEANING_COLON;
        config.hiddenSSID = true;
        // Branches are tried in order and matched by case-sensitive substring: NONE or None gives
        // an open network, OPEN, SHARE, AUTO or Basic give a WEP-style one, and anything else
        // gives WPA-PSK. For example, WPA2-PSK contains none of the first six words, so it becomes
        // WPA-PSK.
        if (typeStr.contains(ENCRYPTION_SSID) || typeStr.contains(ENCRYPTION_SSID_LOWER)) {
            config.wepKeys[0] = "\"\"";
            config.allowedKeyManagement.set(KeyMgmt.NONE);
            config.wepTxKeyIndex = 0;
        } else if (typeStr.contains(OPEN) || typeStr.contains(SHARE) || typeStr.contains(AUTO)
            || typeStr.contains(BASIC)) {
            // The password is quoted as a text WEP key and used with shared-key authentication.
            config.wepKeys[0] = TURN_MEANING_COLON + pwd + TURN_MEANING_COLON;
            config.allowedAuthAlgorithms.set(AuthAlgorithm.SHARED);
            config.allowedGroupCiphers.set(GroupCipher.CCMP);
            config.allowedGroupCiphers.set(GroupCipher.TKIP);
            config.allowedGroupCiphers.set(GroupCipher.WEP40);
            config.allowedGroupCiphers.set(GroupCipher.WEP104);
            config.allowedKeyManagement.set(KeyMgmt.NONE);
            config.wepTxKeyIndex = 0;
        } else {
            // Keys of 64 characters or more are stored unquoted as raw hex. Shorter ones are
            // quoted as a passphrase, so abcdefgh is stored wrapped in double quotes.
            if (pwd.length() >= MAX_LENGTH_PASSWORD) {
                config.preSharedKey = pwd;
            } else {
                config.preSharedKey = new StringBuilder(TURN_MEANING_COLON).append(pwd)
                        .append(TURN_MEANING_COLON)
                        .toString();
            }
            config.allowedAuthAlgorithms.set(AuthAlgorithm.OPEN);
            config.allowedGroupCiphers.set(GroupCipher.TKIP);
            config.allowedKeyManagement.set(KeyMgmt.WPA_PSK);
            config.allowedPairwiseCiphers.set(PairwiseCipher.TKIP);
            config.allowedGroupCiphers.set(GroupCipher.CCMP);
            config.allowedPairwiseCiphers.set(PairwiseCipher.CCMP);
            config.status = WifiConfiguration.Status.ENABLED;
        }
    }

    /**
     * 将ssid、密码及加密方式放置于config中
     *
     * @param config  WifiConfiguration
     * @param ssid    String
     * @param pwd     String
     * @param typeStr String
     * @return WifiConfiguration
     */
    public WifiConfiguration getWifiConfiguration(WifiConfiguration config, String ssid, String pwd, String typeStr) {
        // A null config is replaced by a new one. An empty ssid returns null even when a config
        // was passed in, and a null pwd or typeStr returns the config untouched. Unlike the public
        // createWifiInfo, this does not clear the bit sets first, so bits already set on a passed
        // config stay set.
        WifiConfiguration pwdConfiguration = config;
        if (pwdConfiguration == null) {
            pwdConfiguration = new WifiConfiguration();
        }
        if (TextUtils.isEmpty(ssid)) {
            return null;
        }
        if (pwd != null && typeStr != null) {
            createWifiInfo(pwdConfiguration, ssid, pwd, typeStr);
        }
        return pwdConfiguration;
    }

    // -------------------------------------------WiFi状态-----------------------------------------------------------

    /**
     * 得到配置好的网络，即用户曾经扫描配置过网络
     *
     * @return List<WifiConfiguration> WifiConfiguration対象のリスト
     */
    public List<WifiConfiguration> getConfiguration() {
        // Re-reads the saved networks and updates the cached list.
        mWifiConfigurations = mWifiManager.getConfiguredNetworks();
        return mWifiConfigurations;
    }

    /**
     * 获取网络ID
     *
     * @return 请求成功返回netId，失败为0
     */
    private int getNetworkId() {
        // Returns 0 when no connection info has been read.
        return (mWifiInfo == null) ? 0 : mWifiInfo.getNetworkId();
    }

    /**
     * 获取Wi-Fi状态
     *
     * @return WifiManager.WIFI_STATE_DISABLED WifiManager.WIFI_STATE_ENABLED
     *     WifiManager.WIFI_STATE_DISABLING WifiManager.WIFI_STATE_ENABLING
     *     WifiManager.WIFI_STATE_UNKNOWN
     */
    public int getWifiState() {
        return mWifiManager.getWifiState();
    }

    /**
     * 设置Wi-Fi是否启用
     *
     * @param enable boolean
     * @return true、false
     */
    public boolean setWifiEnabled(boolean enable) {
        return mWifiManager.setWifiEnabled(enable);
    }

    // ---------------------------------------------------------热点连接---------------------------------------

    /**
     * 连接已存在的网络配置
     *
     * @param config WifiConfiguration
     * @return result
     */
    public boolean connectExistConfig(WifiConfiguration config) {
        WifiConfiguration existConfiguration = config;
        boolean result = false;
        if (existConfiguration != null) {
            // The config's own networkId is used as is, and it becomes mLastNetId for a later
            // reConnectLastConfig.
            int netId = existConfiguration.networkId;
            mLastNetId = netId;
            CommonLibUtils.formatStringByStar("" + mLastNetId);
            CommonLibUtils.formatStringByStar(existConfiguration.SSID);
            // Disconnects first, then enables the network with a connect attempt; the result is
            // that of enableNetwork.
            mWifiManager.disconnect();
            result = mWifiManager.enableNetwork(netId, true);
        }
        return result;
    }
    // --------------------------------------------------配置WiFi状态----------------------------------------------

    /**
     * 按用户更改的信息更新WifiConfiguration对象中的信息
     *
     * @param ssid     String
     * @param pwd      String
     * @param typeStr  String
     * @param isHidden boolean
     * @param config   WifiConfiguration
     */
    public void updateConfig(String ssid, String pwd, String typeStr, boolean isHidden, WifiConfiguration config) {
        // Does nothing unless all four arguments are non-null. Only the SSID, the hidden flag and
        // the keys change; key management, cipher and auth bits stay as they were.
        if (ssid != null && pwd != null && typeStr != null && config != null) {
            // The SSID is stored as passed, without the quotes that createWifiInfo adds.
            config.SSID = ssid;
            // A false isHidden leaves an existing hiddenSSID in place rather than clearing it.
            if (isHidden) {
                config.hiddenSSID = true;
            }
            if (typeStr.contains(ENCRYPTION_SSID) || typeStr.contains(ENCRYPTION_SSID_LOWER)) {
                config.wepKeys[0] = "\"\"";
                // 不需要密码的场景
                config.wepTxKeyIndex = 0;
            } else if (typeStr.contains(OPEN) || typeStr.contains(SHARE) || typeStr.contains(AUTO)
                || typeStr.contains(BASIC)) {
                config.wepKeys[0] = TURN_MEANING_COLON + pwd + TURN_MEANING_COLON;
                config.wepTxKeyIndex = 0;
            } else {
                // As in createWifiInfo, a key of 64 characters or more is stored unquoted as a raw hex PSK.
                config.preSharedKey = pwd.length() >= MAX_LENGTH_PASSWORD ? pwd
                    : TURN_MEANING_COLON + pwd + TURN_MEANING_COLON;
            }
        }
    }

    /**
     * 根据用户输入的ssid，查询是否有这个配置过的wifi configuration，并比对加密方式
     *
     * @param ssid    String
     * @param typeStr String，根据auth作判断
     * @return WifiConfiguration
     */
    public WifiConfiguration existConfiguration(String ssid, String typeStr) {
        // Reads a fresh list into a local that shadows the field; the cached field is not updated.
        List<WifiConfiguration> mWifiConfigurations = mWifiManager.getConfiguredNetworks();
        WifiConfiguration isExistConfig = null;
        if (mWifiConfigurations != null && ssid != null && typeStr != null) {
            for (WifiConfiguration existConfig : mWifiConfigurations) {
                if (existConfig != null && existConfig.SSID != null
                    && existConfig.SSID.equals(TURN_MEANING_COLON + ssid + TURN_MEANING_COLON)) {
                    // 从已配置网络configuration中取出SSID与想连接的网络的SSID相同且加密方式相同
                    int iscpAlgorithm = getSecurityType(existConfig);
                    // Any non-zero security type counts as encrypted, so WEP, WPA-PSK and
                    // enterprise configs all match an encrypted typeStr. NONE is checked after
                    // upper-casing, so none or None marks typeStr as unencrypted here, while
                    // createWifiInfo matches case-sensitively.
                    boolean isConfigEncrypted = (iscpAlgorithm != 0);
                    // typeStr不含NONE代表是密码加密
                    boolean isTypeEncrypted = !(typeStr.toUpperCase(Locale.ROOT).contains(ENCRYPTION_SSID)
                        || typeStr.contains(ENCRYPTION_SSID_LOWER));
                    // 是否设置密码的一致性
                    if (isConfigEncrypted && isTypeEncrypted) {
                        // The first SSID match whose encrypted state agrees is returned; a match
                        // that disagrees is skipped, and the search goes on.
                        isExistConfig = existConfig;
                        return isExistConfig;
                    } else if (!isConfigEncrypted && !isTypeEncrypted) {
                        isExistConfig = existConfig;
                        return isExistConfig;
                    }
                }
            }
        }
        return isExistConfig;
    }

    /**
     * 判断netMgr中有无SSID的network且安全等级是否和传进来的安全等级一致 有:返回该配置
     *
     * @param ssid         String
     * @param securityType 0:open
     *                     1:wep
     *                     2:wpa/wpa2-psk
     *                     3:wpa-enterprise
     * @return WifiConfiguration
     */
    public WifiConfiguration isExistConfiguration(String ssid, int securityType) {
        List<WifiConfiguration> mWifiConfigurations = mWifiManager.getConfiguredNetworks();
        WifiConfiguration isExistConfig = null;
        if (mWifiConfigurations != null && ssid != null) {
            for (WifiConfiguration existConfig : mWifiConfigurations) {
                if (existConfig != null) {
                    // 若netManager中的有网络的SSID 等于 想连接的网络的SSID，
                    if (existConfig.SSID != null
                        && existConfig.SSID.equals(TURN_MEANING_COLON + ssid + TURN_MEANING_COLON)) {
                        // 且想连接的network的安全等级和已配置的该network安全等级一致
                        if (securityType == getSecurityType(existConfig)) {
                            isExistConfig = existConfig;
                            return isExistConfig;
                        }
                    }
                }
            }
        }
        return isExistConfig;
    }

    /**
     * 判断给出的wifi configuration安全等级
     *
     * @param config WifiConfiguration
     * @return WIFI_SECURITY_OPEN = 0;
     *     WIFI_SECURITY_WEP = 1;
     *     WIFI_SECURITY_WPA = 2;//wpa(2)-psk
     *     WIFI_SECURITY_WPA_EAP = 3; //wpa-enterprice(eap)
     */
    private int getSecurityType(WifiConfiguration config) {
        // Checks run in order: WPA_PSK gives 2, WPA_EAP or IEEE8021X gives 3, a non-null first WEP
        // key gives 1, and anything else gives 0. A config with both WPA_PSK and a WEP key is
        // therefore classed as 2.
        int securityType = 0;
        if (config.allowedKeyManagement.get(KeyMgmt.WPA_PSK)) {
            securityType = 2;
        } else if (config.allowedKeyManagement.get(KeyMgmt.WPA_EAP) || config.allowedKeyManagement.get(KeyMgmt.IEEE8021X)) {
            securityType = 3;
        } else if (config.wepKeys[0] != null) {
            securityType = 1;
        }
        return securityType;
    }
}
