/*
 * JSON-mapped entity for one intent-dispatch ability returned by the service: its id, speech data,
 * a list of device-side commands, card display text and error details. Each property carries the
 * same fastjson @JSONField name on the field, getter and setter, so parsing and writing use one
 * wire key. Nothing is validated or defaulted here.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 意图分发能力信息实体
 *
 */
public class Abilities {
    /**
     * 意图分发能力id.
     * 示例:"BUILTIN_WEATHER"
     */
    @JSONField(name = "abilityId")
    private String mAbilityId;

    /**
     * 语音合成播报信息.
     */
    @JSONField(name = "speech")
    private Speech mSpeech;

    /**
     * 端侧执行命令对象信息.
     */
    @JSONField(name = "commands")
    private List<Command> mCommands;

    /**
     * 卡片显示字段.
     */
    @JSONField(name = "displayText")
    private String mDisplayText;
    /**
     * 错误信息字段.
     */
    @JSONField(name = "errorInfo")
    private ErrorInfo mErrorInfo;

    /**
     * The wire key "abilityId" is repeated on the field and on both accessors. If you rename it,
     * change all three together, or reading and writing will disagree on the key.
     */
    @JSONField(name = "abilityId")
    public String getAbilityId() {
        return mAbilityId;
    }

    @JSONField(name = "abilityId")
    public void setAbilityId(String abilityId) {
        mAbilityId = abilityId;
    }

    @JSONField(name = "speech")
    public Speech getSpeech() {
        return mSpeech;
    }

    @JSONField(name = "speech")
    public void setSpeech(Speech speech) {
        mSpeech = speech;
    }

    /**
     * Returns the held list itself, not a copy. It stays null when the JSON has no "commands" key,
     * because the field has no initial value.
     */
    @JSONField(name = "commands")
    public List<Command> getCommands() {
        return mCommands;
    }

    @JSONField(name = "commands")
    public void setCommands(List<Command> commands) {
        mCommands = commands;
    }

    @JSONField(name = "displayText")
    public String getDisplayText() {
        return mDisplayText;
    }

    @JSONField(name = "displayText")
    public void setDisplayText(String displayText) {
        mDisplayText = displayText;
    }

    /**
     * Stays null unless the payload carries "errorInfo", so callers can test it for null before
     * reading the code and message.
     */
    @JSONField(name = "errorInfo")
    public ErrorInfo getErrorInfo() {
        return mErrorInfo;
    }

    @JSONField(name = "errorInfo")
    public void setErrorInfo(ErrorInfo errorInfo) {
        mErrorInfo = errorInfo;
    }
}
