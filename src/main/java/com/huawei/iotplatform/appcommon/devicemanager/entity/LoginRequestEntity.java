/*
 * Login request body holding the app id, language, phone OS version, push token, service token,
 * user id and a nested DeviceInfo. Only the user id and DeviceInfo's device id carry @JSONField,
 * which renames them to "userID" and "deviceID"; the other properties take their names from the
 * getters. toString passes the service token and the user id through LogUtil2.maskSensitive and
 * leaves DeviceInfo's device id out entirely. All other values appear in the output exactly as
 * stored.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import cafebabe.LogUtil2;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 登录所需实体类
 */
public class LoginRequestEntity implements Serializable {
    private static final long serialVersionUID = -1668861492024369498L;

    /**
     *  appId
     */
    private String mAppId;

    /**
     *  设备信息
     */
    private DeviceInfo mDeviceInfo;

    /**
     *  语言
     */
    private String mLanguage;

    /**
     *  手机端操作系统版本
     */
    private String mPhoneos;

    /**
     *  设备Token
     */
    private String mPushtmid;

    /**
     *  token string
     */
    private String mServiceToken;

    /**
     *  user id
     */
    private String mUserId;

    /**
     * A public no-arg constructor lets fastjson create an instance before the setters run.
     */
    public LoginRequestEntity() {
    }

    public String getAppId() {
        return this.mAppId;
    }

    public LoginRequestEntity.DeviceInfo getDeviceInfo() {
        return this.mDeviceInfo;
    }

    public String getLanguage() {
        return this.mLanguage;
    }

    public String getPhoneos() {
        return this.mPhoneos;
    }

    public String getPushtmid() {
        return this.mPushtmid;
    }

    public String getServiceToken() {
        return this.mServiceToken;
    }

    @JSONField(name = "userID")
    public String getUserId() {
        return this.mUserId;
    }

    public void setAppId(String appId) {
        this.mAppId = appId;
    }

    public void setDeviceInfo(LoginRequestEntity.DeviceInfo deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }

    public void setLanguage(String language) {
        this.mLanguage = language;
    }

    public void setPhoneos(String phoneons) {
        this.mPhoneos = phoneons;
    }

    public void setPushtmid(String pushtmid) {
        this.mPushtmid = pushtmid;
    }

    public void setServiceToken(String serviceToken) {
        this.mServiceToken = serviceToken;
    }

    /**
     * The setter carries the same "userID" key as the getter, so parsing fills mUserId from that
     * key.
     */
    @JSONField(name = "userID")
    public void setUserId(String uid) {
        this.mUserId = uid;
    }

    @Override
    public String toString() {
        // Only these two values go through maskSensitive; DeviceInfo is appended through its own
        // toString.
        return "LoginRequestEntity{" + "serviceToken=\'" + LogUtil2.maskSensitive(this.mServiceToken)
            + '\'' + ", userID=\'" + LogUtil2.maskSensitive(this.mUserId) + '\''
            + ", pushtmid=\'" + this.mPushtmid
            + '\'' + ", phoneos=\'" + this.mPhoneos + '\'' + ", language=\'" + this.mLanguage
            + '\'' + ", deviceInfo=" + this.mDeviceInfo + ", appId=\'" + this.mAppId + '\'' + '}';
    }

    /**
     * 设备信息
     */
    public static class DeviceInfo implements Serializable {
        private static final long serialVersionUID = 8915795306879793677L;

        private String mDeviceAliasName;

        private String mDeviceId;

        private String mDeviceType;

        private String mTerminalType;

        public DeviceInfo() {
        }

        public String getDeviceAliasName() {
            return this.mDeviceAliasName;
        }

        public String getDeviceType() {
            return this.mDeviceType;
        }

        /**
         * The field is mDeviceId, but the accessors are named getHwDeviceId and setHwDeviceId; the
         * annotation sets the JSON key to "deviceID".
         */
        @JSONField(name = "deviceID")
        public String getHwDeviceId() {
            return this.mDeviceId;
        }

        public String getTerminalType() {
            return this.mTerminalType;
        }

        public void setDeviceAliasName(String deviceAliasName) {
            this.mDeviceAliasName = deviceAliasName;
        }

        public void setDeviceType(String deviceType) {
            this.mDeviceType = deviceType;
        }

        @JSONField(name = "deviceID")
        public void setHwDeviceId(String hwDeviceId) {
            this.mDeviceId = hwDeviceId;
        }

        public void setTerminalType(String terminalType) {
            this.mTerminalType = terminalType;
        }

        @Override
        public String toString() {
            // Prints only the device type, terminal type and alias name; the device id is not
            // included.
            return "DeviceInfo{" + "deviceType=\'" + this.mDeviceType + '\'' + ", terminalType=\'"
                + this.mTerminalType + '\'' + ", deviceAliasName=\'" + this.mDeviceAliasName
                + '\'' + '}';
        }
    }
}
