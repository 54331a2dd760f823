/*
 * Turns an authorised-device record or a deletable-device record from DeviceAuthEntityModel into
 * one flat object of strings plus an integer handling result. Both constructors copy the same six
 * values (product id, icon type, vendor name, access name, MAC address and access time), so
 * callers can treat the two record kinds alike. A null record still yields an object, with every
 * string field left null. Neither constructor sets handleResult, so it stays 0 until
 * setHandleResult is called.
 */
package com.huawei.mw.plugin.inspection.model;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceAuthEntityModel;

/**
 * NetControlDeviceModel
 */
public class NetControlDeviceModel {
    private String deviceIconType;
    private String deviceBrand;
    /**
     * Filled from the record's access name.
     */
    private String deViceName;
    private String deviceMac;
    /**
     * Holds the record's access time exactly as given; it is not parsed or reformatted.
     */
    private String requestTime;
    private String productId;

    /**
     * HandleResult
     */
    private int handleResult;

    /**
     * 构造方法
     *
     * @param authDevice AuthDevice
     */
    public NetControlDeviceModel(DeviceAuthEntityModel.AuthDevice authDevice) {
        // A null argument is tolerated here and in the other constructor; the fields simply keep
        // their null defaults.
        if (authDevice != null) {
            productId = authDevice.getProductId();
            deviceIconType = authDevice.getIconType();
            deviceBrand = authDevice.getVendorName();
            deViceName = authDevice.getAccessName();
            deviceMac = authDevice.getMacAddress();
            requestTime = authDevice.getAccessTime();
        }
    }

    /**
     * 构造方法
     *
     * @param deviceAuthEntity DeleteAbleDevice
     */
    public NetControlDeviceModel(DeviceAuthEntityModel.DeleteAbleDevice deviceAuthEntity) {
        if (deviceAuthEntity != null) {
            productId = deviceAuthEntity.getProductId();
            deviceIconType = deviceAuthEntity.getIconType();
            deviceBrand = deviceAuthEntity.getVendorName();
            deViceName = deviceAuthEntity.getAccessName();
            deviceMac = deviceAuthEntity.getMacAddress();
            requestTime = deviceAuthEntity.getAccessTime();
        }
    }

    public String getDeviceIconType() {
        return deviceIconType;
    }

    public void setDeviceIconType(String deviceIconType) {
        this.deviceIconType = deviceIconType;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeViceName() {
        return deViceName;
    }

    public void setDeViceName(String deViceName) {
        this.deViceName = deViceName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public int getHandleResult() {
        return handleResult;
    }

    public void setHandleResult(int handlerResult) {
        this.handleResult = handlerResult;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
