package cafebabe;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-rule record of one scene execution (gateway model and version, execute state, timings and
 * result), written to the log once the result arrives.
 */
public final class SceneAnalytics {
    private static final String TAG = SceneAnalytics.class.getSimpleName();
    private static final Map<String, Map<String, Object>> RECORDS = new ConcurrentHashMap<>();
    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();

    private SceneAnalytics() {
    }

    private static void put(String ruleId, String key, Object value) {
        if (ruleId == null) {
            return;
        }
        Map<String, Object> record = RECORDS.computeIfAbsent(ruleId, id -> new HashMap<>());
        synchronized (record) {
            record.put(key, value);
        }
    }

    public static void putStringValue(String key, String value) {
        if (key != null && value != null) {
            VALUES.put(key, value);
        }
    }

    public static void setDeviceModel(String ruleId, String model) {
        put(ruleId, "deviceModel", model);
    }

    public static void setSoftwareVersion(String ruleId, String version) {
        put(ruleId, "softwareVersion", version);
    }

    public static void setExecuteResult(String ruleId, int result) {
        put(ruleId, "gatewayMissing", result);
    }

    public static void setExecuteState(String ruleId, int state) {
        put(ruleId, "executeState", state);
    }

    public static void markStart(String ruleId) {
        put(ruleId, "requestStart", System.currentTimeMillis());
    }

    public static void markFailed(String ruleId) {
        put(ruleId, "failed", true);
    }

    public static void onExecuteResponse(String ruleId) {
        put(ruleId, "responseTime", System.currentTimeMillis());
    }

    public static void recordExecuteStart(String ruleId) {
        put(ruleId, "executeStart", System.currentTimeMillis());
    }

    public static void recordExecuteEnd(String ruleId) {
        put(ruleId, "executeEnd", System.currentTimeMillis());
    }

    public static void recordResultReceived(String ruleId) {
        put(ruleId, "resultTime", System.currentTimeMillis());
    }

    public static void recordResultDetail(String ruleId, String detail) {
        put(ruleId, "result", detail);
        Map<String, Object> record = RECORDS.get(ruleId);
        if (record != null) {
            synchronized (record) {
                Logger.writeLogFile(TAG, "scene execute ", ruleId, " ", record.toString());
            }
        }
    }

    public static void clearRuleRecord(String ruleId) {
        if (ruleId != null) {
            RECORDS.remove(ruleId);
        }
    }
}
