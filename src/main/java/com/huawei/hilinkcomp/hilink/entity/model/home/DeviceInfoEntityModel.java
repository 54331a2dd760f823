/*
 * Holds one device-information record as a fastjson-bound bean. Each @JSONField annotation maps a
 * JSON key onto a field, and fields without one are bound under their default property names. The
 * nested static classes DeviceCap, OtherInfo and SmartDevInfo model the objects held in deviceCap,
 * other and smartDevInfo, and are reached only through the outer getters. The classes hold only
 * getters and setters, so no call order is required. Each toString builds a diagnostic string and
 * passes identifiers and tokens through CommonLibUtil.formatStringByStar instead of appending them
 * raw.
 */
package com.huawei.hilinkcomp.hilink.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Date;
import java.util.Map;

/**
 * 设备信息实体
 */
public class DeviceInfoEntityModel extends BaseEntityModel
{
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 9077384547756030938L;

    /**
     * 设备名称、型号
     */
    @JSONField(name = "DeviceName")
    private String deviceName = "";

    /**
     * 序列号
     */
    @JSONField(name = "SerialNumber")
    private String serialNumber = "";

    /**
     * OUI
     */
    @JSONField(name = "ManufacturerOUI")
    private String manufacturerOui = "";

    /**
     * 硬件版本
     */
    @JSONField(name = "HardwareVersion")
    private String hardwareVersion = "";

    /**
     * 软件(固件)版本
     */
    @JSONField(name = "SoftwareVersion")
    private String softwareVersion = "";

    /**
     * 设备上线时间
     */
    @JSONField(name = "UpTime")
    private int upTime = 0;

    /**
     * 设备别名
     */
    @JSONField(name = "FriendlyName")
    private String friendlyName;

    /**
     * CPU使用率
     */
    @JSONField(name = "CPUUsage")
    private int cpuUsage;

    /**
     * 内存剩余
     */
    @JSONField(name = "MemFree")
    private int memoryFree;

    /**
     * 总内存
     */
    @JSONField(name = "MemTotal")
    private int memoryTotal;

    /**
     * 拨号上网时间
     */
    @JSONField(name = "PppoeUpTime")
    private int pppoeUpTime;

    /**
     * 基带软件版本
     */
    @JSONField(name = "ModemSVersion")
    private String modemSoftVersion;

    /**
     * 基带硬件版本
     */
    @JSONField(name = "ModemHVersion")
    private String modemHardVersion;

    /**
     * 生产商
     */
    @JSONField(name = "Manufacturer")
    private String manufacturer = "";

    /**
     * TR069激活时间
     */
    @JSONField(name = "TR069ActiveData")
    private Date tr069ActiveData;

    /**
     * 后台一键升级时间
     */
    @JSONField(name = "UpgradeTime")
    private int upgradeTime;

    /**
     * Bootloader 版本
     */
    @JSONField(name = "BootloaderVersion")
    private String bootloaderVersion;

    /**
     * 固件版本
     */
    @JSONField(name = "FirmwareVersion")
    private String firmwareVersion;

    /**
     * 芯片型号
     */
    @JSONField(name = "ChipModel")
    private String chipModel;

    /**
     * 多模模式
     */
    private int multiMode = 0;

    /**
     * 固件发布日期
     */
    @JSONField(name = "ReleaseDate")
    private String releaseDate;

    /**
     * 批次号
     */
    @JSONField(name = "BatchNumber")
    private String batchNumber;

    /**
     * 其他信息
     */
    private OtherInfo other;

    /**
     * 设备能力
     */
    @JSONField(name = "devcap")
    private DeviceCap deviceCap;

    /**
     * 是否支持小系统
     */
    private int isSupportSamllSystem = 0;

    /**
     * 参数
     */
    @JSONField(name = "csrf_param")
    private String csrfParam;

    /**
     * 令牌
     */
    @JSONField(name = "csrf_token")
    private String csrfToken;

    /**
     * 设备图标类型
     */
    @JSONField(name = "DeviceIconType")
    private String deviceIconType = "";

    /**
     * "底座信息"
     */
    @JSONField(name = "SmartDevInfo")
    private SmartDevInfo smartDevInfo;

    /**
     * deviceName starts as "" rather than null, so a freshly built model can be string-compared
     * without a null check. setDeviceName still accepts and stores null.
     */
    public String getDeviceName()
    {
        return deviceName;
    }

    public void setDeviceName(String deviceName)
    {
        this.deviceName = deviceName;
    }

    /**
     * Returns the raw stored value. Only the toString output passes serialNumber through
     * formatStringByStar; this getter does not.
     */
    public String getSerialNumber()
    {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public String getManufacturerOui()
    {
        return manufacturerOui;
    }

    public void setManufacturerOui(String manufacturerOui)
    {
        this.manufacturerOui = manufacturerOui;
    }

    public String getHardwareVersion()
    {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion)
    {
        this.hardwareVersion = hardwareVersion;
    }

    public String getSoftwareVersion()
    {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion)
    {
        this.softwareVersion = softwareVersion;
    }

    /**
     * upTime is a plain int that defaults to 0, so a model that never had it set reads exactly
     * like one set to zero.
     */
    public int getUpTime()
    {
        return upTime;
    }

    public void setUpTime(int upTime)
    {
        this.upTime = upTime;
    }

    /**
     * Unlike deviceName and the other fields initialised to "", friendlyName has no initializer,
     * so this returns null until a value is set.
     */
    public String getFriendlyName()
    {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName)
    {
        this.friendlyName = friendlyName;
    }

    public int getCpuUsage()
    {
        return cpuUsage;
    }

    public void setCpuUsage(int cpuUsage)
    {
        this.cpuUsage = cpuUsage;
    }

    /**
     * memoryFree and memoryTotal are both ints, so a ratio built from them needs a floating-point
     * cast and a zero check on memoryTotal. For example, 30 / 120 evaluates to 0 in int
     * arithmetic, (double) 30 / 120 gives 0.25, and a total of 0 throws ArithmeticException in
     * integer division.
     */
    public int getMemoryFree()
    {
        return memoryFree;
    }

    public void setMemoryFree(int memoryFree)
    {
        this.memoryFree = memoryFree;
    }

    public int getMemoryTotal()
    {
        return memoryTotal;
    }

    public void setMemoryTotal(int memoryTotal)
    {
        this.memoryTotal = memoryTotal;
    }

    public int getPppoeUpTime()
    {
        return pppoeUpTime;
    }

    public void setPppoeUpTime(int pppoeUpTime)
    {
        this.pppoeUpTime = pppoeUpTime;
    }

    /**
     * modemSoftVersion and modemHardVersion have no initializer, so both are null until set. They
     * are separate from softwareVersion and hardwareVersion, which start as "".
     */
    public String getModemSoftVersion()
    {
        return modemSoftVersion;
    }

    public void setModemSoftVersion(String modemSoftVersion)
    {
        this.modemSoftVersion = modemSoftVersion;
    }

    public String getModemHardVersion()
    {
        return modemHardVersion;
    }

    public void setModemHardVersion(String modemHardVersion)
    {
        this.modemHardVersion = modemHardVersion;
    }

    public String getManufacturer()
    {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer)
    {
        this.manufacturer = manufacturer;
    }

    /**
     * Returns the stored java.util.Date itself. Date is mutable, so changing the returned object
     * also changes this model; copy it if it must stay fixed.
     */
    public Date getTr069ActiveData()
    {
        return tr069ActiveData;
    }

    public void setTr069ActiveData(Date tr069ActiveData)
    {
        this.tr069ActiveData = tr069ActiveData;
    }

    public String getBootloaderVersion()
    {
        return bootloaderVersion;
    }

    public void setBootloaderVersion(String bootloaderVersion)
    {
        this.bootloaderVersion = bootloaderVersion;
    }

    public String getFirmwareVersion()
    {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion)
    {
        this.firmwareVersion = firmwareVersion;
    }

    public String getChipModel()
    {
        return chipModel;
    }

    public void setChipModel(String chipModel)
    {
        this.chipModel = chipModel;
    }

    public int getMultiMode()
    {
        return multiMode;
    }

    public void setMultiMode(int multiMode)
    {
        this.multiMode = multiMode;
    }

    public String getReleaseDate()
    {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate)
    {
        this.releaseDate = releaseDate;
    }

    public String getBatchNumber()
    {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber)
    {
        this.batchNumber = batchNumber;
    }

    /**
     * csrfParam is bound to the key csrf_param and is null until set. This getter returns it
     * unformatted; only toString routes it through formatStringByStar.
     */
    public String getCsrfParam()
    {
        return csrfParam;
    }

    public void setCsrfParam(String csrfParam)
    {
        this.csrfParam = csrfParam;
    }

    /**
     * csrfToken is bound to csrf_token and is null until set. As with csrfParam, the getter
     * returns the raw value, while toString routes it through formatStringByStar.
     */
    public String getCsrfToken()
    {
        return csrfToken;
    }

    public void setCsrfToken(String csrfToken)
    {
        this.csrfToken = csrfToken;
    }

    public int getIsSupportSamllSystem()
    {
        return isSupportSamllSystem;
    }

    public void setIsSupportSamllSystem(int isSupportSamllSystem)
    {
        this.isSupportSamllSystem = isSupportSamllSystem;
    }

    public int getUpgradeTime()
    {
        return upgradeTime;
    }

    public void setUpgradeTime(int upgradeTime)
    {
        this.upgradeTime = upgradeTime;
    }

    /**
     * deviceIconType starts as "" rather than null.
     */
    public String getDeviceIconType()
    {
        return deviceIconType;
    }

    public void setDeviceIconType(String deviceIconType)
    {
        this.deviceIconType = deviceIconType;
    }

    public OtherInfo getOther() {
        return other;
    }

    public void setOther(OtherInfo other) {
        this.other = other;
    }

    /**
     * smartDevInfo is bound to the key SmartDevInfo and is null until set. Its own toString
     * formats its identifier fields when the outer toString appends it.
     */
    public SmartDevInfo getSmartDevInfo() {
        return smartDevInfo;
    }

    public void setSmartDevInfo(SmartDevInfo smartDevInfo) {
        this.smartDevInfo = smartDevInfo;
    }

    /**
     * deviceCap is bound to the lowercase key devcap, unlike the capitalised keys on the other
     * fields. It is null until set, and the outer toString does not include it.
     */
    public DeviceCap getDeviceCap()
    {
        return deviceCap;
    }

    public void setDeviceCap(DeviceCap deviceCap)
    {
        this.deviceCap = deviceCap;
    }

    /**
     * Builds a single-line dump of the fields. multiMode and deviceCap are not part of the output.
     */
    @Override
    public String toString()
    {
        // 512 is only the starting capacity; the buffer grows if the appended text is longer.
        StringBuffer buffer = new StringBuffer(512);
        // Null String and object fields append as the text "null". The Date appends through
        // Date.toString. serialNumber, csrfParam and csrfToken go through
        // CommonLibUtil.formatStringByStar, and other and smartDevInfo contribute their own
        // toString output.
        buffer.append("DeviceInfoEntityModel{").append("DeviceName='").append(deviceName).append('\'')
                .append(", serialNumber=").append(CommonLibUtil.formatStringByStar(serialNumber))
                .append(", manufacturerOui='").append(manufacturerOui).append('\'')
                .append(", hardwareVersion='").append(hardwareVersion).append('\'')
                .append(", softwareVersion='").append(softwareVersion).append('\'')
                .append(", upTime=").append(upTime)
                .append(", friendlyName='").append(friendlyName).append('\'')
                .append(", cpuUsage=").append(cpuUsage)
                .append(", memoryFree=").append(memoryFree)
                .append(", memoryTotal=").append(memoryTotal)
                .append(", pppoeUpTime=").append(pppoeUpTime)
                .append(", modemSoftVersion='").append(modemSoftVersion).append('\'')
                .append(", modemHardVersion='").append(modemHardVersion).append('\'')
                .append(", manufacturer='").append(manufacturer).append('\'')
                .append(", tr069ActiveData=").append(tr069ActiveData)
                .append(", bootloaderVersion='").append(bootloaderVersion).append('\'')
                .append(", firmwareVersion='").append(firmwareVersion).append('\'')
                .append(", chipModel='").append(chipModel).append('\'')
                .append(", releaseDate='").append(releaseDate).append('\'')
                .append(", batchNumber='").append(batchNumber).append('\'')
                .append(", csrfParam=").append(CommonLibUtil.formatStringByStar(csrfParam))
                .append(", csrfToken=").append(CommonLibUtil.formatStringByStar(csrfToken))
                .append(", isSupportSamllSystem=").append(isSupportSamllSystem)
                .append(", upgradeTime=").append(upgradeTime)
                .append(", deviceIconType='").append(deviceIconType).append('\'')
                .append(", other=").append(other)
                .append(", smartDevInfo=").append(smartDevInfo)
                .append('}');
        return buffer.toString();
    }

    public static class DeviceCap extends BaseEntityModel
    {

        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 9095425881546670858L;

        /**
         * 版本号
         */
        @JSONField(name = "Version")
        private String version;

        /**
         * 硬件能力
         */
        @JSONField(name = "HardwareCapability")
        private Map<String, Integer> hardwareCapability;

        /**
         * 软件能力
         */
        @JSONField(name = "SoftwareCapability")
        private Map<String, Integer> softwareCapability;

        /**
         * 是否支持APP
         */
        @JSONField(name = "SupportAPP")
        private boolean supportApp;

        /**
         * 节能
         */
        @JSONField(name = "PowerSave")
        private int powerSave;

        /**
         * 厂家ID
         */
        @JSONField(name = "Vendor")
        private String vendor;

        /**
         * 访客网络
         */
        @JSONField(name = "GuestNetwork")
        private int guestNetwork;

        /**
         * USB
         */
        @JSONField(name = "USB")
        private int usb;

        /**
         * WIFI
         */
        @JSONField(name = "WIFI")
        private int wifi;

        /**
         * 倒计时
         */
        @JSONField(name = "RebootTime")
        private int rebootTime;

        /**
         * WiFi区域码
         */
        @JSONField(name = "WifiAreaCode")
        private String wifiAreaCode;

        /**
         * 地区
         */
        @JSONField(name = "Area")
        private int area;

        public String getVersion()
        {
            return version;
        }

        public void setVersion(String version)
        {
            this.version = version;
        }

        /**
         * Returns the stored map reference, or null if none was set. Values are Integer, so
         * unboxing get(key) for an absent key into an int throws NullPointerException. For
         * example, int v = map.get("x") fails when "x" is missing.
         */
        public Map<String, Integer> getHardwareCapability()
        {
            return hardwareCapability;
        }

        public void setHardwareCapability(Map<String, Integer> hardwareCapability)
        {
            this.hardwareCapability = hardwareCapability;
        }

        /**
         * Behaves like getHardwareCapability: it returns the stored reference or null, and absent
         * keys yield null Integer values.
         */
        public Map<String, Integer> getSoftwareCapability()
        {
            return softwareCapability;
        }

        public void setSoftwareCapability(Map<String, Integer> softwareCapability)
        {
            this.softwareCapability = softwareCapability;
        }

        public String getVendor()
        {
            return vendor;
        }

        public void setVendor(String vendor)
        {
            this.vendor = vendor;
        }

        public int getGuestNetwork()
        {
            return guestNetwork;
        }

        public void setGuestNetwork(int guestNetwork)
        {
            this.guestNetwork = guestNetwork;
        }

        public int getUsb()
        {
            return usb;
        }

        public void setUsb(int usb)
        {
            this.usb = usb;
        }

        public int getWifi()
        {
            return wifi;
        }

        public void setWifi(int wifi)
        {
            this.wifi = wifi;
        }

        public int getRebootTime()
        {
            return rebootTime;
        }

        public void setRebootTime(int rebootTime)
        {
            this.rebootTime = rebootTime;
        }

        public String getWifiAreaCode()
        {
            return wifiAreaCode;
        }

        public void setWifiAreaCode(String wifiAreaCode)
        {
            this.wifiAreaCode = wifiAreaCode;
        }

        /**
         * supportApp is a primitive boolean bound to SupportAPP, so it reads false until set.
         */
        public boolean isSupportApp()
        {
            return supportApp;
        }

        public void setSupportApp(boolean supportApp)
        {
            this.supportApp = supportApp;
        }

        public int getPowerSave()
        {
            return powerSave;
        }

        public void setPowerSave(int powerSave)
        {
            this.powerSave = powerSave;
        }

        public int getArea()
        {
            return area;
        }

        public void setArea(int area)
        {
            this.area = area;
        }

        /**
         * Lists every DeviceCap field except wifi, and appends the maps through Map.toString, or
         * "null" when they are unset.
         */
        @Override
        public String toString()
        {
            StringBuffer buffer = new StringBuffer(256);
            buffer.append("deviceCap{")
                    .append("Version=").append(version)
                    .append(", HardwareCapability=").append(hardwareCapability)
                    .append(", SoftwareCapability=").append(softwareCapability)
                    .append(", Vendor=").append(vendor)
                    .append(", GuestNetwork=").append(guestNetwork)
                    .append(", USB=").append(usb)
                    .append(", RebootTime=").append(rebootTime)
                    .append(", WifiAreaCode=").append(wifiAreaCode)
                    .append(", SupportAPP=").append(supportApp)
                    .append(", PowerSave=").append(powerSave)
                    .append(", Area=").append(area)
                    .append('}');
            return buffer.toString();
        }
    }

    /**
     * Models the object held in the outer other field: a guide flag, a salt flag bound to
     * IsNeedSalt, and a first-login value bound to FirstLogin.
     */
    public static class OtherInfo extends BaseEntityModel {


        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 3300775332087879129L;

        /**
         * guide
         */
        private boolean guide;

        /**
         * 是否需要加盐密码
         */
        @JSONField(name = "IsNeedSalt")
        private boolean needSalt;

        /**
         * 是否第一次登录
         */
        @JSONField(name = "FirstLogin")
        private int firstLogin;

        public boolean isGuide() {
            return guide;
        }

        public void setGuide(boolean guide) {
            this.guide = guide;
        }

        /**
         * firstLogin is an int bound to FirstLogin rather than a boolean, and it defaults to 0.
         */
        public int getFirstLogin() {
            return firstLogin;
        }

        public void setFirstLogin(int firstLogin) {
            this.firstLogin = firstLogin;
        }

        public boolean isNeedSalt() {
            return needSalt;
        }

        public void setNeedSalt(boolean needSalt) {
            this.needSalt = needSalt;
        }

        /**
         * Appends all three fields as plain values; none of them is passed through
         * formatStringByStar.
         */
        @Override
        public String toString() {
            StringBuffer buffer = new StringBuffer(64);
            buffer.append("OtherInfo{").append("guide=").append(guide).append(", firstLogin=").append(firstLogin)
                    .append(", needSalt=").append(needSalt).append('}');
            return buffer.toString();
        }
    }

    public static class SmartDevInfo extends BaseEntityModel {

        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 5738470773669644375L;
        /**
         * 设备ID
         */
        @JSONField(name = "DevId")
        private String deviceId;

        /**
         * HiLink版本
         */
        @JSONField(name = "HilinkVersion")
        private String hiLinkVersion;

        /**
         * 产品ID
         */
        private String prodId;

        /**
         * 华为帐号
         */
        private String hwAccount;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getHiLinkVersion() {
            return hiLinkVersion;
        }

        public void setHiLinkVersion(String hiLinkVersion) {
            this.hiLinkVersion = hiLinkVersion;
        }

        /**
         * Returns the raw prodId; only toString passes it through formatStringByStar.
         */
        public String getProdId() {
            return prodId;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }

        /**
         * Returns the raw hwAccount, which is null until set; toString formats it with
         * formatStringByStar.
         */
        public String getHwAccount() {
            return hwAccount;
        }

        public void setHwAccount(String hwAccount) {
            this.hwAccount = hwAccount;
        }

        /**
         * deviceId, prodId and hwAccount go through formatStringByStar, while hiLinkVersion is
         * appended as stored.
         */
        @Override
        public String toString() {
            StringBuffer buffer = new StringBuffer(64);
            buffer.append("smartDevInfo{").append("deviceId='").append(CommonLibUtil.formatStringByStar(deviceId))
                    .append('\'').append(", hiLinkVersion='").append(hiLinkVersion).append('\'').append(", prodId='")
                    .append(CommonLibUtil.formatStringByStar(prodId)).append('\'').append(", hwAccount='")
                    .append(CommonLibUtil.formatStringByStar(hwAccount)).append('\'').append('}');
            return buffer.toString();
        }
    }

}
