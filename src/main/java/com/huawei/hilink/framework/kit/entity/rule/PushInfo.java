/*
 * Describes one push notification: a content template, a numeric push type and the action taken
 * when it is clicked. fastjson serializes these under contentTemplate, type and clickAction. The
 * template and the click action are nested objects, and when this object is printed their own
 * toString output is embedded in it.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 推送信息
 *
 */
public class PushInfo implements Serializable {
    private static final long serialVersionUID = 7651447394016056379L;
    /**
     * Initial value of mType. An instance on which setType is never called reports 3, and that
     * includes one deserialized from JSON that has no type key.
     */
    private static final int DEFAULT_PUSH_TYPE = 3;

    /**
     * 推送文本模板
     */
    @JSONField(name = "contentTemplate")
    private ContentTemplate mContentTemplate;

    /**
     * 推送类型
     */
    @JSONField(name = "type")
    private int mType = DEFAULT_PUSH_TYPE;

    /**
     * 通知被点击时的动作
     */
    @JSONField(name = "clickAction")
    private ClickAction mClickAction;

    @JSONField(name = "contentTemplate")
    public ContentTemplate getContentTemplate() {
        return this.mContentTemplate;
    }

    @JSONField(name = "contentTemplate")
    public void setContentTemplate(ContentTemplate contentTemplate) {
        this.mContentTemplate = contentTemplate;
    }

    @JSONField(name = "type")
    public int getType() {
        return this.mType;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        this.mType = type;
    }

    @JSONField(name = "clickAction")
    public ClickAction getClickAction() {
        return this.mClickAction;
    }

    @JSONField(name = "clickAction")
    public void setClickAction(ClickAction clickAction) {
        this.mClickAction = clickAction;
    }

    @Override
    public String toString() {
        final StringBuilder info = new StringBuilder("PushInfo{");
        // toString prints the two nested objects but not the type value.
        info.append("mContentTemplate=").append(this.mContentTemplate);
        info.append("mClickAction=").append(this.mClickAction);
        info.append('}');
        return info.toString();
    }
}
