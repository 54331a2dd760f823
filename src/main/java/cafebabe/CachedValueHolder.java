/*
 * Keeps one process-wide string in a static field that has no locking. The setter stores the
 * output of HexCipher.encrypt, so the getter returns that encrypted form, not the value passed in.
 */
package cafebabe;

/**
 * 缓存类
 */
public class CachedValueHolder {
    private static final String TAG = CachedValueHolder.class.getSimpleName();

    /**
     * 保存在内存的缓存变量
     */
    private static String cachedValue = null;

    private CachedValueHolder() {
    }

    /**
     * 设置缓存的值
     *
     * @param value 要缓存的值
     */
    public static void setCachedValue(String value) {
        cachedValue = HexCipher.encrypt(value);
    }

    /**
     * 获取缓存的值
     *
     * @return 缓存的值
     */
    public static String getCachedValue() {
        return cachedValue;
    }
}
