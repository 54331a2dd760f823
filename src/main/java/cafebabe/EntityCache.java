package cafebabe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide memory cache of the router's replies and flags, keyed by name ("device-info",
 * "login-status", ...). A value is an entity model or a string; storing null removes the key.
 * The callers read and write it under many names; all of them share the one store.
 */
public final class EntityCache {
    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();

    private EntityCache() {
    }

    /**
     * The value stored under the key, in the type the caller expects, or null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T read(String key) {
        if (key == null) {
            return null;
        }
        return (T) CACHE.get(key);
    }

    private static void write(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            CACHE.remove(key);
        } else {
            CACHE.put(key, value);
        }
    }

    public static <T> T get(String key) {
        return read(key);
    }

    public static <T> T getModel(String key) {
        return read(key);
    }

    public static <T> T getEntity(String key) {
        return read(key);
    }

    public static <T> T getCachedModel(String key) {
        return read(key);
    }

    public static <T> T getCachedEntity(String key) {
        return read(key);
    }

    public static <T> T getEntityModel(String key) {
        return read(key);
    }

    public static <T> T getValue(String key) {
        return read(key);
    }

    public static <T> T getCache(String key) {
        return read(key);
    }

    public static <T> T getCachedValue(String key) {
        return read(key);
    }

    public static <T> T getCacheModel(String key) {
        return read(key);
    }

    public static <T> T getEntityNow(String key) {
        return read(key);
    }

    public static <T> T getEntityModelValue(String key) {
        return read(key);
    }

    public static <T> T getCacheValue(String key) {
        return read(key);
    }

    public static <T> T getModelValue(String key) {
        return read(key);
    }

    public static <T> T getData(String key) {
        return read(key);
    }

    public static <T> T getCachedObject(String key) {
        return read(key);
    }

    public static <T> T getJsonString(String key) {
        return read(key);
    }

    public static <T> T getConfigValue(String key) {
        return read(key);
    }

    public static <T> T getCapabilityModel(String key) {
        return read(key);
    }

    public static <T> T getCachedEntityModel(String key) {
        return read(key);
    }

    public static <T> T getString(String key) {
        return read(key);
    }

    public static <T> T getStringValue(String key) {
        return read(key);
    }

    public static <T> T getCachedString(String key) {
        return read(key);
    }

    public static <T> T getCacheString(String key) {
        return read(key);
    }

    public static <T> T getStringData(String key) {
        return read(key);
    }

    public static <T> T getEntityString(String key) {
        return read(key);
    }

    public static void put(String key, Object value) {
        write(key, value);
    }

    public static void putModel(String key, Object value) {
        write(key, value);
    }

    public static void putEntity(String key, Object value) {
        write(key, value);
    }

    public static void setCachedValue(String key, Object value) {
        write(key, value);
    }

    public static void putString(String key, Object value) {
        write(key, value);
    }

    public static void putCache(String key, Object value) {
        write(key, value);
    }

    public static void putCachedModel(String key, Object value) {
        write(key, value);
    }

    public static void setStringData(String key, Object value) {
        write(key, value);
    }

    public static void saveEntity(String key, Object value) {
        write(key, value);
    }

    public static void set(String key, Object value) {
        write(key, value);
    }

    public static void putCachedEntity(String key, Object value) {
        write(key, value);
    }

    public static void saveModel(String key, Object value) {
        write(key, value);
    }

    public static void setModel(String key, Object value) {
        write(key, value);
    }

    public static void saveValue(String key, Object value) {
        write(key, value);
    }

    public static void putValue(String key, Object value) {
        write(key, value);
    }

    public static void putEntityModel(String key, Object value) {
        write(key, value);
    }

    public static void putCapability(String key, Object value) {
        write(key, value);
    }

    public static void putCachedValue(String key, Object value) {
        write(key, value);
    }

    public static void putCachedString(String key, Object value) {
        write(key, value);
    }

    public static void setValue(String key, Object value) {
        write(key, value);
    }

    public static void setData(String key, Object value) {
        write(key, value);
    }

    public static void setCacheModel(String key, Object value) {
        write(key, value);
    }

    public static void putDeviceInfo(String key, Object value) {
        write(key, value);
    }

    public static void putData(String key, Object value) {
        write(key, value);
    }

    public static void remove(String key) {
        if (key != null) {
            CACHE.remove(key);
        }
    }

    public static void removeData(String key) {
        if (key != null) {
            CACHE.remove(key);
        }
    }

    public static void clear() {
        CACHE.clear();
    }

    public static void clearData() {
        CACHE.clear();
    }

    public static void clearCache() {
        CACHE.clear();
    }
}
