/*
 * Lazily created process-wide singleton holding one statistics event's id, type, happen time and
 * parameter map. The time and the map stay unset until callers fill them.
 */
package cafebabe;

import java.util.Map;

public final class StatisticsEvent2 {
    private static volatile StatisticsEvent2 instance;
    private static final Object LOCK = new Object();

    String mHappenTime;

    Map<String, Object> params;

    String mEventId = "980000009";

    String mEventType = "statics";

    private StatisticsEvent2() {}

    public static StatisticsEvent2 getInstance() {
        // Double-checked locking: volatile lets the unlocked first read see a fully built
        // instance, and the recheck under LOCK stops two threads from creating two instances.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new StatisticsEvent2();
                }
            }
        }
        return instance;
    }
}
