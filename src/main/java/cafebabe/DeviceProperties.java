/*
 * Reads Android system properties through reflection on android.os.SystemProperties, resolving the
 * class and its get, set and getBoolean methods once in static initializers. A missing class or
 * method leaves a null Method, which ReflectionUtils.invokeStatic turns into
 * UnsupportedOperationException, and both property accessors catch that and fall back. The
 * remaining helpers read particular keys through these accessors or probe whether a vendor
 * properties class can be called.
 */
package cafebabe;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * 获取手机某些属性
 */
public final class DeviceProperties {
    private static final Class<?> CLASS_SYSTEM_PROPERTIES = ReflectionUtils.getClass("android.os.SystemProperties");

    private static final Method METHOD_GET =
        ReflectionUtils.getMethod(CLASS_SYSTEM_PROPERTIES, "get", String.class, String.class);

    private static final Method METHOD_SET =
        ReflectionUtils.getMethod(CLASS_SYSTEM_PROPERTIES, "set", String.class, String.class);

    private static final Method getBooleanMethod =
        ReflectionUtils.getMethod(CLASS_SYSTEM_PROPERTIES, "getBoolean", String.class, boolean.class);

    /**
     * 获取属性值
     *
     * @param key key
     * @param def 默认值
     * @return String
     */
    public static String get(String key, String def) {
        // There are three outcomes. A String result is returned as the property value. Any other
        // result gives def. When the method is unavailable or the call fails, the result is null,
        // not def.
        try {
            Object object = ReflectionUtils.invokeStatic(METHOD_GET, key, def);
            if (object instanceof String) {
                return (String) object;
            }
            return def;
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    /**
     * get boolean
     *
     * @param key key
     * @return boolean
     */
    public static boolean getBoolean(String key) {
        // The key is read with false as the default. False is also returned when the method is
        // missing, the call fails or the result is not a Boolean.
        try {
            Object object = ReflectionUtils.invokeStatic(getBooleanMethod, key, false);
            if (object instanceof Boolean) {
                return (Boolean) object;
            }
        } catch (UnsupportedOperationException e) {
            return false;
        }
        return false;
    }

    /**
     * 获取emui版本号
     *
     * @return emui版本号
     */
    public static String getEmuiVersion() {
        // Returns "0" when the property is unset, because that default is passed through to
        // SystemProperties.get.
        return get("ro.build.version.emui", "0");
    }

    public static String getModel() {
        // Returns Build.PRODUCT, not Build.MODEL.
        return Build.PRODUCT;
    }

    /**
     * 华为手机是否使用了hw_tint主题
     *
     * @return boolean
     */
    public static boolean isHwTintEnabled() {
        return getBoolean("ro.config.hw_tint");
    }

    /**
     * 用于判断手机版本是否为华为
     *
     * @return 是否为华为
     */
    public static boolean isEmui() {
        final String property = "ro.build.version.emui";
        final String defaultValue = "0";
        // The result depends only on whether the class loads and its get method can be invoked.
        // The property value it returns is discarded.
        Class<?> systemPropertiesEx = ReflectionUtils.getClass("com.huawei.android.os.SystemPropertiesEx");
        if (systemPropertiesEx == null) {
            return false;
        }

        // A missing get method yields null here, which invokeStatic rejects with
        // UnsupportedOperationException, so the method answers false.
        Method getMethod =
            ReflectionUtils.getMethod(systemPropertiesEx, "get", String.class, String.class);
        try {
            ReflectionUtils.invokeStatic(getMethod, property, defaultValue);
        } catch (UnsupportedOperationException e) {
            return false;
        }
        return true;
    }
}
