/*
 * Holds one process-wide, lazily created map from string keys to FragmentBuffer objects. The
 * ConcurrentHashMap lets threads read and write entries without extra locking.
 */
package cafebabe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigCache {
    public static final String TAG = ConfigCache.class.getSimpleName();
    public static final String PREFIX = "p";
    private static final Object LOCK = new Object();
    private static volatile ConfigCache instance;
    public Map<String, FragmentBuffer> cache = new ConcurrentHashMap();

    /**
     * Private constructor to prevent external instantiation
     */
    private ConfigCache() {
    }

    /**
     * Double-checked locking; the volatile field makes a fully built instance visible to threads
     * that skip the lock.
     */
    public static ConfigCache getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ConfigCache();
                }
            }
        }
        return instance;
    }
}
