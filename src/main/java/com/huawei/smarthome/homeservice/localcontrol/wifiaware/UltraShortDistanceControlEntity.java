/*
 * JSON command packet sent to a peer over the short-distance link, with fields msgId, method, sid
 * and data. UltraShortDistanceControlManager fills sid and data from the device entity and
 * overwrites method with its own constant just before sending, so a method set by a caller does
 * not survive. msgId keeps the int default 0 unless a caller sets it. The accessors repeat the
 * field annotations, so serialisation through either path gives the same names.
 */
package com.huawei.smarthome.homeservice.localcontrol.wifiaware;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

/**
 * 超短距控制下发的消息包
 *
 */

public class UltraShortDistanceControlEntity {
    @JSONField(name = "msgId")
    private int mMessageId;

    @JSONField(name = "method")
    private int mMethod;

    /**
     * Service id of the target; the manager copies it unchanged from the property-change entity.
     */
    @JSONField(name = "sid")
    private String mServiceId;

    /**
     * Property values for the service; the wildcard type accepts any value type, and the manager
     * passes the entity's map without copying it.
     */
    @JSONField(name = "data")
    private Map<String, ?> mData;

    /**
     * 获得消息序列ID
     *
     * @return 消息序列ID
     */
    @JSONField(name = "msgId")
    public int getMessageId() {
        return mMessageId;
    }

    /**
     * 设置消息序列ID
     *
     * @param messageId 消息序列ID
     */
    @JSONField(name = "msgId")
    public void setMessageId(int messageId) {
        this.mMessageId = messageId;
    }

    /**
     * 获得操作方法
     *
     * @return 操作方法
     */
    @JSONField(name = "method")
    public int getMethod() {
        return mMethod;
    }

    /**
     * 设置操作方法
     *
     * @param method 操作方法
     */
    @JSONField(name = "method")
    public void setMethod(int method) {
        this.mMethod = method;
    }

    /**
     * 获得服务ID
     *
     * @return 服务ID
     */
    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    /**
     * 设置服务ID
     *
     * @param serviceId 服务ID
     */
    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    /**
     * 获得服务对应的input参数
     *
     * @return input参数组合
     */
    @JSONField(name = "data")
    public Map<String, ?> getData() {
        return mData;
    }

    /**
     * 设置服务对应的input参数
     *
     * @param data input参数组合
     */
    @JSONField(name = "data")
    public void setData(Map<String, ?> data) {
        this.mData = data;
    }
}
