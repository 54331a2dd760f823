package com.huawei.smarthome.common.entity.device;

import android.os.ParcelUuid;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

public class AddBleDeviceInfo extends AddDeviceInfo {
    private static final int DEFAULT_HASH_CODE = 31;

    private static final long serialVersionUID = -6977434421058889527L;

    private String mAccessoryUuid;

    @JSONField(name = "advertisData")
    private byte[] mAdvertiseDatas;

    /**
     * Kept out of Java serialization because ParcelUuid is Parcelable, not Serializable; after a
     * serialization round trip this field, like the service data map, is null.
     */
    @JSONField(name = "AdvertisServiceUUIDs")
    private transient ParcelUuid[] mAdvertiseServiceUuids;

    private int mBleType;

    @JSONField(name = "deviceId")
    private String mDeviceId;

    private String mInterconnectDiscoverType;

    @JSONField(name = "localName")
    private String mLocalName;

    @JSONField(name = "serviceData")
    private transient Map<ParcelUuid, byte[]> mServiceData;

    /**
     * Get ad uuid of bluetooth device
     *
     * @return ad uuid of bluetooth device
     */
    @JSONField(name = "AdvertisServiceUUIDs")
    public ParcelUuid[] getAdvertiseServiceUuids() {
        // Returns a copy so callers cannot change the stored array; a stored null reads back as an
        // empty array, so this getter never returns null.
        if (mAdvertiseServiceUuids != null) {
            return mAdvertiseServiceUuids.clone();
        }
        return new ParcelUuid[0];
    }

    /**
     * Set ad uuid of bluetooth device
     *
     * @param advertiseServiceUuids ad uuid of bluetooth device
     */
    @JSONField(name = "AdvertisServiceUUIDs")
    public void setAdvertiseServiceUuids(ParcelUuid[] advertiseServiceUuids) {
        // Stores a copy, so later changes to the caller's array do not reach this object; null is
        // kept as null.
        if (advertiseServiceUuids != null) {
            mAdvertiseServiceUuids = advertiseServiceUuids.clone();
        } else {
            mAdvertiseServiceUuids = null;
        }
    }

    /**
     * Get device ID of bluetooth device
     *
     * @return device ID of bluetooth device
     */
    @Override
    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * Set device ID of bluetooth device
     *
     * @param deviceId device ID of bluetooth device
     */
    @Override
    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * Get advertise data of bluetooth  device
     *
     * @return advertise data of bluetooth  device
     */
    @JSONField(name = "advertisData")
    public byte[] getAdvertiseDatas() {
        // Returns a copy; a stored null reads back as an empty array.
        if (mAdvertiseDatas != null) {
            return mAdvertiseDatas.clone();
        }
        return new byte[0];
    }

    /**
     * Set advertise data of bluetooth  device
     *
     * @param advertiseDatas advertise data of bluetooth  device
     */
    @JSONField(name = "advertisData")
    public void setAdvertiseDatas(byte[] advertiseDatas) {
        // Stores a copy of the bytes; null is kept as null.
        if (advertiseDatas != null) {
            mAdvertiseDatas = advertiseDatas.clone();
        } else {
            mAdvertiseDatas = null;
        }
    }

    /**
     * Get service data of bluetooth device
     *
     * @return service data of bluetooth device
     */
    @JSONField(name = "serviceData")
    public Map<ParcelUuid, byte[]> getServiceData() {
        // Unlike the arrays, the map is returned as stored, with no copy, and may be null.
        return mServiceData;
    }

    /**
     * Set service data of bluetooth device
     *
     * @param serviceData service data of bluetooth device
     */
    @JSONField(name = "serviceData")
    public void setServiceData(Map<ParcelUuid, byte[]> serviceData) {
        mServiceData = serviceData;
    }

    /**
     * Get local name of bluetooth device
     *
     * @return local name of bluetooth device
     */
    @JSONField(name = "localName")
    public String getLocalName() {
        return mLocalName;
    }

    /**
     * Set local name of bluetooth device
     *
     * @param localName local name of bluetooth device
     */
    @JSONField(name = "localName")
    public void setLocalName(String localName) {
        mLocalName = localName;
    }

    /**
     * Get accessory UUID of bluetooth device
     *
     * @return accessory UUID of bluetooth device
     */
    public String getAccessoryUuid() {
        return mAccessoryUuid;
    }

    /**
     * Set accessory UUID of bluetooth device
     *
     * @param accessoryUuid accessory UUID of bluetooth device
     */
    public void setAccessoryUuid(String accessoryUuid) {
        mAccessoryUuid = accessoryUuid;
    }

    /**
     * Get interconnect type of bluetooth device
     *
     * @return interconnect type of bluetooth device
     */
    public String getInterconnectDiscoverType() {
        return mInterconnectDiscoverType;
    }

    /**
     * Set interconnect type of bluetooth device
     *
     * @param interconnectDiscoverType interconnect type of bluetooth device
     */
    public void setInterconnectDiscoverType(String interconnectDiscoverType) {
        mInterconnectDiscoverType = interconnectDiscoverType;
    }

    /**
     * Get bluetooth type
     *
     * @return bluetooth type
     */
    public int getBleType() {
        return mBleType;
    }

    /**
     * Set bluetooth type
     *
     * @param bleType bluetooth type
     */
    public void setBleType(int bleType) {
        mBleType = bleType;
    }

    /**
     * Is that ble object and current object are equal
     *
     * @param obj ble object
     * @return is that ble object and current object are equal
     */
    @Override
    public boolean equals(Object obj) {
        // Equality comes wholly from the superclass.
        return super.equals(obj);
    }

    /**
     * Folds device ID, RSSI and local name with multiplier 31; with no ID, RSSI -60 and no name,
     * ((0*31 - 60)*31 + 0)*31 + 0 = -57660. Overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int code = getDeviceId() != null ? getDeviceId().hashCode() : 0;
        int result = (code * DEFAULT_HASH_CODE) + getRssi();
        int result2 = (result * DEFAULT_HASH_CODE) + (getLocalName() != null ? getLocalName().hashCode() : 0);
        return (result2 * DEFAULT_HASH_CODE) + (getLocalName() != null ? getLocalName().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints only the local name, so device ID and advertise data stay out of logs.
        return "AddBleDeviceInfo{" +
                "localName='" + mLocalName + '\'' +
                '}';
    }
}
