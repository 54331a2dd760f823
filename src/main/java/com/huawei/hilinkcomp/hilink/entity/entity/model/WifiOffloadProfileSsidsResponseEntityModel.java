/*
 * Holds one Wi-Fi offload SSID profile, filled by
 * WifiOffloadProfileResponseEntityModel.getSsidModel and read back by its getSsids. Every int
 * starts at -1 and every string except the WISPr password starts at "". These match the fallbacks
 * getSsidModel writes for absent keys.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WifiOffloadProfileSsidsResponseEntityModel extends BaseEntityModel {

    /**
     * Equal to the serialVersionUID of WifiOffloadProfileSsidsRequestEntityModel; Java
     * serialization also records the class name, so the shared number does not mix the two
     * classes.
     */
    private static final long serialVersionUID = 1331201051596983610L;

    private String wifiSsid = "";

    private String wifiSecMode = "";

    /**
     * getSsids writes preset, index and order only when above zero, so -1 and 0 are both dropped
     * there.
     */
    private int preset = -1;

    private int index = -1;

    private int order = -1;

    private int profileEnable = -1;

    private int wifiKeyIndex = -1;

    private String wifiAuthSecret = "";

    private int wifiWisprEnable = -1;

    private String wifiWisprUser = "";

    /**
     * No initial value, so it is null until set; getSsids checks it with TextUtils.isEmpty, which
     * accepts null.
     */
    private String wifiWisprPwd;

    /**
     * Always written by getSsids under the nopwd key, -1 included.
     */
    private int noPwd = -1;

    public String getWifiSecMode() {
        return wifiSecMode;
    }

    public void setWifiSecMode(String wifiSecMode) {
        this.wifiSecMode = wifiSecMode;
    }

    public int getPreset() {
        return preset;
    }

    public void setPreset(int preset) {
        this.preset = preset;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getProfileEnable() {
        return profileEnable;
    }

    public void setProfileEnable(int profileEnable) {
        this.profileEnable = profileEnable;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getWifiKeyIndex() {
        return wifiKeyIndex;
    }

    public void setWifiKeyIndex(int wifiKeyIndex) {
        this.wifiKeyIndex = wifiKeyIndex;
    }

    public String getWifiAuthSecret() {
        return wifiAuthSecret;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public int getWifiWisprEnable() {
        return wifiWisprEnable;
    }

    /**
     * The parameter name wifiWpsEnable stands as it is; the value goes into wifiWisprEnable.
     */
    public void setWifiWisprEnable(int wifiWpsEnable) {
        this.wifiWisprEnable = wifiWpsEnable;
    }

    public void setWifiAuthSecret(String wifiAuthSecret) {
        this.wifiAuthSecret = wifiAuthSecret;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public String getWifiWisprUser() {
        return wifiWisprUser;
    }

    public void setWifiWisprUser(String wifiWisprUser) {
        this.wifiWisprUser = wifiWisprUser;
    }

    public String getWifiWisprPwd() {
        return wifiWisprPwd;
    }

    public void setWifiWisprPwd(String wifiWisprPwd) {
        this.wifiWisprPwd = wifiWisprPwd;
    }

    public int getNoPwd() {
        return noPwd;
    }

    public void setNoPwd(int noPwd) {
        this.noPwd = noPwd;
    }
}
