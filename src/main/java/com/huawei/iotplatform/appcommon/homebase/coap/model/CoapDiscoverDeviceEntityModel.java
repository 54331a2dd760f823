package com.huawei.iotplatform.appcommon.homebase.coap.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CoapDiscoverDeviceEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 3038674050068364561L;

    private String deviceId;
    private DeviceInfo deviceInfo;
    private String baseUrl;
    private List<ServiceInfo> services = new ArrayList<>();

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public List<ServiceInfo> getServices() {
        return services;
    }

    public void setServices(List<ServiceInfo> services) {
        this.services = services;
    }

    public static class DeviceInfo implements Serializable {
        private static final long serialVersionUID = 1257454876746070464L;

        private String serialNumber;
        private String model;
        private String deviceType;
        private String mac;
        private String manufacturerId;
        private String hiLinkVersion;
        private String firmwareVersion;
        private String hardwareVersion;
        private String softwareVersion;
        private String productId;
        private String coapIp;
        private int protocolType;

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getManufacturerId() {
            return manufacturerId;
        }

        public void setManufacturerId(String manufacturerId) {
            this.manufacturerId = manufacturerId;
        }

        public String getHiLinkVersion() {
            return hiLinkVersion;
        }

        public void setHiLinkVersion(String hiLinkVersion) {
            this.hiLinkVersion = hiLinkVersion;
        }

        public String getFirmwareVersion() {
            return firmwareVersion;
        }

        public void setFirmwareVersion(String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
        }

        public String getHardwareVersion() {
            return hardwareVersion;
        }

        public void setHardwareVersion(String hardwareVersion) {
            this.hardwareVersion = hardwareVersion;
        }

        public String getSoftwareVersion() {
            return softwareVersion;
        }

        public void setSoftwareVersion(String softwareVersion) {
            this.softwareVersion = softwareVersion;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getCoapIp() {
            return coapIp;
        }

        public void setCoapIp(String coapIp) {
            this.coapIp = coapIp;
        }

        public int getProtocolType() {
            return protocolType;
        }

        public void setProtocolType(int protocolType) {
            this.protocolType = protocolType;
        }
    }

    public static class ServiceInfo implements Serializable {
        private static final long serialVersionUID = 8024739238506279213L;

        private String serialNumber;
        private String serviceId;

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }
    }
}
