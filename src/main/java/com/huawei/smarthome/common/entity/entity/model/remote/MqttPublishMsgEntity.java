/*
 * Wraps one MQTT publish message as a header, typed as MqttPublishHeader, and a body of any type,
 * under the JSON keys header and body.
 */
package com.huawei.smarthome.common.entity.entity.model.remote;

import com.alibaba.fastjson.annotation.JSONField;

public class MqttPublishMsgEntity {

    /**
     * header
     */
    @JSONField(name = "header")
    private MqttPublishHeader mHeader;

    /**
     * body
     */
    @JSONField(name = "body")
    private Object mBody;

    @JSONField(name = "header")
    public MqttPublishHeader getHeader() {
        return mHeader;
    }

    @JSONField(name = "header")
    public void setHeader(MqttPublishHeader header) {
        mHeader = header;
    }

    /**
     * The body is typed Object, so callers must cast or convert the value they get back.
     */
    @JSONField(name = "body")
    public Object getBody() {
        return mBody;
    }

    @JSONField(name = "body")
    public void setBody(Object body) {
        mBody = body;
    }
}
