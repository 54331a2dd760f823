/*
 * Holds one device's descriptive metadata: identifiers, names in two languages, manufacturer
 * details, icon references, Bluetooth match patterns, Wi-Fi and provisioning flags, and display
 * options. Callers fill it by setters or by fastjson, which maps a few JSON keys through the
 * @JSONField annotations, and read it back through getters. Apart from plain getters, getSortScore
 * turns the platform string into a rank number, and toString builds a log line that masks the
 * device id and SSID. State is only the instance fields; nothing is synchronized and no call order
 * is required.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import android.text.TextUtils;

import cafebabe.LogUtil2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Serializable means Java serialization writes every non-static, non-transient field,
 * so each field's runtime value, including the nested BtDevInfo and whatever List is stored in
 * mProdIdList, must itself be serializable or writing the object fails.
 */
public class MainHelpEntity implements Serializable {
    /**
     * Used as the initial value of mDarkMode, so an entity built without a dark-mode setting
     * reports "disable" rather than null.
     */
    public static final String DISABLE_DARK = "disable";
    public static final String CUSTOM_DARK = "customDark";
    public static final String WEB_VIEW_DARK = "webViewDark";
    public static final String WIFI_CAPACITY_5G = "5G";
    /**
     * Initial value of mWifiBgnSwitch. When fastjson parses JSON that lacks the key, the field
     * keeps this value, so -1 means no value arrived, as distinct from an explicit 0 or 1.
     */
    public static final int DEFAULT_BGN_VALUE = -1;
    /**
     * An entity whose mSupportMultipleVersion was never set reads 0, the Java default for int,
     * which equals this constant.
     */
    public static final int NO_SUPPORT_MULTIPLE_VERSION = 0;
    public static final int SUPPORT_MULTIPLE_VERSION = 1;
    /**
     * Fixed stream identifier for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2516025508627699944L;
    private String mDeviceId;
    private String mDeviceModel;
    private String mDeviceName;
    private String mDeviceNameEn;
    private String mDeviceNameSpreading;
    private String mDeviceNameSpreadingEn;
    private String mDeviceTypeId;
    private String mDeviceTypeName;
    private String mDeviceTypeNameEn;
    private String mManufacturerId;
    private String mManufacturerName;
    private String mManufacturerNameEn;
    private String mManufacturerFullName;
    private String mManufacturerFullNameEn;
    private String mDesc;
    private String mDeviceIcon;
    private String mDeviceIcon1;
    private String mHelpDesc;
    private String mIcon;
    private String mIconNew;
    private String mDeviceVersionCode;
    private String mDeviceLocationName;
    /**
     * Like the other plain int fields here, this starts at 0 when nothing sets it, so a missing
     * value cannot be told from a real 0, unlike mWifiBgnSwitch.
     */
    private int mStatus;
    private int mRssi;
    private String mProfile;
    private String mOnlineIcon;
    private String mOfflineIcon;
    private String mOnlineOffIcon;
    private String mCategory;
    private BtDevInfo mBtDevInfo;
    /**
     * Declared as the List interface, so serializability depends on the concrete list a caller or
     * parser supplies; toString renders it through fastjson as JSON array text.
     */
    private List<String> mProdIdList;
    private String mMasterDevice;
    private String mSlaveDevice;
    private int mIsSupportSoftAp;
    private String mDeviceSsid;
    private int mDevicePin;
    private String mLanguage;
    private String mManualLanguage;
    private String mKnowledgeId;
    private String mMac;
    private String mDeviceSn;
    private int mDiscMultiDevice;
    private int mHorizontal;
    private int mNotShow;
    private String mSubcategory;
    private String mAccessMode;
    private String mAccessDomain;
    /**
     * The default applies only at construction; setDarkMode(null) or a JSON null replaces it.
     */
    private String mDarkMode = DISABLE_DARK;
    /**
     * Binds the property to the JSON key "WifiBgnSwitch" with a capital W, which differs from the
     * lower-camel naming fastjson would otherwise derive; renaming the key breaks parsing of
     * existing payloads.
     */
    @JSONField(name = "WifiBgnSwitch")
    private int mWifiBgnSwitch = DEFAULT_BGN_VALUE;
    /**
     * Binds to the JSON key "homeCenter" and starts at 0 when the payload omits it.
     */
    @JSONField(name = "homeCenter")
    private int mHomeCenter = 0;
    private int mE2eCtrl;
    private String mWifiCapacity;
    private int mRouterScore;
    private String mPlatform;
    private String mNetConfigType;
    private String mRegion;
    private int mSdkMinVersion;
    private int mSupportMultipleVersion;
    private String mUiType;

    /**
     * Declared static, so instances exist without an enclosing MainHelpEntity, which lets a parser
     * create them on their own. It must stay Serializable because the outer entity serializes its
     * mBtDevInfo field.
     */
    public static class BtDevInfo implements Serializable {
        private static final long serialVersionUID = -4819030143750162339L;
        private String mBtDevNameReg;
        private String mBtManufacturerDataReg;
        /**
         * Uses the concrete ArrayList type, which is serializable, so this field cannot break Java
         * serialization of the enclosing objects.
         */
        private ArrayList<String> mBtServiceUuidRegs;

        private String mBtBondNameRegex;
        private String mBtUuidRegex;
        private ArrayList<String> mBtUuidDataRegexList;

        /**
         * A public no-argument constructor gives reflective creators such as fastjson a way to
         * instantiate the class before calling setters.
         */
        public BtDevInfo() {
        }

        public String getBtDevNameReg() {
            return mBtDevNameReg;
        }

        public void setBtDevNameReg(String mBtDevNameReg) {
            this.mBtDevNameReg = mBtDevNameReg;
        }

        public String getBtManufacturerDataReg() {
            return mBtManufacturerDataReg;
        }

        public void setBtManufacturerDataReg(String mBtManufacturerDataReg) {
            this.mBtManufacturerDataReg = mBtManufacturerDataReg;
        }

        /**
         * The accessor pair is named in the singular, unlike the plural field, so bean-style
         * mapping exposes the property under the accessor name, not the field name.
         */
        public ArrayList<String> getBtServiceUuidReg() {
            return mBtServiceUuidRegs;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list are visible
         * through this object, and the reverse.
         */
        public void setBtServiceUuidReg(ArrayList<String> mBtServiceUuidRegs) {
            this.mBtServiceUuidRegs = mBtServiceUuidRegs;
        }

        /**
         * The same key is annotated on both the getter and the setter, so writing and reading JSON
         * use "btBondNameReg". Dropping either annotation would make output and input use
         * different keys.
         */
        @JSONField(name = "btBondNameReg")
        public String getBtBondNameRegex() {
            return mBtBondNameRegex;
        }

        @JSONField(name = "btBondNameReg")
        public void setBtBondNameRegex(String mBtBondNameRegex) {
            this.mBtBondNameRegex = mBtBondNameRegex;
        }

        /**
         * Paired annotations map this property to the JSON key "btUUIDReg" in both directions.
         */
        @JSONField(name = "btUUIDReg")
        public String getBtUuidRegex() {
            return mBtUuidRegex;
        }

        @JSONField(name = "btUUIDReg")
        public void setBtUuidRegex(String mBtUuidRegex) {
            this.mBtUuidRegex = mBtUuidRegex;
        }

        /**
         * Paired annotations map the list to the JSON key "btUUIDData", so the JSON name does not
         * follow the Java accessor name.
         */
        @JSONField(name = "btUUIDData")
        public ArrayList<String> getBtUuidDataRegexList() {
            return mBtUuidDataRegexList;
        }

        @JSONField(name = "btUUIDData")
        public void setBtUuidDataRegexList(ArrayList<String> mBtUuidDataRegexList) {
            this.mBtUuidDataRegexList = mBtUuidDataRegexList;
        }

        /**
         * Only the name, manufacturer-data and service-UUID patterns are printed; the bond-name,
         * UUID and UUID-data patterns do not appear in this string.
         */
        @Override
        public String toString() {
            return "BtDevInfo{"
                + "btDevNameReg=" + mBtDevNameReg + '\''
                + ", btManufacturerDataReg=" + mBtManufacturerDataReg + '\''
                + ", btServiceUUIDRegs=" + mBtServiceUuidRegs + "}";
        }
    }

    /**
     * Platform values compared in getSortScore; the match is exact and case-sensitive.
     */
    private static final String HUAWEI_ECO = "HuaweiEco";
    private static final String HONOR_ECO = "HonorEco";

    private static final String MIDEA_ECO = "MideaEco";

    private static final String JD_ECO = "JDEco";

    private static final String BSH_ECO = "BSHEco";

    /**
     * Ranks returned by getSortScore: "HuaweiEco" gives 1, "HonorEco" gives 2, and anything else,
     * including null or empty, gives 100.
     */
    private static final int HUAWEI_ECO_SCORE = 1;
    private static final int HONOR_ECO_SCORE = 2;
    private static final int DEFAULT_SCORE = 100;

    public String getAccessDomain() {
        return mAccessDomain;
    }

    public String getAccessMode() {
        return mAccessMode;
    }

    public BtDevInfo getBtDevInfo() {
        return mBtDevInfo;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getDarkMode() {
        return mDarkMode;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getDeviceIcon() {
        return mDeviceIcon;
    }

    public String getDeviceIcon1() {
        return mDeviceIcon1;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceLocationName() {
        return mDeviceLocationName;
    }

    public String getDeviceModel() {
        return mDeviceModel;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getDeviceNameEn() {
        return mDeviceNameEn;
    }

    public String getDeviceNameSpreading() {
        return mDeviceNameSpreading;
    }

    public String getDeviceNameSpreadingEn() {
        return mDeviceNameSpreadingEn;
    }

    /**
     * Returns mDeviceIcon1, not mOfflineIcon, so this accessor and getOfflineIcon read different
     * fields and can return different values for the same entity.
     */
    public String getDeviceOfflineIcon() {
        return mDeviceIcon1;
    }

    /**
     * Returns mDeviceIcon, not mOnlineIcon; it is an alias for getDeviceIcon.
     */
    public String getDeviceOnlineIcon() {
        return mDeviceIcon;
    }

    public int getDevicePin() {
        return mDevicePin;
    }

    public String getDeviceSn() {
        return mDeviceSn;
    }

    public String getDeviceSsid() {
        return mDeviceSsid;
    }

    public String getDeviceTypeId() {
        return mDeviceTypeId;
    }

    public String getDeviceTypeName() {
        return mDeviceTypeName;
    }

    public String getDeviceTypeNameEn() {
        return mDeviceTypeNameEn;
    }

    public String getDeviceVersionCode() {
        return mDeviceVersionCode;
    }

    public int getDiscMultiDevice() {
        return mDiscMultiDevice;
    }

    public int getE2eCtrl() {
        return mE2eCtrl;
    }

    public String getHelpDesc() {
        return mHelpDesc;
    }

    public int getHomeCenter() {
        return mHomeCenter;
    }

    public int getHorizontal() {
        return mHorizontal;
    }

    public String getIcon() {
        return mIcon;
    }

    public String getIconNew() {
        return mIconNew;
    }

    public int getIsSupportSoftAp() {
        return mIsSupportSoftAp;
    }

    public String getKnowledgeId() {
        return mKnowledgeId;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public String getMac() {
        return mMac;
    }

    public String getManualLanguage() {
        return mManualLanguage;
    }

    public String getManufacturerFullName() {
        return mManufacturerFullName;
    }

    public String getManufacturerFullNameEn() {
        return mManufacturerFullNameEn;
    }

    public String getManufacturerId() {
        return mManufacturerId;
    }

    public String getManufacturerName() {
        return mManufacturerName;
    }

    public String getManufacturerNameEn() {
        return mManufacturerNameEn;
    }

    public String getMasterDevice() {
        return mMasterDevice;
    }

    public String getNetConfigType() {
        return mNetConfigType;
    }

    public int getNotShow() {
        return mNotShow;
    }

    public String getOfflineIcon() {
        return mOfflineIcon;
    }

    public String getOnlineIcon() {
        return mOnlineIcon;
    }

    public String getOnlineOffIcon() {
        return mOnlineOffIcon;
    }

    public String getPlatform() {
        return mPlatform;
    }

    /**
     * Returns the stored reference, so changes a caller makes to the list change this entity's
     * list too.
     */
    public List<String> getProdIdList() {
        return mProdIdList;
    }

    public String getProfile() {
        return mProfile;
    }

    public String getRegion() {
        return mRegion;
    }

    public int getRouterScore() {
        return mRouterScore;
    }

    public int getRssi() {
        return mRssi;
    }

    public int getSdkMinVersion() {
        return mSdkMinVersion;
    }

    public String getSlaveDevice() {
        return mSlaveDevice;
    }

    /**
     * Works as a chain of checks on mPlatform. For example, null or "" gives DEFAULT_SCORE (100);
     * "HuaweiEco" gives 1; "HonorEco" gives 2; "huaweieco" gives 100 because TextUtils.equals
     * compares exactly; any other platform string also gives 100. Changing the constants changes
     * how callers that compare these scores order entities.
     */
    public int getSortScore() {
        if (TextUtils.isEmpty(mPlatform)) {
            return DEFAULT_SCORE;
        } else if (TextUtils.equals(mPlatform, HUAWEI_ECO)) {
            return HUAWEI_ECO_SCORE;
        } else if (TextUtils.equals(mPlatform, HONOR_ECO)) {
            return HONOR_ECO_SCORE;
        } else {
            return DEFAULT_SCORE;
        }
    }

    public int getStatus() {
        return mStatus;
    }

    public String getSubcategory() {
        return mSubcategory;
    }

    public int getSupportMultipleVersion() {
        return mSupportMultipleVersion;
    }

    public String getUiType() {
        return mUiType;
    }

    public int getWifiBgnSwitch() {
        return mWifiBgnSwitch;
    }

    public String getWifiCapacity() {
        return mWifiCapacity;
    }

    public void setAccessDomain(String mAccessDomain) {
        this.mAccessDomain = mAccessDomain;
    }

    public void setAccessMode(String mAccessMode) {
        this.mAccessMode = mAccessMode;
    }

    /**
     * Returns this so calls can be chained, for example setDeviceId(id).setCategory(c). Setters
     * declared void, such as setDarkMode or setPlatform, end a chain.
     */
    public MainHelpEntity setBtDevInfo(BtDevInfo mBtDevInfo) {
        this.mBtDevInfo = mBtDevInfo;
        return this;
    }

    public MainHelpEntity setCategory(String mCategory) {
        this.mCategory = mCategory;
        return this;
    }

    /**
     * Accepts any string, including null, with no check against DISABLE_DARK, CUSTOM_DARK or
     * WEB_VIEW_DARK.
     */
    public void setDarkMode(String mDarkMode) {
        this.mDarkMode = mDarkMode;
    }

    public MainHelpEntity setDesc(String mDesc) {
        this.mDesc = mDesc;
        return this;
    }

    public MainHelpEntity setDeviceIcon(String mDeviceIcon) {
        this.mDeviceIcon = mDeviceIcon;
        return this;
    }

    public MainHelpEntity setDeviceIcon1(String mDeviceIcon1) {
        this.mDeviceIcon1 = mDeviceIcon1;
        return this;
    }

    public MainHelpEntity setDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
        return this;
    }

    public MainHelpEntity setDeviceLocationName(String mDeviceLocationName) {
        this.mDeviceLocationName = mDeviceLocationName;
        return this;
    }

    public MainHelpEntity setDeviceModel(String mDeviceModel) {
        this.mDeviceModel = mDeviceModel;
        return this;
    }

    public MainHelpEntity setDeviceName(String mDeviceName) {
        this.mDeviceName = mDeviceName;
        return this;
    }

    public MainHelpEntity setDeviceNameEn(String mDeviceNameEn) {
        this.mDeviceNameEn = mDeviceNameEn;
        return this;
    }

    public MainHelpEntity setDeviceNameSpreading(String mDeviceNameSpreading) {
        this.mDeviceNameSpreading = mDeviceNameSpreading;
        return this;
    }

    public MainHelpEntity setDeviceNameSpreadingEn(String mDeviceNameSpreadingEn) {
        this.mDeviceNameSpreadingEn = mDeviceNameSpreadingEn;
        return this;
    }

    public void setDevicePin(int mDevicePin) {
        this.mDevicePin = mDevicePin;
    }

    public MainHelpEntity setDeviceSn(String mDeviceSn) {
        this.mDeviceSn = mDeviceSn;
        return this;
    }

    public MainHelpEntity setDeviceSsid(String mDeviceSsid) {
        this.mDeviceSsid = mDeviceSsid;
        return this;
    }

    public MainHelpEntity setDeviceTypeId(String mDeviceTypeId) {
        this.mDeviceTypeId = mDeviceTypeId;
        return this;
    }

    public MainHelpEntity setDeviceTypeName(String mDeviceTypeName) {
        this.mDeviceTypeName = mDeviceTypeName;
        return this;
    }

    public MainHelpEntity setDeviceTypeNameEn(String mDeviceTypeNameEn) {
        this.mDeviceTypeNameEn = mDeviceTypeNameEn;
        return this;
    }

    public MainHelpEntity setDeviceVersionCode(String mDeviceVersionCode) {
        this.mDeviceVersionCode = mDeviceVersionCode;
        return this;
    }

    public void setDiscMultiDevice(int mDiscMultiDevice) {
        this.mDiscMultiDevice = mDiscMultiDevice;
    }

    public void setE2eCtrl(int mE2eCtrl) {
        this.mE2eCtrl = mE2eCtrl;
    }

    public MainHelpEntity setHelpDesc(String mHelpDesc) {
        this.mHelpDesc = mHelpDesc;
        return this;
    }

    public void setHomeCenter(int mHomeCenter) {
        this.mHomeCenter = mHomeCenter;
    }

    public void setHorizontal(int mHorizontal) {
        this.mHorizontal = mHorizontal;
    }

    public MainHelpEntity setIcon(String mIcon) {
        this.mIcon = mIcon;
        return this;
    }

    public MainHelpEntity setIconNew(String mIconNew) {
        this.mIconNew = mIconNew;
        return this;
    }

    public MainHelpEntity setIsSupportSoftAp(int mIsSupportSoftAp) {
        this.mIsSupportSoftAp = mIsSupportSoftAp;
        return this;
    }

    public void setKnowledgeId(String mKnowledgeId) {
        this.mKnowledgeId = mKnowledgeId;
    }

    public MainHelpEntity setLanguage(String mLanguage) {
        this.mLanguage = mLanguage;
        return this;
    }

    public MainHelpEntity setMac(String mMac) {
        this.mMac = mMac;
        return this;
    }

    public void setManualLanguage(String mManualLanguage) {
        this.mManualLanguage = mManualLanguage;
    }

    public MainHelpEntity setManufacturerFullName(String mManufacturerFullName) {
        this.mManufacturerFullName = mManufacturerFullName;
        return this;
    }

    public MainHelpEntity setManufacturerFullNameEn(String mManufacturerFullNameEn) {
        this.mManufacturerFullNameEn = mManufacturerFullNameEn;
        return this;
    }

    public MainHelpEntity setManufacturerId(String mManufacturerId) {
        this.mManufacturerId = mManufacturerId;
        return this;
    }

    public MainHelpEntity setManufacturerName(String mManufacturerName) {
        this.mManufacturerName = mManufacturerName;
        return this;
    }

    public MainHelpEntity setManufacturerNameEn(String mManufacturerNameEn) {
        this.mManufacturerNameEn = mManufacturerNameEn;
        return this;
    }

    public MainHelpEntity setMasterDevice(String mMasterDevice) {
        this.mMasterDevice = mMasterDevice;
        return this;
    }

    public void setNetConfigType(String mNetConfigType) {
        this.mNetConfigType = mNetConfigType;
    }

    public void setNotShow(int mNotShow) {
        this.mNotShow = mNotShow;
    }

    public MainHelpEntity setOfflineIcon(String mOfflineIcon) {
        this.mOfflineIcon = mOfflineIcon;
        return this;
    }

    public MainHelpEntity setOnlineIcon(String mOnlineIcon) {
        this.mOnlineIcon = mOnlineIcon;
        return this;
    }

    public MainHelpEntity setOnlineOffIcon(String mOnlineOffIcon) {
        this.mOnlineOffIcon = mOnlineOffIcon;
        return this;
    }

    public void setPlatform(String mPlatform) {
        this.mPlatform = mPlatform;
    }

    /**
     * Keeps the given list reference rather than a copy, so the caller and this entity share one
     * list.
     */
    public MainHelpEntity setProdIdList(List<String> mProdIdList) {
        this.mProdIdList = mProdIdList;
        return this;
    }

    public MainHelpEntity setProfile(String mProfile) {
        this.mProfile = mProfile;
        return this;
    }

    public void setRegion(String mRegion) {
        this.mRegion = mRegion;
    }

    public MainHelpEntity setRouterScore(int mRouterScore) {
        this.mRouterScore = mRouterScore;
        return this;
    }

    public MainHelpEntity setRssi(int mRssi) {
        this.mRssi = mRssi;
        return this;
    }

    public void setSdkMinVersion(int mSdkMinVersion) {
        this.mSdkMinVersion = mSdkMinVersion;
    }

    public MainHelpEntity setSlaveDevice(String mSlaveDevice) {
        this.mSlaveDevice = mSlaveDevice;
        return this;
    }

    public MainHelpEntity setStatus(int mStatus) {
        this.mStatus = mStatus;
        return this;
    }

    public void setSubcategory(String mSubcategory) {
        this.mSubcategory = mSubcategory;
    }

    public MainHelpEntity setSupportMultipleVersion(int mSupportMultipleVersion) {
        this.mSupportMultipleVersion = mSupportMultipleVersion;
        return this;
    }

    public void setUiType(String mUiType) {
        this.mUiType = mUiType;
    }

    /**
     * Passing DEFAULT_BGN_VALUE (-1) restores the "no value received" state.
     */
    public void setWifiBgnSwitch(int mWifiBgnSwitch) {
        this.mWifiBgnSwitch = mWifiBgnSwitch;
    }

    public void setWifiCapacity(String mWifiCapacity) {
        this.mWifiCapacity = mWifiCapacity;
    }

    /**
     * Builds the log line by plain string concatenation. Null fields print as "null", and a null
     * mBtDevInfo prints "null" instead of calling BtDevInfo.toString. Not every field is included:
     * mMac, mDeviceSn, mPlatform, mRegion, mUiType and several others are absent, so a new field
     * shows up here only if it is added by hand.
     */
    @Override
    public String toString() {
        // The device id and SSID pass through LogUtil2.maskSensitive before being appended, so the
        // log line carries the masked form of those two values. Every other field is appended as
        // is.
        return "MainHelpEntity{"
            + "deviceId='" + LogUtil2.maskSensitive(mDeviceId) + '\''
            + ", deviceModel='" + mDeviceModel + '\''
            + ", deviceName='" + mDeviceName + '\''
            + ", deviceNameEn='" + mDeviceNameEn + '\''
            + ", deviceNameSpreading='" + mDeviceNameSpreading + '\''
            + ", deviceNameSpreadingEn='" + mDeviceNameSpreadingEn + '\''
            + ", deviceTypeId='" + mDeviceTypeId + '\''
            + ", deviceTypeName='" + mDeviceTypeName + '\''
            + ", deviceTypeNameEN='" + mDeviceTypeNameEn + '\''
            + ", manufacturerId='" + mManufacturerId + '\''
            + ", manufacturerName='" + mManufacturerName + '\''
            + ", manufacturerNameEn='" + mManufacturerNameEn + '\''
            + ", manufacturerFullName='" + mManufacturerFullName
            + '\''
            + ", manufacturerFullNameEn='" + mManufacturerFullNameEn + '\''
            + ", desc='" + mDesc + '\''
            + ", deviceIcon='" + mDeviceIcon + '\''
            + ", deviceIcon1='" + mDeviceIcon1 + '\''
            + ", helpDesc='" + mHelpDesc + '\''
            + ", icon='" + mIcon + '\''
            + ", iconNew='" + mIconNew + '\''
            + ", deviceVersionCode='" + mDeviceVersionCode + '\''
            + ", deviceLocationName='" + mDeviceLocationName + '\''
            + ", status=" + mStatus
            + ", rssi=" + mRssi
            + ", profile=" + mProfile
            + ", onlineIcon=" + mOnlineIcon
            + ", offlineIcon=" + mOfflineIcon
            + ", onlineOffIcon=" + mOnlineOffIcon
            + ", category=" + mCategory
            + ", btDevInfo=" + mBtDevInfo
            + ", prodIdList=" + JSON.toJSONString(mProdIdList)
            + ", masterDevice=" + mMasterDevice
            + ", slaveDevice=" + mSlaveDevice
            + ", isSupportSoftAP=" + mIsSupportSoftAp
            + ", deviceSsid=" + LogUtil2.maskSensitive(mDeviceSsid)
            + ", devicePin=" + mDevicePin
            + ", language=" + mLanguage
            + ", knowledgeId=" + mKnowledgeId
            + ", manualLanguage=" + mManualLanguage
            + ", discMultiDevice=" + mDiscMultiDevice
            + ", horizontal=" + mHorizontal
            + ", accessMode=" + mAccessMode
            + ", WifiBgnSwitch=" + mWifiBgnSwitch
            + ", e2eCtrl=" + mE2eCtrl
            + ", darkMode=" + mDarkMode
            + ", wifiCapacity=" + mWifiCapacity
            + '}';
    }
}
