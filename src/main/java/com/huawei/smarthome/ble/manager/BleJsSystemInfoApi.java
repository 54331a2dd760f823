package com.huawei.smarthome.ble.manager;

/**
 * System information a device web page can ask for.
 */
public interface BleJsSystemInfoApi {
    /**
     * Hands the phone and screen details to the page's callback.
     *
     * @param funcName name of the page's callback function
     */
    void getSystemInfoSync(String funcName);
}
