package com.huawei.smarthome.common.entity.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * WLAN basic settings
 *
 */
public class HiLinkWlanBasicEntityModel extends BaseEntityModel {
    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 8857551953502519194L;

    /**
     * Wmm enabled
     */
    @JSONField(name = "WMMEnable")
    private boolean mIsWmmEnable;

    /**
     * Wpa pre shared key
     */
    @JSONField(name = "WpaPreSharedKey")
    private String mWpaPreSharedKey;

    /**
     * Transmit power
     */
    @JSONField(name = "TransmitPower")
    private int mTransmitPower;

    /**
     * Xwlan11N HtMcs
     */
    @JSONField(name = "X_Wlan11NHtMcs")
    private String mXwlan11NhtMcs;

    /**
     * Radius port
     */
    @JSONField(name = "Radiusport")
    private int mRadiusPort;

    /**
     * Radius server
     */
    @JSONField(name = "RadiusServer")
    private String mRadiusServer;

    /**
     * Mixed encryption modes
     */
    @JSONField(name = "MixedEncryptionModes")
    private String mMixedEncryptionModes;

    /**
     * Beacon type
     */
    @JSONField(name = "BeaconType")
    private String mBeaconType;

    /**
     * Wep key len
     */
    @JSONField(name = "WepKeyLen")
    private int mWepKeyLen;

    /**
     * IEEE i encryption mode
     */
    @JSONField(name = "IEEEiEncryptionMode")
    private String mIeeeiEncryptionMode;

    /**
     * Wpa encryption mode
     */
    @JSONField(name = "WpaEncryptionMode")
    private String mWpaEncryptionMode;

    /**
     * Wlan standard
     */
    @JSONField(name = "WlanStandard")
    private String mWlanStandard;

    /**
     * Wep key index
     */
    @JSONField(name = "WepKeyIndex")
    private int mWepKeyIndex;

    /**
     * Wifi enabled
     */
    @JSONField(name = "WifiEnable")
    private boolean mIsWifiEnable;

    /**
     * Basic encryption mode
     */
    @JSONField(name = "BasicEncryptionMode")
    private String mBasicEncryptionMode;

    /**
     * Regulatory domain
     */
    @JSONField(name = "RegulatoryDomain")
    private String mRegulatoryDomain;

    /**
     * Frequency band
     */
    @JSONField(name = "FrequencyBand")
    private String mFrequencyBand;

    /**
     * Wifi ssid index
     */
    @JSONField(name = "WifiSsidIndex")
    private int mWifiSsidIndex;

    /**
     * Xwlan11NBW control
     */
    @JSONField(name = "X_Wlan11NBWControl")
    private String mXwlan11NbwControl;

    /**
     * Basic auth mode
     */
    @JSONField(name = "BasicAuthMode")
    private String mBasicAuthMode;

    /**
     * Wifi ssid enabled
     */
    @JSONField(name = "WifiSsidEnable")
    private boolean mIsWifiSsidEnable;

    /**
     * Radius key
     */
    @JSONField(name = "RadiusKey")
    private String mRadiusKey;

    /**
     * Wifi hide broadcast
     */
    @JSONField(name = "WifiHideBroadcast")
    private boolean mIsWifiHideBroadcast;

    /**
     * Wifi ssid
     */
    @JSONField(name = "WifiSsid")
    private String mWifiSsid;

    /**
     * Xwlan11NGI control
     */
    @JSONField(name = "X_Wlan11NGIControl")
    private String mXwlan11NgiControl;

    /**
     * Xwlan isolate control
     */
    @JSONField(name = "X_WlanIsolateControl")
    private boolean mIsXwlanIsolateControl;

    /**
     * Channel
     */
    @JSONField(name = "Channel")
    private int mChannel;

    /**
     * Xassociate device num
     */
    @JSONField(name = "X_AssociateDeviceNum")
    private int mXassociateDeviceNum;

    /**
     * Max bit rate
     */
    @JSONField(name = "MaxBitRate")
    private String mMaxBitRate;

    /**
     * Wep key
     */
    @JSONField(name = "WepKey")
    private String mWepKey;

    /**
     * Xwlan11NTx rx stream
     */
    @JSONField(name = "X_Wlan11NTxRxStream")
    private String mXwlan11NtxRxStream;

    /**
     * Is Wmm Enable
     *
     * @return mIsWmmEnable
     */
    @JSONField(name = "WMMEnable")
    public boolean isWmmEnable() {
        // The field and both accessors carry the same JSON key. Keep all three equal when
        // renaming, so reading and writing use one key.
        return mIsWmmEnable;
    }

    /**
     * Set Wmm Enable
     *
     * @param isWmmEnable the flag to be set
     */
    @JSONField(name = "WMMEnable")
    public void setWmmEnable(boolean isWmmEnable) {
        // This is a primitive boolean, so a missing "WMMEnable" key leaves it false, the same as
        // an explicit false.
        this.mIsWmmEnable = isWmmEnable;
    }

    /**
     * Get Wpa Pre Shared Key
     *
     * @return the result
     */
    @JSONField(name = "WpaPreSharedKey")
    public String getWpaPreSharedKey() {
        return mWpaPreSharedKey;
    }

    /**
     * Set Wpa Pre Shared Key
     *
     * @param wpaPreSharedKey the key to be set
     */
    @JSONField(name = "WpaPreSharedKey")
    public void setWpaPreSharedKey(String wpaPreSharedKey) {
        this.mWpaPreSharedKey = wpaPreSharedKey;
    }

    /**
     * Get Transmit Power
     *
     * @return the result
     */
    @JSONField(name = "TransmitPower")
    public int getTransmitPower() {
        // This is a primitive int, so a missing key leaves it 0. A stored 0 cannot be told apart
        // from an absent value.
        return mTransmitPower;
    }

    /**
     * Set Transmit Power
     *
     * @param transmitPower the power to be set
     */
    @JSONField(name = "TransmitPower")
    public void setTransmitPower(int transmitPower) {
        this.mTransmitPower = transmitPower;
    }

    /**
     * Get Xwlan11NHt Mcs
     *
     * @return the result
     */
    @JSONField(name = "X_Wlan11NHtMcs")
    public String getXwlan11NhtMcs() {
        // The JSON key keeps the "X_" prefix and underscore that the Java name drops. Only the
        // annotation ties them together.
        return mXwlan11NhtMcs;
    }

    /**
     * Set Xwlan11NHt Mcs
     *
     * @param xwlan11NhtMcs the mcs to be set
     */
    @JSONField(name = "X_Wlan11NHtMcs")
    public void setXwlan11NhtMcs(String xwlan11NhtMcs) {
        this.mXwlan11NhtMcs = xwlan11NhtMcs;
    }

    /**
     * Get Radius Port
     *
     * @return the result
     */
    @JSONField(name = "Radiusport")
    public int getRadiusPort() {
        // The JSON key is "Radiusport" with a lower-case p, unlike the accessor name. Keep it
        // spelled exactly this way on the field and on both accessors.
        return mRadiusPort;
    }

    /**
     * Set Radius Port
     *
     * @param radiusPort the port to be set
     */
    @JSONField(name = "Radiusport")
    public void setRadiusPort(int radiusPort) {
        this.mRadiusPort = radiusPort;
    }

    /**
     * Get Radius Server
     *
     * @return the result
     */
    @JSONField(name = "RadiusServer")
    public String getRadiusServer() {
        return mRadiusServer;
    }

    /**
     * Set Radius Server
     *
     * @param radiusServer the server to be set
     */
    @JSONField(name = "RadiusServer")
    public void setRadiusServer(String radiusServer) {
        this.mRadiusServer = radiusServer;
    }

    /**
     * Get Mixed Encryption Modes
     *
     * @return the result
     */
    @JSONField(name = "MixedEncryptionModes")
    public String getMixedEncryptionModes() {
        return mMixedEncryptionModes;
    }

    /**
     * Set Mixed Encryption Modes
     *
     * @param mixedEncryptionModes the modes to be set
     */
    @JSONField(name = "MixedEncryptionModes")
    public void setMixedEncryptionModes(String mixedEncryptionModes) {
        this.mMixedEncryptionModes = mixedEncryptionModes;
    }

    /**
     * Get Beacon Type
     *
     * @return the result
     */
    @JSONField(name = "BeaconType")
    public String getBeaconType() {
        return mBeaconType;
    }

    /**
     * Set Beacon Type
     *
     * @param beaconType the beacon type to be set
     */
    @JSONField(name = "BeaconType")
    public void setBeaconType(String beaconType) {
        this.mBeaconType = beaconType;
    }

    /**
     * Get Wep Key Len
     *
     * @return the result
     */
    @JSONField(name = "WepKeyLen")
    public int getWepKeyLen() {
        // This defaults to 0 when the key is absent. The model does not check it against the key
        // in mWepKey.
        return mWepKeyLen;
    }

    /**
     * Set Wep Key Len
     *
     * @param wepKeyLen the len to be set
     */
    @JSONField(name = "WepKeyLen")
    public void setWepKeyLen(int wepKeyLen) {
        this.mWepKeyLen = wepKeyLen;
    }

    /**
     * Get Ieeei Encryption Mode
     *
     * @return the result
     */
    @JSONField(name = "IEEEiEncryptionMode")
    public String getIeeeiEncryptionMode() {
        // The key "IEEEiEncryptionMode" has an unusual mix of upper and lower case. Copy it
        // exactly when adding another annotation for it.
        return mIeeeiEncryptionMode;
    }

    /**
     * Set Ieeei Encryption Mode
     *
     * @param ieeeiEncryptionMode the mode to be set
     */
    @JSONField(name = "IEEEiEncryptionMode")
    public void setIeeeiEncryptionMode(String ieeeiEncryptionMode) {
        this.mIeeeiEncryptionMode = ieeeiEncryptionMode;
    }

    /**
     * Get Wpa Encryption Mode
     *
     * @return the result
     */
    @JSONField(name = "WpaEncryptionMode")
    public String getWpaEncryptionMode() {
        return mWpaEncryptionMode;
    }

    /**
     * Set Wpa Encryption Mode
     *
     * @param wpaEncryptionMode the mode to be set
     */
    @JSONField(name = "WpaEncryptionMode")
    public void setWpaEncryptionMode(String wpaEncryptionMode) {
        this.mWpaEncryptionMode = wpaEncryptionMode;
    }

    /**
     * Get Wlan Standard
     *
     * @return the result
     */
    @JSONField(name = "WlanStandard")
    public String getWlanStandard() {
        return mWlanStandard;
    }

    /**
     * Set Wlan Standard
     *
     * @param wlanStandard the standard to be set
     */
    @JSONField(name = "WlanStandard")
    public void setWlanStandard(String wlanStandard) {
        this.mWlanStandard = wlanStandard;
    }

    /**
     * Get Wep Key Index
     *
     * @return the result
     */
    @JSONField(name = "WepKeyIndex")
    public int getWepKeyIndex() {
        // This defaults to 0 when the key is absent. No range is enforced here, so any int is
        // stored as given.
        return mWepKeyIndex;
    }

    /**
     * Set Wep Key Index
     *
     * @param wepKeyIndex the index to be set
     */
    @JSONField(name = "WepKeyIndex")
    public void setWepKeyIndex(int wepKeyIndex) {
        this.mWepKeyIndex = wepKeyIndex;
    }

    /**
     * Is Wifi Enable
     *
     * @return mIsWifiEnable
     */
    @JSONField(name = "WifiEnable")
    public boolean isWifiEnable() {
        // This is false when "WifiEnable" is missing, so an absent key reads as Wi-Fi off.
        return mIsWifiEnable;
    }

    /**
     * Set Wifi Enable
     *
     * @param isWifiEnable the flag to be set
     */
    @JSONField(name = "WifiEnable")
    public void setWifiEnable(boolean isWifiEnable) {
        this.mIsWifiEnable = isWifiEnable;
    }

    /**
     * Get Basic Encryption Mode
     *
     * @return the result
     */
    @JSONField(name = "BasicEncryptionMode")
    public String getBasicEncryptionMode() {
        return mBasicEncryptionMode;
    }

    /**
     * Set Basic Encryption Mode
     *
     * @param basicEncryptionMode the mode to be set
     */
    @JSONField(name = "BasicEncryptionMode")
    public void setBasicEncryptionMode(String basicEncryptionMode) {
        this.mBasicEncryptionMode = basicEncryptionMode;
    }

    /**
     * Get Regulatory Domain
     *
     * @return the result
     */
    @JSONField(name = "RegulatoryDomain")
    public String getRegulatoryDomain() {
        return mRegulatoryDomain;
    }

    /**
     * Set Regulatory Domain
     *
     * @param regulatoryDomain the domain to be set
     */
    @JSONField(name = "RegulatoryDomain")
    public void setRegulatoryDomain(String regulatoryDomain) {
        this.mRegulatoryDomain = regulatoryDomain;
    }

    /**
     * Get Frequency Band
     *
     * @return the result
     */
    @JSONField(name = "FrequencyBand")
    public String getFrequencyBand() {
        return mFrequencyBand;
    }

    /**
     * Set Frequency Band
     *
     * @param frequencyBand the band to be set
     */
    @JSONField(name = "FrequencyBand")
    public void setFrequencyBand(String frequencyBand) {
        this.mFrequencyBand = frequencyBand;
    }

    /**
     * Get Wifi Ssid Index
     *
     * @return the result
     */
    @JSONField(name = "WifiSsidIndex")
    public int getWifiSsidIndex() {
        // This defaults to 0 when absent. Nothing keeps it unique across the entries of a list
        // model.
        return mWifiSsidIndex;
    }

    /**
     * Set Wifi Ssid Index
     *
     * @param wifiSsidIndex the index to be set
     */
    @JSONField(name = "WifiSsidIndex")
    public void setWifiSsidIndex(int wifiSsidIndex) {
        this.mWifiSsidIndex = wifiSsidIndex;
    }

    /**
     * Get Xwlan11NBW Control
     *
     * @return the result
     */
    @JSONField(name = "X_Wlan11NBWControl")
    public String getXwlan11NbwControl() {
        return mXwlan11NbwControl;
    }

    /**
     * Set Xwlan11NBW Control
     *
     * @param xwlan11NbwControl the control to be set
     */
    @JSONField(name = "X_Wlan11NBWControl")
    public void setXwlan11NbwControl(String xwlan11NbwControl) {
        this.mXwlan11NbwControl = xwlan11NbwControl;
    }

    /**
     * Get Basic Auth Mode
     *
     * @return the result
     */
    @JSONField(name = "BasicAuthMode")
    public String getBasicAuthMode() {
        return mBasicAuthMode;
    }

    /**
     * Set Basic Auth Mode
     *
     * @param basicAuthMode the mode to be set
     */
    @JSONField(name = "BasicAuthMode")
    public void setBasicAuthMode(String basicAuthMode) {
        this.mBasicAuthMode = basicAuthMode;
    }

    /**
     * Is Wifi Ssid Enable
     *
     * @return the result
     */
    @JSONField(name = "WifiSsidEnable")
    public boolean isWifiSsidEnable() {
        // This is a primitive boolean, so a missing key reads as false.
        return mIsWifiSsidEnable;
    }

    /**
     * Set Wifi Ssid Enable
     *
     * @param isWifiSsidEnable the flag to be set
     */
    @JSONField(name = "WifiSsidEnable")
    public void setWifiSsidEnable(boolean isWifiSsidEnable) {
        this.mIsWifiSsidEnable = isWifiSsidEnable;
    }

    /**
     * Get Radius Key
     *
     * @return the result
     */
    @JSONField(name = "RadiusKey")
    public String getRadiusKey() {
        return mRadiusKey;
    }

    /**
     * Set Radius Key
     *
     * @param radiusKey the Key to be set
     */
    @JSONField(name = "RadiusKey")
    public void setRadiusKey(String radiusKey) {
        this.mRadiusKey = radiusKey;
    }

    /**
     * Is Wifi Hide Broadcast
     *
     * @return the result
     */
    @JSONField(name = "WifiHideBroadcast")
    public boolean isWifiHideBroadcast() {
        // This is false when the key is absent.
        return mIsWifiHideBroadcast;
    }

    /**
     * Set Wifi Hide Broadcast
     *
     * @param isWifiHideBroadcast the flag to be set
     */
    @JSONField(name = "WifiHideBroadcast")
    public void setWifiHideBroadcast(boolean isWifiHideBroadcast) {
        this.mIsWifiHideBroadcast = isWifiHideBroadcast;
    }

    /**
     * Get Wifi Ssid
     *
     * @return the result
     */
    @JSONField(name = "WifiSsid")
    public String getWifiSsid() {
        // This is null when the key is absent. Callers comparing SSIDs need a null check first.
        return mWifiSsid;
    }

    /**
     * Set Wifi Ssid
     *
     * @param wifiSsid the ssid to be set
     */
    @JSONField(name = "WifiSsid")
    public void setWifiSsid(String wifiSsid) {
        this.mWifiSsid = wifiSsid;
    }

    /**
     * Get Xwlan11NGI Control
     *
     * @return the result
     */
    @JSONField(name = "X_Wlan11NGIControl")
    public String getXwlan11NgiControl() {
        return mXwlan11NgiControl;
    }

    /**
     * Set Xwlan11NGI Control
     *
     * @param xwlan11NgiControl the control to be set
     */
    @JSONField(name = "X_Wlan11NGIControl")
    public void setXwlan11NgiControl(String xwlan11NgiControl) {
        this.mXwlan11NgiControl = xwlan11NgiControl;
    }

    /**
     * Is Xwlan Isolate Control
     *
     * @return the result
     */
    @JSONField(name = "X_WlanIsolateControl")
    public boolean isXwlanIsolateControl() {
        // The getter uses the "is" prefix because the field is a primitive boolean. The JSON key
        // is fixed by the annotation, not by the method name.
        return mIsXwlanIsolateControl;
    }

    /**
     * Set Xwlan Isolate Control
     *
     * @param xwlanIsolateControl the control to be set
     */
    @JSONField(name = "X_WlanIsolateControl")
    public void setXwlanIsolateControl(boolean xwlanIsolateControl) {
        // The parameter drops the "is" prefix used by the other boolean setters. Only the
        // annotation decides the JSON key.
        this.mIsXwlanIsolateControl = xwlanIsolateControl;
    }

    /**
     * Get Channel
     *
     * @return the result
     */
    @JSONField(name = "Channel")
    public int getChannel() {
        // This is 0 when the key is absent. Nothing here checks it against the frequency band.
        return mChannel;
    }

    /**
     * Set Channel
     *
     * @param channel the channel to be set
     */
    @JSONField(name = "Channel")
    public void setChannel(int channel) {
        this.mChannel = channel;
    }

    /**
     * Get Xassociate Device Num
     *
     * @return the result
     */
    @JSONField(name = "X_AssociateDeviceNum")
    public int getXassociateDeviceNum() {
        // This is 0 when absent, so a missing count reads as no associated devices.
        return mXassociateDeviceNum;
    }

    /**
     * Set Xassociate Device Num
     *
     * @param xassociateDeviceNum the num to be set
     */
    @JSONField(name = "X_AssociateDeviceNum")
    public void setXassociateDeviceNum(int xassociateDeviceNum) {
        this.mXassociateDeviceNum = xassociateDeviceNum;
    }

    /**
     * Get Max Bit Rate
     *
     * @return the result
     */
    @JSONField(name = "MaxBitRate")
    public String getMaxBitRate() {
        return mMaxBitRate;
    }

    /**
     * Set Max Bit Rate
     *
     * @param maxBitRate the rate to be set
     */
    @JSONField(name = "MaxBitRate")
    public void setMaxBitRate(String maxBitRate) {
        this.mMaxBitRate = maxBitRate;
    }

    /**
     * Get Wep Key
     *
     * @return the result
     */
    @JSONField(name = "WepKey")
    public String getWepKey() {
        return mWepKey;
    }

    /**
     * Set Wep Key
     *
     * @param wepKey the Key to be set
     */
    @JSONField(name = "WepKey")
    public void setWepKey(String wepKey) {
        this.mWepKey = wepKey;
    }

    /**
     * Get Xwlan11NTx Rx Stream
     *
     * @return the result
     */
    @JSONField(name = "X_Wlan11NTxRxStream")
    public String getXwlan11NtxRxStream() {
        return mXwlan11NtxRxStream;
    }

    /**
     * Set Xwlan11NTx Rx Stream
     *
     * @param xwlan11NtxRxStream the stream to be set
     */
    @JSONField(name = "X_Wlan11NTxRxStream")
    public void setXwlan11NtxRxStream(String xwlan11NtxRxStream) {
        this.mXwlan11NtxRxStream = xwlan11NtxRxStream;
    }

    @Override
    public String toString() {

        // Text fields are wrapped in single quotes and numbers and booleans are not. A null string
        // prints as the word null inside the quotes, for example wifiSsid='null'.
        StringBuffer sb = new StringBuffer("HiLinkWlanBasicEntityModel{");
        sb.append("wmmEnable=").append(mIsWmmEnable);
        sb.append(", wpaPreSharedKey='").append("******").append('\'');
        sb.append(", transmitPower=").append(mTransmitPower);
        // The labels only loosely follow the JSON keys: here "X_Wlan11NHtMcs" is printed as
        // x_Wlan11NHtMcs. Do not parse this output as JSON.
        sb.append(", x_Wlan11NHtMcs='").append((mXwlan11NhtMcs)).append('\'');
        // The label keeps the lower-case p of the JSON key "Radiusport".
        sb.append(", radiusport=").append(mRadiusPort);
        sb.append(", radiusServer='").append(mRadiusServer).append('\'');
        sb.append(", mixedEncryptionModes='").append(mMixedEncryptionModes).append('\'');
        sb.append(", beaconType='").append(mBeaconType).append('\'');
        sb.append(", wepKeyLen=").append(mWepKeyLen);
        // This label keeps the JSON key's leading capitals, unlike most of the other labels.
        sb.append(", IEEEiEncryptionMode='").append(mIeeeiEncryptionMode).append('\'');
        sb.append(", wpaEncryptionMode='").append(mWpaEncryptionMode).append('\'');
        sb.append(", wlanStandard='").append(mWlanStandard).append('\'');
        sb.append(", wepKeyIndex=").append(mWepKeyIndex);
        sb.append(", wifiEnable=").append(mIsWifiEnable);
        sb.append(", basicEncryptionMode='").append(mBasicEncryptionMode).append('\'');
        sb.append(", regulatoryDomain='").append(mRegulatoryDomain).append('\'');
        sb.append(", frequencyBand='").append(mFrequencyBand).append('\'');
        sb.append(", wifiSsidIndex=").append(mWifiSsidIndex);
        sb.append(", x_Wlan11NBWControl='").append(mXwlan11NbwControl).append('\'');
        sb.append(", basicAuthMode='").append(mBasicAuthMode).append('\'');
        sb.append(", wifiSsidEnable=").append(mIsWifiSsidEnable);
        sb.append(", radiusKey='").append("******").append('\'');
        sb.append(", wifiHideBroadcast=").append(mIsWifiHideBroadcast);
        sb.append(", wifiSsid='").append(mWifiSsid).append('\'');
        sb.append(", x_Wlan11NGIControl='").append(mXwlan11NgiControl).append('\'');
        sb.append(", x_WlanIsolateControl=").append(mIsXwlanIsolateControl);
        sb.append(", channel=").append(mChannel);
        sb.append(", x_AssociateDeviceNum=").append(mXassociateDeviceNum);
        sb.append(", maxBitRate='").append(mMaxBitRate).append('\'');
        sb.append(", wepKey='").append("******").append('\'');
        sb.append(", x_Wlan11NTxRxStream='").append(mXwlan11NtxRxStream).append('\'');
        // The fields are appended in declaration order, so a new field has to be added here by
        // hand to show up.
        sb.append('}');
        return sb.toString();
    }
}
