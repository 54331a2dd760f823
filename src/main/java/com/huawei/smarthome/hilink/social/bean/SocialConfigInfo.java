package com.huawei.smarthome.hilink.social.bean;

import java.io.Serializable;

/**
 * One social channel: its type and subscribe id, whether it is enabled (status other than 0),
 * and the title, content and link of the message that a subscription sends.
 */
public class SocialConfigInfo implements Serializable {
    private static final long serialVersionUID = -2656153098017338541L;

    private int id;

    private String type;

    private int status;

    private String msgTitle;

    private String content;

    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
