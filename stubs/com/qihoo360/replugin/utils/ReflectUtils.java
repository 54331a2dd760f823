/*
 * Stand-in for the plugin framework reflection helper.
 */
package com.qihoo360.replugin.utils;

import java.lang.reflect.AccessibleObject;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static void setAccessible(AccessibleObject member, boolean accessible) {
        if (member != null && member.isAccessible() != accessible) {
            member.setAccessible(accessible);
        }
    }
}
