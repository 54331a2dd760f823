/*
 * Reaches the hidden android.os.SystemProperties class through reflection. The class and its get,
 * set and getBoolean methods are looked up once in the static initializer, and get invokes the
 * stored get method.
 */
package cafebabe;

import java.lang.reflect.Method;

public final class SystemProperties2 {
    private static final String SYSTEM_PROPERTIES_CLASS_PATH = "android.os.SystemProperties";

    private static final Method getMethod;

    private static final Method getBooleanMethod;

    private static final Method setMethod;

    private static final Class<?> systemPropertiesClass;

    static {
        systemPropertiesClass = ReflectUtil2.forName(SYSTEM_PROPERTIES_CLASS_PATH);
        getMethod = ReflectUtil2.getMethod(systemPropertiesClass, "get", new Class[]{String.class, String.class});
        setMethod = ReflectUtil2.getMethod(systemPropertiesClass, "set", new Class[]{String.class, String.class});
        getBooleanMethod = ReflectUtil2.getMethod(systemPropertiesClass, "getBoolean", new Class[]{String.class, boolean.class});
    }

    public static String get(String str, String str2) {
        try {
            Object invokeStatic = ReflectUtil2.invokeStatic(getMethod, str, str2);
            // A non-String result, including null, falls back to the default str2, while an
            // UnsupportedOperationException from the call returns null instead of the default.
            return invokeStatic instanceof String ? (String) invokeStatic : str2;
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }
}
