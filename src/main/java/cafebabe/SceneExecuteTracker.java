package cafebabe;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks which scenes are executing and how long an execution takes, and logs the outcome events
 * ("set_scene" with a reason) of each execution.
 */
public final class SceneExecuteTracker {
    private static final String TAG = SceneExecuteTracker.class.getSimpleName();
    private static final SceneExecuteTracker INSTANCE = new SceneExecuteTracker();
    private static final Set<String> EXECUTING = ConcurrentHashMap.newKeySet();
    private static final Map<String, Long> START_TIMES = new ConcurrentHashMap<>();
    private static final Map<String, Long> PHASE_TIMES = new ConcurrentHashMap<>();
    private static volatile long sTraceStart;

    private SceneExecuteTracker() {
    }

    public static SceneExecuteTracker getInstance() {
        return INSTANCE;
    }

    /** Returns the tracker; callers fetch it before each call. */
    public static SceneExecuteTracker reset() {
        return INSTANCE;
    }

    public static void markStart(String ruleId) {
        if (ruleId != null) {
            START_TIMES.put(ruleId, System.currentTimeMillis());
        }
    }

    public static void markPhase(String ruleId) {
        if (ruleId != null) {
            PHASE_TIMES.put(ruleId, System.currentTimeMillis());
        }
    }

    public static void setStartTime(String ruleId, long time) {
        if (ruleId != null) {
            START_TIMES.put(ruleId, time);
        }
    }

    public static void setExecuting(String ruleId, boolean isExecuting) {
        if (ruleId == null) {
            return;
        }
        if (isExecuting) {
            EXECUTING.add(ruleId);
        } else {
            EXECUTING.remove(ruleId);
        }
    }

    public static boolean isExecuting(String ruleId) {
        return ruleId != null && EXECUTING.contains(ruleId);
    }

    /** Ends every execution still open. */
    public static void finish() {
        EXECUTING.clear();
        PHASE_TIMES.clear();
    }

    public static void reportSuccess(String ruleId) {
        Logger.writeLogFile(TAG, "execute success ", ruleId, " cost ", cost(ruleId));
    }

    public static void reportFailure(String ruleId, int errorCode) {
        Logger.writeLogFile(TAG, "execute failed ", ruleId, " code ", errorCode, " cost ", cost(ruleId));
    }

    public static void reportEvent(String event, String reason, String ruleId) {
        Logger.writeLogFile(TAG, event, " reason ", reason, " rule ", ruleId);
    }

    public static void startTrace() {
        sTraceStart = System.currentTimeMillis();
    }

    public static void endTrace(String ruleId, int errorCode) {
        Logger.writeLogFile(TAG, "trace ", ruleId, " code ", errorCode, " cost ",
            System.currentTimeMillis() - sTraceStart);
    }

    public static void logEvent(String event, String reason, String ruleId) {
        reportEvent(event, reason, ruleId);
    }

    private static long cost(String ruleId) {
        Long start = ruleId == null ? null : START_TIMES.remove(ruleId);
        return start == null ? -1L : System.currentTimeMillis() - start;
    }
}
