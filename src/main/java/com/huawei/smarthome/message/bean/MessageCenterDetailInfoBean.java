package com.huawei.smarthome.message.bean;

import java.io.Serializable;

/**
 * One message of a message group, as sent by the cloud.
 */
public class MessageCenterDetailInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private long msgId;
    private String type;
    private String subId;
    private String title;
    private String body;
    private long timestamp;

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
