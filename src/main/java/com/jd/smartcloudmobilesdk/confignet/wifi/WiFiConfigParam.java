/*
 * Carries the Wi-Fi credentials and bind options set by the caller, plus a ProductModel whose
 * values are read through getters with fallbacks when no product is attached. Serializing it also
 * serializes the product, which must then be serializable itself.
 */
package com.jd.smartcloudmobilesdk.confignet.wifi;

import android.text.TextUtils;

import java.io.Serializable;

public class WiFiConfigParam implements Serializable{

    public String wifiSSID; // 配网wifi ssid
    public String wifiPwd; // 配网wifi 密码
    public String productUuid;
    /**
     * Stays 1 unless setBindType changes it.
     */
    public int bindType = 1;
    public String deviceMac;
    public ProductModel product;

    public void setWifiSSID(String wifiSSID) {
        this.wifiSSID = wifiSSID;
    }

    public void setWifiPwd(String wifiPwd) {
        this.wifiPwd = wifiPwd;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public WiFiConfigParam(ProductModel product) {
        this.product = product;
    }

    public String getWifiSSID() {
        return wifiSSID ;
    }

    public String getWifiPwd() {
        return wifiPwd ;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    /**
     * Each product-backed getter returns an empty string when no product is attached, except the
     * activate type and the secret key.
     */
    public String getConfigType() {
        if(null != product) {
            return product.getConfig_type();
        } else {
            return "";
        }
    }

    public String getChallengeC2d() {
        if(null != product) {
            return product.getChallenge_c2d();
        } else {
            return "";
        }
    }

    public String getSoftApName() {
        if(null != product) {
            return product.getSoft_apname();
        } else {
            return "";
        }
    }

    /**
     * Without a product it returns 2, which the soft-AP flow treats as not type 1, so no URL or
     * token is sent and no bind is scheduled.
     */
    public int getDeviceActivateType() {
        if(null != product) {
            return product.getDevice_activate_type();
        } else {
            return 2;
        }
    }

    public int getBindType() {
        return bindType;
    }

    public String isIotAlpha() {
        if(null != product) {
            return product.getIs_iot_alpha();
        } else {
            return "";
        }
    }

    public String getToken() {
        if(null != product) {
            return product.getToken();
        } else {
            return "";
        }
    }

    public String getUrl() {
        if(null != product) {
            return product.getDevicegw_server();
        } else {
            return "";
        }
    }

    /**
     * A missing product or an empty key yields a fixed 16-character default, so callers always get
     * a non-empty key.
     */
    public String getSecretKey() {
        String key = "";
        if (null != product) {
            key = product.getSecret_key();
        }
        if (TextUtils.isEmpty(key)) {
            key = "1234567812345678";
        }
        return key;
    }

    @Override
    public String toString() {
        // The key and challenge are printed through their getters, so the fallback values appear
        // when no product is set.
        return "WiFiConfigParam{" +
                "wifiSSID='" + wifiSSID + '\'' +
                ", wifiPwd='" + wifiPwd + '\'' +
                ", productUuid='" + productUuid + '\'' +
                ", configType='" + getConfigType() + '\'' +
                ", secretKey='" + getSecretKey() + '\'' +
                ", challengeC2d='" + getChallengeC2d() + '\'' +
                '}';
    }
}
