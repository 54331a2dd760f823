/*
 * Carries one MQTT client id that fastjson reads and writes under the key "mqttClientid", and
 * prints it unmasked in toString.
 */
package com.huawei.smarthome.common.entity.entity.model.remote;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public class DuplicateLoginEntity extends BaseEntityModel {
    private static final long serialVersionUID = 1155403160496944583L;
    /**
     * The same key is set on the field, the getter and the setter, so parsing and writing both use
     * "mqttClientid" with a lowercase "id".
     */
    @JSONField(name = "mqttClientid")
    private String mMqttClientId;

    @JSONField(name = "mqttClientid")
    public String getMqttClientId() {
        return mMqttClientId;
    }

    @JSONField(name = "mqttClientid")
    public void setMqttClientId(String mqttClientId) {
        this.mMqttClientId = mqttClientId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DuplicateLoginEntity{");
        sb.append("mMqttClientId='").append(mMqttClientId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
