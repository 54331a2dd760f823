package cafebabe;

import java.util.HashSet;
import java.util.Set;

/**
 * The analytics configuration EventReporter reads from ConfigHolder2: the app key events are
 * reported under, and which event types (0 = event, 1 = event map, ...) are switched on.
 */
public final class AnalyticsInstance {
    public String appKey;

    private final Set<Integer> enabledEventTypes = new HashSet<>();

    public AnalyticsInstance(String appKey) {
        this.appKey = appKey;
    }

    public synchronized void setEventTypeEnabled(int type, boolean isEnabled) {
        if (isEnabled) {
            enabledEventTypes.add(type);
        } else {
            enabledEventTypes.remove(type);
        }
    }

    public synchronized boolean isEventTypeEnabled(int type) {
        return enabledEventTypes.contains(type);
    }
}
