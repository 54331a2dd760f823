package cafebabe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the domain settings of the app; SdkInitializer fills domainMap from the
 * "ailife_domain.properties" asset at start.
 */
public final class DomainConfigManager {
    public static final String TAG = DomainConfigManager.class.getSimpleName();

    private static final DomainConfigManager INSTANCE = new DomainConfigManager();

    public final Map<String, String> domainMap = new ConcurrentHashMap<>();

    private DomainConfigManager() {
    }

    public static DomainConfigManager getInstance() {
        return INSTANCE;
    }
}
