package com.huawei.smarthome.hilink.lib.constants;

/**
 * Common library constants.
 *
 */
public final class CommonLibConstants {
    /**
     * Capability constants.
     */
    public static class Capability {
        /**
         * Current capability version.
         */
        public static final String CAP_VERSION = "1.1";

        /**
         * Default vendor.
         */
        public static final String CAP_VENDOR_DEFAULT = "HUAWEI";

        /**
         * Disabled.
         */
        public static final int CAP_DISABLE = 0;

        /**
         * Enabled.
         */
        public static final int CAP_ENABLE = 1;

        /**
         * not init.
         */
        public static final int CAP_INIT = -1;

        /**
         * Capability related to this application.
         */
        public static final boolean CAP_SUPPORT_APP = false;
    }
}
