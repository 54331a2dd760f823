/*
 * Stand-in for the smart-cloud SDK constants. The cloud address is not fixed here: JDSmartSDK.init
 * takes it from the setting "server_address" of the SDK's shared preferences file "jd_smart_sdk".
 * IS_INNER is false: the SDK runs in a partner app, not in the cloud vendor's own app.
 */
package com.jd.smartcloudmobilesdk.utils;

public final class Constant {
    public static boolean IS_INNER = false;

    public static String SERVER_ADDRESS = "";

    private Constant() {
    }
}
