package com.huawei.smarthome.hilink.social.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;

/**
 * Body of a one-time subscription message sent through WxSubscribeBuilder. The access token goes
 * into the request URL, not into the body.
 */
public class WxSubscribeInfo extends BaseEntityModel {
    private static final long serialVersionUID = 7420957356405129870L;

    @JSONField(name = "touser")
    private String toUser;

    @JSONField(name = "template_id")
    private String templateId;

    private String url;

    private int scene;

    private String title;

    private WxSubscribeInfoData data;

    @JSONField(serialize = false)
    private String token;

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public WxSubscribeInfoData getData() {
        return data;
    }

    public void setData(WxSubscribeInfoData data) {
        this.data = data;
    }

    @JSONField(serialize = false)
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The data part of the message, holding its content entry.
     */
    public static class WxSubscribeInfoData implements Serializable {
        private static final long serialVersionUID = -1803427795014567223L;

        private WxSubscribeInfoContent content;

        public WxSubscribeInfoData(WxSubscribeInfoContent content) {
            this.content = content;
        }

        public WxSubscribeInfoContent getContent() {
            return content;
        }

        public void setContent(WxSubscribeInfoContent content) {
            this.content = content;
        }
    }

    /**
     * A text value with its colour, such as "#000000".
     */
    public static class WxSubscribeInfoContent implements Serializable {
        private static final long serialVersionUID = 6183560931842105396L;

        private String value;

        private String color;

        public WxSubscribeInfoContent(String value, String color) {
            this.value = value;
            this.color = color;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
