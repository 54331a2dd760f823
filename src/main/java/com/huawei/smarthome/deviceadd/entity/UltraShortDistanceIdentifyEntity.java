package com.huawei.smarthome.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 超近距鉴权、鉴权超时下线 --- 鉴权
 */
public class UltraShortDistanceIdentifyEntity {
    /**
     * messageId
     */
    @JSONField(name = "msgId")
    private int mMessageId;

    /**
     * identify
     */
    @JSONField(name = "identify")
    private String mIdentify;

    /**
     * 获取消息ID
     *
     * @return int messageId
     */
    @JSONField(name = "msgId")
    public int getMessageId() {

        // The accessor is named getMessageId, but the JSON key stays "msgId" through the
        // annotation. Without it, the key would become "messageId".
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
     * 获取identify
     *
     * @return String identify
     */
    @JSONField(name = "identify")
    public java.lang.String getIdentify() {
        // The identify value is stored as received and is not parsed or checked.
        return mIdentify;
    }

    /**
     * 设置 identify
     *
     * @param identify identify
     */
    @JSONField(name = "identify")
    public void setIdentify(java.lang.String identify) {
        mIdentify = identify;
    }
}
