/*
 * Describes basic WiFi settings: a top-level update type, SSID, pre-shared key and two flags, plus
 * a list of per-entry configurations held in the nested WiFiBasicItem class. The outer SSID and
 * key are separate fields from the ones each item carries, and setting one never changes the
 * other. All members are plain accessors, so no call order is required. The only derived output is
 * the item's toString summary.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WiFiBasicSettingsEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = 5527414192952806704L;

    /**
     * Starts as an empty ArrayList rather than null, so callers can add items without a null check
     * unless setWifiBasicConfigList later stores null.
     */
    private List<WiFiBasicItem> mWifiBasicConfigList;
    private String mUpdateType;
    private String mWifiSsid;
    private String mWpaPreSharedKey;

    /**
     * Both flags are set to false in the constructor, which matches the Java default for boolean
     * fields.
     */
    private boolean mIsDbhoEnable;

    private boolean mIsSupportWificombine;


    public WiFiBasicSettingsEntityModel() {
        super();
        mWifiBasicConfigList = new ArrayList<>();
        // A new model defaults to the update type "SsidSettings"; a different value is used only
        // after setUpdateType is called.
        mUpdateType = "SsidSettings";
        mWpaPreSharedKey = "";
        mIsDbhoEnable = false;

        mIsSupportWificombine = false;

        mWifiSsid = "";
    }

    public boolean isDbhoEnable() {
        return mIsDbhoEnable;
    }

    public void setDbhoEnable(boolean isDbhoEnable) {
        this.mIsDbhoEnable = isDbhoEnable;
    }

    public boolean isSupportWificombine() {
        return mIsSupportWificombine;
    }

    public void setSupportWificombine(boolean supportWificombine) {
        this.mIsSupportWificombine = supportWificombine;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * model.
     */
    public List<WiFiBasicItem> getWifiBasicConfigList() {
        return mWifiBasicConfigList;
    }

    /**
     * Replaces the list reference without copying it; the caller's list becomes the model's list,
     * and null is accepted.
     */
    public void setWifiBasicConfigList(List<WiFiBasicItem> wifiBasicConfigList) {
        this.mWifiBasicConfigList = wifiBasicConfigList;
    }

    public String getUpdateType() {
        return mUpdateType;
    }

    public void setUpdateType(String updateType) {
        this.mUpdateType = updateType;
    }

    public String getWifiSsid() {
        return mWifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        this.mWifiSsid = wifiSsid;
    }

    public String getWpaPreSharedKey() {
        return mWpaPreSharedKey;
    }

    public void setWpaPreSharedKey(String wpaPreSharedKey) {
        this.mWpaPreSharedKey = wpaPreSharedKey;
    }

    /**
     * Per-entry settings record; unlike the outer class, it extends nothing and declares no
     * serialVersionUID. Apart from mWifiSsid, its fields start at Java defaults: null for strings
     * and the map, zero for ints and false for booleans.
     */
    public static class WiFiBasicItem {
        private boolean mWifiEnable;
        private boolean mWmmEnable;
        private int mTransmitPower;
        private String mX_Wlan11NHtMcs;
        private String mFrequencyBand;
        private String mId;
        private String mBeaconType;
        private boolean mWifiSsidEnable;
        private boolean mWifiHideBroadcast;
        /**
         * This is the only field with an explicit initializer, so getWifiSsid returns "" rather
         * than null on a new item.
         */
        private String mWifiSsid = "";
        private String mWpaPreSharedKey;
        private String mRegulatoryDomain;
        private String mMixedEncryptionModes;
        private String mWlanStandard;
        private int mChannel;
        /**
         * A plain int, so an unset index reads as 0 rather than as a sentinel.
         */
        private int mWepKeyIndex;
        /**
         * WEP keys as string pairs; the map stays null until setWepKey is called, and getWepKey
         * returns that same map instance.
         */
        private Map<String, String> mWepKey;

        public WiFiBasicItem() {
        }

        public boolean isWmmEnable() {
            return mWmmEnable;
        }

        public void setWmmEnable(boolean wmmEnable) {
            this.mWmmEnable = wmmEnable;
        }

        public int getTransmitPower() {
            return mTransmitPower;
        }

        /**
         * Stored as given with no range check, so negative or unusual power values are kept
         * unchanged.
         */
        public void setTransmitPower(int transmitPower) {
            this.mTransmitPower = transmitPower;
        }

        public String getX_Wlan11NHtMcs() {
            return mX_Wlan11NHtMcs;
        }

        public void setX_Wlan11NHtMcs(String xWlan11NHtMcs) {
            this.mX_Wlan11NHtMcs = xWlan11NHtMcs;
        }

        public String getFrequencyBand() {
            return mFrequencyBand;
        }

        public void setFrequencyBand(String frequencyBand) {
            this.mFrequencyBand = frequencyBand;
        }

        public String getId() {
            return mId;
        }

        public void setId(String id) {
            this.mId = id;
        }

        public String getBeaconType() {
            return mBeaconType;
        }

        public void setBeaconType(String beaconType) {
            this.mBeaconType = beaconType;
        }

        public String getMixedEncryptionModes() {
            return mMixedEncryptionModes;
        }

        public void setMixedEncryptionModes(String mixedEncryptionModes) {
            this.mMixedEncryptionModes = mixedEncryptionModes;
        }

        public boolean isWifiSsidEnable() {
            return mWifiSsidEnable;
        }

        public void setWifiSsidEnable(boolean wifiSsidEnable) {
            this.mWifiSsidEnable = wifiSsidEnable;
        }

        public boolean isWifiHideBroadcast() {
            return mWifiHideBroadcast;
        }

        public void setWifiHideBroadcast(boolean wifiHideBroadcast) {
            this.mWifiHideBroadcast = wifiHideBroadcast;
        }

        public String getRegulatoryDomain() {
            return mRegulatoryDomain;
        }

        public void setRegulatoryDomain(String regulatoryDomain) {
            this.mRegulatoryDomain = regulatoryDomain;
        }

        public String getWlanStandard() {
            return mWlanStandard;
        }

        public void setWlanStandard(String wlanStandard) {
            this.mWlanStandard = wlanStandard;
        }

        public int getChannel() {
            return mChannel;
        }

        public void setChannel(int channel) {
            this.mChannel = channel;
        }

        public Map<String, String> getWepKey() {
            return mWepKey;
        }

        public void setWepKey(Map<String, String> wepKey) {
            this.mWepKey = wepKey;
        }

        public boolean isWifiEnable() {
            return mWifiEnable;
        }

        public void setWifiEnable(boolean wifiEnable) {
            this.mWifiEnable = wifiEnable;
        }

        public int getWepKeyIndex() {
            return mWepKeyIndex;
        }

        public void setWepKeyIndex(int wepKeyIndex) {
            this.mWepKeyIndex = wepKeyIndex;
        }

        /**
         * Joins six fields as name:value pairs separated by semicolons; the pre-shared key, WEP
         * keys, channel and other fields are left out. A fresh item prints
         * wifiSsid:;wmmEnable:false;transmitPower:0;x_Wlan11NHtMcs:null;frequencyBand:null;id:null,
         * with null strings shown as the word null.
         */
        @Override
        public String toString() {
            return "wifiSsid:" + mWifiSsid + ";wmmEnable:" + mWmmEnable + ";transmitPower:" + mTransmitPower
                    + ";x_Wlan11NHtMcs:" + mX_Wlan11NHtMcs + ";frequencyBand:" + mFrequencyBand + ";id:" + mId;
        }

        public String getWifiSsid() {
            return mWifiSsid;
        }

        public void setWifiSsid(String wifiSsid) {
            this.mWifiSsid = wifiSsid;
        }

        public String getWpaPreSharedKey() {
            return mWpaPreSharedKey;
        }

        public void setWpaPreSharedKey(String wpaPreSharedKey) {
            this.mWpaPreSharedKey = wpaPreSharedKey;
        }
    }
}
