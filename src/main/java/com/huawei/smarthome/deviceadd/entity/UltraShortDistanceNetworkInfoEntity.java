package com.huawei.smarthome.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 超近距配网所需的网络信息
 */
public class UltraShortDistanceNetworkInfoEntity extends RegisterEntity {
    /**
     * 消息 id
     */
    @JSONField(name = "msgId")
    private int mMsgId;

    /**
     * 获取消息 id
     *
     * @return 消息 id
     */
    @JSONField(name = "msgId")
    public int getMessageId() {
        // This class adds msgId to every RegisterEntity key. The inherited devicePin stays out of
        // JSON output.
        return mMsgId;
    }

    /**
     * 设置消息 id
     *
     * @param msgId 消息 id
     */
    @JSONField(name = "msgId")
    public void setMessageId(int msgId) {
        mMsgId = msgId;
    }
}
