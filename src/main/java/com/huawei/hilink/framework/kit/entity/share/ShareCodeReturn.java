/*
 * Holds the share code and the timestamp returned for a share-code request, mapped from the JSON
 * keys shareCode and timestamp.
 */
package com.huawei.hilink.framework.kit.entity.share;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 分享码请求返回数据实体类
 *
 */
public class ShareCodeReturn implements java.io.Serializable {
    private static final long serialVersionUID = -1092194335522119554L;

    @JSONField(name = "shareCode")
    private String mShareCode;

    /**
     * The timestamp is kept as the string received, with no parsing or range check.
     */
    @JSONField(name = "timestamp")
    private String mTimestamp;

    public String getShareCode() {
        return mShareCode;
    }

    public void setShareCode(String shareCode) {
        this.mShareCode = shareCode;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(String timestamp) {
        this.mTimestamp = timestamp;
    }
}
