/*
 * Models the login response parsed by fastjson, adding token, expiry, first-login and MQTT fields
 * to those inherited from UserParamIoEntity. Each field is tied to its snake_case JSON key on the
 * field, getter and setter alike, so parsing and writing use the same names. toString reports the
 * token type, the expiry, the first-login flag and the five reserve values from the parent class.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 登录输出参数
 *
 */
public class LoginOutputEntity extends UserParamIoEntity {
    /**
     * Token类型
     */
    @JSONField(name = "token_type")
    private String mTokenType;

    /**
     * 有效时长
     */
    @JSONField(name = "expires_in")
    private int mExpiresIn;

    /**
     * accessToken字段
     */
    @JSONField(name = "access_token")
    private String mAccessToken;

    /**
     * refresh token字段
     */
    @JSONField(name = "refresh_token")
    private String mRefreshToken;

    /**
     * 是否是第一次登陆。
     */
    @JSONField(name = "first_login")
    private boolean mIsFirstLogin;

    /**
     * mqtt topic
     */
    @JSONField(name = "mqtt_topic")
    private String mMqttTopic;

    /**
     * mqtt_clientid
     */
    @JSONField(name = "mqtt_clientid")
    private String mMqttClientId;

    @JSONField(name = "access_token")
    public String getAccessToken() {
        return mAccessToken;
    }

    @JSONField(name = "access_token")
    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    @JSONField(name = "token_type")
    public String getTokenType() {
        return mTokenType;
    }

    @JSONField(name = "token_type")
    public void setTokenType(String tokenType) {
        mTokenType = tokenType;
    }

    /**
     * Primitive int, so a response without expires_in leaves 0 instead of null; this class does
     * not define the unit.
     */
    @JSONField(name = "expires_in")
    public int getExpiresIn() {
        return mExpiresIn;
    }

    @JSONField(name = "expires_in")
    public void setExpiresIn(int expiresIn) {
        mExpiresIn = expiresIn;
    }

    @JSONField(name = "refresh_token")
    public String getRefreshToken() {
        return mRefreshToken;
    }

    @JSONField(name = "refresh_token")
    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }

    /**
     * The getter uses the is prefix while the setter is setIsFirstLogin. The shared JSONField name
     * first_login keeps both on one JSON key, and a missing key leaves false.
     */
    @JSONField(name = "first_login")
    public boolean isFirstLogin() {
        return mIsFirstLogin;
    }

    @JSONField(name = "first_login")
    public void setIsFirstLogin(boolean isFirstLogin) {
        mIsFirstLogin = isFirstLogin;
    }

    @JSONField(name = "mqtt_topic")
    public String getMqttTopic() {
        return mMqttTopic;
    }

    @JSONField(name = "mqtt_topic")
    public void setMqttTopic(String mqttTopic) {
        mMqttTopic = mqttTopic;
    }

    /**
     * Topic and client id are taken straight from the response and held as given, with no check.
     */
    @JSONField(name = "mqtt_clientid")
    public String getMqttClientId() {
        return mMqttClientId;
    }

    @JSONField(name = "mqtt_clientid")
    public void setMqttClientId(String mqttClientId) {
        mMqttClientId = mqttClientId;
    }

    @Override
    public String toString() {
        // mReserve1 to mReserve5 are read directly from UserParamIoEntity. The access token,
        // refresh token and MQTT values are not included in this string.
        return "LoginOutputEntity{" + ", token_type='" + mTokenType + '\'' + ", expires_in=" + mExpiresIn
                + ", first_login=" + mIsFirstLogin + ", mReserve1='" + mReserve1 + '\'' + ", mReserve2='" + mReserve2
                + '\'' + ", mReserve3='" + mReserve3 + '\'' + ", mReserve4='" + mReserve4 + '\'' + ", mReserve5='"
                + mReserve5 + '\'' + '}';
    }
}
