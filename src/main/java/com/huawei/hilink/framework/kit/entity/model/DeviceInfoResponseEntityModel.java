/*
 * Collects the information a device reports about itself into one mutable record with getters and
 * setters, plus four bulk loaders that fill it in. setDeviceInfo copies seven fields from a
 * DeviceInfo8. setSmartDeviceInfo, setHomeDeviceCap and setHomeWlanModelCap each read a key-value
 * map, build a fresh nested object, and give most absent or null entries a default: "" for text,
 * -1 or 0 for numbers. Every loader ignores a null argument and keeps the earlier state. The
 * stored SKU type drives hasSmartRouter, smartRouterCount and getSkuType. The nested static
 * classes are small record types of their own.
 */
package com.huawei.hilink.framework.kit.entity.model;

import cafebabe.DeviceInfo8;
import cafebabe.ObjectConvertUtils;

import java.util.Map;

/**
 * Extends BaseEntityModel, which supplies the errorCode value that toString prints; each nested
 * record class below extends it too.
 */
public class DeviceInfoResponseEntityModel extends BaseEntityModel {
    /**
     * 单品
     */
    public static final int SINGLE = 0;
    /**
     * 三件套
     */
    public static final int THREE_BAGS = 1;
    /**
     * oneByOne
     */
    public static final int ONEBYONE = 2;
    /**
     * oneByTwo
     */
    public static final int ONEBYTWO = 3;
    /**
     * 未定义
     */
    public static final int UNDEFINED = -1;
    private static final long serialVersionUID = 9077384547756030938L;
    /**
     * 客户信息
     */
    private CustInfo mCustInfo;
    /**
     * 家庭设备能力
     */
    private GlobalModuleSwitchEntityModel mHomeCap;
    /**
     * wlan能力模式
     */
    private WlanModeCapEntityModel mWlanModelCap;
    /**
     * friendly name
     */
    private String mFriendlyNameFromRouter;
    /**
     * 第二wan ip地址
     */
    private String mSecondWanIpAddress = "";
    /**
     * 设备名称
     */
    private String mDeviceName = "";
    /**
     * 设备sn
     */
    private String mSerialNumber = "";
    /**
     * sn哈希类型
     */
    private int mSnHashType = -1;
    /**
     * 用户身份标识
     */
    private String mImsi = "";
    /**
     * 集成电路卡识别码
     */
    private String mIccid = "";
    /**
     * 移动台号码
     */
    private String mMsisdn = "";
    private String mSbmSisdn = "";
    private String mEmmSisdn = "";
    /**
     * 硬件版本
     */
    private String mHardwareVersion = "";
    /**
     * 软件版本
     */
    private String mSoftwareVersion = "";
    /**
     * web界面版本
     */
    private String mWebUiVersion = "";
    /**
     * mac地址1
     */
    private String mMacAddress1 = "";
    /**
     * mac地址2
     */
    private String mMacAddress2 = "";
    /**
     * 型号
     */
    private String mProductFamily = "";
    /**
     * 分类
     */
    private String mClassify = "";
    /**
     * 电子序列号
     */
    private String mEsn = "";
    /**
     * 移动台标识
     */
    private String mMeid = "";
    /**
     * PRL版本
     */
    private String mPrlVersion = "";
    /**
     * 电压
     */
    private String mVoltage = "";
    /**
     * 多种模式
     */
    private int mMultiMode;
    /**
     * 支持模式
     */
    private String mSupportMode = "";
    /**
     * 工作模式
     */
    private String mWorkMode = "";
    /**
     * wan ip地址
     */
    private String mWanIpAddress = "";
    /**
     * wan ipV6地址
     */
    private String mWanIpv6Address = "";
    /**
     * OUI厂商
     */
    private String mManufacturerOui = "";
    /**
     * 在线时间
     */
    private int mUpTime = 0;
    /**
     * 是否支持小系统
     */
    private int mIsSupportSamllSystem;
    /**
     * 设备icon类型
     */
    private String mDeviceIconType = "";
    /**
     * 路由类型
     */
    private String mRouterType = "";
    /**
     * 周报url
     */
    private String mWeeklyReportUrl = "";
    /**
     * 厂商id
     */
    private String mManufacturerId = "";
    /**
     * Stays null until setSmartDevInfo or setSmartDeviceInfo assigns it. The map-based loader
     * always builds a new SmartDevInfo instead of updating the current one, so a caller holding
     * the old object keeps seeing the old values.
     */
    private SmartDevInfo mSmartDevInfo;
    /**
     * Boxed so that "never set" (null) stays distinct from every SKU code. getSkuType reports null
     * as UNDEFINED (-1), and hasSmartRouter and smartRouterCount treat it as having no smart
     * router.
     */
    private Integer mSkuType;
    /**
     * 设备ip
     */
    private String mDeviceIp;
    /**
     * Written by setDeviceInfo from the DeviceInfo8 status flag and by setStatus; it reads false
     * until one of them runs.
     */
    private boolean mIsStatus;
    /**
     * 友好名称
     */
    private String mFriendlyName;
    /**
     * 其他信息
     */
    private OtherInfo mOther;

    /**
     * Uptime defaults to 0 and is stored as given, with no unit conversion here.
     */
    public int getUpTime() {
        return mUpTime;
    }

    public void setUpTime(int upTime) {
        this.mUpTime = upTime;
    }

    public SmartDevInfo getSmartDevInfo() {
        return mSmartDevInfo;
    }

    public void setSmartDevInfo(SmartDevInfo smartDevInfo) {
        this.mSmartDevInfo = smartDevInfo;
    }

    public String getMeid() {
        return mMeid;
    }

    public void setMeid(String meid) {
        this.mMeid = meid;
    }

    /**
     * Null until setHomeWlanModelCap or setWlanModelCap runs; getWlanModelFromDevice returns this
     * same object.
     */
    public WlanModeCapEntityModel getWlanModelCap() {
        return mWlanModelCap;
    }

    public void setWlanModelCap(WlanModeCapEntityModel wlanModelCap) {
        this.mWlanModelCap = wlanModelCap;
    }

    /**
     * Kept separate from mFriendlyName. setDeviceInfo fills only mFriendlyName, so this value
     * changes solely through its own setter.
     */
    public String getFriendlyNameFromRouter() {
        return mFriendlyNameFromRouter;
    }

    public void setFriendlyNameFromRouter(String friendlyNameFromRouter) {
        this.mFriendlyNameFromRouter = friendlyNameFromRouter;
    }

    public String getSecondWanIpAddress() {
        return mSecondWanIpAddress;
    }

    public void setSecondWanIpAddress(String secondWanIpAddress) {
        this.mSecondWanIpAddress = secondWanIpAddress;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    /**
     * Starts at -1 and stays there until a caller sets a hash type; nothing here derives it from
     * the serial number.
     */
    public int getSnHashType() {
        return mSnHashType;
    }

    public void setSnHashType(int snHashType) {
        this.mSnHashType = snHashType;
    }

    public String getIccid() {
        return mIccid;
    }

    public void setIccid(String iccid) {
        this.mIccid = iccid;
    }

    public String getWebUiVersion() {
        return mWebUiVersion;
    }

    public void setWebUiVersion(String webUiVersion) {
        this.mWebUiVersion = webUiVersion;
    }

    public String getMacAddress1() {
        return mMacAddress1;
    }

    public void setMacAddress1(String macAddress1) {
        this.mMacAddress1 = macAddress1;
    }

    public String getMacAddress2() {
        return mMacAddress2;
    }

    public void setMacAddress2(String macAddress2) {
        this.mMacAddress2 = macAddress2;
    }

    public String getClassify() {
        return mClassify;
    }

    public void setClassify(String classify) {
        this.mClassify = classify;
    }

    public String getPrlVersion() {
        return mPrlVersion;
    }

    public void setPrlVersion(String prlVersion) {
        this.mPrlVersion = prlVersion;
    }

    public String getVoltage() {
        return mVoltage;
    }

    public void setVoltage(String voltage) {
        this.mVoltage = voltage;
    }

    public String getSupportMode() {
        return mSupportMode;
    }

    public void setSupportMode(String supportMode) {
        this.mSupportMode = supportMode;
    }

    public String getWorkMode() {
        return mWorkMode;
    }

    public void setWorkMode(String workMode) {
        this.mWorkMode = workMode;
    }

    public String getWanIpAddress() {
        return mWanIpAddress;
    }

    public void setWanIpAddress(String wanIpAddress) {
        this.mWanIpAddress = wanIpAddress;
    }

    public String getManufacturerOui() {
        return mManufacturerOui;
    }

    public void setManufacturerOui(String manufacturerOui) {
        this.mManufacturerOui = manufacturerOui;
    }

    public boolean isStatus() {
        return mIsStatus;
    }

    public void setStatus(boolean status) {
        this.mIsStatus = status;
    }

    /**
     * Unlike most text fields, the device IP has no empty-string default. It reads null until
     * setDeviceInfo or setDeviceIp supplies a value.
     */
    public String getDeviceIp() {
        return mDeviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.mDeviceIp = deviceIp;
    }

    public int getIsSupportSamllSystem() {
        return mIsSupportSamllSystem;
    }

    public void setIsSupportSamllSystem(int isSupportSamllSystem) {
        this.mIsSupportSamllSystem = isSupportSamllSystem;
    }

    public String getDeviceIconType() {
        return mDeviceIconType;
    }

    public void setDeviceIconType(String deviceIconType) {
        this.mDeviceIconType = deviceIconType;
    }

    public String getRouterType() {
        return mRouterType;
    }

    public void setRouterType(String routerType) {
        this.mRouterType = routerType;
    }

    /**
     * Null until setOther is called; no method in this class builds an OtherInfo itself.
     */
    public OtherInfo getOther() {
        return mOther;
    }

    public void setOther(OtherInfo other) {
        this.mOther = other;
    }

    public String getManufacturerId() {
        return mManufacturerId;
    }

    public void setManufacturerId(String manufacturerId) {
        this.mManufacturerId = manufacturerId;
    }

    /**
     * Reads the same field as getCapFromDevice, so either getter sees whatever setHomeDeviceCap,
     * setHomeCap or setCapFromDevice stored last.
     */
    public GlobalModuleSwitchEntityModel getHomeCap() {
        return mHomeCap;
    }

    public void setHomeCap(GlobalModuleSwitchEntityModel homeCap) {
        this.mHomeCap = homeCap;
    }

    /**
     * Overwrites name, serial number, software and hardware versions, status, IP and friendly name
     * from a DeviceInfo8. A null argument changes nothing. Fields it does not cover, such as the
     * MAC addresses or mFriendlyNameFromRouter, keep their values.
     */
    public void setDeviceInfo(DeviceInfo8 deviceInfo) {
        if (deviceInfo != null) {
            this.mDeviceName = deviceInfo.mDeviceName;
            // The DeviceInfo8 device id becomes the serial number, so getSerialNumber returns it
            // afterwards.
            this.mSerialNumber = deviceInfo.mDeviceId;
            this.mSoftwareVersion = deviceInfo.mSoftwareVersion;
            this.mHardwareVersion = deviceInfo.mHardwareVersion;
            this.mIsStatus = deviceInfo.mIsStatus;
            this.mDeviceIp = deviceInfo.mDeviceIp;
            this.mFriendlyName = deviceInfo.mFriendlyName;
        }
    }

    /**
     * 插入智能设备信息
     *
     * @param deviceInfo map设备信息
     */
    public void setSmartDeviceInfo(Map<String, Object> deviceInfo) {
        // A null map leaves any earlier SmartDevInfo in place instead of clearing it.
        if (deviceInfo == null) {
            return;
        }
        // The previous object is replaced before filling, so a key missing from this map becomes
        // an empty string rather than keeping an older value.
        mSmartDevInfo = new SmartDevInfo();
        mSmartDevInfo.setProdId(checkSmartDevInfo(deviceInfo, "prodId"));
        // Each key is looked up by the exact string written here.
        mSmartDevInfo.setDevId(checkSmartDevInfo(deviceInfo, "DevId"));
        mSmartDevInfo.setHwAccount(checkSmartDevInfo(deviceInfo, "hwAccount"));
        mSmartDevInfo.setHilinkVersion(checkSmartDevInfo(deviceInfo, "HilinkVersion"));
    }

    /**
     * 设置设备cap
     *
     * @param homeDeviceCapInfo map家庭设备
     */
    public void setHomeDeviceCap(Map<String, Object> homeDeviceCapInfo) {
        // A null map leaves mHomeCap untouched.
        if (homeDeviceCapInfo == null) {
            return;
        }
        // A fresh GlobalModuleSwitchEntityModel replaces the old one, so no value from an earlier
        // call survives.
        mHomeCap = new GlobalModuleSwitchEntityModel();

        // The three capability tables are converted as maps with Integer values and stored exactly
        // as ObjectConvertUtils returns them. Unlike the scalar fields below, they get no default
        // here when the key is missing.
        mHomeCap.hardwareCapability = ObjectConvertUtils.convertToMap(homeDeviceCapInfo.get("HardwareCapability"),
                Integer.class);
        mHomeCap.softwareCapability = ObjectConvertUtils.convertToMap(homeDeviceCapInfo.get("SoftwareCapability"),
                Integer.class);
        mHomeCap.modcap = ObjectConvertUtils.convertToMap(homeDeviceCapInfo.get("modcap"), Integer.class);
        // Text values fall back to an empty string whenever the conversion gives null, so vendor,
        // wifiAreaCode and version are never stored as null by this method.
        String vendor = ObjectConvertUtils.convert(homeDeviceCapInfo.get("Vendor"), String.class);
        mHomeCap.vendor = vendor == null ? "" : vendor;
        // USB, Area, GuestNetwork and RebootTime use -1 when the key is absent or maps to null, so
        // -1 marks a value that was not reported. For example, a map without "Area" leaves area at
        // -1; otherwise the raw value goes through ObjectConvertUtils.
        mHomeCap.usb = homeDeviceCapInfo.get("USB") == null
                ? -1 : ObjectConvertUtils.convert(homeDeviceCapInfo.get("USB"), Integer.class);
        mHomeCap.area = homeDeviceCapInfo.get("Area") == null
                ? -1 : ObjectConvertUtils.convert(homeDeviceCapInfo.get("Area"), Integer.class);
        mHomeCap.guestNetwork = homeDeviceCapInfo.get("GuestNetwork") == null
                ? -1 : ObjectConvertUtils.convert(homeDeviceCapInfo.get("GuestNetwork"), Integer.class);
        mHomeCap.rebootTime = homeDeviceCapInfo.get("RebootTime") == null
                ? -1 : ObjectConvertUtils.convert(homeDeviceCapInfo.get("RebootTime"), Integer.class);
        String wifiAreaCode = ObjectConvertUtils.convert(homeDeviceCapInfo.get("WifiAreaCode"), String.class);
        mHomeCap.wifiAreaCode = wifiAreaCode == null ? "" : wifiAreaCode;
        String version = ObjectConvertUtils.convert(homeDeviceCapInfo.get("Version"), String.class);
        mHomeCap.version = version == null ? "" : version;
        // PowerSave and WIFI default to 0 rather than -1, so for these two a missing key reads the
        // same as a reported 0.
        int powerSave = homeDeviceCapInfo.get("PowerSave") == null
                ? 0 : ObjectConvertUtils.convert(homeDeviceCapInfo.get("PowerSave"), Integer.class);
        // powerSave must be stored before the final line mirrors it into powerSave_enabled. Moving
        // that copy earlier would copy a stale value.
        mHomeCap.powerSave = powerSave;
        int wifi = homeDeviceCapInfo.get("WIFI") == null
                ? 0 : ObjectConvertUtils.convert(homeDeviceCapInfo.get("WIFI"), Integer.class);
        mHomeCap.wifi = wifi;
        // powerSave_enabled与powerSave取值保持一致
        mHomeCap.powerSave_enabled = mHomeCap.powerSave;
    }

    /**
     * 设置wlan能力模式
     *
     * @param deviceInfo 获取设备信息
     */
    public void setHomeWlanModelCap(Map<String, Integer> deviceInfo) {
        // A null map leaves mWlanModelCap untouched.
        if (deviceInfo == null) {
            return;
        }
        // Each call builds a new WlanModeCapEntityModel and sets every flag through
        // checkHomeWlanModeControl. Any key absent from the map becomes -1 rather than keeping a
        // previous value.
        mWlanModelCap = new WlanModeCapEntityModel();
        mWlanModelCap.setIsNotSupportGuest5G(checkHomeWlanModeControl(deviceInfo, "isNotSupportGuest5G"));
        mWlanModelCap.setIsReadOnlyMode(checkHomeWlanModeControl(deviceInfo, "isReadOnlyMode"));
        mWlanModelCap.setIsSupportDiagnose2G(checkHomeWlanModeControl(deviceInfo, "isSupportDiagnose2G"));
        // The map keys are fixed strings that differ from the setter names in places. For example,
        // the 5G diagnose flag is read from "mIsSupportDiagnose5G" and the capability-compare flag
        // from "isSupportNtwkCapCompare", so a map must carry these exact spellings to set them.
        mWlanModelCap.setIsSupportDiagnose5G(checkHomeWlanModeControl(deviceInfo, "mIsSupportDiagnose5G"));
        mWlanModelCap.setIsSupportWifiPwdSeparate(checkHomeWlanModeControl(deviceInfo, "isSupportWifiPwdSeparate"));
        mWlanModelCap.setIsSupportZhSsid(checkHomeWlanModeControl(deviceInfo, "isSupportZhSSID"));
        mWlanModelCap.setIsSupportRepeater(checkHomeWlanModeControl(deviceInfo, "isSupportRepeater"));
        mWlanModelCap.setSupportCopy(checkHomeWlanModeControl(deviceInfo, "SupportCopy"));
        mWlanModelCap.setSupportDetail(checkHomeWlanModeControl(deviceInfo, "SupportDetail"));
        mWlanModelCap.setIsSupportQosBwConfig(checkHomeWlanModeControl(deviceInfo, "mIsSupportQosBwConfig"));
        mWlanModelCap.setIsSupportQosNewConfig(checkHomeWlanModeControl(deviceInfo, "isSupportQosNewConfig"));
        mWlanModelCap.setIsSupportNextTimeUp(checkHomeWlanModeControl(deviceInfo, "isSupportNextTimeUp"));
        mWlanModelCap.setIsSupportNewDeviceAdd(checkHomeWlanModeControl(deviceInfo, "isSupportNewDeviceAdd"));
        mWlanModelCap.setIsSupportHiLinkCap(checkHomeWlanModeControl(deviceInfo, "mIsSupportHilinkCap"));
        mWlanModelCap.setSupportCheckUsbRead(checkHomeWlanModeControl(deviceInfo, "SupportCheckUsbRead"));
        mWlanModelCap.setSupportResetUpload(checkHomeWlanModeControl(deviceInfo, "SupportResetUpload"));
        mWlanModelCap.setIsSupportWlanTimeSwitchEnhance(checkHomeWlanModeControl(deviceInfo, "isSupportWlanTimeSwitchEnhance"));
        mWlanModelCap.setIsSupportHiLinkMess(checkHomeWlanModeControl(deviceInfo, "isSupportHilinkMess"));
        mWlanModelCap.setIsSupportWifiDbho(checkHomeWlanModeControl(deviceInfo, "isSupportWifiDbho"));
        mWlanModelCap.setIsSupportGuestExtendRestTime(checkHomeWlanModeControl(deviceInfo, "isSupportGuestExtendRestTime"));
        mWlanModelCap.setIsSupportQueryAndSetChannel(checkHomeWlanModeControl(deviceInfo, "isSupportQueryAndSetChannel"));
        mWlanModelCap.setIsSupportWlanFilterEnhance(checkHomeWlanModeControl(deviceInfo, "isSupportWlanFilterEnhance"));
        mWlanModelCap.setIsSupportWifiMps(checkHomeWlanModeControl(deviceInfo, "isSupportWifiMps"));
        mWlanModelCap.setIsSupportHiLinkOpt(checkHomeWlanModeControl(deviceInfo, "isSupportHilinkOpt"));
        mWlanModelCap.setIsSupportCapCompare(checkHomeWlanModeControl(deviceInfo, "isSupportNtwkCapCompare"));
        mWlanModelCap.setIsSupportRepeaterConfig(checkHomeWlanModeControl(deviceInfo, "isSupportRepeaterConfig"));
        mWlanModelCap.setIsSupportHybrid(checkHomeWlanModeControl(deviceInfo, "isSupportHybrid"));
        mWlanModelCap.setSupport3rdDevList(checkHomeWlanModeControl(deviceInfo, "support3rdDevlist"));
        mWlanModelCap.setIsSupportDelMpsDevice(checkHomeWlanModeControl(deviceInfo, "isSupportDelMpsDevice"));
        mWlanModelCap.setIsSupportStatement(checkHomeWlanModeControl(deviceInfo, "isSupportStatement"));
        mWlanModelCap.setSupportWsControl(checkHomeWlanModeControl(deviceInfo, "supportWSControl"));
        mWlanModelCap.setIsSupportPluginAutoUpg(checkHomeWlanModeControl(deviceInfo, "isSupportPluginAutoUpg"));
        mWlanModelCap.setIsSupportPluginDataBi(checkHomeWlanModeControl(deviceInfo, "isSupportPluginDataBI"));
        mWlanModelCap.setIsSupportPluginPageOptimize(checkHomeWlanModeControl(deviceInfo, "isSupportPluginPageOptimize"));
        mWlanModelCap.setIsSupportRegType(checkHomeWlanModeControl(deviceInfo, "SupportRegType"));
    }

    /**
     * Returns the Integer stored under key, unboxed, or -1 when the key is missing or maps to
     * null. For example, {"SupportCopy": 1} gives 1 for SupportCopy and -1 for every other flag.
     * The map itself must be non-null, which setHomeWlanModelCap checks first.
     */
    private int checkHomeWlanModeControl(Map<String, Integer> deviceInfo, String key) {
        if (deviceInfo.get(key) == null) {
            return -1;
        }
        return deviceInfo.get(key);
    }

    /**
     * Returns the value under key as a String, or "" when the key is missing, maps to null, or
     * ObjectConvertUtils gives null. Through this path, SmartDevInfo fields never end up null.
     */
    private String checkSmartDevInfo(Map<String, Object> deviceInfo, String key) {
        if (deviceInfo.get(key) == null) {
            return "";
        }
        String value = ObjectConvertUtils.convert(deviceInfo.get(key), String.class);
        return value == null ? "" : value;
    }

    /**
     * Alias of getHomeCap over the same field.
     */
    public GlobalModuleSwitchEntityModel getCapFromDevice() {
        return mHomeCap;
    }

    /**
     * Alias of setHomeCap; assigning null here also clears what getHomeCap returns.
     */
    public void setCapFromDevice(GlobalModuleSwitchEntityModel capFromDevice) {
        this.mHomeCap = capFromDevice;
    }

    /**
     * Alias of getWlanModelCap; no setter exists under this name.
     */
    public WlanModeCapEntityModel getWlanModelFromDevice() {
        return mWlanModelCap;
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.mSerialNumber = serialNumber;
    }

    /**
     * Null until setDeviceInfo or setFriendlyName supplies a value.
     */
    public String getFriendlyName() {
        return mFriendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.mFriendlyName = friendlyName;
    }

    /**
     * 获取周报url
     *
     * @return 周报url
     */
    public String getWeeklyReportUrl() {
        return mWeeklyReportUrl;
    }

    /**
     * 设置周报url
     *
     * @param weeklyReportUrl 周报url
     */
    public void setWeeklyReportUrl(String weeklyReportUrl) {
        this.mWeeklyReportUrl = weeklyReportUrl;
    }

    /**
     * Returns only the first MAC address, the same value as getMacAddress1; the second one is
     * reached through getMacAddress2.
     */
    public String getMacAddress() {
        return mMacAddress1;
    }

    public String getSoftwareVersion() {
        return mSoftwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.mSoftwareVersion = softwareVersion;
    }

    public String getHardwareVersion() {
        return mHardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.mHardwareVersion = hardwareVersion;
    }

    /**
     * Prints only the error code and the three nested parts custInfo, homeCap and wlanModelCap,
     * each through its own toString or as null. Device names, addresses and versions are left out.
     */
    @Override
    public String toString() {
        final char apostrophe = '\'';
        final String plainEqual = " = ";
        // Each value is followed by an apostrophe with no comma. With no nested parts and an
        // errorCode that prints as 0, the output is
        // DeviceInfoResponseEntityModel{errcode='0'custInfo = null'homeCap = null'wlanModelCap =
        // null'}.
        return "DeviceInfoResponseEntityModel{" + "errcode=" + apostrophe + errorCode
                + apostrophe + "custInfo" + plainEqual + mCustInfo + apostrophe
                + "homeCap" + plainEqual + mHomeCap + apostrophe + "wlanModelCap" + plainEqual + mWlanModelCap + apostrophe
                + '}';
    }

    /**
     * 是否拥有智能路由
     *
     * @return true : 有智能路由 ; false：无智能路由
     */
    public boolean hasSmartRouter() {
        // True only for the ONEBYONE (2) and ONEBYTWO (3) codes; SINGLE, THREE_BAGS, UNDEFINED,
        // null or any other number give false. The null check comes first because comparing a null
        // Integer with an int would unbox it and throw a NullPointerException.
        return mSkuType != null && (mSkuType == ONEBYONE || mSkuType == ONEBYTWO);
    }

    /**
     * 智能路由数量
     *
     * @return 智能路由数量
     */
    public int smartRouterCount() {
        // Null means no SKU was set and gives 0. It is checked first for the same unboxing reason
        // as in hasSmartRouter.
        if (mSkuType == null) {
            return 0;
        }
        int count = 0;
        // Maps ONEBYONE to 1 and ONEBYTWO to 2. Any other code, such as THREE_BAGS (1), leaves
        // count at 0, so the count is non-zero exactly when hasSmartRouter returns true.
        if (mSkuType == ONEBYONE) {
            count = 1;
        } else if (mSkuType == ONEBYTWO) {
            count = 2;
        }
        return count;
    }

    /**
     * Reports a never-set SKU as UNDEFINED (-1), so a caller cannot tell it apart from
     * setSkuType(-1).
     */
    public int getSkuType() {
        return mSkuType == null ? UNDEFINED : mSkuType;
    }

    /**
     * Accepts null, which returns the SKU to the unset state.
     */
    public void setSkuType(Integer skuType) {
        this.mSkuType = skuType;
    }

    public String getProductFamily() {
        return mProductFamily;
    }

    public void setProductFamily(String mProductFamily) {
        this.mProductFamily = mProductFamily;
    }

    public int getMultiMode() {
        return mMultiMode;
    }

    public void setMultiMode(int mMultiMode) {
        this.mMultiMode = mMultiMode;
    }

    public String getImsi() {
        return mImsi;
    }

    public void setImsi(String imsi) {
        this.mImsi = imsi;
    }

    /**
     * Null until setCustinfo is called; toString then prints it as null.
     */
    public CustInfo getCustinfo() {
        return mCustInfo;
    }

    public void setCustinfo(CustInfo custinfo) {
        this.mCustInfo = custinfo;
    }

    public String getMsisdn() {
        return mMsisdn;
    }

    public void setMsisdn(String msisdn) {
        this.mMsisdn = msisdn;
    }

    public String getSbmSisdn() {
        return mSbmSisdn;
    }

    public void setSbmSisdn(String sbmSisdn) {
        this.mSbmSisdn = sbmSisdn;
    }

    public String getEmmSisdn() {
        return mEmmSisdn;
    }

    public void setEmmSisdn(String emmSisdn) {
        this.mEmmSisdn = emmSisdn;
    }

    public String getEsn() {
        return mEsn;
    }

    public void setEsn(String esn) {
        this.mEsn = esn;
    }

    public String getWanIpv6Address() {
        return mWanIpv6Address;
    }

    public void setWanIpv6Address(String wanIpv6Address) {
        this.mWanIpv6Address = wanIpv6Address;
    }

    /**
     * 客户信息
     */
    public static class CustInfo extends BaseEntityModel {
        private static final long serialVersionUID = 1249925803637849689L;
        /**
         * 自定义设备类型
         */
        private String mCustDeviceType;
        /**
         * 自定义设备名称
         */
        private String mCustDeviceName;
        /**
         * 自定义设备波段
         */
        private Integer mCustDeviceBand;
        /**
         * 自定义中文友好名称
         */
        private String mCustZhFriendlyName;
        /**
         * 自定义英文友好名称
         */
        private String mCustEnFriendlyName;

        public String getCustDeviceType() {
            return mCustDeviceType;
        }

        public void setCustDeviceType(String custDeviceType) {
            this.mCustDeviceType = custDeviceType;
        }

        public String getCustDeviceName() {
            return mCustDeviceName;
        }

        public void setCustDeviceName(String custDeviceName) {
            this.mCustDeviceName = custDeviceName;
        }

        /**
         * The band is boxed, so it is null when never set; toString prints it without quotes,
         * unlike the text fields.
         */
        public Integer getCustDeviceBand() {
            return mCustDeviceBand;
        }

        public void setCustDeviceBand(Integer custDeviceBand) {
            this.mCustDeviceBand = custDeviceBand;
        }

        public String getCustZhFriendlyName() {
            return mCustZhFriendlyName;
        }

        public void setCustZhFriendlyName(String custZhFriendlyName) {
            this.mCustZhFriendlyName = custZhFriendlyName;
        }

        public String getCustEnFriendlyName() {
            return mCustEnFriendlyName;
        }

        public void setCustEnFriendlyName(String custEnFriendlyName) {
            this.mCustEnFriendlyName = custEnFriendlyName;
        }

        /**
         * Lists all five fields, quoting the text values and separating entries with ", ". A
         * record with only band 2 set prints CustInfo{CustDeviceType='null',
         * CustDeviceName='null', CustDeviceBand=2, CustZhFriendlyName='null',
         * CustEnFriendlyName='null'}.
         */
        @Override
        public String toString() {
            final char apostrophe = '\'';
            final String commaC = ", ";
            return "CustInfo{" + "CustDeviceType=" + apostrophe + mCustDeviceType + apostrophe + commaC
                    + "CustDeviceName=" + apostrophe + mCustDeviceName + apostrophe + commaC
                    + "CustDeviceBand=" + mCustDeviceBand + commaC + "CustZhFriendlyName="
                    + apostrophe + mCustZhFriendlyName + apostrophe + commaC + "CustEnFriendlyName="
                    + apostrophe + mCustEnFriendlyName + apostrophe + '}';
        }
    }

    /**
     * 智能设备信息
     */
    public static class SmartDevInfo extends BaseEntityModel {
        private static final long serialVersionUID = 6052347917232318150L;
        /**
         * 设备ID
         */
        private String mDevId = "";
        /**
         * 产品ID
         */
        private String mProdId = "";
        /**
         * HiLink版本
         */
        private String mHilinkVersion = "";
        /**
         * 账户
         */
        private String mHwAccount = "";

        /**
         * All four fields start as empty strings, and setSmartDeviceInfo only passes non-null
         * strings into them, though the setters themselves accept null.
         */
        public String getDevId() {
            return mDevId;
        }

        public void setDevId(String devId) {
            this.mDevId = devId;
        }

        public String getProdId() {
            return mProdId;
        }

        public void setProdId(String prodId) {
            this.mProdId = prodId;
        }

        public String getHilinkVersion() {
            return mHilinkVersion;
        }

        public void setHilinkVersion(String hilinkVersion) {
            this.mHilinkVersion = hilinkVersion;
        }

        public String getHwAccount() {
            return mHwAccount;
        }

        public void setHwAccount(String hwAccount) {
            this.mHwAccount = hwAccount;
        }
    }

    /**
     * 其他信息
     */
    public static class OtherInfo extends BaseEntityModel {
        private static final long serialVersionUID = 3300775332087879129L;
        /**
         * 是否引导
         */
        private boolean mIsGuide = true;
        /**
         * 第一次登陆
         */
        private int mFirstLogin = 1;
        /**
         * 是否需要盐
         */
        private boolean mIsNeedSalt = true;
        /**
         * 是否mps引导
         */
        private boolean mIsMpsGuide = false;

        /**
         * A new OtherInfo starts with the guide and salt flags true, first-login at 1 and the MPS
         * guide flag false until its setters change them.
         */
        public boolean isGuide() {
            return mIsGuide;
        }

        public void setGuide(boolean guide) {
            this.mIsGuide = guide;
        }

        public int getFirstLogin() {
            return mFirstLogin;
        }

        public void setFirstLogin(int firstLogin) {
            this.mFirstLogin = firstLogin;
        }

        /**
         * Reports the salt flag, which defaults to true; its setter is named setIsNeedSalt rather
         * than setNeedSalt.
         */
        public boolean isNeedSalt() {
            return mIsNeedSalt;
        }

        public void setIsNeedSalt(boolean isNeedSalt) {
            this.mIsNeedSalt = isNeedSalt;
        }

        public boolean isMpsGuide() {
            return mIsMpsGuide;
        }

        public void setMpsGuide(boolean mpsGuide) {
            this.mIsMpsGuide = mpsGuide;
        }

        /**
         * mac列表
         */
        public static class MacList extends BaseEntityModel {
            private static final long serialVersionUID = -5786722962161472374L;
            /**
             * mac地址
             */
            private String mMac = "";

            /**
             * Being static, MacList holds no link to an enclosing OtherInfo; it carries a single
             * MAC string that defaults to "".
             */
            public String getMac() {
                return mMac;
            }

            public void setMac(String mac) {
                this.mMac = mac;
            }
        }
    }
}
