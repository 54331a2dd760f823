/*
 * Fastjson model of one device command: a service id under the JSON key "sid", its list of
 * property entries under "propertyinfo", a delay and a group number. It is a plain holder whose
 * annotated accessors keep the JSON keys the same for reading and writing.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 设备命令实体
 *
 */
public class DeviceCmdEntity {
    @JSONField(name = "sid")
    private String mServiceId;

    /**
     * The key is all lowercase "propertyinfo", so camel-case input would not bind. The list is
     * stored and returned by reference.
     */
    @JSONField(name = "propertyinfo")
    private List<PropertyEntity> mPropertyInfo;

    /**
     * Held as a long, so delays larger than an int can be parsed. No unit is stated in the code.
     */
    @JSONField(name = "delay")
    private long mDelay;

    @JSONField(name = "group")
    private int mGroup;

    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    @JSONField(name = "propertyinfo")
    public List<PropertyEntity> getPropertyInfo() {
        return mPropertyInfo;
    }

    @JSONField(name = "propertyinfo")
    public void setPropertyInfo(List<PropertyEntity> propertyInfo) {
        mPropertyInfo = propertyInfo;
    }

    @JSONField(name = "delay")
    public long getDelay() {
        return mDelay;
    }

    @JSONField(name = "delay")
    public void setDelay(long delay) {
        mDelay = delay;
    }

    @JSONField(name = "group")
    public int getGroup() {
        return mGroup;
    }

    @JSONField(name = "group")
    public void setGroup(int group) {
        mGroup = group;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the service id, the property list, the delay and the group in that order, with no
        // masking.
        return "DeviceCmdEntity{" + "mServiceId='"
            + mServiceId + '\'' + ", mPropertyInfo='"
            + mPropertyInfo + ", mDelay="
            + mDelay + ", mGroup="
            + mGroup + '}';
    }
}
