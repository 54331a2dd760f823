package com.huawei.smarthome.common.entity.hag;

/**
 * Hourly forecast part of a weather answer. No field of it is read by the app.
 */
public class Hourly {
}
