/*
 * JSON-mapped top-level request. It holds the header, endpoint and inquire blocks, and fastjson
 * writes them as one body. Nothing is defaulted here, so any block left unset stays null.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * api调用需求实体
 *
 */
public class HagRequestInfo {
    /**
     * 头部请求信息
     */
    @JSONField(name = "header")
    private Header mHeader;

    /**
     * 终端信息.
     */
    @JSONField(name = "endpoint")
    private Endpoint mEndPoint;

    /**
     * 意图请求对象.
     */
    @JSONField(name = "inquire")
    private IntentRequest mInquire;

    @JSONField(name = "header")
    public Header getHeader() {
        return mHeader;
    }

    @JSONField(name = "header")
    public void setHeader(Header header) {
        mHeader = header;
    }

    /**
     * The key is "endpoint" in lower case while the Java property is endPoint. The annotation
     * decides the wire name.
     */
    @JSONField(name = "endpoint")
    public Endpoint getEndPoint() {
        return mEndPoint;
    }

    @JSONField(name = "endpoint")
    public void setEndPoint(Endpoint endPoint) {
        mEndPoint = endPoint;
    }

    /**
     * The intent request is written under the key "inquire", not under a name derived from its
     * type.
     */
    @JSONField(name = "inquire")
    public IntentRequest getInquire() {
        return mInquire;
    }

    @JSONField(name = "inquire")
    public void setInquire(IntentRequest inquire) {
        mInquire = inquire;
    }
}
