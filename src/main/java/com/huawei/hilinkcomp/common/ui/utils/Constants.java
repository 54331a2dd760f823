/*
 * Holds shared constant values as public static final fields: a whitespace pattern, numeric limits
 * and codes, three-character device identifiers, string keys and one-character status codes. The
 * private constructor keeps the class from being instantiated, so every value is read through the
 * class name.
 */
package com.huawei.hilinkcomp.common.ui.utils;

/**
 * 常量类
 */
public class Constants {
    /**
     * As a regular expression this matches exactly one whitespace character, so each space, tab or
     * line break counts as its own match rather than a run of them.
     */
    public static final String SPACE_REGEX = "\\s";

    public static final int RESULT_DELETE = 1;

    public static final int AUTO_SCENE_NAME_LENGTH = 32;

    public static final int PARENT_RULES_MAX = 16;

    /**
     * Identifiers are zero-padded three-character strings, so they must be compared as strings:
     * "002" does not equal "2".
     */
    public static final String DEVICE_FACTORY_ID_HONOR = "002";

    public static final String DEVICE_TYPE_ID_ROUTER = "001";

    public static final String DEVICE_TYPE_ID_WIFI_LOUDSPEAKER_BOX = "00A";

    public static final int DEFAULT_VALUE = -1;

    public static final String SEND_WIFI_INFO = "wifiInfoKey";

    public static final String SEND_SCAN_DEVICE_INFO = "addScanDeviceInfoKey";

    public static final String SEND_HAND_DEVICE_INFO = "addHandDeviceInfoKey";

    public static final String SEND_BRIDGE_DEVICE_INFO = "sendBridgeDeviceInfoKey";

    public static final String SEND_BRIDGE_DEVICE_ID = "sendBridgeDeviceIdKey";

    public static final String ROUTER_CLIENT_REGISTER = "routerClientRegisterKey";

    public static final String ROUTER_CLIENT_REGISTER_SUCCESS = "routerClientRegisterSuccessKey";

    public static final String SEND_SCAN_BLE_DEVICE_SCANRESULT = "bleDeviceScanresult";

    public static final String SEND_IS_OUTH = "isOuth";

    public static final String SEND_ADD_DEVICE_ID = "addDeviceId";

    public static final String ADD_DEVICE_FAILURE_REASON = "addDeviceReason";

    public static final String ADD_DEVICE_FAILURE_RESOLUTION = "addDeviceResolution";

    public static final String SEND_ROUTER_REGISTER = "addDeviceRouterRegister";

    public static final String ADD_DEVICE_HOME_LIST_TABLE_NAME = "homeNameList";

    public static final String DEVICE_WORK_STATUS_G = "G";

    public static final String DEVICE_WORK_STATUS_H = "H";

    /**
     * Unlike its neighbours, this status code is the digit zero, not a letter.
     */
    public static final String DEVICE_WORK_STATUS_0 = "0";

    public static final String DEVICE_WORK_STATUS_I = "I";

    public static final String DEVICE_WORK_STATUS_J = "J";

    public static final String DEVICE_WORK_STATUS_K = "K";

    private Constants() {
    }
}
