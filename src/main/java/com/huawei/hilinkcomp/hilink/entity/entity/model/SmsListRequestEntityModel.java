/*
 * Holds paging, box, sort and ordering parameters for a message list request, with a default read
 * count and plain accessors that store values unchanged.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class SmsListRequestEntityModel extends BaseEntityModel {
    /**
     * Default page size given to readCount by the constructor.
     */
    private static final int SMS_READ_COUNT = 20;

    private static final long serialVersionUID = -6595653582723163006L;

    // 初始页索引
    private int pageIndex;

    // 单页读取条数
    private int readCount;

    // 消息类型
    private int boxType;

    // 排序类型
    private int sortType;

    // 排序方向
    private int ascending;

    // 未读优先
    private int unreadPreferred;

    /**
     * readCount starts at 20 while every other field starts at -1, so a request built without
     * setters asks for 20 entries with the rest of its parameters still at -1.
     */
    public SmsListRequestEntityModel() {
        pageIndex = -1;
        readCount = SMS_READ_COUNT;
        boxType = -1;
        sortType = -1;
        ascending = -1;
        unreadPreferred = -1;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Stored as given; nothing here ties the page index to readCount or checks that it is
     * non-negative.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getReadCount() {
        return readCount;
    }

    /**
     * No bounds check: zero or a negative count is stored as given.
     */
    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getBoxType() {
        return boxType;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getAscending() {
        return ascending;
    }

    public void setAscending(int ascending) {
        this.ascending = ascending;
    }

    public int getUnreadPreferred() {
        return unreadPreferred;
    }

    public void setUnreadPreferred(int unreadPreferred) {
        this.unreadPreferred = unreadPreferred;
    }
}
