/*
 * Login response read from JSON: a first-login flag plus the MQTT client id and topic, which
 * fastjson maps from "first_login", "mqtt_clientid" and "mqtt_topic".
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 登录相应实体类
 */
public class LoginResponseEntity implements Serializable {
    private static final long serialVersionUID = -1638841492554369428L;

    /**
     *  首次登录
     */
    @JSONField(name = "first_login")
    private boolean mIsFirstLogin;

    /**
     *  MQTT客户端ID
     */
    @JSONField(name = "mqtt_clientid")
    private String mMqttClientid;

    /**
     *  Topic
     */
    @JSONField(name = "mqtt_topic")
    private String mMqttTopic;

    /**
     * The getter is named getFirstLogin rather than isFirstLogin; the annotation fixes the key as
     * "first_login", whatever name fastjson would otherwise derive.
     */
    @JSONField(name = "first_login")
    public boolean getFirstLogin() {
        return this.mIsFirstLogin;
    }

    @JSONField(name = "mqtt_clientid")
    public String getMqttClientid() {
        return this.mMqttClientid;
    }

    @JSONField(name = "mqtt_topic")
    public String getMqttTopic() {
        return this.mMqttTopic;
    }

    @JSONField(name = "first_login")
    public void setFirstLogin(boolean mFirstLogin) {
        this.mIsFirstLogin = mFirstLogin;
    }

    @JSONField(name = "mqtt_clientid")
    public void setMqttClientid(String mqttClientid) {
        this.mMqttClientid = mqttClientid;
    }

    @JSONField(name = "mqtt_topic")
    public void setMqttTopic(String mqttTopic) {
        this.mMqttTopic = mqttTopic;
    }

    @Override
    public @NonNull String toString() {
        // Prints only the first-login flag and leaves out the client id and topic; the output
        // looks like LoginResponseEntity{, first_login=true}.
        return new StringBuffer("LoginResponseEntity{")
            .append(", first_login=")
            .append(this.mIsFirstLogin)
            .append('}')
            .toString();
    }
}
