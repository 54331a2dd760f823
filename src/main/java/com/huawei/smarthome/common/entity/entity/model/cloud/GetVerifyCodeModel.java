/*
 * Request options for fetching a device verification code: a unique-device-id flag and a registry
 * type, serialized under uniDevId and registryType.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获取用户设备验证码的模型
 */
public class GetVerifyCodeModel {
    /**
     * Primitive flag, so it serializes as false unless set.
     */
    @JSONField(name = "uniDevId")
    private boolean mIsUniqueDeviceId;

    /**
     * Boxed Integer, so the registry type stays null, not 0, until setRegistryType is called. The
     * setter takes an int, so it cannot reset the value to null.
     */
    @JSONField(name = "registryType")
    private Integer mRegistryType;

    @JSONField(name = "registryType")
    public Integer getRegistryType() {
        return mRegistryType;
    }

    @JSONField(name = "registryType")
    public void setRegistryType(int registryType) {
        mRegistryType = registryType;
    }

    @JSONField(name = "uniDevId")
    public boolean isUniqueDeviceId() {
        return mIsUniqueDeviceId;
    }

    @JSONField(name = "uniDevId")
    public void setUniqueDeviceId(boolean uniqueDeviceId) {
        mIsUniqueDeviceId = uniqueDeviceId;
    }

    @Override
    public String toString() {
        // The registry type prints as null when it was never set.
        return "GetVerifyCodeIEntity{"
                + "registryType="
                + mRegistryType
                + ", uniDevId='"
                + mIsUniqueDeviceId
                + '\''
                + '}';
    }
}
