/*
 * A heartbeat message that fastjson binds to the keys msgId and heartbeat. The annotations sit on
 * both the fields and the accessors, so the JSON names stay fixed whatever the Java names are.
 */
package com.huawei.smarthome.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 超近距鉴权、鉴权超时下线 --- 心跳
 */
public class UltraShortDistanceHeartbeatEntity {
    /**
     * messageId
     */
    @JSONField(name = "msgId")
    private int mMessageId;

    /**
     * heartbeat
     */
    @JSONField(name = "heartbeat")
    private String mHeartbeat;

    /**
     * 获取消息ID
     *
     * @return int messageId
     */
    @JSONField(name = "msgId")
    public int getMessageId() {
        // Returns 0 when msgId was never set or parsed.
        return mMessageId;
    }

    /**
     * 设置messageId
     *
     * @param messageId messageId
     */
    @JSONField(name = "msgId")
    public void setMessageId(int messageId) {
        mMessageId = messageId;
    }

    /**
     * 获取heartbeat
     *
     * @return heartbeat
     */
    @JSONField(name = "heartbeat")
    public java.lang.String getHeartbeat() {
        return mHeartbeat;
    }

    /**
     * 设置heartbeat
     *
     * @param heartbeat heartbeat
     */
    @JSONField(name = "heartbeat")
    public void setHeartbeat(java.lang.String heartbeat) {
        mHeartbeat = heartbeat;
    }
}
