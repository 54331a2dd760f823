/*
 * Holds Wi-Fi security settings as plain fields with getters and setters and no logic. It holds an
 * auth mode, WPA and basic encryption mode strings, four WEP key strings with a key index, a WPA
 * pre-shared key string, and the ints wifiWpsEnbl, wifiWpsCfg and wifiRestart. Strings start as ""
 * and ints as -1 until set, and no setter checks its input.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WifiSecuritySettingsIoEntityModel extends BaseEntityModel {
    /** constant for serialVersionUID */
    private static final long serialVersionUID = 6156321433488349566L;

    private String wifiAuthMode = "";

    private String wifiWpaEncryptionModes = "";

    private String wifiBasicEncryptionModes = "";

    /**
     * The four WEP key fields are declared in the order 2, 1, 3 and then 4 after the index; each
     * has its own numbered getter and setter, so declaration order has no effect.
     */
    private String wifiWepKey2 = "";

    private String wifiWepKey1 = "";

    private String wifiWepKey3 = "";

    /**
     * -1 until set; no range is checked against the four key slots, so any int is stored as given.
     */
    private int wifiWepKeyIndex = -1;

    private String wifiWepKey4 = "";

    /**
     * Empty string until set; the setter stores null as well if it is passed.
     */
    private String wifiWpaPsk = "";

    /**
     * Like the other ints, -1 until set; the setters store any value without checks.
     */
    private int wifiWpsEnbl = -1;

    private int wifiWpsCfg = -1;

    /**
     * -1 until setWifiRestart runs; only the getter and setter here touch it.
     */
    private int wifiRestart = -1;

    public String getWifiAuthMode() {
        return wifiAuthMode;
    }

    public void setWifiAuthMode(String wifiAuthMode) {
        this.wifiAuthMode = wifiAuthMode;
    }

    public String getWifiWpaEncryptionModes() {
        return wifiWpaEncryptionModes;
    }

    public void setWifiWpaEncryptionModes(String wifiWpaEncryptionModes) {
        this.wifiWpaEncryptionModes = wifiWpaEncryptionModes;
    }

    public String getWifiBasicEncryptionModes() {
        return wifiBasicEncryptionModes;
    }

    public void setWifiBasicEncryptionModes(String wifiBasicEncryptionModes) {
        this.wifiBasicEncryptionModes = wifiBasicEncryptionModes;
    }

    public String getWifiWepKey2() {
        return wifiWepKey2;
    }

    public void setWifiWepKey2(String wifiWepKey2) {
        this.wifiWepKey2 = wifiWepKey2;
    }

    public String getWifiWepKey1() {
        return wifiWepKey1;
    }

    public void setWifiWepKey1(String wifiWepKey1) {
        this.wifiWepKey1 = wifiWepKey1;
    }

    public String getWifiWepKey3() {
        return wifiWepKey3;
    }

    public void setWifiWepKey3(String wifiWepKey3) {
        this.wifiWepKey3 = wifiWepKey3;
    }

    public int getWifiWepKeyIndex() {
        return wifiWepKeyIndex;
    }

    public void setWifiWepKeyIndex(int wifiWepKeyIndex) {
        this.wifiWepKeyIndex = wifiWepKeyIndex;
    }

    public String getWifiWepKey4() {
        return wifiWepKey4;
    }

    public void setWifiWepKey4(String wifiWepKey4) {
        this.wifiWepKey4 = wifiWepKey4;
    }

    public String getWifiWpaPsk() {
        return wifiWpaPsk;
    }

    public void setWifiWpaPsk(String wifiWpaPsk) {
        this.wifiWpaPsk = wifiWpaPsk;
    }

    public int getWifiWpsEnbl() {
        return wifiWpsEnbl;
    }

    public void setWifiWpsEnbl(int wifiWpsEnbl) {
        this.wifiWpsEnbl = wifiWpsEnbl;
    }

    public int getWifiWpsCfg() {
        return wifiWpsCfg;
    }

    public void setWifiWpsCfg(int wifiWpsCfg) {
        this.wifiWpsCfg = wifiWpsCfg;
    }

    public int getWifiRestart() {
        return wifiRestart;
    }

    public void setWifiRestart(int wifiRestart) {
        this.wifiRestart = wifiRestart;
    }

}
