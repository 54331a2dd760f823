/*
 * Holds the record of a device being added: its identity, factory and type data, network details
 * and access status, with JSON names fixed by fastjson annotations on fields and accessors.
 * Identity rests on ten string fields: ssid, version code, factory id, type id, device id, serial
 * number, type code, factory name, type name and source type. equals compares these null-safely
 * through the isUnequal helpers, and hashCode folds the same ten with a multiplier of 31 so that
 * equal objects hash alike. Status, signal, flags and network fields stay outside identity, so
 * changing them never changes equality.
 */
package com.huawei.iotplatform.appcommon.deviceadd.device;

import cafebabe.DataFuzzer;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.deviceadd.wifi.WifiInfo2;

import java.io.Serializable;

/**
 * class AddDeviceInfo
 */
public class AddDeviceInfo implements Serializable {
    /**
     * DEVICE_STATUS_NOT_ACCESS
     */
    public static final int DEVICE_STATUS_NOT_ACCESS = 1;

    /**
     * DEVICE_STATUS_IN_ACCESS
     */
    public static final int DEVICE_STATUS_IN_ACCESS = 2;

    /**
     * DEVICE_STATUS_ACCESS_SUCCESS
     */
    public static final int DEVICE_STATUS_ACCESS_SUCCESS = 3;

    /**
     * DEVICE_STATUS_ACCESS_FAIL
     */
    public static final int DEVICE_STATUS_ACCESS_FAIL = 4;

    /**
     * Multiplier that hashCode applies between each pair of the ten field hashes.
     */
    private static final int DEFAULT_PRIME_VALUE = 31;

    private static final long serialVersionUID = -6977434421058883312L;

    /**
     * Starts as an empty string rather than null, so getCoapIp returns "" until setCoapIp is
     * called.
     */
    @JSONField(name = "coapIp")
    private String mCoapIp = "";

    @JSONField(name = "baseUrl")
    private String mBaseUrl;

    @JSONField(name = "deviceVersionCode")
    private String mDeviceVersionCode;

    @JSONField(name = "factoryId")
    private String mFactoryId;

    @JSONField(name = "deviceTypeId")
    private String mDeviceTypeId;

    @JSONField(name = "deviceSn")
    private String mDeviceSn;

    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "deviceTypeCode")
    private String mDeviceTypeCode;

    @JSONField(name = "factoryName")
    private String mFactoryName;

    @JSONField(name = "deviceTypeName")
    private String mDeviceTypeName;

    @JSONField(name = "ssid")
    private String mSsid;

    @JSONField(name = "deviceLocationName")
    private String mDeviceLocationName;

    @JSONField(name = "mac")
    private String mMac;

    /**
     * Nothing checks this against the DEVICE_STATUS_* codes 1 to 4, and its default of 0 is none
     * of them.
     */
    @JSONField(name = "status")
    private int mStatus;

    @JSONField(name = "rssi")
    private int mRssi;

    /**
     * Starts at -1, as does mSetup, so a JSON body that omits the key leaves -1 here rather than
     * 0.
     */
    @JSONField(name = "mpsSlave")
    private int mMpsSlave = -1;

    @JSONField(name = "setup")
    private int mSetup = -1;

    /**
     * Defaults to "unknown", and this value takes part in equals and hashCode, so two freshly
     * built instances compare equal and hash alike.
     */
    @JSONField(name = "sourceType")
    private String mSourceType = "unknown";

    @JSONField(name = "deviceNameSpreading")
    private String mDeviceNameSpreading;

    @JSONField(name = "proId")
    private String mProductId;

    @JSONField(name = "EncryptMode")
    private int mEncryptMode;

    @JSONField(name = "identifier")
    private String mIdentifier;

    @JSONField(name = "peerId")
    private String mPeerId;

    @JSONField(name = "pkgname")
    private String mPkgName;

    /**
     * These four fields have no JSONField annotation and take no part in equals, hashCode or
     * toString.
     */
    private WifiInfo2 mWifiInfo;

    private boolean mIsBoardcastEnable;

    /**
     * Defaults to 0, and only setStrategy changes it.
     */
    private int mStrategy = 0;

    private String mReserved;

    /**
     * Every isUnequal helper applies the same null-safe rule to one field: two nulls count as
     * equal, null against non-null counts as unequal, and otherwise String.equals decides.
     * Example: a null device id here against "A" there gives true, so equals returns false.
     */
    private boolean isUnequalDeviceId(AddDeviceInfo addDeviceInfo) {
        return getDeviceId() != null ? !getDeviceId().equals(addDeviceInfo.getDeviceId())
                : addDeviceInfo.getDeviceId() != null;
    }

    private boolean isUnequalDeviceSn(AddDeviceInfo addDeviceInfo) {
        return getDeviceSn() != null ? !getDeviceSn().equals(addDeviceInfo.getDeviceSn())
                : addDeviceInfo.getDeviceSn() != null;
    }

    private boolean isUnequalFactoryId(AddDeviceInfo addDeviceInfo) {
        return getFactoryId() != null ? !getFactoryId().equals(addDeviceInfo.getFactoryId())
                : addDeviceInfo.getFactoryId() != null;
    }

    private boolean isUnequalFactoryName(AddDeviceInfo addDeviceInfo) {
        return getFactoryName() != null ? !getFactoryName().equals(addDeviceInfo.getFactoryName())
                : addDeviceInfo.getFactoryName() != null;
    }

    private boolean isUnequalSourceType(AddDeviceInfo addDeviceInfo) {
        return getSourceType() != null ? !getSourceType().equals(addDeviceInfo.getSourceType())
                : addDeviceInfo.getSourceType() != null;
    }

    private boolean isUnequalSsid(AddDeviceInfo addDeviceInfo) {
        return getSsid() != null ? !getSsid().equals(addDeviceInfo.getSsid())
                : addDeviceInfo.getSsid() != null;
    }

    private boolean isUnequalTypeCode(AddDeviceInfo addDeviceInfo) {
        return getDeviceTypeCode() != null ? !getDeviceTypeCode().equals(addDeviceInfo.getDeviceTypeCode())
                : addDeviceInfo.getDeviceTypeCode() != null;
    }

    private boolean isUnequalTypeId(AddDeviceInfo addDeviceInfo) {
        return getDeviceTypeId() != null ? !getDeviceTypeId().equals(addDeviceInfo.getDeviceTypeId())
                : addDeviceInfo.getDeviceTypeId() != null;
    }

    private boolean isUnequalVersionCode(AddDeviceInfo addDeviceInfo) {
        return getDeviceVersionCode() != null ? !getDeviceVersionCode().equals(addDeviceInfo.getDeviceVersionCode())
                : addDeviceInfo.getDeviceVersionCode() != null;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true for the same reference before any field is read.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so an AddDeviceInfo never equals an AddRouterDeviceInfo
        // or a BleDeviceInfo, even when every field matches, and the relation stays symmetric
        // across subclasses.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!(obj instanceof AddDeviceInfo)) {
            return false;
        }
        AddDeviceInfo addDeviceInfo = (AddDeviceInfo) obj;
        // Fields are read through getters, so a subclass that overrides a getter, as BleDeviceInfo
        // does with getDeviceId, has its own value compared. The first mismatch returns false.
        if (isUnequalSsid(addDeviceInfo)) {
            return false;
        }
        if (isUnequalVersionCode(addDeviceInfo)) {
            return false;
        }
        if (isUnequalFactoryId(addDeviceInfo)) {
            return false;
        }
        if (isUnequalTypeId(addDeviceInfo)) {
            return false;
        }
        if (isUnequalDeviceId(addDeviceInfo)) {
            return false;
        }
        if (isUnequalDeviceSn(addDeviceInfo)) {
            return false;
        }
        if (isUnequalTypeCode(addDeviceInfo)) {
            return false;
        }
        if (isUnequalFactoryName(addDeviceInfo)) {
            return false;
        }
        if (isUnequalSourceType(addDeviceInfo)) {
            return false;
        }
        // The tenth field, device type name, uses the same null-safe rule but returns equality
        // directly instead of inequality.
        return getDeviceTypeName() != null ? getDeviceTypeName().equals(addDeviceInfo.getDeviceTypeName())
                : addDeviceInfo.getDeviceTypeName() == null;
    }

    /**
     * getBaseUrl
     *
     * @return String
     */
    @JSONField(name = "baseUrl")
    public String getBaseUrl() {
        return mBaseUrl;
    }

    /**
     * getCoapIp
     *
     * @return String
     */
    @JSONField(name = "coapIp")
    public String getCoapIp() {
        // Returns "" until set, or null if setCoapIp was given null.
        return mCoapIp;
    }

    /**
     * getDeviceId
     *
     * @return String
     */
    @JSONField(name = "deviceId")
    public String getDeviceId() {
        // BleDeviceInfo overrides this getter with its own field, and equals and hashCode here
        // then see that value, while toString reads mDeviceId directly.
        return mDeviceId;
    }

    /**
     * getDeviceLocationName
     *
     * @return String
     */
    @JSONField(name = "deviceLocationName")
    public String getDeviceLocationName() {
        return mDeviceLocationName;
    }

    /**
     * getDeviceNameSpreading
     *
     * @return String
     */
    @JSONField(name = "deviceNameSpreading")
    public String getDeviceNameSpreading() {
        return mDeviceNameSpreading;
    }

    /**
     * getDeviceSn
     *
     * @return String
     */
    @JSONField(name = "deviceSn")
    public String getDeviceSn() {
        return mDeviceSn;
    }

    /**
     * getDeviceTypeCode
     *
     * @return String
     */
    @JSONField(name = "deviceTypeCode")
    public String getDeviceTypeCode() {
        return mDeviceTypeCode;
    }

    /**
     * getDeviceTypeId
     *
     * @return String
     */
    @JSONField(name = "deviceTypeId")
    public String getDeviceTypeId() {
        return mDeviceTypeId;
    }

    /**
     * getDeviceTypeName
     *
     * @return String
     */
    @JSONField(name = "deviceTypeName")
    public String getDeviceTypeName() {
        return mDeviceTypeName;
    }

    /**
     * getDeviceVersionCode
     *
     * @return String
     */
    @JSONField(name = "deviceVersionCode")
    public String getDeviceVersionCode() {
        return mDeviceVersionCode;
    }

    /**
     * getEncryptMode
     *
     * @return int
     */
    @JSONField(name = "encryptMode")
    public int getEncryptMode() {
        return mEncryptMode;
    }

    /**
     * getFactoryId
     *
     * @return String
     */
    @JSONField(name = "factoryId")
    public String getFactoryId() {
        return mFactoryId;
    }

    /**
     * getFactoryName
     *
     * @return String
     */
    @JSONField(name = "factoryName")
    public String getFactoryName() {
        return mFactoryName;
    }

    /**
     * getIdentifier
     *
     * @return String
     */
    @JSONField(name = "identifier")
    public String getIdentifier() {
        return mIdentifier;
    }

    /**
     * getMac
     *
     * @return String
     */
    @JSONField(name = "mac")
    public String getMac() {
        return mMac;
    }

    /**
     * getMpsSlave
     *
     * @return int
     */
    @JSONField(name = "mpsSlave")
    public int getMpsSlave() {
        // Returns -1 until a value is set or mapped from JSON.
        return mMpsSlave;
    }

    /**
     * getPeerId
     *
     * @return String
     */
    @JSONField(name = "peerId")
    public String getPeerId() {
        return mPeerId;
    }

    /**
     * getPkgname
     *
     * @return String
     */
    @JSONField(name = "pkgname")
    public String getPkgname() {
        return mPkgName;
    }

    /**
     * getProductId
     *
     * @return String
     */
    @JSONField(name = "proId")
    public String getProductId() {
        return mProductId;
    }

    /**
     * getReserved
     *
     * @return String
     */
    public String getReserved() {
        return mReserved;
    }

    /**
     * getRssi
     *
     * @return int
     */
    @JSONField(name = "rssi")
    public int getRssi() {
        return mRssi;
    }

    /**
     * getSetup
     *
     * @return int
     */
    @JSONField(name = "setup")
    public int getSetup() {
        return mSetup;
    }

    /**
     * getSourceType
     *
     * @return String
     */
    @JSONField(name = "sourceType")
    public String getSourceType() {
        // Returns "unknown" until it is replaced.
        return mSourceType;
    }

    /**
     * getSsid
     *
     * @return String
     */
    @JSONField(name = "ssid")
    public String getSsid() {
        return mSsid;
    }

    /**
     * getStatus
     *
     * @return int
     */
    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    /**
     * getStrategy
     *
     * @return int
     */
    public int getStrategy() {
        return mStrategy;
    }

    /**
     * getWifiInfo
     *
     * @return WifiInfo2
     */
    public WifiInfo2 getWifiInfo() {
        // Returns the stored reference as it is, with no copy made.
        return mWifiInfo;
    }

    @Override
    public int hashCode() {
        // Each field contributes 0 when null, which matches equals treating two nulls as equal.
        int hashCode = getSsid() != null ? getSsid().hashCode() : 0;
        int hashCode2 = getDeviceVersionCode() != null ? getDeviceVersionCode().hashCode() : 0;
        int hashCode3 = getFactoryId() != null ? getFactoryId().hashCode() : 0;
        int hashCode4 = getDeviceTypeId() != null ? getDeviceTypeId().hashCode() : 0;
        int hashCode5 = getDeviceId() != null ? getDeviceId().hashCode() : 0;
        int hashCode6 = getDeviceSn() != null ? getDeviceSn().hashCode() : 0;
        int hashCode7 = getDeviceTypeCode() != null ? getDeviceTypeCode().hashCode() : 0;
        int hashCode8 = getFactoryName() != null ? getFactoryName().hashCode() : 0;
        int hashCode9 = getDeviceTypeName() != null ? getDeviceTypeName().hashCode() : 0;
        int hashCode10 = getSourceType() != null ? getSourceType().hashCode() : 0;
        // A nested fold, ((h1 * 31 + h2) * 31 + h3)..., leaves the ssid hash multiplied by 31 nine
        // times. Example: when only the default sourceType "unknown" is set, every other term is 0
        // and the result equals "unknown".hashCode(). The int arithmetic wraps on overflow.
        return (((((((((((((((((hashCode * DEFAULT_PRIME_VALUE) + hashCode2) * DEFAULT_PRIME_VALUE) + hashCode3)
                * DEFAULT_PRIME_VALUE) + hashCode4) * DEFAULT_PRIME_VALUE) + hashCode5)
                * DEFAULT_PRIME_VALUE) + hashCode6) * DEFAULT_PRIME_VALUE) + hashCode7)
                * DEFAULT_PRIME_VALUE) + hashCode8) * DEFAULT_PRIME_VALUE) + hashCode9)
                * DEFAULT_PRIME_VALUE) + hashCode10;
    }

    /**
     * isBoardcastEnable
     *
     * @return boolean
     */
    public boolean isBoardcastEnable() {
        return mIsBoardcastEnable;
    }

    /**
     * setBaseUrl
     *
     * @param baseUrl String
     */
    @JSONField(name = "baseUrl")
    public void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    /**
     * setBoardcastEnable
     *
     * @param isBoardcastEnable boolean
     */
    public void setBoardcastEnable(boolean isBoardcastEnable) {
        mIsBoardcastEnable = isBoardcastEnable;
    }

    /**
     * setCoapIp
     *
     * @param coapIp String
     */
    @JSONField(name = "coapIp")
    public void setCoapIp(String coapIp) {
        mCoapIp = coapIp;
    }

    /**
     * setDeviceDatas
     *
     * @param deviceSn          String
     * @param ssid              String
     * @param deviceVersionCode String
     * @param encryptMode       int
     */
    public void setDeviceDatas(String deviceSn, String ssid, String deviceVersionCode, int encryptMode) {
        // Sets four fields at once. Three of them, ssid, serial number and version code, feed
        // equals and hashCode, so calling this on an instance already held as a HashMap key or in
        // a HashSet leaves it under its old hash.
        mSsid = ssid;
        mDeviceSn = deviceSn;
        mEncryptMode = encryptMode;
        mDeviceVersionCode = deviceVersionCode;
    }

    /**
     * setDeviceFactoryDatas
     *
     * @param factoryId            String
     * @param factoryName          String
     * @param deviceNameSpreading_ String
     */
    public void setDeviceFactoryDatas(String factoryId, String factoryName, String deviceNameSpreading_) {
        // Factory id and factory name take part in identity, so the same hashing caution as
        // setDeviceDatas applies here.
        mFactoryId = factoryId;
        mFactoryName = factoryName;
        mDeviceNameSpreading = deviceNameSpreading_;
    }

    /**
     * setDeviceId
     *
     * @param deviceId String
     */
    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * setDeviceLocationName
     *
     * @param deviceLocationName String
     */
    @JSONField(name = "deviceLocationName")
    public void setDeviceLocationName(String deviceLocationName) {
        mDeviceLocationName = deviceLocationName;
    }

    /**
     * setDeviceNameSpreading
     *
     * @param spreading String
     */
    @JSONField(name = "deviceNameSpreading")
    public void setDeviceNameSpreading(String spreading) {
        mDeviceNameSpreading = spreading;
    }

    /**
     * setDeviceSn
     *
     * @param deviceSn String
     */
    @JSONField(name = "deviceSn")
    public void setDeviceSn(String deviceSn) {
        mDeviceSn = deviceSn;
    }

    /**
     * setDeviceTypeCode
     *
     * @param typeCode String
     */
    @JSONField(name = "deviceTypeCode")
    public void setDeviceTypeCode(String typeCode) {
        mDeviceTypeCode = typeCode;
    }

    /**
     * setDeviceTypeDatas
     *
     * @param deviceTypeId   String
     * @param deviceTypeName String
     * @param typeCode       String
     */
    public void setDeviceTypeDatas(String deviceTypeId, String deviceTypeName, String typeCode) {
        // The parameters arrive in the order id, name, code, and each one is stored in its
        // matching field whatever the assignment order. All three fields feed equals and hashCode.
        mDeviceTypeId = deviceTypeId;
        mDeviceTypeCode = typeCode;
        mDeviceTypeName = deviceTypeName;
    }

    /**
     * setDeviceTypeId
     *
     * @param typeId String
     */
    @JSONField(name = "deviceTypeId")
    public void setDeviceTypeId(String typeId) {
        mDeviceTypeId = typeId;
    }

    /**
     * setDeviceTypeName
     *
     * @param typeName String
     */
    @JSONField(name = "deviceTypeName")
    public void setDeviceTypeName(String typeName) {
        mDeviceTypeName = typeName;
    }

    /**
     * setDeviceVersionCode
     *
     * @param deviceVersionCode String
     */
    @JSONField(name = "deviceVersionCode")
    public void setDeviceVersionCode(String deviceVersionCode) {
        mDeviceVersionCode = deviceVersionCode;
    }

    /**
     * setEncryptMode
     *
     * @param encryptMode int
     */
    @JSONField(name = "encryptMode")
    public void setEncryptMode(int encryptMode) {
        mEncryptMode = encryptMode;
    }

    /**
     * setFactoryId
     *
     * @param factoryId String
     */
    @JSONField(name = "factoryId")
    public void setFactoryId(String factoryId) {
        mFactoryId = factoryId;
    }

    /**
     * setFactoryName
     *
     * @param name String
     */
    @JSONField(name = "factoryName")
    public void setFactoryName(String name) {
        mFactoryName = name;
    }

    /**
     * setIdentifier
     *
     * @param identifier String
     */
    @JSONField(name = "identifier")
    public void setIdentifier(String identifier) {
        mIdentifier = identifier;
    }

    /**
     * setMac
     *
     * @param mac String
     */
    @JSONField(name = "mac")
    public void setMac(String mac) {
        mMac = mac;
    }

    /**
     * setMpsSlave
     *
     * @param mpsSlave int
     */
    @JSONField(name = "mpsSlave")
    public void setMpsSlave(int mpsSlave) {
        mMpsSlave = mpsSlave;
    }

    /**
     * setPeerId
     *
     * @param peerId String
     */
    @JSONField(name = "peerId")
    public void setPeerId(String peerId) {
        mPeerId = peerId;
    }

    /**
     * setPkgname
     *
     * @param pkgname String
     */
    @JSONField(name = "pkgname")
    public void setPkgname(String pkgname) {
        mPkgName = pkgname;
    }

    /**
     * setProductId
     *
     * @param productId String
     */
    @JSONField(name = "proId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * setReserved
     *
     * @param reserved String
     */
    public void setReserved(String reserved) {
        mReserved = reserved;
    }

    /**
     * setRssi
     *
     * @param rssi int
     */
    @JSONField(name = "rssi")
    public void setRssi(int rssi) {
        mRssi = rssi;
    }

    /**
     * setSetup
     *
     * @param setup int
     */
    @JSONField(name = "setup")
    public void setSetup(int setup) {
        mSetup = setup;
    }

    /**
     * setSourceType
     *
     * @param sourceType String
     */
    @JSONField(name = "sourceType")
    public void setSourceType(String sourceType) {
        // Passing null replaces the "unknown" default, and equals and hashCode both accept null.
        mSourceType = sourceType;
    }

    /**
     * setSsid
     *
     * @param ssid String
     */
    @JSONField(name = "ssid")
    public void setSsid(String ssid) {
        mSsid = ssid;
    }

    /**
     * setStatus
     *
     * @param status int
     */
    @JSONField(name = "status")
    public void setStatus(int status) {
        mStatus = status;
    }

    /**
     * setStrategy
     *
     * @param strategy int
     */
    public void setStrategy(int strategy) {
        mStrategy = strategy;
    }

    /**
     * setWifiInfo
     *
     * @param wifiInfo WifiInfo2 info
     */
    public void setWifiInfo(WifiInfo2 wifiInfo) {
        mWifiInfo = wifiInfo;
    }

    @Override
    public String toString() {
        // ssid, serial number, mac, identifier and package name are passed through
        // DataFuzzer.fuzzyData, and device id through fuzzyHalfData. The other fields are printed
        // as stored. baseUrl, coapIp, peerId and the four unannotated fields are left out
        // entirely.
        return "AddDeviceInfo{" +
                "ssid='" + DataFuzzer.fuzzyData(mSsid) + '\'' + ", deviceVersionCode='" + mDeviceVersionCode + '\''
                + ", factoryId='" + mFactoryId + '\'' + ", deviceTypeId='" + mDeviceTypeId + '\''
                + ", deviceSn='" + DataFuzzer.fuzzyData(mDeviceSn) + '\''
                + ", deviceId='" + DataFuzzer.fuzzyHalfData(mDeviceId) + '\''
                + ", deviceTypeCode='" + mDeviceTypeCode + '\'' + ", factoryName='" + mFactoryName + '\''
                + ", deviceTypeName='" + mDeviceTypeName + '\'' + ", deviceLocationName='" + mDeviceLocationName + '\''
                + ", mac='" + DataFuzzer.fuzzyData(mMac) + '\'' + ", status=" + mStatus + ", rssi=" + mRssi
                + ", mpsSlave=" + mMpsSlave + ", setup=" + mSetup + ", sourceType='" + mSourceType + '\''
                + ", deviceNameSpreading='" + mDeviceNameSpreading + '\'' + ", proId='" + mProductId + '\''
                + ", encryptMode=" + mEncryptMode + ", identifier='" + DataFuzzer.fuzzyData(mIdentifier) + '\''
                + ", pkgname='" + DataFuzzer.fuzzyData(mPkgName) + '\'' + '}';
    }
}
