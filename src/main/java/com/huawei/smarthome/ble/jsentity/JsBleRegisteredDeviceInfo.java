package com.huawei.smarthome.ble.jsentity;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

/**
 * JsBleRegisteredDeviceInfo class.
 *
 */
public class JsBleRegisteredDeviceInfo extends BaseErrcode {
    /**
     * HILINK device ID.
     */
    private String mHilinkDeviceId;
    /**
     * Device ID.
     */
    private String mDeviceId;
    /**
     * HILINK device information.
     */
    private HiLinkDeviceEntity mHilinkDeviceEntity;
    /**
     * Device role.
     */
    private String mRole;
    /**
     * Device name.
     */
    private String mDeviceName;

    /**
     * Get HILINK device ID.
     *
     * @return HILINK_DEVICE_ID.
     */
    public String getHilinkDevId() {
        // When sent through JsBleBaseBuilder, string fields holding JSON objects become nested
        // objects, and all other strings keep their escapes.
        return mHilinkDeviceId;
    }

    /**
     * Set HILINK device ID.
     *
     * @param hilinkDevId HILINK_DEVICE_ID.
     */
    public void setHilinkDevId(String hilinkDevId) {
        // Kept apart from mDeviceId; nothing in this class links the two IDs.
        mHilinkDeviceId = hilinkDevId;
    }

    /**
     * Get device ID.
     *
     * @return deviceId.
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * Set device ID.
     *
     * @param sDevId devId.
     */
    public void setDeviceId(String sDevId) {
        mDeviceId = sDevId;
    }

    /**
     * Get HILINK device detailed information.
     *
     * HilinkDevInfo.
     */
    public HiLinkDeviceEntity getHilinkDeviceEntity() {
        return mHilinkDeviceEntity;
    }

    /**
     * Set HILINK device detailed information.
     *
     * @param deviceEntity HilinkDevInfo.
     */
    public void setHilinkDeviceEntity(HiLinkDeviceEntity deviceEntity) {
        // Stored by reference, so later changes to the entity show up when this object is
        // serialized.
        mHilinkDeviceEntity = deviceEntity;
    }

    /**
     * Get device role.
     *
     * @return role.
     */
    public String getRole() {
        return mRole;
    }

    /**
     * Set device role.
     *
     * @param role role.
     */
    public void setRole(String role) {
        mRole = role;
    }

    /**
     * Get device name.
     *
     * @return deviceName.
     */
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * Set device name.
     *
     * @param sDevName device name.
     */
    public void setDeviceName(String sDevName) {
        mDeviceName = sDevName;
    }
}
