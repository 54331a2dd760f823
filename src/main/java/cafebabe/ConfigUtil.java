package cafebabe;

/**
 * Reads the cached router replies ("device-info", "module-switch", ...) under the name these
 * callers use; the values live in EntityCache.
 */
public final class ConfigUtil {
    private ConfigUtil() {
    }

    public static <T> T get(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getConfig(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getConfigModel(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getConfigValue(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getEntity(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getEntityModel(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getModel(String key) {
        return EntityCache.get(key);
    }
}
