/*
 * Holds one third-party device as a serializable bean: its own and third-party identifiers, a
 * display name, framework device info, a service list, a new-device flag and an optional room name
 * kept in the nested ExtendData. Every field is read and written only through plain getters and
 * setters that do no checks, so any reference field may be null and the flag starts false.
 */
package com.huawei.smarthome.mine.thirdparty.entity;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 三方设备
 */
public class ThirdPartyDevice implements Serializable {
    private static final long serialVersionUID = 2019030511347820878L;

    private String thirdPartyDevId;

    private String devId;

    private String devName;

    /**
     * Stays null until setExtendData is called; callers reading the room name must handle that
     * case.
     */
    private ExtendData extendData;

    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * later changes to the list made through either side are visible here.
     */
    private List<ServiceEntity> services;

    /**
     * Defaults to false; only setNewDevice changes it.
     */
    private boolean isNewDevice;

    private String thirdPartyId;

    private DeviceInfoEntity devInfo;

    public ExtendData getExtendData() {
        return extendData;
    }

    public void setExtendData(ExtendData extendData) {
        this.extendData = extendData;
    }

    public boolean isNewDevice() {
        return isNewDevice;
    }

    public void setNewDevice(boolean newDevice) {
        isNewDevice = newDevice;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public String getThirdPartyDevId() {
        return thirdPartyDevId;
    }

    public void setThirdPartyDevId(String thirdPartyDevId) {
        this.thirdPartyDevId = thirdPartyDevId;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public DeviceInfoEntity getDevInfo() {
        return devInfo;
    }

    public void setDevInfo(DeviceInfoEntity devInfo) {
        this.devInfo = devInfo;
    }

    public List<ServiceEntity> getServices() {
        return services;
    }

    public void setServices(List<ServiceEntity> services) {
        this.services = services;
    }

    @Override
    public String toString() {
        // Builds a debug string from five fields only; extendData, isNewDevice and thirdPartyId
        // are left out, and null fields print as the text null.
        return "ThirdPartyDevice{"
                + "thirdPartyDevId='" + thirdPartyDevId + '\''
                + ", devId='" + devId + '\''
                + ", devName='" + devName + '\''
                + ", devInfo=" + devInfo
                + ", services=" + services
                + '}';
    }

    /**
     * Nested serializable holder whose only field is the room name; as a static nested class it
     * needs no outer ThirdPartyDevice instance to be created or deserialized.
     */
    public static class ExtendData implements Serializable {
        private static final long serialVersionUID = 4839957009516051430L;

        private String roomName;

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }
    }
}
