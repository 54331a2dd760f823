package com.huawei.smarthome.common.entity.hag;

/**
 * Link to the weather page for mobile phones that comes with a forecast. No field of it is read by the app.
 */
public class MobileLink {
}
