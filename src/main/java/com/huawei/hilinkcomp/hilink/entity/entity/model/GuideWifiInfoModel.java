package com.huawei.hilinkcomp.hilink.entity.entity.model;

/**
 * GuideWifiInfoModel
 */
public class GuideWifiInfoModel {
    /**
     * wifi 2.4G name
     */
    private String wifi2gName = "";

    /**
     * wifi 2.4G begin of encryption type
     */
    private String wifi2gCipher = "";

    /**
     * wifi 2.4G mode
     */
    private String wifi2gMode = "";

    /**
     * @param wifi2gName Wifi 2.4G IO SSID
     * @param wifi2gCipher Wifi 2.4G IO WpaPaircipher
     * @param wifi2gMode Wifi 2.4G IO NetworkMode
     */
    public GuideWifiInfoModel(String wifi2gName, String wifi2gCipher, String wifi2gMode) {
        // Values come only from this constructor or the setters. The empty-string defaults are
        // overwritten here, so passing null leaves that field null.
        this.wifi2gName = wifi2gName;
        this.wifi2gCipher = wifi2gCipher;
        this.wifi2gMode = wifi2gMode;
    }

    /**
     * get Wifi 2.4G name
     *
     * @return Wifi 2.4G name
     */
    public String getWifi2gName() {
        return wifi2gName;
    }

    /**
     * set Wifi 2.4G name
     *
     * @param wifi2gName Wifi 2.4G name
     */
    public void setWifi2gName(String wifi2gName) {
        // No check is made: any string, including null or empty, is stored as given.
        this.wifi2gName = wifi2gName;
    }

    /**
     * get Wifi 2.4G begin of encryption type
     *
     * @return Wifi 2.4G begin of encryption type
     */
    public String getWifi2gCipher() {
        return wifi2gCipher;
    }

    /**
     * set Wifi 2.4G begin of encryption type
     *
     * @param wifi2gCipher Wifi 2.4G begin of encryption type
     */
    public void setWifi2gCipher(String wifi2gCipher) {
        this.wifi2gCipher = wifi2gCipher;
    }

    /**
     * get Wifi 2.4G mode
     *
     * @return Wifi 2.4G mode
     */
    public String getWifi2gMode() {
        return wifi2gMode;
    }

    /**
     * set Wifi 2.4G mode
     *
     * @param wifi2gMode Wifi 2.4G mode
     */
    public void setWifi2gMode(String wifi2gMode) {
        this.wifi2gMode = wifi2gMode;
    }
}
