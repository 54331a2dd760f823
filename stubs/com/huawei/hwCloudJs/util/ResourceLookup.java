/*
 * Stand-in for the JS bridge SDK resource lookup: finds resources of the app by name.
 */
package com.huawei.hwCloudJs.util;

import android.content.Context;

public final class ResourceLookup {
    private ResourceLookup() {
    }

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getColorId(Context context, String name) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }
}
