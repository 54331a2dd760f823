/*
 * Holds one device's serial number, product id, type and model as plain strings, as one entry of
 * the device list that SceneManageBiEntity carries. It has no JSON key annotations and no checks,
 * and a field that is never set stays null.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

public class SceneDeviceBiEntity {
    private String mDeviceSn;

    private String mProductId;

    private String mDeviceType;

    private String mDeviceModel;

    public String getDeviceSn() {
        return mDeviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        mDeviceSn = deviceSn;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    public String getDeviceModel() {
        return mDeviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        mDeviceModel = deviceModel;
    }
}
