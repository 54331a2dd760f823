/*
 * Holds one service report under the short fastjson keys "sid", "st", "ts", "data" and "reportId":
 * ID, type, timestamp, data payload and report ID. The payload is kept as a raw JSON string.
 * getDataMap parses it on demand, and toString masks it.
 */
package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Map;

/**
 * 业务Entity;
 *
 */
public class ServiceEntity implements Serializable {
    private static final long serialVersionUID = -947197657311272779L;

    /**
     * 业务ID
     */
    @JSONField(name = "sid")
    private String mServiceId;

    /**
     * 业务类型
     */
    @JSONField(name = "st")
    private String mServiceType;

    /**
     * 时间戳
     */
    @JSONField(name = "ts")
    private String mTimestamp;

    /**
     * 业务数据
     */
    @JSONField(name = "data")
    private String mData;

    /**
     * 上报ID
     */
    @JSONField(name = "reportId")
    private String mReportId = "";

    /**
     * 获取业务ID
     *
     * @return 业务ID
     */
    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    /**
     * 设置业务ID
     *
     * @param serviceId 业务ID
     */
    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    /**
     * 获取业务类型
     *
     * @return 业务类型
     */
    @JSONField(name = "st")
    public String getServiceType() {
        return mServiceType;
    }

    /**
     * 设置业务类型
     *
     * @param serviceType 业务类型
     */
    @JSONField(name = "st")
    public void setServiceType(String serviceType) {
        mServiceType = serviceType;
    }

    /**
     * 获取时间戳
     *
     * @return 时间戳
     */
    @JSONField(name = "ts")
    public String getTimeStamp() {
        // The timestamp is kept in string form as given; nothing here parses or checks it.
        return mTimestamp;
    }

    /**
     * 设置时间戳
     *
     * @param timeStamp 时间戳
     */
    @JSONField(name = "ts")
    public void setTimeStamp(String timeStamp) {
        mTimestamp = timeStamp;
    }

    /**
     * 获取业务内容
     *
     * @return 业务内容
     */
    @JSONField(name = "data")
    public String getData() {
        return mData;
    }

    /**
     * 设置业务内容
     *
     * @param data 业务内容
     */
    @JSONField(name = "data")
    public void setData(String data) {
        mData = data;
    }

    /**
     * 将业务数据解析为Map
     *
     * @return 业务数据Map
     */
    public Map<String, Object> getDataMap() {
        // Parses mData anew on every call and caches nothing, so a caller that reads it often
        // should keep the result. The returned map is a fastjson JSONObject, and malformed JSON
        // text makes fastjson throw.
        return JSON.parseObject(mData);
    }

    /**
     * Gets the report ID.
     *
     * @return Report ID
     */
    @JSONField(name = "reportId")
    public String getReportId() {
        // Starts as an empty string rather than null, so a value that was never set reads as "";
        // setReportId can still store null.
        return mReportId;
    }

    /**
     * Sets the report ID.
     *
     * @param reportId Report ID
     */
    @JSONField(name = "reportId")
    public void setReportId(String reportId) {
        mReportId = reportId;
    }

    @Override
    public String toString() {
        // The data payload is printed as "*", so the string holds no part of it, while every other
        // field prints as stored.
        return "ServiceEntity{" +
                "mServiceId='" + mServiceId + '\'' +
                ", mServiceType='" + mServiceType + '\'' +
                ", mTimeStamp='" + mTimestamp + '\'' +
                ", mData=" + "*" + ", " +
                "mReportId=" + mReportId +
                '}';
    }
}
