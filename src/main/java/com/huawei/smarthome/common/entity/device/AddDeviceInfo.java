/*
 * Holds the details of one device being added to the network, as a mutable bean whose fields
 * fastjson maps to fixed JSON keys through the annotations on fields and accessors. Ten string
 * fields make up its identity: ssid, version code, factory id and name, type id, code and name,
 * device id, serial number and source type. equals and hashCode both read these ten through the
 * getters, so the two stay consistent. toString passes some fields through a string helper reached
 * by reflection, and any failure there escapes toString unchecked. SourceType lists string values
 * meant for the source type field.
 */
package com.huawei.smarthome.common.entity.device;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.hilink.entity.entity.model.WifiInfoEntityModel;

import java.io.Serializable;

/**
 * 设备配网基本信息实体类
 *
 */
public class AddDeviceInfo implements Serializable {
    /**
     * 未接入
     */
    public static final int DEVICE_STATUS_NOT_ACCESS = 1;

    /**
     * 配网中
     */
    public static final int DEVICE_STATUS_IN_ACCESS = 2;

    /**
     * 配网失败
     */
    public static final int DEVICE_STATUS_ACCESS_FAIL = 3;

    /**
     * 配网成功
     */
    public static final int DEVICE_STATUS_ACCESS_SUCCESS = 4;

    /**
     * 哈希表乘积因子。
     */
    private static final int DEFAULT_PRIME_VALUE = 31;

    /**
     * Kept fixed so serialized instances still load after fields change; altering it makes earlier
     * serialized data unreadable as this class.
     */
    private static final long serialVersionUID = -6977434421058883312L;

    /**
     * 设备IP
     */
    @JSONField(name = "coapIp")
    private String mCoapIp = "";

    /**
     * 设备URL
     */
    @JSONField(name = "baseUrl")
    private String mBaseUrl;

    /**
     * 设备SN号
     */
    @JSONField(name = "deviceSn")
    private String mDeviceSn;

    /**
     * 设备MAC
     */
    @JSONField(name = "mac")
    private String mMac;

    /**
     * 设备ID
     */
    @JSONField(name = "deviceId")
    private String mDeviceId;

    /**
     * 设备类型ID
     */
    @JSONField(name = "deviceTypeId")
    private String mDeviceTypeId;

    /**
     * 产品ID
     */
    @JSONField(name = "proId")
    private String mProductId;

    /**
     * 设备类型编码
     */
    @JSONField(name = "deviceTypeCode")
    private String mDeviceTypeCode;

    /**
     * 设备类型名称
     */
    @JSONField(name = "deviceTypeName")
    private String mDeviceTypeName;

    /**
     * 工厂ID
     */
    @JSONField(name = "factoryId")
    private String mFactoryId;

    /**
     * 工厂名称
     */
    @JSONField(name = "factoryName")
    private String mFactoryName;

    /**
     * 设备接入状态(1:未接入、2:接入中、3:接入失败、4:接入成功)
     */
    @JSONField(name = "status")
    private int mStatus;

    /**
     * 信号强度
     */
    @JSONField(name = "rssi")
    private int mRssi;

    /**
     * MPS从属标识，默认值为-1
     */
    @JSONField(name = "mpsSlave")
    private int mMpsSlave = -1;

    /**
     * 配网方式标识，默认值为-1
     */
    @JSONField(name = "setup")
    private int mSetup = -1;

    /**
     * 接入子设备来源赋值，蓝牙,Softap，coap,wifi-aware等
     */
    @JSONField(name = "sourceType")
    private String mSourceType = "unknown";

    /**
     * 区域名称
     */
    @JSONField(name = "deviceLocationName")
    private String mDeviceLocationName;

    /**
     * 设备ssid
     */
    @JSONField(name = "ssid")
    private String mSsid;

    /**
     * 设备标识
     */
    @JSONField(name = "identifier")
    private String mIdentifier;

    /**
     * 设备版本标识
     */
    @JSONField(name = "deviceVersionCode")
    private String mDeviceVersionCode;

    /**
     * 包名
     */
    @JSONField(name = "pkgname")
    private String mPkgName;

    /**
     * 设备名称的描述信息
     */
    @JSONField(name = "deviceNameSpreading")
    private String mDeviceNameSpreading;

    /**
     * 是否广播使能
     */
    private boolean mIsBoardcastEnable;

    /**
     * 加密模式
     */
    @JSONField(name = "EncryptMode")
    private int mEncryptMode;

    /**
     * 连接策略，默认为0
     */
    private int mStrategy = 0;

    /**
     * 对端peerId，用于wifi aware连接
     */
    @JSONField(name = "peerId")
    private String mPeerId;

    /**
     * wifi配网参数
     */
    private WifiInfoEntityModel mWifiInfo;

    /**
     * 启动类型
     */
    private String mStartType;

    /**
     * The accessors below are plain field reads and writes with no checks, so a null or empty
     * string is stored exactly as given.
     */
    @JSONField(name = "encryptMode")
    public int getEncryptMode() {
        return mEncryptMode;
    }

    @JSONField(name = "encryptMode")
    public void setEncryptMode(int mEncryptMode) {
        this.mEncryptMode = mEncryptMode;
    }

    @JSONField(name = "deviceNameSpreading")
    public String getDeviceNameSpreading() {
        return mDeviceNameSpreading;
    }

    @JSONField(name = "deviceNameSpreading")
    public void setDeviceNameSpreading(String mDeviceNameSpreading) {
        this.mDeviceNameSpreading = mDeviceNameSpreading;
    }

    @JSONField(name = "deviceVersionCode")
    public String getDeviceVersionCode() {
        return mDeviceVersionCode;
    }

    @JSONField(name = "deviceVersionCode")
    public void setDeviceVersionCode(String mDeviceVersionCode) {
        this.mDeviceVersionCode = mDeviceVersionCode;
    }

    @JSONField(name = "factoryId")
    public String getFactoryId() {
        return mFactoryId;
    }

    @JSONField(name = "factoryId")
    public void setFactoryId(String mFactoryId) {
        this.mFactoryId = mFactoryId;
    }

    @JSONField(name = "factoryName")
    public String getFactoryName() {
        return mFactoryName;
    }

    @JSONField(name = "factoryName")
    public void setFactoryName(String mFactoryName) {
        this.mFactoryName = mFactoryName;
    }

    @JSONField(name = "ssid")
    public String getSsid() {
        return mSsid;
    }

    /**
     * The ssid, version code, factory, type, device id, serial number and source type setters
     * change fields that feed equals and hashCode, so do not call them while the object sits in a
     * HashSet or is a HashMap key, or it will no longer be found there.
     */
    @JSONField(name = "ssid")
    public void setSsid(String mSsid) {
        this.mSsid = mSsid;
    }

    @JSONField(name = "deviceTypeName")
    public String getDeviceTypeName() {
        return mDeviceTypeName;
    }

    @JSONField(name = "deviceTypeName")
    public void setDeviceTypeName(String mDeviceTypeName) {
        this.mDeviceTypeName = mDeviceTypeName;
    }

    @JSONField(name = "deviceTypeId")
    public String getDeviceTypeId() {
        return mDeviceTypeId;
    }

    @JSONField(name = "deviceTypeId")
    public void setDeviceTypeId(String mDeviceTypeId) {
        this.mDeviceTypeId = mDeviceTypeId;
    }

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    @JSONField(name = "deviceTypeCode")
    public String getDeviceTypeCode() {
        return mDeviceTypeCode;
    }

    @JSONField(name = "deviceTypeCode")
    public void setDeviceTypeCode(String mDeviceTypeCode) {
        this.mDeviceTypeCode = mDeviceTypeCode;
    }

    @JSONField(name = "deviceLocationName")
    public String getDeviceLocationName() {
        return mDeviceLocationName;
    }

    @JSONField(name = "deviceLocationName")
    public void setDeviceLocationName(String mDeviceLocationName) {
        this.mDeviceLocationName = mDeviceLocationName;
    }

    @JSONField(name = "proId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "proId")
    public void setProductId(String mProductId) {
        this.mProductId = mProductId;
    }

    @JSONField(name = "mpsSlave")
    public int getMpsSlave() {
        // Returns -1 until a value is set, because the field starts at -1 rather than 0.
        return mMpsSlave;
    }

    @JSONField(name = "mpsSlave")
    public void setMpsSlave(int mMpsSlave) {
        this.mMpsSlave = mMpsSlave;
    }

    @JSONField(name = "setup")
    public int getSetup() {
        // Like mpsSlave, this starts at -1, so -1 means no value has been set yet.
        return mSetup;
    }

    @JSONField(name = "setup")
    public void setSetup(int mSetup) {
        this.mSetup = mSetup;
    }

    @JSONField(name = "mac")
    public String getMac() {
        return mMac;
    }

    @JSONField(name = "mac")
    public void setMac(String mMac) {
        this.mMac = mMac;
    }

    @JSONField(name = "status")
    public int getStatus() {
        // Expected to be one of the DEVICE_STATUS_* values 1 to 4; the setter does not check, and
        // a new instance starts at 0, which matches none of them.
        return mStatus;
    }

    @JSONField(name = "status")
    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    @JSONField(name = "rssi")
    public int getRssi() {
        return mRssi;
    }

    @JSONField(name = "rssi")
    public void setRssi(int mRssi) {
        this.mRssi = mRssi;
    }

    @JSONField(name = "coapIp")
    public String getCoapIp() {
        // Starts as an empty string rather than null, so callers get "" before any value is set.
        return mCoapIp;
    }

    @JSONField(name = "coapIp")
    public void setCoapIp(String mCoapIp) {
        this.mCoapIp = mCoapIp;
    }

    @JSONField(name = "baseUrl")
    public String getBaseUrl() {
        return mBaseUrl;
    }

    @JSONField(name = "baseUrl")
    public void setBaseUrl(String mBaseUrl) {
        this.mBaseUrl = mBaseUrl;
    }

    @JSONField(name = "deviceSn")
    public String getDeviceSn() {
        return mDeviceSn;
    }

    @JSONField(name = "deviceSn")
    public void setDeviceSn(String mDeviceSn) {
        this.mDeviceSn = mDeviceSn;
    }

    @JSONField(name = "sourceType")
    public String getSourceType() {
        // Starts as "unknown", the same text as SourceType.DEVICE_SOURCE_TYPE_UNKNOWN; the setter
        // accepts any string, and a null source type equals only another null.
        return mSourceType;
    }

    @JSONField(name = "sourceType")
    public void setSourceType(String mSourceType) {
        this.mSourceType = mSourceType;
    }

    @JSONField(name = "identifier")
    public String getIdentifier() {
        return mIdentifier;
    }

    @JSONField(name = "identifier")
    public void setIdentifier(String mIdentifier) {
        this.mIdentifier = mIdentifier;
    }

    @JSONField(name = "pkgname")
    public String getPkgname() {
        return mPkgName;
    }

    @JSONField(name = "pkgname")
    public void setPkgname(String mPkgName) {
        this.mPkgName = mPkgName;
    }

    public boolean isBoardcastEnable() {
        // The broadcast flag, strategy, start type, wifi info and peer id are not read by equals,
        // hashCode or toString, so changing them never changes identity or log output.
        return mIsBoardcastEnable;
    }

    public void setBoardcastEnable(boolean isBoardcastEnable) {
        this.mIsBoardcastEnable = isBoardcastEnable;
    }

    public int getStrategy() {
        // Starts at 0 until set.
        return mStrategy;
    }

    public void setStrategy(int strategy) {
        this.mStrategy = strategy;
    }

    @JSONField(name = "peerId")
    public String getPeerId() {
        return mPeerId;
    }

    @JSONField(name = "peerId")
    public void setPeerId(String mPeerId) {
        this.mPeerId = mPeerId;
    }

    /**
     * 获取启动类型
     *
     * @return 启动类型
     */
    public String getStartType() {
        return mStartType;
    }

    /**
     * 设置启动类型
     *
     * @param startType 启动类型
     */
    public void setStartType(String startType) {
        this.mStartType = startType;
    }

    public void setDeviceTypeDatas(String deviceTypeId, String deviceTypeName, String deviceTypeCode) {
        // Arguments come in the order id, name, code; swapping name and code at a call site stores
        // each in the other's field without any error.
        this.mDeviceTypeId = deviceTypeId;
        this.mDeviceTypeCode = deviceTypeCode;
        this.mDeviceTypeName = deviceTypeName;
    }

    public void setDeviceFactoryDatas(String factoryId, String factoryName, String deviceNameSpreading) {
        // Only the first two arguments take part in equals and hashCode; the name spreading text
        // does not.
        this.mFactoryId = factoryId;
        this.mFactoryName = factoryName;
        this.mDeviceNameSpreading = deviceNameSpreading;
    }

    public void setDeviceDatas(String deviceSn, String ssid, String deviceVersionCode, int encryptMode) {
        // Argument order is serial number, ssid, version code, encrypt mode; the first three feed
        // equals and hashCode, while encrypt mode does not.
        this.mSsid = ssid;
        this.mDeviceSn = deviceSn;
        this.mEncryptMode = encryptMode;
        this.mDeviceVersionCode = deviceVersionCode;
    }

    /**
     * 获取wifi信息
     *
     * @return wifi信息
     */
    public WifiInfoEntityModel getWifiInfo() {
        return mWifiInfo;
    }

    /**
     * 设置wifi信息
     *
     * @param wifiInfo wifi信息
     */
    public void setWifiInfo(WifiInfoEntityModel wifiInfo) {
        // Stores the caller's reference itself, so later changes the caller makes to that model
        // show through getWifiInfo.
        this.mWifiInfo = wifiInfo;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal without reading any field.
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Requires an exact class match, so an AddRouterDeviceInfo never equals a plain
        // AddDeviceInfo even with identical fields, which keeps equals symmetric across the
        // subclass.
        if (getClass() != obj.getClass()) {
            return false;
        }

        if (!(obj instanceof AddDeviceInfo)) {
            return false;
        }

        AddDeviceInfo other = (AddDeviceInfo) obj;
        // All ten identity fields must match, checked left to right and stopping at the first
        // difference; deviceTypeName uses the same null rule inline. Status, rssi, mac, coapIp and
        // the other fields are ignored, so two instances with status 2 and 4 but the same ten
        // fields are equal.
        return !isUnequalSsid(other) && !isUnequalVersionCode(other) && !isUnequalFactoryId(other)
                && !isUnequalTypeId(other) && !isUnequalDeviceId(other) && !isUnequalDeviceSn(other)
                && !isUnequalTypeCode(other) && !isUnequalFactoryName(other) && !isUnequalSourceType(other)
                && !(getDeviceTypeName() == null ? other.getDeviceTypeName() != null
                : !getDeviceTypeName().equals(other.getDeviceTypeName()));
    }

    private boolean isUnequalSsid(AddDeviceInfo addDeviceInfo) {
        // The rule each isUnequal helper follows: both null gives false, meaning equal; exactly
        // one null gives true; otherwise String.equals decides, so for example null and "" count
        // as different.
        if (getSsid() != null) {
            return !getSsid().equals(addDeviceInfo.getSsid());
        }
        return addDeviceInfo.getSsid() != null;
    }

    private boolean isUnequalVersionCode(AddDeviceInfo addDeviceInfo) {
        if (getDeviceVersionCode() != null) {
            return !getDeviceVersionCode().equals(addDeviceInfo.getDeviceVersionCode());
        }
        return addDeviceInfo.getDeviceVersionCode() != null;
    }

    private boolean isUnequalFactoryId(AddDeviceInfo addDeviceInfo) {
        if (getFactoryId() != null) {
            return !getFactoryId().equals(addDeviceInfo.getFactoryId());
        }
        return addDeviceInfo.getFactoryId() != null;
    }

    private boolean isUnequalTypeId(AddDeviceInfo addDeviceInfo) {
        if (getDeviceTypeId() != null) {
            return !getDeviceTypeId().equals(addDeviceInfo.getDeviceTypeId());
        }
        return addDeviceInfo.getDeviceTypeId() != null;
    }

    private boolean isUnequalDeviceId(AddDeviceInfo addDeviceInfo) {
        if (getDeviceId() != null) {
            return !getDeviceId().equals(addDeviceInfo.getDeviceId());
        }
        return addDeviceInfo.getDeviceId() != null;
    }

    private boolean isUnequalDeviceSn(AddDeviceInfo addDeviceInfo) {
        if (getDeviceSn() != null) {
            return !getDeviceSn().equals(addDeviceInfo.getDeviceSn());
        }
        return addDeviceInfo.getDeviceSn() != null;
    }

    private boolean isUnequalTypeCode(AddDeviceInfo addDeviceInfo) {
        if (getDeviceTypeCode() != null) {
            return !getDeviceTypeCode().equals(addDeviceInfo.getDeviceTypeCode());
        }
        return addDeviceInfo.getDeviceTypeCode() != null;
    }

    private boolean isUnequalFactoryName(AddDeviceInfo addDeviceInfo) {
        if (getFactoryName() != null) {
            return !getFactoryName().equals(addDeviceInfo.getFactoryName());
        }
        return addDeviceInfo.getFactoryName() != null;
    }

    private boolean isUnequalSourceType(AddDeviceInfo addDeviceInfo) {
        // Because both sides default to "unknown", two fresh instances pass this check.
        if (getSourceType() != null) {
            return !getSourceType().equals(addDeviceInfo.getSourceType());
        }
        return addDeviceInfo.getSourceType() != null;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds in the same ten fields as equals, each null counting as 0,
        // multiplying by 31 before each add; int overflow simply wraps. With every field null
        // except the default source type "unknown", each step keeps 0 until the last, so the
        // result is just "unknown".hashCode().
        int result = 0;
        result = DEFAULT_PRIME_VALUE * result + ((getSsid() != null) ? getSsid().hashCode() : 0);
        result = DEFAULT_PRIME_VALUE * result
                + ((getDeviceVersionCode() != null) ? getDeviceVersionCode().hashCode() : 0);
        result = DEFAULT_PRIME_VALUE * result + ((getFactoryId() != null) ? getFactoryId().hashCode() : 0);
        result = DEFAULT_PRIME_VALUE * result + ((getDeviceTypeId() != null) ? getDeviceTypeId().hashCode() : 0);
        result = DEFAULT_PRIME_VALUE * result + ((getDeviceId() != null) ? getDeviceId().hashCode() : 0);
        result = DEFAULT_PRIME_VALUE * result + ((getDeviceSn() != null) ? getDeviceSn().hashCode() : 0);
        result = DEFAULT_PRIME_VALUE * result + ((getDeviceTypeCode() != null) ? getDeviceTypeCode().hashCode() : 0);
        result = DEFAULT_PRIME_VALUE * result + ((getFactoryName() != null) ? getFactoryName().hashCode() : 0);
        result = DEFAULT_PRIME_VALUE * result + ((getDeviceTypeName() != null) ? getDeviceTypeName().hashCode() : 0);
        result = DEFAULT_PRIME_VALUE * result + ((getSourceType() != null) ? getSourceType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Ssid, serial number, mac, identifier and package name go through fuzzyData and the
        // device id through fuzzyHalfData; the rest, including type id and location name, are
        // printed raw, and coapIp, baseUrl, peerId and wifi info are left out. An exception from
        // the helper propagates out of toString.
        return "AddDeviceInfo{" + "ssid='" + fuzzy("fuzzyData", mSsid) + '\'' + ", deviceVersionCode='"
                + mDeviceVersionCode + '\'' + ", factoryId='" + mFactoryId + '\'' + ", deviceTypeId='" + mDeviceTypeId
                + '\'' + ", deviceSn='" + fuzzy("fuzzyData", mDeviceSn) + '\'' + ", deviceId='"
                + fuzzy("fuzzyHalfData", mDeviceId) + '\'' + ", deviceTypeCode='" + mDeviceTypeCode + '\''
                + ", factoryName='" + mFactoryName + '\'' + ", deviceTypeName='" + mDeviceTypeName + '\''
                + ", deviceLocationName='" + mDeviceLocationName + '\'' + ", mac='" + fuzzy("fuzzyData", mMac)
                + '\'' + ", status=" + mStatus + ", rssi=" + mRssi + ", mpsSlave=" + mMpsSlave + ", setup=" + mSetup
                + ", sourceType='" + mSourceType + '\'' + ", deviceNameSpreading='" + mDeviceNameSpreading + '\''
                + ", proId='" + mProductId + '\'' + ", encryptMode=" + mEncryptMode + ", identifier='"
                + fuzzy("fuzzyData", mIdentifier) + '\'' + ", pkgname='" + fuzzy("fuzzyData", mPkgName) + '\''
                + '}';
    }

    /**
     * 通过反射调用脱敏方法，异常原样抛出
     *
     * @param methodName 脱敏方法名
     * @param value 待脱敏数据
     * @return 脱敏后的数据
     */
    private static String fuzzy(String methodName, String value) {
        try {
            // ClassResolver.resolve returns the helper class as an Object, cast here; the class
            // and method are looked up again on every call, with nothing cached.
            Class<?> utilClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            // Calls the named static method that takes one String, with null as the receiver and
            // value as its only argument, and casts the result to String.
            return (String) utilClass.getMethod(methodName, String.class).invoke(null, new Object[] {value});
        } catch (Throwable e) {
            // Reflection wraps an exception thrown inside the helper in InvocationTargetException,
            // so its cause is rethrown to surface the original; when there is no cause, the caught
            // throwable itself is rethrown.
            Throwable cause = e.getCause();
            // Written as throw so the compiler sees the method end here; sneakyThrow itself never
            // returns.
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * 不声明受检异常地抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, leaves without
        // being declared; the RuntimeException return type exists only so callers can write throw
        // before the call.
        throw (T) thrown;
    }

    /**
     * sourceType
     *
     */
    public static class SourceType {
        /**
         * sourceType转为WiFi Aware类型
         */
        public static final String DEVICE_SOURCE_TYPE_WIFI_AWARE = "wifi_aware";

        /**
         * sourceType转为WiFi连接
         */
        public static final String DEVICE_SOURCE_TYPE_WIFI_AP = "wifiap";

        /**
         * sourceType转为蓝牙模式
         */
        public static final String DEVICE_SOURCE_TYPE_BLE_DEVICE = "ble_device";

        /**
         * sourceType转为CoAP类型
         */
        public static final String DEVICE_SOURCE_TYPE_COAP = "coap";

        /**
         * sourceType转为SoftAp类型
         */
        public static final String DEVICE_SOURCE_TYPE_SOFT_AP = "softap";

        /**
         * sourceType转为手动输入的WiFi连接
         */
        public static final String DEVICE_SOURCE_TYPE_HAND_WIFI_AP = "hand_wifiap";

        /**
         * sourceType转为级联孩子的类型
         */
        public static final String DEVICE_SOURCE_TYPE_HILINK_CASCADE = "hilink_cascade";

        /**
         * sourceType转为未配置路由器类型
         */
        public static final String DEVICE_SOURCE_TYPE_UNCONFIG_ROUTER = "unconfig_router";

        /**
         * sourceType转为三方设备
         */
        public static final String DEVICE_SOURCE_TYPE_THIRD_DEVICE = "third_device";

        /**
         * 未注册路由器
         */
        public static final String DEVICE_SOURCE_TYPE_UNREGISTER_ROUTER = "unregister_router";

        /**
         * 本地路由器设备添加
         */
        public static final String DEVICE_SOURCE_TYPE_INBOX_ROUTER = "inbox_router";

        /**
         * sourceType转为不确定模式
         */
        public static final String DEVICE_SOURCE_TYPE_UNKNOWN = "unknown";
    }
}
