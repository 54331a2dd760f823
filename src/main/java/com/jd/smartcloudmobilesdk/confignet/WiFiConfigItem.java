/*
 * Serializable holder for the Wi-Fi SSID and password, product id and device MAC used by the Wi-Fi
 * configuration modes. The shorter constructors chain to the four-argument one and fill the
 * missing values with empty strings.
 */
package com.jd.smartcloudmobilesdk.confignet;

import java.io.Serializable;

public class WiFiConfigItem implements Serializable {
    /**
     * The fields are public and mutable, and no constructor checks its arguments for null.
     */
    public String wifiSSID;
    public String wifiPwd;
    public String productUuid;
    /**
     * 设备MAC
     */
    public String deviceMac;

    /**
     * Used for scanning, where only the product id is known.
     */
    public WiFiConfigItem(String productUuid) {
        this("", "", productUuid);
    }

    public WiFiConfigItem(String wifiSSID, String wifiPwd, String productUuid) {
        this(wifiSSID, wifiPwd, productUuid, "");
    }

    public WiFiConfigItem(String wifiSSID, String wifiPwd, String productUuid, String deviceMac) {
        this.wifiSSID = wifiSSID;
        this.wifiPwd = wifiPwd;
        this.productUuid = productUuid;
        this.deviceMac = deviceMac;
    }

    @Override
    public String toString() {
        return "WiFiConfigItem{" +
                "wifiSSID='" + wifiSSID + '\'' +
                ", wifiPwd='" + wifiPwd + '\'' +
                ", productUuid='" + productUuid + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                '}';
    }
}
