/*
 * Holds one Wi-Fi scan result as a mutable, serializable record of SSID, signal, security, WEP,
 * WISPr and item fields, each reached through a plain getter and setter. The copy constructor
 * duplicates every field of another instance. setWlanRepeaterDailIoEntityModel writes most of the
 * values out into a caller-supplied WlanRepeaterDailIoEntityModel. Defaults are set where the
 * fields are declared, so a bean built with no arguments or from null starts with profile enable
 * -1, channel 1, WISPr enable 1 and empty strings for most text fields, while SSID, auth mode, sec
 * mode and WEP encryption mode start as null.
 */
package com.huawei.mw.plugin.wifioffload.bean;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRepeaterDailIoEntityModel;

/**
 * Wi-Fi扫描结果Bean
 *
 */
public class WifiScanResultBean extends Bean {
    /**
     * Fixed version for Java serialization; changing it makes instances serialized under the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8099897599646748580L;

    /**
     * mProfileEnable 默认值：-1
     */
    private static final int PROFILE_ENABLE_DEFAULT = -1;

    /**
     * Null until set, unlike most String fields here, which start empty; it reaches the model
     * unchanged, null included.
     */
    private String mWifiSsid;

    /**
     * Raw int copied straight to the model's setWifiSignal; no range is checked anywhere in this
     * class.
     */
    private int mWifiSignal;

    private String mWifiAuthMode;

    /**
     * Read and written only through getWifiSecMode/setWifiSecMode and the copy constructor; the
     * model receives mOriginalWifiSecMode instead.
     */
    private String mWifiSecMode;

    /**
     * Sent to the model through setWifiNeedPassword.
     */
    private int mWifiNeedCipher;

    /**
     * Copied by the copy constructor, but setWlanRepeaterDailIoEntityModel does not write it to
     * the model.
     */
    private int mWifiConnectStatus;

    /**
     * Starts at PROFILE_ENABLE_DEFAULT (-1) rather than Java's 0, so a bean that never had this
     * value set passes -1 to the model's setProfileEnable.
     */
    private int mProfileEnable = PROFILE_ENABLE_DEFAULT;

    private boolean mIsConnect = false;

    /**
     * Null by default, unlike mEncryptionType and mWepKey, which start as empty strings.
     */
    private String mWepEncyptionMode;

    /**
     * Starts at 0 and is copied to the model without a range check.
     */
    private int mWepEncyptionIndex = 0;

    private String mEncryptionType = "";

    private String mWepKey = "";

    /**
     * Sent to the model through setWifiWisprPwd.
     */
    private String mWifiWisprCipher = "";

    private String mWifiWisprUser = "";

    private String mBssid = "";

    /**
     * Sent to the model through setId.
     */
    private String mWifiId = "";

    private String mSignalImg = "";

    /**
     * Defaults to 1, not 0, so an unset channel reaches the model as 1.
     */
    private int mChannel = 1;

    private boolean mIsActiveItem = false;

    /**
     * Defaults to 1; sent to the model's setWifiWisprEnable.
     */
    private int mWifiWisprEnable = 1;

    /**
     * Exposed as getBwControl/setBwControl and sent to the model's setBwControl, so all three
     * names refer to this one number.
     */
    private int mSwitchControl = 0;

    private int mAddManuel = 0;

    /**
     * Kept apart from mWifiSecMode; this is the value written as the model's security mode, and
     * since it starts empty an unset bean sends an empty string, not null.
     */
    private String mOriginalWifiSecMode = "";

    /**
     * Leaves every field at its declared default.
     */
    public WifiScanResultBean() {
    }

    /**
     * Assigns all 23 fields from bean one by one; Strings are immutable, so sharing their
     * references does not tie the two beans together, and a null bean yields the same defaults as
     * the no-argument constructor.
     */
    public WifiScanResultBean(WifiScanResultBean bean) {
        if (bean != null) {
            this.mWifiSsid = bean.mWifiSsid;
            this.mWifiSignal = bean.mWifiSignal;
            this.mWifiAuthMode = bean.mWifiAuthMode;
            this.mWifiSecMode = bean.mWifiSecMode;
            this.mWifiNeedCipher = bean.mWifiNeedCipher;
            this.mWifiConnectStatus = bean.mWifiConnectStatus;
            this.mProfileEnable = bean.mProfileEnable;
            this.mIsConnect = bean.mIsConnect;
            this.mWepEncyptionMode = bean.mWepEncyptionMode;
            this.mWepEncyptionIndex = bean.mWepEncyptionIndex;
            this.mEncryptionType = bean.mEncryptionType;
            this.mWepKey = bean.mWepKey;
            this.mWifiWisprCipher = bean.mWifiWisprCipher;
            this.mWifiWisprUser = bean.mWifiWisprUser;
            this.mBssid = bean.mBssid;
            this.mWifiId = bean.mWifiId;
            this.mSignalImg = bean.mSignalImg;
            this.mChannel = bean.mChannel;
            this.mIsActiveItem = bean.mIsActiveItem;
            this.mWifiWisprEnable = bean.mWifiWisprEnable;
            this.mSwitchControl = bean.mSwitchControl;
            this.mAddManuel = bean.mAddManuel;
            // A field added to the class must also be added to this list, or copies keep its
            // default instead of the source's value.
            this.mOriginalWifiSecMode = bean.mOriginalWifiSecMode;
        }
    }

    /**
     * setWlanRepeaterDailIoEntityModel
     *
     * @param model WlanRepeaterDailIoEntityModel
     */
    public void setWlanRepeaterDailIoEntityModel(WlanRepeaterDailIoEntityModel model) {
        // A null model is ignored, so the call does nothing rather than throwing.
        if (model == null) {
            return;
        }
        // Writes 21 values into the caller's model in place; mWifiSecMode and mWifiConnectStatus
        // are not among them.
        model.setWifiSsid(mWifiSsid);
        model.setWifiSignal(mWifiSignal);
        model.setWifiAuthMode(mWifiAuthMode);
        // Uses mOriginalWifiSecMode, not mWifiSecMode, so edits made with setWifiSecMode never
        // reach the model.
        model.setWifiSecMode(mOriginalWifiSecMode);
        model.setWifiNeedPassword(mWifiNeedCipher);
        model.setProfileEnable(mProfileEnable);
        model.setConnect(mIsConnect);
        model.setWepEncyptionMode(mWepEncyptionMode);
        model.setWepEncyptionIndex(mWepEncyptionIndex);
        model.setEncryptionType(mEncryptionType);
        model.setWepKey(mWepKey);
        model.setWifiWisprPwd(mWifiWisprCipher);
        model.setWifiWisprUser(mWifiWisprUser);
        model.setBssid(mBssid);
        model.setId(mWifiId);
        model.setSignalImg(mSignalImg);
        model.setChannel(mChannel);
        model.setActiveItem(mIsActiveItem);
        model.setWifiWisprEnable(mWifiWisprEnable);
        model.setBwControl(mSwitchControl);
        model.setAddManuel(mAddManuel);
    }

    /**
     * getWifiSsid
     *
     * @return mWifiSsid
     */
    public String getWifiSsid() {
        return mWifiSsid;
    }

    /**
     * setWifiSsid
     *
     * @param wifiSsid wifiSsid
     */
    public void setWifiSsid(String wifiSsid) {
        // Accepts null without a check; the null is later passed on to the model as is.
        this.mWifiSsid = wifiSsid;
    }

    /**
     * getWifiSignal
     *
     * @return mWifiSignal
     */
    public int getWifiSignal() {
        return mWifiSignal;
    }

    /**
     * setWifiSignal
     *
     * @param wifiSignal wifiSignal
     */
    public void setWifiSignal(int wifiSignal) {
        this.mWifiSignal = wifiSignal;
    }

    /**
     * getWifiAuthMode
     *
     * @return mWifiAuthMode
     */
    public String getWifiAuthMode() {
        return mWifiAuthMode;
    }

    /**
     * setWifiAuthMode
     *
     * @param wifiAuthMode wifiAuthMode
     */
    public void setWifiAuthMode(String wifiAuthMode) {
        this.mWifiAuthMode = wifiAuthMode;
    }

    /**
     * getWifiSecMode
     *
     * @return mWifiSecMode
     */
    public String getWifiSecMode() {
        // Returns the value from setWifiSecMode, which is independent of getOriginalWifiSecMode;
        // only the latter is sent to the model.
        return mWifiSecMode;
    }

    /**
     * setWifiSecMode
     *
     * @param wifiSecMode wifiSecMode
     */
    public void setWifiSecMode(String wifiSecMode) {
        // Changes only this bean's own value; setWlanRepeaterDailIoEntityModel does not read it.
        this.mWifiSecMode = wifiSecMode;
    }

    /**
     * getWifiNeedCipher
     *
     * @return mWifiNeedCipher
     */
    public int getWifiNeedCipher() {
        return mWifiNeedCipher;
    }

    /**
     * setWifiNeedCipher
     *
     * @param wifiNeedCipher wifiNeedCipher
     */
    public void setWifiNeedCipher(int wifiNeedCipher) {
        this.mWifiNeedCipher = wifiNeedCipher;
    }

    /**
     * getWifiConnectStatus
     *
     * @return mWifiConnectStatus
     */
    public int getWifiConnectStatus() {
        return mWifiConnectStatus;
    }

    /**
     * setWifiConnectStatus
     *
     * @param wifiConnectStatus wifiConnectStatus
     */
    public void setWifiConnectStatus(int wifiConnectStatus) {
        // Stored in the bean only; the model never receives it.
        this.mWifiConnectStatus = wifiConnectStatus;
    }

    /**
     * getProfileEnable
     *
     * @return mProfileEnable
     */
    public int getProfileEnable() {
        // Returns -1 until setProfileEnable stores another value, because of the declared default.
        return mProfileEnable;
    }

    /**
     * setProfileEnable
     *
     * @param profileEnable profileEnable
     */
    public void setProfileEnable(int profileEnable) {
        this.mProfileEnable = profileEnable;
    }

    /**
     * isConnect
     *
     * @return isConnect
     */
    public boolean isConnect() {
        // The getter is named isConnect while the setter is setIsConnect; both use mIsConnect.
        return mIsConnect;
    }

    /**
     * setIsConnect
     *
     * @param isConnect isConnect
     */
    public void setIsConnect(boolean isConnect) {
        this.mIsConnect = isConnect;
    }

    /**
     * getWepEncyptionMode
     *
     * @return mWepEncyptionMode
     */
    public String getWepEncyptionMode() {
        return mWepEncyptionMode;
    }

    /**
     * setWepEncyptionMode
     *
     * @param wepEncyptionMode wepEncyptionMode
     */
    public void setWepEncyptionMode(String wepEncyptionMode) {
        this.mWepEncyptionMode = wepEncyptionMode;
    }

    /**
     * getWepEncyptionIndex
     *
     * @return mWepEncyptionIndex
     */
    public int getWepEncyptionIndex() {
        return mWepEncyptionIndex;
    }

    /**
     * setWepEncyptionIndex
     *
     * @param wepEncyptionIndex wepEncyptionIndex
     */
    public void setWepEncyptionIndex(int wepEncyptionIndex) {
        this.mWepEncyptionIndex = wepEncyptionIndex;
    }

    /**
     * getEncryptionType
     *
     * @return mEncryptionType
     */
    public String getEncryptionType() {
        return mEncryptionType;
    }

    /**
     * setEncryptionType
     *
     * @param encryptionType encryptionType
     */
    public void setEncryptionType(String encryptionType) {
        this.mEncryptionType = encryptionType;
    }

    /**
     * getWepKey
     *
     * @return mWepKey
     */
    public String getWepKey() {
        return mWepKey;
    }

    /**
     * setWepKey
     *
     * @param wepKey wepKey
     */
    public void setWepKey(String wepKey) {
        this.mWepKey = wepKey;
    }

    /**
     * getWifiWisprCipher
     *
     * @return mWifiWisprCipher
     */
    public String getWifiWisprCipher() {
        return mWifiWisprCipher;
    }

    /**
     * setWifiWisprCipher
     *
     * @param wifiWisprCipher wifiWisprCipher
     */
    public void setWifiWisprCipher(String wifiWisprCipher) {
        this.mWifiWisprCipher = wifiWisprCipher;
    }

    /**
     * getWifiWisprUser
     *
     * @return mWifiWisprUser
     */
    public String getWifiWisprUser() {
        return mWifiWisprUser;
    }

    /**
     * setWifiWisprUser
     *
     * @param wifiWisprUser wifiWisprUser
     */
    public void setWifiWisprUser(String wifiWisprUser) {
        this.mWifiWisprUser = wifiWisprUser;
    }

    /**
     * getBssid
     *
     * @return mBssid
     */
    public String getBssid() {
        return mBssid;
    }

    /**
     * setBssid
     *
     * @param bssid bssid
     */
    public void setBssid(String bssid) {
        this.mBssid = bssid;
    }

    /**
     * getWifiId
     *
     * @return mWifiId
     */
    public String getWifiId() {
        return mWifiId;
    }

    /**
     * setWifiId
     *
     * @param wifiId wifiId
     */
    public void setWifiId(String wifiId) {
        this.mWifiId = wifiId;
    }

    /**
     * getSignalImg
     *
     * @return mSignalImg
     */
    public String getSignalImg() {
        return mSignalImg;
    }

    /**
     * setSignalImg
     *
     * @param signalImg signalImg
     */
    public void setSignalImg(String signalImg) {
        this.mSignalImg = signalImg;
    }

    /**
     * getChannel
     *
     * @return mChannel
     */
    public int getChannel() {
        // Returns 1 for a bean whose channel was never set.
        return mChannel;
    }

    /**
     * setChannel
     *
     * @param channel channel
     */
    public void setChannel(int channel) {
        this.mChannel = channel;
    }

    /**
     * isActiveItem
     *
     * @return mIsActiveItem
     */
    public boolean isActiveItem() {
        // Read through isActiveItem while the setter is setIsActiveItem; both use mIsActiveItem.
        return mIsActiveItem;
    }

    /**
     * setIsActiveItem
     *
     * @param isActiveItem isActiveItem
     */
    public void setIsActiveItem(boolean isActiveItem) {
        this.mIsActiveItem = isActiveItem;
    }

    /**
     * getWifiWisprEnable
     *
     * @return mWifiWisprEnable
     */
    public int getWifiWisprEnable() {
        return mWifiWisprEnable;
    }

    /**
     * setWifiWisprEnable
     *
     * @param wifiwisprenable wifiwisprenable
     */
    public void setWifiWisprEnable(int wifiwisprenable) {
        this.mWifiWisprEnable = wifiwisprenable;
    }

    /**
     * getBwControl
     *
     * @return mSwitchControl
     */
    public int getBwControl() {
        // Reads mSwitchControl; the accessor names differ from the field name but refer to the
        // same value.
        return mSwitchControl;
    }

    /**
     * setBwControl
     *
     * @param switchcontrol switchcontrol
     */
    public void setBwControl(int switchcontrol) {
        this.mSwitchControl = switchcontrol;
    }

    /**
     * getAddManuel
     *
     * @return mAddManuel
     */
    public int getAddManuel() {
        // Returns 0 until setAddManuel stores another value.
        return mAddManuel;
    }

    /**
     * setAddManuel
     *
     * @param addManuel addManuel
     */
    public void setAddManuel(int addManuel) {
        this.mAddManuel = addManuel;
    }

    /**
     * getOriginalWifiSecMode
     *
     * @return mOriginalWifiSecMode
     */
    public String getOriginalWifiSecMode() {
        // Returns an empty string, not null, until set.
        return mOriginalWifiSecMode;
    }

    /**
     * setOriginalWifiSecMode
     *
     * @param originalWifiSecMode originalWifiSecMode
     */
    public void setOriginalWifiSecMode(String originalWifiSecMode) {
        // Whatever is stored here becomes the model's security mode on the next
        // setWlanRepeaterDailIoEntityModel call.
        this.mOriginalWifiSecMode = originalWifiSecMode;
    }
}
