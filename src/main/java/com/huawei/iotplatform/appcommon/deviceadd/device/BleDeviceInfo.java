/*
 * Extends the device record with Bluetooth scan data: local name, signal level, MAC address,
 * advertised service UUIDs, service data, raw advertisement bytes and extra text. It keeps its own
 * deviceId behind overridden accessors, so base equality and hashing read this value and never the
 * base field. Byte and UUID arrays are copied on the way in and on the way out, while the
 * service-data map is held by reference.
 */
package com.huawei.iotplatform.appcommon.deviceadd.device;

import android.os.ParcelUuid;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Map;

public class BleDeviceInfo extends AddDeviceInfo implements Serializable {
    private static final long serialVersionUID = -6977434421058889527L;
    private static final int HASH_PRIME = 31;
    /**
     * Kept apart from the base rssi and left out of equals and hashCode.
     */
    private int signalLevel;

    @JSONField(name = "localName")
    private String localName;

    @JSONField(name = "deviceId")
    private String deviceId;

    /**
     * Kept apart from the base mac field, which getMac still returns.
     */
    private String macAddress;

    @JSONField(name = "AdvertisServiceUUIDs")
    private transient ParcelUuid[] advertisServiceUuids;

    @JSONField(name = "serviceData")
    private transient Map<ParcelUuid, byte[]> serviceData;

    @JSONField(name = "advertisData")
    private byte[] advertisData;

    private String extraInfo;

    /**
     * How the scan matched this device (DeviceScanner sets 3 for a name matched by pattern).
     */
    private int matchType;

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setSignalLevel(int signalLevel) {
        this.signalLevel = signalLevel;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    @JSONField(name = "serviceData")
    public void setServiceData(Map<ParcelUuid, byte[]> serviceData) {
        // The map is stored as passed, with no copy, so later changes to it by the caller show
        // through.
        this.serviceData = serviceData;
    }

    @JSONField(name = "advertisData")
    public void setAdvertisData(byte[] advertisData) {
        if (advertisData != null) {
            // Copies the array so that later changes by the caller do not reach the stored bytes.
            this.advertisData = advertisData.clone();
        } else {
            this.advertisData = null;
        }
    }

    @JSONField(name = "AdvertisServiceUUIDs")
    public void setAdvertisServiceUuids(ParcelUuid[] advertisServiceUuids) {
        if (advertisServiceUuids != null) {
            // The array copy is shallow, so the ParcelUuid elements themselves are shared.
            this.advertisServiceUuids = advertisServiceUuids.clone();
        } else {
            this.advertisServiceUuids = null;
        }
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    @JSONField(name = "advertisData")
    public byte[] getAdvertisData() {
        if (this.advertisData != null) {
            byte[] bArr = this.advertisData;
            return bArr.clone();
        }
        // Returns a fresh empty array instead of null, so callers cannot tell whether the data was
        // never set or was set empty.
        return new byte[0];
    }

    @JSONField(name = "localName")
    public void setLocalName(String localName) {
        this.localName = localName;
    }

    @JSONField(name = "AdvertisServiceUUIDs")
    public ParcelUuid[] getAdvertisServiceUuids() {
        if (this.advertisServiceUuids != null) {
            ParcelUuid[] parcelUuidArr = this.advertisServiceUuids;
            return parcelUuidArr.clone();
        }
        return new ParcelUuid[0];
    }

    public int getSignalLevel() {
        return this.signalLevel;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @JSONField(name = "localName")
    public String getLocalName() {
        return this.localName;
    }

    @JSONField(name = "serviceData")
    public Map<ParcelUuid, byte[]> getServiceData() {
        return this.serviceData;
    }

    @JSONField(name = "deviceId")
    @Override
    public String getDeviceId() {
        // Because this override shadows the base field, base equals and hashCode compare and hash
        // this value, and the base mDeviceId stays untouched.
        return this.deviceId;
    }

    /**
     * Hashes the ten base fields that equals compares. localName and rssi are left out because
     * equals does not compare them.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @JSONField(name = "deviceId")
    @Override
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        // Prints only localName, with no device id, MAC or base fields.
        return "AddBleDeviceInfo{localName='" + this.localName + '\'' + '}';
    }
}
