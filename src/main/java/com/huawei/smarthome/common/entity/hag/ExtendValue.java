/*
 * JSON-mapped range value with a start and an end, both held as strings. No parsing or ordering
 * check is done, so start may come after end.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 扩展信息值
 *
 */
public class ExtendValue {
    /**
     * 起始值
     */
    @JSONField(name = "start")
    private String mStart;

    /**
     * 终止值
     */
    @JSONField(name = "end")
    private String mEnd;

    @JSONField(name = "start")
    public String getStart() {
        return mStart;
    }

    @JSONField(name = "start")
    public void setStart(String start) {
        mStart = start;
    }

    @JSONField(name = "end")
    public String getEnd() {
        return mEnd;
    }

    @JSONField(name = "end")
    public void setEnd(String end) {
        mEnd = end;
    }
}
