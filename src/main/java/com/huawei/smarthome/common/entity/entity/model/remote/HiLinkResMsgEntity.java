/*
 * Holds a returned message as five strings (method, module, event type, timestamp and payload),
 * which fastjson maps to the capitalized keys Method, Module, EventType, Timestamp and Payload.
 * Timestamp and Payload stay raw strings, so any parsing of their contents is left to callers.
 */
package com.huawei.smarthome.common.entity.entity.model.remote;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 返回的消息实体
 *
 */
public class HiLinkResMsgEntity {
    /**
     * 方法
     */
    @JSONField(name = "Method")
    private String mMethod;

    /**
     * 模块
     */
    @JSONField(name = "Module")
    private String mModule;

    /**
     * 事件类型
     */
    @JSONField(name = "EventType")
    private String mEventType;

    /**
     * 时间戳
     */
    @JSONField(name = "Timestamp")
    private String mTimestamp;

    /**
     * 消息本体
     */
    @JSONField(name = "Payload")
    private String mPayload;

    /**
     * The accessors carry no JSONField of their own; the capitalized keys come from the field
     * annotations.
     */
    public String getModule() {
        return mModule;
    }

    public void setModule(String module) {
        this.mModule = module;
    }

    public String getMethod() {
        return mMethod;
    }

    public void setMethod(String method) {
        this.mMethod = method;
    }

    public String getEventType() {
        return mEventType;
    }

    public void setEventType(String eventType) {
        this.mEventType = eventType;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(String timestamp) {
        this.mTimestamp = timestamp;
    }

    public String getPayload() {
        return mPayload;
    }

    public void setPayload(String payload) {
        mPayload = payload;
    }

    @Override
    public String toString() {
        // The payload is left out of toString, so a log line shows the four routing fields and not
        // the message body.
        final StringBuilder sb = new StringBuilder("HiLinkResMsgEntity{");
        sb.append("method='").append(mMethod).append('\'');
        sb.append(", module='").append(mModule).append('\'');
        sb.append(", eventType='").append(mEventType).append('\'');
        sb.append(", timestamp='").append(mTimestamp).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
