/*
 * Fastjson model of a default condition value, pairing a list of scene ids with a value of any
 * JSON type. ConditionUiInfo holds a list of these under "defaultConditionInfo".
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 默认条件实体
 *
 */
public class DefaultConditionInfo {
    @JSONField(name = "sceneId")
    private List<Object> mSceneId;

    /**
     * Typed as Object, so the value keeps whatever type fastjson parsed, for example a number, a
     * string or a nested object. Callers must check the type before casting.
     */
    @JSONField(name = "value")
    private Object mValue;

    @JSONField(name = "sceneId")
    public List<Object> getSceneId() {
        return mSceneId;
    }

    @JSONField(name = "sceneId")
    public void setSceneId(List<Object> sceneId) {
        mSceneId = sceneId;
    }

    @JSONField(name = "value")
    public Object getValue() {
        return mValue;
    }

    @JSONField(name = "value")
    public void setValue(Object value) {
        mValue = value;
    }

    @NonNull
    @Override
    public String toString() {
        // The scene list is wrapped in quotes even though it prints as a list.
        return "DefaultConditionInfo{" + "mSceneId='" + mSceneId + '\'' + ", mValue='" + mValue + '\'' + '}';
    }
}
