/*
 * Holds the key values of one SSID: four WifiWepKey values, four WifiWep128Key values, a WPA
 * pre-shared key and a mixed one. It also has an index and an optional list of further instances
 * of the same class, so one object can serve as a container for several SSIDs. All members are
 * plain accessors with no validation.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.List;

public class WiFiMultiBasicSettingsEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -7946489107124957219L;
    /**
     * Sentinel for an index that has not been assigned; the constructor starts mIndex at -1, and
     * setIndex can overwrite it with any int.
     */
    private static final int INVALID_INDEX = -1;
    private int mIndex;
    private String mWifiWepKey1;
    private String mWifiWepKey2;
    private String mWifiWepKey3;
    private String mWifiWepKey4;
    private String mWifiWep128Key1;
    private String mWifiWep128Key2;
    private String mWifiWep128Key3;
    private String mWifiWep128Key4;
    private String mWifiWpaPsk;
    private String mMixWifiWpaPsk;

    /**
     * Nested entries of the same type. This stays null, not an empty list, until setSsidList is
     * called, so readers must check for null.
     */
    private List<WiFiMultiBasicSettingsEntityModel> mSsidList;

    /**
     * Every string field starts as "" so a new object returns empty text instead of null; the
     * index starts at INVALID_INDEX and the list at null.
     */
    public WiFiMultiBasicSettingsEntityModel() {
        super();
        mIndex = INVALID_INDEX;
        mWifiWepKey1 = "";
        mWifiWepKey2 = "";
        mWifiWepKey3 = "";
        mWifiWepKey4 = "";
        mWifiWep128Key1 = "";
        mWifiWep128Key2 = "";
        mWifiWep128Key3 = "";
        mWifiWep128Key4 = "";
        mWifiWpaPsk = "";
        mMixWifiWpaPsk = "";
        mSsidList = null;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public String getWifiWepKey1() {
        return mWifiWepKey1;
    }

    public void setWifiWepKey1(String wifiWepKey1) {
        this.mWifiWepKey1 = wifiWepKey1;
    }

    public String getWifiWepKey2() {
        return mWifiWepKey2;
    }

    public void setWifiWepKey2(String wifiWepKey2) {
        this.mWifiWepKey2 = wifiWepKey2;
    }

    public String getWifiWepKey3() {
        return mWifiWepKey3;
    }

    public void setWifiWepKey3(String wifiWepKey3) {
        this.mWifiWepKey3 = wifiWepKey3;
    }

    public String getWifiWepKey4() {
        return mWifiWepKey4;
    }

    public void setWifiWepKey4(String wifiWepKey4) {
        this.mWifiWepKey4 = wifiWepKey4;
    }

    public String getWifiWep128Key1() {
        return mWifiWep128Key1;
    }

    public void setWifiWep128Key1(String wifiWep128Key1) {
        this.mWifiWep128Key1 = wifiWep128Key1;
    }

    public String getWifiWep128Key2() {
        return mWifiWep128Key2;
    }

    public void setWifiWep128Key2(String wifiWep128Key2) {
        this.mWifiWep128Key2 = wifiWep128Key2;
    }

    public String getWifiWep128Key3() {
        return mWifiWep128Key3;
    }

    public void setWifiWep128Key3(String wifiWep128Key3) {
        this.mWifiWep128Key3 = wifiWep128Key3;
    }

    public String getWifiWep128Key4() {
        return mWifiWep128Key4;
    }

    public void setWifiWep128Key4(String wifiWep128Key4) {
        this.mWifiWep128Key4 = wifiWep128Key4;
    }

    public String getWifiWpaPsk() {
        return mWifiWpaPsk;
    }

    public void setWifiWpaPsk(String wifiWpaPsk) {
        this.mWifiWpaPsk = wifiWpaPsk;
    }

    public String getMixWifiWpaPsk() {
        return mMixWifiWpaPsk;
    }

    public void setMixWifiWpaPsk(String mixWifiWpaPsk) {
        this.mMixWifiWpaPsk = mixWifiWpaPsk;
    }

    public List<WiFiMultiBasicSettingsEntityModel> getSsidList() {
        return mSsidList;
    }

    /**
     * Stores the given list by reference without copying it, so later changes to the caller's list
     * appear here too.
     */
    public void setSsidList(List<WiFiMultiBasicSettingsEntityModel> ssidList) {
        this.mSsidList = ssidList;
    }
}
