package com.huawei.smarthome.ble.manager;

/**
 * Key-value storage a device web page can use; the int results are 0 on success, else an error
 * code.
 */
public interface BleJsStorageSyncApi {
    String getStorageSync(String key);

    int setStorageSync(String key, String value);

    int removeStorageSync(String key);

    int clearStorageSync();
}
