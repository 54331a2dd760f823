/*
 * Holds device identity details as String fields that default to empty. Its toString masks or
 * hides the sensitive ones. Masking goes through invokeMasking, which resolves a class at runtime
 * and calls a static String method on it by name. Any failure there leaves toString unchecked
 * through sneakyThrow.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import cafebabe.ClassResolver;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public class WritesAdvancedIdentifyModel extends BaseEntityModel {
    private static final long serialVersionUID = -4460969427956993256L;
    private String mDeviceId = "";
    private String mPsk = "";
    private String mCode = "";
    private String mCloudUrl = "";
    private String mHwAccount = "";

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public String getPsk() {
        return mPsk;
    }

    public void setPsk(String psk) {
        this.mPsk = psk;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        this.mCode = code;
    }

    public String getCloudUrl() {
        return mCloudUrl;
    }

    public void setCloudUrl(String cloudUrl) {
        this.mCloudUrl = cloudUrl;
    }

    public String getHwAccount() {
        return mHwAccount;
    }

    public void setHwAccount(String hwAccount) {
        this.mHwAccount = hwAccount;
    }

    @Override
    public String toString() {
        // Device id and account pass through invokeMasking before printing; psk and code are hidden,
        // and cloudUrl prints as stored.
        try {
            return "WritesAdvancedIdentifyModel{" +
                "devId='" + invokeMasking("fuzzyData", mDeviceId) + '\'' +
                ", psk='" + "******" + '\'' +
                ", code='" + "******" + '\'' +
                ", cloudUrl='" + mCloudUrl + '\'' +
                ", hwAccount='" + invokeMasking("\u0237\u0269", mHwAccount) + '\'' + '}';
        } catch (Throwable thrown) {
            // sneakyThrow's unchecked generic cast lets a checked Throwable from invokeMasking
            // escape toString, which declares no exceptions, without wrapping. The throw keyword
            // only meets Java's return rules, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Calls a static String-to-String method of a reflectively resolved class,
     * rethrowing the underlying cause of any failure.
     */
    private static String invokeMasking(String methodName, String value) throws Throwable {
        try {
            Object[] args = {value};
            return (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod(methodName, String.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps an exception from the target in InvocationTargetException, so
            // rethrowing the cause surfaces the target's own exception. Failures with no cause,
            // such as a missing method, are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
