/*
 * Declares the bridge a WebView page uses to drive Bluetooth work. Once an implementation is
 * registered through addJavascriptInterface, each method marked @JavascriptInterface can be called
 * from page script, with arguments limited to strings, primitives and arrays of them. Most calls
 * take device, service and characteristic ids as strings, often with a trailing json string.
 * Several return an int and a few return a boolean. setEnableIndication carries no annotation, so
 * only Java callers can reach it.
 */
package com.huawei.smarthome.ble.manager;

import android.webkit.JavascriptInterface;

public interface BleJsApi {
    @JavascriptInterface
    void overrideBackPressed(boolean isOverride, String json);

    @JavascriptInterface
    void reportDeviceProfileImpermanency(String deviceId, String serviceId, String data);

    /**
     * Differs from createBLEConnection only by the extra connectionType argument. The two names
     * differ only in letter case, so page script must match the exact spelling.
     */
    @JavascriptInterface
    int createBleConnection(String bleDeviceId, int connectionType);

    @JavascriptInterface
    int closeBluetoothAdapter();

    @JavascriptInterface
    int closeBLEConnection(String bleDeviceSerialNumber);

    @JavascriptInterface
    int createBLEConnection(String bleDeviceId);

    @JavascriptInterface
    void createBrConnection(String bleDeviceId);

    @JavascriptInterface
    void createBrDeviceBond(String bleDeviceId);

    @JavascriptInterface
    int getBoundState(String bleDeviceId);

    /**
     * Unlike the connect and close calls, which take a device id or serial number as a string,
     * this one takes an int client id.
     */
    @JavascriptInterface
    int getConnectionState(int clientId);

    @JavascriptInterface
    void getBluetoothAdapterState(String json);

    @JavascriptInterface
    void getBluetoothDevices(String json);

    @JavascriptInterface
    int getConnectedBluetoothDevices(String serviceUUIDs, String callbackJson);

    @JavascriptInterface
    boolean isShareDevice(String deviceId);

    @JavascriptInterface
    void getNetworkState(String json);

    @JavascriptInterface
    int openBluetoothAdapter();

    @JavascriptInterface
    int readBLECharacteristicValue(String deviceId, String serviceId, String characteristicId, String json);

    @JavascriptInterface
    void getDevStatisticsData(String productId, String date, String subDevMac, long startTime, long endTime, String type, String json);

    @JavascriptInterface
    boolean isEmuiTen();

    @JavascriptInterface
    int getDarkMode();

    @JavascriptInterface
    boolean isNeedUpgrade(String productId, String binProductId);

    @JavascriptInterface
    void registerRequestMtu(String json);

    @JavascriptInterface
    void requestThirdPartConfig(String appId, String json);

    @JavascriptInterface
    boolean requestMtu(int mtu);

    @JavascriptInterface
    int requestConnectionPriority(int connectionPriority);

    /**
     * The only array parameter in the bridge: page script passes an array that arrives here as a
     * String array.
     */
    @JavascriptInterface
    int startBluetoothDevicesDiscovery(String[] services, boolean allowDuplicate, int interval);

    @JavascriptInterface
    void onBLECharacteristicValueChange(String json);

    @JavascriptInterface
    void onBLEConnectionStateChange(String json);

    @JavascriptInterface
    void onBLEServicesDiscovered(String json);

    @JavascriptInterface
    void onBluetoothAdapterStateChange(String json);

    @JavascriptInterface
    void onBluetoothDeviceFound(String json);

    @JavascriptInterface
    int notifyBLECharacteristicValueChange(String deviceId, String serviceId, String characteristicId, boolean enable);

    @JavascriptInterface
    int stopBluetoothDevicesDiscovery();

    @JavascriptInterface
    int writeBLECharacteristicValue(String bleDeviceId, String serviceId, String characteristicId, String value, String json);

    void setEnableIndication(boolean enable);
}
