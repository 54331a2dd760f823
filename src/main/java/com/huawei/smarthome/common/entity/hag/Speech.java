/*
 * Holds the "type", "text" and "ssml" strings of a speech reply, each bound to its JSON key by
 * @JSONField with its own getter and setter. Nothing links the three fields, so this class never
 * checks that they agree.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 意图展现返回语音
 *
 */
public class Speech {
    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "text")
    private String mText;

    @JSONField(name = "ssml")
    private String mSsml;

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        this.mType = type;
    }

    @JSONField(name = "text")
    public String getText() {
        return mText;
    }

    @JSONField(name = "text")
    public void setText(String text) {
        this.mText = text;
    }

    @JSONField(name = "ssml")
    public String getSsml() {
        return mSsml;
    }

    @JSONField(name = "ssml")
    public void setSsml(String ssml) {
        this.mSsml = ssml;
    }

}
