package com.huawei.smarthome.common.entity.entity.model.home;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.List;

/**
 * A device plugin reported by the home gateway: its package, its install status (1 installed,
 * 2 to be installed) and the devices it found.
 */
public class DevicePluginEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String pkgName;
    private int status;
    private List<Devices> devices;

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Devices> getDevices() {
        return devices;
    }

    public void setDevices(List<Devices> devices) {
        this.devices = devices;
    }

    /**
     * A device found by the plugin: its product, its identifier (also its Wi-Fi SSID) and its
     * status (1 found, 0 pending).
     */
    public static class Devices implements Serializable {
        private static final long serialVersionUID = 1L;

        private String productId;
        private String identifier;
        private String deviceId;
        private int status;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
