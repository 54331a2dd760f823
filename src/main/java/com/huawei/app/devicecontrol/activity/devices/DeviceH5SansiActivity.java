package com.huawei.app.devicecontrol.activity.devices;

/**
 * H5 page of the Sansi lights (product ids 100z / 131N, chosen by DeviceActivityResolver): the
 * single-instance H5 page as it is, with no product-specific steps.
 */
public class DeviceH5SansiActivity extends DeviceH5SingleInstanceActivity {
}
