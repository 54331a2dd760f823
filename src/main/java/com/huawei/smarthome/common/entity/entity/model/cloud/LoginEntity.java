/*
 * Holds the common parameters sent at login and maps each one to a fixed JSON key through
 * fastjson's JSONField. The same key is placed on the field, its getter and its setter, so parsing
 * and writing agree. A nested DeviceInfo carries the device description under the key deviceInfo.
 * toString builds a log string in which serviceToken and userID first pass through a static method
 * found by reflection, while the other values are printed as they are. invokeFuzzy and rethrow
 * together let that reflective call fail with the underlying exception instead of a reflection
 * wrapper, without declaring checked exceptions.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 登录通用参数
 *
 */
public class LoginEntity {
    /**
     * Simple class name used as the prefix in toString, so the output starts with LoginEntity{.
     */
    private static final String TAG = LoginEntity.class.getSimpleName();

    /**
     * 服务Token
     */
    @JSONField(name = "serviceToken")
    private String mServiceToken;

    /**
     * 用户id
     */
    @JSONField(name = "userID")
    private String mUserId;

    /**
     * 用于消息推送的Token
     */
    @JSONField(name = "pushtmid")
    private String mPushTmId;

    /**
     * 用户手机OS版本号
     */
    @JSONField(name = "phoneos")
    private String mPhoneOs;

    /**
     * 用户手机OS语言
     */
    @JSONField(name = "language")
    private String mLanguage;

    /**
     * Nested device description, null unless it is set or present in the parsed JSON; when null,
     * toString prints null for it.
     */
    @JSONField(name = "deviceInfo")
    private DeviceInfo mDeviceInfo;

    @JSONField(name = "appId")
    private String mAppId; // 开发者的应用接入id

    /**
     * Usage value under the key usage; it is not part of the toString output.
     */
    @JSONField(name = "usage")
    private String mUsage;

    @JSONField(name = "serviceToken")
    public String getServiceToken() {
        return mServiceToken;
    }

    @JSONField(name = "serviceToken")
    public void setServiceToken(String serviceToken) {
        mServiceToken = serviceToken;
    }

    @JSONField(name = "userID")
    public String getUserId() {
        return mUserId;
    }

    @JSONField(name = "userID")
    public void setUserId(String userID) {
        mUserId = userID;
    }

    @JSONField(name = "pushtmid")
    public String getPushtmid() {
        return mPushTmId;
    }

    @JSONField(name = "pushtmid")
    public void setPushtmid(String pushtmid) {
        mPushTmId = pushtmid;
    }

    @JSONField(name = "phoneos")
    public String getPhoneos() {
        return mPhoneOs;
    }

    @JSONField(name = "phoneos")
    public void setPhoneos(String phoneos) {
        mPhoneOs = phoneos;
    }

    @JSONField(name = "language")
    public String getLanguage() {
        return mLanguage;
    }

    @JSONField(name = "language")
    public void setLanguage(String language) {
        mLanguage = language;
    }

    @JSONField(name = "deviceInfo")
    public DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    @JSONField(name = "deviceInfo")
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    @JSONField(name = "appId")
    public String getAppId() {
        return mAppId;
    }

    @JSONField(name = "appId")
    public void setAppId(String appId) {
        mAppId = appId;
    }

    /**
     * Unlike the other getters this one has no JSONField, so fastjson derives the property name
     * usage from the getter name, which matches the key on the field and setter.
     */
    public String getUsage() {
        return mUsage;
    }

    @JSONField(name = "usage")
    public void setUsage(String usage) {
        mUsage = usage;
    }

    @Override
    public String toString() {
        // Only the two identifiers go through invokeFuzzy with the method name fuzzyData. A
        // failure in that call propagates out of toString, so logging this object can throw.
        return (TAG + "{") + ("mServiceToken = " + invokeFuzzy("fuzzyData", mServiceToken) + '\'')
                + (", mUserId=" + invokeFuzzy("fuzzyData", mUserId) + '\'') + (", mPushtmid='" + mPushTmId + '\'')
                + (", mPhoneOs='" + mPhoneOs + '\'') + (", mLanguage='" + mLanguage + '\'')
                + (", mDeviceInfo=" + mDeviceInfo) + (", mAppId='" + mAppId + '\'') + '}';
    }

    /**
     * 通过反射调用脱敏方法，异常时抛出其原始原因
     */
    private static String invokeFuzzy(String methodName, String data) {
        // The outer try exists only to hand any Throwable to rethrow, which lets a checked
        // exception leave this method without a throws clause.
        try {
            try {
                Object[] args = {data};
                // ClassResolver.resolve returns an object that is cast to Class. The public static
                // method with the given name and one String parameter is looked up on it and
                // invoked with a null receiver. Its result is cast to String, so a non-String
                // return raises ClassCastException here.
                return (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod(methodName, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown inside the invoked method in
                // InvocationTargetException, and getCause unwraps it so callers see the original
                // error. Any other Throwable that has a cause is unwrapped the same way, and one
                // without a cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to the type variable T is erased at run time, so thrown leaves with whatever its
     * real type is. At the call site T is inferred as RuntimeException, so no throws clause is
     * needed. The return value is never produced; the return type only lets callers write throw
     * rethrow(...) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Device description nested in the login request, with its keys mapped the same way as in the
     * outer class.
     */
    public static class DeviceInfo {
        /**
         * 设备类型
         */
        @JSONField(name = "deviceType")
        private String mDeviceType;

        /**
         * 设备id
         */
        @JSONField(name = "deviceID")
        private String mDeviceId;

        /**
         * 终端类型
         */
        @JSONField(name = "terminalType")
        private String mTerminalType;

        /**
         * 设备名称
         */
        @JSONField(name = "deviceAliasName")
        private String mDeviceAliasName;

        /**
         * 来源
         */
        @JSONField(name = "source")
        private String mSource;

        /**
         * 生产商
         */
        @JSONField(name = "manufacture")
        private String mManufacture;

        @JSONField(name = "deviceType")
        public String getDeviceType() {
            return mDeviceType;
        }

        @JSONField(name = "deviceType")
        public void setDeviceType(String deviceType) {
            mDeviceType = deviceType;
        }

        /**
         * The accessor names use HwDeviceId while the JSON key stays deviceID, because the
         * explicit JSONField name overrides the name derived from the method.
         */
        @JSONField(name = "deviceID")
        public String getHwDeviceId() {
            return mDeviceId;
        }

        @JSONField(name = "deviceID")
        public void setHwDeviceId(String deviceID) {
            mDeviceId = deviceID;
        }

        @JSONField(name = "terminalType")
        public String getTerminalType() {
            return mTerminalType;
        }

        @JSONField(name = "terminalType")
        public void setTerminalType(String terminalType) {
            mTerminalType = terminalType;
        }

        @JSONField(name = "deviceAliasName")
        public String getDeviceAliasName() {
            return mDeviceAliasName;
        }

        @JSONField(name = "deviceAliasName")
        public void setDeviceAliasName(String deviceAliasName) {
            mDeviceAliasName = deviceAliasName;
        }

        @JSONField(name = "source")
        public String getSource() {
            return mSource;
        }

        @JSONField(name = "source")
        public void setSource(String source) {
            mSource = source;
        }

        @JSONField(name = "manufacture")
        public String getManufacture() {
            return mManufacture;
        }

        @JSONField(name = "manufacture")
        public void setManufacture(String manufacture) {
            mManufacture = manufacture;
        }

        @Override
        public String toString() {
            // Prints the type, terminal type, alias name and source; the device id and
            // manufacturer are not included in the string.
            return "DeviceInfo{" + "mDeviceType='" + mDeviceType + '\'' + ", mTerminalType='" + mTerminalType + '\''
                    + ", mDeviceAliasName='" + mDeviceAliasName + '\'' + ", mSource='" + mSource + '\'' + '}';
        }
    }
}
