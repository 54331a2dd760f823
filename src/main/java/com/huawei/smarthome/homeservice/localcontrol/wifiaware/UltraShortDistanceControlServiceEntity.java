/*
 * Status message received over the short-distance link, holding a message id, a list of
 * per-service status entries and a station MAC string, mapped to the JSON names msgId, services
 * and stamac. Each entry can be turned into a ServiceEntity through its getServiceEntity method.
 * The accessors repeat the field annotations, so the JSON names are the same whichever way
 * fastjson reads the object.
 */
package com.huawei.smarthome.homeservice.localcontrol.wifiaware;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 超短距控制的服务状态消息体
 *
 */

public class UltraShortDistanceControlServiceEntity {
    @JSONField(name = "msgId")
    private int mMessageId;

    /**
     * The list may be null when the JSON has no "services" field; nothing here replaces it with an
     * empty list.
     */
    @JSONField(name = "services")
    private List<UltraShortDistanceServiceStatusEntity> mServices;

    /**
     * Kept as the raw string from the message; its format is not checked here.
     */
    @JSONField(name = "stamac")
    private String mStationMac;

    /**
     * 获得消息序列号
     *
     * @return 消息序列号
     */
    @JSONField(name = "msgId")
    public int getMessageId() {
        return mMessageId;
    }

    /**
     * 设置消息序列号
     *
     * @param messageId 消息序列号
     */
    @JSONField(name = "msgId")
    public void setMessageId(int messageId) {
        mMessageId = messageId;
    }

    /**
     * 获得消息所对应的状态、事件
     *
     * @return 消息所对应的状态、事件
     */
    @JSONField(name = "services")
    public List<UltraShortDistanceServiceStatusEntity> getServices() {
        return mServices;
    }

    /**
     * 设置消息所对应的状态、事件
     *
     * @param services 消息所对应的状态、事件
     */
    @JSONField(name = "services")
    public void setServices(List<UltraShortDistanceServiceStatusEntity> services) {
        mServices = services;
    }

    /**
     * 获得通信mac号
     *
     * @return 通信mac号
     */
    @JSONField(name = "stamac")
    public String getStationMac() {
        return mStationMac;
    }

    /**
     * 设置通信mac号
     *
     * @param stationMac 通信mac号
     */
    @JSONField(name = "stamac")
    public void setStationMac(String stationMac) {
        mStationMac = stationMac;
    }
}
