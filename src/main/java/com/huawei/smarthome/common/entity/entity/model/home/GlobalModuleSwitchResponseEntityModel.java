/*
 * Holds the device's reply to the GlobalModuleSwitch query as a bean that fastjson binds to JSON.
 * Each private field, its getter and its setter carry the same JSONField name, so the same wire
 * key applies whether fastjson goes through the field or the accessors. Fields a reply leaves out
 * keep their initializer values. toString flattens all eight instance fields into one line. The
 * public constants are exposed for other code; nothing in this class reads them.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * GlobalModuleSwitch接口的返回结果实体类
 **/
public class GlobalModuleSwitchResponseEntityModel extends BaseEntityModel {
    /**
     * 设备是否支持智慧家居功能
     */
    public static final String KEY_SUPPORT_SMART_HOME = "25";

    /**
     * 设备支持智慧家居功能的取值
     */
    public static final int VALUE_SUPPORT_SMART_HOME = 1;

    /**
     * 华为软件能力集合<br>
     */
    public static final String KEY_HUAWEI_CAPABILITY_SET = "58";

    /**
     * 管理员软件能力集合
     */
    public static final String KEY_ADMIN_CAPABILITY_SET = "52";

    /**
     * 重启等待时间默认值
     */
    private static final int DEFAULT_REBOOT_TIME = 60;

    private static final String TAG = GlobalModuleSwitchResponseEntityModel.class.getSimpleName();

    private static final long serialVersionUID = 7008779674059430793L;

    @JSONField(name = "Vendor")
    private String mVendor = "HUAWEI";

    @JSONField(name = "Version")
    private String mVersion = "1.2";

    @JSONField(name = "SupportAPP")
    private boolean mIsSupportApp;

    /**
     * An int with no initializer, so a reply without an Area key leaves it at 0.
     */
    @JSONField(name = "Area")
    private int mArea;

    @JSONField(name = "AWifiAreaCoderea")
    private String mWifiAreaCode;

    /**
     * Defaults to DEFAULT_REBOOT_TIME (60), so a reply without RebootTime still yields a wait
     * value; any value the reply carries replaces it, 0 included.
     */
    @JSONField(name = "RebootTime")
    private int mRebootTime = DEFAULT_REBOOT_TIME;

    /**
     * Both capability maps start null and are marked transient, which keeps them out of Java's
     * built-in object serialization; they stay null until a setter or fastjson assigns them, so
     * callers of the getters must handle null.
     */
    @JSONField(name = "softwareCapability")
    private transient Map<String, Integer> mSoftwareCapability = null;

    @JSONField(name = "hardwareCapability")
    private transient Map<String, Integer> mHardwareCapability = null;

    /**
     * The getter uses the is-prefix while the setter is setIsSupportApp; the shared JSONField
     * name, not the method names, ties both to the SupportAPP key.
     */
    @JSONField(name = "SupportAPP")
    public boolean isSupportApp() {
        return mIsSupportApp;
    }

    @JSONField(name = "SupportAPP")
    public void setIsSupportApp(boolean isSupportApp) {
        this.mIsSupportApp = isSupportApp;
    }

    @JSONField(name = "Vendor")
    public String getVendor() {
        return mVendor;
    }

    @JSONField(name = "Vendor")
    public void setVendor(String vendor) {
        this.mVendor = vendor;
    }

    @JSONField(name = "Version")
    public String getVersion() {
        return mVersion;
    }

    @JSONField(name = "Version")
    public void setVersion(String version) {
        this.mVersion = version;
    }

    @JSONField(name = "Area")
    public int getArea() {
        return mArea;
    }

    @JSONField(name = "Area")
    public void setArea(int area) {
        this.mArea = area;
    }

    @JSONField(name = "AWifiAreaCoderea")
    public String getWifiAreaCode() {
        return mWifiAreaCode;
    }

    @JSONField(name = "AWifiAreaCoderea")
    public void setWifiAreaCode(String wifiAreaCode) {
        this.mWifiAreaCode = wifiAreaCode;
    }

    @JSONField(name = "RebootTime")
    public int getRebootTime() {
        return mRebootTime;
    }

    @JSONField(name = "RebootTime")
    public void setRebootTime(int rebootTime) {
        this.mRebootTime = rebootTime;
    }

    /**
     * softwareCapability
     *
     * @return 软件能力集合
     */
    @JSONField(name = "softwareCapability")
    public Map<String, Integer> getSoftwareCapability() {
        return mSoftwareCapability;
    }

    @JSONField(name = "softwareCapability")
    public void setSoftwareCapability(Map<String, Integer> softwareCapability) {
        this.mSoftwareCapability = softwareCapability;
    }

    @JSONField(name = "hardwareCapability")
    public Map<String, Integer> getHardwareCapability() {
        return mHardwareCapability;
    }

    @JSONField(name = "hardwareCapability")
    public void setHardwareCapability(Map<String, Integer> hardwareCapability) {
        this.mHardwareCapability = hardwareCapability;
    }

    @Override
    public String toString() {
        // Builds the text with one StringBuffer chain; null strings and maps print as null, and
        // each map prints through its own toString, e.g. a map holding key "25" with value 1
        // appears as {25=1}.
        return new StringBuffer("GlobalModuleSwitchResponseEntityModel{").append("SupportAPP=").append(mIsSupportApp)
            .append(", Vendor='").append(mVendor)
            .append('\'')
            .append(", Version='")
            .append(mVersion)
            .append('\'')
            .append(", Area=")
            .append(mArea)
            .append(", WifiAreaCode='")
            .append(mWifiAreaCode)
            .append('\'')
            .append(", RebootTime=")
            .append(mRebootTime)
            .append(", softwareCapability=")
            .append(mSoftwareCapability)
            .append(", hardwareCapability=")
            .append(mHardwareCapability)
            .append('}')
            .toString();
    }
}
