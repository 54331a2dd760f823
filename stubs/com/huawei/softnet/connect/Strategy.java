/*
 * Stand-in for the soft-bus discovery medium.
 */
package com.huawei.softnet.connect;

public enum Strategy {
    BLE, COAP, NAN
}
