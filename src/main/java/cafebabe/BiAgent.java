package cafebabe;

import android.content.Context;

import com.huawei.bi.collector.CollectorEngine;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The BI report channel, created once BI is enabled: one-off events and timed (start/end)
 * events, sent through AnalyticsHelper.
 */
public final class BiAgent {
    private static volatile BiAgent sInstance;

    /**
     * Set on the first app-start report of this agent, so a start is counted once.
     */
    public boolean appStarted;

    private final Map<String, Long> timedEventStarts = new LinkedHashMap<>();

    private final Context context;

    /**
     * The session and common-parameter engine of the app start/stop reports (AbilityTracker).
     */
    public final CollectorEngine collectorEngine;

    private BiAgent(Context context) {
        this.context = context;
        this.collectorEngine = context == null ? null : new CollectorEngine(context);
    }

    public static BiAgent getInstance(Context context) {
        if (sInstance == null) {
            synchronized (BiAgent.class) {
                if (sInstance == null) {
                    sInstance = new BiAgent(context == null ? null : context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public void onEvent(String eventId, int dataType, LinkedHashMap<String, String> params) {
        AnalyticsHelper.onReport(dataType, eventId, params);
    }

    /**
     * The start of a timed event remembers the time; its end reports the event with the elapsed
     * milliseconds under "duration".
     */
    public void onTimedEvent(String eventId, LinkedHashMap<String, String> params, boolean isEnd) {
        synchronized (timedEventStarts) {
            if (!isEnd) {
                timedEventStarts.put(eventId, System.currentTimeMillis());
                return;
            }
            Long start = timedEventStarts.remove(eventId);
            LinkedHashMap<String, String> map = params == null ? new LinkedHashMap<>() : new LinkedHashMap<>(params);
            if (start != null) {
                map.put("duration", String.valueOf(System.currentTimeMillis() - start));
            }
            AnalyticsHelper.onReport(0, eventId, map);
        }
    }
}
