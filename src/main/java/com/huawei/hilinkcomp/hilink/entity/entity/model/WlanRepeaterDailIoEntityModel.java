/*
 * Holds one Wi-Fi network's settings and scan data: SSID, BSSID, signal, security modes, WEP key,
 * WISPr user and password, channel, rate and signal figures. Almost every member is a plain getter
 * or setter. setPwd is the one method with logic: it sends a password to either the WEP key or the
 * WISPr password depending on the current encryptionType, so the type must be set before it is
 * called. toString builds a readable dump of most fields.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * wlan repeater model
 *
 */
public class WlanRepeaterDailIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -8220429774354792003L;

    /**
     * Defaults to null, unlike most String fields here, which start empty; setPwd always
     * overwrites it.
     */
    private String userPassword;

    private boolean isGuide = false;

    private String wepKey = "";

    private String encryptionType = "";

    private String wifiSsid = "";

    /**
     * wifiSignal, wifiNeedPassword, profileEnable, wifiWisprEnable and wepEncyptionIndex all
     * default to -1 until set.
     */
    private int wifiSignal = -1;

    private String wifiAuthMode = "";

    private String wifiSecMode = "";

    private int wifiNeedPassword = -1;

    private int profileEnable = -1;

    private int wifiWisprEnable = -1;

    private String wifiWisprUser = "";

    /**
     * Also starts null, and setPwd writes it only when the encryption type is not WEP.
     */
    private String wifiWisprPwd;

    private int wepEncyptionIndex = -1;

    private String wepEncyptionMode = "";

    private boolean isConnect = false;

    private String id = "";

    private String signalImg = "";

    private String bssid = "";

    /**
     * Channel defaults to 1, while the other numeric fields below, bwControl, addManuel, rssi and
     * snr, default to 0.
     */
    private int channel = 1;

    private int bwControl = 0;

    private boolean isActiveItem = false;

    private int addManuel = 0;

    private String rate = "";

    private String wifiMode = "";

    private int rssi = 0;

    private int snr = 0;

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    public String getWifiWisprPwd() {
        return wifiWisprPwd;
    }

    public void setWifiWisprPwd(String wifiWisprPwd) {
        this.wifiWisprPwd = wifiWisprPwd;
    }

    public String getWepKey() {
        return wepKey;
    }

    public void setWepKey(String wepKey) {
        this.wepKey = wepKey;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public String getEncryptionType() {
        return encryptionType;
    }

    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public String getWifiAuthMode() {
        return wifiAuthMode;
    }

    public void setWifiAuthMode(String wifiAuthMode) {
        this.wifiAuthMode = wifiAuthMode;
    }

    public int getWifiSignal() {
        return wifiSignal;
    }

    public void setWifiSignal(int wifiSignal) {
        this.wifiSignal = wifiSignal;
    }

    public String getWifiSecMode() {
        return wifiSecMode;
    }

    public void setWifiSecMode(String wifiSecMode) {
        this.wifiSecMode = wifiSecMode;
    }

    public int getProfileEnable() {
        return profileEnable;
    }

    public void setProfileEnable(int profileEnable) {
        this.profileEnable = profileEnable;
    }

    public int getWifiWisprEnable() {
        return wifiWisprEnable;
    }

    public void setWifiWisprUser(String wifiWisprUser) {
        this.wifiWisprUser = wifiWisprUser;
    }

    public int getWifiNeedPassword() {
        return wifiNeedPassword;
    }

    public void setWifiNeedPassword(int wifiNeedPassword) {
        this.wifiNeedPassword = wifiNeedPassword;
    }

    public String getWifiWisprUser() {
        return wifiWisprUser;
    }

    public void setWepEncyptionIndex(int wepEncyptionIndex) {
        this.wepEncyptionIndex = wepEncyptionIndex;
    }

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    public String getWepEncyptionMode() {
        return wepEncyptionMode;
    }

    public void setWepEncyptionMode(String wepEncyptionMode) {
        this.wepEncyptionMode = wepEncyptionMode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getWepEncyptionIndex() {
        return wepEncyptionIndex;
    }

    public void setWifiWisprEnable(int wifiWisprEnable) {
        this.wifiWisprEnable = wifiWisprEnable;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getSignalImg() {
        return signalImg;
    }

    public void setSignalImg(String signalImg) {
        this.signalImg = signalImg;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public boolean isActiveItem() {
        return isActiveItem;
    }

    public void setActiveItem(boolean activeItem) {
        isActiveItem = activeItem;
    }

    public int getBwControl() {
        return bwControl;
    }

    public void setBwControl(int bwControl) {
        this.bwControl = bwControl;
    }

    public int getAddManuel() {
        return addManuel;
    }

    public void setAddManuel(int addManuel) {
        this.addManuel = addManuel;
    }

    public String getWifiMode() {
        return wifiMode;
    }

    public void setWifiMode(String wifiMode) {
        this.wifiMode = wifiMode;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getSnr() {
        return snr;
    }

    public void setSnr(int snr) {
        this.snr = snr;
    }

    /**
     * Reads encryptionType at call time; with the default empty type, the password goes to
     * wifiWisprPwd.
     */
    public void setPwd(String pwd, String userPwd) {
        // The match is exact and case-sensitive. "WEP" sets wepEncyptionMode to Open and wepKey to
        // pwd and leaves wifiWisprPwd as it was, while "wep" or "WPA2" fall to the else branch.
        if ("WEP".equals(this.encryptionType)) {
            this.wepEncyptionMode = "Open";
            this.wepKey = pwd;
        } else {
            this.wifiWisprPwd = pwd;
        }
        // Runs after both branches, so userPwd replaces any earlier value, even when it is null.
        this.userPassword = userPwd;
    }

    @Override
    public String toString() {
        // Starts with room for 256 chars and grows as needed. It leaves out userPassword, wepKey
        // and wifiWisprPwd, so no password appears in the string.
        return new StringBuilder(256).append("WlanRepeaterDailIOEntityModel{").append(", isguide=")
                .append(isGuide).append(", encryptionType='").append(encryptionType).append(", wifiSsid='")
                .append(wifiSsid).append(", wifiSignal=").append(wifiSignal).append(", wifiAuthMode='")
                .append(wifiAuthMode).append(", wifiSecMode='").append(wifiSecMode).append(", wifiNeedPassword=")
                .append(wifiNeedPassword).append(", profileEnable=").append(profileEnable).append(", wifiwisprenable=")
                .append(wifiWisprEnable).append(", wifiwispruser='").append(wifiWisprUser).append(", wepEncyptionIndex=")
                .append(wepEncyptionIndex).append(", isConnect=").append(isConnect).append(", wepEncyptionMode='")
                .append(wepEncyptionMode).append(", id='").append(id).append(", bSSID='").append(bssid)
                .append(", signalimg='").append(signalImg).append(", channel=").append(channel)
                .append(", isActiveItem=").append(isActiveItem).append(", bwControl=").append(bwControl)
                .append(", addManuel=").append(addManuel).append(", wifiMode='").append(wifiMode)
                .append(", rate='").append(rate).append(", rssi=").append(rssi).append(", snr=").append(snr)
                .append('}').toString();
    }
}
