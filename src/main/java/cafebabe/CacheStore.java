/*
 * Holds one process-wide concurrent map from string keys to integer values, and the getter hands
 * out that live map itself.
 */
package cafebabe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheStore {
    /**
     * The initial capacity of 5 only sizes the table at first; the map still grows as entries are
     * added.
     */
    private static Map<String, Integer> cache = new ConcurrentHashMap(5);

    public static Map<String, Integer> getCache() {
        return cache;
    }
}
