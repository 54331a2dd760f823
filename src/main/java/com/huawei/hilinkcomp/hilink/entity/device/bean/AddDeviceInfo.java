/*
 * Holds what is known about a device while it is being added: identity, vendor and type data,
 * network details and connection state. It is passed around as a Serializable bean and mapped to
 * JSON by fastjson, with three fields renamed by JSONField. Most members are plain getters and
 * setters over mutable fields, and some fields start at defaults meaning "not yet known". Identity
 * rests on ten string fields compared null-safely, and equals and hashCode use the same set.
 * Instances can therefore serve as hash keys, provided those fields are not changed while stored.
 * toString builds a one-line description in which identifying values pass through CommonLibUtil
 * helpers instead of being appended as they are.
 */
package com.huawei.hilinkcomp.hilink.entity.device.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiInfoEntityModel;

import java.io.Serializable;
import java.util.List;

/**
 * 添加设备时数据传递
 *
 */
public class AddDeviceInfo implements Serializable {
    /**
     * Fixed serial identity; if it changes, instances serialized before the change fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6977434421058883312L;

    /**
     * Multiplier applied once per field in hashCode; int arithmetic wraps silently on overflow,
     * which does no harm to a hash value.
     */
    private static final int HASH_RATIO = 31;

    /**
     * Hash contribution of a null field, which keeps hashCode consistent with equals, where
     * TextUtils.equals treats two nulls as equal.
     */
    private static final int DEFAULT_CODE = 0;

    private static final int DEFAULT_STATUS = -1;

    /**
     * Initial capacity of the StringBuilder in toString; a longer description simply makes the
     * builder grow.
     */
    private static final int STRING_LENGTH = 512;

    /**
     * fastjson reads and writes this field under the key EncryptMode instead of the Java field
     * name.
     */
    @JSONField(name = "EncryptMode")
    private int encryptMode;

    /**
     * 当前对象的连接状态
     */
    private int status;

    /**
     * fastjson maps the JSON key rssi onto this field.
     */
    @JSONField(name = "rssi")
    private int signalStrength;

    /**
     * UUID，MAC列表坐标结果
     */
    private WifiInfoEntityModel wifiInfo;

    /**
     * 设备SN
     */
    private String deviceSn;

    /**
     * SSID号码
     */
    private String ssid;

    /**
     * 设备名称，直接显示在APP上
     */
    private String deviceNameSpreading;

    /**
     * 设备版本号
     */
    private String deviceVersionCode;

    /**
     * 厂商ID
     */
    private String factoryId;

    /**
     * 厂商名称
     */
    private String factoryName;

    /**
     * 设备型号ID
     */
    private String deviceTypeId;

    /**
     * 设备型号中文名称
     */
    private String deviceTypeName;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 设备型号编码
     */
    private String deviceTypeCode;

    /**
     * 设备所处的位置
     */
    private String deviceLocationName;

    /**
     * 设备MAC
     */
    private String mac;

    /**
     * Starts as an empty string rather than null, so reading it before setCoapIp returns "". It
     * plays no part in equals, hashCode or toString.
     */
    private String coapIp = "";

    /**
     * 产品id
     */
    private String proId;

    /**
     * 是否是设备的Slave，0-Master,1-Slave,-1为默认状态
     */
    private int mpsSlave = -1;

    /**
     * 初次配置 1 否 0
     */
    private int setup = -1;

    /**
     * The setter stores the caller's list itself and the getter hands back that same object, so
     * changes made on either side are shared. The list stays null until set.
     */
    private List<String> macs;

    /**
     * Used by none of equals, hashCode or toString.
     */
    private String baseUrl;

    /**
     * 接入方式
     */
    private String sourceType = "unknown";

    /**
     * 设备标志
     */
    private String identifier;

    /**
     * APK包名
     */
    @JSONField(name = "pkgname")
    private String packageName;

    public int getEncryptMode() {
        return encryptMode;
    }

    public void setEncryptMode(int encryptMode) {
        this.encryptMode = encryptMode;
    }

    public String getDeviceNameSpreading() {
        return deviceNameSpreading;
    }

    public void setDeviceNameSpreading(String deviceNameSpreading) {
        this.deviceNameSpreading = deviceNameSpreading;
    }

    public void setWifiInfo(WifiInfoEntityModel wifiInfo) {
        this.wifiInfo = wifiInfo;
    }

    public WifiInfoEntityModel getWifiInfo() {
        return wifiInfo;
    }

    public String getDeviceVersionCode() {
        return deviceVersionCode;
    }

    public void setDeviceVersionCode(String deviceVersionCode) {
        this.deviceVersionCode = deviceVersionCode;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public String getDeviceLocationName() {
        return deviceLocationName;
    }

    public void setDeviceLocationName(String deviceLocationName) {
        this.deviceLocationName = deviceLocationName;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public int getMpsSlave() {
        return mpsSlave;
    }

    public void setMpsSlave(int mpsSlave) {
        this.mpsSlave = mpsSlave;
    }

    public int getSetup() {
        return setup;
    }

    public void setSetup(int setup) {
        this.setup = setup;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public String getCoapIp() {
        return coapIp;
    }

    public void setCoapIp(String coapIp) {
        this.coapIp = coapIp;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public List<String> getMacs() {
        return macs;
    }

    public void setMacs(List<String> macs) {
        this.macs = macs;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-instance shortcut that skips the ten field comparisons.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a cast.
        if (!(obj instanceof AddDeviceInfo)) {
            return false;
        }
        AddDeviceInfo deviceInfo = (AddDeviceInfo) obj;
        // Each helper negates a null-safe TextUtils.equals, and && stops at the first mismatch.
        // mac, status, signalStrength, wifiInfo, identifier, packageName, proId and the other
        // fields are ignored. Two new instances with nothing set are equal: every compared field
        // is null except sourceType, which is "unknown" on both.
        return !isSsidUnequal(deviceInfo) && !isVersionCodeUnequal(deviceInfo) && !isFactoryIdUnequal(deviceInfo)
            && !isTypeIdUnequal(deviceInfo) && !isDeviceIdUnequal(deviceInfo) && !isDeviceSnUnequal(deviceInfo)
            && !isTypeCodeUnequal(deviceInfo) && !isFactoryNameUnequal(deviceInfo)
            && !isSourceTypeUnequal(deviceInfo) && !isDeviceTypeUnequal(deviceInfo);
    }

    @Override
    public int hashCode() {
        // Folds in the same ten fields that equals compares, one per step as result = 31 * result
        // + fieldHash, with null contributing 0. For example, an ssid whose hash is 97 followed by
        // a null deviceVersionCode gives 31 * 97 + 0 = 3007. Changing any of these fields after an
        // instance is put in a HashMap or HashSet leaves it in the wrong bucket.
        int result = getSsid() != null ? getSsid().hashCode() : DEFAULT_CODE;
        result = HASH_RATIO * result + (getDeviceVersionCode() != null ? getDeviceVersionCode().hashCode()
            : DEFAULT_CODE);
        result = HASH_RATIO * result + (getFactoryId() != null ? getFactoryId().hashCode() : DEFAULT_CODE);
        result = HASH_RATIO * result + (getDeviceTypeId() != null ? getDeviceTypeId().hashCode() : DEFAULT_CODE);
        result = HASH_RATIO * result + (getDeviceId() != null ? getDeviceId().hashCode() : DEFAULT_CODE);
        result = HASH_RATIO * result + (getDeviceSn() != null ? getDeviceSn().hashCode() : DEFAULT_CODE);
        result = HASH_RATIO * result + (getDeviceTypeCode() != null ? getDeviceTypeCode().hashCode() : DEFAULT_CODE);
        result = HASH_RATIO * result + (getFactoryName() != null ? getFactoryName().hashCode() : DEFAULT_CODE);
        result = HASH_RATIO * result + (getDeviceTypeName() != null ? getDeviceTypeName().hashCode() : DEFAULT_CODE);
        result = HASH_RATIO * result + (getSourceType() != null ? getSourceType().hashCode() : DEFAULT_CODE);
        return result;
    }

    @Override
    public String toString() {
        // Field order in the output is independent of the order used by equals, so it can be
        // rearranged freely.
        StringBuilder sb = new StringBuilder(STRING_LENGTH);
        sb.append("AddDeviceInfo{");
        // ssid passes through CommonLibUtil.fuzzyData instead of being appended raw.
        // Non-identifying fields such as factoryName are appended as they are.
        sb.append("ssid=")
            .append(CommonLibUtil.fuzzyData(ssid));
        sb.append(", deviceVersionCode=")
            .append(deviceVersionCode);
        sb.append(", factoryId=")
            .append(factoryId);
        sb.append(", deviceTypeId=")
            .append(deviceTypeId);
        sb.append(", deviceSn=")
            .append(CommonLibUtil.fuzzyData(deviceSn));
        // deviceId uses fuzzyHalfData, a different helper from the fuzzyData used for ssid,
        // deviceSn, mac, identifier and packageName.
        sb.append(", deviceId=")
            .append(CommonLibUtil.fuzzyHalfData(deviceId));
        sb.append(", deviceTypeCode=")
            .append(deviceTypeCode);
        sb.append(", factoryName=")
            .append(factoryName);
        sb.append(", deviceTypeName=")
            .append(deviceTypeName);
        sb.append(", deviceLocationName=")
            .append(deviceLocationName);
        // mac goes through fuzzyData. The macs list, wifiInfo, coapIp and baseUrl are left out of
        // the description entirely.
        sb.append(", mac=")
            .append(CommonLibUtil.fuzzyData(mac));
        sb.append(", status=")
            .append(status);
        sb.append(", signalStrength=")
            .append(signalStrength);
        sb.append(", mpsSlave=")
            .append(mpsSlave);
        sb.append(", setup=")
            .append(setup);
        sb.append(", sourceType=")
            .append(sourceType);
        sb.append(", deviceNameSpreading=")
            .append(deviceNameSpreading);
        sb.append(", proId=")
            .append(proId);
        sb.append(", encryptMode=")
            .append(encryptMode);
        // identifier and packageName both go through fuzzyData, so a change to how that helper
        // handles null affects these lines too.
        sb.append(", identifier=")
            .append(CommonLibUtil.fuzzyData(identifier));
        sb.append(", packageName=")
            .append(CommonLibUtil.fuzzyData(packageName));
        sb.append('}');
        return sb.toString();
    }

    /**
     * TextUtils.equals is true when both values are null or have equal contents, so this returns
     * true only for a real difference; null against "" counts as unequal.
     */
    private boolean isSsidUnequal(AddDeviceInfo deviceInfo) {
        return !TextUtils.equals(ssid, deviceInfo.ssid);
    }

    private boolean isVersionCodeUnequal(AddDeviceInfo deviceInfo) {
        return !TextUtils.equals(deviceVersionCode, deviceInfo.deviceVersionCode);
    }

    private boolean isFactoryIdUnequal(AddDeviceInfo deviceInfo) {
        return !TextUtils.equals(factoryId, deviceInfo.factoryId);
    }

    private boolean isTypeIdUnequal(AddDeviceInfo deviceInfo) {
        return !TextUtils.equals(deviceTypeId, deviceInfo.deviceTypeId);
    }

    private boolean isDeviceIdUnequal(AddDeviceInfo deviceInfo) {
        return !TextUtils.equals(deviceId, deviceInfo.deviceId);
    }

    private boolean isDeviceSnUnequal(AddDeviceInfo deviceInfo) {
        return !TextUtils.equals(deviceSn, deviceInfo.deviceSn);
    }

    private boolean isTypeCodeUnequal(AddDeviceInfo deviceInfo) {
        return !TextUtils.equals(deviceTypeCode, deviceInfo.deviceTypeCode);
    }

    private boolean isFactoryNameUnequal(AddDeviceInfo deviceInfo) {
        return !TextUtils.equals(factoryName, deviceInfo.factoryName);
    }

    private boolean isSourceTypeUnequal(AddDeviceInfo deviceInfo) {
        return !TextUtils.equals(sourceType, deviceInfo.sourceType);
    }

    /**
     * Despite its name, this compares deviceTypeName; deviceTypeId is covered by isTypeIdUnequal.
     */
    private boolean isDeviceTypeUnequal(AddDeviceInfo deviceInfo) {
        return !TextUtils.equals(deviceTypeName, deviceInfo.deviceTypeName);
    }
}
