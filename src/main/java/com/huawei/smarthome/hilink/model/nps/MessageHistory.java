/*
 * Plain data holder that fastjson fills from the message-history reply. Each @JSONField name maps
 * a JSON key, such as devId or services, onto a prefixed field. The names are repeated on the
 * fields and on the accessors, so the mapping holds whether fastjson binds by field or by getter
 * and setter. MbbNpsManager reads only services, and it treats a null or empty list as meaning no
 * NPS message.
 */
package com.huawei.smarthome.hilink.model.nps;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 通知历史消息实体类
 */
public class MessageHistory {
    @JSONField(name = "status")
    private String mStatus;
    @JSONField(name = "devId")
    private String mDeviceId;
    @JSONField(name = "gatewayId")
    private String mGatewayId;
    @JSONField(name = "nodeType")
    private String mNodeType;
    @JSONField(name = "devInfo")
    private Object mDeviceInfo;
    @JSONField(name = "services")
    private ArrayList<MessageServiceItem> mServices;

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        mStatus = status;
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "gatewayId")
    public String getGatewayId() {
        return mGatewayId;
    }

    @JSONField(name = "gatewayId")
    public void setGatewayId(String gatewayId) {
        mGatewayId = gatewayId;
    }

    @JSONField(name = "nodeType")
    public String getNodeType() {
        return mNodeType;
    }

    @JSONField(name = "nodeType")
    public void setNodeType(String nodeType) {
        mNodeType = nodeType;
    }

    @JSONField(name = "devInfo")
    public Object getDeviceInfo() {
        return mDeviceInfo;
    }

    @JSONField(name = "devInfo")
    public void setDeviceInfo(Object deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    @JSONField(name = "services")
    public ArrayList<MessageServiceItem> getServices() {
        return mServices;
    }

    @JSONField(name = "services")
    public void setServices(ArrayList<MessageServiceItem> services) {
        mServices = services;
    }
}
