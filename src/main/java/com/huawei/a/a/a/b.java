package com.huawei.a.a.a;

import java.lang.reflect.Method;

/**
 * Reads Android system properties.
 */
public class b {
    private b() {
    }

    /**
     * The value of a system property.
     *
     * @param key          property name, e.g. "ro.product.locale"
     * @param defaultValue value when the property is unset or cannot be read
     * @return the value
     */
    public static String a(String key, String defaultValue) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, defaultValue);
            return value instanceof String ? (String) value : defaultValue;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        }
    }
}
