package com.huawei.smarthome.common.entity.entity.model.device;

/**
 * Plain holder for a device's name, ids, type and guide addresses. Every field starts null and
 * each setter stores its argument as given, with no checks, so any getter can return null.
 */
public class DeviceOfflineEntity {
    private String mDeviceName;
    private String mDeviceId;
    private String mProductId;
    /**
     * Holds the support address. Its setter takes the value under the parameter name url.
     */
    private String mDeviceHelp;
    private String mDeviceOnlineUrl;
    private String mDeviceOfflineUrl;
    /**
     * Kept as a free string; nothing here limits it to a fixed set of type values.
     */
    private String mDeviceType;

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * 设置设备名称
     *
     * @param deviceName 设备名称
     */
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    /**
     * 获取设备ID
     *
     * @return 设备ID
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 设置设备ID
     *
     * @param deviceId 设备ID
     */
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * 获取产品ID
     *
     * @return 产品ID
     */
    public String getProductId() {
        return mProductId;
    }

    /**
     * 设置产品ID
     *
     * @param productId 产品ID
     */
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    /**
     * 获取支持地址
     *
     * @return 支持地址
     */
    public String getDeviceHelp() {
        return mDeviceHelp;
    }

    /**
     * 设置设备支持地址
     *
     * @param url 支持地址
     */
    public void setDeviceHelp(String url) {
        this.mDeviceHelp = url;
    }

    /**
     * 获取设备的上线指导地址
     *
     * @return 在线地址
     */
    public String getDeviceOnlineUrl() {
        return mDeviceOnlineUrl;
    }

    /**
     * 设置设备的上线指导地址
     *
     * @param url 地址
     */
    public void setDeviceOnlineUrl(String url) {
        this.mDeviceOnlineUrl = url;
    }

    /**
     * 获取设备下线地址
     *
     * @return 下线地址
     */
    public String getDeviceOfflineUrl() {
        return mDeviceOfflineUrl;
    }

    /**
     * 设置设备下线地址
     *
     * @param url 地址
     */
    public void setDeviceOfflineUrl(String url) {
        this.mDeviceOfflineUrl = url;
    }

    /**
     * 获取设备类型
     *
     * @return 设备类型
     */
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * 设置设备类型
     *
     * @param deviceType 设备类型
     */
    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }
}
