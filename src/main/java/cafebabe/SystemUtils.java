package cafebabe;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

/**
 * System properties and stream text for the analytics report (ReportPacketBuilder).
 */
public final class SystemUtils {
    private SystemUtils() {
    }

    public static String getSystemProperty(String key, String defaultValue) {
        return SystemPropertyUtil.getProperty(key, defaultValue);
    }

    /**
     * A property read through the static get(String, String) of the named class; the default when
     * that class or method is missing or the call fails.
     */
    public static String getSystemPropertyEx(String className, String key, String defaultValue) {
        try {
            Method get = Class.forName(className).getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, defaultValue);
            return value instanceof String ? (String) value : defaultValue;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        }
    }

    public static String readStream(InputStream inputStream) throws IOException {
        return FileUtils6.readStreamToString(inputStream);
    }
}
