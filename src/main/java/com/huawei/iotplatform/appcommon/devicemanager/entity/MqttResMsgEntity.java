/*
 * Wraps an MQTT message as a header object and a raw JSON body string. toString prints the header
 * in full but reduces the body to a masked summary of devId and gatewayId. That summary is built
 * by parsing the body on each call.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import android.text.TextUtils;

import cafebabe.LogUtil;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MQTT消息体
 *
 */
public class MqttResMsgEntity implements Serializable {
    private static final long serialVersionUID = 3656352781023135069L;

    private static final String TAG = "MqttResMsgEntity";

    @JSONField(name = "header")
    private MqttResHeaderEntity mHeader;

    @JSONField(name = "body")
    private String mBody;

    private String fuzzyHalfJson() {
        // An empty or null body prints as null in toString.
        if (TextUtils.isEmpty(mBody)) {
            return null;
        }
        String result;
        String devId = null;
        String gatewayId = null;
        try {
            JSONObject jsonObject = new JSONObject(mBody);
            // getString throws when a key is missing or the body is not a JSON object; a failure
            // on gatewayId leaves devId already masked and gatewayId null.
            devId = LogUtil.maskSensitive(jsonObject.getString("devId"));
            gatewayId = LogUtil.maskSensitive(jsonObject.getString("gatewayId"));
        } catch (JSONException e) {
            // Errors are logged without the body, and the summary is still built with whatever
            // values were set.
            LogUtil.e(true, TAG, "JSONException");
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append("{");
        // Output looks like {devId=..., gatewayId=...} with masked values, or null for any value
        // not read.
        buffer.append("devId=").append(devId);
        buffer.append(", gatewayId=").append(gatewayId);
        buffer.append('}');
        result = buffer.toString();
        return result;
    }

    /**
     * 获取消息头
     *
     * @return mHeader
     */
    public MqttResHeaderEntity getHeader() {
        return this.mHeader;
    }

    /**
     * 设置消息头
     *
     * @param header header
     */
    public void setHeader(MqttResHeaderEntity header) {
        this.mHeader = header;
    }

    /**
     * 获取消息体
     *
     * @return mBody
     */
    public String getBody() {
        return this.mBody;
    }

    /**
     * 设置消息体
     *
     * @param body body
     */
    public void setBody(String body) {
        this.mBody = body;
    }

    /**
     * toString function
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("MqttMsg{");
        buffer.append("header=").append(mHeader);
        buffer.append(", body=").append(fuzzyHalfJson());
        buffer.append('}');

        return buffer.toString();
    }
}
