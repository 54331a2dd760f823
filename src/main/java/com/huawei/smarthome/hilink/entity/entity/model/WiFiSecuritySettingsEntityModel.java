/*
 * Holds four WEP keys and a WPA pre-shared key as strings behind plain accessors. It has no index
 * and no nested list, so it describes a single security configuration.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public class WiFiSecuritySettingsEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = 6156321433488349566L;

    private String mWifiWepKey1;
    private String mWifiWepKey2;
    private String mWifiWepKey3;
    private String mWifiWepKey4;
    private String mWifiWpaPsk;

    /**
     * All five keys start as empty strings, so a new object reports "" for each key until it is
     * set; the setters store whatever they receive, including null.
     */
    public WiFiSecuritySettingsEntityModel() {
        super();
        mWifiWepKey1 = "";
        mWifiWepKey2 = "";
        mWifiWepKey3 = "";
        mWifiWepKey4 = "";
        mWifiWpaPsk = "";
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

    public String getWifiWpaPsk() {
        return mWifiWpaPsk;
    }

    public void setWifiWpaPsk(String wifiWpaPsk) {
        // No length or format check is made here; the value is stored exactly as given.
        this.mWifiWpaPsk = wifiWpaPsk;
    }
}
