/*
 * Serializable holder for the values a BLE device setup needs: access token, auth code, device
 * pin, home, phone and uuid identifiers, and Wi-Fi name and password. Its getters and setters do
 * no validation.
 */
package com.huawei.iotplatform.appcommon.deviceadd.ble.entity;

import java.io.Serializable;

public class BleConfigInfo implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across compatible changes to
     * the class.
     */
    private static final long serialVersionUID = -2905665579941137421L;

    /**
     * ParamsCheckUtil requires accessToken, uuid, authCode, homeId, phoneId and wifiName to be
     * non-empty; devicePin and wifiPsd are not checked there.
     */
    private String accessToken;

    private String authCode;

    private String devicePin;

    private String homeId;

    private String phoneId;

    private String uuid;

    private String wifiName;

    private String wifiPsd;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getDevicePin() {
        return devicePin;
    }

    public String getHomeId() {
        return homeId;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getWifiPsd() {
        return wifiPsd;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setDevicePin(String devicePin) {
        this.devicePin = devicePin;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public void setWifiPsd(String wifiPsd) {
        this.wifiPsd = wifiPsd;
    }
}
