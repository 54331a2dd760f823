/*
 * The outer envelope of a message, holding a type string under the key type and a body under the
 * key payload. The body is kept as an untyped fastjson JSONObject, so its fields are not bound to
 * any class here.
 */
package com.huawei.smarthome.deviceadd.entity;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 超近距消息体 Message
 */
public class UltraShortDistanceMsgEntity {
    /**
     * 消息类型
     */
    @JSONField(name = "type")
    private String mMessageType;

    /**
     * 消息体
     */
    @JSONField(name = "payload")
    private JSONObject mPayload;

    /**
     * 获取消息类型
     *
     * @return 消息类型
     */
    @JSONField(name = "type")
    public String getMessageType() {
        return mMessageType;
    }

    /**
     * 设置消息类型
     *
     * @param messageType 消息类型
     */
    @JSONField(name = "type")
    public void setMessageType(String messageType) {
        mMessageType = messageType;
    }

    /**
     * 获取消息体
     *
     * @return 消息体
     */
    @JSONField(name = "payload")
    public JSONObject getPayload() {
        // Returns the held JSONObject itself, not a copy, so changes made through the result show
        // up in this entity.
        return mPayload;
    }

    /**
     * 设置消息体
     *
     * @param payload 消息体
     */
    @JSONField(name = "payload")
    public void setPayload(JSONObject payload) {
        mPayload = payload;
    }
}
