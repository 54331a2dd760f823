/*
 * Holds the device information record for a router: identity and network strings that default to
 * empty, a few numeric flags that default to 0 or -1, and optional nested records for
 * customization, extra settings and smart-device data. Two converter methods fill the capability
 * sub-models from raw maps. setHomeDeviceCap builds a GlobalModuleSwitchIoEntityModel from a map
 * of mixed values, and setHomeWlanModelCap builds a WlanModeCapResponseEntityModel from an Integer
 * map, with -1 for any missing flag. The skuType value drives hasSmartRouter and smartRouterCount,
 * and the homeCap and wlanModelCap fields are each reachable through two pairs of accessor names.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.util.Log;

import cafebabe.FileLogger;
import cafebabe.NumberParser2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 设备信息
 *
 */
public class DeviceInfoEntityModel extends BaseEntityModel {
    /**
     * Java serialization checks this constant against stored instances when objects of this class
     * are serialized, so changing it makes older serialized data unreadable.
     */
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 9077384547756030938L;

    /**
     * Log tag passed to FileLogger when setHomeDeviceCap catches a ClassCastException.
     */
    private static final String TAG = "DeviceInfoEntityModel";

    /**
     * skuType value that smartRouterCount maps to one smart router and hasSmartRouter accepts.
     */
    private static final int ONE_BY_ONE = 2;

    /**
     * skuType value that smartRouterCount maps to ONE_BY_TWO_COUNT routers and hasSmartRouter
     * accepts.
     */
    private static final int ONE_BY_TWO = 3;

    /**
     * Router count returned by smartRouterCount when skuType equals ONE_BY_TWO.
     */
    private static final int ONE_BY_TWO_COUNT = 2;

    /**
     * Customization record, null until setCustInfo is called; toString prints it through string
     * concatenation, so null shows as the text null.
     */
    private CustomInfo custInfo;

    /**
     * 设备UUID
     */
    private String uuid = "";

    /**
     * 友好名称
     */
    private String friendlyName;

    /**
     * Mac过滤器数量
     */
    private int macFilterCapacity;

    /**
     * 状态
     */

    private boolean status;

    /**
     * 路由器原始名称
     */
    private String friendlyNameFromRouter;

    /**
     * 域名/IP
     */
    private String deviceIp;

    /**
     * 第二WAN-接口的WAN IP地址
     */
    private String secondWanIpAddress = "";

    /**
     * 第二WAN-接口的WAN IPv6地址
     */
    private String secondWanIpv6Address = "";

    /**
     * sku类型
     */
    private int skuType = -1;

    /**
     * 设备名称
     */
    private String deviceName = "";

    /**
     * 序列号
     */
    private String serialNumber = "";

    /**
     * 备份标志
     */
    private int backupFlag;

    /**
     * 序列号hash类型
     */
    private int snHashType = -1;

    /**
     * IMEI
     */
    private String imei = "";

    /**
     * IMSI
     */
    private String imsi = "";

    /**
     * ICCID
     */
    private String iccid = "";

    /**
     * MSISDN
     */
    private String msisdn = "";

    /**
     * sbmSisdn
     */
    private String sbmSisdn = "";

    /**
     * emmSisdn
     */
    private String emmSisdn = "";

    /**
     * 硬件版本
     */
    private String hardWareVersion = "";

    /**
     * 软件版本
     */
    private String softwareVersion = "";

    /**
     * WEB界面版本
     */
    private String webUiVersion = "";

    /**
     * MAC地址1
     */
    private String macAddress1 = "";

    /**
     * MAC地址2
     */
    private String macAddress2 = "";

    /**
     * 产品系列
     */
    private String productFamily = "";

    /**
     * 产品类型
     */
    private String classify = "";

    /**
     * ESN
     */
    private String esn = "";

    /**
     * MEID
     */
    private String meid = "";

    /**
     * Prl版本
     */
    private String prlVersion = "";

    /**
     * 电压
     */
    private String voltage = "";

    /**
     * 多模状态
     */
    private int multiMode = 0;

    /**
     * 支持模式
     */
    private String supportMode = "";

    /**
     * 工作模式
     */
    private String workMode = "";

    /**
     * WAN IPV4 地址
     */
    private String wanIpAddress = "";

    /**
     * WAN IPV6 地址
     */
    private String wanIpv6Address = "";

    /**
     * OUI
     */
    private String manufacturerOui = "";

    /**
     * 设备持续工作时间
     */
    private int upTime = 0;

    /**
     * 是否支持小系统
     */
    private int isSupportSamllSystem = 0;

    /**
     * 设备图标
     */
    private String deviceIconType = "";

    /**
     * 设备类型
     */
    private String routerType = "";

    /**
     * 周报告地址
     */
    private String weeklyReportUrl = "";

    /**
     * 制造商ID
     */
    private String manufacturerId = "";

    /**
     * 逻辑开关
     */
    private GlobalModuleSwitchIoEntityModel homeCap;

    /**
     * wlan能力
     */
    private WlanModeCapResponseEntityModel wlanModelCap;

    /**
     * 其他信息
     */
    private OtherInfo other;

    /**
     * 智能设备信息
     */
    private SmartDevInfo smartDevInfo;

    /**
     * Getter
     *
     * @return String
     */
    public String getUuid() {
        // Returns an empty string rather than null until a setter stores something else, because
        // the field is initialised to "".
        return uuid;
    }

    /**
     * Setter
     *
     * @param uuid String uuid
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getFriendlyNameFromRouter() {
        // No initializer, so this returns null until a value is set, unlike most string fields
        // here.
        return friendlyNameFromRouter;
    }

    /**
     * Setter
     *
     * @param friendlyNameFromRouter String
     */
    public void setFriendlyNameFromRouter(String friendlyNameFromRouter) {
        this.friendlyNameFromRouter = friendlyNameFromRouter;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getSecondWanIpAddress() {
        return secondWanIpAddress;
    }

    /**
     * Setter
     *
     * @param secondWanIpAddress String secondWanIpAddress
     */
    public void setSecondWanIpAddress(String secondWanIpAddress) {
        this.secondWanIpAddress = secondWanIpAddress;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getSecondWanIpv6Address() {
        return secondWanIpv6Address;
    }

    /**
     * Setter
     *
     * @param secondWanIpv6Address String secondWanIpv6Address
     */
    public void setSecondWanIpv6Address(String secondWanIpv6Address) {
        this.secondWanIpv6Address = secondWanIpv6Address;
    }

    /**
     * 获取sku类型
     *
     * @return int
     */
    public int getSkuType() {
        // Starts at -1, which hasSmartRouter treats as false and smartRouterCount treats as zero
        // routers.
        return skuType;
    }

    /**
     * 设置sku类型
     *
     * @param skuType Integer skuType
     */
    public void setSkuType(Integer skuType) {
        // The Integer argument is unboxed into the int field, so passing null throws
        // NullPointerException.
        this.skuType = skuType;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Setter
     *
     * @param deviceName String DeviceName
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Setter
     *
     * @param serialNumber String SerialNumber
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * getBackupFlag
     *
     * @return int
     */
    public int getBackupFlag() {
        // Stays 0 until set, because int fields default to 0.
        return backupFlag;
    }

    /**
     * setBackupFlag
     *
     * @param backupFlag int backupFlag
     */
    public void setBackupFlag(int backupFlag) {
        this.backupFlag = backupFlag;
    }

    /**
     * Getter
     *
     * @return int
     */
    public int getSnHashType() {
        // Starts at -1 rather than 0, so an unset value can be told apart from a stored 0.
        return snHashType;
    }

    /**
     * Setter
     *
     * @param snHashType int SnHashType
     */
    public void setSnHashType(int snHashType) {
        this.snHashType = snHashType;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getImei() {
        return imei;
    }

    /**
     * Setter
     *
     * @param imei String IMEI
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getImsi() {
        return imsi;
    }

    /**
     * Setter
     *
     * @param imsi String IMSI
     */
    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getIccid() {
        return iccid;
    }

    /**
     * Setter
     *
     * @param iccid String ICCID
     */
    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getMsisdn() {
        return msisdn;
    }

    /**
     * Setter
     *
     * @param msisdn String MSISDN
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getSbmSisdn() {
        return sbmSisdn;
    }

    /**
     * Setter
     *
     * @param sbmSisdn String SbmSisdn
     */
    public void setSbmSisdn(String sbmSisdn) {
        this.sbmSisdn = sbmSisdn;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getEmmSisdn() {
        return emmSisdn;
    }

    /**
     * Setter
     *
     * @param emmSisdn String EmmSisdn
     */
    public void setEmmSisdn(String emmSisdn) {
        this.emmSisdn = emmSisdn;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getHardWareVersion() {
        return hardWareVersion;
    }

    /**
     * Setter
     *
     * @param hardWareVersion String HardWareVersion
     */
    public void setHardWareVersion(String hardWareVersion) {
        this.hardWareVersion = hardWareVersion;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getSoftwareVersion() {
        return softwareVersion;
    }

    /**
     * Setter
     *
     * @param softwareVersion String SoftwareVersion
     */
    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getWebUiVersion() {
        return webUiVersion;
    }

    /**
     * Setter
     *
     * @param webUiVersion String WebUiVersion
     */
    public void setWebUiVersion(String webUiVersion) {
        this.webUiVersion = webUiVersion;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getMacAddress1() {
        return macAddress1;
    }

    /**
     * Setter
     *
     * @param macAddress1 String MacAddress1
     */
    public void setMacAddress1(String macAddress1) {
        this.macAddress1 = macAddress1;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getMacAddress2() {
        return macAddress2;
    }

    /**
     * Setter
     *
     * @param macAddress2 String MacAddress2
     */
    public void setMacAddress2(String macAddress2) {
        this.macAddress2 = macAddress2;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getProductFamily() {
        return productFamily;
    }

    /**
     * Setter
     *
     * @param productFamily String ProductFamily
     */
    public void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getEsn() {
        return esn;
    }

    /**
     * Setter
     *
     * @param esn String ESN
     */
    public void setEsn(String esn) {
        this.esn = esn;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getClassify() {
        return classify;
    }

    /**
     * Setter
     *
     * @param classify String Classify
     */
    public void setClassify(String classify) {
        this.classify = classify;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getMeid() {
        return meid;
    }

    /**
     * Setter
     *
     * @param meid String MEID
     */
    public void setMeid(String meid) {
        this.meid = meid;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getPrlVersion() {
        return prlVersion;
    }

    /**
     * Setter
     *
     * @param prlVersion String PrlVersion
     */
    public void setPrlVersion(String prlVersion) {
        this.prlVersion = prlVersion;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getVoltage() {
        return voltage;
    }

    /**
     * Setter
     *
     * @param voltage String Voltage
     */
    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    /**
     * Getter
     *
     * @return int
     */
    public int getMultiMode() {
        // Starts at 0 until a value is stored.
        return multiMode;
    }

    /**
     * Setter
     *
     * @param multiMode int MultiMode
     */
    public void setMultiMode(int multiMode) {
        this.multiMode = multiMode;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getSupportMode() {
        return supportMode;
    }

    /**
     * Setter
     *
     * @param supportMode String supportMode
     */
    public void setSupportMode(String supportMode) {
        this.supportMode = supportMode;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getWorkMode() {
        return workMode;
    }

    /**
     * Setter
     *
     * @param workMode String WorkMode
     */
    public void setWorkMode(String workMode) {
        this.workMode = workMode;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getWanIpAddress() {
        return wanIpAddress;
    }

    /**
     * Setter
     *
     * @param wanIpAddress String WanIpAddress
     */
    public void setWanIpAddress(String wanIpAddress) {
        this.wanIpAddress = wanIpAddress;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getWanIpv6Address() {
        return wanIpv6Address;
    }

    /**
     * Setter
     *
     * @param wanIpv6Address String WanIpv6Address
     */
    public void setWanIpv6Address(String wanIpv6Address) {
        this.wanIpv6Address = wanIpv6Address;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getManufacturerOui() {
        return manufacturerOui;
    }

    /**
     * Setter
     *
     * @param manufacturerOui String ManufacturerOui
     */
    public void setManufacturerOui(String manufacturerOui) {
        this.manufacturerOui = manufacturerOui;
    }

    /**
     * Getter
     *
     * @return int
     */
    public int getUpTime() {
        // Starts at 0 until a value is stored.
        return upTime;
    }

    /**
     * Setter
     *
     * @param upTime int UpTime
     */
    public void setUpTime(int upTime) {
        this.upTime = upTime;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getFriendlyName() {
        // No initializer, so this is null until set.
        return friendlyName;
    }

    /**
     * Setter
     *
     * @param friendlyName String FriendlyName
     */
    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    /**
     * Getter
     *
     * @return int
     */
    public int getMacFilterCapacity() {
        // Starts at 0 until set.
        return macFilterCapacity;
    }

    /**
     * Setter
     *
     * @param macFilterCapacity int MacFilterCapacity
     */
    public void setMacFilterCapacity(int macFilterCapacity) {
        this.macFilterCapacity = macFilterCapacity;
    }

    /**
     * 获取状态
     *
     * @return 返回值
     */
    public boolean isStatus() {
        // Starts as false until set.
        return status;
    }

    /**
     * 设置状态
     *
     * @param status 状态
     */
    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * getDeviceIp
     *
     * @return String
     */
    public String getDeviceIp() {
        // No initializer, so this is null until set.
        return deviceIp;
    }

    /**
     * setDeviceIp
     *
     * @param deviceIp String
     */
    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    /**
     * getIsSupportSmallSystem
     *
     * @return int
     */
    public int getIsSupportSmallSystem() {
        // Reads the isSupportSamllSystem field, which starts at 0; the accessor name and the field
        // name are spelled differently.
        return isSupportSamllSystem;
    }

    /**
     * setIsSupportSmallSystem
     *
     * @param isSupportSamllSystem int
     */
    public void setIsSupportSmallSystem(int isSupportSamllSystem) {
        this.isSupportSamllSystem = isSupportSamllSystem;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getDeviceIconType() {
        return deviceIconType;
    }

    /**
     * Setter
     *
     * @param deviceIconType String
     */
    public void setDeviceIconType(String deviceIconType) {
        this.deviceIconType = deviceIconType;
    }

    /**
     * 获取设备类型
     *
     * @return String
     */
    public String getRouterType() {
        return routerType;
    }

    /**
     * 设置设备类型
     *
     * @param routerType String RouterType
     */
    public void setRouterType(String routerType) {
        this.routerType = routerType;
    }

    /**
     * Getter
     *
     * @return OtherInfo
     */
    public OtherInfo getOther() {
        // May return null, since the field has no initializer.
        return other;
    }

    /**
     * Setter
     *
     * @param other other
     */
    public void setOther(OtherInfo other) {
        this.other = other;
    }

    /**
     * Getter
     *
     * @return SmartDevInfo
     */
    public SmartDevInfo getSmartDevInfo() {
        // May return null; getSmartDevProdId checks for that before reading prodId.
        return smartDevInfo;
    }

    /**
     * Setter
     *
     * @param smartDevInfo smartDevInfo
     */
    public void setSmartDevInfo(SmartDevInfo smartDevInfo) {
        this.smartDevInfo = smartDevInfo;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getWeeklyReportUrl() {
        return weeklyReportUrl;
    }

    /**
     * Setter
     *
     * @param weeklyReportUrl String WeeklyReportUrl
     */
    public void setWeeklyReportUrl(String weeklyReportUrl) {
        this.weeklyReportUrl = weeklyReportUrl;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getManufacturerId() {
        return manufacturerId;
    }

    /**
     * Setter
     *
     * @param manufacturerId String manufacturerId
     */
    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    /**
     * Getter
     *
     * @return GlobalModuleSwitchIoEntityModel
     */
    public GlobalModuleSwitchIoEntityModel getHomeCap() {
        // Same field as getCapFromDevice; it is null until setHomeCap, setCapFromDevice or
        // setHomeDeviceCap with a non-null map stores a model.
        return homeCap;
    }

    /**
     * Setter
     *
     * @param homeCap homeCap
     */
    public void setHomeCap(GlobalModuleSwitchIoEntityModel homeCap) {
        // Replaces the whole capability model; setCapFromDevice writes to the same field, so the
        // last call wins.
        this.homeCap = homeCap;
    }

    /**
     * Getter
     *
     * @return WlanModeCapResponseEntityModel
     */
    public WlanModeCapResponseEntityModel getWlanModelCap() {
        // Same field as getWlanModelFromDevice; it is null until setWlanModelCap or
        // setHomeWlanModelCap with a non-null map stores a model.
        return wlanModelCap;
    }

    /**
     * Setter
     *
     * @param wlanModelCap wlanModelCap
     */
    public void setWlanModelCap(WlanModeCapResponseEntityModel wlanModelCap) {
        this.wlanModelCap = wlanModelCap;
    }

    /**
     * Returns the stored customization record as it is, which may be null.
     */
    public CustomInfo getCustInfo() {
        return custInfo;
    }

    /**
     * Stores the reference without copying it, so later changes to the passed object show up here
     * and in toString.
     */
    public void setCustInfo(CustomInfo custInfo) {
        this.custInfo = custInfo;
    }

    /**
     * 转换路由支持的能力
     *
     * @param jsonMap 路由支持能力
     */
    public void setHomeDeviceCap(Map<String, Object> jsonMap) {
        // A null map returns early and leaves any earlier homeCap in place.
        if (jsonMap == null) {
            return;
        }

        // Creates a new model before reading any key, so values from an earlier call never carry
        // over; keys absent from the map leave the new model at its own defaults.
        homeCap = new GlobalModuleSwitchIoEntityModel();
        // Only the three nested capability maps are inside this try. Because of generic erasure,
        // the casts below check only that the value is a Map, not that its values are Integers.
        try {
            // A value that is missing or is not a Map is skipped, and hardware capability is left
            // unset.
            Object hardwareCapabilityObject = jsonMap.get("HardwareCapability");
            if (hardwareCapabilityObject instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Integer> hardwareCapability = (Map<String, Integer>)hardwareCapabilityObject;
                homeCap.setHardwareCapability(hardwareCapability);
            }
            Object softwareCapabilityObject = jsonMap.get("SoftwareCapability");
            if (softwareCapabilityObject instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Integer> softwareCapability = (Map<String, Integer>)softwareCapabilityObject;
                homeCap.setSoftwareCapability(softwareCapability);
            }
            // The key here is lowercase modcap, unlike the capitalised keys around it, and map
            // lookups are case-sensitive.
            Object modCapObject = jsonMap.get("modcap");
            if (modCapObject instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Integer> modCap = (Map<String, Integer>)modCapObject;
                homeCap.setModCap(modCap);
            }
        } catch (ClassCastException exception) {
            // The exception is logged at WARN and then swallowed, so the scalar keys below are
            // still read even when the nested maps fail.
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.buildLog(new Object[]{"jsonMap.get Exception."}));
        }

        // Vendor is stored as its toString text and is left unset when the key is absent.
        Object vendor = jsonMap.get("Vendor");
        if (vendor != null) {
            homeCap.setVendor(vendor.toString());
        }
        Object usbObject = jsonMap.get("USB");
        // Each numeric capability follows the same pattern: an absent key gives -1, and a present
        // value is turned into text and passed to NumberParser2.parseStringNum, so an Integer 1
        // and a String "1" take the same route.
        homeCap.setUsb(usbObject == null ? -1 : NumberParser2.parseStringNum(usbObject.toString()));
        Object areaObject = jsonMap.get("Area");
        // Area follows the same rule: a missing key gives -1, otherwise the parsed text of the
        // value.
        homeCap.setArea(areaObject == null ? -1 : NumberParser2.parseStringNum(areaObject.toString()));
        Object guestNetworkObject = jsonMap.get("GuestNetwork");
        // GuestNetwork follows the same rule: -1 when missing, otherwise the parsed text.
        homeCap.setGuestNetwork(guestNetworkObject == null ? -1 : NumberParser2.parseStringNum(guestNetworkObject.toString()));
        Object rebootTimeObject = jsonMap.get("RebootTime");
        // RebootTime follows the same rule: -1 when missing, otherwise the parsed text.
        homeCap.setRebootTime(rebootTimeObject == null ? -1 : NumberParser2.parseStringNum(rebootTimeObject.toString()));
        // WifiAreaCode is kept as text rather than parsed, and is left unset when absent.
        Object wifiAreaCodeObject = jsonMap.get("WifiAreaCode");
        if (wifiAreaCodeObject != null) {
            homeCap.setWifiAreaCode(wifiAreaCodeObject.toString());
        }
        // Version is kept as text rather than parsed, and is left unset when absent.
        Object versionObject = jsonMap.get("Version");
        if (versionObject != null) {
            homeCap.setVersion(versionObject.toString());
        }
        Object powerSaveObject = jsonMap.get("PowerSave");
        // PowerSave must be stored before the last line, which reads it back.
        homeCap.setPowerSave(powerSaveObject == null ? -1 : NumberParser2.parseStringNum(powerSaveObject.toString()));
        // WIFI follows the same rule: -1 when missing, otherwise the parsed text.
        Object wifiObject = jsonMap.get("WIFI");
        homeCap.setWifi(wifiObject == null ? -1 : NumberParser2.parseStringNum(wifiObject.toString()));

        // Copies the PowerSave value just stored into the enabled setting, so an absent PowerSave
        // key passes -1 here as well. Moving this line above setPowerSave would copy a stale
        // value.
        homeCap.setPowerSaveEnabled(homeCap.getPowerSave());
    }

    /**
     * 转换wlan能力
     *
     * @param jsonMap 转换wlan能力
     */
    public void setHomeWlanModelCap(Map<String, Integer> jsonMap) {
        // A null map returns early and keeps any earlier wlanModelCap.
        if (jsonMap == null) {
            return;
        }
        // A new model is created on each call, and it must be in place before
        // setWifi5CompatibleModeCapability runs because that helper writes into this field.
        wlanModelCap = new WlanModeCapResponseEntityModel();
        // Every flag is read by its exact, case-sensitive key through checkHomeWlanModeControl, so
        // a missing key gives -1 rather than 0. For example, a map {"isReadOnlyMode": 1} leaves
        // isNotSupportGuest5g at -1 and sets isReadOnlyMode to 1.
        wlanModelCap.setIsNotSupportGuest5g(checkHomeWlanModeControl(jsonMap, "isNotSupportGuest5G"));
        wlanModelCap.setIsReadOnlyMode(checkHomeWlanModeControl(jsonMap, "isReadOnlyMode"));
        wlanModelCap.setIsSupportDiagnose2g(checkHomeWlanModeControl(jsonMap, "isSupportDiagnose2G"));
        wlanModelCap.setIsSupportDiagnose5g(checkHomeWlanModeControl(jsonMap, "isSupportDiagnose5G"));
        wlanModelCap.setIsSupportWifiPwdSeparate(checkHomeWlanModeControl(jsonMap, "isSupportWifiPwdSeparate"));
        wlanModelCap.setIsSupportZhSsid(checkHomeWlanModeControl(jsonMap, "isSupportZhSSID"));
        wlanModelCap.setIsSupportRepeater(checkHomeWlanModeControl(jsonMap, "isSupportRepeater"));
        wlanModelCap.setSupportCopy(checkHomeWlanModeControl(jsonMap, "SupportCopy"));
        wlanModelCap.setSupportDetail(checkHomeWlanModeControl(jsonMap, "SupportDetail"));
        wlanModelCap.setIsSupportQosBwConfig(checkHomeWlanModeControl(jsonMap, "isSupportQosBwConfig"));
        wlanModelCap.setIsSupportQosNewConfig(checkHomeWlanModeControl(jsonMap, "isSupportQosNewConfig"));
        wlanModelCap.setIsSupportNextTimeUp(checkHomeWlanModeControl(jsonMap, "isSupportNextTimeUp"));
        wlanModelCap.setIsSupportNewDeviceAdd(checkHomeWlanModeControl(jsonMap, "isSupportNewDeviceAdd"));
        // Map key and setter differ in case, HilinkCap versus HiLinkCap; the lookup uses the key
        // exactly as written.
        wlanModelCap.setIsSupportHiLinkCap(checkHomeWlanModeControl(jsonMap, "isSupportHilinkCap"));
        wlanModelCap.setSupportCheckUsbRead(checkHomeWlanModeControl(jsonMap, "SupportCheckUsbRead"));
        wlanModelCap.setSupportResetUpload(checkHomeWlanModeControl(jsonMap, "SupportResetUpload"));
        wlanModelCap.setIsSupportWlanTimeSwitchEnhance(
            checkHomeWlanModeControl(jsonMap, "isSupportWlanTimeSwitchEnhance"));
        wlanModelCap.setIsSupportHiLinkMess(checkHomeWlanModeControl(jsonMap, "isSupportHilinkMess"));
        wlanModelCap.setIsSupportWifiDbho(checkHomeWlanModeControl(jsonMap, "isSupportWifiDbho"));
        wlanModelCap.setIsSupportGuestExtendRestTime(
            checkHomeWlanModeControl(jsonMap, "isSupportGuestExtendRestTime"));
        wlanModelCap.setIsSupportQueryAndSetChannel(
            checkHomeWlanModeControl(jsonMap, "isSupportQueryAndSetChannel"));
        wlanModelCap.setIsSupportWlanFilterEnhance(
            checkHomeWlanModeControl(jsonMap, "isSupportWlanFilterEnhance"));
        wlanModelCap.setIsSupportWifiMps(checkHomeWlanModeControl(jsonMap, "isSupportWifiMps"));
        wlanModelCap.setIsSupportHiLinkOpt(checkHomeWlanModeControl(jsonMap, "isSupportHilinkOpt"));
        // The map key isSupportNtwkCapCompare fills the setter named for capability compare, so a
        // search by setter name will not find this key.
        wlanModelCap.setIsSupportCapCompare(checkHomeWlanModeControl(jsonMap, "isSupportNtwkCapCompare"));
        wlanModelCap.setIsSupportRepeaterConfig(
            checkHomeWlanModeControl(jsonMap, "isSupportRepeaterConfig"));
        wlanModelCap.setIsSupportHybrid(checkHomeWlanModeControl(jsonMap, "isSupportHybrid"));
        // Lowercase key support3rdDevlist; changing its case would make every lookup return -1.
        wlanModelCap.setSupport3rdDevList(checkHomeWlanModeControl(jsonMap, "support3rdDevlist"));
        wlanModelCap.setIsSupportDelMpsDevice(
            checkHomeWlanModeControl(jsonMap, "isSupportDelMpsDevice"));
        wlanModelCap.setIsSupportStatement(checkHomeWlanModeControl(jsonMap, "isSupportStatement"));
        wlanModelCap.setIsSupportPluginAutoUpg(
            checkHomeWlanModeControl(jsonMap, "isSupportPluginAutoUpg"));
        // The map key isSupportV2SignPlugin fills setSupportSignPlugin.
        wlanModelCap.setSupportSignPlugin(checkHomeWlanModeControl(jsonMap, "isSupportV2SignPlugin"));
        wlanModelCap.setSupportNfc(checkHomeWlanModeControl(jsonMap, "isSupportNFC"));
        wlanModelCap.setCanSupportMarketPluginMatch(
            checkHomeWlanModeControl(jsonMap, "isSupportMarketPluginMatch"));
        // The map key isSupport80211AX fills the Wi-Fi 6 capability.
        wlanModelCap.setCanSupportWifi6(checkHomeWlanModeControl(jsonMap, "isSupport80211AX"));
        // Five more flags are filled by this helper in the middle of the sequence; it depends on
        // the model created above.
        setWifi5CompatibleModeCapability(jsonMap);
        wlanModelCap.setIsSupportSmartSrvcMine(
            checkHomeWlanModeControl(jsonMap, "isSupportSmartSrvcMine"));
        // The map key isSupportHissidOpt fills setIsSupportHiSsid.
        wlanModelCap.setIsSupportHiSsid(checkHomeWlanModeControl(jsonMap, "isSupportHissidOpt"));
        wlanModelCap.setIsSupportWifiTriBandGame(
            checkHomeWlanModeControl(jsonMap, "isSupportWifiTribandGame"));
        // The map key isSupportDc fills setCanSupportDc; like the rest, it is -1 when absent.
        wlanModelCap.setCanSupportDc(checkHomeWlanModeControl(jsonMap, "isSupportDc"));
    }

    /**
     * 兼容wifi5模式的能力
     *
     * @param jsonMap 请求内容
     */
    private void setWifi5CompatibleModeCapability(Map<String, Integer> jsonMap) {
        // Writes into wlanModelCap without a null check, so it is only valid after
        // setHomeWlanModelCap has assigned a new model. Each flag uses the same -1-when-missing
        // lookup.
        wlanModelCap.setCanWifi5Compat(checkHomeWlanModeControl(jsonMap, "iswifi5Compat"));
        wlanModelCap.setIsSupportPluginDataBi(
            checkHomeWlanModeControl(jsonMap, "isSupportPluginDataBI"));
        wlanModelCap.setIsSupportPluginPageOptimize(
            checkHomeWlanModeControl(jsonMap, "isSupportPluginPageOptimize"));
        // Note the key spelling isSupportWifiTriband; setHomeWlanModelCap also reads a separate
        // key isSupportWifiTribandGame.
        wlanModelCap.setIsSupportWifiTriBand(checkHomeWlanModeControl(jsonMap, "isSupportWifiTriband"));
        wlanModelCap.setIsSupportGameV2(checkHomeWlanModeControl(jsonMap, "isSupportGameV2"));
    }

    /**
     * 转换wlan能力
     *
     * @param jsonMap   jsonMap
     * @param checkItem 校验内容
     * @return int 能力值，缺失时为-1
     */
    private int checkHomeWlanModeControl(Map<String, Integer> jsonMap, String checkItem) {
        // Map.get returns null both for an absent key and for a key mapped to null, so both cases
        // give -1.
        Integer flag = jsonMap.get(checkItem);
        if (flag == null) {
            return -1;
        }
        // Auto-unboxing turns the non-null Integer into the int result. For example, a stored 0
        // returns 0, which stays distinct from the -1 used for a missing key.
        return flag;
    }

    /**
     * Getter
     *
     * @return GlobalModuleSwitchIoEntityModel
     */
    public GlobalModuleSwitchIoEntityModel getCapFromDevice() {
        // Alias of getHomeCap that reads the same field.
        return homeCap;
    }

    /**
     * Setter
     *
     * @param homeCap homeCap
     */
    public void setCapFromDevice(GlobalModuleSwitchIoEntityModel homeCap) {
        // Alias of setHomeCap; it overwrites the same field, including a model built by
        // setHomeDeviceCap.
        this.homeCap = homeCap;
    }

    /**
     * Getter
     *
     * @return WlanModeCapResponseEntityModel
     */
    public WlanModeCapResponseEntityModel getWlanModelFromDevice() {
        // Alias of getWlanModelCap; there is no matching alias setter.
        return wlanModelCap;
    }

    /**
     * Prints only errorCode, inherited from the base model, together with custInfo, homeCap and
     * wlanModelCap. Identity fields such as serialNumber, imei and the MAC addresses are left out
     * of this text.
     */
    @Override
    public String toString() {
        // Each value is followed by a quote and the next label with no comma in between, so the
        // output reads like errcode='X'custInfo = null'homeCap = ...'; the 256 capacity is only an
        // initial size and grows as needed.
        StringBuilder buf = new StringBuilder(256)
                .append("DeviceInfoEntityModel{")
                .append("errcode='")
                .append(errorCode)
                .append('\'')
                .append("custInfo = ")
                .append(custInfo)
                .append('\'')
                .append("homeCap = ")
                .append(homeCap)
                .append('\'')
                .append("wlanModelCap = ")
                .append(wlanModelCap)
                .append('\'')
                .append('}');
        return buf.toString();
    }

    /**
     * 是否有智能路由器
     *
     * @return true有，其他没有
     */
    public boolean hasSmartRouter() {
        // True only when skuType is 2 or 3. For example, 3 gives true, while the initial -1 or a
        // value of 1 gives false.
        return skuType != -1 && (skuType == ONE_BY_ONE || skuType == ONE_BY_TWO);
    }

    /**
     * 智能路由器数量
     *
     * @return 默认0台，1:1*1,2:1*2
     */
    public int smartRouterCount() {
        // The unset default of -1 counts as no smart router.
        if (skuType == -1) {
            return 0;
        }
        if (skuType == ONE_BY_ONE) {
            // skuType 2 (ONE_BY_ONE) gives one router.
            return 1;
        } else if (skuType == ONE_BY_TWO) {
            // skuType 3 (ONE_BY_TWO) gives 2 routers, the value of ONE_BY_TWO_COUNT.
            return ONE_BY_TWO_COUNT;
        } else {
            // Any other skuType, such as 0 or 5, also counts as zero, which matches hasSmartRouter
            // returning false for it.
            return 0;
        }
    }

    /**
     * 智能路由器 prodId
     *
     * @return prodId
     */
    public String getSmartDevProdId() {
        // A missing smartDevInfo gives an empty string rather than null.
        if (smartDevInfo == null) {
            return "";
        }
        // Reads the nested private field directly, which the enclosing class may do. This is "" by
        // default, but it is null if setProdId(null) was called.
        return smartDevInfo.prodId;
    }

    /**
     * 设备定制信息
     */
    public static class CustomInfo extends BaseEntityModel {
        /**
         * Serialization identifier for the customization record, separate from that of the outer
         * class.
         */
        private static final long serialVersionUID = -6658070035868213936L;

        /**
         * 定制的设备类型
         */
        private String custDeviceType;

        /**
         * 定制的设备名称
         */
        private String custDeviceName;

        /**
         * 定制的设备频段
         */
        private int custDeviceBand = -1;

        /**
         * 定制的友好名称-中文
         */
        private String custZhFriendlyName;

        /**
         * 定制的友好名称-英文
         */
        private String custEnFriendlyName;

        /**
         * Getter
         *
         * @return String
         */
        public String getCustDeviceType() {
            // No initializer, so this is null until set; the same holds for the name and both
            // friendly-name fields.
            return custDeviceType;
        }

        /**
         * Setter
         *
         * @param custDeviceType String custDeviceType
         */
        public void setCustDeviceType(String custDeviceType) {
            this.custDeviceType = custDeviceType;
        }

        /**
         * Getter
         *
         * @return String
         */
        public String getCustDeviceName() {
            return custDeviceName;
        }

        /**
         * Setter
         *
         * @param custDeviceName String custDeviceName
         */
        public void setCustDeviceName(String custDeviceName) {
            this.custDeviceName = custDeviceName;
        }

        /**
         * Getter
         *
         * @return int
         */
        public int getCustDeviceBand() {
            // Starts at -1, so an unset band can be told apart from any stored band value.
            return custDeviceBand;
        }

        /**
         * Setter
         *
         * @param custDeviceBand int custDeviceBand
         */
        public void setCustDeviceBand(int custDeviceBand) {
            this.custDeviceBand = custDeviceBand;
        }

        /**
         * Getter
         *
         * @return String
         */
        public String getCustZhFriendlyName() {
            return custZhFriendlyName;
        }

        /**
         * Setter
         *
         * @param custZhFriendlyName String custZHFriendlyName
         */
        public void setCustZhFriendlyName(String custZhFriendlyName) {
            this.custZhFriendlyName = custZhFriendlyName;
        }

        /**
         * Getter
         *
         * @return String
         */
        public String getCustEnFriendlyName() {
            return custEnFriendlyName;
        }

        /**
         * Setter
         *
         * @param custEnFriendlyName String custENFriendlyName
         */
        public void setCustEnFriendlyName(String custEnFriendlyName) {
            this.custEnFriendlyName = custEnFriendlyName;
        }

        @Override
        public String toString() {
            // Unlike the outer toString, this one prints every field of the record, separated by
            // commas.
            StringBuilder buf = new StringBuilder(256)
                    .append("Custinfo{")
                    .append("CustDeviceType='")
                    .append(custDeviceType)
                    .append('\'')
                    .append(", CustDeviceName='")
                    .append(custDeviceName)
                    .append('\'')
                    .append(", CustDeviceBand=")
                    .append(custDeviceBand)
                    .append(", CustZHFriendlyName='")
                    .append(custZhFriendlyName)
                    .append('\'')
                    .append(", CustENFriendlyName='")
                    .append(custEnFriendlyName)
                    .append('\'')
                    .append('}');
            return buf.toString();
        }
    }

    /**
     * 其他参数
     */
    public static class OtherInfo extends BaseEntityModel {
        /**
         * Serialization identifier for the extra-settings record.
         */
        private static final long serialVersionUID = 3300775332087879129L;

        /**
         * 是否需要引导
         */
        private boolean guide = true;

        /**
         * 是否首次登陆
         */
        private int firstLogin = 1;

        /**
         * 是否需要盐
         */
        private boolean isNeedSalt = true;

        /**
         * mps引导
         */
        @JSONField(name = "MpsGuide")
        private boolean mpsGuide = false;

        /**
         * 主 mac
         */
        private String pkg_mst_mac = "";

        /**
         * 从 mac 列表
         */
        private List<MacList> pkg_slv_mac_list = new ArrayList<>();

        /**
         * Getter
         *
         * @return boolean
         */
        public boolean isGuide() {
            // Starts as true, so a record built without this value reports that guidance is
            // needed.
            return guide;
        }

        /**
         * Setter
         *
         * @param guide boolean
         */
        public void setGuide(boolean guide) {
            this.guide = guide;
        }

        /**
         * Getter
         *
         * @return int
         */
        public int getFirstLogin() {
            // Starts at 1 rather than 0 until set.
            return firstLogin;
        }

        /**
         * Setter
         *
         * @param firstLogin int firstLogin
         */
        public void setFirstLogin(int firstLogin) {
            this.firstLogin = firstLogin;
        }

        /**
         * Getter
         *
         * @return boolean
         */
        public boolean isNeedSalt() {
            // Starts as true. The getter is named isNeedSalt and the setter setNeedSalt, and both
            // use the field isNeedSalt.
            return isNeedSalt;
        }

        /**
         * Setter
         *
         * @param needSalt boolean isNeedSalt
         */
        public void setNeedSalt(boolean needSalt) {
            this.isNeedSalt = needSalt;
        }

        /**
         * Getter
         *
         * @return boolean
         */
        public boolean isMpsGuide() {
            // Starts as false. The field carries the fastjson name MpsGuide, with a capital M, for
            // JSON mapping.
            return mpsGuide;
        }

        /**
         * Setter
         *
         * @param mpsGuide boolean mpsGuide
         */
        public void setMpsGuide(boolean mpsGuide) {
            this.mpsGuide = mpsGuide;
        }

        /**
         * Getter
         *
         * @return String
         */
        public String getPkgMstMac() {
            // Starts as an empty string; the accessor names use camel case while the field keeps
            // underscores.
            return pkg_mst_mac;
        }

        /**
         * Setter
         *
         * @param pkg_mst_mac String pkg_mst_mac
         */
        public void setPkgMstMac(String pkg_mst_mac) {
            this.pkg_mst_mac = pkg_mst_mac;
        }

        /**
         * Getter
         *
         * @return List
         */
        public List<MacList> getPkgSlvMacList() {
            // Returns the live list, not a copy, so callers that add to it change this record. It
            // starts as an empty ArrayList but becomes null if the setter is given null.
            return pkg_slv_mac_list;
        }

        /**
         * Setter
         *
         * @param pkg_slv_mac_list List pkg_slv_mac_list
         */
        public void setPkgSlvMacList(List<MacList> pkg_slv_mac_list) {
            // Keeps the caller's list reference, so later changes to that list are visible through
            // the getter.
            this.pkg_slv_mac_list = pkg_slv_mac_list;
        }

        /**
         * mac 结构
         */
        public static class MacList extends BaseEntityModel {
            /**
             * Serialization identifier for a single MAC entry of the slave list.
             */
            private static final long serialVersionUID = -5786722962161472374L;

            /**
             * mac地址
             */
            private String mac = "";

            /**
             * 基础mac
             */
            @JSONField(name = "base_mac")
            private String realMac;

            /**
             * Getter
             *
             * @return String
             */
            public String getMac() {
                // Starts as an empty string until set.
                return mac;
            }

            /**
             * Setter
             *
             * @param mac String mac
             */
            public void setMac(String mac) {
                this.mac = mac;
            }

            /**
             * Getter
             *
             * @return String
             */
            public String getRealMac() {
                // No initializer, so this is null until set. Its fastjson name is base_mac.
                return realMac;
            }

            /**
             * Setter
             *
             * @param realMac String realMac
             */
            public void setRealMac(String realMac) {
                this.realMac = realMac;
            }
        }
    }

    /**
     * 智能设备参数
     */
    public static class SmartDevInfo extends BaseEntityModel {
        /**
         * Serialization identifier for the smart-device record.
         */
        private static final long serialVersionUID = 6344660926835759140L;

        /**
         * All four string fields of this record start as empty strings, so their getters return ""
         * rather than null until a setter stores null.
         */
        private String devId = "";

        private String prodId = "";

        private String hiLinkVersion = "";

        private String hwAccount = "";

        /**
         * Getter
         *
         * @return String
         */
        public String getDevId() {
            return devId;
        }

        /**
         * Setter
         *
         * @param devId String devId
         */
        public void setDevId(String devId) {
            this.devId = devId;
        }

        /**
         * Getter
         *
         * @return String
         */
        public String getProdId() {
            // Same field that getSmartDevProdId in the outer class reads directly.
            return prodId;
        }

        /**
         * Setter
         *
         * @param prodId String prodId
         */
        public void setProdId(String prodId) {
            this.prodId = prodId;
        }

        /**
         * Getter
         *
         * @return String
         */
        public String getHiLinkVersion() {
            return hiLinkVersion;
        }

        /**
         * Setter
         *
         * @param hiLinkVersion String hiLinkVersion
         */
        public void setHiLinkVersion(String hiLinkVersion) {
            this.hiLinkVersion = hiLinkVersion;
        }

        /**
         * Getter
         *
         * @return String
         */
        public String getHwAccount() {
            // Returns "" until set, like the other fields of this record.
            return hwAccount;
        }

        /**
         * Setter
         *
         * @param hwAccount String hwAccount
         */
        public void setHwAccount(String hwAccount) {
            this.hwAccount = hwAccount;
        }
    }
}
