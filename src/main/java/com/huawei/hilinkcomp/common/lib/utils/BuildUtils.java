package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Facts about the build of the running app.
 */
public final class BuildUtils {
    private BuildUtils() {
    }

    /**
     * Whether the app is a debuggable build.
     */
    public static boolean isDebug(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
