/*
 * Holds one build type string, copied into callers at compile time; the class cannot be
 * instantiated.
 */
package com.huawei.smarthome.common.lib.constants;

/**
 * Build config
 */
public class BuildLibConfig {
    /**
     * Build type.
     */
    public static final String BUILD_TYPE = "local";

    private BuildLibConfig() {
    }
}
