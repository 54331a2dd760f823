/*
 * Holds the read operation, page index and page size of a message query as a fastjson bean. The
 * @JSONField names on both the fields and the accessors bind the m-prefixed fields to the
 * unprefixed JSON keys readOperation, pageIndex and pageSize.
 */
package com.huawei.smarthome.common.entity.messagecenter.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class MessageParam {
    @JSONField(name = "readOperation")
    private String mReadOperation;

    /**
     * pageIndex is a String while pageSize is an int, so a JSON value under each key has to fit
     * that field's type.
     */
    @JSONField(name = "pageIndex")
    private String mPageIndex;

    @JSONField(name = "pageSize")
    private int mPageSize;

    @JSONField(name = "readOperation")
    public String getReadOperation() {
        return mReadOperation;
    }

    @JSONField(name = "readOperation")
    public void setReadOperation(String readOperation) {
        this.mReadOperation = readOperation;
    }

    @JSONField(name = "pageIndex")
    public String getPageIndex() {
        return mPageIndex;
    }

    @JSONField(name = "pageIndex")
    public void setPageIndex(String pageIndex) {
        this.mPageIndex = pageIndex;
    }

    @JSONField(name = "pageSize")
    public int getPageSize() {
        return mPageSize;
    }

    @JSONField(name = "pageSize")
    public void setPageSize(int pageSize) {
        this.mPageSize = pageSize;
    }
}
