/*
 * Describes one device's data change as fastjson reads it: device and gateway ids, status, device
 * and room names, room id and a list of ServiceEntity items. Each value is bound to its JSON key
 * by the same @JSONField name on the field, getter and setter, so renaming a key means changing
 * all three places. Fields start null and setters store values as given, lists by reference.
 */
package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 实体类。
 */
public class DeviceDataChangeEntity implements Serializable {
    private static final long serialVersionUID = -1268241422024667458L;

    /**
     * 设备id
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * serviceEntity 列表
     */
    @JSONField(name = "services")
    private List<ServiceEntity> mServices;

    /**
     * Gateway id for the key "gatewayId", kept as a plain string beside the device id.
     */
    @JSONField(name = "gatewayId")
    private String mGatewayId;

    @JSONField(name = "status")
    private String mStatus;

    @JSONField(name = "deviceName")
    private String mDeviceName;

    @JSONField(name = "roomName")
    private String mRoomName;

    /**
     * Boxed Long, so an absent roomId stays null instead of defaulting to 0; callers that unbox it
     * must check for null first.
     */
    @JSONField(name = "roomId")
    private Long mRoomId;

    /**
     * 获取设备id
     *
     * @return deviceId
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        // Returns the id read from the JSON key "devId", the same key that AddDeviceEntity uses
        // for its device id.
        return mDeviceId;
    }

    /**
     * 设置设备id
     *
     * @param deviceId deviceId
     */
    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * 获取services
     *
     * @return services
     */
    @JSONField(name = "services")
    public List<ServiceEntity> getServices() {
        // Returns the stored list itself, so changes the caller makes to it show up in this
        // entity.
        return mServices;
    }

    /**
     * 设置services
     *
     * @param services services
     */
    @JSONField(name = "services")
    public void setServices(List<ServiceEntity> services) {
        // Stores null when the services are absent, so callers iterating getServices must handle a
        // null list.
        mServices = services;
    }

    /**
     * 获取gatewayId
     *
     * @return gatewayId
     */
    @JSONField(name = "gatewayId")
    public String getGatewayId() {
        return mGatewayId;
    }

    /**
     * 设置gatewayId
     *
     * @param gatewayId gatewayId
     */
    @JSONField(name = "gatewayId")
    public void setGatewayId(String gatewayId) {
        mGatewayId = gatewayId;
    }

    /**
     * 获取status
     *
     * @return status
     */
    @JSONField(name = "status")
    public String getStatus() {
        // Status is kept as a raw string; no allowed values are checked here.
        return mStatus;
    }

    /**
     * 设置status
     *
     * @param status status
     */
    @JSONField(name = "status")
    public void setStatus(String status) {
        mStatus = status;
    }

    /**
     * 获取deviceName
     *
     * @return deviceName
     */
    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * 设置deviceName
     *
     * @param deviceName deviceName
     */
    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    /**
     * 获取roomName
     *
     * @return roomName
     */
    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    /**
     * 设置roomName
     *
     * @param roomName roomName
     */
    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    /**
     * 获取roomId
     *
     * @return roomId
     */
    @JSONField(name = "roomId")
    public Long getRoomId() {
        // May return null when the JSON had no roomId, so auto-unboxing this value to long would
        // throw.
        return mRoomId;
    }

    /**
     * 设置roomId
     *
     * @param roomId roomId
     */
    @JSONField(name = "roomId")
    public void setRoomId(Long roomId) {
        mRoomId = roomId;
    }
}
