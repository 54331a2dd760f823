package com.huawei.iotplatform.appcommon.homebase.openapi.entity.device;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.io.Serializable;

public class DeviceInfoResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8085063174142371181L;

    private WlanModeCapEntityModel wlanModeCapEntityModel;
    private SmartDevInfo smartDeviceInfo;

    public WlanModeCapEntityModel getWlanModeCapEntityModel() {
        return wlanModeCapEntityModel;
    }

    public void setWlanModeCapEntityModel(WlanModeCapEntityModel wlanModeCapEntityModel) {
        this.wlanModeCapEntityModel = wlanModeCapEntityModel;
    }

    public SmartDevInfo getSmartDeviceInfo() {
        return smartDeviceInfo;
    }

    public void setSmartDeviceInfo(SmartDevInfo smartDeviceInfo) {
        this.smartDeviceInfo = smartDeviceInfo;
    }

    public static class SmartDevInfo implements Serializable {
        private static final long serialVersionUID = 5390158316532093364L;

        private String deviceId;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
