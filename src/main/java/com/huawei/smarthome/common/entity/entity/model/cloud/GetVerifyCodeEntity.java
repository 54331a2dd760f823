/*
 * Carries a device verification-code record: device id, code, activation flag and time, a timeout
 * string and a psk, bound by fastjson through JSONField names on fields and accessors. toString
 * resolves the masking helper twice, once for the device id and once for the psk, and prints both
 * masked. The verification code, activation flag, activation time and timeout appear as stored. If
 * either masking step fails, toString ends with the helper's underlying exception, rethrown
 * unchecked, and returns no partial string.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获取设备的验证码
 */
public class GetVerifyCodeEntity {
    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "verifyCode")
    private String mVerifyCode;

    /*
     * 是否已激活
     */
    @JSONField(name = "activated")
    private boolean mIsActivated;

    /**
     * Activation time as a long, 0 when the key is absent; this class does not fix its unit.
     */
    @JSONField(name = "activeTime")
    private long mActiveTime;

    /*
     * 验证码超时时间
     */
    @JSONField(name = "timeout")
    private String mTimeout;

    /**
     * getPsk returns the psk unmasked; masking happens only inside toString.
     */
    @JSONField(name = "psk")
    private String mPsk;

    /**
     * getter
     *
     * @return String
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * setter
     *
     * @param deviceId String
     */
    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * getter
     *
     * @return String
     */
    @JSONField(name = "verifyCode")
    public String getVerifyCode() {
        return mVerifyCode;
    }

    /**
     * setter
     *
     * @param verifyCode String
     */
    @JSONField(name = "verifyCode")
    public void setVerifyCode(String verifyCode) {
        mVerifyCode = verifyCode;
    }

    @JSONField(name = "activated")
    public boolean isActivated() {
        return mIsActivated;
    }

    @JSONField(name = "activated")
    public void setActivated(boolean activated) {
        mIsActivated = activated;
    }

    @JSONField(name = "activeTime")
    public long getActiveTime() {
        return mActiveTime;
    }

    @JSONField(name = "activeTime")
    public void setActiveTime(long activeTime) {
        mActiveTime = activeTime;
    }

    @JSONField(name = "timeout")
    public String getTimeout() {
        return mTimeout;
    }

    @JSONField(name = "timeout")
    public void setTimeout(String timeout) {
        mTimeout = timeout;
    }

    @JSONField(name = "psk")
    public String getPsk() {
        return mPsk;
    }

    @JSONField(name = "psk")
    public void setPsk(String psk) {
        mPsk = psk;
    }

    @Override
    public String toString() {
        // The outer try catches the Throwable from either inner block and hands it to
        // rethrowUnchecked, since toString cannot declare it.
        try {
            String fuzzyDeviceId;
            try {
                // masks the device id through a reflectively resolved helper class
                fuzzyDeviceId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {mDeviceId});
            } catch (Throwable e) {
                // Throws the helper's real exception out of the reflective wrapper; a wrapper with
                // no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This second lookup runs only after the device id was masked without error, and a
            // failure here discards that result.
            String fuzzyPsk;
            try {
                // masks the psk the same way
                fuzzyPsk = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {mPsk});
            } catch (Throwable e) {
                // Unwraps the same way as for the device id, so both masking steps fail alike.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The verification code is printed in clear, beside the masked device id and psk.
            return "GetVerifyCodeEntity{"
                    + "deviceId='"
                    + fuzzyDeviceId
                    + '\''
                    + ", verifyCode='"
                    + mVerifyCode
                    + '\''
                    + ", activated="
                    + mIsActivated
                    + ", activeTime="
                    + mActiveTime
                    + ", psk='"
                    + fuzzyPsk
                    + '\''
                    + ", timeout='"
                    + mTimeout
                    + '\''
                    + '}';
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Lets a checked Throwable escape unchanged by casting it to the inferred unchecked T. It
     * never returns; the RuntimeException type exists only for the throw at its call sites.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
