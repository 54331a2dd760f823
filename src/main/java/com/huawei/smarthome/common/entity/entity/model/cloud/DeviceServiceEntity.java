/*
 * Carries one service entry of a device state: a service id under the key sid, a timestamp kept as
 * the raw ts string, and a data map of string keys to string values. Each key is fixed by
 * @JSONField on the field and on both accessors.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

/**
 * 设备状态服务实体类
 *
 */
public class DeviceServiceEntity {
    @JSONField(name = "sid")
    private String mServiceId;
    @JSONField(name = "ts")
    private String mTimeStamp;
    @JSONField(name = "data")
    private Map<String, String> mData;

    @JSONField(name = "ts")
    public String getTimeStamp() {
        return mTimeStamp;
    }

    @JSONField(name = "ts")
    public void setTimeStamp(String timeStamp) {
        this.mTimeStamp = timeStamp;
    }

    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    @JSONField(name = "data")
    public Map<String, String> getData() {
        return mData;
    }

    @JSONField(name = "data")
    public void setData(Map<String, String> data) {
        this.mData = data;
    }

    @Override
    public String toString() {
        // The data map is printed through its own toString, so every key and value appears in the
        // output.
        return "DeviceServiceEntity{" + "sid='" + mServiceId + '\'' + ", ts='" + mTimeStamp + '\'' + ", data=" + mData + '}';
    }
}
