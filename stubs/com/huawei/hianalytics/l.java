/*
 * Stand-in for the analytics kit kind of device identifier sent with a report.
 */
package com.huawei.hianalytics;

public enum l {
    UDID, IMEI, SN, EMPTY
}
