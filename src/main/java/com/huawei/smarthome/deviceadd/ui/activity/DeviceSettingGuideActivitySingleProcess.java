package com.huawei.smarthome.deviceadd.ui.activity;

/**
 * Device setting guide run in the app's main process, used while the web process is already
 * taken.
 */
public class DeviceSettingGuideActivitySingleProcess extends DeviceSettingGuideActivity {
}
