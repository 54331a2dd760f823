/*
 * Holds the settings of one Wi-Fi network for a dial request: SSID, security and WEP details,
 * portal-login credentials, BSSID, channel, signal and connection flags. Callers fill it through
 * the setters and read it back through the getters. Each accessor only reads or assigns its own
 * field, with no validation, conversion or shared logic, so null or out-of-range values pass
 * straight through. Fields that are never set keep the defaults declared below.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * [Dialing Wi-Fi]
 */
public class WifiDialRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5684937327625044070L;

    /**
     * Used only as the starting value of wifiSignal, so getWifiSignal returns 16 until
     * setWifiSignal replaces it.
     */
    private static final int WIFI_SIGNAL = 0x10;

    /**
     * DialAction
     */
    private int dialAction = -1;

    /**
     * wifiSsid
     */
    private String wifiSsid = "";

    /**
     * Security mode
     */
    private String wifiSecMode = "";

    /**
     * If the password is manually entered
     */
    private int addManuel = 0;

    /**
     * Password may be required or not
     */
    private int wifiNeedPassword = 1;

    /**
     * Starts at 0, while wifiWisprEnable below starts at 1, so a fresh instance reports different
     * defaults for the two flags.
     */
    private int profileEnable = 0;

    private int wifiWisprEnable = 1;

    private String wifiWisprUser = "";

    /**
     * This is the only String field with no initializer, so getWifiWisprPwd returns null until it
     * is set. Every other String field starts as "". Callers must handle null here.
     */
    private String wifiWisprPwd;

    /**
     * Stored separately from wifiSecMode and wepEncyptionMode. No setter copies a value between
     * these three fields, so each must be set on its own.
     */
    private String encryptionType = "";

    /**
     * WEP key index
     */
    private int wepEncyptionIndex = 1;

    /**
     * WEP key
     */
    private String wepKey = "";

    /**
     * WEP Authentication Mode
     */
    private String wepEncyptionMode = "";

    /**
     * BssId
     */
    private String bssId = "";

    /**
     * id
     */
    private String id = "";

    /**
     * The signal strength
     */
    private String signalImg = "";

    /**
     * WifiAuthMode
     */
    private String wifiAuthMode = "";

    /**
     * WifiSignal
     */
    private int wifiSignal = WIFI_SIGNAL;

    /**
     * Channel
     */
    private int channel = 1;

    /**
     * If this item is active
     */
    private boolean isActiveItem = false;

    /**
     * If connected to this Wi-Fi
     */
    private boolean isConnect = false;

    /**
     * bwControl value
     */
    private int bwControl = 0;

    /**
     * Returns -1 until setDialAction runs. This lets callers tell an action that was never set
     * from any real non-negative action.
     */
    public int getDialAction() {
        return dialAction;
    }

    public void setDialAction(final int dialAction) {
        this.dialAction = dialAction;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(final String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public String getWifiSecMode() {
        return wifiSecMode;
    }

    public void setWifiSecMode(final String wifiSecMode) {
        this.wifiSecMode = wifiSecMode;
    }

    /**
     * May return null (see the field). The getters for the other String fields return "" on a
     * fresh instance.
     */
    public String getWifiWisprPwd() {
        return wifiWisprPwd;
    }

    public void setWifiWisprPwd(final String wifiWisprPwd) {
        this.wifiWisprPwd = wifiWisprPwd;
    }

    public int getAddManuel() {
        return addManuel;
    }

    public void setAddManuel(final int addManuel) {
        this.addManuel = addManuel;
    }

    public int getProfileEnable() {
        return profileEnable;
    }

    public void setProfileEnable(final int profileEnable) {
        this.profileEnable = profileEnable;
    }

    public String getWifiWisprUser() {
        return wifiWisprUser;
    }

    public void setWifiWisprUser(final String wifiWisprUser) {
        this.wifiWisprUser = wifiWisprUser;
    }

    public String getEncryptionType() {
        return encryptionType;
    }

    public void setEncryptionType(final String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public int getWifiWisprEnable() {
        return wifiWisprEnable;
    }

    public void setWifiWisprEnable(final int wifiWisprEnable) {
        this.wifiWisprEnable = wifiWisprEnable;
    }

    /**
     * Starts at 1, not 0. A request built without calling setWepEncyptionIndex still carries index
     * 1.
     */
    public int getWepEncyptionIndex() {
        return wepEncyptionIndex;
    }

    public void setWepEncyptionIndex(final int wepEncyptionIndex) {
        this.wepEncyptionIndex = wepEncyptionIndex;
    }

    public String getWepKey() {
        return wepKey;
    }

    public void setWepKey(final String wepKey) {
        this.wepKey = wepKey;
    }

    public String getWepEncyptionMode() {
        return wepEncyptionMode;
    }

    public void setWepEncyptionMode(final String wepEncyptionMode) {
        this.wepEncyptionMode = wepEncyptionMode;
    }

    public String getBssId() {
        return bssId;
    }

    public void setBssId(final String bssId) {
        this.bssId = bssId;
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getSignalImg() {
        return signalImg;
    }

    public void setSignalImg(final String signalImg) {
        this.signalImg = signalImg;
    }

    public String getWifiAuthMode() {
        return wifiAuthMode;
    }

    public void setWifiAuthMode(final String wifiAuthMode) {
        this.wifiAuthMode = wifiAuthMode;
    }

    public int getWifiSignal() {
        return wifiSignal;
    }

    /**
     * Starts at 1, so a new instance marks the network as needing a password until
     * setWifiNeedPassword(0) is called.
     */
    public int getWifiNeedPassword() {
        return wifiNeedPassword;
    }

    public void setWifiNeedPassword(final int wifiNeedPassword) {
        this.wifiNeedPassword = wifiNeedPassword;
    }

    /**
     * Takes any int with no range check, so negative or very large values are kept exactly as
     * given.
     */
    public void setWifiSignal(final int wifiSignal) {
        this.wifiSignal = wifiSignal;
    }

    /**
     * Defaults to 1, so an unset channel cannot be told apart from a real channel 1.
     */
    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public boolean isActiveItem() {
        return isActiveItem;
    }

    /**
     * Pairs with the isActiveItem getter. Both flags start false and change only through their
     * setters.
     */
    public void setIsActiveItem(boolean isActiveItem) {
        this.isActiveItem = isActiveItem;
    }

    public boolean isConnect() {
        return isConnect;
    }

    public void setIsConnect(boolean isConnect) {
        this.isConnect = isConnect;
    }

    public int getBwControl() {
        return bwControl;
    }

    /**
     * Stores the value unchecked. The getter returns 0 until this setter is called.
     */
    public void setBwControl(int bwControl) {
        this.bwControl = bwControl;
    }
}
