package com.huawei.hilink.framework.kit.entity.event;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * MQTTresmsg <p>
 *
 */
public class MqttResMsgEntity implements Serializable {
    private static final String TAG = "MqttResMsgEntity";

    /**
     * 序列化Id <p>
     */
    private static final long serialVersionUID = 3656352781023135069L;

    /**
     * header <p>
     */
    @JSONField(name = "header")
    private MqttResHeaderEntity mHeader;

    /**
     * body <p>
     */
    @JSONField(name = "body")
    private String mBody;

    /**
     * 获取头部
     *
     * @return MqttResHeaderEntity  头部
     */
    public MqttResHeaderEntity getHeader() {
        // Null when the message had no "header" key.
        return mHeader;
    }

    /**
     * 设置头部
     *
     * @param header header
     */
    public void setHeader(MqttResHeaderEntity header) {
        mHeader = header;
    }

    /**
     * 获取body
     *
     * @return String body
     */
    public String getBody() {
        // body is held as a raw String. Its contents are not parsed into objects here.
        return mBody;
    }

    /**
     * 设置body
     *
     * @param body body
     */
    public void setBody(String body) {
        mBody = body;
    }

    /**
     * toString
     *
     * @return String 描述
     */
    @Override
    public String toString() {
        // Only the header is printed; the body string never appears in this output.
        return new StringBuffer().append("MqttMsg{").append("header=").append(mHeader).append('}').toString();
    }
}
