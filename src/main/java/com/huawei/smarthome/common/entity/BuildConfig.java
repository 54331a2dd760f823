package com.huawei.smarthome.common.entity;

public final class BuildConfig {
    @Deprecated
    public static final String APPLICATION_ID = "com.huawei.smarthome.common.entity";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "local";

    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "1.0";

    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.smarthome.common.entity";
}
