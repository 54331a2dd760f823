package com.huawei.smarthome.common.ui.base;

/**
 * Automatically generate configuration classes.
 * <p>
 */
public final class BuildConfig {
    /**
     * Whether the app is a debug build.
     */
    public static final boolean DEBUG = false;

    /**
     * The application id from the default config.
     */
    @Deprecated
    public static final String APPLICATION_ID = "com.huawei.smarthome.common.ui.base";

    /**
     * The custom build type.
     */
    public static final String BUILD_TYPE = "release";

    /**
     * The custom flavor.
     */
    public static final String FLAVOR = "oversea";

    /**
     * The custom version code.
     */
    public static final int VERSION_CODE = 1;

    /**
     * The custom version name.
     */
    public static final String VERSION_NAME = "1.0";

    /**
     * The package name of the library.
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.smarthome.common.ui.base";
}
