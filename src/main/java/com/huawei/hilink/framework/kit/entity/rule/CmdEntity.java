/*
 * Carries a command for a device service: a HiLink message type, a message body as a fastjson
 * JSONObject and a service id, under the JSON keys messageType, messageBody and sid. It is the cmd
 * payload of ActionDeviceCmdEntity and ActionDeviceCmdResultEntity. The body getter hands out a
 * clone, while the setter stores the object it is given.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Command sent to a device service.
 */
public class CmdEntity implements Serializable {

    private static final long serialVersionUID = 6354778947987054877L;

    /**
     * HiLink protocol message type
     */
    @JSONField(name = "messageType")
    private String mMessageType;

    /**
     * HiLink protocol message body
     */
    @JSONField(name = "messageBody")
    private JSONObject mMessageBody;

    /**
     * Service ID
     */
    @JSONField(name = "sid")
    private String mServiceId;

    @JSONField(name = "messageType")
    public String getMessageType() {
        return mMessageType;
    }

    @JSONField(name = "messageType")
    public void setMessageType(String messageType) {
        mMessageType = messageType;
    }

    /**
     * Returns a clone of the stored body, so adding or removing keys on the result leaves this
     * entity's body unchanged, and returns null when no body is set. The setter keeps the caller's
     * reference, so later edits made through that reference still show up here.
     */
    @JSONField(name = "messageBody")
    public JSONObject getMessageBody() {
        if (mMessageBody == null) {
            return null;
        }
        Object object = mMessageBody.clone();
        if (!(object instanceof JSONObject)) {
            return null;
        }
        return (JSONObject) object;
    }

    @JSONField(name = "messageBody")
    public void setMessageBody(JSONObject messageBody) {
        mMessageBody = messageBody;
    }

    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CMDEntity{");
        sb.append("mMessageType='").append(mMessageType).append('\'');
        sb.append(", mMessageBody='").append(mMessageBody).append('\'');
        sb.append(", mServiceId='").append(mServiceId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
