/*
 * Holds one process-wide, thread-safe map of pending requests keyed by string, reached through the
 * single eagerly created instance.
 */
package cafebabe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AuthKeyRegistry {
    private static AuthKeyRegistry instance = new AuthKeyRegistry();
    public Map<String, BaseRequest> requests = new ConcurrentHashMap<>(100);

    private AuthKeyRegistry() {
    }

    public static synchronized AuthKeyRegistry getInstance() {
        return instance;
    }
}
