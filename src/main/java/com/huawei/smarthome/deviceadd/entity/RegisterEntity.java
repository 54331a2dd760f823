package com.huawei.smarthome.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 配网信息
 */
public class RegisterEntity {
    /**
     * 设备 id
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * 配网码
     */
    @JSONField(name = "code")
    private String mRegisterCode;

    /**
     * 配网密钥
     */
    @JSONField(name = "psk")
    private String mRegisterPsk;

    /**
     * 云端地址
     */
    @JSONField(name = "cloudUrl")
    private String mCloudUrl;

    /**
     * WiFi 名称
     */
    @JSONField(name = "ssid")
    private String mWifiSsid;

    /**
     * WiFi 密码
     */
    @JSONField(name = "password")
    private String mWifiEntry;

    /**
     * 设备的随机码(用于 wifi <-> 设备 配网)
     */
    @JSONField(serialize = false)
    private String mDevicePin;

    /**
     * WiFi bgn 开关
     */
    @JSONField(name = "WifiBgnSwitch")
    private int mWifiBgnSwitch;

    /**
     * 获取设备 id
     *
     * @return 设备 id
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        // Fields and accessors carry the same JSON names, so fastjson reads and writes devId,
        // code, psk, cloudUrl, ssid, password and WifiBgnSwitch. If a name changes on only one
        // side, one JSON key can map to two places.
        return mDeviceId;
    }

    /**
     * 设置设备 id
     *
     * @param deviceId 设备 id
     */
    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * 获取配网码
     *
     * @return 配网码
     */
    @JSONField(name = "code")
    public String getRegisterCode() {
        return mRegisterCode;
    }

    /**
     * 设置配网码
     *
     * @param registerCode 配网码
     */
    @JSONField(name = "code")
    public void setRegisterCode(String registerCode) {
        mRegisterCode = registerCode;
    }

    /**
     * 获取配网 psk
     *
     * @return 配网 psk
     */
    @JSONField(name = "psk")
    public String getRegisterPsk() {
        // The JSON key is "psk", not the Java property name.
        return mRegisterPsk;
    }

    /**
     * 设置配网 psk
     *
     * @param registerPsk 配网 psk
     */
    @JSONField(name = "psk")
    public void setRegisterPsk(String registerPsk) {
        mRegisterPsk = registerPsk;
    }

    /**
     * 获取云端地址
     *
     * @return 云端地址
     */
    @JSONField(name = "cloudUrl")
    public String getCloudUrl() {
        return mCloudUrl;
    }

    /**
     * 设置云端地址
     *
     * @param cloudUrl 云端地址
     */
    @JSONField(name = "cloudUrl")
    public void setCloudUrl(String cloudUrl) {
        mCloudUrl = cloudUrl;
    }

    /**
     * 获取 WiFi 名称
     *
     * @return WiFi 名称
     */
    @JSONField(name = "ssid")
    public String getWifiSsid() {
        return mWifiSsid;
    }

    /**
     * 设置 WiFi 名称
     *
     * @param wifiSsid WiFi 名称
     */
    @JSONField(name = "ssid")
    public void setWifiSsid(String wifiSsid) {
        mWifiSsid = wifiSsid;
    }

    /**
     * 获取 WiFi 密钥
     *
     * @return WiFi 密钥
     */
    @JSONField(name = "password")
    public String getWifiEntry() {
        // The JSON key "password" maps to mWifiEntry. Renaming the accessor alone does not change
        // the key.
        return mWifiEntry;
    }

    /**
     * 设置 WiFi 密钥
     *
     * @param wifiEntry WiFi 密钥
     */
    @JSONField(name = "password")
    public void setWifiEntry(String wifiEntry) {
        mWifiEntry = wifiEntry;
    }

    /**
     * 获取设备的随机码(用于 wifi <-> 设备 配网)
     *
     * @return 设备的随机码
     */
    @JSONField(serialize = false)
    public String getDevicePin() {
        // serialize = false keeps the pin out of JSON output. Only serialization is turned off, so
        // setDevicePin still fills it.
        return mDevicePin;
    }

    /**
     * 设置设备的随机码(用于 wifi <-> 设备 配网)
     *
     * @param devicePin 设备的随机码
     */
    @JSONField(serialize = false)
    public void setDevicePin(String devicePin) {
        mDevicePin = devicePin;
    }

    /**
     * 获取WiFi bgn 开关
     *
     * @return WiFi bgn 开关
     */
    @JSONField(name = "WifiBgnSwitch")
    public int getWifiBgnSwitch() {
        // This is a primitive int, so it reads 0 when the key is absent. Absence cannot be told
        // apart from an explicit 0.
        return mWifiBgnSwitch;
    }

    /**
     * 设置 WiFi bgn 开关
     *
     * @param wifiBgnSwitch WiFi bgn 开关
     */
    @JSONField(name = "WifiBgnSwitch")
    public void setWifiBgnSwitch(int wifiBgnSwitch) {
        mWifiBgnSwitch = wifiBgnSwitch;
    }

    /**
     * 清除配网信息
     */
    public void clear() {
        // Only the code, psk, password and pin are cleared. devId, cloudUrl, ssid and
        // WifiBgnSwitch stay set, so the object can still be read after clear. fastjson skips null
        // fields by default, so the cleared keys are left out of later output.
        mRegisterCode = null;
        mRegisterPsk = null;
        mWifiEntry = null;
        mDevicePin = null;
    }
}
