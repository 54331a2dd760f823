/*
 * Stand-in for the accessory kit device type.
 */
package com.huawei.accessory.lite.datatype;

public enum DeviceTypeEnum {
    DEVICE_TYPE_COMMON
}
