/*
 * Carries one message pushed over a web socket: string fields for method, module, timestamp and
 * event type, plus an optional nested plugin update payload. No constructor assigns defaults, so
 * every field starts as null, and each getter returns exactly what its setter last stored.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public class WebSocketResponModel extends BaseEntityModel {
    private static final long serialVersionUID = -4369821425000695411L;

    private String mMethod;

    private String mModule;

    private String mTimestamp;

    private String mEventType;

    /**
     * Nested payload held by reference, so changes made to the object after setPluginUpdateMessage
     * also show through getPluginUpdateMessage.
     */
    private PluginWebSocketUpdateEntityModel mPluginUpdateMessage;

    public String getMethod() {
        return mMethod;
    }

    public void setMethod(String method) {
        mMethod = method;
    }

    public String getModule() {
        return mModule;
    }

    public void setModule(String module) {
        mModule = module;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }

    public PluginWebSocketUpdateEntityModel getPluginUpdateMessage() {
        return mPluginUpdateMessage;
    }

    public void setPluginUpdateMessage(PluginWebSocketUpdateEntityModel pluginUpdateMessage) {
        mPluginUpdateMessage = pluginUpdateMessage;
    }

    public String getEventType() {
        return mEventType;
    }

    public void setEventType(String eventType) {
        mEventType = eventType;
    }
}
