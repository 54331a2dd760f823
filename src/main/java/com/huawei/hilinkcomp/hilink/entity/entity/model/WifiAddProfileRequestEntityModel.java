/*
 * Holds the fields of a request to add a Wi-Fi profile: the SSID, the authentication and security
 * modes, the WEP key index, the key or passphrase, a profile enable flag, and the Wispr user,
 * password and enable flag. Each getter and setter only stores or returns its value as given, with
 * no range check, copying or cross-field rule. Strings start empty and ints start at -1. The one
 * exception is wifiWisprPwd, which has no initializer and stays null until setWifiWisprPwd is
 * called.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 新增wifi配置信息的实体类，提供新增信的getter和setter方法.
 */
public class WifiAddProfileRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4602587843855437948L;

    /**
     * 用于指示WLANUserTrace上下文的用户名.
     */
    private String wifiWisprUser = "";
    /**
     * 用于指示WLANUserTrace上下文的用户密码.
     */
    private String wifiWisprPwd;
    /**
     * 表示认证类型，如"open"、"shared"、"WPA"或"8021x"等.
     */
    private String wifiAuthMode = "";
    /**
     * 表示安全模式，如"NONE","WEP","WPA-PERSONAL"等.
     */
    private String wifiSecMode = "";
    /**
     * WEP密钥索引(1~4).
     */
    private int wifiKeyIndex = -1;
    /**
     * WLAN User用于指示是否开启配置文件.
     */
    private int profileEnable = -1;
    /**
     * 该节点必须与"WLANWISPUserName"一起使用,WLANUserTrace用于指示是否启用的配置文件或管理问题.
     */
    private int wifiWisprEnable = -1;
    /**
     * 网络名称.
     */
    private String wifiSsid = "";
    /**
     * WEP密钥或者WPA PSK.
     */
    private String wifiAuthSecret = "";

    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    /**
     * Unlike the other string fields, this one returns null rather than an empty string when it
     * was never set.
     */
    public String getWifiWisprPwd() {
        return wifiWisprPwd;
    }

    public String getWifiAuthMode() {
        return wifiAuthMode;
    }

    public String getWifiWisprUser() {
        return wifiWisprUser;
    }

    public void setWifiWisprUser(String wifiWisprUser) {
        this.wifiWisprUser = wifiWisprUser;
    }

    public void setWifiSecMode(String wifiSecMode) {
        this.wifiSecMode = wifiSecMode;
    }

    /**
     * Returns -1 until a setter runs, which lies outside the documented 1~4 key range.
     */
    public int getWifiKeyIndex() {
        return wifiKeyIndex;
    }

    /**
     * Accepts any int, including 0 or 5; keeping the value within 1~4 is left to the caller.
     */
    public void setWifiKeyIndex(int wifiKeyIndex) {
        this.wifiKeyIndex = wifiKeyIndex;
    }

    public void setWifiAuthMode(String wifiAuthMode) {
        this.wifiAuthMode = wifiAuthMode;
    }

    public String getWifiSecMode() {
        return wifiSecMode;
    }

    public void setWifiWisprEnable(int wifiWisprEnable) {
        this.wifiWisprEnable = wifiWisprEnable;
    }

    public String getWifiAuthSecret() {
        return wifiAuthSecret;
    }

    public void setWifiAuthSecret(String wifiAuthSecret) {
        this.wifiAuthSecret = wifiAuthSecret;
    }

    /**
     * Returns -1 until set; the field comment ties this flag to the Wispr user name, but nothing
     * here enforces that pairing.
     */
    public int getWifiWisprEnable() {
        return this.wifiWisprEnable;
    }

    public void setWifiWisprPwd(String wifiWisprPwd) {
        this.wifiWisprPwd = wifiWisprPwd;
    }

    /**
     * Like the other int flags here, this starts at -1 until a caller sets a value.
     */
    public int getProfileEnable() {
        return this.profileEnable;
    }

    public void setProfileEnable(int profileEnable) {
        this.profileEnable = profileEnable;
    }
}
