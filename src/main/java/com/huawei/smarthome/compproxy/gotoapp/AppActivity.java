package com.huawei.smarthome.compproxy.gotoapp;

/**
 * Screens of the app that components outside it open through the activity registries, which map
 * each value to the activity class registered for it.
 */
public enum AppActivity {
    APP_MAIN_ACTIVITY,

    DEVICE_SETTING_ACTIVITY,

    FEEDBACK_ACTIVITY,

    ADD_DEVICE_SCAN_ACTIVITY,

    ADD_DEVICE_OAUTH_ACTIVITY,

    ADD_ROUTER_OAUTH_ACTIVITY,

    ADD_SOFT_AP_DEVICE_OAUTH_ACTIVITY,

    ADD_THIRD_DEVICE_ACTIVITY,

    HAND_DEVICE_ADD_ACTIVITY,

    HAND_DEVICE_ADD_ACTIVITY_FOR_CLIENT
}
