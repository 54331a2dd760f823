/*
 * Models a Bluetooth device used in network configuration by decoding a 14-byte payload into
 * product UUID, MAC, flag and status fields. Binding, feed, name, ID, token, URL and access-key
 * values are not in the payload and are filled in later through setters. Identity comes only from
 * the Bluetooth address, which equals and hashCode both use. The object can cross Android
 * component boundaries as a Parcelable, so writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package com.jd.smartcloudmobilesdk.confignet.ble.base;

import a.a.a.request.SmartConfigUtils;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Arrays;

public class BleDevice implements Serializable, Parcelable {

    /**
     * Android device handle, which may be null; getAddress then returns an empty string and
     * toString prints null for it.
     */
    public BluetoothDevice device;

    public String productUuid;
    public String deviceMac;
    public int version;
    public int chipMode;
    public int reserved;
    public int security;
    public int chipType;
    public int wifiStatus;
    public int bindStatus;
    public String[] bindUsers;
    public String feedId;
    public String deviceName;
    public String device_id;

    /**
     * token and url start as empty strings rather than null, and this also holds for copies
     * rebuilt from a Parcel because field initializers run before either constructor body.
     */
    public String token = "";
    public String url = "";

    public String accessKey;

    /**
     * The Bluetooth handle is stored even when the payload is rejected.
     */
    public BleDevice(BluetoothDevice device, byte[] payload) {
        this.device = device;

        // 14-byte payload: 6 bytes product UUID, 6 bytes MAC, 1 flag byte, 1 status byte; each part is byte-reversed
        if (payload == null || payload.length != 14) {
            // On a null or wrongly sized payload every decoded field keeps its default: null
            // strings and zero integers.
            return;
        }
        byte[] productUuid = Arrays.copyOfRange(payload, 0, 6);
        productUuid = SmartConfigUtils.reverseBytes(productUuid);

        byte[] deviceMac = Arrays.copyOfRange(payload, 6, 12);
        deviceMac = SmartConfigUtils.reverseBytes(deviceMac);

        byte[] flag8 = Arrays.copyOfRange(payload, 12, 13);
        flag8 = SmartConfigUtils.reverseBytes(flag8);

        byte[] sn = Arrays.copyOfRange(payload, 13, 14);
        sn = SmartConfigUtils.reverseBytes(sn);

        // The UUID bytes become text through the platform default charset, while the MAC bytes go
        // through SmartConfigUtils.bytesToHex.
        this.productUuid = new String(productUuid);
        this.deviceMac = SmartConfigUtils.bytesToHex(deviceMac);
        // Flag byte bits, low to high, are security in bits 0-1, reserved in bit 2, chip mode in
        // bit 3 and version in bits 4-7. For 0x35 (0011 0101) this gives security 1, reserved 1,
        // chipMode 0 and version 3. The masks remove sign extension, so a byte of 0xF0 still gives
        // version 15.
        this.security = flag8[0] & 0x03;
        this.reserved = (flag8[0] >> 2) & 0x01;
        this.chipMode = (flag8[0] >> 3) & 0x01;
        this.version = (flag8[0] >> 4) & 0x0F;

        // The status byte holds Wi-Fi status in its low nibble and chip type in its high nibble,
        // so 0x52 gives wifiStatus 2 and chipType 5.
        this.wifiStatus = sn[0] & 0x0f;
        this.chipType = (sn[0] >> 4) & 0x0f;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public String[] getBindUsers() {
        return bindUsers;
    }

    public void setBindUsers(String[] bindUsers) {
        this.bindUsers = bindUsers;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getChipMode() {
        return chipMode;
    }

    public void setChipMode(int chipMode) {
        this.chipMode = chipMode;
    }

    public int getReserved() {
        return reserved;
    }

    public void setReserved(int reserved) {
        this.reserved = reserved;
    }

    public int getSecurity() {
        return security;
    }

    public void setSecurity(int security) {
        this.security = security;
    }

    public int getChipType() {
        return chipType;
    }

    public void setChipType(int chipType) {
        this.chipType = chipType;
    }

    public int getWifiStatus() {
        return wifiStatus;
    }

    public void setWifiStatus(int wifiStatus) {
        this.wifiStatus = wifiStatus;
    }
    public String getDeviceName() {
        return deviceName;
    }
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The result depends only on chipType, with a higher threshold for one product UUID. For
     * 8DB557 it is true only when chipType is 5 or more. For any other product, including a null
     * UUID, any chipType below 4 satisfies the second test, so the result is true only from 4
     * upward.
     */
    public boolean hasActiveAbility(){
           if("8DB557".equals(productUuid)){
               return (chipType < 5) ? false : true;
           }
        if((chipType > 0 && chipType < 4) || chipType < 4){
            return false;
        }
        return true;
    }

    /**
     * Returns an empty string rather than null when no handle is set, so equals and hashCode never
     * dereference null.
     */
    public String getAddress(){
        return device!=null? this.device.getAddress() :"";
    }

    @Override
    public String toString() {
        // The entry labelled sn shows the Bluetooth device name, not the decoded status byte; bind
        // data, feed, token and keys are left out.
        return "BleDevice{" +
                "device=" + device +
                ", productUuid='" + productUuid + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", version=" + version +
                ", chipMode=" + chipMode +
                ", reserved=" + reserved +
                ", security=" + security +
                ", chipType=" + chipType +
                ", wifiStatus=" + wifiStatus +
                ", sn=" + (device != null ? device.getName() : null) +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal when their Bluetooth addresses match, whatever their decoded
        // fields. Two objects without a handle both yield an empty address, so they compare equal.
        if (obj instanceof BleDevice) {
            BleDevice device = (BleDevice) obj;
            return getAddress().equals(device.getAddress());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same address that equals compares, which keeps the two consistent for sets
        // and maps.
        return getAddress().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly the fields that BleDevice(Parcel) reads back, in the same order. token,
        // url, accessKey and device_id are not written, so a rebuilt copy has an empty token and
        // url and a null accessKey and device_id. A new field must be added to both methods at the
        // same position.
        dest.writeParcelable(this.device, flags);
        dest.writeString(this.productUuid);
        dest.writeString(this.deviceMac);
        dest.writeInt(this.version);
        dest.writeInt(this.chipMode);
        dest.writeInt(this.reserved);
        dest.writeInt(this.security);
        dest.writeInt(this.chipType);
        dest.writeInt(this.wifiStatus);
        dest.writeInt(this.bindStatus);
        dest.writeStringArray(this.bindUsers);
        dest.writeString(this.feedId);
        dest.writeString(this.deviceName);
    }

    /**
     * Reads must follow the exact order of writeToParcel, because any mismatch shifts every later
     * value.
     */
    public BleDevice(Parcel in) {
        this.device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        this.productUuid = in.readString();
        this.deviceMac = in.readString();
        this.version = in.readInt();
        this.chipMode = in.readInt();
        this.reserved = in.readInt();
        this.security = in.readInt();
        this.chipType = in.readInt();
        this.wifiStatus = in.readInt();
        this.bindStatus = in.readInt();
        this.bindUsers = in.createStringArray();
        this.feedId = in.readString();
        this.deviceName = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<BleDevice> CREATOR = new Parcelable.Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel source) {
            return new BleDevice(source);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };
}
