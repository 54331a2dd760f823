/*
 * Stand-in for the payment SDK environment switch: always the production environment.
 */
package com.alipay.sdk.app;

public final class EnvUtils {
    private EnvUtils() {
    }

    public static boolean isSandBox() {
        return false;
    }
}
