/*
 * Carries one page of a device-history query response: the paging numbers (page size, page number,
 * total count) plus the list of history records, each bound to its JSON key by fastjson
 * annotations on fields and accessors. All state comes through the setters or fastjson binding,
 * and nothing derives one value from another, so totalCount is not checked against the list size.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 查询设备历史记录服务器响应实体
 *
 */
public class DeviceHistoryEntity {
    @JSONField(name = "pageSize")
    private long mPageSize;

    @JSONField(name = "pageNo")
    private long mPageNo;

    @JSONField(name = "totalCount")
    private long mTotalCount;

    @JSONField(name = "list")
    private List<DeviceHistoryListEntity> mDeviceHistoryListEntities;

    /**
     * 获取一页的数量
     *
     * @return 一页的数量
     */
    @JSONField(name = "pageSize")
    public long getPageSize() {
        return mPageSize;
    }

    /**
     * 设置一页的数量
     *
     * @param pageSize 一页的数量
     */
    @JSONField(name = "pageSize")
    public void setPageSize(long pageSize) {
        this.mPageSize = pageSize;
    }

    /**
     * 获取页码
     *
     * @return 页码
     */
    @JSONField(name = "pageNo")
    public long getPageNo() {
        return mPageNo;
    }

    /**
     * 设置页码
     *
     * @param pageNo 页码
     */
    @JSONField(name = "pageNo")
    public void setPageNo(long pageNo) {
        this.mPageNo = pageNo;
    }

    /**
     * 获取总数量
     *
     * @return 总数量
     */
    @JSONField(name = "totalCount")
    public long getTotalCount() {
        return mTotalCount;
    }

    /**
     * 设置总数量
     *
     * @param totalCount 总数量
     */
    @JSONField(name = "totalCount")
    public void setTotalCount(long totalCount) {
        this.mTotalCount = totalCount;
    }

    /**
     * 获取设备的历史记录集合
     *
     * @return 集合
     */
    @JSONField(name = "list")
    public List<DeviceHistoryListEntity> getDeviceHistoryEntities() {
        // Returns the stored list itself, not a copy, and null until a list has been set.
        return mDeviceHistoryListEntities;
    }

    /**
     * 设置设备的历史记录集合
     *
     * @param deviceHistoryListEntities 集合
     */
    @JSONField(name = "list")
    public void setDeviceHistoryEntities(List<DeviceHistoryListEntity> deviceHistoryListEntities) {
        this.mDeviceHistoryListEntities = deviceHistoryListEntities;
    }

    @Override
    public String toString() {
        // Wraps even the numeric fields in single quotes, for example totalCount='42', and prints
        // the list through its toString, which calls each entry's toString.
        return "DeviceHistoryEntity{" + "totalCount='" + mTotalCount + '\'' + ", pageNo='" + mPageNo
                + '\'' + ", pageSize='" + mPageSize + '\'' + ", list='" + mDeviceHistoryListEntities
                + '\'' + '}';
    }
}
