/*
 * Holds one characteristic-change event: device id, service uuid, characteristic uuid and latest
 * value as a string. Its plain setters do no validation, so any field may be null. The shown
 * builder sets only the data and characteristic id.
 */
package com.huawei.smarthome.ble.jsentity;

/**
 * 监听低功耗蓝牙设备的特征值变化事件
 */
public class JsCharacteristicValueChangeInfo {
    /**
     * 蓝牙设备id
     */
    private String mDeviceId;

    /**
     * 该特征值所处的服务uuid
     */
    private String mServiceId;

    /**
     * 特征值uuid
     */
    private String mCharacteristicId;

    /**
     * 特征值最新的值
     */
    private String mData;

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public String getServiceId() {
        return mServiceId;
    }

    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    public String getCharacteristicId() {
        return mCharacteristicId;
    }

    public void setCharacteristicId(String characteristicId) {
        this.mCharacteristicId = characteristicId;
    }

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        this.mData = data;
    }
}
