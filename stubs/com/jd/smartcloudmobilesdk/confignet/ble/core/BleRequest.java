/*
 * Stand-in for the smart-cloud SDK Bluetooth request: what to do (a), to which device, with which
 * characteristic and data.
 */
package com.jd.smartcloudmobilesdk.confignet.ble.core;

public class BleRequest {
    /**
     * The kinds of Bluetooth requests.
     */
    public enum RequestType {
        CONNECT_GATT, DISCOVER_SERVICE, CHARACTERISTIC_NOTIFICATION, CHARACTERISTIC_INDICATION,
        CHARACTERISTIC_STOP_NOTIFICATION, READ_CHARACTERISTIC, WRITE_CHARACTERISTIC
    }

    public final RequestType a;
    public final String address;
    public final Object characteristic;
    public final String data;

    public BleRequest(RequestType type, String address) {
        this(type, address, null, null);
    }

    public BleRequest(RequestType type, String address, Object characteristic) {
        this(type, address, characteristic, null);
    }

    public BleRequest(RequestType type, String address, Object characteristic, String data) {
        this.a = type;
        this.address = address;
        this.characteristic = characteristic;
        this.data = data;
    }
}
