package com.huawei.smarthome.common.entity.hag;

/**
 * A command of a device ability. No field of it is read by the app.
 */
public class Command {
}
