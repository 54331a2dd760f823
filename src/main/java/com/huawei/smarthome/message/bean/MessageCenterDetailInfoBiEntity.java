package com.huawei.smarthome.message.bean;

/**
 * Analytics record of a message that was shown or opened; times are milliseconds as text.
 */
public class MessageCenterDetailInfoBiEntity {
    private String type;
    private String title;
    private String description;
    private String createTime;
    private String readTime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }
}
