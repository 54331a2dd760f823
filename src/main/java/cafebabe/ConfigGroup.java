package cafebabe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Settings of one reporting tag: its app id and the session parameters of each report type
 * ("oper", "maint", "preins", "diffprivacy").
 */
public final class ConfigGroup {
    public String appId = "";
    private final Map<String, SessionParams> sessionParams = new ConcurrentHashMap<>();

    /**
     * The parameters of a report type, or null when the type is not configured.
     */
    public SessionParams getSessionParams(String type) {
        return type == null ? null : sessionParams.get(type);
    }

    public void setSessionParams(String type, SessionParams params) {
        if (type == null) {
            return;
        }
        if (params == null) {
            sessionParams.remove(type);
        } else {
            sessionParams.put(type, params);
        }
    }
}
