package com.huawei.smarthome.common.db.utils;

import android.text.TextUtils;

import com.huawei.smarthome.common.lib.constants.IotHostManager;

/**
 * Maps device environment paths to debug, guide or release. Each kind has a base, a "_my" and an
 * "_oversea" variant.
 */
public class DeviceEnvironmentUtils {
    public static final String DEVICE_DEBUG_ENVIRONMENT = "/device/debug/";
    public static final String DEVICE_GUIDE_ENVIRONMENT = "/device/guide/";
    public static final String DEVICE_RELEASE_ENVIRONMENT = "/device/release/";
    public static final String DEVICE_DEBUG_ENVIRONMENT_MY = "/device/debug_my/";
    public static final String DEVICE_GUIDE_ENVIRONMENT_MY = "/device/guide_my/";
    public static final String DEVICE_RELEASE_ENVIRONMENT_MY = "/device/release_my/";
    public static final String DEVICE_DEBUG_ENVIRONMENT_OVERSEA = "/device/debug_oversea/";
    public static final String DEVICE_GUIDE_ENVIRONMENT_OVERSEA = "/device/guide_oversea/";
    public static final String DEVICE_RELEASE_ENVIRONMENT_OVERSEA = "/device/release_oversea/";

    /**
     * All three variants count as the same environment kind in the isXxxEnvironment checks.
     */
    private static final String[] DEBUG_ENVIRONMENTS = new String[]{
        DEVICE_DEBUG_ENVIRONMENT,
        DEVICE_DEBUG_ENVIRONMENT_MY,
        DEVICE_DEBUG_ENVIRONMENT_OVERSEA
    };
    private static final String[] GUIDE_ENVIRONMENTS = new String[]{
        DEVICE_GUIDE_ENVIRONMENT,
        DEVICE_GUIDE_ENVIRONMENT_MY,
        DEVICE_GUIDE_ENVIRONMENT_OVERSEA
    };
    private static final String[] RELEASE_ENVIRONMENTS = new String[]{
        DEVICE_RELEASE_ENVIRONMENT,
        DEVICE_RELEASE_ENVIRONMENT_MY,
        DEVICE_RELEASE_ENVIRONMENT_OVERSEA
    };

    private DeviceEnvironmentUtils() {
    }

    /**
     * switch to debug environment
     */
    public static void setDebugEnvironment() {
        IotHostManager.getInstance().setDebugEnvironment();
    }

    /**
     * switch to guide environment
     */
    public static void setGuideEnvironment() {
        IotHostManager.getInstance().setGuideEnvironment();
    }

    /**
     * switch to release environment
     */
    public static void setReleaseEnvironment() {
        IotHostManager.getInstance().setReleaseEnvironment();
    }

    /**
     * check if env path is for debug
     *
     * @param env environment path
     * @return true if env path is in debug environment paths
     */
    public static boolean isDebugEnvironment(String env) {
        return isInEnvironments(env, DEBUG_ENVIRONMENTS);
    }

    /**
     * check if env path is for guide
     *
     * @param env environment path
     * @return true if env path is in guide environment paths
     */
    public static boolean isGuideEnvironment(String env) {
        return isInEnvironments(env, GUIDE_ENVIRONMENTS);
    }

    /**
     * check if env path is for release
     *
     * @param env environment path
     * @return true if env path is in release environment paths
     */
    public static boolean isReleaseEnvironment(String env) {
        return isInEnvironments(env, RELEASE_ENVIRONMENTS);
    }

    /**
     * Requires an exact, case-sensitive match, including both slashes. "/device/debug" without the
     * trailing slash does not match. Null or empty input is always false.
     */
    private static boolean isInEnvironments(String env, String[] environments) {
        if (TextUtils.isEmpty(env)) {
            return false;
        }
        for (String environment : environments) {
            if (TextUtils.equals(env, environment)) {
                return true;
            }
        }
        return false;
    }

}
