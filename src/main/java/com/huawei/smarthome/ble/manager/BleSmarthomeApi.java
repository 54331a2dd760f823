/*
 * Declares smart-home account operations: registering BLE devices, creating, updating, reading,
 * deleting and toggling rules, and listing registered and unregistered devices. Every method
 * returns nothing and takes a callback or json string, and none of them is marked for JavaScript
 * access.
 */
package com.huawei.smarthome.ble.manager;

public interface BleSmarthomeApi {
    void registerBleDevice(String deviceModel, String appId, String type, String callback);

    /**
     * This overload takes deviceId and source where the shorter form takes type.
     */
    void registerBleDevice(String deviceModel, String appId, String deviceId, String source, String callback);

    void createRule(String rule, String callback);

    void updateRule(String rule, String callback);

    void getRules(String tags, String callback);

    void getSingleRule(String ruleId, String callback);

    void deleteSingleRule(String ruleId, String callback);

    void controlRuleActive(String ruleId, String active, String callback);

    void getCurrentRegisteredDevice(String json);

    void getCurrentUnregisteredDevice(String json);

    void gotoVmall(String json);
}
