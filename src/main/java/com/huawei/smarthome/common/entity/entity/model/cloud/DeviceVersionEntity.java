/*
 * Plain holder that pairs a product id with a version string, with unchecked setters and no other
 * logic.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

/**
 *
 * 设备版本信息
 *
 */

public class DeviceVersionEntity {
    private String mProductId;

    private String mVersion;

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String version) {
        this.mVersion = version;
    }
}
