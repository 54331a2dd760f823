package com.huawei.hilinkcomp.common.lib.utils;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * 通过反射获取system properties信息
 */
public class RefSystemProperties {
    private static final String CLASS_NAME = "android.os.SystemProperties";

    private static final Class<?> CLASS_SYSTEM_PROPERTIES = ReflectionUtils.getClass(CLASS_NAME);

    private static final Method METHOD_GET =
        ReflectionUtils.getMethod(CLASS_SYSTEM_PROPERTIES, "get", String.class, String.class);

    private static final Method METHOD_SET =
        ReflectionUtils.getMethod(CLASS_SYSTEM_PROPERTIES, "set", String.class, String.class);

    private RefSystemProperties() {
    }

    /**
     * get a system property
     *
     * @param key 存储唯一键值
     * @param defaultValue 默认值
     * @return result String
     */
    public static String get(String key, String defaultValue) {
        try {
            Object value = ReflectionUtils.invoke(null, METHOD_GET, key, defaultValue);
            if (value instanceof String) {
                return (String) value;
            }
        } catch (UnsupportedOperationException ex) {
            return defaultValue;
        }
        return defaultValue;
    }

    /**
     * set a system property
     *
     * @param key 存储唯一键值
     * @param value 存储唯一键值对应的值
     * @return result String
     */
    public static String set(String key, String value) {
        try {
            Object reval = ReflectionUtils.invoke(null, METHOD_SET, key, value);
            if (reval instanceof String) {
                return (String) reval;
            }
        } catch (UnsupportedOperationException ex) {
            return "";
        }
        return "";
    }

    /**
     * get the Emui Version
     *
     * @return result String
     */
    public static String getEmuiVersion() {
        return get("ro.build.version.emui", "0");
    }

    /**
     * getModel
     *
     * @return result String
     */
    public static String getModel() {
        return Build.PRODUCT;
    }
}
