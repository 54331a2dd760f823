package com.huawei.smarthome.ble;

/**
 * BuildConfig class.
 *
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    @Deprecated
    public static final String APPLICATION_ID = "com.huawei.smarthome.ble";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "oversea";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.smarthome.ble";
}
