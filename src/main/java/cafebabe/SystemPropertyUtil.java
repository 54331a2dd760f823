/*
 * Reads Android system properties through reflection on android.os.SystemProperties, using Method
 * objects looked up once when the class loads. If the class or a method cannot be found, the
 * Method is null and ReflectionUtil.invoke throws UnsupportedOperationException. Each getter then
 * falls back as described on it.
 */
package cafebabe;

import java.lang.reflect.Method;

/**
 * 用于获取系统配置参数
 *
 */
public final class SystemPropertyUtil {
    private static final Class<?> SYSTEM_PROPERTIES_CLASS = ReflectionUtil.forName("android.os.SystemProperties");
    private static final Method GET_METHOD = ReflectionUtil.getMethod(SYSTEM_PROPERTIES_CLASS, "get", new Class[] {
            String.class, String.class});
    private static final Method SET_METHOD = ReflectionUtil.getMethod(SYSTEM_PROPERTIES_CLASS, "set", new Class[] {
            String.class, String.class});
    private static final Method GET_BOOLEAN_METHOD = ReflectionUtil.getMethod(SYSTEM_PROPERTIES_CLASS, "getBoolean",
            new Class[] {String.class, boolean.class});

    /**
     * 获取系统配置
     *
     * @param key key
     * @param value value
     * @return value or null
     */
    public static String getProperty(String key, String value) {
        // Reflection failure gives null, not the default; a non-String result gives the default.
        // For example, getProperty(key, "x") returns "x" for a non-String result but null when
        // GET_METHOD is missing.
        try {
            Object response = ReflectionUtil.invoke(GET_METHOD, new Object[]{key, value});
            if (response instanceof String) {
                return (String) response;
            }
            return value;
        } catch (UnsupportedOperationException unused) {
            return null;
        }
    }

    /**
     * A boolean system property (SystemProperties.getBoolean with default false); false when the
     * reflective call fails.
     *
     * @param key key
     * @return value
     */
    public static boolean getBooleanProperty(String key) {
        try {
            Object response = ReflectionUtil.invoke(GET_BOOLEAN_METHOD, new Object[]{key, false});
            // A null or non-Boolean result counts as false.
            return response instanceof Boolean && (Boolean) response;
        } catch (UnsupportedOperationException unused) {
            return false;
        }
    }

    /**
     * 判断是否是EMUI版本
     *
     * @return true if it is EMUI version
     */
    public static boolean isEmui() {
        Class systemPropertiesExClass = ReflectionUtil.forName("com.huawei.android.os.SystemPropertiesEx");
        if (systemPropertiesExClass == null) {
            return false;
        }

        Method getMethod = ReflectionUtil.getMethod(systemPropertiesExClass, "get", new Class[] {
                String.class, String.class});
        try {
            // The returned value is ignored. true means only that the SystemPropertiesEx class
            // exists and its get call succeeded, whatever the property holds.
            ReflectionUtil.invoke(getMethod, "ro.build.version.emui", "0");
            return true;
        } catch (UnsupportedOperationException unused) {
            return false;
        }
    }
}
