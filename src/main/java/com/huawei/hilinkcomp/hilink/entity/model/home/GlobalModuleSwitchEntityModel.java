/*
 * Holds a capability record for fastjson binding. Annotated scalar fields carry app support,
 * vendor, version, area, Wi-Fi area code and reboot time, and two transient maps carry software
 * and hardware capability. Field initializers give vendor, version and rebootTime defaults, and
 * toString prints every field, including both maps.
 */
package com.huawei.hilinkcomp.hilink.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 设备能力
 */
public class GlobalModuleSwitchEntityModel extends BaseEntityModel {

    /**
     * 智能家居关键字
     */
    public static final String KEY_SMART_HOME = "25";

    /**
     * 支持智能家居
     */
    public static final int VALUE_SMART_HOME_SUPPORT = 1;

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 7008779674059430793L;

    /**
     * 软件能力
     */
    private transient Map<String, Integer> softwareCapability = null;

    /**
     * 硬件能力
     */
    private transient Map<String, Integer> hardwareCapability = null;

    /**
     * 是否支持APP
     */
    @JSONField(name = "SupportAPP")
    private boolean supportApp;

    /**
     * 厂家ID
     */
    @JSONField(name = "Vendor")
    private String vendor = "HUAWEI";

    /**
     * 版本
     */
    @JSONField(name = "Version")
    private String version = "1.2";

    /**
     * 地区
     */
    @JSONField(name = "Area")
    private int area;

    /**
     * wifi 区域码
     */
    @JSONField(name = "WifiAreaCode")
    private String wifiAreaCode;

    /**
     * 重启时间
     */
    @JSONField(name = "RebootTime")
    private int rebootTime = 60;

    /**
     * Leaves every field at its initializer: the fixed vendor string, version "1.2", rebootTime
     * 60, supportApp false, area 0, and null wifiAreaCode and capability maps.
     */
    public GlobalModuleSwitchEntityModel() {
    }

    /**
     * The map is transient, so Java serialization skips it and it comes back null after an
     * ObjectInputStream round trip. An absent key yields a null Integer, which throws
     * NullPointerException if unboxed.
     */
    public Map<String, Integer> getSoftwareCapability() {
        return softwareCapability;
    }

    public void setSoftwareCapability(Map<String, Integer> softwareCapability) {
        this.softwareCapability = softwareCapability;
    }

    /**
     * Same rules as getSoftwareCapability: transient, null until set, and returned by reference
     * without a copy.
     */
    public Map<String, Integer> getHardwareCapability() {
        return hardwareCapability;
    }

    public void setHardwareCapability(Map<String, Integer> hardwareCapability) {
        this.hardwareCapability = hardwareCapability;
    }

    public boolean isSupportApp() {
        return supportApp;
    }

    public void setSupportApp(boolean supportApp) {
        this.supportApp = supportApp;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getWifiAreaCode() {
        return wifiAreaCode;
    }

    public void setWifiAreaCode(String wifiAreaCode) {
        this.wifiAreaCode = wifiAreaCode;
    }

    /**
     * rebootTime defaults to 60 through its initializer, not 0 as an uninitialised int would be.
     */
    public int getRebootTime() {
        return rebootTime;
    }

    public void setRebootTime(int rebootTime) {
        this.rebootTime = rebootTime;
    }

    /**
     * Unlike the other fields, the two transient maps appear here through Map.toString, or as
     * "null" when they are unset.
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer(512);
        buffer.append("GlobalModuleSwitchEntityModel{").append("SupportAPP=").append(supportApp).append(", Vendor='")
                .append(vendor).append('\'').append(", Version='").append(version).append('\'').append(", Area=")
                .append(area).append(", WifiAreaCode='").append(wifiAreaCode).append('\'').append(", RebootTime=")
                .append(rebootTime).append(", softwareCapability=").append(softwareCapability)
                .append(", hardwareCapability=").append(hardwareCapability).append('}');
        return buffer.toString();
    }
}
