package cafebabe;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-memory home cache of the signed-in account; HomeManager empties it when the account is
 * left (leaveAccount 0).
 */
public final class HomeCache {
    private static final HomeCache INSTANCE = new HomeCache();

    /**
     * Cached home entries by key; cleared by HomeManager on account clear.
     */
    public final Map<String, Object> entries = new ConcurrentHashMap<>();

    /**
     * Cached home records; cleared by HomeManager on account clear.
     */
    public final List<Object> records = new CopyOnWriteArrayList<>();

    private HomeCache() {
    }

    /**
     * Serves HomeManager's account clear.
     *
     * @return the one cache
     */
    public static HomeCache getInstance() {
        return INSTANCE;
    }
}
