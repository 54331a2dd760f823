/*
 * Carries the header of an MQTT message as nine string fields that fastjson fills from, or writes
 * to, the JSON keys named in each annotation. Field, getter and setter share a key, so either
 * access path gives the same mapping. No value is parsed or checked: the timestamp stays text, and
 * a missing key leaves its field null. Setters overwrite without conditions, so setting null
 * clears a field.
 */
package com.huawei.hilink.framework.kit.entity.event;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * mqtt消息header信息
 *
 */
public class MqttResHeaderEntity implements Serializable {
    /**
     * Keeps serialized headers readable across builds. A different value makes ObjectInputStream
     * fail with InvalidClassException on data written earlier.
     */
    private static final long serialVersionUID = 5930010982420841189L;

    /**
     * method
     */
    @JSONField(name = "method")
    private String mMethod;

    /**
     * requestId
     */
    @JSONField(name = "requestId")
    private String mRequestId;

    /**
     * from
     */
    @JSONField(name = "from")
    private String mFrom;

    /**
     * to
     */
    @JSONField(name = "to")
    private String mTo;

    /**
     * timestamp
     */
    @JSONField(name = "timestamp")
    private String mTimestamp;

    /**
     * category
     */
    @JSONField(name = "category")
    private String mCategory;

    /**
     * notifyType
     */
    @JSONField(name = "notifyType")
    private String mNotifyType;

    /**
     * deviceId
     */
    @JSONField(name = "deviceId")
    private String mDeviceId;

    /**
     * 服务类型
     */
    @JSONField(name = "serviceType")
    private String mServiceType;

    /**
     * getMethod
     *
     * @return String method
     */
    @JSONField(name = "method")
    public String getMethod() {
        // Returns the method value exactly as received, or null when the header had no method key.
        return mMethod;
    }

    /**
     * setMethod
     *
     * @param method method
     */
    @JSONField(name = "method")
    public void setMethod(String method) {
        mMethod = method;
    }

    /**
     * getRequestId
     *
     * @return String requestId
     */
    @JSONField(name = "requestId")
    public String getRequestId() {
        // The request id is returned unchanged; nothing here generates it or enforces uniqueness.
        return mRequestId;
    }

    /**
     * setRequestId
     *
     * @param requestId requestId
     */
    @JSONField(name = "requestId")
    public void setRequestId(String requestId) {
        mRequestId = requestId;
    }

    /**
     * getFrom
     *
     * @return String from
     */
    @JSONField(name = "from")
    public String getFrom() {
        return mFrom;
    }

    /**
     * setFrom
     *
     * @param from from
     */
    @JSONField(name = "from")
    public void setFrom(String from) {
        // The from and to values are plain strings stored as given, with no format enforced on
        // either.
        mFrom = from;
    }

    /**
     * getTo
     *
     * @return String to
     */
    @JSONField(name = "to")
    public String getTo() {
        return mTo;
    }

    /**
     * setTo
     *
     * @param to to
     */
    @JSONField(name = "to")
    public void setTo(String to) {
        mTo = to;
    }

    /**
     * getTimestamp
     *
     * @return String timestamp
     */
    @JSONField(name = "timestamp")
    public String getTimestamp() {
        return mTimestamp;
    }

    /**
     * setTimestamp
     *
     * @param timestamp timestamp
     */
    @JSONField(name = "timestamp")
    public void setTimestamp(String timestamp) {
        // Stores the timestamp string without parsing it, so whatever format the sender used is
        // kept.
        mTimestamp = timestamp;
    }

    /**
     * 获取category
     *
     * @return String Category
     */
    @JSONField(name = "category")
    public String getCategory() {
        return mCategory;
    }

    /**
     * 设置Category
     *
     * @param category category
     */
    @JSONField(name = "category")
    public void setCategory(String category) {
        mCategory = category;
    }

    /**
     * 获取NotifyType
     *
     * @return String NotifyType
     */
    @JSONField(name = "notifyType")
    public String getNotifyType() {
        return mNotifyType;
    }

    /**
     * 设置NotifyType
     *
     * @param notifyType notifyType
     */
    @JSONField(name = "notifyType")
    public void setNotifyType(String notifyType) {
        mNotifyType = notifyType;
    }

    /**
     * 获取设备Id
     *
     * @return String DeviceId
     */
    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 设置设备Id
     *
     * @param deviceId deviceId
     */
    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        // The device id is one of the four values that toString prints.
        mDeviceId = deviceId;
    }

    /**
     * 获取服务类型
     * @return String 服务类型
     */
    @JSONField(name = "serviceType")
    public String getServiceType() {
        return mServiceType;
    }

    /**
     * 设置服务类型
     * @param serviceType 服务类型
     */
    @JSONField(name = "serviceType")
    public void setServiceType(String serviceType) {
        mServiceType = serviceType;
    }

    /**
     * The output covers only category, notifyType, deviceId and serviceType; method, requestId,
     * from, to and timestamp are left out.
     */
    @Override
    public String toString() {
        // Each value is quoted, and null prints as text. With only category "a" set, the result is
        // MqttResHeaderEntity{category='a', notifyType='null', deviceId='null',
        // serviceType='null'}.
        return "MqttResHeaderEntity{" + "category='" + mCategory + '\'' + ", notifyType='" + mNotifyType + '\''
                + ", deviceId='" + mDeviceId + '\'' + ", serviceType='" + mServiceType + '\'' + '}';
    }
}
