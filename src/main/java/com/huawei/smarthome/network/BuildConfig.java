package com.huawei.smarthome.network;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.smarthome.network";
    @Deprecated
    public static final String APPLICATION_ID = "com.huawei.smarthome.network";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "oversea";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
}
