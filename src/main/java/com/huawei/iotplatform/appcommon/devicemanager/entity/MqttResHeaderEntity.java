/*
 * Carries the header of an MQTT message: category, notify type, service type and device id, each a
 * String bound to a JSON name through fastjson. It extends RpcMessage, adds only these four fields
 * with plain getters and setters, and overrides toString for logging. MqttResMsgEntity holds one
 * of these as its header.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import cafebabe.RpcMessage;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * MQTT 消息头
 *
 */
public class MqttResHeaderEntity extends RpcMessage implements Serializable {
    private static final long serialVersionUID = 5930010982420841189L;

    @JSONField(name = "category")
    private String mCategory;

    @JSONField(name = "notifyType")
    private String mNotifyType;

    @JSONField(name = "serviceType")
    private String mServiceType;

    /**
     * Device the message refers to; toString prints it as stored.
     */
    @JSONField(name = "deviceId")
    private String mDeviceId;

    /**
     * 设置类别
     *
     * @param category category
     */
    @JSONField(name = "category")
    public void setCategory(String category) {
        // Setters keep the value without checks.
        mCategory = category;
    }

    /**
     * 获取类别
     *
     * @return mCategory
     */
    @JSONField(name = "category")
    public String getCategory() {
        // Getters return fields as stored, null when unset.
        return this.mCategory;
    }

    /**
     * 设置通知类型
     *
     * @param notifyType notifyType
     */
    @JSONField(name = "notifyType")
    public void setNotifyType(String notifyType) {
        mNotifyType = notifyType;
    }

    /**
     * 获取通知类型
     *
     * @return mNotifyType
     */
    @JSONField(name = "notifyType")
    public String getNotifyType() {
        return this.mNotifyType;
    }

    /**
     * 设置服务类型
     *
     * @param serviceType serviceType
     */
    @JSONField(name = "serviceType")
    public void setServiceType(String serviceType) {
        mServiceType = serviceType;
    }

    /**
     * 获取服务类型
     *
     * @return mServiceType
     */
    @JSONField(name = "serviceType")
    public String getServiceType() {
        return this.mServiceType;
    }

    /**
     * 设置设备ID
     *
     * @param deviceId deviceId
     */
    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * 获取设备ID
     *
     * @return mDeviceId
     */
    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return this.mDeviceId;
    }

    /**
     * 获取内容信息
     */
    @Override
    public String toString() {
        // Prints only the four fields declared here, in the order category, notifyType, deviceId,
        // serviceType; nothing inherited from RpcMessage is included, and null fields print as
        // null.
        StringBuilder builder = new StringBuilder();
        builder.append("MqttResHeaderEntity{");
        builder.append("category='").append(mCategory).append('\'');
        builder.append(", notifyType='").append(mNotifyType).append('\'');
        builder.append(", deviceId='").append(mDeviceId).append('\'');
        builder.append(", serviceType='").append(mServiceType).append('\'');
        builder.append('}');

        return builder.toString();
    }
}
