/*
 * Holds the settings of one Wi-Fi offload SSID profile as plain fields with getters and setters
 * and no logic. It carries the same profile fields as WifiOffloadProfileSsidsResponseEntityModel
 * apart from nopwd. Its numbers start at -1 and most strings at "" until set.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WifiOffloadProfileSsidsRequestEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = 1331201051596983610L;

    /**
     * Unlike the other strings it has no initial value, so getWifiWisprPwd returns null until the
     * setter runs.
     */
    private String wifiWisprPwd;

    private String wifiSsid = "";

    /**
     * -1 stays until set, as for every int field here; setters store any value without checks.
     */
    private int wifiWisprEnable = -1;

    private int preset = -1;

    private String wifiSecMode = "";

    private int index = -1;

    private int profileEnable = -1;

    private int order = -1;

    private int wifiKeyIndex = -1;

    private String wifiAuthSecret = "";

    private String wifiWisprUser = "";

    public String getWifiSsid() {
        return wifiSsid;
    }

    /**
     * Stores whatever is passed, null included, replacing the "" default.
     */
    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public String getWifiWisprPwd() {
        return wifiWisprPwd;
    }

    public void setWifiWisprPwd(String wifiWisprPwd) {
        this.wifiWisprPwd = wifiWisprPwd;
    }

    public int getPreset() {
        return preset;
    }

    public void setPreset(int preset) {
        this.preset = preset;
    }

    public String getWifiSecMode() {
        return wifiSecMode;
    }

    public void setWifiSecMode(String wifiSecMode) {
        this.wifiSecMode = wifiSecMode;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getProfileEnable() {
        return profileEnable;
    }

    public void setProfileEnable(int profileEnable) {
        this.profileEnable = profileEnable;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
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

    public String getWifiWisprUser() {
        return wifiWisprUser;
    }

    public void setWifiWisprUser(String wifiWisprUser) {
        this.wifiWisprUser = wifiWisprUser;
    }

    public String getWifiAuthSecret() {
        return wifiAuthSecret;
    }

    public void setWifiAuthSecret(String wifiAuthSecret) {
        this.wifiAuthSecret = wifiAuthSecret;
    }

    public int getWifiKeyIndex() {
        return wifiKeyIndex;
    }

    public void setWifiKeyIndex(int wifiKeyIndex) {
        this.wifiKeyIndex = wifiKeyIndex;
    }

}
