/*
 * Describes an object to upload: its MD5 and SHA-256 digest strings, its length, a device id and
 * an object name, each bound to a JSON key. toString passes the device id through a helper loaded
 * by reflection and prints the other fields as stored.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 上传对象请求体
 *
 */
public class UploadObjectReqEntity {
    @JSONField(name = "md5")
    private String mMd5;

    @JSONField(name = "sha256")
    private String mSha256;

    /**
     * An int, so lengths above 2147483647 cannot be held here, and an absent key reads 0.
     */
    @JSONField(name = "objectLength")
    private int mObjectLength;

    /**
     * Bound to the short key "devId".
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "objectName")
    private String mObjectName;

    @JSONField(name = "md5")
    public String getMd5() {
        return mMd5;
    }

    @JSONField(name = "md5")
    public void setMd5(String md5) {
        mMd5 = md5;
    }

    @JSONField(name = "sha256")
    public String getSha256() {
        return mSha256;
    }

    @JSONField(name = "sha256")
    public void setSha256(String sha256) {
        mSha256 = sha256;
    }

    @JSONField(name = "objectLength")
    public int getObjectLength() {
        return mObjectLength;
    }

    @JSONField(name = "objectLength")
    public void setObjectLength(int objectLength) {
        mObjectLength = objectLength;
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "objectName")
    public String getObjectName() {
        return mObjectName;
    }

    @JSONField(name = "objectName")
    public void setObjectName(String objectName) {
        mObjectName = objectName;
    }

    /**
     * Only the device id goes through the helper; the digests and object name are printed
     * unchanged.
     */
    @Override
    public String toString() {
        String fuzzyDeviceId;
        try {
            // Masks the value through the reflectively loaded fuzzyData(String) helper
            fuzzyDeviceId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, mDeviceId);
        } catch (Throwable e) {
            // Unwraps the reflective wrapper so that the helper's own exception, or the lookup
            // failure itself, is what propagates.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        return "UploadObjectReqEntity{" + "md5='" + mMd5 + '\'' + ", sha256='" + mSha256 + '\'' + ", objectLength='"
                + mObjectLength + '\'' + ", devId='" + fuzzyDeviceId + '\'' + ", objectName='"
                + mObjectName + '\'' + '}';
    }

    /**
     * Rethrows any Throwable without declaring it; T is inferred as RuntimeException by the
     * caller's "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
