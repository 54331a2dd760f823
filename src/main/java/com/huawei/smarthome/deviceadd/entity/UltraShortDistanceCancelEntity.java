package com.huawei.smarthome.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 超近距取消配网
 */
public class UltraShortDistanceCancelEntity {
    /**
     * 消息 id
     */
    @JSONField(name = "msgId")
    private int mMsgId;

    /**
     * 命令
     */
    @JSONField(name = "command")
    private String mCommand;

    /**
     * 获取消息 id
     *
     * @return 消息 id
     */
    @JSONField(name = "msgId")
    public int getMessageId() {
        // The getter is named getMessageId, but the annotation keeps the JSON key as "msgId".
        // Without it, fastjson would use "messageId".
        return mMsgId;
    }

    /**
     * 设置消息 id
     *
     * @param msgId 消息 id
     */
    @JSONField(name = "msgId")
    public void setMessageId(int msgId) {
        // The command string is stored as given and is not checked against any set of values.
        mMsgId = msgId;
    }

    /**
     * 获取命令
     *
     * @return 命令
     */
    @JSONField(name = "command")
    public String getCommand() {
        return mCommand;
    }

    /**
     * 设置命令
     *
     * @param command 命令
     */
    @JSONField(name = "command")
    public void setCommand(String command) {
        mCommand = command;
    }
}
