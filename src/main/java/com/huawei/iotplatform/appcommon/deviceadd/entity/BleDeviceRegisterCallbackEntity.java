package com.huawei.iotplatform.appcommon.deviceadd.entity;

/**
 * The reply of a BLE device registration, under the name the device sender uses; the fields are
 * those of the voice model of the same name.
 */
public class BleDeviceRegisterCallbackEntity
    extends com.huawei.smarthome.common.entity.entity.model.voice.BleDeviceRegisterCallbackEntity {
}
