/*
 * Bean for one entry of the services array, binding the short JSON keys sid, st, ts and data
 * through @JSONField on both fields and accessors. MbbNpsManager compares sid with NPS, ignoring
 * case. It reads state and url from data, which stays a raw fastjson JSONObject so those keys are
 * looked up by name.
 */
package com.huawei.smarthome.hilink.model.nps;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 通知历史消息 service 实体类
 */
public class MessageServiceItem {
    @JSONField(name = "sid")
    private String mServiceId;

    @JSONField(name = "st")
    private String mServiceType;

    /**
     * Kept as the string received; nothing here parses it into a time.
     */
    @JSONField(name = "ts")
    private String mTimestamp;

    @JSONField(name = "data")
    private JSONObject mData;

    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    @JSONField(name = "st")
    public String getServiceType() {
        return mServiceType;
    }

    @JSONField(name = "st")
    public void setServiceType(String serviceType) {
        mServiceType = serviceType;
    }

    @JSONField(name = "ts")
    public String getTimestamp() {
        return mTimestamp;
    }

    @JSONField(name = "ts")
    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }

    @JSONField(name = "data")
    public JSONObject getData() {
        return mData;
    }

    @JSONField(name = "data")
    public void setData(JSONObject data) {
        mData = data;
    }
}
