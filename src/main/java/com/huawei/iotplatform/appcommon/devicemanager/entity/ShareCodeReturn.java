/*
 * Result of creating a share code: the code and a timestamp, both read from JSON through fastjson
 * field annotations.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 创建共享码返回实体
 *
 */
public class ShareCodeReturn implements Serializable {
    private static final long serialVersionUID = -1092194335522119554L;
    @JSONField(name = "shareCode")
    private String mShareCode;
    /**
     * Kept as the String received; nothing here parses or checks it.
     */
    @JSONField(name = "timestamp")
    private String mTimestamp;

    /**
     * 获取共享码
     *
     * @return share code
     */
    public String getShareCode() {
        // Returns null until set or read from JSON.
        return mShareCode;
    }

    /**
     * 设置共享码
     *
     * @param sharecode sharecode
     */
    public void setShareCode(String sharecode) {
        mShareCode = sharecode;
    }

    /**
     * 获取时间戳
     *
     * @return timestamp
     */
    public String getTimestamp() {
        return mTimestamp;
    }

    /**
     * 设置时间戳
     *
     * @param timestamp timestamp
     */
    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }
}
