/*
 * Stand-in for the account kit build facts: a is the system UI version of the device from the
 * system property "ro.build.version.emui", or an empty string.
 */
package com.huawei.hwid.a;

public final class a_2 {
    public static final String a = readVersion();

    private a_2() {
    }

    private static String readVersion() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object value = properties.getMethod("get", String.class, String.class)
                .invoke(null, "ro.build.version.emui", "");
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }
}
