/*
 * Holds the metadata that describes one device: localized names, type and manufacturer details,
 * icons, status, network settings and a nested Bluetooth filter record. It is Serializable, and
 * fastjson annotations fix the JSON keys of a few properties. Most setters return this so that
 * calls can be chained, but several return void. A few fields start with non-zero defaults (bgn
 * switch -1, dark mode "disable"), so a value that was never set can be told apart from one that
 * was. toString masks the device ID and SSID through MaskUtils, and getSortScore turns the
 * platform string into a rank where a lower number is preferred.
 */
package com.huawei.hilink.framework.kit.entity;

import android.text.TextUtils;

import cafebabe.MaskUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * MainHelp内容
 */
public class MainHelpEntity implements Serializable {
    /**
     * 不支持多版本
     */
    public static final int NO_SUPPORT_MULTIPLE_VERSION = 0;

    /**
     * 支持多版本
     */
    public static final int SUPPORT_MULTIPLE_VERSION = 1;

    /**
     * 默认的bgn兼容开关置空值
     */
    public static final int DEFAULT_BGN_VALUE = -1;

    /**
     * 网页深色模式默认不开启
     */
    public static final String DISABLE_DARK = "disable";

    /**
     * 深色模式兼容配置关键字
     */
    public static final String WEB_VIEW_DARK = "webViewDark";

    /**
     * 自定义深色模式兼容配置关键字
     */
    public static final String CUSTOM_DARK = "customDark";

    /**
     * 5G wifi设备属性
     */
    public static final String WIFI_CAPACITY_5G = "5G";

    /**
     * 华为Eco平台识别
     */
    private static final String HUAWEI_ECO = "HuaweiEco";

    /**
     * 荣耀Eco平台识别
     */
    private static final String HONOR_ECO = "HonorEco";

    /**
     * 默认优先级最低
     */
    private static final int DEFAULT_SCORE = 100;

    /**
     * 华为优先级最高
     */
    private static final int HUAWEI_ECO_SCORE = 1;

    /**
     * 荣耀优先级第二
     */
    private static final int HONOR_ECO_SCORE = 2;

    /**
     * 京东Eco平台识别
     */
    private static final String JD_ECO = "JDEco";

    /**
     * 美的Eco平台识别
     */
    private static final String MIDEA_ECO = "MideaEco";

    /**
     * 博世Eco平台识别
     */
    private static final String BSH_ECO = "BSHEco";

    /**
     * Java serialization checks this value when it reads the object back, so changing it makes
     * previously serialized MainHelpEntity data unreadable.
     */
    private static final long serialVersionUID = 2516025508627699944L;

    /**
     * 设备ID
     */
    private String mDeviceId;

    private String mDeviceModel;

    /**
     * 设备名称
     */
    private String mDeviceName;

    /**
     * English counterpart of mDeviceName. The spreading name, type name, manufacturer name and
     * full manufacturer name use the same pair of a base field and an En field.
     */
    private String mDeviceNameEn;

    /**
     * 设备名称 (spreading)
     */
    private String mDeviceNameSpreading;

    private String mDeviceNameSpreadingEn;

    /**
     * 设备类型ID
     */
    private String mDeviceTypeId;

    /**
     * 设备类型名称
     */
    private String mDeviceTypeName;

    private String mDeviceTypeNameEn;

    private String mManufacturerId;

    private String mManufacturerName;

    private String mManufacturerNameEn;

    private String mManufacturerFullName;

    private String mManufacturerFullNameEn;

    private String mDesc;

    /**
     * getDeviceIcon and getDeviceOnlineIcon both read this field, so setDeviceIcon changes what
     * both return.
     */
    private String mDeviceIcon;

    /**
     * getDeviceIcon1 and getDeviceOfflineIcon both read this field. It is separate from
     * mOfflineIcon.
     */
    private String mDeviceIcon1;

    private String mHelpDesc;

    private String mIcon;

    private String mIconNew;

    private String mDeviceVersionCode;

    private String mDeviceLocationName;

    /**
     * Left out of toString, so it never appears in log text built from this object.
     */
    private String mMac;

    /**
     * 设备在线状态
     */
    private int mStatus;

    /**
     * 设备rssi强度
     */
    private int mRssi;

    /**
     * 设备画像
     */
    private String mProfile;

    /**
     * 设备在线状态图标
     */
    private String mOnlineIcon;

    /**
     * 设备离线状态图标
     */
    private String mOfflineIcon;

    /**
     * 设备在线离线图标
     */
    private String mOnlineOffIcon;

    /**
     * 设备大分类
     */
    private String mCategory;

    /**
     * 蓝牙信息
     */
    private BtDevInfo mBtDevInfo;

    /**
     * Holds whatever list the caller passes in, not a copy of it.
     */
    private List<String> mProdIdList;

    /**
     * 大模组主设备
     */
    private String mMasterDevice;

    /**
     * 大模组子设备
     */
    private String mSlaveDevice;

    /**
     * 是否支持设备热点 0为不支持，1为支持
     */
    private int mIsSupportSoftAp;

    /**
     * 设备SSID
     */
    private String mDeviceSsid;

    /**
     * Printed in toString without masking, unlike the device ID and SSID.
     */
    private int mDevicePin;

    private int mHorizontal;

    /**
     * getSortScore does not use this field; that method ranks only by mPlatform.
     */
    private int mRouterScore;

    private int mSupportDeviceIfttt;

    /**
     * 是否支持多版本，默认为0（不支持），1（支持多版本）
     */
    private int mSupportMultipleVersion;

    /**
     * Stays 0 until set; it is printed in toString.
     */
    private int mDiscMultiDevice;

    private String mAccessMode;
    private String mLanguage;
    private String mKnowledgeId;
    private String mManualLanguage;

    /**
     * Stays 0 until set; it appears in toString as e2eCtrl.
     */
    private int mE2eCtrl;

    /**
     * Left out of toString.
     */
    private String mAccessDomain;

    /**
     * bgn兼容开关
     */
    @JSONField(name = "WifiBgnSwitch")
    private int mWifiBgnSwitch = DEFAULT_BGN_VALUE;

    /**
     * 默认为0
     */
    @JSONField(name = "homeCenter")
    private int mHomeCenter = 0;

    /**
     * 网页深色模式配置字段值
     */
    private String mDarkMode = DISABLE_DARK;

    /**
     * WiFi能力
     */
    private String mWifiCapacity;

    /**
     * 设备子分类
     */
    private String mSubcategory;

    /**
     * 联网类型
     */
    private String mNetConfigType;

    /**
     * UI类型
     */
    private String mUiType;

    /**
     * 首推屏蔽位
     */
    private int mNotShow;

    /**
     * 所属中控平台
     */
    private String mPlatform;

    public String getDeviceNameEn() {
        return mDeviceNameEn;
    }

    /**
     * Returns this so that setup can be chained, for example new
     * MainHelpEntity().setDeviceNameEn(a).setDeviceTypeNameEn(b).
     */
    public MainHelpEntity setDeviceNameEn(String deviceNameEn) {
        mDeviceNameEn = deviceNameEn;
        return this;
    }

    public String getDeviceNameSpreadingEn() {
        return mDeviceNameSpreadingEn;
    }

    public MainHelpEntity setDeviceNameSpreadingEn(String deviceNameSpreadingEn) {
        mDeviceNameSpreadingEn = deviceNameSpreadingEn;
        return this;
    }

    public String getDeviceTypeNameEn() {
        return mDeviceTypeNameEn;
    }

    public MainHelpEntity setDeviceTypeNameEn(String deviceTypeNameEn) {
        mDeviceTypeNameEn = deviceTypeNameEn;
        return this;
    }

    public String getManufacturerId() {
        return mManufacturerId;
    }

    public MainHelpEntity setManufacturerId(String manufacturerId) {
        mManufacturerId = manufacturerId;
        return this;
    }

    public int getRouterScore() {
        return mRouterScore;
    }

    /**
     * Stores the value only. The ordering that getSortScore produces does not depend on it.
     */
    public MainHelpEntity setRouterScore(int routerScore) {
        mRouterScore = routerScore;
        return this;
    }

    public int getSupportDeviceIfttt() {
        return mSupportDeviceIfttt;
    }

    /**
     * Returns void, unlike most setters here, so it cannot appear in the middle of a setter chain.
     */
    public void setSupportDeviceIfttt(int supportDeviceIfttt) {
        mSupportDeviceIfttt = supportDeviceIfttt;
    }

    public String getManufacturerFullNameEn() {
        return mManufacturerFullNameEn;
    }

    public MainHelpEntity setManufacturerFullNameEn(String manufacturerFullNameEn) {
        mManufacturerFullNameEn = manufacturerFullNameEn;
        return this;
    }

    public String getDesc() {
        return mDesc;
    }

    public MainHelpEntity setDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public String getDeviceIcon() {
        return mDeviceIcon;
    }

    public MainHelpEntity setDeviceIcon(String deviceIcon) {
        mDeviceIcon = deviceIcon;
        return this;
    }

    public String getDeviceIcon1() {
        return mDeviceIcon1;
    }

    public MainHelpEntity setDeviceIcon1(String deviceIcon1) {
        mDeviceIcon1 = deviceIcon1;
        return this;
    }

    public String getIcon() {
        return mIcon;
    }

    /**
     * Despite its parameter name, this writes mIcon, not mDeviceIcon; getDeviceIcon and
     * getDeviceOnlineIcon are unaffected.
     */
    public MainHelpEntity setIcon(String deviceIcon) {
        mIcon = deviceIcon;
        return this;
    }

    public String getIconNew() {
        return mIconNew;
    }

    /**
     * Writes mIconNew only; mIcon and mDeviceIcon keep their values.
     */
    public MainHelpEntity setIconNew(String deviceIcon) {
        mIconNew = deviceIcon;
        return this;
    }

    public String getDeviceVersionCode() {
        return mDeviceVersionCode;
    }

    public MainHelpEntity setDeviceVersionCode(String deviceVersionCode) {
        mDeviceVersionCode = deviceVersionCode;
        return this;
    }

    public String getDeviceLocationName() {
        return mDeviceLocationName;
    }

    public MainHelpEntity setDeviceLocationName(String deviceLocationName) {
        mDeviceLocationName = deviceLocationName;
        return this;
    }

    public String getMac() {
        return mMac;
    }

    /**
     * Stored as given; toString never shows it.
     */
    public MainHelpEntity setMac(String mac) {
        mMac = mac;
        return this;
    }

    public int getStatus() {
        return mStatus;
    }

    public MainHelpEntity setStatus(int status) {
        mStatus = status;
        return this;
    }

    public int getRssi() {
        return mRssi;
    }

    public MainHelpEntity setRssi(int rssi) {
        mRssi = rssi;
        return this;
    }

    public String getProfile() {
        return mProfile;
    }

    public MainHelpEntity setProfile(String profile) {
        mProfile = profile;
        return this;
    }

    public String getOnlineIcon() {
        return mOnlineIcon;
    }

    public MainHelpEntity setOnlineIcon(String onlineIcon) {
        mOnlineIcon = onlineIcon;
        return this;
    }

    public String getOfflineIcon() {
        return mOfflineIcon;
    }

    public MainHelpEntity setOfflineIcon(String offlineIcon) {
        mOfflineIcon = offlineIcon;
        return this;
    }

    public String getOnlineOffIcon() {
        return mOnlineOffIcon;
    }

    public MainHelpEntity setOnlineOffIcon(String onlineOffIcon) {
        mOnlineOffIcon = onlineOffIcon;
        return this;
    }

    public BtDevInfo getBtDevInfo() {
        return mBtDevInfo;
    }

    /**
     * Keeps the caller's BtDevInfo reference, so later edits to that object show up here and in
     * this entity's toString.
     */
    public MainHelpEntity setBtDevInfo(BtDevInfo btDevInfo) {
        mBtDevInfo = btDevInfo;
        return this;
    }

    public int getSupportMultipleVersion() {
        return mSupportMultipleVersion;
    }

    /**
     * The field's own comment calls for NO_SUPPORT_MULTIPLE_VERSION (0) or
     * SUPPORT_MULTIPLE_VERSION (1), but any int is stored. The default of 0 already means no
     * support.
     */
    public MainHelpEntity setSupportMultipleVersion(int supportMultipleVersion) {
        mSupportMultipleVersion = supportMultipleVersion;
        return this;
    }

    public String getMasterDevice() {
        return mMasterDevice;
    }

    public MainHelpEntity setMasterDevice(String masterDevice) {
        mMasterDevice = masterDevice;
        return this;
    }

    public String getSlaveDevice() {
        return mSlaveDevice;
    }

    public MainHelpEntity setSlaveDevice(String slaveDevice) {
        mSlaveDevice = slaveDevice;
        return this;
    }

    public int getIsSupportSoftAp() {
        return mIsSupportSoftAp;
    }

    /**
     * The field's comment gives 0 for no soft-AP support and 1 for support. The default is 0, and
     * other ints are accepted without a check.
     */
    public MainHelpEntity setIsSupportSoftAp(int isSupportSoftAp) {
        mIsSupportSoftAp = isSupportSoftAp;
        return this;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public MainHelpEntity setLanguage(String language) {
        mLanguage = language;
        return this;
    }

    public String getDeviceSsid() {
        return mDeviceSsid;
    }

    /**
     * toString passes this value through MaskUtils.maskString.
     */
    public MainHelpEntity setDeviceSsid(String deviceSsid) {
        mDeviceSsid = deviceSsid;
        return this;
    }

    public String getManufacturerName() {
        return mManufacturerName;
    }

    public MainHelpEntity setManufacturerName(String manufacturerName) {
        mManufacturerName = manufacturerName;
        return this;
    }

    public String getManufacturerNameEn() {
        return mManufacturerNameEn;
    }

    public MainHelpEntity setManufacturerNameEn(String manufacturerNameEn) {
        mManufacturerNameEn = manufacturerNameEn;
        return this;
    }

    public String getPlatform() {
        return mPlatform;
    }

    /**
     * The value set here decides getSortScore. Returns void, so it cannot be chained.
     */
    public void setPlatform(String platform) {
        mPlatform = platform;
    }

    public int getDiscMultiDevice() {
        return mDiscMultiDevice;
    }

    public void setDiscMultiDevice(int discMultiDevice) {
        mDiscMultiDevice = discMultiDevice;
    }

    public int getDevicePin() {
        return mDevicePin;
    }

    public void setDevicePin(int devicePin) {
        mDevicePin = devicePin;
    }

    public int getHorizontal() {
        return mHorizontal;
    }

    public void setHorizontal(int horizontal) {
        mHorizontal = horizontal;
    }

    public String getManualLanguage() {
        return mManualLanguage;
    }

    public void setManualLanguage(String manualLanguage) {
        mManualLanguage = manualLanguage;
    }

    public List<String> getProdIdList() {
        return mProdIdList;
    }

    /**
     * Stores the reference. If the caller changes the list afterwards, the change is visible here
     * and in toString output.
     */
    public MainHelpEntity setProdIdList(List<String> prodIdList) {
        mProdIdList = prodIdList;
        return this;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * toString passes this value through MaskUtils.maskString.
     */
    public MainHelpEntity setDeviceId(String deviceId) {
        mDeviceId = deviceId;
        return this;
    }

    public String getDeviceTypeId() {
        return mDeviceTypeId;
    }

    public MainHelpEntity setDeviceTypeId(String deviceTypeId) {
        mDeviceTypeId = deviceTypeId;
        return this;
    }

    /**
     * Reads mDeviceIcon, the same field as getDeviceIcon, not mOnlineIcon. The two online-icon
     * getters can therefore return different values.
     */
    public String getDeviceOnlineIcon() {
        return mDeviceIcon;
    }

    /**
     * Reads mDeviceIcon1, the same field as getDeviceIcon1, not mOfflineIcon.
     */
    public String getDeviceOfflineIcon() {
        return mDeviceIcon1;
    }

    public String getHelpDesc() {
        return mHelpDesc;
    }

    public MainHelpEntity setHelpDesc(String helpDesc) {
        mHelpDesc = helpDesc;
        return this;
    }

    public String getDeviceModel() {
        return mDeviceModel;
    }

    public MainHelpEntity setDeviceModel(String deviceModel) {
        mDeviceModel = deviceModel;
        return this;
    }

    /**
     * Declared among the accessors rather than with the other fields. It is left out of toString.
     */
    private String mDeviceSn;

    public String getDeviceSn() {
        return mDeviceSn;
    }

    public MainHelpEntity setDeviceSn(String deviceSn) {
        mDeviceSn = deviceSn;
        return this;
    }

    public String getKnowledgeId() {
        return mKnowledgeId;
    }

    public void setKnowledgeId(String knowledgeId) {
        mKnowledgeId = knowledgeId;
    }

    public String getDeviceNameSpreading() {
        return mDeviceNameSpreading;
    }

    public MainHelpEntity setDeviceNameSpreading(String deviceNameSpreading) {
        mDeviceNameSpreading = deviceNameSpreading;
        return this;
    }

    public String getManufacturerFullName() {
        return mManufacturerFullName;
    }

    public MainHelpEntity setManufacturerFullName(String manufacturerFullName) {
        mManufacturerFullName = manufacturerFullName;
        return this;
    }

    public String getCategory() {
        return mCategory;
    }

    public MainHelpEntity setCategory(String category) {
        mCategory = category;
        return this;
    }

    public String getDeviceTypeName() {
        return mDeviceTypeName;
    }

    public MainHelpEntity setDeviceTypeName(String deviceTypeName) {
        mDeviceTypeName = deviceTypeName;
        return this;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public MainHelpEntity setDeviceName(String deviceName) {
        mDeviceName = deviceName;
        return this;
    }

    public int getE2eCtrl() {
        return mE2eCtrl;
    }

    public void setE2eCtrl(int e2eCtrl) {
        this.mE2eCtrl = e2eCtrl;
    }

    public String getAccessMode() {
        return mAccessMode;
    }

    public void setAccessMode(String accessMode) {
        mAccessMode = accessMode;
    }

    public String getAccessDomain() {
        return mAccessDomain;
    }

    public void setAccessDomain(String accessDomain) {
        mAccessDomain = accessDomain;
    }

    /**
     * 获取bgn兼容开关
     *
     * @return bgn兼容开关
     */
    public int getWifiBgnSwitch() {
        // Returns DEFAULT_BGN_VALUE (-1) until a value arrives from setWifiBgnSwitch or from the
        // JSON key "WifiBgnSwitch". A result of -1 therefore means no value, which is different
        // from 0.
        return mWifiBgnSwitch;
    }

    /**
     * 设置bgn兼容开关
     */
    public void setWifiBgnSwitch(int wifiBgnSwitch) {
        // No range check is made. Passing -1 puts the field back in its unset state.
        mWifiBgnSwitch = wifiBgnSwitch;
    }

    /**
     * 获取深色模式配置
     *
     * @return 深色模式配置
     */
    public String getDarkMode() {
        // Returns DISABLE_DARK ("disable") until a value is set.
        return mDarkMode;
    }

    /**
     * 设置深色模式配置
     */
    public void setDarkMode(String darkMode) {
        // Stores the argument as given. Null replaces the "disable" default, so getDarkMode then
        // returns null.
        mDarkMode = darkMode;
    }

    /**
     * 获取设备wifi能力
     *
     * @return wifi能力
     */
    public String getWifiCapacity() {
        // Null until set. toString prints it unmasked as the last entry.
        return mWifiCapacity;
    }

    /**
     * 设置设备wifi能力
     *
     * @param wifiCapacity wifi能力
     */
    public void setWifiCapacity(String wifiCapacity) {
        mWifiCapacity = wifiCapacity;
    }

    /**
     * 设置小类收录
     *
     * @param subCategory 小类收录
     */
    public void setSubcategory(String subCategory) {
        // The parameter is spelled subCategory but is written to mSubcategory. The value is left
        // out of toString.
        mSubcategory = subCategory;
    }

    /**
     * 获取设备小类收录
     *
     * @return 小类信息
     */
    public String getSubcategory() {
        return mSubcategory;
    }

    /**
     * 获取联网类型
     *
     * @return 联网类型
     */
    public String getNetConfigType() {
        // Null until set; not included in toString.
        return mNetConfigType;
    }

    /**
     * 设置联网类型
     *
     * @param netConfigType 联网类型
     */
    public void setNetConfigType(String netConfigType) {
        mNetConfigType = netConfigType;
    }

    public int getNotShow() {
        return mNotShow;
    }

    /**
     * Stored without a check. The default is 0, and the value is left out of toString.
     */
    public void setNotShow(int notShow) {
        mNotShow = notShow;
    }

    @Override
    public String toString() {
        // Adding a field to the class does not add it here; each one has to be appended by hand.
        // Only the device ID and SSID are masked. prodIdList is written as JSON by fastjson, and
        // btDevInfo uses BtDevInfo.toString. Platform, MAC, serial number, homeCenter, UI type and
        // several flags are left out. Entries up to deviceLocationName are wrapped in single
        // quotes, and later ones are not.
        return "MainHelpEntity{" + "deviceId='" + MaskUtils.maskString(mDeviceId) + '\'' + ", deviceModel='"
                + mDeviceModel + '\'' + ", deviceName='" + mDeviceName + '\'' + ", deviceNameEn='" + mDeviceNameEn
                + '\'' + ", deviceNameSpreading='" + mDeviceNameSpreading + '\'' + ", deviceNameSpreadingEn='"
                + mDeviceNameSpreadingEn + '\'' + ", deviceTypeId='" + mDeviceTypeId + '\'' + ", deviceTypeName='"
                + mDeviceTypeName + '\'' + ", deviceTypeNameEN='" + mDeviceTypeNameEn + '\'' + ", manufacturerId='"
                + mManufacturerId + '\'' + ", manufacturerName='" + mManufacturerName + '\'' + ", manufacturerNameEn='"
                + mManufacturerNameEn + '\'' + ", manufacturerFullName='" + mManufacturerFullName + '\''
                + ", manufacturerFullNameEn='" + mManufacturerFullNameEn + '\'' + ", desc='" + mDesc + '\''
                + ", deviceIcon='" + mDeviceIcon + '\'' + ", deviceIcon1='" + mDeviceIcon1 + '\'' + ", helpDesc='"
                + mHelpDesc + '\'' + ", icon='" + mIcon + '\'' + ", iconNew='" + mIconNew + '\'' + ", deviceVersionCode"
                + "='" + mDeviceVersionCode + '\'' + ", deviceLocationName='" + mDeviceLocationName + '\'' + ", status="
                + mStatus + ", rssi=" + mRssi + ", profile=" + mProfile + ", onlineIcon=" + mOnlineIcon
                + ", offlineIcon=" + mOfflineIcon + ", onlineOffIcon=" + mOnlineOffIcon + ", category=" + mCategory
                + ", btDevInfo=" + mBtDevInfo + ", prodIdList=" + JSON.toJSONString(mProdIdList) + ", masterDevice="
                + mMasterDevice + ", slaveDevice=" + mSlaveDevice + ", isSupportSoftAP=" + mIsSupportSoftAp
                + ", deviceSsid=" + MaskUtils.maskString(mDeviceSsid) + ", devicePin=" + mDevicePin + ", language="
                + mLanguage + ", knowledgeId=" + mKnowledgeId + ", manualLanguage=" + mManualLanguage
                + ", discMultiDevice=" + mDiscMultiDevice + ", horizontal=" + mHorizontal + ", accessMode="
                + mAccessMode + ", WifiBgnSwitch=" + mWifiBgnSwitch + ", e2eCtrl=" + mE2eCtrl + ", darkMode="
                + mDarkMode + ", wifiCapacity=" + mWifiCapacity + '}';
    }

    /**
     * 获取eco平台比较顺序
     *
     * @return 分数，越小越适合
     */
    public int getSortScore() {
        // TextUtils.isEmpty is true for both null and "", so a platform that was never set scores
        // DEFAULT_SCORE (100). Sorting in ascending order puts the lowest score first.
        if (TextUtils.isEmpty(mPlatform)) {
            return DEFAULT_SCORE;
        } else if (TextUtils.equals(mPlatform, HUAWEI_ECO)) {
            // The comparison is exact and case-sensitive. "HuaweiEco" gives 1, while "huaweieco"
            // falls through to 100.
            return HUAWEI_ECO_SCORE;
        } else if (TextUtils.equals(mPlatform, HONOR_ECO)) {
            // "HonorEco" gives 2, which ranks after Huawei and ahead of every other platform.
            return HONOR_ECO_SCORE;
        } else {
            // Any other name gets the same lowest rank, 100; the JD_ECO, MIDEA_ECO and BSH_ECO
            // values included. These entries tie with each other and with unset platforms.
            return DEFAULT_SCORE;
        }
    }

    /**
     * 设置homecenter
     *
     * @param homeCenter 0-false, 1-true
     */
    public void setHomeCenter(int homeCenter) {
        // The javadoc expects 0 or 1, but any int is stored. fastjson uses the key "homeCenter"
        // for this field.
        mHomeCenter = homeCenter;
    }

    /**
     * 获取home center
     *
     * @return 0-false; 1-true
     */
    public int getHomeCenter() {
        // Returns 0 until something is set.
        return mHomeCenter;
    }

    /**
     * 获取UI类型
     *
     * @return UI类型
     */
    public String getUiType() {
        return mUiType;
    }

    /**
     * 设置UI类型
     *
     * @param uiType UI类型
     */
    public void setUiType(String uiType) {
        // Stored as given; toString never shows it.
        mUiType = uiType;
    }

    /**
     * 蓝牙信息
     */
    public static class BtDevInfo implements Serializable {
        /**
         * 序列化版本号
         */
        private static final long serialVersionUID = -4819030143750162339L;

        /**
         * 蓝牙设备名称
         */
        private String mBtDevNameReg;

        /**
         * 蓝牙发出的企业信息
         */
        private String mBtManufacturerDataReg;

        /**
         * 蓝牙服务的UUID
         */
        private ArrayList<String> mBtServiceUuidRegs;

        /**
         * 蓝牙UUID筛选字段
         */
        private String mBtUuidRegex;

        /**
         * 通过Data筛选
         */
        private ArrayList<String> mBtUuidDataRegexList;

        /**
         * 通过绑定时名称过滤
         */
        private String mBtBondNameRegex;

        public String getBtDevNameReg() {
            return mBtDevNameReg;
        }

        public void setBtDevNameReg(String btDevNameReg) {
            mBtDevNameReg = btDevNameReg;
        }

        public String getBtManufacturerDataReg() {
            return mBtManufacturerDataReg;
        }

        public void setBtManufacturerDataReg(String btManufacturerDataReg) {
            mBtManufacturerDataReg = btManufacturerDataReg;
        }

        /**
         * Returns the stored list itself, so a caller that changes it also changes this object.
         */
        public ArrayList<String> getBtServiceUuidReg() {
            return mBtServiceUuidRegs;
        }

        /**
         * The name is singular, but it fills mBtServiceUuidRegs. It keeps the caller's list rather
         * than a copy.
         */
        public void setBtServiceUuidReg(ArrayList<String> btServiceUuidReg) {
            mBtServiceUuidRegs = btServiceUuidReg;
        }

        /**
         * 获取蓝牙UUID
         * 设置json key值
         *
         * @return 蓝牙UUID
         */
        @JSONField(name = "btUUIDReg")
        public String getBtUuidRegex() {
            // The getter and setter both carry the name "btUUIDReg", so fastjson reads and writes
            // the same key. If the two names differ, the value is lost on a round trip.
            return mBtUuidRegex;
        }

        /**
         * 设置蓝牙UUID
         *
         * @param btUuidRegex 蓝牙UUID
         */
        @JSONField(name = "btUUIDReg")
        public void setBtUuidRegex(String btUuidRegex) {
            // Must keep the same JSON name as the getter above.
            this.mBtUuidRegex = btUuidRegex;
        }

        /**
         * 获取蓝牙UUID
         *
         * @return 蓝牙UUID
         */
        @JSONField(name = "btUUIDData")
        public ArrayList<String> getBtUuidDataRegexList() {
            // Returns the stored list itself, and its JSON key is "btUUIDData". The getter and
            // setter annotations must stay equal.
            return mBtUuidDataRegexList;
        }

        /**
         * 设置蓝牙UUID
         *
         * @param btUuidDataRegexList 蓝牙UUID
         */
        @JSONField(name = "btUUIDData")
        public void setBtUuidDataRegexList(ArrayList<String> btUuidDataRegexList) {
            this.mBtUuidDataRegexList = btUuidDataRegexList;
        }

        /**
         * 获取蓝牙绑定名称
         *
         * @return 蓝牙绑定名称
         */
        @JSONField(name = "btBondNameReg")
        public String getBtBondNameRegex() {
            // fastjson maps the key "btBondNameReg" to this property in both directions.
            return mBtBondNameRegex;
        }

        /**
         * 设置蓝牙绑定名称
         *
         * @param btBondNameRegex 蓝牙绑定名称
         */
        @JSONField(name = "btBondNameReg")
        public void setBtBondNameRegex(String btBondNameRegex) {
            this.mBtBondNameRegex = btBondNameRegex;
        }

        @Override
        public String toString() {
            // Prints only the name, manufacturer-data and service UUID values. The UUID regex,
            // data list and bond name are left out, including when this appears inside the outer
            // toString.
            return "BtDevInfo{" + "btDevNameReg=" + mBtDevNameReg + '\'' + ", btManufacturerDataReg="
                    + mBtManufacturerDataReg + '\'' + ", btServiceUUIDRegs=" + mBtServiceUuidRegs + '}';
        }
    }
}
