/*
 * Carries a device-information response as fastjson-mapped JavaBeans: a top-level model of mostly
 * String and int fields, plus three nested models for smart-device identity, first-login flags and
 * capability data. Each JSON key is declared on the field and again on its getter and setter. The
 * accessors only store and return values, except the TR069 date pair, which copies the Date in
 * both directions. SmartDevInfo.toString passes the device id and account through static methods
 * of a class resolved at runtime before appending them. The outer toString appends the nested
 * models through their own toString.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.Date;
import java.util.Map;

public class DeviceInfoResponseEntityModel extends BaseEntityModel {
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable across builds; changing it
     * makes deserialization of older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 9077384547756030938L;

    /**
     * 设备名称
     */
    @JSONField(name = "DeviceName")
    private String mDeviceName = "";

    /**
     * 设备序列号
     */
    @JSONField(name = "SerialNumber")
    private String mSerialNumber = "";

    /**
     * OUI标识
     */
    @JSONField(name = "ManufacturerOUI")
    private String mManufacturerOui = "";

    /**
     * 硬件版本
     */
    @JSONField(name = "HardwareVersion")
    private String mHardwareVersion = "";

    /**
     * 软件版本号
     */
    @JSONField(name = "SoftwareVersion")
    private String mSoftwareVersion = "";

    /**
     * 运行时间
     */
    @JSONField(name = "UpTime")
    private int mUpTime = 0;

    /**
     * 用户自定义设备名称
     */
    @JSONField(name = "FriendlyName")
    private String mFriendlyName;

    /**
     * CPU使用率
     */
    @JSONField(name = "CPUUsage")
    private int mCpuUsage;

    /**
     * 空闲内存
     */
    @JSONField(name = "MemFree")
    private int mFreeMem;

    /**
     * 总内存
     */
    @JSONField(name = "MemTotal")
    private int mTotalMem;

    /**
     * PPPoE运行时间
     */
    @JSONField(name = "PppoeUpTime")
    private int mPppoeUpTime;

    /**
     * 模块软件版本
     */
    @JSONField(name = "ModemSVersion")
    private String mModemSoftwareVersion;

    /**
     * 模块硬件版本
     */
    @JSONField(name = "ModemHVersion")
    private String mModemHardwareVersion;

    /**
     * 设备制造商
     */
    @JSONField(name = "Manufacturer")
    private String mManufacturer;

    /**
     * TR069激活时间
     */
    @JSONField(name = "TR069ActiveData")
    private Date mTr069ActiveData;

    /**
     * Bootloader版本
     */
    @JSONField(name = "BootloaderVersion")
    private String mBootloaderVersion;

    /**
     * Firmware版本
     */
    @JSONField(name = "FirmwareVersion")
    private String mFirmwareVersion;

    /**
     * 芯片型号
     */
    @JSONField(name = "ChipModel")
    private String mChipModel;

    /**
     * 多模式
     */
    @JSONField(name = "multiMode")
    private int mMultiMode = 0;

    /**
     * 发布日期
     */
    @JSONField(name = "ReleaseDate")
    private String mReleaseDate;

    /**
     * 批次号
     */
    @JSONField(name = "BatchNumber")
    private String mBatchNumber;

    /**
     * csrf_param
     */
    @JSONField(name = "csrf_param")
    private String mCsrfParam = "";

    /**
     * csrf_token
     */
    @JSONField(name = "csrf_token")
    private String mCsrfToken = "";

    /**
     * 是否支持小系统
     */
    @JSONField(name = "isSupportSamllSystem")
    private int mIsSupportSmallSystem = 0;

    /**
     * 升级时间
     */
    @JSONField(name = "UpgradeTime")
    private int mUpgradeTime;

    /**
     * 设备图标类型
     */
    @JSONField(name = "DeviceIconType")
    private String mDeviceIconType = "";

    /**
     * 其他信息
     */
    @JSONField(name = "other")
    private OtherInfo mOther = null;

    /**
     * 智能设备信息
     */
    @JSONField(name = "SmartDevInfo")
    private SmartDevInfo mSmartDeviceInfo;

    /**
     * 设备能力
     */
    @JSONField(name = "devcap")
    private DeviceCapacity mDeviceCapacitySet;

    /**
     * fastjson needs this public no-argument constructor to create the object before filling it
     * from JSON.
     */
    public DeviceInfoResponseEntityModel() {
        // Starts the inherited errorCode at 0; any value assigned after construction replaces it.
        errorCode = 0;
    }

    /**
     * Returns "" until a value is set, because the field starts as an empty string; it can be null
     * only if setDeviceName was given null.
     */
    @JSONField(name = "DeviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "DeviceName")
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    /**
     * Like DeviceName, starts as "" and never changes unless the setter is called.
     */
    @JSONField(name = "SerialNumber")
    public String getSerialNumber() {
        return mSerialNumber;
    }

    @JSONField(name = "SerialNumber")
    public void setSerialNumber(String serialNumber) {
        this.mSerialNumber = serialNumber;
    }

    @JSONField(name = "ManufacturerOUI")
    public String getManufacturerOui() {
        return mManufacturerOui;
    }

    @JSONField(name = "ManufacturerOUI")
    public void setManufacturerOui(String manufacturerOui) {
        this.mManufacturerOui = manufacturerOui;
    }

    @JSONField(name = "HardwareVersion")
    public String getHardwareVersion() {
        return mHardwareVersion;
    }

    @JSONField(name = "HardwareVersion")
    public void setHardwareVersion(String hardwareVersion) {
        this.mHardwareVersion = hardwareVersion;
    }

    @JSONField(name = "SoftwareVersion")
    public String getSoftwareVersion() {
        return mSoftwareVersion;
    }

    @JSONField(name = "SoftwareVersion")
    public void setSoftwareVersion(String softwareVersion) {
        this.mSoftwareVersion = softwareVersion;
    }

    /**
     * The field is initialised to 0, so a payload without UpTime reads back as 0.
     */
    @JSONField(name = "UpTime")
    public int getUpTime() {
        return mUpTime;
    }

    @JSONField(name = "UpTime")
    public void setUpTime(int upTime) {
        this.mUpTime = upTime;
    }

    /**
     * Unlike DeviceName, FriendlyName has no initial value, so this returns null until it is set.
     */
    @JSONField(name = "FriendlyName")
    public String getFriendlyName() {
        return mFriendlyName;
    }

    @JSONField(name = "FriendlyName")
    public void setFriendlyName(String friendlyName) {
        this.mFriendlyName = friendlyName;
    }

    /**
     * CPUUsage, MemFree, MemTotal and PppoeUpTime default to 0 as Java ints, so 0 cannot be told
     * apart from a missing key.
     */
    @JSONField(name = "CPUUsage")
    public int getCpuUsage() {
        return mCpuUsage;
    }

    @JSONField(name = "CPUUsage")
    public void setCpuUsage(int cpuUsage) {
        this.mCpuUsage = cpuUsage;
    }

    @JSONField(name = "MemFree")
    public int getFreeMem() {
        return mFreeMem;
    }

    @JSONField(name = "MemFree")
    public void setFreeMem(int freeMem) {
        this.mFreeMem = freeMem;
    }

    @JSONField(name = "MemTotal")
    public int getTotalMem() {
        return mTotalMem;
    }

    @JSONField(name = "MemTotal")
    public void setTotalMem(int totalMem) {
        this.mTotalMem = totalMem;
    }

    @JSONField(name = "PppoeUpTime")
    public int getPppoeUpTime() {
        return mPppoeUpTime;
    }

    @JSONField(name = "PppoeUpTime")
    public void setPppoeUpTime(int pppoeUpTime) {
        this.mPppoeUpTime = pppoeUpTime;
    }

    /**
     * ModemSVersion and the String fields that follow it have no initial value, so their getters
     * return null when the key is absent.
     */
    @JSONField(name = "ModemSVersion")
    public String getModemSoftwareVersion() {
        return mModemSoftwareVersion;
    }

    @JSONField(name = "ModemSVersion")
    public void setModemSoftwareVersion(String modemSoftwareVersion) {
        this.mModemSoftwareVersion = modemSoftwareVersion;
    }

    @JSONField(name = "ModemHVersion")
    public String getModemHardwareVersion() {
        return mModemHardwareVersion;
    }

    @JSONField(name = "ModemHVersion")
    public void setModemHardwareVersion(String modemHardwareVersion) {
        this.mModemHardwareVersion = modemHardwareVersion;
    }

    @JSONField(name = "Manufacturer")
    public String getManufacturer() {
        return mManufacturer;
    }

    @JSONField(name = "Manufacturer")
    public void setManufacturer(String manufacturer) {
        this.mManufacturer = manufacturer;
    }

    /**
     * Returns a clone, so a caller calling setTime on the result does not change this model. The
     * instanceof test guards the cast of clone()'s Object result. Null is returned when no date is
     * stored.
     */
    @JSONField(name = "TR069ActiveData")
    public Date getTr069ActiveData() {
        if (mTr069ActiveData != null) {
            Object newData = mTr069ActiveData.clone();
            if (newData instanceof Date) {
                return (Date) newData;
            }
        }
        return null;
    }

    /**
     * Stores a copy of the argument, so later changes to the caller's Date do not reach the model.
     * A null argument clears the field to null.
     */
    @JSONField(name = "TR069ActiveData")
    public void setTr069ActiveData(Date tr069ActiveData) {
        if (tr069ActiveData != null) {
            Object newData = tr069ActiveData.clone();
            if (newData instanceof Date) {
                this.mTr069ActiveData = (Date) newData;
                return;
            }
        }
        this.mTr069ActiveData = null;
    }

    @JSONField(name = "BootloaderVersion")
    public String getBootloaderVersion() {
        return mBootloaderVersion;
    }

    @JSONField(name = "BootloaderVersion")
    public void setBootloaderVersion(String bootloaderVersion) {
        this.mBootloaderVersion = bootloaderVersion;
    }

    @JSONField(name = "FirmwareVersion")
    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    @JSONField(name = "FirmwareVersion")
    public void setFirmwareVersion(String firmwareVersion) {
        this.mFirmwareVersion = firmwareVersion;
    }

    @JSONField(name = "ChipModel")
    public String getChipModel() {
        return mChipModel;
    }

    @JSONField(name = "ChipModel")
    public void setChipModel(String chipModel) {
        this.mChipModel = chipModel;
    }

    /**
     * Initialised to 0 explicitly; the JSON key is the lower-case "multiMode", unlike the
     * capitalised keys around it.
     */
    @JSONField(name = "multiMode")
    public int getMultiMode() {
        return mMultiMode;
    }

    @JSONField(name = "multiMode")
    public void setMultiMode(int multiMode) {
        this.mMultiMode = multiMode;
    }

    @JSONField(name = "ReleaseDate")
    public String getReleaseDate() {
        return mReleaseDate;
    }

    @JSONField(name = "ReleaseDate")
    public void setReleaseDate(String releaseDate) {
        this.mReleaseDate = releaseDate;
    }

    @JSONField(name = "BatchNumber")
    public String getBatchNumber() {
        return mBatchNumber;
    }

    @JSONField(name = "BatchNumber")
    public void setBatchNumber(String batchNumber) {
        this.mBatchNumber = batchNumber;
    }

    /**
     * The csrf_param and csrf_token keys are snake case; both fields start as "", so they read ""
     * rather than null when the key is absent.
     */
    @JSONField(name = "csrf_param")
    public String getCsrfParam() {
        return mCsrfParam;
    }

    @JSONField(name = "csrf_param")
    public void setCsrfParam(String csrfParam) {
        this.mCsrfParam = csrfParam;
    }

    @JSONField(name = "csrf_token")
    public String getCsrfToken() {
        return mCsrfToken;
    }

    @JSONField(name = "csrf_token")
    public void setCsrfToken(String csrfToken) {
        this.mCsrfToken = csrfToken;
    }

    /**
     * The JSON key is spelled isSupportSamllSystem while the Java names say Small; only the key
     * string is matched against the payload, so the two spellings stay independent.
     */
    @JSONField(name = "isSupportSamllSystem")
    public int getIsSupportSmallSystem() {
        return mIsSupportSmallSystem;
    }

    @JSONField(name = "isSupportSamllSystem")
    public void setIsSupportSmallSystem(int isSupportSmallSystem) {
        this.mIsSupportSmallSystem = isSupportSmallSystem;
    }

    /**
     * UpgradeTime has no explicit initialiser and defaults to 0.
     */
    @JSONField(name = "UpgradeTime")
    public int getUpgradeTime() {
        return mUpgradeTime;
    }

    @JSONField(name = "UpgradeTime")
    public void setUpgradeTime(int upgradeTime) {
        this.mUpgradeTime = upgradeTime;
    }

    @JSONField(name = "DeviceIconType")
    public String getDeviceIconType() {
        return mDeviceIconType;
    }

    @JSONField(name = "DeviceIconType")
    public void setDeviceIconType(String deviceIconType) {
        this.mDeviceIconType = deviceIconType;
    }

    /**
     * Null until set, because the field is explicitly initialised to null; the outer toString then
     * prints other=null.
     */
    @JSONField(name = "other")
    public OtherInfo getOther() {
        return mOther;
    }

    @JSONField(name = "other")
    public void setOther(OtherInfo other) {
        this.mOther = other;
    }

    /**
     * Holds the nested SmartDevInfo object parsed from the SmartDevInfo key; null until set.
     */
    @JSONField(name = "SmartDevInfo")
    public SmartDevInfo getSmartDeviceInfo() {
        return mSmartDeviceInfo;
    }

    @JSONField(name = "SmartDevInfo")
    public void setSmartDeviceInfo(SmartDevInfo smartDeviceInfo) {
        this.mSmartDeviceInfo = smartDeviceInfo;
    }

    /**
     * The JSON key is "devcap", while the Java name says DeviceCapacitySet; the key is what
     * fastjson matches.
     */
    @JSONField(name = "devcap")
    public DeviceCapacity getDeviceCapacitySet() {
        return mDeviceCapacitySet;
    }

    @JSONField(name = "devcap")
    public void setDeviceCapacitySet(DeviceCapacity deviceCapacitySet) {
        this.mDeviceCapacitySet = deviceCapacitySet;
    }

    /**
     * 智能设备信息
     */
    public static class SmartDevInfo extends BaseEntityModel {
        /**
         * The nested class has its own serialVersionUID because it extends BaseEntityModel and is
         * serialized on its own.
         */
        private static final long serialVersionUID = 5738470773669644375L;

        /**
         * 设备ID
         */
        @JSONField(name = "DevId")
        private String mDeviceId = "";

        /**
         * HiLink版本
         */
        @JSONField(name = "HilinkVersion")
        private String mHiLinkVersion = "";

        /**
         * 产品标识
         */
        @JSONField(name = "prodId")
        private String mProductId = "";

        /**
         * 账号
         */
        @JSONField(name = "hwAccount")
        private String mHwAccount = "";

        /**
         * All four SmartDevInfo String fields start as "", so these getters return "" until a
         * value is set.
         */
        @JSONField(name = "DevId")
        public String getDeviceId() {
            return mDeviceId;
        }

        @JSONField(name = "DevId")
        public void setDeviceId(String deviceId) {
            this.mDeviceId = deviceId;
        }

        @JSONField(name = "HilinkVersion")
        public String getHiLinkVersion() {
            return mHiLinkVersion;
        }

        @JSONField(name = "HilinkVersion")
        public void setHiLinkVersion(String hiLinkVersion) {
            this.mHiLinkVersion = hiLinkVersion;
        }

        @JSONField(name = "prodId")
        public String getProductId() {
            return mProductId;
        }

        @JSONField(name = "prodId")
        public void setProductId(String productId) {
            this.mProductId = productId;
        }

        @JSONField(name = "hwAccount")
        public String getHwAccount() {
            return mHwAccount;
        }

        @JSONField(name = "hwAccount")
        public void setHwAccount(String hwAccount) {
            this.mHwAccount = hwAccount;
        }

        /**
         * Builds text in which DeviceId and hwAccount are not appended as stored. Each is passed
         * through a static String method of a class obtained from ClassResolver.resolve, and that
         * method's result is appended instead. HiLinkVersion and productId are appended as stored.
         * Any failure in the reflective calls propagates out of toString.
         */
        @Override
        public String toString() {
            try {
                // Appends the prefix and the opening of the DeviceId entry first, so the converted
                // id lands right after DeviceId='.
                StringBuffer buffer = new StringBuffer("SmartDeviceInfo{").append("DeviceId='");
                // The id is copied into a local and wrapped in an Object array, because
                // Method.invoke takes its arguments as an Object array.
                String deviceId = this.mDeviceId;
                String maskedDeviceId;
                try {
                    // the masking helper is resolved reflectively at runtime
                    Object[] args = {deviceId};
                    // Looks up the public method fuzzyData(String) on the resolved class and
                    // invokes it with a null receiver, which works only for a static method. The
                    // String cast fails with ClassCastException if the method returns another
                    // type.
                    maskedDeviceId = (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is thrown in its place. A throwable
                    // with no cause, such as a lookup failure, is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // StringBuffer.append returns the same buffer, so accountBuffer and buffer are one
                // object. This chain closes the DeviceId entry, adds the two plain fields, and
                // opens the hwAccount entry.
                StringBuffer accountBuffer = buffer.append(maskedDeviceId).append('\'')
                        .append(", HiLinkVersion='").append(mHiLinkVersion).append('\'')
                        .append(", productId='").append(mProductId).append('\'')
                        .append(", hwAccount='");
                // The account is read into a local for the same Object-array argument passing as
                // the device id.
                String hwAccount = this.mHwAccount;
                String maskedHwAccount;
                try {
                    Object[] args = {hwAccount};
                    // Resolves the class with the same arguments and calls a second static String
                    // method on it, found by its declared name, to convert the account.
                    maskedHwAccount = (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("\u0237\u0269", String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the reflective wrapper the same way as for the device id, so callers
                    // see the target method's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Closes the hwAccount quote and the brace, then returns the finished text.
                return accountBuffer.append(maskedHwAccount).append('\'').append('}').toString();
            } catch (Throwable undeclared) {
                // Catches every Throwable, including checked reflection exceptions that toString
                // cannot declare, and passes it through rethrow.
                throw rethrow(undeclared);
            }
        }

        /**
         * Rethrows any throwable without declaring it.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Because of erasure, the cast to T is unchecked and does nothing at run time. The
            // original throwable is thrown as is, without wrapping. The RuntimeException return
            // type only lets callers write "throw rethrow(x)" so the compiler sees the path end.
            throw (T) thrown;
        }
    }

    /**
     * 其他信息
     */
    public static class OtherInfo extends BaseEntityModel {
        /**
         * Separate serialVersionUID for the nested OtherInfo model.
         */
        private static final long serialVersionUID = 3300775332087879129L;

        /**
         * A boolean mapped to the key "guide"; it defaults to false when the key is absent.
         */
        @JSONField(name = "guide")
        private boolean mHasGuided;

        /**
         * FirstLogin is an int, not a boolean, and defaults to 0.
         */
        @JSONField(name = "FirstLogin")
        private int mFirstLogin;

        /**
         * Defaults to false when IsNeedSalt is absent from the payload.
         */
        @JSONField(name = "IsNeedSalt")
        private boolean mIsNeedSalt;

        /**
         * The "is" getter would give fastjson the bean name hasGuided; the annotation makes it
         * read and write "guide" instead.
         */
        @JSONField(name = "guide")
        public boolean isHasGuided() {
            return mHasGuided;
        }

        @JSONField(name = "guide")
        public void setHasGuided(boolean hasGuide) {
            this.mHasGuided = hasGuide;
        }

        @JSONField(name = "FirstLogin")
        public int getFirstLogin() {
            return mFirstLogin;
        }

        @JSONField(name = "FirstLogin")
        public void setFirstLogin(int firstLogin) {
            this.mFirstLogin = firstLogin;
        }

        /**
         * The doubled "is" in the getter name does not reach JSON, because the annotation fixes
         * the key as IsNeedSalt.
         */
        @JSONField(name = "IsNeedSalt")
        public boolean isIsNeedSalt() {
            return mIsNeedSalt;
        }

        @JSONField(name = "IsNeedSalt")
        public void setIsNeedSalt(boolean isNeedSalt) {
            this.mIsNeedSalt = isNeedSalt;
        }

        /**
         * Prints all three fields. Its labels (guide, firstLogin, isNeedSalt) follow Java naming,
         * not the exact JSON keys.
         */
        @Override
        public String toString() {
            return new StringBuffer("OtherInfo{").append("guide=").append(mHasGuided).
                    append(", firstLogin=").append(mFirstLogin).append(", isNeedSalt=").
                    append(mIsNeedSalt).append('}').toString();
        }
    }

    /**
     * 设备能力
     */
    public static class DeviceCapacity extends BaseEntityModel {
        /**
         * Separate serialVersionUID for the nested DeviceCapacity model.
         */
        private static final long serialVersionUID = 1105550224128912580L;

        /**
         * 版本号
         */
        @JSONField(name = "Version")
        private String mVersion;

        /**
         * 硬件能力
         */
        @JSONField(name = "HardwareCapability")
        private Map<String, Integer> mHardwareCapability;

        /**
         * 软件能力
         */
        @JSONField(name = "SoftwareCapability")
        private Map<String, Integer> mSoftwareCapability;

        /**
         * 厂商
         */
        @JSONField(name = "Vendor")
        private String mVendor;

        /**
         * 是否支持访客网络
         */
        @JSONField(name = "GuestNetwork")
        private int mGuestNetwork;

        /**
         * 是否支持USB端口
         */
        @JSONField(name = "USB")
        private int mUsb;

        /**
         * 是否支持WIFI
         */
        @JSONField(name = "WIFI")
        private int mWifi;

        /**
         * 重启时间
         */
        @JSONField(name = "RebootTime")
        private int mRebootTime;

        /**
         * 无线区域码
         */
        @JSONField(name = "WifiAreaCode")
        private String mWifiAreaCode;

        /**
         * 是否支持APP
         */
        @JSONField(name = "SupportAPP")
        private boolean mIsSupportApp;

        /**
         * 是否支持节电模式
         */
        @JSONField(name = "PowerSave")
        private int mPowerSave;

        /**
         * 区域
         */
        @JSONField(name = "Area")
        private int mArea;

        /**
         * Version, Vendor and WifiAreaCode have no initial value and read null when their keys are
         * absent.
         */
        @JSONField(name = "Version")
        public String getVersion() {
            return mVersion;
        }

        @JSONField(name = "Version")
        public void setVersion(String version) {
            this.mVersion = version;
        }

        /**
         * Returns the stored map itself, not a copy as the TR069 date accessors make, so changes a
         * caller makes to it are visible in this model; null until set.
         */
        @JSONField(name = "HardwareCapability")
        public Map<String, Integer> getHardwareCapability() {
            return mHardwareCapability;
        }

        /**
         * Keeps the caller's map reference, so later changes the caller makes to that map are seen
         * here too.
         */
        @JSONField(name = "HardwareCapability")
        public void setHardwareCapability(Map<String, Integer> hardwareCapability) {
            this.mHardwareCapability = hardwareCapability;
        }

        /**
         * Same behaviour as HardwareCapability: no copy is made, and the result is null until set.
         */
        @JSONField(name = "SoftwareCapability")
        public Map<String, Integer> getSoftwareCapability() {
            return mSoftwareCapability;
        }

        @JSONField(name = "SoftwareCapability")
        public void setSoftwareCapability(Map<String, Integer> softwareCapability) {
            this.mSoftwareCapability = softwareCapability;
        }

        @JSONField(name = "Vendor")
        public String getVendor() {
            return mVendor;
        }

        @JSONField(name = "Vendor")
        public void setVendor(String vendor) {
            this.mVendor = vendor;
        }

        /**
         * GuestNetwork, USB, WIFI, RebootTime, PowerSave and Area are ints that default to 0 when
         * absent.
         */
        @JSONField(name = "GuestNetwork")
        public int getGuestNetwork() {
            return mGuestNetwork;
        }

        @JSONField(name = "GuestNetwork")
        public void setGuestNetwork(int guestNetwork) {
            this.mGuestNetwork = guestNetwork;
        }

        @JSONField(name = "USB")
        public int getUsb() {
            return mUsb;
        }

        @JSONField(name = "USB")
        public void setUsb(int usb) {
            this.mUsb = usb;
        }

        @JSONField(name = "WIFI")
        public int getWifi() {
            return mWifi;
        }

        @JSONField(name = "WIFI")
        public void setWifi(int wifi) {
            this.mWifi = wifi;
        }

        @JSONField(name = "RebootTime")
        public int getRebootTime() {
            return mRebootTime;
        }

        @JSONField(name = "RebootTime")
        public void setRebootTime(int rebootTime) {
            this.mRebootTime = rebootTime;
        }

        @JSONField(name = "WifiAreaCode")
        public String getWifiAreaCode() {
            return mWifiAreaCode;
        }

        @JSONField(name = "WifiAreaCode")
        public void setWifiAreaCode(String wifiAreaCode) {
            this.mWifiAreaCode = wifiAreaCode;
        }

        @JSONField(name = "SupportAPP")
        public boolean isSupportApp() {
            return mIsSupportApp;
        }

        /**
         * Stores into the same field that isSupportApp reads; the boolean defaults to false when
         * SupportAPP is absent.
         */
        @JSONField(name = "SupportAPP")
        public void setCanSupportApp(boolean isSupportApp) {
            this.mIsSupportApp = isSupportApp;
        }

        @JSONField(name = "PowerSave")
        public int getPowerSave() {
            return mPowerSave;
        }

        @JSONField(name = "PowerSave")
        public void setPowerSave(int powerSave) {
            this.mPowerSave = powerSave;
        }

        @JSONField(name = "Area")
        public int getArea() {
            return mArea;
        }

        @JSONField(name = "Area")
        public void setArea(int area) {
            this.mArea = area;
        }

        /**
         * Each map is appended through its own toString, giving {key=value, ...}; null fields
         * print as "null".
         */
        @Override
        public String toString() {
            return new StringBuffer("DeviceCapacitySet{").append("Version=")
                    .append(mVersion).append(", HardwareCapability=")
                    .append(mHardwareCapability).append(", SoftwareCapability=")
                    .append(mSoftwareCapability).append(", Vendor=").append(mVendor)
                    .append(", GuestNetwork=").append(mGuestNetwork)
                    .append(", USB=").append(mUsb).append(", RebootTime=")
                    .append(mRebootTime).append(", WifiAreaCode=").append(mWifiAreaCode)
                    .append(", SupportAPP=").append(mIsSupportApp)
                    .append(", PowerSave=").append(mPowerSave)
                    .append(", Area=").append(mArea).append('}').toString();
        }
    }

    /**
     * StringBuffer.append(Object) prints null fields as "null" and a Date through Date.toString.
     * The nested models are appended through their own toString, so a non-null smartDeviceInfo
     * runs SmartDevInfo's reflective calls, and any exception from them leaves this method too.
     */
    @Override
    public String toString() {
        return new StringBuffer("DeviceInfoOEntityModel{")
                .append("DeviceName='").append(mDeviceName).append('\'')
                .append(", serialNumber='").append(mSerialNumber).append('\'')
                .append(", manufacturerOui='").append(mManufacturerOui).append('\'')
                .append(", hardwareVersion='").append(mHardwareVersion).append('\'')
                .append(", softwareVersion='").append(mSoftwareVersion).append('\'')
                .append(", upTime=").append(mUpTime)
                .append(", friendlyName='").append(mFriendlyName).append('\'')
                .append(", cpuUsage=").append(mCpuUsage)
                .append(", freemem=").append(mFreeMem)
                .append(", totalMem=").append(mTotalMem)
                .append(", pppoeUpTime=").append(mPppoeUpTime)
                .append(", modemSoftwareVersion='").append(mModemSoftwareVersion).append('\'')
                .append(", modemHardwareVersion='").append(mModemHardwareVersion).append('\'')
                .append(", manufacturer='").append(mManufacturer).append('\'')
                .append(", tr069ActiveData=").append(mTr069ActiveData)
                .append(", bootloaderVersion='").append(mBootloaderVersion).append('\'')
                .append(", firmwareVersion='").append(mFirmwareVersion).append('\'')
                .append(", chipModel='").append(mChipModel).append('\'')
                .append(", releaseDate='").append(mReleaseDate).append('\'')
                .append(", batchNumber='").append(mBatchNumber).append('\'')
                .append(", csrfParam='").append(mCsrfParam).append('\'')
                .append(", csrfToken='").append(mCsrfToken).append('\'')
                .append(", isSupportSmallSystem=").append(mIsSupportSmallSystem)
                .append(", upgradeTime=").append(mUpgradeTime)
                .append(", deviceIconType='").append(mDeviceIconType).append('\'')
                .append(", other=").append(mOther)
                .append(", smartDeviceInfo=").append(mSmartDeviceInfo)
                .append('}').toString();
    }
}
