package cafebabe;

import java.util.HashMap;
import java.util.Map;

public final class ManagerRegistry {
    public static ManagerRegistry instance;
    private volatile Map<String, SessionData2> managers = new HashMap();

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
     * A key seen for the first time gets a new empty SessionData2, so callers receive a stored
     * bucket rather than null.
     */
    public final SessionData2 getManager(String key) {
        if (!this.managers.containsKey(key)) {
            this.managers.put(key, new SessionData2());
        }
        return this.managers.get(key);
    }
}
