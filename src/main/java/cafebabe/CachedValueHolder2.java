/*
 * Holds a single process-wide String that any caller can overwrite with setCachedValue and read
 * back with getCachedValue; it is null until first set, and access is not synchronized.
 */
package cafebabe;

/**
 * 缓存值持有2
 *
 */
public final class CachedValueHolder2 {
    private static String cachedValue = null;

    /**
     * 设置缓存值
     *
     * @param cachedValue cachedValue
     */
    public static void setCachedValue(String cachedValue) {
        CachedValueHolder2.cachedValue = cachedValue;
    }

    /**
     * 获取指定字符串值
     *
     * @return 字符串值
     */
    public static String getCachedValue() {
        return cachedValue;
    }
}
