/*
 * Base class whose constructor gets a version string from the subclass through getUpgradeVersion,
 * keeps it in mVersionInfo, and passes it to fuzzyHalfData, a static String method found by
 * reflection on a class that ClassResolver returns.
 */
package com.huawei.smarthome.homeservice.manager.selfupgrade.device;

import android.content.Context;

import cafebabe.ClassResolver;

public abstract class DeviceUpgradeBase {
    private static final String TAG = DeviceUpgradeBase.class.getSimpleName();
    private String mVersionInfo = "";

    /**
     * DeviceUpgradeBase
     *
     * @param context context
     */
    public DeviceUpgradeBase(Context context) {
        try {
            // The subclass override runs during base construction; both shown subclasses return a
            // constant empty string, so neither depends on its own fields.
            mVersionInfo = getUpgradeVersion();
            try {
                Object[] args = {mVersionInfo};
                // Reflective call of fuzzyHalfData on a class resolved at runtime
                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                        .invoke(null, args);
            } catch (Throwable exception) {
                // Unwraps the reflection wrapper so that the exception thrown by the target method
                // itself propagates.
                Throwable cause = exception.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw exception;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * getUpgradeVersion
     *
     * @return String
     */
    public abstract String getUpgradeVersion();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(...) so the compiler sees the path end; no value is ever
        // returned.
        throw (T) thrown;
    }
}
