/*
 * Describes one scanned device for the page, together with an inherited error code. fastjson maps
 * the class through its accessors. The JSONField names rename three properties, so RSSI,
 * advertisData and advertisServiceUUIDs appear in the JSON instead of names derived from the
 * method names.
 */
package com.huawei.smarthome.ble.jsentity;

import android.os.ParcelUuid;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * JsBleDevice class.
 *
 */
public class JsBleDevice extends BaseErrcode {
    /**
     * Ble device name.
     */
    private String mLocalName;

    /**
     * Ble device serviceData.
     */
    private String mServiceData;

    /**
     * Ble device id.
     */
    private String mDeviceId;

    /**
     * Ble device strength.
     */
    private int mRssi;

    /**
     * Ble device adver.
     */
    private String mAdvertiseData;

    /**
     * Ble device uuid String.
     */
    private String mAdvertiseServiceUuids;

    public JsBleDevice() {
    }

    /**
     * This overload stores the UUID array as JSON text, so the page receives a string containing a
     * JSON array rather than a nested array.
     */
    @JSONField(name = "advertisServiceUUIDs")
    public void setAdvertiseServiceUuids(ParcelUuid[] parcelUuid) {
        mAdvertiseServiceUuids = JSON.toJSONString(parcelUuid);
    }

    /**
     * Takes text that is already formatted and stores it unchanged.
     */
    @JSONField(name = "advertisServiceUUIDs")
    public void setAdvertiseServiceUuids(String uuids) {
        mAdvertiseServiceUuids = uuids;
    }

    public void setLocalName(String deviceName) {
        mLocalName = deviceName;
    }

    public void setServiceData(String datas) {
        mServiceData = datas;
    }

    /**
     * Set device ID.
     *
     * @param deviceId device ID.
     */
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * Using the same JSONField name on the setter and the getter keeps reading and writing under
     * RSSI.
     */
    @JSONField(name = "RSSI")
    public void setRssi(int rssi) {
        mRssi = rssi;
    }

    @JSONField(name = "advertisData")
    public void setAdvertiseData(String advertiseData) {
        mAdvertiseData = advertiseData;
    }

    public String getLocalName() {
        return mLocalName;
    }

    /**
     * Get device ID.
     *
     * @return deviceId.
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "RSSI")
    public int getRssi() {
        return mRssi;
    }

    @JSONField(name = "advertisData")
    public String getAdvertiseData() {
        return mAdvertiseData;
    }

    @JSONField(name = "advertisServiceUUIDs")
    public String getAdvertiseServiceUuids() {
        return mAdvertiseServiceUuids;
    }

    public String getServiceData() {
        return mServiceData;
    }
}
