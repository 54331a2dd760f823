/*
 * Stores the data reported under one service id, bound to the short JSON keys sid, st, ts, data
 * and reportId. The payload stays a raw JSON string in mData. getDataMap parses it on demand, and
 * toString hides it.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.device;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Map;

/**
 * 1.用于存储每个ServiceId下对应的数据内容
 **/
public class ServiceEntity implements Serializable {
    private static final long serialVersionUID = -947197657311272779L;

    @JSONField(name = "sid")
    private String mServiceId;

    @JSONField(name = "st")
    private String mServiceType;

    @JSONField(name = "ts")
    private String mTimeStamp;

    @JSONField(name = "data")
    private String mData;

    /**
     * Starts as an empty string, so a record parsed without reportId returns "" rather than null.
     */
    @JSONField(name = "reportId")
    private String mReportId = "";

    @JSONField(name = "data")
    public String getData() {
        return mData;
    }

    /**
     * Parses mData afresh on each call with fastjson and returns the result as a map. Edits to
     * that map are not written back to mData, and malformed JSON text makes the parse throw.
     */
    public Map<String, Object> getDataMap() {
        return JSON.parseObject(mData);
    }

    @JSONField(name = "reportId")
    public String getReportId() {
        return mReportId;
    }

    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "st")
    public String getServiceType() {
        return mServiceType;
    }

    @JSONField(name = "ts")
    public String getTimeStamp() {
        return mTimeStamp;
    }

    @JSONField(name = "data")
    public void setData(String data) {
        this.mData = data;
    }

    @JSONField(name = "reportId")
    public void setReportId(String reportId) {
        this.mReportId = reportId;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    @JSONField(name = "st")
    public void setServiceType(String serviceType) {
        this.mServiceType = serviceType;
    }

    @JSONField(name = "ts")
    public void setTimeStamp(String timeStamp) {
        this.mTimeStamp = timeStamp;
    }

    /**
     * Prints the payload as a single asterisk in place of mData, keeping device data out of logs.
     * The id, type, timestamp and report id appear in full.
     */
    @Override
    public String toString() {
        return "ServiceEntity{"
            + "mServiceId='"
            + mServiceId
            + '\''
            + ", mServiceType='"
            + mServiceType
            + '\''
            + ", mTimeStamp='"
            + mTimeStamp
            + '\''
            + ", mData=*"
            + ", mReportId="
            + mReportId
            + '}';
    }
}
