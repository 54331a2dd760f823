package com.huawei.hilinkcomp.common.lib.utils;

import android.net.wifi.WifiConfiguration;

/**
 * wifi连接配置的模型
 *
 */
public class WiFiConnectConfigurationModel {
    /**
     * SSID
     */
    private String ssid;

    /**
     * wepKey
     */
    private String wepKey;

    /**
     * 提交时用的关联的ssidMode
     */
    private String ssidMode;

    /**
     * 重连类型
     */
    private WiFiConnectManager.WifiReconnectType type;

    /**
     * hide
     */
    private boolean hide;

    /**
     * 旧的配置
     */
    private WifiConfiguration oldConfig;

    /**
     * 获取:ssid
     *
     * @return 还回ssid
     */
    public String getSsid() {
        // Plain value holder: nothing is validated, every setter accepts null, and every field
        // stays null or false until set.
        return ssid;
    }

    /**
     * 设置:ssid
     *
     * @param ssid 赋值给ssid
     */
    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /**
     * 获取:wepKey
     *
     * @return 还回wepKey
     */
    public String getWepKey() {
        return wepKey;
    }

    /**
     * 设置:wepKey
     *
     * @param wepKey 赋值给wepKey
     */
    public void setWepKey(String wepKey) {
        this.wepKey = wepKey;
    }

    /**
     * 获取:提交时用的关联的ssidMode
     *
     * @return 还回ssidMode
     */
    public String getSsidMode() {
        return ssidMode;
    }

    /**
     * 设置:ssidMode
     *
     * @param ssidMode 赋值给ssidMode
     */
    public void setSsidMode(String ssidMode) {
        this.ssidMode = ssidMode;
    }

    /**
     * 获取:重连类型
     *
     * @return type 还回type
     */
    public WiFiConnectManager.WifiReconnectType getType() {
        // No default is supplied; this is null until setType is called.
        return type;
    }

    /**
     * 设置:WiFiConnectManager.WifiReconnectType类型
     *
     * @param type 赋值给type
     */
    public void setType(WiFiConnectManager.WifiReconnectType type) {
        this.type = type;
    }

    /**
     * 校验是否隐藏
     *
     * @return boolean
     */
    public boolean isHide() {
        return hide;
    }

    /**
     * 设置是否隐藏
     * @param hide 是否隐藏标识
     */
    public void setHide(boolean hide) {
        this.hide = hide;
    }

    /**
     * 返回旧的WifiConfiguration
     *
     * @return WifiConfiguration
     */
    public WifiConfiguration getOldConfig() {
        // Returns the same WifiConfiguration reference that was passed to setOldConfig, so later
        // changes to that object are visible here.
        return oldConfig;
    }

    /**
     * 设置WifiConfiguration
     * @param oldConfig wifi配置
     */
    public void setOldConfig(WifiConfiguration oldConfig) {
        this.oldConfig = oldConfig;
    }
}
