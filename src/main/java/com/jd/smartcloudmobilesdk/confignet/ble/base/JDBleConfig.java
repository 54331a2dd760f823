/*
 * Defines sixteen integer status codes, named for Wi-Fi connection, IoT and JAVS authentication,
 * sending and stopping configuration, and collects all of them into STATUS_CODE.
 */
package com.jd.smartcloudmobilesdk.confignet.ble.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JDBleConfig implements Serializable {

    /**
     * Codes 0 through 13 run without gaps; 14, 15 and 17 through 20 are not defined here.
     */
    public static final int BLE_CONNECT_STATUS_WIFI_CONNECT_FAIL = 0;
    public static final int BLE_CONNECT_STATUS_WIFI_CONNECTING = 1;
    public static final int BLE_CONNECT_STATUS_WIFI_CONNECT_SUCCESS = 2;
    public static final int BLE_CONNECT_STATUS_WIFI_CONNECT_TIMOUT = 3;
    public static final int BLE_CONNECT_STATUS_WIFI_SSID_NOT_EXISTS = 4;
    public static final int BLE_CONNECT_STATUS_WIFI_PASSWORD_WRONG = 5;
    public static final int BLE_CONNECT_STATUS_WIFI_NET_CANNOT_REACH = 6;
    public static final int BLE_CONNECT_STATUS_IOT_AUTH_TIMEOUT = 7;
    public static final int BLE_CONNECT_STATUS_IOT_AUTH_FAIL = 8;
    public static final int BLE_CONNECT_STATUS_IOT_AUTH_SUCCESS = 9;
    public static final int BLE_CONNECT_STATUS_JAVS_AUTH_TIMEOUT = 10;
    public static final int BLE_CONNECT_STATUS_JAVS_AUTH_SUCCESS = 11;
    public static final int BLE_CONNECT_STATUS_TIMEOUT_AND_STOP_CONFIG = 12;
    public static final int BLE_CONNECT_STATUS_USER_STOP_CONFIG = 13;
    /**
     * 16 and 21 lie outside the contiguous 0-13 block, so a range test over 0-13 would miss them.
     */
    public static final int BLE_CONNECT_STATUS_WIFI_SEND_SUCCESS = 16;
    public static final int BLE_CONNECT_STATUS_WIFI_SEND = 21;

    /**
     * Built as an anonymous ArrayList subclass whose initializer adds all sixteen constants in
     * declaration order. The reference is final but the list itself can still be changed, so an
     * add or remove anywhere affects every user. contains returns false for an undefined code such
     * as 14.
     */
    public static final List<Integer> STATUS_CODE = new ArrayList<Integer>(){{
            add(BLE_CONNECT_STATUS_WIFI_CONNECT_FAIL);
            add(BLE_CONNECT_STATUS_WIFI_CONNECTING);
            add(BLE_CONNECT_STATUS_WIFI_CONNECT_SUCCESS);
            add(BLE_CONNECT_STATUS_WIFI_CONNECT_TIMOUT);
            add(BLE_CONNECT_STATUS_WIFI_SSID_NOT_EXISTS);
            add(BLE_CONNECT_STATUS_WIFI_PASSWORD_WRONG);
            add(BLE_CONNECT_STATUS_WIFI_NET_CANNOT_REACH);
            add(BLE_CONNECT_STATUS_IOT_AUTH_TIMEOUT);
            add(BLE_CONNECT_STATUS_IOT_AUTH_FAIL);
            add(BLE_CONNECT_STATUS_IOT_AUTH_SUCCESS);
            add(BLE_CONNECT_STATUS_JAVS_AUTH_TIMEOUT);
            add(BLE_CONNECT_STATUS_JAVS_AUTH_SUCCESS);
            add(BLE_CONNECT_STATUS_TIMEOUT_AND_STOP_CONFIG);
            add(BLE_CONNECT_STATUS_USER_STOP_CONFIG);
            add(BLE_CONNECT_STATUS_WIFI_SEND_SUCCESS);
            add(BLE_CONNECT_STATUS_WIFI_SEND);
            }};

}
