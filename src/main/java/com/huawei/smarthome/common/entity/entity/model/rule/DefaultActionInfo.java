/*
 * Fastjson model of a default action: a service id under the JSON key "sid", a list of scene ids
 * and a message body. It holds data only and has no logic beyond accessors and toString.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 默认动作实体
 *
 */
public class DefaultActionInfo {
    @JSONField(name = "sid")
    private String mServiceId;

    /**
     * Elements are typed as Object, so fastjson keeps each JSON value as its own parsed type, for
     * example a number or a string, without conversion.
     */
    @JSONField(name = "sceneId")
    private List<Object> mSceneId;

    /**
     * Kept as a fastjson JSONObject, so the body's keys stay untyped and callers read them by
     * name.
     */
    @JSONField(name = "messageBody")
    private JSONObject mMessageBody;

    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    @JSONField(name = "sceneId")
    public List<Object> getSceneId() {
        return mSceneId;
    }

    @JSONField(name = "sceneId")
    public void setSceneId(List<Object> sceneId) {
        mSceneId = sceneId;
    }

    @JSONField(name = "messageBody")
    public JSONObject getMessageBody() {
        return mMessageBody;
    }

    @JSONField(name = "messageBody")
    public void setMessageBody(JSONObject messageBody) {
        mMessageBody = messageBody;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the service id, the scene ids and the message body through their own toString,
        // with no masking.
        return "DefaultActionInfo{" + "mServiceId='"
            + mServiceId + '\''
            + ", mSceneId="
            + mSceneId
            + ", mMessageBody="
            + mMessageBody
            + '}';
    }
}
