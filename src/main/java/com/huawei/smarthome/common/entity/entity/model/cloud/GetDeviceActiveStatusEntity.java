/*
 * Carries a device's activation status between fastjson and the app. Each field and its two
 * accessors share one JSONField name, so the keys name, verifyCodeDevId, deviceId and activated
 * map onto the same property whether fastjson reads fields or accessors. toString masks only the
 * device id before printing it; the verify-code device id and the name appear as stored. A failure
 * while resolving or invoking the masking helper is unwrapped to its cause and rethrown unchecked,
 * so the caller sees the helper's own exception rather than a reflection wrapper.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

public class GetDeviceActiveStatusEntity {
    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "verifyCodeDevId")
    private String mVerifyCodeDeviceId;

    @JSONField(name = "deviceId")
    private String mDeviceId;

    /**
     * Primitive flag, so a response without the activated key leaves it false.
     */
    @JSONField(name = "activated")
    private boolean mIsActivated;

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "verifyCodeDevId")
    public String getVerifyCodeDeviceId() {
        return mVerifyCodeDeviceId;
    }

    @JSONField(name = "verifyCodeDevId")
    public void setVerifyCodeDeviceId(String verifyCodeDeviceId) {
        mVerifyCodeDeviceId = verifyCodeDeviceId;
    }

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "activated")
    public boolean isActivated() {
        return mIsActivated;
    }

    @JSONField(name = "activated")
    public void setActivated(boolean activated) {
        mIsActivated = activated;
    }

    @Override
    public String toString() {
        // The outer catch lets the Throwable rethrown by the inner block leave toString, whose
        // signature declares no checked exceptions, through rethrowUnchecked.
        try {
            String fuzzyDeviceId;
            try {
                // masks the device id through a reflectively resolved helper class
                fuzzyDeviceId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {mDeviceId});
            } catch (Throwable e) {
                // Reflection wraps the helper's exception in InvocationTargetException; throwing
                // getCause() surfaces the real exception, and a throwable with no cause is
                // rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The device id printed here is the masked value; mDeviceId itself never appears in
            // the string.
            return "GetDeviceActiveStatusEntity{" +
                    "activated=" + mIsActivated +
                    ", deviceId='" + fuzzyDeviceId + '\'' +
                    ", verifyCodeDevId=" + mVerifyCodeDeviceId + '\'' +
                    ", name='" + mName + '\'' +
                    '}';
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Throws the given Throwable through an unchecked cast to T, so a checked exception passes
     * without a throws clause. It never returns normally; the RuntimeException return type only
     * lets callers write throw rethrowUnchecked(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
