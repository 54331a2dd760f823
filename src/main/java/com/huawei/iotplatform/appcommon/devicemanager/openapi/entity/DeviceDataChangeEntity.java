/*
 * Maps a device-change JSON object onto Java fields with fastjson: device id, name, gateway id,
 * room id and name, service list and status. Each field, getter and setter carries the same
 * @JSONField key, so parsing and writing use "devId" and the other listed names whichever member
 * fastjson binds to. Values are kept exactly as given; nothing is validated or defaulted.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;

import java.io.Serializable;
import java.util.List;

/**
 * json parse entity
 */
public class DeviceDataChangeEntity implements Serializable {
    
    private static final long serialVersionUID = -1268241422024667458L;
    
    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "deviceName")
    private String mDeviceName;

    @JSONField(name = "gatewayId")
    private String mGatewayId;

    /**
     * The room id is a boxed Long, so it remains null when the key is absent rather than falling
     * back to zero.
     */
    @JSONField(name = "roomId")
    private Long mRoomId;

    @JSONField(name = "roomName")
    private String mRoomName;

    /**
     * Each service element is bound through ServiceEntity's own mapping; the field stays null when
     * the key is missing.
     */
    @JSONField(name = "services")
    private List<ServiceEntity> mServices;

    @JSONField(name = "status")
    private String mStatus;

    /**
     * The accessor repeats the field's key, so changing a key means editing the field, getter and
     * setter together or the names can disagree.
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "gatewayId")
    public String getGatewayId() {
        return mGatewayId;
    }

    @JSONField(name = "roomId")
    public Long getRoomId() {
        return mRoomId;
    }

    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    @JSONField(name = "services")
    public List<ServiceEntity> getServices() {
        return mServices;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    @JSONField(name = "gatewayId")
    public void setGatewayId(String gatewayId) {
        mGatewayId = gatewayId;
    }

    @JSONField(name = "roomId")
    public void setRoomId(Long roomId) {
        mRoomId = roomId;
    }

    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    @JSONField(name = "services")
    public void setServices(List<ServiceEntity> services) {
        mServices = services;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        mStatus = status;
    }
}
