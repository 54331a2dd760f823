package com.huawei.hilinkcomp.hilink.entity.model.cloud;

import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

public class HilinkDeviceEntity extends BaseEntityModel {
    private static final long serialVersionUID = 545363681616962640L;

    private DeviceInfoEntity deviceInfo;
    private String devName;
    private String deviceId;
    private String status;
    private String gatewayId;
    private boolean isLocalDevice;
    private Device device;
    private String roomName;
    private long roomId;
    private List<ServiceEntity> services = new ArrayList<>();

    public DeviceInfoEntity getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoEntity deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public boolean getIsLocalDevice() {
        return isLocalDevice;
    }

    public void setIsLocalDevice(boolean isLocalDevice) {
        this.isLocalDevice = isLocalDevice;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public List<ServiceEntity> getServices() {
        return services;
    }

    public void setServices(List<ServiceEntity> services) {
        this.services = services;
    }
}
