/*
 * Keeps a process-wide cache keyed by string in a static map guarded by sLock. removeCache drops
 * one key and ignores null or empty keys. The lazily created instance holds no state of its own.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class CacheManager2 {
    private static CacheManager2 instance;
    private static final Object sLock = new Object();
    private static Map<String, Object> sCache = new HashMap(10);

    private CacheManager2() {
    }

    public static synchronized CacheManager2 getInstance() {
        if (instance == null) {
            instance = new CacheManager2();
        }
        return instance;
    }

    public static void removeCache(String str) {
        if (!TextUtils.isEmpty(str)) {
            synchronized (sLock) {
                sCache.remove(str);
            }
        }
    }
}
