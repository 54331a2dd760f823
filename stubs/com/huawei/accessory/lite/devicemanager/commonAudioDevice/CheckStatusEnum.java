/*
 * Stand-in for the accessory kit state of a status check of an audio accessory: what was last asked.
 */
package com.huawei.accessory.lite.devicemanager.commonAudioDevice;

public enum CheckStatusEnum {
    CHECK_STATUS_NONE, CHECK_STATUS_BT_INFO, CHECK_STATUS_DEVICE_MNODEL, CHECK_STATUS_BATTERY
}
