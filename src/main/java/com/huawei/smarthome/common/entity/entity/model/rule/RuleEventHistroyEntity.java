/*
 * Carries the input for a rule event history query: home id, device id, page size and page index
 * for paging, and a start and end time. Fastjson binds these to the JSON keys homeId, devId,
 * pageSize, pageIndex, startTime and endTime. The device id field has a different name from its
 * key, so the devId annotation on the field and its accessors is what links them. The class is
 * Serializable with a fixed id.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 获取规则事件历史入参
 */
public class RuleEventHistroyEntity implements Serializable {
    /**
     * The fixed id keeps earlier written streams readable while the fields stay compatible.
     */
    private static final long serialVersionUID = -2861727293504303938L;
    /**
     * 家庭空间id
     */
    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * devId
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * pageSize
     */
    @JSONField(name = "pageSize")
    private long mPageSize;

    /**
     * pageIndex
     */
    @JSONField(name = "pageIndex")
    private String mPageIndex;

    /**
     * 开始时间
     */
    @JSONField(name = "startTime")
    private String mStartTime;

    /**
     * 结束时间
     */
    @JSONField(name = "endTime")
    private String mEndTime;

    /**
     * 获取家庭空间Id
     *
     * @return 家庭空间Id
     */
    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    /**
     * 设置家庭空间Id
     *
     * @param homeId 家庭空间Id
     */
    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    /**
     * 获取pageSize
     *
     * @return pageSize
     */
    @JSONField(name = "pageSize")
    public long getPageSize() {
        // Page size is a primitive long, written as a JSON number and 0 when never set, while the
        // page index is a String and is written quoted.
        return mPageSize;
    }

    /**
     * 设置pageSize
     *
     * @param pageSize pageSize
     */
    @JSONField(name = "pageSize")
    public void setPageSize(long pageSize) {
        this.mPageSize = pageSize;
    }

    /**
     * 获取开始时间
     *
     * @return 开始时间
     */
    @JSONField(name = "startTime")
    public String getStartTime() {
        // Times are plain strings; no format is checked here.
        return mStartTime;
    }

    /**
     * 设置开始时间
     *
     * @param startTime 开始时间
     */
    @JSONField(name = "startTime")
    public void setStartTime(String startTime) {
        this.mStartTime = startTime;
    }

    /**
     * 设置结束时间
     *
     * @param endTime 结束时间
     */
    @JSONField(name = "endTime")
    public void setEndTime(String endTime) {
        this.mEndTime = endTime;
    }

    /**
     * 获取结束时间
     *
     * @return 结束时间
     */
    @JSONField(name = "endTime")
    public String getEndTime() {
        return mEndTime;
    }

    /**
     * 获取设备id
     *
     * @return 设备id
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        // Maps to the JSON key devId, not deviceId.
        return mDeviceId;
    }

    /**
     * 设置设备id
     *
     * @param deviceId 设备id
     */
    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * 获取pageIndex
     *
     * @return pageIndex
     */
    @JSONField(name = "pageIndex")
    public String getPageIndex() {
        return mPageIndex;
    }

    /**
     * 设置pageIndex
     *
     * @param pageIndex pageIndex
     */
    @JSONField(name = "pageIndex")
    public void setPageIndex(String pageIndex) {
        this.mPageIndex = pageIndex;
    }

    @Override
    public String toString() {
        // The output uses the JSON key names, and pageSize is quoted even though it is numeric, so
        // 20 prints as pageSize='20'.
        return "RequestRuleEventEntity{" +
                "homeId='" + mHomeId + '\'' +
                ", devId='" + mDeviceId + '\'' +
                ", pageSize='" + mPageSize + '\'' +
                ", pageIndex='" + mPageIndex + '\'' +
                ", startTime='" + mStartTime + '\'' +
                ", endTime='" + mEndTime + '\'' +
                '}';
    }
}
