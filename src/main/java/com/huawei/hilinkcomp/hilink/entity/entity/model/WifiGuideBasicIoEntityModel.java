package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.backup.CloudBackupInfo;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Wifi Guide Basic IoEntity Model
 */
public class WifiGuideBasicIoEntityModel extends BaseEntityModel {
    /**
     * Keep this value fixed so that instances serialized earlier can still be deserialized.
     */
    private static final long serialVersionUID = 295375681434653394L;

    /**
     * Starts as an empty list rather than null, so callers can iterate it before anything is set.
     * A null passed to the setter undoes this.
     */
    private List<WifiGuideBasicItem> wifiGuideBasicList = new ArrayList<>();

    /**
     * Defaults to "SsidSettings" until a caller sets another update type.
     */
    private String updateType = "SsidSettings";

    private String guestId = "";

    /**
     * Has no initializer and stays null until set. toString masks it with
     * CommonLibUtil.formatStringByStar.
     */
    private String upassword;

    private boolean isSupportWifiCombine = false;

    private boolean dbhoEnable = false;

    private CloudBackupInfo backupInfo;

    /**
     * Stays -1 until setPowerMode is called.
     */
    private int powerMode = -1;

    private String testWifiName = "";

    /**
     * fastjson reads and writes this flag under the key "wifiCompatEnable", not under a name taken
     * from the field or its accessors. Keep the annotation if the field or accessors are renamed.
     */
    @JSONField(name = "wifiCompatEnable")
    private boolean canWifiCompat;

    /**
     * This string is stored apart from the boolean canWifiCompat and canSupportWifiCompat flags.
     * Setting one never changes the others.
     */
    private String wifiCompat = "";

    /**
     * Has no JSONField annotation, unlike canWifiCompat, so its JSON key comes from the default
     * naming.
     */
    private boolean canSupportWifiCompat = false;

    /**
     * Default for each item's wepKeyLen. The nested static item class reads it from this outer
     * class.
     */
    private static final int WEP_KEY_LEN = 64;
    /**
     * get wifi guide basic list
     *
     * @return wifiGuideBasicList
     */
    public List<WifiGuideBasicItem> getWifiGuideBasicList() {
        // Returns the stored list itself, not a copy, so changes made by the caller change this
        // model.
        return wifiGuideBasicList;
    }

    /**
     * set wifi guide basic list
     *
     * @param wifiGuideBasicList wifi guide basic list
     */
    public void setWifiGuideBasicList(List<WifiGuideBasicItem> wifiGuideBasicList) {
        // Stores the reference as given, with no null check. After a null is set, the getter
        // returns null and toString prints "null".
        this.wifiGuideBasicList = wifiGuideBasicList;
    }

    /**
     * get update type
     *
     * @return updateType
     */
    public String getUpdateType() {
        return updateType;
    }

    /**
     * set update type
     *
     * @param updateType update type
     */
    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    /**
     * get guest id
     *
     * @return guestId
     */
    public String getGuestId() {
        return guestId;
    }

    /**
     * set guest id
     *
     * @param guestId guest id
     */
    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    /**
     * get upassword
     *
     * @return upassword
     */
    public String getUpassword()
    {
        return this.upassword;
    }

    /**
     * set upassword
     *
     * @param upassword upassword
     */
    public void setUpassword(String upassword)
    {
        this.upassword = upassword;
    }

    /**
     * 获取独立WiFi型号指令下发标识位
     *
     * @return isSupportWifiCombine
     */
    public boolean isSupportWifiCombine() {
        return isSupportWifiCombine;
    }

    /**
     * 设置独立WiFi型号指令下发标识位
     *
     * @param supportWifiCombine 独立WiFi型号指令下发标识位
     */
    public void setSupportWifiCombine(boolean supportWifiCombine) {
        isSupportWifiCombine = supportWifiCombine;
    }

    /**
     * 获取节能模式
     *
     * @return powerMode
     */
    public int getPowerMode() {
        return powerMode;
    }

    /**
     * 设置节能模式
     *
     * @param powerMode 节能模式
     */
    public void setPowerMode(int powerMode) {
        this.powerMode = powerMode;
    }

    /**
     * isCanSupportWifiCompat
     *
     * @return boolean
     */
    public boolean isCanSupportWifiCompat() {
        return canSupportWifiCompat;
    }

    /**
     * setCanSupportWifiCompat
     *
     * @param canSupportWifiCompat boolean
     */
    public void setCanSupportWifiCompat(boolean canSupportWifiCompat) {
        this.canSupportWifiCompat = canSupportWifiCompat;
    }

    /**
     * getCanWifiCompat
     *
     * @return boolean
     */
    public boolean getCanWifiCompat() {
        return canWifiCompat;
    }

    /**
     * setCanWifiCompat
     *
     * @param canWifiCompat boolean
     */
    public void setCanWifiCompat(boolean canWifiCompat) {
        this.canWifiCompat = canWifiCompat;
    }

    /**
     * getWifiCompat
     *
     * @return String
     */
    public String getWifiCompat() {
        return wifiCompat;
    }

    /**
     * setWifiCompat
     *
     * @param wifiCompat String
     */
    public void setWifiCompat(String wifiCompat) {
        this.wifiCompat = wifiCompat;
    }

    /**
     * get test wifi name
     *
     * @return testWifiName
     */
    public String getTestWifiName() {
        return testWifiName;
    }

    /**
     * set test wifi name
     *
     * @param testWifiName testWifiName
     */
    public void setTestWifiName(String testWifiName) {
        this.testWifiName = testWifiName;
    }

    /**
     * isDbhoEnable
     *
     * @return boolean
     */
    public boolean isDbhoEnable() {
        return dbhoEnable;
    }

    /**
     * setDbhoEnable
     *
     * @param dbhoEnable boolean
     */
    public void setDbhoEnable(boolean dbhoEnable) {
        this.dbhoEnable = dbhoEnable;
    }

    /**
     * getBackupInfo
     *
     * @return CloudBackupInfo
     */
    public CloudBackupInfo getBackupInfo() {
        return backupInfo;
    }

    /**
     * setBackupInfo
     *
     * @param backupInfo CloudBackupInfo
     */
    public void setBackupInfo(CloudBackupInfo backupInfo) {
        this.backupInfo = backupInfo;
    }

    /**
     * Prints only the combine flag, dbhoEnable, the masked password, powerMode and the item list.
     * guestId, updateType, backupInfo, testWifiName and the compat fields are left out.
     */
    @Override
    public String toString() {
        // 256 is only the initial capacity. The builder grows if the items print longer.
        final StringBuilder sb = new StringBuilder(256);
        sb.append("WiFiGuideBasicIOEntityModel {");
        sb.append(",isSupportWificombine = ").append(isSupportWifiCombine);
        sb.append(",dbhoEnable = ").append(dbhoEnable);
        // The password is masked before it is appended so the plain value does not reach log
        // output.
        sb.append(",upassword = ").append(CommonLibUtil.formatStringByStar(upassword));
        sb.append(",powerMode = ").append((powerMode));
        // Each item is printed through WifiGuideBasicItem.toString, which masks the pre-shared key
        // and the SSID.
        sb.append(",wifi item = ").append(wifiGuideBasicList);
        sb.append("}");
        return sb.toString();
    }

    /**
     * This class is used to show same wifi guide information
     *
     */
    public static class WifiGuideBasicItem implements Serializable {
        /**
         * This item implements Serializable itself because it does not extend BaseEntityModel. Any
         * field added here, including whatever map is passed to setWepKey, must be serializable
         * too, or serializing the outer model fails.
         */
        private static final long serialVersionUID = 9016481329745039811L;

        private String id = "";

        private boolean wmmEnable = false;

        private String wpaPreSharedKey = "";

        private int transmitPower = 0;

        /**
         * The accessors for the x_ fields drop the underscore, for example getXwlan11NhtMcs. Any
         * mapping that goes by accessor names sees those spellings, not the field names.
         */
        private String x_Wlan11NhtMcs = "";

        /**
         * radiusPort and wepKeyIndex default to 1, while the other ints here default to 0.
         */
        private int radiusPort = 1;

        private String radiusServer = "";

        private String mixedEncryptionModes = "";

        private String beaconType = "";

        /**
         * Taken from the outer WEP_KEY_LEN constant, so every new item starts with 64.
         */
        private int wepKeyLen = WEP_KEY_LEN;

        private String ieeeiEncryptionMode = "";

        private String wpaEncryptionMode = "";

        private String wlanStandard = "";

        private int wepKeyIndex = 1;

        private boolean wifiEnable = false;

        private String basicEncryptionMode = "";

        private String regulatoryDomain = "";

        private String frequencyBand = "";

        private int wifiSsidIndex = 0;

        private String x_Wlan11NbwControl = "";

        private String basicAuthMode = "";

        private boolean wifiSsidEnable = false;

        private String radiusKey = "";

        private boolean wifiHideBroadcast = false;

        /**
         * Has no initializer, so it is false by Java default. Its accessors are isSyncChecked and
         * setSyncChecked.
         */
        private boolean isSyncChecked;

        private String wifiSsid = "";

        private String wifiSsidFactory = "";

        private String x_Wlan11NgiControl = "";

        private boolean x_WlanIsolateControl = false;

        private int channel = 0;

        private int x_AssociateDeviceNum = 0;

        private String maxBitRate = "";

        private int x_Wlan11NtxRxStream = 0;

        /**
         * Has no default and stays null until setWepKey. The getter returns the stored map, not a
         * copy.
         */
        private Map<String,String> wepKey;

        /**
         * get isSyncChecked
         *
         * @return isSyncChecked
         */
        public boolean isSyncChecked() {
            return isSyncChecked;
        }

        /**
         * set isSyncChecked
         *
         * @param syncChecked isSyncChecked
         */
        public void setSyncChecked(boolean syncChecked) {
            isSyncChecked = syncChecked;
        }

        /**
         * get id
         *
         * @return id
         */
        public String getId() {
            return id;
        }

        /**
         * set id
         *
         * @param id id
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * get wmm enable
         *
         * @return wmmEnable
         */
        public boolean isWmmEnable() {
            return wmmEnable;
        }

        /**
         * set wmm enable
         *
         * @param wmmEnable wmm enable
         */
        public void setWmmEnable(boolean wmmEnable) {
            this.wmmEnable = wmmEnable;
        }

        /**
         * get wpa presharedkey
         *
         * @return wpaPreSharedKey
         */
        public String getWpaPreSharedKey() {
            return wpaPreSharedKey;
        }

        /**
         * set wpa presharedkey
         *
         * @param wpaPreSharedKey wpa preshared key
         */
        public void setWpaPreSharedKey(String wpaPreSharedKey) {
            this.wpaPreSharedKey = wpaPreSharedKey;
        }

        /**
         * get transmitpower value
         *
         * @return transmitPower
         */
        public int getTransmitPower() {
            return transmitPower;
        }

        /**
         * set transmitpower value
         *
         * @param transmitPower transmitPower
         */
        public void setTransmitPower(int transmitPower) {
            this.transmitPower = transmitPower;
        }

        /**
         * get x_Wlan11NhtMcs
         *
         * @return x_Wlan11NhtMcs
         */
        public String getXwlan11NhtMcs() {
            return x_Wlan11NhtMcs;
        }

        /**
         * set x_Wlan11NhtMcs
         *
         * @param x_Wlan11NhtMcs x_Wlan11NhtMcs
         */
        public void setXwlan11NhtMcs(String x_Wlan11NhtMcs) {
            this.x_Wlan11NhtMcs = x_Wlan11NhtMcs;
        }

        /**
         * get radiusPort
         *
         * @return radiusPort
         */
        public int getRadiusPort() {
            return radiusPort;
        }

        /**
         * set radiusPort
         *
         * @param radiusPort radiusPort
         */
        public void setRadiusPort(int radiusPort) {
            this.radiusPort = radiusPort;
        }

        /**
         * get radius server
         *
         * @return radiusServer
         */
        public String getRadiusServer() {
            return radiusServer;
        }

        /**
         * set radius server
         *
         * @param radiusSever radiusServer
         */
        public void setRadiusServer(String radiusSever) {
            this.radiusServer = radiusSever;
        }

        /**
         * get mixedEncryptionModes
         *
         * @return mixedEncryptionModes
         */
        public String getMixedEncryptionModes() {
            return mixedEncryptionModes;
        }

        /**
         * set mixedEncryptionModes
         *
         * @param mixedEncryptionModes mixedEncryptionModes
         */
        public void setMixedEncryptionModes(String mixedEncryptionModes) {
            this.mixedEncryptionModes = mixedEncryptionModes;
        }

        /**
         * get beaconType
         *
         * @return beaconType
         */
        public String getBeaconType() {
            return beaconType;
        }

        /**
         * set beaconType
         *
         * @param beaconType beaconType
         */
        public void setBeaconType(String beaconType) {
            this.beaconType = beaconType;
        }

        /**
         * get wepKeyLen
         *
         * @return wepKeyLen
         */
        public int getWepKeyLen() {
            return wepKeyLen;
        }

        /**
         * set wepKeyLen
         *
         * @param wepKeyLen wepKeyLen
         */
        public void setWepKeyLen(int wepKeyLen) {
            this.wepKeyLen = wepKeyLen;
        }

        /**
         * get ieeeiEncryptionMode
         *
         * @return ieeeiEncryptionMode
         */
        public String getIeeeiEncryptionMode() {
            return ieeeiEncryptionMode;
        }

        /**
         * set ieeeiEncryptionMode
         *
         * @param ieeeiEncryptionMode ieeeiEncryptionMode
         */
        public void setIeeeiEncryptionMode(String ieeeiEncryptionMode) {
            this.ieeeiEncryptionMode = ieeeiEncryptionMode;
        }

        /**
         * get wpaEncryptionMode
         *
         * @return wpaEncryptionMode
         */
        public String getWpaEncryptionMode() {
            return wpaEncryptionMode;
        }

        /**
         * set wpaEncryptionMode
         *
         * @param wpaEncryptionMode wpaEncryptionMode
         */
        public void setWpaEncryptionMode(String wpaEncryptionMode) {
            this.wpaEncryptionMode = wpaEncryptionMode;
        }

        /**
         * get wlanStandard
         *
         * @return wlanStandard
         */
        public String getWlanStandard() {
            return wlanStandard;
        }

        /**
         * set wlanStandard
         *
         * @param wlanStandard wlanStandard
         */
        public void setWlanStandard(String wlanStandard) {
            this.wlanStandard = wlanStandard;
        }

        /**
         * get wepKeyIndex
         *
         * @return wepKeyIndex
         */
        public int getWepKeyIndex() {
            return wepKeyIndex;
        }

        /**
         * set wepKeyIndex
         *
         * @param wepKeyIndex wepKeyIndex
         */
        public void setWepKeyIndex(int wepKeyIndex) {
            this.wepKeyIndex = wepKeyIndex;
        }

        /**
         * get wifiEnable
         *
         * @return wifiEnable
         */
        public boolean isWifiEnable() {
            return wifiEnable;
        }

        /**
         * set wifiEnable
         *
         * @param wifiEnable wifiEnable
         */
        public void setWifiEnable(boolean wifiEnable) {
            this.wifiEnable = wifiEnable;
        }

        /**
         * get basicEncryptionMode
         *
         * @return basicEncryptionMode
         */
        public String getBasicEncryptionMode() {
            return basicEncryptionMode;
        }

        /**
         * set basicEncryptionMode
         *
         * @param basicEncryptionMode basicEncryptionMode
         */
        public void setBasicEncryptionMode(String basicEncryptionMode) {
            this.basicEncryptionMode = basicEncryptionMode;
        }

        /**
         * get regulatoryDomain
         *
         * @return regulatoryDomain
         */
        public String getRegulatoryDomain() {
            return regulatoryDomain;
        }

        /**
         * set regulatoryDomain
         *
         * @param regulatoryDomain regulatoryDomain
         */
        public void setRegulatoryDomain(String regulatoryDomain) {
            this.regulatoryDomain = regulatoryDomain;
        }

        /**
         * get frequencyBand
         *
         * @return frequencyBand
         */
        public String getFrequencyBand() {
            return frequencyBand;
        }

        /**
         * set frequencyBand
         *
         * @param frequencyBand frequencyBand
         */
        public void setFrequencyBand(String frequencyBand) {
            this.frequencyBand = frequencyBand;
        }

        /**
         * get wifiSsidIndex
         *
         * @return wifiSsidIndex
         */
        public int getWifiSsidIndex() {
            return wifiSsidIndex;
        }

        /**
         * set wifiSsidIndex
         *
         * @param wifiSsidIndex wifiSsidIndex
         */
        public void setWifiSsidIndex(int wifiSsidIndex) {
            this.wifiSsidIndex = wifiSsidIndex;
        }

        /**
         * get x_Wlan11NbwControl
         *
         * @return x_Wlan11NbwControl
         */
        public String getXwlan11NbwControl() {
            return x_Wlan11NbwControl;
        }

        /**
         * set x_Wlan11NbwControl
         *
         * @param x_Wlan11NbwControl x_Wlan11NbwControl
         */
        public void setXwlan11NbwControl(String x_Wlan11NbwControl) {
            this.x_Wlan11NbwControl = x_Wlan11NbwControl;
        }

        /**
         * get basicAuthMode
         *
         * @return basicAuthMode
         */
        public String getBasicAuthMode() {
            return basicAuthMode;
        }

        /**
         * set basicAuthMode
         *
         * @param basicAuthMode basicAuthMode
         */
        public void setBasicAuthMode(String basicAuthMode) {
            this.basicAuthMode = basicAuthMode;
        }

        /**
         * get wifiSsidEnable
         *
         * @return wifiSsidEnable
         */
        public boolean isWifiSsidEnable() {
            return wifiSsidEnable;
        }

        /**
         * set wifiSsidEnable
         *
         * @param wifiSsidEnable wifiSsidEnable
         */
        public void setWifiSsidEnable(boolean wifiSsidEnable) {
            this.wifiSsidEnable = wifiSsidEnable;
        }

        /**
         * get radiusKey
         *
         * @return radiusKey
         */
        public String getRadiusKey() {
            return radiusKey;
        }

        /**
         * set radiusKey
         *
         * @param radiusKey radiusKey
         */
        public void setRadiusKey(String radiusKey) {
            this.radiusKey = radiusKey;
        }

        /**
         * get wifiHideBroadcast
         *
         * @return wifiHideBroadcast
         */
        public boolean isWifiHideBroadcast() {
            return wifiHideBroadcast;
        }

        /**
         * set wifiHideBroadcast
         *
         * @param wifiHideBroadcast wifiHideBroadcast
         */
        public void setWifiHideBroadcast(boolean wifiHideBroadcast) {
            this.wifiHideBroadcast = wifiHideBroadcast;
        }

        /**
         * get wifiSsid
         *
         * @return wifiSsid
         */
        public String getWifiSsid() {
            return wifiSsid;
        }

        /**
         * set wifiSsid
         *
         * @param wifiSsid wifiSsid
         */
        public void setWifiSsid(String wifiSsid) {
            this.wifiSsid = wifiSsid;
        }

        /**
         * get wifiSsidFactory
         *
         * @return wifiSsidFactory
         */
        public String getWifiSsidFactory() {
            return wifiSsidFactory;
        }

        /**
         * set wifiSsidFactory
         *
         * @param wifiSsidFactory wifiSsidFactory
         */
        public void setWifiSsidFactory(String wifiSsidFactory) {
            this.wifiSsidFactory = wifiSsidFactory;
        }

        /**
         * get x_Wlan11NgiControl
         *
         * @return x_Wlan11NgiControl
         */
        public String getXwlan11NgiControl() {
            return x_Wlan11NgiControl;
        }

        /**
         * set x_Wlan11NgiControl
         *
         * @param x_Wlan11NgiControl x_Wlan11NgiControl
         */
        public void setXwlan11NgiControl(String x_Wlan11NgiControl) {
            this.x_Wlan11NgiControl = x_Wlan11NgiControl;
        }

        /**
         * get x_WlanIsolateControl
         *
         * @return x_WlanIsolateControl
         */
        public boolean isXwlanIsolateControl() {
            return x_WlanIsolateControl;
        }

        /**
         * set x_WlanIsolateControl
         *
         * @param x_WlanIsolateControl x_WlanIsolateControl
         */
        public void setXwlanIsolateControl(boolean x_WlanIsolateControl) {
            this.x_WlanIsolateControl = x_WlanIsolateControl;
        }

        /**
         * get channel
         *
         * @return channel
         */
        public int getChannel() {
            return channel;
        }

        /**
         * set channel
         *
         * @param channel channel
         */
        public void setChannel(int channel) {
            this.channel = channel;
        }

        /**
         * get x_AssociateDeviceNum
         *
         * @return x_AssociateDeviceNum
         */
        public int getXassociateDeviceNum() {
            return x_AssociateDeviceNum;
        }

        /**
         * set x_AssociateDeviceNum
         *
         * @param x_AssociateDeviceNum x_AssociateDeviceNum
         */
        public void setXassociateDeviceNum(int x_AssociateDeviceNum) {
            this.x_AssociateDeviceNum = x_AssociateDeviceNum;
        }

        /**
         * get maxBitRate
         *
         * @return maxBitRate
         */
        public String getMaxBitRate() {
            return maxBitRate;
        }

        /**
         * set maxBitRate
         *
         * @param maxBitRate maxBitRate
         */
        public void setMaxBitRate(String maxBitRate) {
            this.maxBitRate = maxBitRate;
        }

        /**
         * get x_Wlan11NtxRxStream
         *
         * @return x_Wlan11NtxRxStream
         */
        public int getXwlan11NtxRxStream() {
            return x_Wlan11NtxRxStream;
        }

        /**
         * set x_Wlan11NtxRxStream
         *
         * @param x_Wlan11NtxRxStream x_Wlan11NtxRxStream
         */
        public void setXwlan11NtxRxStream(int x_Wlan11NtxRxStream) {
            this.x_Wlan11NtxRxStream = x_Wlan11NtxRxStream;
        }

        /**
         * get wep key map
         *
         * @return wepKey
         */
        public Map<String,String> getWepKey() {
            return wepKey;
        }

        /**
         * set wep key map
         *
         * @param wepKey map
         */
        public void setWepKey(Map<String,String> wepKey) {
            this.wepKey = wepKey;
        }

        /**
         * Only the key, SSID, band, enable flag, beacon type and id are printed. radiusKey and
         * wepKey never appear, and any new secret field should be masked like the key and SSID.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder(256);
            sb.append("WifiGuideBasicItem {");
            // The pre-shared key and the SSID are masked so neither appears in plain text in the
            // output.
            sb.append("wpaPreSharedKey = ").append(CommonLibUtil.formatStringByStar(wpaPreSharedKey));
            sb.append(",wifiSsid = ").append(CommonLibUtil.formatStringByStar(wifiSsid));
            sb.append(",frequencyBand = ").append(frequencyBand);
            sb.append(",wifiEnable = ").append(wifiEnable);
            sb.append(",beaconType = ").append(beaconType);
            sb.append(",id").append(id);
            sb.append("}");
            return sb.toString();
        }
    }
}
