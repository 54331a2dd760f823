/*
 * Wraps one page of rule events received as JSON. It holds a total count, a page number and a page
 * size, the list of RuleEventDataEntity items under the key datas, a cursor string and a hasMore
 * flag. Both page-number and cursor fields are carried, and nothing here decides which one a
 * caller uses or checks that they agree. The counts are primitive longs and hasMore is a primitive
 * boolean, so absent keys read as 0 and false.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 规则事件（VO）
 *
 */
public class RuleEventsEntity implements Serializable {
    private static final long serialVersionUID = -7490453640220420948L;

    /**
     * 事件总数
     */
    @JSONField(name = "totalCount")
    private long mTotalCount;

    /**
     * 页码
     */
    @JSONField(name = "pageNo")
    private long mPageNo;

    /**
     * 分页大小
     */
    @JSONField(name = "pageSize")
    private long mPageSize;

    /**
     * 事件集合
     */
    @JSONField(name = "datas")
    private List<RuleEventDataEntity> mDataList;

    /**
     * 游标
     */
    @JSONField(name = "cursor")
    private String mCursor;

    /**
     * 是否还有更多
     */
    @JSONField(name = "hasMore")
    private boolean mHasMore;

    @JSONField(name = "totalCount")
    public long getTotalCount() {
        return this.mTotalCount;
    }

    @JSONField(name = "totalCount")
    public void setTotalCount(long totalCount) {
        this.mTotalCount = totalCount;
    }

    @JSONField(name = "pageNo")
    public long getPageNo() {
        return this.mPageNo;
    }

    @JSONField(name = "pageNo")
    public void setPageNo(long pageNo) {
        this.mPageNo = pageNo;
    }

    @JSONField(name = "pageSize")
    public long getPageSize() {
        return this.mPageSize;
    }

    @JSONField(name = "pageSize")
    public void setPageSize(long pageSize) {
        this.mPageSize = pageSize;
    }

    /**
     * The Java name is dataList but the wire key is the plural datas, and only these annotations
     * tie them together.
     */
    @JSONField(name = "datas")
    public List<RuleEventDataEntity> getDataList() {
        return this.mDataList;
    }

    @JSONField(name = "datas")
    public void setDataList(List<RuleEventDataEntity> dataList) {
        this.mDataList = dataList;
    }

    @JSONField(name = "cursor")
    public String getCursor() {
        return this.mCursor;
    }

    @JSONField(name = "cursor")
    public void setCursor(String cursor) {
        this.mCursor = cursor;
    }

    /**
     * The boolean getter is named getHasMore rather than isHasMore. The annotation keeps the key
     * hasMore either way.
     */
    @JSONField(name = "hasMore")
    public boolean getHasMore() {
        return this.mHasMore;
    }

    @JSONField(name = "hasMore")
    public void setHasMore(boolean hasMore) {
        this.mHasMore = hasMore;
    }

    @Override
    public String toString() {
        final StringBuilder info = new StringBuilder("RuleEventsEntity{");
        info.append("mTotalCount=").append(this.mTotalCount);
        info.append(", mPageNo=").append(this.mPageNo);
        info.append(", mPageSize=").append(this.mPageSize);
        info.append(", mCursor=").append(this.mCursor);
        info.append(", mHasMore=").append(this.mHasMore);
        // The event list prints last. Each event is expanded in full, and so is each nested event
        // object inside it.
        info.append(", mDataList=").append(this.mDataList);
        info.append('}');
        return info.toString();
    }
}
