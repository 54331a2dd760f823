package cafebabe;

/**
 * The device cache under the name the router screens use: every method reads or writes the one
 * shared store of EntityCache, so a value saved here is seen there and back.
 */
public final class DeviceCacheUtils {
    private DeviceCacheUtils() {
    }

    public static void clearData() {
        EntityCache.clear();
    }

    public static <T> T get(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getCache(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getCacheData(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getCacheEntity(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getCacheModel(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getCacheString(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getCacheValue(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getCachedDeviceModel(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getCachedEntity(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getCachedEntityModel(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getCachedModel(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getCachedString(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getCachedValue(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getData(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getEntity(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getEntityData(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getEntityModel(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getFromCache(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getModel(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getModelByKey(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getModelData(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getString(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getStringData(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getStringFromCache(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getStringValue(String key) {
        return EntityCache.get(key);
    }

    public static <T> T getValue(String key) {
        return EntityCache.get(key);
    }

    public static void put(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void putCache(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void putCacheData(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void putCacheValue(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void putCachedModel(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void putCachedString(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void putEntity(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void putEntityModel(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void putModel(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void putString(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void remove(String key) {
        EntityCache.remove(key);
    }

    public static void removeFromCache(String key) {
        EntityCache.remove(key);
    }

    public static void saveEntity(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void saveHostInfo(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void saveObject(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void saveString(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void saveToCache(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void setCache(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void setCacheValue(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void setCachedModel(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void setData(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void setEntityData(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void setModel(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void setModelData(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void setString(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void setStringData(String key, Object value) {
        EntityCache.put(key, value);
    }

    public static void setValue(String key, Object value) {
        EntityCache.put(key, value);
    }
}
