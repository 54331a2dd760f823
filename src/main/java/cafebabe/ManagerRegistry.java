package cafebabe;

import java.util.HashMap;
import java.util.Map;

public final class ManagerRegistry {
    public static ManagerRegistry instance;
    private volatile Map<String, CacheBucket> managers = new HashMap();

    private ManagerRegistry() {
    }

    /**
     * Only the first call creates the instance; later calls keep it.
     */
    public static synchronized void init() {
        if (instance == null) {
            instance = new ManagerRegistry();
        }
    }

    /**
     * A key seen for the first time gets a new empty CacheBucket, so callers receive a stored
     * bucket rather than null.
     */
    public final CacheBucket getManager(String key) {
        if (!this.managers.containsKey(key)) {
            this.managers.put(key, new CacheBucket());
        }
        return this.managers.get(key);
    }
}
